#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aars and target/test-aars):
#  1. unzips each AAR and puts its classes.jar (and libs/*.jar) into target/classes
#     (test AARs: target/test-classes), where kotlinc, javac and surefire see them;
#  2. runs aapt 1 over src/main/res and every library's res/ (patched where aapt 1 rejects them)
#     into target/android/app.ap_ and target/generated-sources/r: R.java for the app and for each
#     library package whose classes read their own R;
#  3. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
# Needs: aapt, android-framework-res (Debian), unzip, perl.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android.sh: $tool is missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android.sh: $FRAMEWORK is missing (apt-get install android-framework-res)" >&2; exit 1; }

# 1. AAR classes. The output directories are on every class path Maven builds.
unpack() { # <aar dir> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$aar" -d "$d"; fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# 2. Resources. Library res/ is copied and patched where aapt 1 rejects it: a format on an android:
# attribute inside <declare-styleable> ("Attribute android:alpha has already been defined") is dropped,
# and the newer <id name="x"/> is written <item name="x" type="id"/>.
RES=$T/android/res
GEN=$T/generated-sources/r
rm -rf "$RES" "$GEN"
mkdir -p "$RES" "$GEN"
args=()
[ -d "$BASE/src/main/res/navigation" ] && { echo "android.sh: aapt 1 knows no res/navigation: put navigation graphs in res/xml and name them @xml/NAME (R.xml.NAME)" >&2; exit 1; }
[ -d "$BASE/src/main/res" ] && args+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
packages=()
for d in "$T"/aars/*/; do
  d=${d%/}
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    find "$RES/$name" -path '*/values*/*.xml' -exec perl -0pi -e \
      's{<attr\b[^>]*>}{ my $a = $&; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a }ge;
       s{<id(\s+name="[^"]*")\s*/>}{<item$1 type="id"/>}g' {} +
    args+=(-S "$RES/$name")
  fi
  # A library needs an R class of its own package only if its classes read it.
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aqF "${pkg//.//}/R\$"; then
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${args[@]}" -I "$FRAMEWORK" \
  -F "$T/android/app.ap_" -J "$GEN" ${extra:+--extra-packages "$extra"}
echo "android.sh: R classes for the app and: ${packages[*]}"

# 3. Robolectric reads the manifest and the resources apk through this file on the test class path.
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/app.ap_
android_custom_package=$app_pkg
EOF
[ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets" >> "$T/test-classes/com/android/tools/test_config.properties"
exit 0
