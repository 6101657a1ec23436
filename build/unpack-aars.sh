#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to TARGET/aar-files into TARGET/aars/NAME
# (its res/ and manifest serve the resource link) and its classes into TARGET/classes.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x "META-INF/*" module-info.class || [ $? -eq 11 ]; }
    # Kotlin finds a library's top-level functions (bundleOf, viewModelScope, dp…) through its
    # META-INF/*.kotlin_module; each library's has its own name, so they are kept.
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" || [ $? -eq 11 ]; }
  done
  touch "$dir/.done"
done
