#!/usr/bin/env bash
# Unpacks each AAR copied by maven-dependency-plugin:copy-dependencies into its own folder
# and merges its classes.jar (+ libs/*.jar) into a class output folder.
# usage: aar-prep.sh AAR_FILES_DIR UNPACK_DIR CLASSES_DIR [SKIP_AAR_FILES_DIR]
#   SKIP_AAR_FILES_DIR: AARs also found there are skipped (test run: those are in target/classes already)
set -euo pipefail
SRC=$1 OUT=$2 CLASSES=$3 SKIP=${4:-}
mkdir -p "$OUT" "$CLASSES"
shopt -s nullglob
n=0
for aar in "$SRC"/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -n "$SKIP" ] && [ -f "$SKIP/$name.aar" ]; then continue; fi
  dir="$OUT/$name"
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  # exit code 11 = "no matching files" (e.g. an AAR without res/): fine
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$dir" || [ $? -eq 11 ]
  # aapt1 does not know the aapt2 short form <id name="x"/> of values files: rewrite it
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    python3 "$(dirname "$0")/aar-res-fix.py" "$dir/res"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # -n: never overwrite, so classes compiled by this build win over library copies
    unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$CLASSES" || [ $? -eq 11 ]
  done
  touch "$dir/.done"; n=$((n+1))
done
echo "aar-prep: unpacked $n AAR(s) from $SRC into $CLASSES"
