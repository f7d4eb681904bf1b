#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as:  bash android-res.sh <basedir> "<excludes>"
#  0. copies src/main/java, less the patterns of pom.xml's exclusion list, to target/java-src (what is compiled)
# Reads target/aars.txt: the AAR paths, ':'-separated (maven-dependency-plugin build-classpath, includeTypes=aar).
#  1. installs Debian's aapt + android-framework-res (+ unzip) if missing (idempotent)
#  2. unpacks every AAR: classes.jar and libs/*.jar into target/classes
#  3. makes AAR res readable by aapt 1 (semantics-preserving rewrites)
#  4. aapt package: app res + AAR res -> target/resources.ap_, R.java for the app and every AAR package
#  5. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=$B/target; FW=/usr/share/android-framework-res/framework-res.apk

read -r -d '' -a X <<< "${2:-}" || true
rm -rf "$T/java-src"; mkdir -p "$T/java-src"
(cd "$B/src/main/java" && find . -type f -name '*.java' -o -type f -name '*.kt') | sed 's#^\./##' | while IFS= read -r f; do
  for x in "${X[@]}"; do [[ $f == $x ]] && continue 2; done
  mkdir -p "$T/java-src/$(dirname "$f")" && cp "$B/src/main/java/$f" "$T/java-src/$f"
done

need=()
command -v aapt  >/dev/null || need+=(aapt)
[ -f "$FW" ]                || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  echo "android-res: apt-get install ${need[*]}"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(); P=()
for a in $(tr ":" " " < "$T/aars.txt"); do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
  # aapt2-only syntax -> aapt 1 syntax (same meaning):
  #   <id name="x"/>                      -> <item type="id" name="x"/>
  #   <attr format="f" name="android:x"/> -> <attr name="android:x"/>   (format of a framework attr is fixed anyway)
  #   "@id/x" in layouts/xml              -> "@+id/x"                     (aapt 1 wants ids declared before use)
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S "$d/res")
  P+=("$(grep -m1 -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done

A=(); if [ -d "$B/src/main/assets" ]; then A=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${S[@]}" "${A[@]}" \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# aapt 1 has no switch to leave out its javadoc, which is ~80% of every R.java: strip it (faster kotlinc + javac)
find "$T/generated-sources/r" -name R.java -exec sh -c \
  'for f; do awk "/^[ \t]*\/\*\*/{c=1} !c{print} c&&/\*\//{c=0}" "$f" > "$f.tmp" && mv "$f.tmp" "$f"; done' _ {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
echo "android-res: app res + ${#P[@]} AAR res dirs -> target/resources.ap_; R.java for the app and ${#P[@]} AAR packages"
