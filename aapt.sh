#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1 (classes and libs into $1/jars), then runs aapt once over the app's
# resources and every AAR's, making R for the app and each library package, and $2/resources.ap_ for Robolectric.
set -euo pipefail
aars=$1 target=$2
rm -rf "$aars/x" "$aars/jars" "$target/generated-sources/r"
mkdir -p "$aars/jars" "$target/generated-sources/r"
res=(-S src/main/res) packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/x/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then cp "$dir/classes.jar" "$aars/jars/$name.jar"; fi
    for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then cp "$jar" "$aars/jars/$name-$(basename "$jar")"; fi; done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r" -F "$target/resources.ap_"
