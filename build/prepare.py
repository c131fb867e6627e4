#!/usr/bin/env python3
"""Build helper for the steps Maven can't do by itself (run by pom.xml in generate-sources).

1. Unzips the classes of the AARs that Maven copied to target/aars/{main,test} into
   target/aar-classes/{main,test}.
2. Merges the resources of the main AARs into target/lib-res, rewritten so that Debian's aapt
   (v1, Android 10) reads them: no <macro>, <id> as <item type="id">, one definition per attr,
   no locale folders and none for API levels past 29, nothing that names a framework resource
   that API 29 lacks.
3. Runs aapt over src/main/res and those: li.yapp.sdk.R and target/resources.ap_ for Robolectric;
   every library gets its own R class with the same ids, compiled beside its classes.
4. Copies src/main/java to target/included-src, with the stand-ins in stubs/java.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
INLINE_FOLDERS = {'drawable': 'drawable', 'animation': 'animator', 'interpolator': 'interpolator',
                  'fillColor': 'color', 'strokeColor': 'color'}
for prefix, uri in (('android', ANDROID_NS), ('aapt', AAPT_NS),
                    ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)
DROPPED_VALUES = {'macro', 'overlayable', 'public', 'staging-public-group',
                  'staging-public-group-final', 'java-symbol', 'eat-comment', 'skip'}
MAX_API = 29


def stamp_matches(folder, key):
    path = folder + '.stamp'
    return os.path.exists(path) and open(path).read() == key


def write_stamp(folder, key):
    with open(folder + '.stamp', 'w') as out:
        out.write(key)


def key_of(paths):
    digest = hashlib.sha1()
    for path in paths:
        digest.update(('%s %d %d\n' % (path, os.path.getsize(path), os.path.getmtime(path))).encode())
    return digest.hexdigest()


def unzip_classes(kind):
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', kind, '*.aar')))
    out = os.path.join(TARGET, 'aar-classes', kind)
    key = key_of(aars)
    if stamp_matches(out, key):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for aar in aars:
        with zipfile.ZipFile(aar) as archive:
            for name in archive.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(archive.open(name)) as jar:
                        for entry in jar.infolist():
                            if entry.is_dir() or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', entry.filename):
                                continue
                            jar.extract(entry, out)
    write_stamp(out, key)


def framework_resources():
    """The (type, name) pairs that API 29's framework-res.apk holds."""
    cache = os.path.join(TARGET, 'framework-resources.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                              text=True, check=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', dump)))
        with open(cache, 'w') as out:
            out.write('\n'.join(names))
    return set(open(cache).read().split())


class ResourceMerger:
    """Merges library res folders into one that aapt v1 reads; the first definition wins."""

    def __init__(self, known):
        self.known = known
        self.values = {}      # folder -> {(type, name): element}
        self.attrs = {}       # name -> top-level <attr>
        self.styleables = {}  # name -> {attr name: <attr>}
        self.files = {}       # (folder, name without extension) -> (source, data)
        self.macros = {}      # name -> value that a @macro/name reference stands for

    def known_reference(self, text):
        for kind, name in re.findall(r'[@?]android:(?:(\w+)/)?([\w.]+)', text or ''):
            if (kind or 'attr') + '/' + name not in self.known:
                return False
        return True

    def known_attr(self, name):
        return not name.startswith('android:') or 'attr/' + name[8:] in self.known

    @staticmethod
    def folder_kept(folder):
        for part in folder.split('-')[1:]:
            if re.fullmatch(r'[a-z]{2,3}', part) and part != 'car' or re.fullmatch(r'r[A-Z]{2}|b\+.*', part):
                return False
            version = re.fullmatch(r'v(\d+)', part)
            if version and int(version.group(1)) > MAX_API:
                return False
        return True

    def add_values(self, folder, data):
        root = ET.fromstring(data)
        table = self.values.setdefault(folder, {})
        for element in list(root):
            tag = element.tag
            name = element.get('name')
            if tag == 'macro':
                self.macros.setdefault(name, (element.text or '').strip())
            if not isinstance(tag, str) or tag in DROPPED_VALUES:
                continue
            if tag == 'id':
                element.tag = tag = 'item'
                element.set('type', 'id')
            if tag == 'dimen' and (element.text or '').strip().endswith('%'):
                element.tag = tag = 'item'
                element.attrib.update({'type': 'dimen', 'format': 'fraction'})
            if tag == 'attr':
                self.attrs.setdefault(name, element)
                continue
            if tag == 'declare-styleable':
                children = self.styleables.setdefault(name, {})
                for child in element.findall('attr'):
                    attr = child.get('name')
                    if not self.known_attr(attr):
                        continue
                    if not attr.startswith('android:') and (child.get('format') or len(child)):
                        self.attrs.setdefault(attr, child)
                    children.setdefault(attr, ET.Element('attr', {'name': attr}))
                continue
            if not self.known_reference(element.text) or not self.known_reference(element.get('parent')):
                if tag != 'style':
                    continue
                element.attrib.pop('parent', None)
            for item in list(element):
                if item.tag == 'item' and (not self.known_attr(item.get('name', ''))
                                           or not self.known_reference(item.text)):
                    element.remove(item)
            kind = element.get('type') if tag == 'item' else tag
            table.setdefault((kind, name), element)

    def add_file(self, folder, filename, data):
        key = (folder, filename.split('.')[0])
        if key in self.files:
            return
        if filename.endswith('.xml'):
            text = data.decode('utf-8')
            if '<aapt:attr' in text:
                text = self.extract_inline(folder, key[1], text)
            text = re.sub(r'\s+android:(\w+)\s*=\s*"([^"]*)"',
                          lambda m: m.group(0) if 'attr/' + m.group(1) in self.known
                          and self.known_reference(m.group(2)) else '', text)
            data = text.replace('"@id/', '"@+id/').encode('utf-8')
        self.files[key] = (filename, data)

    def extract_inline(self, folder, name, text):
        """Moves each <aapt:attr> (aapt2's inline resource) to a file of its own."""
        root = ET.fromstring(text)
        count = 0
        for parent in list(root.iter()):
            for inline in [c for c in parent if c.tag == '{%s}attr' % AAPT_NS]:
                attr = inline.get('name').split(':')[-1]
                kind = INLINE_FOLDERS.get(attr, 'drawable')
                child_name = '%s_inline_%d' % (name, count)
                count += 1
                parent.remove(inline)
                parent.set('{%s}%s' % (ANDROID_NS, attr), '@%s/%s' % (kind, child_name))
                child = ET.tostring(inline[0], encoding='unicode')
                qualifiers = folder[len(folder.split('-')[0]):]
                self.add_file(kind + qualifiers, child_name + '.xml', child.encode('utf-8'))
        return ET.tostring(root, encoding='unicode')

    def add_aar(self, aar):
        with zipfile.ZipFile(aar) as archive:
            for name in archive.namelist():
                parts = name.split('/')
                if len(parts) != 3 or parts[0] != 'res' or not parts[2] or not self.folder_kept(parts[1]):
                    continue
                if parts[1].startswith('values'):
                    self.add_values(parts[1], archive.read(name))
                else:
                    self.add_file(parts[1], parts[2], archive.read(name))

    def expand_macros(self, text):
        while text and '@macro/' in text:
            text = re.sub(r'@macro/([\w.]+)', lambda m: self.macros[m.group(1)], text)
        return text

    def write(self, out):
        shutil.rmtree(out, ignore_errors=True)
        for table in self.values.values():
            for element in table.values():
                for node in element.iter():
                    node.text = self.expand_macros(node.text)
        self.values.setdefault('values', {})
        for folder, table in self.values.items():
            root = ET.Element('resources')
            if folder == 'values':
                root.extend(self.attrs.values())
                for name, children in self.styleables.items():
                    styleable = ET.SubElement(root, 'declare-styleable', {'name': name})
                    styleable.extend(children.values())
            root.extend(table.values())
            os.makedirs(os.path.join(out, folder))
            ET.ElementTree(root).write(os.path.join(out, folder, 'values.xml'), encoding='utf-8',
                                       xml_declaration=True)
        for (folder, _), (filename, data) in self.files.items():
            os.makedirs(os.path.join(out, folder), exist_ok=True)
            if filename.endswith('.xml'):
                data = self.expand_macros(data.decode('utf-8')).encode('utf-8')
            with open(os.path.join(out, folder, filename), 'wb') as handle:
                handle.write(data)


def library_packages(aars):
    """package name -> R.txt lines, for each AAR that has resources."""
    packages = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as archive:
            names = archive.namelist()
            if 'R.txt' not in names:
                continue
            symbols = archive.read('R.txt').decode().splitlines()
            manifest = archive.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([\w.]+)"', manifest)
            if symbols and package:
                packages.setdefault(package.group(1), []).extend(symbols)
    return packages


def library_symbols(symbols, values):
    """type -> {name: (java type, value)} for one library's R.txt, with the merged ids.

    A styleable is built again from the library's own list: its framework attrs keep the ids the
    library gives them (some are newer than API 29 and so not in the merged table), the others
    take the merged ids, sorted as obtainStyledAttributes needs them.
    """
    types = {}
    styleables = []
    for line in symbols:
        kind, rtype, name, value = line.split(' ', 3)
        if kind == 'int[]':
            styleables.append((name, value.strip('{} ').replace(' ', '').split(','), []))
        elif rtype == 'styleable':
            styleables[-1][2].append((name, int(value)))
        elif (rtype, name) in values:
            types.setdefault(rtype, {})[name] = ('int', values[(rtype, name)])
    fields = types.setdefault('styleable', {})
    for styleable, ids, children in styleables:
        entries = []
        for child, index in children:
            attr = child[len(styleable) + 1:]
            if attr.startswith('android_'):
                entries.append((int(ids[index], 16), child))
            elif ('attr', attr) in values:
                entries.append((int(values[('attr', attr)], 16), child))
        entries.sort()
        fields[styleable] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i, _ in entries))
        for index, (_, child) in enumerate(entries):
            fields[child] = ('int', str(index))
    return types


def write_library_r(packages, app_symbols, out):
    """R classes of the libraries, with the ids that aapt gave the merged resources."""
    values = {}
    for line in app_symbols:
        kind, rtype, name, value = line.split(' ', 3)
        if kind == 'int':
            values[(rtype, name)] = value
    sources = []
    for package, symbols in packages.items():
        lines = ['package %s;' % package, 'public final class R {']
        for rtype, fields in sorted(library_symbols(symbols, values).items()):
            lines.append('  public static final class %s {' % rtype)
            for name, (kind, value) in sorted(fields.items()):
                lines.append('    public static %s %s = %s;' % (kind, name, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as handle:
            handle.write('\n'.join(lines) + '\n')
        sources.append(path)
    return sources


def resources():
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    lib_res = os.path.join(TARGET, 'lib-res')
    key = key_of(aars + [os.path.abspath(__file__)])
    if not stamp_matches(lib_res, key):
        merger = ResourceMerger(framework_resources())
        for aar in aars:
            merger.add_aar(aar)
        merger.write(lib_res)
        write_stamp(lib_res, key)
    r_out = os.path.join(TARGET, 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
               '-I', FRAMEWORK, '-J', r_out, '--output-text-symbols', r_out,
               '-F', os.path.join(TARGET, 'resources.ap_')]
    if os.path.isdir(app_res):
        command += ['-S', app_res]
    command += ['-S', lib_res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    subprocess.run(command, check=True)
    app_symbols = open(os.path.join(r_out, 'R.txt')).read().splitlines()
    r_classes = os.path.join(TARGET, 'lib-r-classes')
    shutil.rmtree(r_classes, ignore_errors=True)
    sources = write_library_r(library_packages(aars), app_symbols, os.path.join(r_out, 'lib'))
    subprocess.run(['javac', '-nowarn', '-d', r_classes] + sources, check=True)
    for kind in ('main', 'test'):
        shutil.copytree(r_classes, os.path.join(TARGET, 'aar-classes', kind), dirs_exist_ok=True)
    config = os.path.join(TARGET, 'robolectric-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as handle:
        handle.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        handle.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        handle.write('android_custom_package=li.yapp.sdk\n')
        if os.path.isdir(assets):
            handle.write('android_merged_assets=%s\n' % assets)


def sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'included-src')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out)
    shutil.copytree(os.path.join(TARGET, 'r', 'li'), os.path.join(out, 'li'), dirs_exist_ok=True)
    # stand-ins for outside code that no registry serves (README.md, "Stand-ins")
    shutil.copytree(os.path.join(ROOT, 'stubs', 'java'), out, dirs_exist_ok=True)


if __name__ == '__main__':
    unzip_classes('main')
    unzip_classes('test')
    resources()
    sources()
