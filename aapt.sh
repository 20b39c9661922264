#!/bin/bash
# Run by exec-maven-plugin in generate-sources (cwd = project basedir).
# $1 = target dir (holds aar/<scope>/*.aar copied by maven-dependency-plugin)
# $2 = framework-res.apk for aapt -I (aapt v1 cannot read the android-all jar)
set -euo pipefail
T="$1"; FW="$2"
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: needs Debian packages aapt and android-framework-res" >&2; exit 1; }
S=(-S src/main/res); PKGS=()
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes"
for aar in "$T"/aar/*/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  # javac cannot read .aar: put classes.jar (and libs/*.jar) contents on the classpath;
  # test-scoped AARs (Robolectric's androidx.test:monitor, ...) only on the test classpath
  out="$T/classes"
  if [ "$(basename "$(dirname "$aar")")" = test ]; then
    out="$T/test-classes"
  else
    [ -d "$d/res" ] && S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
python3 jetify.py "$T/classes/com/scwang"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
rm -rf "$T/aar"   # copy-dependencies re-copies next build: no stale AARs after a version change
