#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs that
# maven-dependency-plugin copied to target/aar (classes into target/classes,
# resources for aapt), make R and BuildConfig with Debian's aapt, and tell
# Robolectric where the binary resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/android
rm -rf "$T/aar-x" "$GEN"
mkdir -p "$T/aar-x" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" 
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

# AndroidX AARs (brought by Firebase and Play services) define again attrs that
# the support library already has, some in another format: keep the support's.
python3 - "$T/aar-x" <<'PY'
import glob, os, sys, xml.etree.ElementTree as ET
root = sys.argv[1]
def attrs(tree):
    return {a.get('name') for a in tree.iter('attr') if a.get('format') or len(a)}
support = set()
for f in glob.glob(os.path.join(root, 'com.android.support.*/res/values/values.xml')):
    support |= attrs(ET.parse(f))
for f in glob.glob(os.path.join(root, 'androidx.*/res/values*/values*.xml')):
    tree = ET.parse(f)
    res = tree.getroot()
    for a in [a for a in res.findall('attr') if a.get('name') in support]:
        res.remove(a)
    for styleable in res.findall('declare-styleable'):
        for a in styleable.findall('attr'):
            if a.get('name') in support:
                a.attrib = {'name': a.get('name')}
                a[:] = []
    tree.write(f, encoding='utf-8', xml_declaration=True)
PY

extra=$(printf '%s:' "${packages[@]}" com.calnolin.utils)
aapt package -f -m --auto-add-overlay -J "$GEN" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${extra%:}" -F "$T/resources.ap_"

mkdir -p "$GEN/com/dalratra/latourismconvention2"
cat > "$GEN/com/dalratra/latourismconvention2/BuildConfig.java" <<JAVA
package com.dalratra.latourismconvention2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.dalratra.latourismconvention2";
  public static final String BUILD_TYPE = "debug";
}
JAVA

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
