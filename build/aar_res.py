#!/usr/bin/env python3
"""Copies the res/ of each unpacked AAR into a form that Debian's aapt (v1) links against
framework-res.apk (API 29): aapt2-only tags become aapt1 ones (<id> -> <item type="id">, macros
are put in place of their references, staging/overlayable tags go, ids are declared up front),
% dimens become fractions and unitless ones floats, an attr declared twice in a styleable is kept
once, a framework attr in a styleable loses its format (one newer than framework-res becomes an own
attr android_x, so its Styleable_android_x field stands), and framework resources newer than the
framework-res (and -v30+ folders) are left out.
Usage: aar_res.py FRAMEWORK_APK OUT_DIR AAR_DIR..."""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

apk, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', dump))
ANDROID = '{http://schemas.android.com/apk/res/android}'

def framework_ok(value):
    """False for a reference to a framework resource that framework-res lacks."""
    if not value:
        return True
    v = value.strip()
    m = re.match(r'^[@?]\*?android:(\w+)/([\w.]+)$', v)
    if m:
        return f'{m.group(1)}/{m.group(2)}' in known
    m = re.match(r'^\?\*?android:([\w.]+)$', v)
    if m:
        return f'attr/{m.group(1)}' in known
    return True

def attr_ok(name):
    return not (name or '').startswith('android:') or f'attr/{name[8:]}' in known

def values(root, refs):
    newer = set()
    for el in list(root):
        if not framework_ok(el.text):
            root.remove(el)
        elif el.tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
        elif el.tag == 'macro':
            refs['macro/' + el.get('name')] = (el.text or '').strip()
            root.remove(el)
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'fraction'  # aapt1 takes no fraction as a dimen
            refs['dimen/' + el.get('name')] = '@fraction/' + el.get('name')
        elif el.tag == 'dimen' and re.match(r'^-?[\d.]+$', (el.text or '').strip()):
            el.tag = 'item'  # a unitless dimen is a float
            el.set('type', 'dimen')
            el.set('format', 'float')
        elif el.tag in ('staging-public-group', 'staging-public-group-final', 'overlayable', 'public', 'public-group'):
            root.remove(el)
    for el in root:
        if el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                n = a.get('name')
                if n is None:
                    continue
                if n in seen:
                    el.remove(a)
                elif not attr_ok(n):
                    # A framework attr newer than framework-res: an own attr under the field name
                    # that code reads (Styleable_android_x), which nothing sets, so it reads as unset.
                    a.set('name', 'android_' + n[8:])
                    newer.add(a.get('name'))
                elif n.startswith('android:'):
                    a.attrib.pop('format', None)
                seen.add(n)
        elif el.tag == 'style':
            for it in list(el):
                if not attr_ok(it.get('name', '')) or not framework_ok(it.text):
                    el.remove(it)
            if el.get('parent') and not framework_ok(el.get('parent')):
                del el.attrib['parent']
        elif el.tag == 'attr' and not attr_ok(el.get('name', '')):
            root.remove(el)
    for n in sorted(newer):
        ET.SubElement(root, 'attr', name=n, format='reference|string|color|dimension|boolean|integer|float')

def other(root):
    for el in root.iter():
        for k in list(el.attrib):
            if k.startswith(ANDROID) and f'attr/{k[len(ANDROID):]}' not in known:
                del el.attrib[k]
            elif not framework_ok(el.attrib[k]):
                del el.attrib[k]

ET.register_namespace('android', ANDROID[1:-1])
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('tools', 'http://schemas.android.com/tools')
ET.register_namespace('aapt', 'http://schemas.android.com/aapt')
for aar in aars:
    src = os.path.join(aar, 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(out, os.path.basename(aar.rstrip('/')))
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    refs, trees, ids = {}, [], set()
    for d, _, files in os.walk(src):
        v = re.search(r'-v(\d+)', os.path.basename(d))
        if v and int(v.group(1)) > 29:
            continue  # resources for platforms newer than the framework-res
        for f in files:
            s, t = os.path.join(d, f), os.path.join(dst, os.path.relpath(os.path.join(d, f), src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            for p, u in re.findall(r'xmlns:(\w+)="([^"]+)"', open(s, encoding='utf-8').read()):
                if not re.match(r'ns\d+$', p):
                    ET.register_namespace(p, u)
            tree = ET.parse(s)
            root = tree.getroot()
            if os.path.basename(d).startswith('values'):
                values(root, refs)
            else:
                other(root)
                ids.update(re.findall(r'"@\+id/([\w.]+)"', open(s, encoding='utf-8').read()))
            trees.append((tree, t))
    # aapt1 resolves an @id only after its @+id: declare each id up front.
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'aar_ids.xml'), 'w') as f:
        f.write('<resources>%s</resources>\n' % ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)))
    for tree, t in trees:
        tree.write(t, encoding='utf-8', xml_declaration=True)
        if refs:
            text = open(t, encoding='utf-8').read()
            new = re.sub(r'@((?:macro|dimen)/[\w.]+)', lambda m: refs.get(m.group(1), m.group(0)), text)
            if new != text:
                open(t, 'w', encoding='utf-8').write(new)
