#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar/{main,test} into something javac and
# Robolectric can use, and links all Android resources with Debian's aapt:
#   1. explodes every AAR into target/aar-exploded/<groupId.artifactId-version>/
#   2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (main scope) or
#      target/test-classes (test-only scope), so they are on javac's and surefire's class path
#   3. runs `aapt package` over src/main/res + every AAR res/ dir (and assets/) -> R.java for the app
#      package and for every library package (--extra-packages), plus the binary resource
#      package target/app.ap_ that Robolectric loads (test_config.properties).
# Needs: apt-get install aapt android-framework-res unzip
# Called by exec-maven-plugin in generate-sources (see pom.xml); runs by hand too:
#   bash tools/android-resources.sh "$PWD" "$PWD/target"
set -euo pipefail

BASEDIR=${1:?usage: android-resources.sh <basedir> <builddir>}
BUILD=${2:?usage: android-resources.sh <basedir> <builddir>}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$BUILD/generated-sources/r
APK=$BUILD/app.ap_
EXPLODED=$BUILD/aar-exploded

command -v "$AAPT" >/dev/null || { echo "ERROR: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "ERROR: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "ERROR: unzip not found: apt-get install -y unzip" >&2; exit 1; }

# Up to date? (same AAR set, same app res/assets/manifest, same script) -> keep R.java's
# timestamps so the compiler plugin does not recompile everything
STAMP=$BUILD/android-resources.stamp
fingerprint() {
  local inputs=("$MANIFEST" "$0") f
  [ -d "$APP_RES" ] && inputs+=("$APP_RES")
  [ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
  { for f in "$BUILD"/aar/main/*.aar "$BUILD"/aar/test/*.aar; do
      if [ -e "$f" ]; then echo "$f $(stat -c %s "$f")"; fi
    done
    find "${inputs[@]}" -type f -printf '%p %s %T@\n' | sort
  } | md5sum | cut -d' ' -f1
}
fp=$(fingerprint)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$fp" ] && [ -f "$APK" ] && [ -d "$GEN" ]; then
  exit 0
fi
rm -f "$STAMP"

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$BUILD/classes" "$BUILD/test-classes"

res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")      # first -S wins on duplicates (app overrides libs)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
packages=()
for scope in main test; do
  dest=$BUILD/classes; [ "$scope" = test ] && dest=$BUILD/test-classes
  shopt -s nullglob
  for aar in "$BUILD"/aar/"$scope"/*.aar; do
    dir=$EXPLODED/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # AARs are written for aapt2; Debian's aapt is aapt1. Three rewrites make them link:
      #  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (else "already defined")
      #  <id name="x"/> -> <item type="id" name="x"/> (else "Found tag id where item is expected")
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
      #  "@id/x" before the "@+id/x" that defines it (forward reference) -> "@+id/x"
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
    fi
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
    # a library whose R.txt lists symbols reads them from <its package>.R at run time
    if [ -s "$dir/R.txt" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  shopt -u nullglob
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

echo "android-resources: linked $(( ${#res_args[@]} / 2 )) res dirs, R for the app + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages -> $APK"
echo "$fp" > "$STAMP"
