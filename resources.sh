#!/usr/bin/env bash
# Puts the AARs' classes in target/classes and links all resources with aapt2 into target/app.apk and
# R classes (target/r) for Robolectric. $1: the android-all jar.
set -euo pipefail
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
rm -rf r assets && mkdir -p r assets classes/com/android/tools
cp -r ../src/main/assets/. $cap/assets/. assets/
aapt2 compile --dir $cap/res -o capacitor.zip
packages=com.getcapacitor.android overlays=()
for aar in aar/*.aar; do
  dir=${aar%.aar}; rm -rf $dir; unzip -q $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -x 'META-INF/*' -d classes
  [ -d $dir/res ] || continue
  aapt2 compile --dir $dir/res -o $dir.zip; overlays+=(-R $dir.zip)
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt2 link -o app.apk -I "$1" --manifest ../src/main/AndroidManifest.xml -A assets --java r \
  --extra-packages $packages --auto-add-overlay "${overlays[@]}" capacitor.zip
printf 'android_resource_apk=%s\nandroid_merged_assets=%s\n' "$PWD/app.apk" "$PWD/assets" > classes/com/android/tools/test_config.properties
