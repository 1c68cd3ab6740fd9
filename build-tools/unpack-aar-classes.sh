#!/usr/bin/env bash
# Unzips classes.jar and libs/*.jar of every AAR in <aar dir> into <classes dir>, so the classes
# reach the javac/kotlinc/kapt/surefire class paths (Maven never puts an AAR there).
# usage: unpack-aar-classes.sh <aar dir> <classes dir>
set -euo pipefail
AARS="$1"; DEST="$2"
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
mkdir -p "$DEST"
[ -d "$AARS" ] || exit 0
TMP="$(mktemp -d)"; trap 'rm -rf "$TMP"' EXIT
for f in "$AARS"/*.aar; do
  [ -e "$f" ] || continue
  d="$TMP/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*.jar' 'AndroidManifest.xml' 2>/dev/null || [ $? -eq 11 ]   # 11: no such entry
  old=true; grep -q 'package="androidx\.' "$d/AndroidManifest.xml" 2>/dev/null && old=false
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$DEST"
    # a non-androidx library still on the old support library would need Jetifier
    $old && ( set +o pipefail; unzip -p "$j" | grep -aq 'android/support/' ) && echo "WARNING: $(basename "$f") references android.support.*" >&2
  done
done
rm -rf "$DEST/META-INF/MANIFEST.MF" "$DEST/META-INF/versions" "$DEST/module-info.class"
