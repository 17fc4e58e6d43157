#!/usr/bin/env bash
# Installs what the build needs beside Maven and a JDK: Debian's aapt and the framework resources
# it links against.
set -euo pipefail
if [ ! -x /usr/bin/aapt ] || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
