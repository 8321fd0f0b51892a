#!/bin/bash
# Build step run by Maven (generate-sources): puts the classes of each unpacked AAR on the class
# path, then lets Debian's aapt link the app's resources with the AARs' resources into R.java and
# the resource apk that Robolectric reads (through com/android/tools/test_config.properties).
set -e
T=${1:-target}; AAR=$T/aar; GEN=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes/com/android/tools $GEN
RES=(); PKGS=()
for a in $AAR/*.aar; do
  d=${a%.aar}; name=$(basename "$d")
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  out=$T/classes
  case "$name" in monitor-*|espresso-*) out=$T/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  [ -d "$d/libs" ] && for j in "$d"/libs/*.jar; do unzip -qo "$j" -d $out; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    for v in "$d"/res/values/values.xml; do
      [ -f "$v" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$v"
    done
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m -J $GEN -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.apk --extra-packages "$EXTRA"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T)/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norvatec.laladan
P
