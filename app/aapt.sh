#!/usr/bin/env bash
# Makes R.java for the app and for every library package (target/aapt/gen) and the resource
# package that Robolectric reads (target/app.ap_) with Debian's aapt 1, from ../src/main and the
# AARs that ../libs unpacked. aapt 1 reads no aapt2 syntax, so each AAR's res/ is copied and mended:
# <id name="x"/> becomes <item type="id" name="x"/>, an <attr name="android:..."> loses its format,
# and every @id/x referenced anywhere is declared in target/aapt/ids (forward references).
set -eu
cd "$(dirname "$0")"
aars=../libs/target/aars
out=target/aapt
rm -rf "$out" && mkdir -p "$out/res" "$out/gen" "$out/ids/values"
# stubs/res holds the picture selector's resources, so its package gets an R too.
res_args=() packages=(com.luck.picture.lib)
for dir in "$aars"/*; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$out/res/$name"
  find "$out/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]+)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="\1"/g' {} +
  res_args+=(-S "$out/res/$name")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
{
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$out/res" ../src/main/res | sort -u | sed -E 's|@id/(.*)|  <item type="id" name="\1"/>|'
  echo '</resources>'
} > "$out/ids/values/ids.xml"
aapt package -f -m -J "$out/gen" -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ../stubs/res -S "$out/ids" "${res_args[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A ../src/main/assets -F target/app.ap_
