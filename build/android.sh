#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes go to target/classes), then
# links src/main/res with the resources of every AAR against Debian's framework-res.apk (aapt),
# writing R.java for the app and for each library package, the resources apk, and the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
mkdir -p "$1"
target=$(cd "$1" && pwd)
top=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$target/classes"
if [ -d "$target/aar-files" ]; then
  rm -rf "$target/aar"
  for aar in "$target"/aar-files/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$target/classes"; fi
    done
  done
  rm -rf "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA "$target"/classes/META-INF/versions
fi
rm -rf "$gen"
mkdir -p "$gen" "$target/robolectric/com/android/tools"
# The R classes of the app's own library packages share the app's resources.
pkgs=(com.pelribex.design com.pelribex.zds co.vellezo.offerwall com.dordedor.zigzag.ui component design app app.res app.resources app.design.system common res resources zw com.igaworks.ssp)
res=(-S "$top/src/main/res")
framework=/usr/share/android-framework-res/framework-res.apk
libs=()
for dir in "$target"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  # The old support library is there for its classes only; its attrs clash with androidx's.
  case "$pkg" in android.support.*|"") continue ;; esac
  pkgs+=("$pkg")
  if [ -d "$dir/res" ]; then
    libs+=("$dir")
    res+=(-S "$target/aar-res/$(basename "$dir")")
  fi
done
python3 "$top/build/aar_res.py" "$framework" "$target/aar-res" "${libs[@]}"
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" -A "$top/src/main/assets" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${res[@]}"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dordedor.zigzag
PROPS
