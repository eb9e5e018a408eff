#!/bin/bash
# Unpacks each AAR: its classes.jar into target/classes (this module's jar), its res/ and
# AndroidManifest.xml under target/aar-x/<name>, then mends the resources for Debian's aapt.
set -e
T=target
rm -rf $T/aar-x; mkdir -p $T/classes $T/aar-x
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $f .aar)
  mkdir -p $d
  unzip -qo $f 'res/*' AndroidManifest.xml classes.jar -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF' && rm $d/classes.jar
done
python3 fixres.py $T/aar-x
