#!/usr/bin/env python3
"""Writes R.java for one library package: its own symbols (from its R.txt) with the final values
of the linked app (from the linked R.txt). Usage: lib-r.py LINKED_R_TXT LIB_R_TXT PACKAGE OUT_DIR"""
import collections, os, sys

def symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table

linked, lib, pkg, out = symbols(sys.argv[1]), symbols(sys.argv[2]), sys.argv[3], sys.argv[4]
classes = collections.defaultdict(list)
for (kind, name) in lib:
    if (kind, name) in linked:
        jtype, value = linked[(kind, name)]
        classes[kind].append(f'    public static {jtype} {name} = {value};')
folder = os.path.join(out, *pkg.split('.'))
os.makedirs(folder, exist_ok=True)
with open(os.path.join(folder, 'R.java'), 'w') as f:
    f.write(f'package {pkg};\n\npublic final class R {{\n')
    for kind in sorted(classes):
        f.write(f'  public static final class {kind} {{\n' + '\n'.join(sorted(classes[kind])) + '\n  }\n')
    f.write('}\n')
