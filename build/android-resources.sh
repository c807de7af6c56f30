#!/usr/bin/env bash
# Plain-Maven Android build step: exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin:copy-dependencies copied the AAR files to $AAR_FILES and $TEST_AAR_FILES.
#  1. unzips each AAR to $BUILD_DIR/aar/NAME and its classes.jar (+ libs/*.jar) into $CLASSES_DIR
#     ($TEST_CLASSES_DIR for test-only AARs), where javac, kotlinc and surefire find them;
#  2. copies the manifest where aapt2 and Robolectric read it;
#  3. aapt2-compiles every AAR's res/ and the app's res/, links them against framework-res.apk into
#     $BUILD_DIR/aapt/resources.ap_ (Robolectric's resource APK), with the app's and the AARs' assets;
#  4. writes R.java for the app (aapt2) and, from each AAR's R.txt, for each library package, to
#     $BUILD_DIR/generated-sources/android.
set -euo pipefail
: "${BUILD_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${ASSETS_DIR:?}" "${FRAMEWORK_APK:?}"
: "${AAR_FILES:?}" "${TEST_AAR_FILES:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}"
: "${APP_PACKAGE:?}"
here=$(cd "$(dirname "$0")" && pwd)
aars=$BUILD_DIR/aar out=$BUILD_DIR/aapt gen=$BUILD_DIR/generated-sources/android
rm -rf "$aars" "$out" "$gen"; mkdir -p "$aars" "$out/compiled" "$gen" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

# 1. AARs
unpack() {  # AAR_FILE CLASSES_DIR
  local d=$aars/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; rm "$j"; fi; done
}
for f in "$AAR_FILES"/*.aar; do unpack "$f" "$CLASSES_DIR"; done
for f in "$TEST_AAR_FILES"/*.aar; do if [ -f "$f" ]; then unpack "$f" "$TEST_CLASSES_DIR"; fi; done

# 2. the manifest that aapt2 and Robolectric read
cp "$MANIFEST" "$out/AndroidManifest.xml"

# 3. compile and link
overlays=() assets=()
for d in $(ls -d "$aars"/* | sort); do              # libraries first, in name order
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$out/compiled/$(basename "$d").zip"
    overlays+=(-R "$out/compiled/$(basename "$d").zip")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
done
aapt2 compile --dir "$RES_DIR" -o "$out/compiled/app.zip"   # the app's resources overlay the libraries'
overlays+=(-R "$out/compiled/app.zip")
if [ -d "$ASSETS_DIR" ]; then assets=(-A "$ASSETS_DIR" "${assets[@]}"); fi
aapt2 link -I "$FRAMEWORK_APK" --manifest "$out/AndroidManifest.xml" \
  -o "$out/resources.ap_" --java "$gen" --output-text-symbols "$out/R.txt" --auto-add-overlay \
  "${assets[@]}" "${overlays[@]}"

# 4. library R classes (the symbols of each R.txt, with the app's ids, as AGP does); the app keeps its own BuildConfig
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
for d in "$aars"/*; do
  pkg=$(pkg_of "$d/AndroidManifest.xml")
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ ! -f "$gen/${pkg//.//}/R.java" ]; then
    mkdir -p "$gen/${pkg//.//}"
    awk -v pkg="$pkg" -f "$here/lib-r.awk" "$out/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
  fi
done
