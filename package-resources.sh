#!/usr/bin/env bash
# Builds the app's packaged resource table, target/app.apk, from R$drawable.java, which stays the one
# source of the drawable names and ids. No art exists, so every drawable is a blank placeholder (a
# transparent colour) pinned by a <public> entry to its field's exact id; ids between the runs stay
# empty. Needs Debian's aapt and android-framework-res. Maven runs it before the tests.
set -euo pipefail
cd "$(dirname "$0")"
values=target/generated-res/values
mkdir -p "$values"
{
    echo '<resources>'
    sed -n 's|^ *public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);$|    <drawable name="\1">#0000</drawable>\n    <public type="drawable" name="\1" id="\2"/>|p' \
        'src/main/java/com/cyvato/ad/R$drawable.java'
    echo '</resources>'
} > "$values/drawables.xml"
# No -J: an R.java from aapt would hold R.drawable, the same binary name as R$drawable.
aapt package -f -M src/main/AndroidManifest.xml -S target/generated-res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
