#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs (classes onto the classpath, res/ into aapt),
# runs aapt for R and the resource package Robolectric loads, and lays out the sources to
# compile (src/main/java and stubs/, less the pom's exclusion list).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/sources"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/sources/main" "$T/tmp"

packages="com.data"
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$name" in
    monitor-*|core-1.*-test*|runner-*|ext-junit-*) dest="$T/test-classes" ;;
    *) dest="$T/classes" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not take <id name="x"/> in values: write it as an item of type id.
    grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.brivotra.skins.boys
PROPS

cp -r src/main/java/. "$T/sources/main/"
[ -d stubs ] && cp -r stubs/. "$T/sources/main/"
while read -r f; do
  f=$(echo "$f" | xargs)
  [ -z "$f" ] && continue
  rm -f "$T/sources/main/${f#src/main/java/}"
done <<< "${EXCLUDED_SOURCES:-}"
