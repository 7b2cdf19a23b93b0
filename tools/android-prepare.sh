#!/bin/bash
# Android resource + AAR preparation for a plain-Maven (no Gradle, no SDK) Robolectric build.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AAR files to
# target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test scope, e.g. androidx.test:monitor).
#
#   android-prepare.sh <basedir> <target-dir> <app-package> [extra-packages, colon separated]
#
# Needs Debian packages: aapt android-framework-res unzip
# Produces:
#   target/generated-sources/r/**/R.java        R for the app, every AAR with resources, and the extra packages
#   target/android/resources.ap_                 linked resource table + compiled manifest + assets
#   target/classes, target/test-classes          contents of the AARs' classes.jar / libs/*.jar
#   target/test-classes/com/android/tools/test_config.properties   read by Robolectric
set -euo pipefail
base=$1; target=$2; pkg=$3; extra=${4:-}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

manifest=$base/src/main/AndroidManifest.xml
work=$target/android
gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/libres" "$gen" "$target/classes" "$target/test-classes"

res_args=(-S "$base/src/main/res")
pkgs=()
for scope in main test; do
  [ "$scope" = main ] && classes=$target/classes || classes=$target/test-classes
  for file in "$target/aar/$scope"/*.aar; do
    [ -f "$file" ] || continue
    name=$(basename "$file" .aar); aar=$work/aar/$name
    mkdir -p "$aar"; unzip -qo "$file" -d "$aar"
    # --- classes: AAR classes.jar (+ libs/*.jar) go straight into the output dir (on compile + test class path)
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    rm -f "$classes/module-info.class"   # a library's module descriptor must not turn the output dir into a module
    # --- resources
    if [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f -print -quit)" ]; then
      cp -r "$aar/res" "$work/libres/$name"
      res_args+=(-S "$work/libres/$name")
    fi
    # --- an R class is needed for every library whose code uses its own R (non-empty R.txt)
    if [ -s "$aar/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
  done
done

# --- make AAR resources (written for aapt2) acceptable to aapt v1 / the API 29 framework-res.apk
lib=$work/libres
if [ -n "$(ls -A "$lib")" ]; then
  # aapt2 <macro>: expand @macro/name references textually, then drop the definitions
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$lib" \
    | sed -E 's/[\\&|]/\\&/g; s#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$work/macros.sed" || true
  if [ -s "$work/macros.sed" ]; then
    files=$(grep -rlE '@macro/|<macro ' "$lib" || true)
    for _ in 1 2 3; do echo "$files" | xargs -r sed -i -E -f "$work/macros.sed"; done
    echo "$files" | xargs -r sed -i -E '/<macro name=.*<\/macro>/d'
  fi
  find "$lib" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # aapt v1 wants an id defined before it is referenced: make every @id/ in xml files an @+id/
  find "$lib" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # qualifiers -v30 and up may use framework symbols unknown to API 29: drop them
  find "$lib" -regextype posix-extended -type d -regex '.*/libres/[^/]+/[^/]*-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
fi

extra_pkgs=$(printf '%s\n' "${pkgs[@]}" ${extra//:/ } | { grep -vx -e "$pkg" -e '' || true; } | sort -u | paste -sd: -)
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" -J "$gen" -F "$work/resources.ap_" \
  ${extra_pkgs:+--extra-packages "$extra_pkgs"}

p=$gen/${pkg//.//}; sed "s/public final class R /public final class R2 /" "$p/R.java" > "$p/R2.java"  # ButterKnife R2
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$work/resources.ap_
android_custom_package=$pkg
EOF
# the test JVM's PATH (pom, surefire): this host's programs but ffmpeg and ffprobe, which a phone lacks
mkdir -p "$target/bin"
for f in /usr/bin/*; do case ${f##*/} in ffmpeg|ffprobe) ;; *) ln -sfn "$f" "$target/bin/" ;; esac; done
echo "android-prepare: $(( ${#res_args[@]} / 2 )) res dirs; R for $pkg and: ${extra_pkgs//:/ }"
