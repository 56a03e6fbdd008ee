#!/bin/bash
# unpack-aars.sh AAR_FILES_DIR AARS_OUT_DIR CLASSES_OUT_DIR
# Maven puts no AAR on a class path: unpack every AAR into AARS_OUT_DIR/<name>/ (res/ for aapt),
# rewrite aapt2-only res syntax for aapt v1 (fixres.py), and merge classes.jar + libs/*.jar of every
# AAR into CLASSES_OUT_DIR, which javac, kotlinc and surefire have on their class paths.
set -euo pipefail
IN=$1; OUT=$2; CLS=$3
HERE=$(cd "$(dirname "$0")" && pwd)
STAMP=$OUT/.unpacked; LIST=$(ls "$IN"/*.aar | xargs -n1 basename | sort)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$LIST" ] && [ -d "$CLS/androidx" ]; then exit 0; fi
rm -rf "$OUT"; mkdir -p "$OUT" "$CLS"
for f in "$IN"/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$OUT/$n"
  unzip -q -o "$f" -d "$OUT/$n"
  for j in "$OUT/$n/classes.jar" "$OUT/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLS"
  done
done
rm -f "$CLS/META-INF/MANIFEST.MF" "$CLS/module-info.class"
python3 "$HERE/fixres.py" "$OUT"/*/res
echo "$LIST" > "$STAMP"
echo "unpacked $(ls "$OUT" | wc -l) AARs into $OUT"
