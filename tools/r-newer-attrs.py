#!/usr/bin/env python3
"""Put back into the generated R classes the android: attributes newer than API 29 that
aapt-filter.py had to drop from declare-styleables, where library code reads them by index.
Usage: r-newer-attrs.py R_SOURCE_DIR

aapt v1 (platform 29) cannot resolve android:lStar (API 31), so androidx.core's
<declare-styleable name="ColorStateListItem"> loses it and R.styleable.ColorStateListItem_android_lStar
is missing; ColorStateListInflaterCompat reads that field for every XML colour state list
(NoSuchFieldError). The attribute id is fixed by the platform (android.R.attr.lStar), so it is
inserted into the styleable array in id order and the indices that follow are shifted, as aapt2 does."""
import os, re, sys

NEWER = {"ColorStateListItem": [("lStar", 0x01010647)]}   # styleable -> [(android attr, id)]

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != "R.java":
            continue
        p = os.path.join(root, f)
        s = open(p, encoding="utf-8").read()
        changed = False
        for name, attrs in NEWER.items():
            m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, s)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
            fields = {fm.group(1): int(fm.group(2)) for fm in
                      re.finditer(r"public static final int (%s_\w+) = (\d+);" % name, s)}
            by_index = {v: k for k, v in fields.items()}
            todo = [(a, i) for a, i in attrs if "%s_android_%s" % (name, a) not in fields and i not in ids]
            if not todo:
                continue
            entries = [(ids[k], by_index.get(k)) for k in range(len(ids))]
            entries += [(i, "%s_android_%s" % (name, a)) for a, i in todo]
            entries.sort(key=lambda e: e[0])
            arr = ", ".join("0x%08x" % e[0] for e in entries)
            s = s[:m.start()] + m.group(1) + "\n            " + arr + "\n        " + m.group(3) + s[m.end():]
            for k, (_, field) in enumerate(entries):
                if field in fields:
                    s = re.sub(r"(public static final int %s = )\d+;" % field, r"\g<1>%d;" % k, s)
                elif field:
                    s = s.replace(m.group(1), "public static final int %s = %d;\n        %s" % (field, k, m.group(1)), 1)
            changed = True
        if changed:
            open(p, "w", encoding="utf-8").write(s)
