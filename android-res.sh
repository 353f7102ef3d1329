#!/usr/bin/env bash
# Android part of the plain-Maven build. Called by the pom (exec-maven-plugin, phase generate-sources)
# after maven-dependency-plugin:build-classpath wrote target/aars.txt (AARs of compile+runtime scope)
# and target/aars-test.txt (all AARs, test scope included).
#  1. unpacks every AAR into target/aar/<artifact>-<version>/ and its classes.jar + libs/*.jar into
#     target/classes (test-only AARs into target/test-classes): kotlinc, javac and surefire see them;
#  2. rewrites the AARs' res/ where Debian's aapt v1 (Android 10) + API-29 framework-res choke;
#  3. aapt: R for the app and for every library package (compiled straight into target/classes)
#     and the resource APK target/resources.ap_ (binary manifest + resources.arsc + res/);
#  4. writes target/test-classes/com/android/tools/test_config.properties, the file the Android
#     Gradle plugin writes for Robolectric (manifest, resource APK, package).
# Needs: aapt + android-framework-res (Debian), unzip (else falls back to jar), JDK.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
T=$base/target
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$base/src/main/AndroidManifest.xml
RES=$base/src/main/res
ASSETS=$base/src/main/assets
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
stamp=$T/aar/.done

command -v "$AAPT" >/dev/null || { echo "android-res.sh: no aapt (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: no $FW (apt-get install android-framework-res)" >&2; exit 1; }

# Up to date? (inputs: the AAR lists, manifest, res/, assets/, this script)
if [ -f "$stamp" ] && [ -f "$T/resources.ap_" ] && [ -f "$T/classes/${PKG//.//}/R.class" ] &&
   [ -z "$(find "$T/aars.txt" "$T/aars-test.txt" "$MANIFEST" "$0" "$RES" "$ASSETS" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
# Other AARs than last time: drop the old library classes (and with them the app's, recompiled anyway)
if [ -f "$T/aar/aars-test.txt" ] && ! cmp -s "$T/aars-test.txt" "$T/aar/aars-test.txt"; then
  rm -rf "$T/classes" "$T/test-classes"
fi

unz() { # unz ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
main_aars=$(tr ':' '\n' < "$T/aars.txt" | sed '/^$/d')
test_only=$(tr ':' '\n' < "$T/aars-test.txt" | sed '/^$/d' | grep -vxF -f <(echo "$main_aars") || true)

S=(); P=()   # aapt -S dirs, library packages that get an R class
for aar in $main_aars $test_only; do
  d=$T/aar/$(basename "$aar" .aar)
  unz "$aar" "$d"
  out=$T/classes; grep -qxF "$aar" <<<"$test_only" && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ "$(stat -c %s "$j" 2>/dev/null || echo 0)" -gt 22 ] && unz "$j" "$out"; done
  [ "$out" = "$T/test-classes" ] && continue
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# --- AAR resources vs aapt v1 + framework-res 29 (all rewrites keep the meaning) ---------------
shopt -s nullglob
rm -rf "$T"/aar/*/res/*-v3[0-9] "$T"/aar/*/res/*-v3[0-9]-*     # API 30+ only configs (android:lStar, system_* colors)
vals=("$T"/aar/*/res/values*/*.xml)
if [ ${#vals[@]} -gt 0 ]; then
  # <id name=x/> is AAPT2-only; a declare-styleable may not re-give android:attr a format; a fraction
  # <dimen> needs <item format=fraction>; android:lStar (API 31) becomes an app attr of the same R name
  sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    "${vals[@]}"
  # <macro> (AAPT2-only, material 1.6+): put each value in place of its @macro/ references
  grep -hE '^\s*<macro name=' "${vals[@]}" |
    sed -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>\s*$#s|@macro/\1([<"])|\2\\1|g#' > "$T/aar/macros.sed" || true
  if [ -s "$T/aar/macros.sed" ]; then
    grep -rlZ '@macro/' "$T"/aar/*/res | xargs -0 -r sed -i -E -f "$T/aar/macros.sed"
    sed -i -E '/^\s*<macro name=/d' "${vals[@]}"
  fi
fi
layouts=("$T"/aar/*/res/layout*/*.xml)
[ ${#layouts[@]} -gt 0 ] && sed -i 's#"@id/#"@+id/#g' "${layouts[@]}"   # aapt v1: no id use before its @+id

# --- aapt: R (app + library packages, same ids) and the resource APK ------------------------------
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_")
[ -d "$RES" ] && args+=(-S "$RES")                       # app first: it overrides the libraries
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
[ ${#P[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${P[*]}")")
"$AAPT" "${args[@]}" "${S[@]}"
# compiled here, so kotlinc and javac read ~26 small R class sets instead of megabytes of R.java
javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

# --- Robolectric: the build-system API file (what AGP writes for includeAndroidResources) ---------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
cp "$T/aars-test.txt" "$T/aar/aars-test.txt"
touch "$stamp"
echo "android-res.sh: $(wc -w <<<"$main_aars") AARs + $(wc -w <<<"$test_only") test-only; R for $PKG + ${#P[@]} library packages; $T/resources.ap_"
