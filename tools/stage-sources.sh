#!/usr/bin/env bash
# Build step (exec-maven-plugin, phase initialize): gathers the main sources that compile.
#
#   stage-sources.sh BASEDIR DEST [EXTRA_EXCLUDES]
#
# Copies src/main/java and stubs/sdk (the SDK stand-ins, see README.md) into DEST, less every
# file that build-excludes.txt names (one path a line, relative to BASEDIR; '#' comments).
# That list names the files that do not compile yet; it only shrinks. EXTRA_EXCLUDES is a
# second list of the same form (tools/compile-check.sh), or 'none'. With STAGE_ALL=1 in the
# environment build-excludes.txt is not read (tools/compile-check.sh: the whole tree).
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
DEST=$2
EXTRA=${3:-none}
rm -rf "$DEST"; mkdir -p "$DEST"
for root in src/main/java stubs/sdk; do
  [ -d "$BASEDIR/$root" ] && cp -r "$BASEDIR/$root/." "$DEST/"
done
lists=("$EXTRA"); [ "${STAGE_ALL:-0}" = 1 ] || lists+=("$BASEDIR/build-excludes.txt")
for list in "${lists[@]}"; do
  [ -f "$list" ] || continue
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r path; do
    case $path in
      src/main/java/*) rm -f "$DEST/${path#src/main/java/}" ;;
      stubs/sdk/*) rm -f "$DEST/${path#stubs/sdk/}" ;;
    esac
  done
done
echo "stage-sources: $(find "$DEST" -type f | wc -l) source files"
