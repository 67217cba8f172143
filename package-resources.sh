#!/usr/bin/env bash
# Packages AndroidManifest.xml, res/, stubs/res and the Google Play services AARs' res/
# into target/resources.ap_ with Debian's aapt, keeping every id at R.java's value.
# Usage: package-resources.sh ANDROID_ALL_JAR (it holds the framework's resources.arsc)
set -euo pipefail
cd "$(dirname "$0")"
aars=target/aar
public=target/public-res/values
mkdir -p "$public"
for aar in "$aars"/*.aar; do
  rm -rf "${aar%.aar}" && mkdir "${aar%.aar}"
  (cd "${aar%.aar}" && jar xf "../$(basename "$aar")")
done
# A <public> line for each id of R.java; R writes '_' where a style's name has '.'.
awk '/static final class/ { type = $5 }
     type != "styleable" && /static final int [A-Za-z0-9_]+=0x/ {
       split($5, kv, /[=;]/); name = kv[1]
       if (type == "style") gsub(/_/, ".", name)
       printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, kv[2]
     }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/zenvenor/ironbirdsspace/R.java > "$public/public.xml"
aapt package -f --auto-add-overlay -M AndroidManifest.xml -I "$1" -F target/resources.ap_ \
  -S target/public-res -S res -S stubs/res \
  -S "$aars/play-services-ads/res" -S "$aars/play-services-base/res" -S "$aars/play-services-basement/res"
