#!/usr/bin/env python3
"""Links the app's res/ and the libraries' res/ with Debian's aapt2 into one
resource apk (for Robolectric) and the R classes of the app and of each library.

Usage: resources.py AARS_DIR APP_RES MANIFEST OUT_DIR ANDROID_ALL_JAR
AARS_DIR holds the unpacked AARs (libs/target/aars). The libraries' res/ is copied
first with material's <macro> elements inlined, which aapt2 2.19 can't read; the
android resources newer than API 29's framework-res.apk come from a small apk that
newer_framework() builds."""
import collections, os, re, shutil, subprocess, sys

aars, app_res, manifest, out, android_all = sys.argv[1:6]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(out, "aapt2")
os.makedirs(work, exist_ok=True)

def framework_names():
    """Names of the public resources of the framework apk, as 'type/name'."""
    cache = os.path.join(work, "framework-names.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r"resource 0x01[0-9a-f]{6} ([a-z]+/[A-Za-z0-9_.]+)", dump))
        open(cache, "w").write("\n".join(sorted(names)))
    return set(open(cache).read().split())

REF = re.compile(r"([@?])android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)")
ATTR = re.compile(r"(?:\sandroid:([A-Za-z0-9_]+)=|<(?:item|attr) name=\"android:([A-Za-z0-9_]+)\")")

def inline_macros(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)

def android_refs(res_dirs):
    """The android resources that the XML of res_dirs names, as 'type/name'."""
    refs = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    t = open(os.path.join(root, f), encoding="utf-8").read()
                    refs.update(f"{m.group(2) or 'attr'}/{m.group(3)}" for m in REF.finditer(t))
                    refs.update("attr/" + (m.group(1) or m.group(2)) for m in ATTR.finditer(t))
    return refs

def newer_framework(refs, known, android_all):
    """API 29's framework-res.apk lacks the newer android resources that the libraries
    name. This builds a small framework-style apk (package android, id 0x01) holding them
    under their real ids, read from android.R in the android-all jar that Robolectric
    runs, so that aapt2 links against both and the ids match at run time."""
    wanted = collections.defaultdict(set)
    for r in refs - known:
        kind, name = r.split("/", 1)
        wanted[kind].add(name)
    res = os.path.join(work, "android-extra", "res", "values")
    shutil.rmtree(os.path.dirname(os.path.dirname(res)), ignore_errors=True)
    os.makedirs(res)
    defs, public = [], []
    for kind in sorted(wanted):
        out = subprocess.run(["javap", "-cp", android_all, "-constants", f"android.R${kind}"],
                             capture_output=True, text=True).stdout
        ids = dict(re.findall(r"int (\w+) = (-?\d+);", out))
        for name in sorted(wanted[kind]):
            rid = ids.get(name.replace(".", "_"))
            if rid is None:
                continue
            public.append(f'  <public type="{kind}" name="{name}" id="0x{int(rid) & 0xffffffff:08x}"/>')
            defs.append({
                "attr": f'  <attr name="{name}" format="reference|string|color|dimension|float|integer|boolean|fraction"/>',
                "color": f'  <color name="{name}">#ff808080</color>',
                "dimen": f'  <dimen name="{name}">0dp</dimen>',
                "style": f'  <style name="{name}"/>',
                "id": f'  <item type="id" name="{name}"/>',
                "string": f'  <string name="{name}"></string>',
                "integer": f'  <integer name="{name}">0</integer>',
                "bool": f'  <bool name="{name}">false</bool>',
            }.get(kind, f'  <item type="{kind}" name="{name}">@null</item>'))
    open(os.path.join(res, "extra.xml"), "w").write("<resources>\n" + "\n".join(defs) + "\n</resources>\n")
    open(os.path.join(res, "public.xml"), "w").write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    man = os.path.join(work, "android-extra", "AndroidManifest.xml")
    open(man, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(work, "android-extra.apk")
    subprocess.run(["aapt", "package", "-x", "-f", "-M", man, "-S", os.path.dirname(res), "-F", apk], check=True)
    return apk

def compile_lib(name, res):
    flat = os.path.join(work, name + ".v2.zip")
    stamp = os.path.join(aars, name, ".done")
    if os.path.exists(flat) and os.path.getmtime(flat) >= os.path.getmtime(stamp):
        return flat
    fixed = os.path.join(work, "res-" + name)
    shutil.rmtree(fixed, ignore_errors=True)
    shutil.copytree(res, fixed)
    macros = {}
    for root, _, files in os.walk(fixed):
        for f in files:
            if f.endswith(".xml"):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(fixed):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                t = open(p, encoding="utf-8").read()
                n = inline_macros(t, macros)
                if n != t:
                    open(p, "w", encoding="utf-8").write(n)
    subprocess.run(["aapt2", "compile", "--dir", fixed, "-o", flat], check=True)
    return flat

libs, packages, lib_res = [], [], [app_res]
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, "res")
    man = os.path.join(aars, name, "AndroidManifest.xml")
    if not os.path.exists(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
    packages.append(pkg)
    if os.path.isdir(res) and os.listdir(res):
        libs.append(compile_lib(name, res))
        lib_res.append(res)
extra_apk = newer_framework(android_refs(lib_res), framework_names(), android_all)

app_flat = os.path.join(work, "app.zip")
if os.path.exists(app_flat):
    os.remove(app_flat)
subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", app_flat], check=True)

gen = os.path.join(out, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
extra = sorted(set(packages) | {"kr.co.valrazo.designsystem", "kr.co.dralero.valrazo.presentation"})
apk = os.path.join(out, "resources.apk")
cmd = ["aapt2", "link", "-I", FRAMEWORK, "-I", extra_apk, "--manifest", manifest, "-o", apk, "--java", gen,
       "--auto-add-overlay", "--no-version-vectors", "--extra-packages", ":".join(extra)]
for f in libs:
    cmd += ["-R", f]
cmd += ["-R", app_flat]
if subprocess.run(cmd).returncode:
    sys.exit("aapt2 link failed")

# Robolectric reads where the resources are from this file on the test class path.
cfg = os.path.join(out, "test-config", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, "test_config.properties"), "w").write(
    f"android_resource_apk={os.path.abspath(apk)}\n"
    f"android_merged_manifest={os.path.abspath(manifest)}\n"
    "android_custom_package=kr.co.dralero.valrazo\n")
