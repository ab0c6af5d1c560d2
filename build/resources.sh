#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class paths and links the app's resources with theirs
# (Debian's aapt), writing R for the app and for every AAR package. Argument: the target folder.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack() { # unpack() AAR_FOLDER CLASSES_FOLDER
    for aar in "$1"/*.aar; do
        mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "$aar")
        (cd "$2" && jar xf "${aar%.aar}/classes.jar")
    done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

packages=() res=()
for aar in "$target"/aar/*.aar; do
    aar=${aar%.aar}
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
# What the tests' callers supply (a keyboard layout, a font), as a package of its own.
aapt package -f -M src/test/caller/AndroidManifest.xml -S src/test/caller/res -A src/test/caller/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/caller.ap_"
