#!/usr/bin/env bash
# 1) extracts the AARs that maven-dependency-plugin copied into target/aar/{main,test}-files:
#    classes.jar (+ libs/*.jar) merged into target/classes (main) or target/test-classes (test),
#    res/, AndroidManifest.xml, R.txt kept in target/aar/main/<name>/ for aapt
# 2) runs aapt (v1, Debian) -> R.java for the app package and every AAR package, plus target/resources.apk
# usage: android-prep.sh <basedir> <targetdir>
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?targetdir}
AAPT=${AAPT:-aapt}
# framework resources to link against: android-all 14 (API 34) copied by maven-dependency-plugin.
# Debian's framework-res.apk is API 29 (no android:lStar, which androidx.core >= 1.7 needs) and
# aapt v1 cannot read android-all 15's resources.arsc (it sees no package in it).
FRAMEWORK=${FRAMEWORK_RES:-$TARGET/framework/android-all-framework.jar}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
OUT_R=$TARGET/generated-sources/r
APK=$TARGET/resources.apk
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found (apt-get install aapt unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "framework-res.apk not found at $FRAMEWORK" >&2; exit 1; }

extract() { # $1 = main|test, $2 = classes dir
  local kind=$1 dest=$2 f name d
  mkdir -p "$dest" "$TARGET/aar/$kind"
  shopt -s nullglob
  for f in "$TARGET/aar/$kind-files"/*.aar; do
    name=$(basename "$f" .aar)
    # test-files also holds the main AARs: keep only the test-only ones there
    if [ "$kind" = test ] && [ -f "$TARGET/aar/main-files/$name.aar" ]; then continue; fi
    d=$TARGET/aar/$kind/$name
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]; fi  # 11 = nothing to extract
        # Kotlin finds an AAR's top-level functions through its META-INF/*.kotlin_module
        if [ -f "$j" ]; then unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; fi
      done
      touch "$d/.done"
    fi
  done
  shopt -u nullglob
}
extract main "$CLASSES"
# make AAR resources acceptable to aapt v1 (idempotent; rewrites the extracted copies only)
python3 "$(dirname "$0")/res-normalize.py" --ids "$TARGET/aar/ids-res" "$TARGET"/aar/main/*/res
extract test "$TEST_CLASSES"

mkdir -p "$OUT_R" "$TARGET/aapt-symbols"
args=(-S "$RES")
pkgs=()
for d in "$TARGET"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # an R class is needed for every AAR that has resources (its code references <pkg>.R)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
args+=(-S "$TARGET/aar/ids-res")
if [ -d "$BASE/src/main/assets" ]; then args+=(-A "$BASE/src/main/assets"); fi  # the app's assets (country_code.json)
# the code also imports the app's R under other package names (app.res.R, a.b.R, ...): same resources
pkgs+=(app.res a.b app.resources imagepicker.res material.res com.studio.framework)
# stand-ins in stubs/java whose R the code imports (com.just.agentweb.R.layout.agentweb_error_page)
pkgs+=(com.just.agentweb)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -f "$APK"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${args[@]}" -I "$FRAMEWORK" \
  -J "$OUT_R" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$TARGET/aapt-symbols" \
  -F "$APK"
cp "$MANIFEST" "$TARGET/AndroidManifest.xml"
echo "android-prep: $(ls "$TARGET"/aar/main | wc -l) main AARs, $(ls "$TARGET"/aar/test | wc -l) test AARs, R.java for $(find "$OUT_R" -name R.java | wc -l) packages, apk $(stat -c %s "$APK") bytes"
