#!/bin/sh
set -e
npm ci --legacy-peer-deps
mvn -q dependency:copy-dependencies
splash=node_modules/react-native-splash-screen/android/src/main
pkgs=org.devio.rn.splashscreen
for a in target/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -x 'jni/*' -d $d; unzip -qo $d/classes.jar -d target/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' target/dependency/*/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay --ignore-assets '!refs.xml' -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S $splash/res \
  $(printf ' -S %s' target/dependency/*/res) --extra-packages $pkgs -F target/res.apk -J target/r
javac -d target/classes -cp 'target/dependency/*:target/classes' $(find target/r $splash/java -name '*.java')
mvn -B test
