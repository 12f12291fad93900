#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: the whole AAR into
# target/aars/<artifact>/ (res/, AndroidManifest.xml, R.txt for aapt), its classes.jar into
# target/classes, and androidx.test:monitor's classes into target/monitor-classes (tests only).
set -eu
cd "$(dirname "$0")/target"
rm -rf aars classes monitor-classes && mkdir -p aars classes monitor-classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  if [ "$name" = monitor ]; then
    unzip -qo "$aar" classes.jar -d monitor && unzip -qo monitor/classes.jar -d monitor-classes
    continue
  fi
  unzip -qo "$aar" -d "aars/$name"
  unzip -qo "aars/$name/classes.jar" -d classes
  for jar in "aars/$name"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qo "$jar" -d classes; fi; done
done
