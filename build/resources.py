#!/usr/bin/env python3
"""Links the app's res/ and the libraries' res/ with Debian's aapt2 into one
resource apk (for Robolectric) and the R classes of the app and of each library.

Usage: resources.py AARS_DIR APP_RES MANIFEST OUT_DIR
AARS_DIR holds the unpacked AARs (libs/target/aars). The libraries' res/ is copied
first with two fixes that aapt2 2.19 and API 29's framework-res.apk need: material's
<macro> elements are inlined, and references to android resources newer than API 29
are replaced by a plain value or dropped."""
import os, re, shutil, subprocess, sys, zipfile

aars, app_res, manifest, out = sys.argv[1:5]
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

KNOWN = None
REF = re.compile(r"([@?])android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)")

def fix_text(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    def ref(m):
        kind = m.group(2) or "attr"
        if f"{kind}/{m.group(3)}" in KNOWN:
            return m.group(0)
        if kind == "color":
            return "#FF808080"
        if kind == "dimen":
            return "0dp"
        return "@null" if m.group(1) == "@" else "?android:attr/colorForeground"
    text = REF.sub(ref, text)
    # attributes and style items newer than the framework apk
    text = re.sub(r"\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                  lambda m: m.group(0) if f"attr/{m.group(1)}" in KNOWN or m.group(1) in ("name",) else "", text)
    text = re.sub(r"\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)",
                  lambda m: m.group(0) if f"attr/{m.group(1)}" in KNOWN else "", text, flags=re.S)
    text = re.sub(r"\s*<attr name=\"android:([A-Za-z0-9_]+)\"\s*/>",
                  lambda m: m.group(0) if f"attr/{m.group(1)}" in KNOWN else "", text)
    return text

def compile_lib(name, res):
    flat = os.path.join(work, name + ".zip")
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
                n = fix_text(t, macros)
                if n != t:
                    open(p, "w", encoding="utf-8").write(n)
    subprocess.run(["aapt2", "compile", "--dir", fixed, "-o", flat], check=True)
    return flat

KNOWN = framework_names()
libs, packages = [], []
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, "res")
    man = os.path.join(aars, name, "AndroidManifest.xml")
    if not os.path.exists(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
    packages.append(pkg)
    if os.path.isdir(res) and os.listdir(res):
        libs.append(compile_lib(name, res))

app_flat = os.path.join(work, "app.zip")
if os.path.exists(app_flat):
    os.remove(app_flat)
subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", app_flat], check=True)

gen = os.path.join(out, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
extra = sorted(set(packages) | {"kr.co.valrazo.designsystem", "kr.co.dralero.valrazo.presentation"})
apk = os.path.join(out, "resources.apk")
cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "-o", apk, "--java", gen,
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
