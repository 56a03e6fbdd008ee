#!/bin/bash
# aapt.sh MAIN_DIR AARS_DIR TARGET_DIR [EXTRA_R_PACKAGES]
#   MAIN_DIR  : src/main (AndroidManifest.xml, res/, optional assets/)
#   AARS_DIR  : unpacked AARs (one dir per AAR, each with AndroidManifest.xml and maybe res/)
#   TARGET_DIR: build dir; writes generated-sources/r/**/R.java, res.apk and
#               test-classes/com/android/tools/test_config.properties (read by Robolectric)
#   EXTRA_R_PACKAGES: more packages (colon-separated) that get a copy of the app's R
set -euo pipefail
MAIN=$(cd "$1" && pwd); AARS=$(cd "$2" && pwd); T=$3; OWN=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T"; T=$(cd "$T" && pwd)
GEN=$T/generated-sources/r; rm -rf "$GEN"; mkdir -p "$GEN"
RES_ARGS=(); PKGS=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "${d%/}/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<<"$OWN") | grep . | sort -u | paste -sd: -)
ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
# app res first: with several -S the first match wins; --auto-add-overlay lets the later dirs add new resources
aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" -S "$MAIN/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/res.apk" 2>&1 | { grep -v '^ResourceType W' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || exit 1
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
CFG=$T/test-classes/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$T/res.apk
android_custom_package=$PKG
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $T/res.apk"
