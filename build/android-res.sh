#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies' classes, compiles the
# resources of the AARs and of the app with aapt2, links them against the platform's
# framework-res.apk, writes R for the app and for each library package, and the Robolectric
# test config that points at the linked resources.
set -euo pipefail
out=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$out/android; gen=$out/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/lib" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
overlays=(); libs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$work/lib/$name
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    case $name in *material*) last=$work/$name.zip ;; *) overlays+=(-R "$work/$name.zip") ;; esac
  fi
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && libs+=("$dir")
done
[ -n "${last:-}" ] && overlays+=(-R "$last")
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
mkdir -p "$work/assets"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" "${overlays[@]}" -R "$work/app.zip" \
  --auto-add-overlay --java "$gen" --output-text-symbols "$work/R.txt" -A "$work/assets" -o "$work/resources.ap_"
# Each library package gets an R holding its own symbols with the ids of the linked whole.
for dir in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != it.evdetec.besmart ] && python3 "$base/build/lib-r.py" "$work/R.txt" "$dir/R.txt" "$pkg" "$gen"
done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_merged_assets=$work/assets
android_custom_package=it.evdetec.besmart
PROPS
