#!/bin/bash
# Unpacks each AAR that Maven copied to target/aars: its classes go into target/classes, its res
# into one aapt run with the app's own res, which writes R.java (target/gen) and the resource apk
# that Robolectric reads (named in com/android/tools/test_config.properties).
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes/com/android/tools
res="" packages=""
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J gen -F app.apk
echo "android_resource_apk=$PWD/app.apk" > classes/com/android/tools/test_config.properties
