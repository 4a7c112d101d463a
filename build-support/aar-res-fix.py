#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place for aapt1 (Debian's aapt 10), which predates two aapt2 forms:
- <macro name="m">value</macro> (material 1.12): each @macro/m reference is replaced by its value, the macros dropped;
- <attr format="..." name="android:x"/> in a styleable: a framework attr may not be given a format again.
a percentage dimen becomes a fraction item; API folders above 29 are dropped; @id/ references outside values/ become @+id/.
Style items of framework attrs spread over several lines are put on one, for aapt-gen.sh's line-based patch."""
import os, re, shutil, sys

res = sys.argv[1]
# folders for API levels above the framework-res.apk (29) that aapt links against name framework
# resources it lacks: dropped (the unqualified resources serve instead)
for d in os.listdir(res):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
texts = {}
for f in files:
    with open(f, encoding='utf-8') as h:
        texts[f] = h.read()
    for name, value in macro_re.findall(texts[f]):
        macros[name] = value.strip()
for f, t in texts.items():
    n = macro_re.sub('', t)
    if macros:
        n = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
    n = re.sub(r'(<item name="android:[^"]+">)\s+([^<]*?)\s+(</item>)', r'\1\2\3', n)
    if '/values' not in f:
        # aapt2 lets a layout name an id that another file declares; aapt1 wants it declared here
        n = re.sub(r'="@id/', '="@+id/', n)
    n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
    n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
    n = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', n)
    if n != t:
        with open(f, 'w', encoding='utf-8') as h:
            h.write(n)
