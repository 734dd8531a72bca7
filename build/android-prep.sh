#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by exec-maven-plugin in generate-sources).
#  1. stage the sources: src/main/java and every stubs/<lib>/ (but stubs/server, a test source root)
#     into target/src-main as hard links
#  2. unpack target/aar-files/*.aar -> target/aar/<name>/ and unzip their classes into target/classes
#  3. aapt2 compile every AAR's res/ and src/main/res, one aapt2 link against Debian's framework-res:
#     R.java for the app and every other R package -> target/generated-sources/r, compiled into classes,
#     the linked resources (with the assets) -> target/resources.ap_ for Robolectric
# Env: AAPT2 FRAMEWORK_RES BASEDIR OUT MIN_SDK TARGET_SDK
set -euo pipefail
: "${AAPT2:=aapt2}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:=.}" "${OUT:=$BASEDIR/target}" "${MIN_SDK:=21}" "${TARGET_SDK:=34}"

STAGE="$OUT/src-main"
rm -rf "$STAGE"; mkdir -p "$STAGE"
cp -al "$BASEDIR/src/main/java/." "$STAGE/"
for d in "$BASEDIR"/stubs/*/; do
  [ -d "$d" ] || continue
  [ "$(basename "$d")" = server ] && continue
  cp -al "$d/." "$STAGE/"          # fails on a file that stands in both places
done
find "$STAGE" -type f ! -name '*.java' ! -name '*.kt' -delete
echo "android-prep: $(find "$STAGE" -type f | wc -l) source files staged"

extract() {  # extract ZIP DIR  (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
unpack_aars() {  # unpack_aars FROM_DIR AAR_DIR CLASSES_DIR
  local from=$1 to=$2 classes=$3 f name d j
  mkdir -p "$to" "$classes"
  [ -d "$from" ] || return 0
  for f in "$from"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d="$to/$name"
    if [ "$d/.stamp" -nt "$f" ] && [ -e "$classes/.aar-$name" ]; then continue; fi
    rm -rf "$d"; extract "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && extract "$j" "$classes"
    done
    rm -rf "$classes/META-INF/versions"
    touch "$d/.stamp" "$classes/.aar-$name"
  done
  return 0
}
unpack_aars "$OUT/aar-files" "$OUT/aar" "$OUT/classes"
# MaterialEditText 2.1.4 extends the support library's AppCompat text views: point it at androidx's,
# whose names have the same length, so the class files stay valid.
MET="$OUT/classes/com/rengwuxian/materialedittext"
[ -d "$MET" ] && perl -0777 -pi -e 's#android/support/v7/widget/#androidx/appcompat/widget/#g' "$MET"/*.class
unpack_aars "$OUT/aar-files-test" "$OUT/aar-test" "$OUT/test-classes"

C="$OUT/aapt2/compiled"; R="$OUT/generated-sources/r"
RES="$BASEDIR/src/main/res" ASSETS="$BASEDIR/src/main/assets" IDS="$BASEDIR/build/stable-ids.txt"
if [ -f "$OUT/resources.ap_" ] && [ -d "$R" ] && [ -z "$(find "$RES" "$ASSETS" "$IDS" \
     "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/aar-files" "$0" \
     -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: resources up to date"; exit 0
fi
rm -rf "$C" "$R"; mkdir -p "$C" "$R"
overlays=() pkgs=(com.melverex.exchange.basiclib cn.udesk)
# Libraries first, the app last: with -R a later overlay wins. The support library 28 classes (which
# ARouter names) come without their resources: their R classes get the androidx names of the same resources.
for d in "$OUT"/aar/*/; do
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")   # an AAR without resources has no R
  case "$pkg" in android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$C/$name.zip"
    overlays+=(-R "$C/$name.zip")
  fi
done
"$AAPT2" compile --dir "$RES" -o "$C/app.zip"
overlays+=(-R "$C/app.zip")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
args=()
[ -f "$IDS" ] && args+=(--stable-ids "$IDS")
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
# The manifest's <queries> (API 30) is newer than Debian's aapt2 knows: kept as written, with a warning.
"$AAPT2" link -o "$OUT/resources.ap_" -I "$FRAMEWORK_RES" \
  --manifest "$BASEDIR/src/main/AndroidManifest.xml" --warn-manifest-validation \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --java "$R" --extra-packages "$extra" "${args[@]}" \
  --auto-add-overlay "${overlays[@]}"
# The R classes are compiled here, once per link, and reach kotlinc and javac as classes.
find "$R" -name R.java > "$OUT/aapt2/r-sources.txt"
javac -nowarn -proc:none -encoding UTF-8 -d "$OUT/classes" @"$OUT/aapt2/r-sources.txt"
echo "android-prep: ${#pkgs[@]} R packages, resources linked into $OUT/resources.ap_"
