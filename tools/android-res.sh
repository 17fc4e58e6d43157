#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (one folder each), puts their classes on the
# class path (target/classes), and runs Debian's aapt over the app's and the libraries' resources:
# R classes go to target/generated-sources/r, the resource table to target/resources.ap_.
# Robolectric finds it all through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=(-S src/main/res)
packages=()
for dir in $T/aar/*/; do
  aar=$(ls "$dir"*.aar 2>/dev/null | head -n 1) || true
  [ -n "$aar" ] || continue
  x="${dir}x"
  if [ ! -d "$x" ]; then
    unzip -q -o "$aar" -d "$x"
    # Debian's aapt rejects some newer resource syntax: rewrite it in the unpacked copy.
    if [ -d "$x/res" ]; then
      find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
      find "$x/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
        -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
  done
  [ -d "$x/res" ] && res_args+=(-S "$x/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I $FRAMEWORK "${res_args[@]}" -A src/main/assets \
  --custom-package com.sydatia.idiombasic.free --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sydatia.idiombasic.free
PROPS
