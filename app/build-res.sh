#!/bin/bash
# Makes R.java for every package with Debian's aapt, packs the assets, and writes Robolectric's
# test_config.properties.
set -e
T=target; SRC=../src/main; LIBS=../android-libs/target/aar-x
mkdir -p $T/generated-sources/r
args=(); pk=()
for d in $LIBS/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pk+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
# The app's own module packages; androidx.viewpager and com.example.lib_route keep the R.java of
# the first commit.
pk+=(com.lansadex.lib_base com.example.module_translate com.lansadex.module_setting com.dratevio.lib_picker
  com.example.lib_calendar com.lansadex.module_xueyingyu com.lansadex.module_study_plan
  com.lansadex.module_english_classroom com.lansadex.module_english_classroom2
  com.zengwl.module_video)
extra=$(printf '%s\n' "${pk[@]}" | grep -vx -e androidx.viewpager -e com.example.lib_route | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M $SRC/AndroidManifest.xml -S $SRC/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
# aapt 1 refuses non-ASCII asset names, so assets go in with Python's zipfile (UTF-8 names).
python3 - <<'PY'
import os, zipfile
z = zipfile.ZipFile('target/resources.ap_', 'a')
for root, _, files in os.walk('../src/main/assets'):
    for f in files:
        p = os.path.join(root, f)
        z.write(p, os.path.relpath(p, '../src/main'), compress_type=zipfile.ZIP_STORED)
z.close()
PY
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$(realpath $SRC/AndroidManifest.xml)
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lansadex.baseproject
EOT
