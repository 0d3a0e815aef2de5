#!/usr/bin/env python3
"""The data-binding step of the Android Gradle plugin, for the layouts that need it.

usage: databinding-layouts.py SRC_RES OUT_RES

Copies SRC_RES to OUT_RES. A layout whose root is <layout> is written in its compiled form: the
<data> block and the <layout> wrapper are dropped, the namespace declarations move to the real
root view, and that view gets android:tag="layout/<name>_0" (unless it has a tag), which is how
the generated DataBinderMapperImpl recognises the layout. Views keep the android:tag values the
source gives them (binding_N for views bound by index). Other files are copied unchanged.
"""
import os
import re
import shutil
import sys

ANDROID = 'http://schemas.android.com/apk/res/android'


def convert(text, name):
    body = re.sub(r'<\?xml[^>]*\?>', '', text, count=1)
    m = re.search(r'<layout\b([^>]*)>(.*)</layout>\s*$', body, re.S)
    if not m:
        return None
    layout_attrs, inner = m.group(1), m.group(2)
    inner = re.sub(r'<data\b.*?(/>|</data>)', '', inner, count=1, flags=re.S)
    namespaces = re.findall(r'\sxmlns:\w+="[^"]*"', layout_attrs)
    root = re.search(r'<([A-Za-z_][\w.$]*)\b', inner)
    if not root:
        return None
    start, end = root.span()
    # the root's own attributes end at the first '>' after its name
    close = inner.index('>', end)
    attrs = inner[end:close]
    self_closing = attrs.endswith('/')
    if self_closing:
        attrs = attrs[:-1]
    have = set(re.findall(r'\sxmlns:(\w+)=', attrs))
    extra = ''.join(ns for ns in namespaces if re.search(r'xmlns:(\w+)=', ns).group(1) not in have)
    if 'android:tag=' not in attrs:
        extra += '\n    android:tag="layout/%s_0"' % name
    new_root = inner[start:end] + extra + attrs + ('/' if self_closing else '') + '>'
    out = inner[:start] + new_root + inner[close + 1:]
    return '<?xml version="1.0" encoding="utf-8"?>\n' + out.strip() + '\n'


def main():
    src, out = sys.argv[1], sys.argv[2]
    if os.path.exists(out):
        shutil.rmtree(out)
    shutil.copytree(src, out)
    n = 0
    for folder in os.listdir(out):
        if not folder.startswith('layout'):
            continue
        d = os.path.join(out, folder)
        for f in os.listdir(d):
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            if '<layout' not in text:
                continue
            converted = convert(text, f[:-4])
            if converted is not None:
                open(p, 'w', encoding='utf-8').write(converted)
                n += 1
    print('databinding-layouts: %d layouts converted' % n)


if __name__ == '__main__':
    main()
