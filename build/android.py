#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java into target/src-main, less the files listed in build/left-out.txt.
2. Unpacks each AAR that Maven copied to target/aar: classes into target/classes (test-only AARs into
   target/test-classes), res/ and R.txt beside them.
3. Compiles src/main/res and the AARs' res/ with aapt2 and links them into target/app.apk, every id pinned
   (--stable-ids) to the value that the project's R.java files give it.
4. Writes the AAR packages' R classes (their R.txt names, the linked values) into target/generated-r and
   the Robolectric test config that names the apk.
Usage: android.py TARGET_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1])
SRC = os.path.join(BASE, 'src/main/java')
PACKAGE = 'com.bridarex.haimababiai'
FRAMEWORK = os.path.join(T, 'android-framework.jar')  # android 14's resources.arsc, copied by Maven


def left_out():
    names = set()
    with open(os.path.join(BASE, 'build/left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                names.add(line)
    return names


def sync_sources():
    out = os.path.join(T, 'src-main')
    skip = left_out()
    wanted = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel in skip or not name.endswith(('.kt', '.java')):
                continue
            wanted.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(out, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for d, _, files in os.walk(out, topdown=False):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), out)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
        if not os.listdir(d) and d != out:
            os.rmdir(d)
    print(f'android.py: {len(wanted)} source files in the build, {len(skip)} left out')


def unpack_aars():
    """returns [(name, dir)] of the unpacked AARs in class path order"""
    main = set(os.listdir(os.path.join(T, 'aar/main'))) if os.path.isdir(os.path.join(T, 'aar/main')) else set()
    result = []
    for aar in sorted(os.listdir(os.path.join(T, 'aar/all'))):
        if not aar.endswith('.aar'):
            continue
        path = os.path.join(T, 'aar/all', aar)
        name = aar[:-4]
        dest = os.path.join(T, 'aar-x', name)
        stamp = os.path.join(dest, '.stamp')
        classes = os.path.join(T, 'classes' if aar in main else 'test-classes')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(path) \
                or not os.path.isdir(classes):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(path) as z:
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(entry, dest)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        z.extract(entry, dest)
                        with zipfile.ZipFile(os.path.join(dest, entry)) as jar:
                            for c in jar.namelist():
                                if not c.startswith('META-INF/') or c.startswith('META-INF/services/') or c.endswith('.kotlin_module'):
                                    jar.extract(c, classes)
            open(stamp, 'w').close()
        if aar in main:
            result.append((name, dest))
    return result


def r_values():
    """(type, name) -> value from every project R.java"""
    values = {}
    assign = re.compile(r'^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', re.M)
    for d, _, files in os.walk(SRC):
        if 'R.java' not in files:
            continue
        text = open(os.path.join(d, 'R.java'), encoding='utf-8').read()
        for m in re.finditer(r'public\s+static\s+final\s+class\s+(\w+)\s*\{', text):
            typ = m.group(1)
            if typ == 'styleable':
                continue
            end = text.find('\n    public static final class ', m.end())
            body = text[m.end(): end if end > 0 else len(text)]
            for stmt in re.finditer(r'public\s+static\s+(?:final\s+)?int\s+([^;]*);', body):
                for f in re.finditer(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', stmt.group(1)):
                    values[(typ, f.group(1))] = int(f.group(2), 0)
            for f in assign.finditer(body):
                values[(typ, f.group(1))] = int(f.group(2), 0)
    return values


def aapt2_compile(res_dir, out_zip):
    newest = max((os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs), default=0)
    newest = max(newest, os.path.getmtime(res_dir))
    if os.path.exists(out_zip) and os.path.getmtime(out_zip) >= newest:
        return
    subprocess.run(['aapt2', 'compile', '--dir', res_dir, '-o', out_zip], check=True)


def link(aars):
    flat = os.path.join(T, 'flat')
    os.makedirs(flat, exist_ok=True)
    inputs = []
    for name, d in aars:
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            z = os.path.join(flat, name + '.zip')
            aapt2_compile(os.path.join(d, 'res'), z)
            inputs += ['-R', z]
    app_res = os.path.join(BASE, 'src/main/res')
    if os.path.isdir(app_res):
        z = os.path.join(flat, 'app.zip')
        if os.path.exists(z):
            os.remove(z)
        aapt2_compile(app_res, z)
        inputs += ['-R', z]
    ids = os.path.join(T, 'stable-ids.txt')
    with open(ids, 'w') as f:
        for (typ, name), value in sorted(r_values().items()):
            f.write(f'{PACKAGE}:{typ}/{name} = 0x{value:08x}\n')
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'app.apk'), '-I', FRAMEWORK,
           '--manifest', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '--stable-ids', ids, '--auto-add-overlay', '--no-version-vectors',
           '--output-text-symbols', os.path.join(T, 'R.txt')] + inputs
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)


def library_r_classes(aars):
    linked, arrays = {}, {}
    for line in open(os.path.join(T, 'R.txt'), encoding='utf-8'):
        parts = line.split(None, 3)
        if parts[0] == 'int[]':
            arrays[parts[2]] = parts[3].strip()
        else:
            linked[(parts[1], parts[2])] = parts[3].strip()
    out = os.path.join(T, 'generated-r')
    shutil.rmtree(out, ignore_errors=True)
    done = set()
    for name, d in aars:
        rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt) or not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            if parts[0] == 'int[]':
                if parts[2] in arrays:
                    types.setdefault('styleable', []).append(f'public static int[] {parts[2]} = {arrays[parts[2]]};')
            elif (parts[1], parts[2]) in linked:
                types.setdefault(parts[1], []).append(f'public static int {parts[2]} = {linked[(parts[1], parts[2])]};')
        path = os.path.join(out, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ, fields in types.items():
                f.write(f'  public static final class {typ} {{\n    ' + '\n    '.join(fields) + '\n  }\n')
            f.write('}\n')


def test_config():
    d = os.path.join(T, 'classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(T, "app.apk")}\n')


if __name__ == '__main__':
    sync_sources()
    aars = unpack_aars()
    link(aars)
    library_r_classes(aars)
    test_config()
