#!/usr/bin/env bash
# Copies the source roots into the build's source folder, leaving out every path that build-excludes.txt lists,
# so that kotlinc and javac read one list.
# usage: src-filter.sh PROJECT_DIR OUT_DIR
#   build-excludes.txt: one repo-relative path or folder a line (a folder ends in /); '#' starts a comment
set -euo pipefail
BASE=$1 OUT=$2
mkdir -p "$OUT"
for root in src/main/java stubs; do
  name=$(basename "$root")
  rules=$(mktemp)
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excludes.txt" | { grep -v '^$' || true; } \
    | { grep "^$root/" || true; } | sed "s#^$root/#/#" > "$rules"
  mkdir -p "$OUT/$name"
  if [ -d "$BASE/$root" ]; then
    rsync -a --delete --delete-excluded --exclude-from="$rules" "$BASE/$root/" "$OUT/$name/"
  fi
  rm -f "$rules"
done
echo "src-filter: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files to compile"
