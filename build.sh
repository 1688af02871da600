#!/bin/sh
# Builds the app and runs its test.
set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mkdir -p build/gen
cd build
npm install --prefix . @capacitor/android@6.2.2
C=node_modules/@capacitor/android/capacitor/src/main
printf '<project><modelVersion>4.0.0</modelVersion><groupId>il.talroren</groupId><artifactId>app</artifactId><version>1</version><dependencies>%s</dependencies></project>' "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
  androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
  androidx.webkit webkit 1.15.0 aar org.apache.cordova framework 10.1.1 aar \
  org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.14.1 jar junit junit 4.13.2 jar)" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for a in lib/*.aar; do n=${a%.aar}; unzip -qo $a -d $n; cp $n/classes.jar $n.jar; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
aapt package -f -m -M ../src/main/AndroidManifest.xml -S $C/res $(ls -d lib/*/res | sed 's/^/-S /') --auto-add-overlay \
  -I lib/android-all-*.jar -A ../src/main/assets -A $C/assets -F app.ap_ -J gen --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp "lib/*" $(find ../src $C/java gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp "classes:../src/test/resources:lib/*" org.junit.runner.JUnitCore il.talroren.app.MainActivityTest
