#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied every AAR
# to target/aar. Unpacks the AARs, puts their classes into target/classes (so javac and surefire see them),
# compiles all resources with Debian's aapt v1 into target/app.ap_ (read by Robolectric) and writes the
# libraries' R.java to target/generated-sources/aapt.
set -eu
cd "$(dirname "$0")"
APP_PKG=com.privorix.tiktokdownloader   # package of src/main/AndroidManifest.xml; its R.java is hand-kept in src/main/java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target; GEN=$T/generated-sources/aapt
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  echo "aapt.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
rm -rf $GEN; mkdir -p $GEN $T/classes
S=""; PKGS=""
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # rewrite aapt2-only syntax that aapt v1 rejects: <id name=".."/>; a format on a framework attr
    # (<attr name="android:x" format=".."/>); forward @id/ references in layouts
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S="$S -S $d/res"
  fi
  # an R class for each library that has symbols: library code reads e.g. androidx.appcompat.R at run time
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I $FRAMEWORK -F $T/app.ap_ -J $GEN --output-text-symbols $T --extra-packages "${PKGS#:}"
# aapt also wrote R.java for the app's own package: drop it, the hand-kept one is compiled instead
rm -f "$GEN/$(echo $APP_PKG | tr . /)/R.java"
