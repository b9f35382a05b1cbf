#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase initialize).
#
#   android-resources.sh BASEDIR TARGET APP_PACKAGE MAIN_AARS TEST_AARS
#
# MAIN_AARS / TEST_AARS: files written by maven-dependency-plugin:build-classpath
# (':'-separated .aar paths, dependency order; TEST_AARS also holds the main ones).
#
#  1. unpacks every AAR once under TARGET/aar/<id>/ and makes its res/ compile with Debian's
#     aapt (Android 10, aapt v1): tools/aapt-compat.pl;
#  2. explodes classes.jar + libs/*.jar of every AAR (test-only ones too), and the compiled R
#     classes, into TARGET/classes: the one directory that the class paths of kapt, kotlinc,
#     javac and surefire all hold already (pom.xml has kotlinc write elsewhere, see there);
#  3. runs aapt once over src/main/res + every library res/ (app first, then libraries in
#     dependency order; the first definition wins) into TARGET/android/resources.ap_,
#     the binary resources Robolectric loads, and R.java + R.txt for the app package;
#  4. writes R.java for every library package from the R.txt in its AAR (tools/lib-r.pl;
#     R_MODE=extra-packages uses `aapt --extra-packages` instead: every merged symbol in
#     every package, far bigger);
#  5. writes TARGET/test-classes/com/android/tools/test_config.properties.
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
mkdir -p "$2"
TARGET=$(cd "$2" && pwd)
APP_PACKAGE=$3
MAIN_AARS=$4
TEST_AARS=$5

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVA_BIN=${JAVA_HOME:+$JAVA_HOME/bin/}
MIN_SDK=${ANDROID_MIN_SDK:-24}
R_MODE=${R_MODE:-rtxt}
AAPT_MAX_API=29   # Debian's aapt and framework-res.apk are Android 10
TOOLS=$BASEDIR/tools

command -v "$AAPT" >/dev/null || { echo "error: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "error: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_ROOT=$TARGET/aar
OUT=$TARGET/android
mkdir -p "$AAR_ROOT" "$OUT"

list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }

# framework attributes that API 29 has (anything else is stripped by aapt-compat.pl)
KNOWN_ATTRS=$OUT/api${AAPT_MAX_API}-attrs.txt
if [ ! -s "$KNOWN_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*android:attr/##' | sort -u > "$KNOWN_ATTRS"
fi
COMPAT_SUM=$(cat "$TOOLS/aapt-compat.pl" "$KNOWN_ATTRS" | md5sum | cut -c1-32)
compat() { perl "$TOOLS/aapt-compat.pl" "$1" "$AAPT_MAX_API" "$KNOWN_ATTRS" "$2"; }

# unpack an AAR (once; again when the .aar or the aapt fixes change); prints its directory
unpack() {
  local aar=$1 dir
  dir=$AAR_ROOT/$(printf '%s' "$aar" | md5sum | cut -c1-8)-$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ "$(cat "$dir/.done")" != "$COMPAT_SUM" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    compat "$dir/res" "$dir/.compat-attrs"
    echo "$COMPAT_SUM" > "$dir/.done"
  fi
  printf '%s\n' "$dir"
}

# explode a jar into a directory; META-INF/services files are concatenated, signatures dropped
explode() {
  local jar=$1 dest=$2 s
  unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
    'META-INF/services/*' -d "$dest" 2>/dev/null || { rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }  # 11: no match
  for s in $(unzip -Z1 "$jar" 2>/dev/null | grep '^META-INF/services/[^/]' || true); do
    mkdir -p "$dest/META-INF/services"
    { unzip -p "$jar" "$s"; echo; } >> "$dest/$s"
  done
}

# explode the classes of the unpacked AARs into TARGET/classes (again when the set changes)
explode_all() {
  local dest=$TARGET/classes want d j
  want=$(printf '%s\n' "$@" | md5sum | cut -c1-32)
  [ -f "$dest/.aar-classes" ] && [ "$(cat "$dest/.aar-classes")" = "$want" ] && return 0
  mkdir -p "$dest"
  for d in "$@"; do
    [ -f "$d/classes.jar" ] && explode "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && explode "$j" "$dest"; done
  done
  echo "$want" > "$dest/.aar-classes"
}

# what an earlier build compiled into TARGET/classes goes first, so that no class of a file
# that is now left out (build-excludes.txt) stays behind: .android-files lists what this
# script put there (the AAR classes and the R classes)
if [ -f "$TARGET/classes/.android-files" ]; then
  (cd "$TARGET/classes" && find . -type f ! -name '.*' | { grep -vxF -f .android-files || true; } | xargs -r rm -f)
else
  rm -rf "$TARGET/classes"
fi

main_aars=$(list "$MAIN_AARS")
test_aars=$(list "$TEST_AARS" | grep -vxF -f <(printf '%s\n' "$main_aars") || true)
main_dirs=(); test_dirs=()
for aar in $main_aars; do main_dirs+=("$(unpack "$aar")"); done
for aar in $test_aars; do test_dirs+=("$(unpack "$aar")"); done
dirs=("${main_dirs[@]}" "${test_dirs[@]}")
explode_all "${dirs[@]}"

# ---- resources ---------------------------------------------------------------------------
# The app's res/ is staged under TARGET/android/app-res and gets the same fixes. aapt v1 has
# no "navigation" resource type: res/navigation/*.xml are compiled as xml resources
# (@navigation/x becomes @xml/x) and R.navigation is restored in the app's R afterwards.
APP_RES=$OUT/app-res
rm -rf "$APP_RES"; mkdir -p "$APP_RES/values"
[ -d "$BASEDIR/src/main/res" ] && cp -r "$BASEDIR/src/main/res/." "$APP_RES/"
nav_names=()
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml"
  for f in "$APP_RES"/navigation/*.xml; do
    [ -f "$f" ] || continue
    nav_names+=("$(basename "$f" .xml)")
    mv "$f" "$APP_RES/xml/"
  done
  rm -rf "$APP_RES/navigation"
  grep -rlZ '@navigation/' "$APP_RES" | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi
compat "$APP_RES" "$OUT/app.compat-attrs"
# one declaration for each stand-in attribute (android_lStar, ...) used by the styleables
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for d in "${dirs[@]}"; do cat "$d/.compat-attrs" 2>/dev/null || true; done | cat - "$OUT/app.compat-attrs" \
    | sort -u -k1,1 | while read -r name fmt; do
        [ -n "$name" ] || continue
        echo "    <attr name=\"$name\" format=\"${fmt:-reference|string|color|dimension|boolean|integer|float|fraction}\"/>"
      done
  echo '</resources>'
} > "$APP_RES/values/aapt_compat_attrs.xml"

res_args=(-S "$APP_RES")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
lib_r=()
pkgs=()
for d in "${dirs[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && asset_args+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then
    pkgs+=("$p")
    [ -f "$d/R.txt" ] && lib_r+=("$p=$d/R.txt")
  fi
done

# Manifest for aapt and Robolectric: the app's own, with ${applicationId} filled in.
sed "s/\${applicationId}/$APP_PACKAGE/g" "$BASEDIR/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"

GEN=$OUT/r-src
rm -rf "$GEN"; mkdir -p "$GEN"
extra=()
if [ "$R_MODE" = extra-packages ]; then
  extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
set +e
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" "${extra[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2>&1 | sed "s#$APP_RES/#src/main/res/#g"
rc=${PIPESTATUS[0]}
set -e
[ "$rc" = 0 ] || { echo "error: aapt failed ($rc)" >&2; exit "$rc"; }

if [ "$R_MODE" != extra-packages ]; then
  perl "$TOOLS/lib-r.pl" "$OUT/R.txt" "$GEN" "${lib_r[@]}"
fi
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
if [ ${#nav_names[@]} -gt 0 ]; then
  # R.navigation: the ids of the graphs that were compiled as xml resources
  NAV="${nav_names[*]}" perl -0pi -e '
    my %n = map { $_ => 1 } split / /, $ENV{NAV};
    my ($xml) = /public static final class xml \{(.*?)\n    \}/s;
    my $body = join "", map { /int (\w+)=(0x[0-9a-f]+)/; "        public static final int $1=$2;\n" }
      grep { /int (\w+)=/; $n{$1} } ($xml // "") =~ /(public static final int \w+=0x[0-9a-f]+;)/g;
    s/\n\}\s*$/\n    public static final class navigation {\n$body    }\n}\n/s if $body;
  ' "$APP_R"
fi
find "$GEN" -name R.java > "$OUT/r-files.txt"
"${JAVA_BIN}javac" -nowarn -encoding UTF-8 --release 8 -d "$TARGET/classes" @"$OUT/r-files.txt" 2>&1 \
  | { grep -v '^warning: \[options\]\|^1 warning$' || true; }

(cd "$TARGET/classes" && find . -type f ! -name '.*' > .android-files)

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources: ${#main_dirs[@]}+${#test_dirs[@]} AARs, $(wc -l < "$OUT/r-files.txt") R classes ($(du -sh "$GEN" | cut -f1) of source), resources.ap_ $(( $(stat -c %s "$OUT/resources.ap_") / 1024 )) KiB"
