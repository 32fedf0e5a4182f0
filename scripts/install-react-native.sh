#!/usr/bin/env bash
# Unpacks the npm package react-native@0.59.10 into node_modules/react-native: its android/ folder
# is the Maven repository that pom.xml takes React Native's AAR from.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f node_modules/react-native/package.json ] && exit 0
tmp=$(mktemp -d)
npm pack --silent --pack-destination "$tmp" react-native@0.59.10 > /dev/null
mkdir -p node_modules/react-native
tar -xzf "$tmp"/react-native-0.59.10.tgz -C node_modules/react-native --strip-components=1
rm -rf "$tmp"
