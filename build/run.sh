#!/usr/bin/env bash
# Starts the program under Robolectric (see src/test/java/com/master/timewarp/ProgramStart.kt):
#   bash build/run.sh [step ...]   steps: wait:MS click:ID_NAME[#N] tap:ID_NAME[#N] swipe:ID_NAME text:ID_NAME=TEXT
#                                  push:TITLE|BODY back launch deny (quote a step that holds spaces)
# Screens are printed and saved as PNGs under target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/screens
exec mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true -Dsteps="$(printf '%s\n' "$@")"
