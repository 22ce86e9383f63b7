#!/usr/bin/env bash
# Compiles every source file at once and prints javac's errors for the files matching $1 (a grep
# pattern), so a developer sees what still keeps a file out of the build.
cd "$(dirname "$0")/.."
cp="target/classes:$(cat target/cp.txt)"
find src/main/java stubs/java target/generated-sources/r -name '*.java' > target/all-sources.txt
rm -rf target/errors-classes; mkdir -p target/errors-classes
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d target/errors-classes -cp "$cp" @target/all-sources.txt > target/full.log 2>&1
python3 - "$1" <<'PY'
import re,sys
pat=re.compile(sys.argv[1])
log=open('target/full.log').read().split('\n')
out=[];keep=False
for l in log:
    m=re.match(r'^((src/main/java|stubs/java)/[^:]+\.java):\d+: error',l)
    if m: keep=bool(pat.search(m.group(1)))
    elif re.match(r'^\d+ errors?',l): keep=False
    if keep: out.append(l)
print('\n'.join(out))
PY
