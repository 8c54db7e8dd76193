#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes go to
#    target/classes (where javac, kotlinc and Surefire see them), its res/ is handed to aapt;
#  - runs Debian's aapt: R.java for com.belrilin, for each library package and for com.jpegkit,
#    and the resource APK (target/resources.ap_) that Robolectric reads;
#  - builds the native "keys" stand-in (stubs/native/keys.c) into target/native/libkeys.so;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
FRAMEWORK_RES="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/native" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for lib in "$dir"/libs/*.jar; do
      [ -f "$lib" ] && unzip -qo "$lib" -d "$T/classes"
    done
    values="$dir/res/values/values.xml"
    if [ -f "$values" ]; then
      # aapt v1 quirks: no format on android: attributes, <id/> written as <item type="id"/>.
      sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' "$values"
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.jpegkit)
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$T/native/libkeys.so" "$BASE/stubs/native/keys.c"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.belrilin
EOF
