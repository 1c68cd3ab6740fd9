#!/usr/bin/env bash
# Builds the app and runs the Robolectric tests; extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")"
bash build-tools/install-packages.sh
exec mvn -B test "$@"
