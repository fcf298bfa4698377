#!/usr/bin/env bash
# Links the app's resources with those of each AAR library, as the Android build would:
# unpacks every AAR the build depends on (copied to target/aar-files) into target/aar, puts its classes.jar on the class path
# (target/classes), and runs Debian's aapt to make R for the app and each library package
# (target/generated-sources/r) and the resource package Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for file in target/aar-files/*.aar; do
    dir=target/aar/$(basename "$file" .aar)
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$file" -d "$dir"; }
done
for aar in target/aar/*/; do
    [ -f "$aar/classes.jar" ] && (cd target/classes && unzip -qo "../../$aar/classes.jar" -x 'META-INF/*' \
        && { unzip -qo "../../$aar/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && (cd target/classes && unzip -qo "../../$jar" -x 'META-INF/*'); done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res+=(-S "$aar/res")
        pkgs+=("$pkg")
    fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$FRAMEWORK" -J target/generated-sources/r -F target/resources.ap_ "${extra[@]}"
