#!/bin/sh
# Builds the JNI stand-ins (libImageDecrypt.so, libSS_keystore.so) for this machine into $1
# (default target/native). Usage from the project root: sh stubs/native/build.sh target/native
set -e
out=${1:-target/native}
here=$(dirname "$0")
jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for pair in ImageDecrypt:image_decrypt.c SS_keystore:ss_keystore.c; do
  lib=${pair%%:*}; src=${pair#*:}
  gcc -shared -fPIC -O2 -Wall -Wextra -I"$jh/include" -I"$jh/include/linux" \
      -o "$out/lib$lib.so" "$here/$src"
done
