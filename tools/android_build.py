#!/usr/bin/env python3
"""Android build steps that Maven lacks; pom.xml runs this in the `initialize` phase.

1. Classes of the AARs that maven-dependency-plugin copied to target/aars/: each classes.jar and libs/*.jar
   is unpacked into target/classes (test-scope AARs into target/test-classes).
2. Resources: the app's src/main/res and every AAR's res/ are copied, mended for Debian's aapt v1 (Android 10
   framework), and linked in one aapt run into target/android/resources.ap_ (with src/main/assets) and R.txt.
   R classes for the app's packages (audio.anyplay, .domain, .common) and for each library package are written
   from R.txt, and compiled with BuildConfig by javac into target/classes.
3. The app manifest merged with the AARs' manifests: target/android/AndroidManifest.xml (Robolectric reads it).
4. target/app-src: src/main/java and stubs/ as symlinks, without the files listed in pom.xml's build.excludes.
"""
import argparse
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['audio.anyplay', 'audio.anyplay.domain', 'audio.anyplay.common']
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def unpack_aars(target):
    """Unzips every AAR once; returns [(name, dir, is_test)]."""
    main = {os.path.basename(p) for p in glob.glob(os.path.join(target, 'aars/main/*.aar'))}
    out = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars/all/*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(target, 'aars/x', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d + '.tmp')
            os.rename(d + '.tmp', d)
        out.append((name, d, os.path.basename(aar) not in main))
    return out


def extract_classes(target, aars):
    stamp = os.path.join(target, 'aars/classes.stamp')
    names = '\n'.join(n for n, _, _ in aars) + '\nkotlin_module'
    if os.path.isfile(stamp) and open(stamp).read() == names:
        return
    for name, d, is_test in aars:
        dest = os.path.join(target, 'test-classes' if is_test else 'classes')
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs/*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [m for m in z.namelist() if not m.startswith('META-INF/')
                                        or m.startswith('META-INF/services/') or m.endswith('.kotlin_module')])
    open(stamp, 'w').write(names)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', out))


def mend_res(src, dest, known_attrs):
    """Copies a res/ folder, rewritten into what aapt v1 takes."""
    os.makedirs(dest, exist_ok=True)
    macros, fractions = {}, set()
    for f in glob.glob(os.path.join(src, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', open(f, encoding='utf-8').read()))
    for folder in sorted(os.listdir(src)):
        if any(q.startswith('v') and q[1:].isdigit() and int(q[1:]) >= 30 for q in folder.split('-')[1:]):
            continue
        kind = folder.split('-')[0]
        out_folder = folder.replace('navigation', 'xml', 1) if kind == 'navigation' else folder
        os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, out_folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = text.replace('@navigation/', '@xml/')
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions
                          else m.group(0), text)
            if kind == 'values':
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name=', '<item type="id" name=', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<attr name="android:(\w+)"',
                              lambda m: m.group(0) if m.group(1) in known_attrs
                              else '<attr name="android_%s" format="float"' % m.group(1), text)
                text = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known_attrs else '', text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)
                text = re.sub(r'\sandroid:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known_attrs else '', text)
            open(out, 'w', encoding='utf-8').write(text)


def package_of(manifest):
    return ET.parse(manifest).getroot().get('package')


def merge_manifests(app_manifest, aars, out):
    for prefix, uri in (('android', ANDROID), ('tools', TOOLS)):
        ET.register_namespace(prefix, uri)
    app = ET.parse(app_manifest).getroot()
    package = app.get('package')
    application = app.find('application')
    names = {e.get('{%s}name' % ANDROID) for e in list(app) + list(application)}
    for _, d, is_test in aars:
        path = os.path.join(d, 'AndroidManifest.xml')
        if is_test or not os.path.isfile(path):
            continue
        lib = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', package))
        lib_package = lib.get('package')
        items = [e for e in lib if e.tag in ('uses-permission', 'permission')]
        if lib.find('application') is not None:
            items += list(lib.find('application'))
        for e in items:
            if e.get('{%s}node' % TOOLS) == 'remove':
                continue
            name = e.get('{%s}name' % ANDROID)
            if name and name.startswith('.'):
                e.set('{%s}name' % ANDROID, lib_package + name)
                name = lib_package + name
            if name in names:
                # Same component in several libraries (e.g. Firebase's ComponentDiscoveryService):
                # its named children (registrar meta-data) are merged into the first one.
                same = next((x for x in application if x.get('{%s}name' % ANDROID) == name), None)
                if same is not None:
                    have = {c.get('{%s}name' % ANDROID) for c in same}
                    same.extend(c for c in e if c.get('{%s}name' % ANDROID) not in have)
                continue
            names.add(name)
            (app if e.tag in ('uses-permission', 'permission') else application).append(e)
    for e in app.iter():
        for k in [k for k in e.attrib if k.startswith('{%s}' % TOOLS)]:
            del e.attrib[k]
    ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)


def read_symbols(r_txt):
    symbols = {}
    for line in open(r_txt):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(src_dir, package, wanted, symbols, navigation):
    """R.java for package with the wanted (type, name) pairs, values taken from the app's symbols."""
    by_type = {}
    for typ, name in wanted:
        if typ == 'navigation':
            value = symbols.get(('xml', name), ('int', '0'))
        else:
            value = symbols.get((typ, name))
            if value is None:
                value = ('int[]', '{ }') if wanted[(typ, name)] == 'int[]' else ('int', '0')
        by_type.setdefault(typ, []).append((name, value))
    if package in APP_PACKAGES:
        for name in navigation:
            by_type.setdefault('navigation', []).append((name, symbols[('xml', name)]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name, (jtype, value) in sorted(set(by_type[typ])):
            value = value.replace('{', 'new int[] {') if jtype == 'int[]' else value
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(src_dir, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')
    return path


def write_build_config(src_dir, args):
    path = os.path.join(src_dir, 'audio/anyplay/domain/BuildConfig.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(
        'package audio.anyplay.domain;\n\npublic final class BuildConfig {\n'
        '  public static final boolean DEBUG = false;\n'
        '  public static final int VERSION_CODE = %s;\n'
        '  public static final String VERSION_NAME = "%s";\n'
        '  public static final String API_URL = "%s";\n'
        '  public static final String SEARCH_URL = "%s";\n'
        '  public static final String CABLE_URL = "%s";\n'
        '  public static final String SEARCH_KEY = "%s";\n}\n'
        % (args.version_code, args.version_name, args.api_url, args.search_url, args.cable_url, args.search_key))
    return path


def resources(target, aars, args):
    work = os.path.join(target, 'android')
    if os.path.isdir(work):
        shutil.rmtree(work)
    os.makedirs(work)
    known = framework_attrs()
    res_dirs = []
    app_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(app_res):
        mend_res(app_res, os.path.join(work, 'res/app'), known)
        res_dirs.append(os.path.join(work, 'res/app'))
    libraries = []
    for name, d, is_test in aars:
        manifest = os.path.join(d, 'AndroidManifest.xml')
        package = package_of(manifest) if os.path.isfile(manifest) else None
        if os.path.isdir(os.path.join(d, 'res')) and not is_test:
            mend_res(os.path.join(d, 'res'), os.path.join(work, 'res', name), known)
            res_dirs.append(os.path.join(work, 'res', name))
        if package and os.path.isfile(os.path.join(d, 'R.txt')):
            libraries.append((package, os.path.join(d, 'R.txt')))
    navigation = [os.path.splitext(n)[0] for n in os.listdir(os.path.join(app_res, 'navigation'))] \
        if os.path.isdir(os.path.join(app_res, 'navigation')) else []
    manifest = os.path.join(work, 'AndroidManifest.xml')
    merge_manifests(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), aars, manifest)
    os.makedirs(os.path.join(work, 'aapt-r'))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
           '-m', '-J', os.path.join(work, 'aapt-r'), '--output-text-symbols', work, '-F', os.path.join(work, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stderr)
    symbols = read_symbols(os.path.join(work, 'R.txt'))
    src = os.path.join(work, 'r-src')
    sources = []
    app_wanted = {k: v[0] for k, v in symbols.items()}
    for package in APP_PACKAGES:
        sources.append(write_r(src, package, app_wanted, symbols, navigation))
    lib_wanted = {}
    for package, r_txt in libraries:
        if package not in APP_PACKAGES:
            lib_wanted.setdefault(package, {}).update({k: v[0] for k, v in read_symbols(r_txt).items()})
    for package, wanted in lib_wanted.items():
        sources.append(write_r(src, package, wanted, symbols, []))
    sources.append(write_build_config(src, args))
    result = subprocess.run(['javac', '-nowarn', '-d', os.path.join(target, 'classes')] + sources,
                            capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('javac of R classes failed:\n' + result.stderr[-5000:])


def source_tree(target, excludes):
    dest = os.path.join(target, 'app-src')
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    patterns = [p.strip() for p in excludes.split() if p.strip()]
    used = set()
    for base, prefix in ((os.path.join(ROOT, 'src/main/java'), ''), (os.path.join(ROOT, 'stubs'), 'stubs/')):
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = prefix + os.path.relpath(os.path.join(dirpath, f), base)
                hit = [p for p in patterns if fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('*'))]
                if hit:
                    used.update(hit)
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), out)
    unused = [p for p in patterns if p not in used]
    if unused:
        sys.exit('build.excludes names files that do not exist: ' + ' '.join(unused))


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--target', required=True)
    parser.add_argument('--version-code', default='1')
    parser.add_argument('--version-name', default='1.0.0')
    parser.add_argument('--excludes', default='')
    # Server addresses and search key (pom.xml: anyplay.api.url, anyplay.search.url, anyplay.cable.url, anyplay.search.key)
    parser.add_argument('--api-url', required=True)
    parser.add_argument('--search-url', required=True)
    parser.add_argument('--cable-url', required=True)
    parser.add_argument('--search-key', default='')
    args = parser.parse_args()
    aars = unpack_aars(args.target)
    os.makedirs(os.path.join(args.target, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(args.target, 'test-classes'), exist_ok=True)
    extract_classes(args.target, aars)
    resources(args.target, aars, args)
    source_tree(args.target, args.excludes)


if __name__ == '__main__':
    main()
