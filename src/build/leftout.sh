#!/bin/bash
# Fix-point for left-out.txt: compiles everything (kotlinc, then javac), appends each file that reports an error
# ("does not compile yet: <first error>"), repeats until the rest compiles. Extra args go to mvn (e.g. -o, -Dapp.res=DIR).
# --check: report the files with errors, change nothing.
set -e
cd "$(dirname "$0")/../.."
CHECK=
if [ "$1" = --check ]; then CHECK=--check; shift; fi
W=target/leftout
mkdir -p $W
mvn -B -q generate-sources "$@"          # links sources, unpacks AAR classes into target/classes, runs aapt -> R
if [ ! -s $W/cp.txt ] || [ pom.xml -nt $W/cp.txt ]; then
  mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=$W/cp.txt "$@"
fi
if [ ! -s $W/kotlinc-cp.txt ] || [ pom.xml -nt $W/kotlinc-cp.txt ]; then
  KV=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml)
  mkdir -p $W/kotlinc
  cat > $W/kotlinc/pom.xml <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>$KV</version></dependency></dependencies></project>
POM
  mvn -B -q -f $W/kotlinc/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$W/kotlinc-cp.txt "$@"
fi
exec java src/build/LeftOut.java $W/cp.txt $W/kotlinc-cp.txt $CHECK
