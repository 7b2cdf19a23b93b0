#!/usr/bin/env python3
"""Development helper: writes the files that tools/qc.sh OUTDIR --fixpoint left out into the pom's <excludes>.
Usage: tools/excludes.py OUTDIR"""
import os, re, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
roots = [os.path.join(base, 'src/main/java') + '/', os.path.join(base, 'stubs/java') + '/']
names = []
for line in open(os.path.join(sys.argv[1], 'excluded.txt')):
    p = line.strip()
    for r in roots:
        if p.startswith(r):
            names.append(p[len(r):])
pom = open(os.path.join(base, 'pom.xml')).read()
block = ''.join(f'            <exclude>{n}</exclude>\n' for n in sorted(set(names)))
pom = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + block + m.group(3).lstrip('\n'), pom, flags=re.S)
open(os.path.join(base, 'pom.xml'), 'w').write(pom)
print(len(set(names)), 'excluded')
