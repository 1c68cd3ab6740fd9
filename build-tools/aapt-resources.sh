#!/usr/bin/env bash
# Compiles the app's res/ plus every AAR's res/ with Debian's aapt (v1) against the API 29
# framework-res.apk. Writes into <build dir>:
#  generated-sources/r/  R.java for the app package and each library package (--extra-packages)
#  android/resources.ap_ the compiled resources + manifest Robolectric loads (test_config.properties)
#  android/AndroidManifest.xml  the app manifest plus, where missing, package and <uses-sdk>
#                        (library manifests are not merged)
# usage: aapt-resources.sh <manifest> <res dir> <assets dir> <build dir> <aar dir> <package> <minSdk>
#                          <targetSdk> [<source dir>...]
set -euo pipefail
SRC_MANIFEST="$1"; RES="$2"; ASSETS="$3"; BUILD="$4"; AARS="$5"; PKG="$6"; MIN_SDK="$7"; TARGET_SDK="$8"
shift 8; SRC_DIRS=(); for d in "$@"; do [ -d "$d" ] && SRC_DIRS+=("$d"); done
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
for t in aapt unzip; do command -v $t >/dev/null || { echo "$t not found: run ./run-tests.sh (installs it)" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$SRC_MANIFEST" ] || { echo "no manifest at $SRC_MANIFEST" >&2; exit 1; }
LIBS="$BUILD/aar/main"; GEN="$BUILD/generated-sources/r"; OUT="$BUILD/android"
rm -rf "$LIBS" "$GEN" "$OUT" && mkdir -p "$LIBS" "$GEN" "$OUT"

# 1. res/, manifest and R.txt of each AAR
for f in "$AARS"/*.aar; do
  [ -e "$f" ] || continue
  d="$LIBS/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d" 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
done
# 2. aapt2-only forms in library values: <id name="x"/> -> <item type="id" .../>; format= on an
#    android: attr inside a declare-styleable ("Attribute android:x has already been defined")
for f in "$LIBS"/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E -e 's#<id([[:space:]]+name="[^"]*")[[:space:]]*/>#<item type="id"\1/>#g' \
    -e 's#<attr([[:space:]]+)format="[^"]*"([[:space:]]+name="android:[^"]*")#<attr\1\2#g' \
    -e 's#<attr([[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"#<attr\1#g' "$f"
done
# 3. the manifest aapt and Robolectric read
MANIFEST="$OUT/AndroidManifest.xml"
awk -v pkg="$PKG" -v min="$MIN_SDK" -v target="$TARGET_SDK" '
  { text = text $0 "\n" }
  END {
    s = index(text, "<manifest"); e = s + index(substr(text, s), ">") - 1
    tag = substr(text, s, e - s); rest = substr(text, e + 1)
    if (tag !~ /[[:space:]]package="/) tag = tag "\n    package=\"" pkg "\""
    if (rest !~ /<uses-sdk/) rest = "\n    <uses-sdk android:minSdkVersion=\"" min "\" android:targetSdkVersion=\"" target "\" />" rest
    printf "%s%s>%s", substr(text, 1, s - 1), tag, rest
  }' "$SRC_MANIFEST" > "$MANIFEST"
APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')

args=(package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_")
[ -d "$RES" ] && args+=(-S "$RES")
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
# 4. aapt v1 rejects "@id/x" before the "@+id/x" that creates it, and <public type="id"> ids only
#    created in layouts: declare all such ids up front in a generated values file
ids=$( { cat "$RES"/values*/public.xml 2>/dev/null | grep -o '<public[^>]*>' | grep 'type="id"' | sed -n 's/.*name="\([^"]*\)".*/\1/p'
         find "$RES" "$LIBS"/*/res -path '*/values*' -prune -o -name '*.xml' -print0 2>/dev/null \
           | xargs -0 -r grep -ho '@+id/[A-Za-z0-9_.]*' | sed 's#@+id/##'; } | sort -u)
if [ -n "$ids" ]; then
  mkdir -p "$OUT/generated-ids/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$OUT/generated-ids/values/ids.xml"
  args+=(-S "$OUT/generated-ids")
fi
# 5. library res dirs after the app's (the first -S wins), their packages as --extra-packages
pkgs=(); declare -A rtxt=()
for d in "$LIBS"/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] || continue
  pkgs+=("$p"); [ -f "$d/R.txt" ] && rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
printf '%q ' aapt "${args[@]}" > "$OUT/aapt-command.txt"
aapt "${args[@]}"

# 6. aapt writes every library R.java with all symbols (MBs each; slow kapt/javac). Keep in each
#    library's R only the symbols of its own R.txt, with the final ids, except for libraries whose R
#    the sources name (as with AGP, their R also holds their dependencies' symbols, e.g.
#    com.kongzue.dialogx.R.id.search_src_text from appcompat). SLIM_LIBRARY_R=false skips this.
[ "${SLIM_LIBRARY_R:-true}" = true ] || exit 0
# final table as "int type name value" / "int[] styleable name { ... }", read from the app's R.java
awk '
  /^    public static final class [A-Za-z_]+ \{/ { type = $5; next }
  arr != "" { buf = buf " " $0; if ($0 ~ /};/) { gsub(/[ \t]+/, " ", buf); sub(/ *};.*/, " }", buf); print "int[] " type " " arr " {" buf; arr = "" }; next }
  /public static final int\[\] [A-Za-z0-9_]+ = \{/ { arr = $5; buf = ""; if ($0 ~ /};/) { print "int[] " type " " arr " { }"; arr = "" }; next }
  /public static final int [A-Za-z0-9_]+=/ { split($5, kv, "="); sub(/;$/, "", kv[2]); print "int " type " " kv[1] " " kv[2]; next }
  /public static final int [A-Za-z0-9_]+ = [0-9]+;/ { v = $7; sub(/;$/, "", v); print "int " type " " $5 " " v }
' "$GEN/${APP_PKG//.//}/R.java" > "$OUT/R.txt"
for p in "${!rtxt[@]}"; do
  java="$GEN/${p//.//}/R.java"
  [ -f "$java" ] && [ "$p" != "$APP_PKG" ] || continue
  [ ${#SRC_DIRS[@]} -gt 0 ] && grep -rqF --include='*.java' --include='*.kt' "$p.R" "${SRC_DIRS[@]}" && continue
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR == NR { line[$2 " " $3] = $0; next }
    { k = $2 " " $3; if ((k in line) && !(k in seen)) { seen[k] = 1; n[$2]++; sym[$2, n[$2]] = line[k] } }
    END {
      print "/* aapt-resources.sh: this library'"'"'s own symbols only */\npackage " pkg ";\n\npublic final class R {"
      for (t in n) {
        print "    public static final class " t " {"
        for (i = 1; i <= n[t]; i++) {
          split(sym[t, i], f, " ")
          if (f[1] == "int[]") { v = sym[t, i]; sub(/^[^{]*/, "", v); print "        public static final int[] " f[3] " = " v ";" }
          else print "        public static final int " f[3] " = " f[4] ";"
        }
        print "    }"
      }
      print "}"
    }' "$OUT/R.txt" ${rtxt[$p]} > "$java.tmp"
  mv -f "$java.tmp" "$java"
done
