#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2, as the Android build would:
#  - each library AAR's res/ (unzipped by libs/) compiled, then the app's res/ last (the last overlay wins);
#  - linked against Debian's framework-res.apk into OUT/resources.ap_ (what Robolectric reads) and R.java;
#  - each library package's R written from its R.txt as subclasses of the app's R (so they share the final ids);
#  - com/android/tools/test_config.properties for Robolectric.
# Usage: link-res.sh OUT MANIFEST RES EXPLODED_AARS_DIR
set -euo pipefail
out=$1 manifest=$2 res=$3 aars=$4
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/compiled" "$out/gen" "$out/test-config/com/android/tools"
args=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  zip="$out/compiled/$name.zip"
  [ -f "$zip" ] && [ "$zip" -nt "$dir" ] || aapt2 compile --dir "$dir/res" -o "$zip"
  args+=(-R "$zip")
done
rm -f "$out/compiled/app.zip"
aapt2 compile --dir "$res" -o "$out/compiled/app.zip"
rm -rf "$out/gen" && mkdir -p "$out/gen"
aapt2 link -o "$out/resources.ap_" --manifest "$manifest" -I "$framework" --auto-add-overlay \
  "${args[@]}" -R "$out/compiled/app.zip" --java "$out/gen" --output-text-symbols "$out/R.txt"
app_r=$(find "$out/gen" -name R.java)
app_pkg=$(sed -n 's/^package \(.*\);/\1/p' "$app_r")
# the inner classes may be extended by the libraries' R classes
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
declare -A types
for dir in "$aars"/*/; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] || continue
  types[$pkg]="${types[$pkg]:-} $(awk '{print $2}' "$dir/R.txt" | sort -u | tr '\n' ' ')"
done
for pkg in "${!types[@]}"; do
  file="$out/gen/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$file")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $(echo "${types[$pkg]}" | tr ' ' '\n' | sort -u); do
      echo "  public static final class $t extends $app_pkg.R.$t {}"
    done
    echo "}"
  } > "$file"
done
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$manifest")
android_resource_apk=$(realpath "$out/resources.ap_")
android_custom_package=$app_pkg
PROPS
