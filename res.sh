#!/bin/bash
# Android resources with Debian's aapt (v1); run by Maven (exec-maven-plugin) after maven-dependency-plugin
# copied every AAR into target/aars/.
#  - each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes (kotlinc/javac/surefire see it there)
#  - library res/ are copied to target/res/<artifact>/ and patched for aapt1's quirks
#  - aapt compiles app + library resources into target/out.ap_ and generates R.java for every package
#  - the generated R of the app and of androidx.recyclerview are deleted: the committed ones in src/main/java are compiled, its ids
#    pinned by src/main/res/values/public.xml; the library R classes are compiled into target/classes
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/res $T/gen $T/out.ap_
mkdir -p $T/aar $T/res $T/gen $T/classes
S=(); PK=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -q "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/res/$n
    S+=(-S $T/res/$n)
    PK+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# aapt1 (Android 10 framework) does not know -v30+ qualifiers, <id name=>, android: attrs with format, % dimens
find $T/res -mindepth 2 -maxdepth 2 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
find $T/res -name '*.xml' -path '*values*' | xargs -r sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
find $T/res -name '*.xml' -path '*layout*' | xargs -r sed -i -E 's/"@id\//"@+id\//g'
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -m -J $T/gen --extra-packages "$(IFS=:; echo "${PK[*]}")" -F $T/out.ap_
rm -rf $T/gen/gg/alrevio/freesymbols $T/gen/androidx/recyclerview
find $T/gen -name '*.java' > $T/gen-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/gen-sources.txt
