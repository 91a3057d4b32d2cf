#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs (classes onto the classpath, res/ into aapt),
# and runs aapt for R and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/classes"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/tmp"

packages="com.data"
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1; }
  if [ -f "$dir/.unpacked" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); packages="$packages:$(pkg_of "$dir")"; fi
    continue
  fi
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$name" in
    monitor-*|core-1.*-test*|runner-*|ext-junit-*) dest="$T/libtestclasses" ;;
    *) dest="$T/libclasses" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not take <id name="x"/> in values: write it as an item of type id.
    grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    res_args+=(-S "$dir/res")
    packages="$packages:$(pkg_of "$dir")"
  fi
  touch "$dir/.unpacked"
done

# The app's classes are compiled afresh each build, on top of the libraries' classes.
cp -r "$T/libclasses/." "$T/classes/"
[ -d "$T/libtestclasses" ] && cp -r "$T/libtestclasses/." "$T/test-classes/"

# aapt runs again only when a resource, the manifest or the pom (its libraries) changed since its last output.
listing=$(find src/main/res src/main/AndroidManifest.xml pom.xml | sort | md5sum)
if [ ! -f "$T/resources.ap_" ] || [ "$listing" != "$(cat "$T/res.listing" 2>/dev/null)" ] \
   || [ -n "$(find src/main/res src/main/AndroidManifest.xml pom.xml -newer "$T/resources.ap_" | head -1)" ]; then
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"
echo "$listing" > "$T/res.listing"
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.brivotra.skins.boys
PROPS

