#!/usr/bin/env python3
"""Android steps that Maven has no plugin for, run in generate-sources:

1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes (so kotlinc, javac and Surefire see them);
2. links the app's resources (src/main/res, src/main/AndroidManifest.xml) with the AARs' ones
   using Debian's aapt2, against framework-res.apk (API 29) plus a small package "android"
   that declares the public framework resources API 30-35 added, with their real ids;
3. writes R for the app and for each library package, the resource package and the
   test_config.properties that Robolectric loads.

Usage: build/android.py TARGET_DIR ANDROID_ALL_JAR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.bellaren.matematika"
TARGET = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
WORK = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit(f"{' '.join(cmd[:3])}... failed:\n{result.stdout}\n{result.stderr}")
    return result.stdout


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(WORK, "aar", name)
        if not os.path.exists(folder + ".done"):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith("/") or entry == "META-INF/MANIFEST.MF" or entry.endswith("module-info.class"):
                                continue
                            z.extract(entry, CLASSES)
            open(folder + ".done", "w").close()
        libraries.append(folder)
    return libraries


def inline_macros(res):
    """aapt2 of Android 10 has no <macro>: put each macro's value in place of its uses."""
    macros = {}
    files = glob.glob(os.path.join(res, "**", "*.xml"), recursive=True)
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    if not macros:
        return
    def resolve(value):
        while value.startswith("@macro/"):
            value = macros[value[len("@macro/"):]]
        return value
    for path in files:
        text = open(path, encoding="utf-8").read()
        if "macro" not in text:
            continue
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve(m.group(0)), text)
        open(path, "w", encoding="utf-8").write(text)


def framework_extras():
    """A package "android" with the public resources of API 30-35, at their real ids."""
    apk = os.path.join(WORK, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r"resource (0x[0-9a-f]{8}) \S+ PUBLIC", run("aapt2", "dump", "resources", FRAMEWORK)))
    with zipfile.ZipFile(ANDROID_ALL) as z:
        types = [n[len("android/R$"):-len(".class")] for n in z.namelist()
                 if n.startswith("android/R$") and n.endswith(".class")]
    values = {"attr": '<attr name="{0}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
              "color": '<color name="{0}">#000000</color>', "dimen": '<dimen name="{0}">0dp</dimen>',
              "string": '<string name="{0}"></string>', "style": '<style name="{0}"/>',
              "id": '<item type="id" name="{0}"/>', "integer": '<integer name="{0}">0</integer>',
              "bool": '<bool name="{0}">false</bool>', "drawable": '<drawable name="{0}">#00000000</drawable>',
              "array": '<array name="{0}"/>', "fraction": '<fraction name="{0}">0%</fraction>'}
    declared, public = [], []
    for kind in types:
        if kind not in values:
            continue
        listing = run("javap", "-constants", "-cp", ANDROID_ALL, f"android.R${kind}")
        for name, number in re.findall(r"public static final int (\w+) = (-?\d+);", listing):
            rid = "0x%08x" % (int(number) & 0xFFFFFFFF)
            if rid in known:
                continue
            declared.append(values[kind].format(name))
            public.append(f'<public type="{kind}" name="{name}" id="{rid}"/>')
    res = os.path.join(WORK, "android-extra", "values")
    os.makedirs(res, exist_ok=True)
    open(os.path.join(res, "values.xml"), "w").write("<resources>\n" + "\n".join(declared + public) + "\n</resources>\n")
    manifest = os.path.join(WORK, "android-extra", "AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    flat = os.path.join(WORK, "android-extra.zip")
    run("aapt2", "compile", "--dir", os.path.dirname(res), "-o", flat)
    run("aapt2", "link", "-x", "--manifest", manifest, "-I", FRAMEWORK, "-o", apk, flat)
    return apk


def library_package(folder):
    text = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def write_r(package, entries, folder):
    """R for one package from R.txt lines, in the form aapt2 gives the app's R."""
    by_type = {}
    for kind, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = [f"package {package};\n", "public final class R {"]
    for rtype in sorted(by_type):
        out.append(f"  public static final class {rtype} {{")
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value};")
            else:
                out.append(f"    public static final int {name} = {value};")
        out.append("  }")
    out.append("}\n")
    path = os.path.join(folder, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out))


def link_resources(libraries):
    flats = []
    for folder in libraries:
        res = os.path.join(folder, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = folder + ".zip"
        if not os.path.exists(flat):
            inline_macros(res)
            run("aapt2", "compile", "--dir", res, "-o", flat)
        flats.append(flat)
    app_flat = os.path.join(WORK, "app.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run("aapt2", "compile", "--dir", "src/main/res", "-o", app_flat)
    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    manifest = os.path.join(WORK, "AndroidManifest.xml")
    symbols = os.path.join(WORK, "R.txt")
    command = ["aapt2", "link", "-I", FRAMEWORK, "-I", framework_extras(), "--manifest", "src/main/AndroidManifest.xml",
               "--auto-add-overlay", "--java", generated, "--output-text-symbols", symbols,
               "--proguard", os.path.join(WORK, "proguard.txt"), "-o", os.path.join(TARGET, "app.ap_")]
    for flat in flats + [app_flat]:
        command += ["-R", flat]
    run(*command)
    shutil.copy("src/main/AndroidManifest.xml", manifest)
    final = {}
    for line in open(symbols):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        final[(rtype, name)] = (kind, rtype, name, value)
    packages = {}
    for folder in libraries:
        lib_symbols = os.path.join(folder, "R.txt")
        if not os.path.exists(lib_symbols) or not os.path.getsize(lib_symbols):
            continue
        names = packages.setdefault(library_package(folder), set())
        for line in open(lib_symbols):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                names.add((parts[1], parts[2]))
    for package, names in sorted(packages.items()):
        if package != APP_PACKAGE:
            write_r(package, [final[key] for key in sorted(names) if key in final], generated)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={os.path.relpath(manifest)}\n"
        f"android_resource_apk={os.path.relpath(os.path.join(TARGET, 'app.ap_'))}\n"
        f"android_custom_package={APP_PACKAGE}\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = unpack_aars()
    link_resources(libraries)
    classpath = os.path.join(TARGET, "compile-classpath.txt")
    if os.path.exists(classpath):
        text = open(classpath).read().strip()
        if CLASSES not in text:
            open(classpath, "w").write(CLASSES + os.pathsep + text)


main()
