#!/usr/bin/env bash
# Puts the AARs that Maven copied into <target>/aar and <target>/aar-test on the class paths (their
# classes.jar into <target>/classes and <target>/test-classes), then makes com.example.mpemods.R,
# each library's R and the resource APK that Robolectric loads, in one aapt call over the app's
# resources and those of the AARs.
# Usage: aar.sh <target>
set -euo pipefail
target=$1
main=$(cd "$(dirname "$0")/../src/main" && pwd)
args=() packages=()
for kind in aar:classes aar-test:test-classes; do
  for file in "$target/${kind%%:*}"/*.aar; do
    [ -e "$file" ] || continue
    aar=${file%.aar}
    rm -rf "$aar" && unzip -q -o "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then unzip -q -o "$aar/classes.jar" -d "$target/${kind#*:}"; fi
    # The app's own libraries lend it their resources; a library gets an R class only when it has
    # resources of its own.
    if [ "$kind" = aar:classes ] && [ -d "$aar/res" ]; then args+=(-S "$aar/res"); fi
    if [ "$kind" = aar:classes ] && [ -s "$aar/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --custom-package com.example.mpemods \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$target/resources.ap_"
