#!/bin/bash
# Development helper, not used by the build: compiles the tree outside Maven into OUTDIR, so several checks can
# run side by side. Needs one `mvn -q generate-sources` and tools/qc.sh --classpath first.
#   tools/qc.sh --classpath                 writes target/cp.txt and target/cp-test.txt
#   tools/qc.sh OUTDIR                      javac of all of src/main/java + stubs/java (QC_POM=1: less the pom excludes) -> OUTDIR/errors.txt
#   tools/qc.sh OUTDIR --fixpoint           leaves out each file with errors until the rest compiles -> OUTDIR/excluded.txt
#   tools/qc.sh OUTDIR --fixpoint --test T  then compiles src/test + stubs/server and runs JUnit classes T (e.g. com.x.FooTest)
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
if [ "${1:-}" = --classpath ]; then
  cd "$base" && mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null &&
    mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp-test.txt >/dev/null; exit
fi
out=$1; shift; fix=; tests=()
while [ $# -gt 0 ]; do case $1 in --fixpoint) fix=1;; --test) shift; tests=("$@"); break;; esac; shift; done
rm -rf "$out"; mkdir -p "$out/r" "$out/classes"
fw=/usr/share/android-framework-res/framework-res.apk
res=(-S "$base/src/main/res"); for d in "$base"/target/android/libres/*; do res+=(-S "$d"); done
pkgs=$(cd "$base/target/generated-sources/r" && find . -name R.java | sed 's#^\./##; s#/R.java##; s#/#.#g' | grep -vx com.velvovan.dubbingking | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$fw" \
  -J "$out/r" -F "$out/resources.ap_" --extra-packages "$pkgs" > "$out/aapt.txt" 2>&1 || { echo "aapt failed:"; grep -i error "$out/aapt.txt" | head -20; exit 1; }
[ -f "$out/r/com/velvovan/dubbingking/R.java" ] && sed 's/public final class R /public final class R2 /' "$out/r/com/velvovan/dubbingking/R.java" > "$out/r/com/velvovan/dubbingking/R2.java"
excl=; [ -n "${QC_POM:-}" ] && excl=$(sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' "$base/pom.xml")
find "$base/src/main/java" "$base/stubs/java" -name '*.java' | while read -r f; do
  rel=${f#$base/src/main/java/}; rel=${rel#$base/stubs/java/}; skip=
  for e in $excl; do case "$rel" in $e) skip=1; break;; esac; done
  [ -z "$skip" ] && echo "$f"; done > "$out/sources.txt"
find "$out/r" -name '*.java' > "$out/r.txt"
cp=$(cat "$base/target/cp.txt"):$base/target/classes
: > "$out/excluded.txt"
for i in $(seq 1 30); do
  rm -rf "$out/classes"; mkdir -p "$out/classes"
  javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -cp "$cp" -d "$out/classes" @"$out/sources.txt" @"$out/r.txt" > "$out/errors.txt" 2>&1
  rc=$?
  echo "javac rc=$rc errors=$(grep -c ': error:' "$out/errors.txt") files=$(grep ': error:' "$out/errors.txt" | cut -d: -f1 | sort -u | wc -l)"
  [ $rc = 0 ] || [ -z "$fix" ] && break
  grep ': error:' "$out/errors.txt" | cut -d: -f1 | sort -u > "$out/bad.txt"
  [ -s "$out/bad.txt" ] || break
  cat "$out/bad.txt" >> "$out/excluded.txt"; grep -vxFf "$out/bad.txt" "$out/sources.txt" > "$out/s2" && mv "$out/s2" "$out/sources.txt"
done
[ ${#tests[@]} -gt 0 ] || exit $rc
[ $rc = 0 ] || { echo "main code does not compile"; exit 1; }
tcp=$(cat "$base/target/cp-test.txt"):$base/target/classes:$out/classes
for a in "$base"/target/android/aar/androidx.test.*; do tcp=$tcp:$a/classes.jar; done
mkdir -p "$out/test-classes/com/android/tools"
find "$base/src/test/java" "$base/stubs/server" -name '*.java' > "$out/tsources.txt"
javac -nowarn -proc:none -encoding UTF-8 --release 17 -cp "$tcp" -d "$out/test-classes" @"$out/tsources.txt" || exit 1
cp -r "$base/src/test/resources/." "$out/test-classes/" 2>/dev/null
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velvovan.dubbingking\n' \
  "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
cd "$out" && java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -cp "$tcp:$out/test-classes" org.junit.runner.JUnitCore "${tests[@]}"
