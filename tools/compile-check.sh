#!/usr/bin/env bash
# Developer tool (not run by the build): which files compile as the tree stands now.
#
#   tools/compile-check.sh NAME [MAX_ROUNDS]
#
# Compiles into target-NAME (its own folder, so several checks can run at once), the whole
# tree (build-excludes.txt is not read) less, round by round, every file that fails (Kotlin first, then Java),
# until the rest compiles. Writes into target-NAME/check/:
#   errors-round1.txt   every compiler error of the first round (the whole tree)
#   failed.txt          the files left out, beyond build-excludes.txt
#   errors-all.txt      the errors of every round
# A file that fails only because a file it uses was left out shows in a later round.
set -uo pipefail
cd "$(dirname "$0")/.."
NAME=${1:?name}; MAX=${2:-12}
BD=$PWD/target-$NAME; CK=$BD/check
mkdir -p "$CK"; : > "$CK/failed.txt"; : > "$CK/errors-all.txt"
for round in $(seq 1 "$MAX"); do
  STAGE_ALL=1 mvn -o -B compile -Dbuild.dir="$BD" -Dextra.excludes="$CK/failed.txt" > "$CK/mvn.log" 2>&1
  rc=$?
  grep -aoE '\[ERROR\] /.*staged-src/.*' "$CK/mvn.log" | sort -u > "$CK/errors.txt"
  [ "$round" = 1 ] && cp "$CK/errors.txt" "$CK/errors-round1.txt"
  cat "$CK/errors.txt" >> "$CK/errors-all.txt"
  if [ "$rc" = 0 ]; then echo "round $round: compiles; $(wc -l < "$CK/failed.txt") files left out"; exit 0; fi
  new=$(sed -E 's#^\[ERROR\] .*staged-src/([^:]+\.(kt|java)).*#\1#' "$CK/errors.txt" | grep -E '\.(kt|java)$' | sort -u)
  if [ -z "$new" ]; then echo "round $round: failed with no source error; see $CK/mvn.log"; grep -a -m5 ERROR "$CK/mvn.log"; exit 1; fi
  for f in $new; do
    if [ -f "src/main/java/$f" ]; then echo "src/main/java/$f"; else echo "stubs/sdk/$f"; fi
  done >> "$CK/failed.txt"
  echo "round $round: $(echo "$new" | wc -l) files fail ($(wc -l < "$CK/errors.txt") errors)"
done
echo "gave up after $MAX rounds"; exit 1
