#!/usr/bin/env bash
# Finds the source files that compile together and writes the others into pom.xml's compiler
# <excludes> (between the BEGIN/END markers). Run it after `mvn generate-sources` has made R and
# unpacked the AARs into target/classes. Usage: bash build/fixpoint.sh
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null 2>&1 \
  || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp="target/classes:$(cat target/cp.txt)"
find src/main/java stubs/java target/generated-sources/r -name '*.java' | sort > target/all-sources.txt
: > target/excluded.txt
for round in $(seq 1 40); do
  grep -vxF -f target/excluded.txt target/all-sources.txt > target/sources.txt || true
  rm -rf target/fixpoint-classes; mkdir -p target/fixpoint-classes
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d target/fixpoint-classes -cp "$cp" @target/sources.txt \
    > target/fixpoint.log 2>&1 && break
  grep -oE '^(src/main/java|stubs/java)/[^:]+\.java' target/fixpoint.log | sort -u > target/bad.txt
  [ -s target/bad.txt ] || { echo "fixpoint: errors outside the app's sources:"; head -20 target/fixpoint.log; exit 1; }
  echo "round $round: $(wc -l < target/bad.txt) more files kept out"
  cat target/bad.txt >> target/excluded.txt
done
sort -u target/excluded.txt -o target/excluded.txt
python3 - <<'PY'
import re
ex=[l.strip() for l in open('target/excluded.txt') if l.strip()]
lines=''.join(f'            <exclude>{e.split("/java/",1)[1]}</exclude>\n' for e in ex)
p=open('pom.xml').read()
p=re.sub(r'(<!-- BEGIN excluded -->\n).*?(\s*<!-- END excluded -->)', lambda m: m.group(1)+lines.rstrip('\n')+m.group(2), p, flags=re.S)
open('pom.xml','w').write(p)
PY
echo "kept out: $(wc -l < target/excluded.txt) of $(grep -c '^src/main' target/all-sources.txt) app files"
