#!/bin/sh -e
# Builds the app, packs its resources at R.java's ids, runs the tests.
mvn -q test-compile
awk '/ class /{t=$5}/ int /{print "com.sytenia.development25727:" t "/" $4 " = " substr($6,1,10)}' src/main/java/com/sytenia/development25727/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --stable-ids target/ids --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -o target/app.ap_ target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn surefire:test
