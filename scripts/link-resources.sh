#!/usr/bin/env bash
# Links src/main/res and the AARs' resources with Debian's aapt (v1) into R classes and target/resources.ap_,
# and puts the AARs' classes on the class path (target/classes, target/test-classes).
set -euo pipefail
target="$(cd "$1" && pwd)"; framework="$2"
exploded="$target/aars-exploded"; rdir="$target/generated-sources/r"
rm -rf "$exploded" "$rdir"; mkdir -p "$exploded" "$rdir" "$target/classes" "$target/test-classes"

res_args=(); packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$exploded/$name"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib"); done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2 syntax that aapt1 rejects
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview.R is kept by hand in src/main/java
    [ "$pkg" != "androidx.cardview" ] && packages+=("$pkg")
  fi
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="$exploded/test-$(basename "$aar" .aar)"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$target/test-classes" && jar xf "$dir/classes.jar")
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -I "$framework" \
  --custom-package cn.torretia.newmymvpkotlin --extra-packages "$extra" \
  -J "$rdir" -F "$target/resources.ap_"
