#!/usr/bin/env python3
"""Finds which first-commit source files compile, and writes the others to
build/excluded.tsv with the first error the compiler gives for each.

Run from the project's root after `mvn -B install -pl libs` has run once:
    python3 build/refresh-excluded.py          # from an empty list (every file tried)
    python3 build/refresh-excluded.py --keep   # from the current list
Each round compiles the app module; the files with errors join the list, until a
round has none. Kotlin runs first and hides javac's errors, so rounds alternate."""
import collections, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
TSV = "build/excluded.tsv"
HEAD = "# First-commit files not yet in the build: path, a tab, why (the first error the compiler gives).\n"

def load():
    d = {}
    if os.path.exists(TSV):
        for line in open(TSV, encoding="utf-8"):
            if line.startswith("#") or "\t" not in line:
                continue
            p, r = line.rstrip("\n").split("\t", 1)
            d[p] = r
    return d

def save(d):
    with open(TSV, "w", encoding="utf-8") as f:
        f.write(HEAD)
        for p in sorted(d):
            f.write(f"{p}\t{d[p]}\n")

KT = re.compile(r"^\[ERROR\] file://\S*?/staged-java/(\S+?):\d+:\d+ (.*)$", re.M)
JAVA = re.compile(r"^\[ERROR\] /\S*?/staged-java/(\S+?):\[\d+,\d+\] (.*)$", re.M)

def java_pieces():
    """Pieces A.N.java that declare public class A: javac takes A only from A.java, so a piece
    can't compile beside it (and its error would land on A.java); they stay out until joined."""
    out = {}
    for root, _, files in os.walk("src/main/java"):
        for f in files:
            m = re.match(r"(\w+)\.\d+\.java$", f)
            if m and re.search(r"public\s+(?:abstract\s+|final\s+)*(?:class|interface|enum)\s+" + m.group(1) + r"\b",
                               open(os.path.join(root, f), encoding="utf-8").read()):
                out[os.path.join(root, f)] = f"a piece of {m.group(1)}.java, not yet joined into it"
    return out

d = load() if "--keep" in sys.argv else java_pieces()
save(d)
for rnd in range(40):
    # classes of a file that left the build must not stay behind for its dependents to find
    shutil.rmtree("app/target/classes", ignore_errors=True)
    out = subprocess.run(["mvn", "-B", "-q", "-o", "compile", "-pl", "app"], capture_output=True, text=True).stdout
    errs = {}
    for m in list(KT.finditer(out)) + list(JAVA.finditer(out)):
        errs.setdefault("src/main/java/" + m.group(1), m.group(2)[:200].replace("\t", " "))
    new = {p: r for p, r in errs.items() if p not in d}
    print(f"round {rnd}: {len(errs)} files with errors, {len(new)} new", flush=True)
    if not new:
        if "[ERROR]" in out:
            print(out[-4000:])
            sys.exit(1)
        break
    d.update(new)
    save(d)
