#!/usr/bin/env python3
"""Rewrites build-excludes.txt: the source files that are not yet in the build.

A file is in the build when it compiles with all it uses. Starting from every file under
src/main/java and stubs/src/main/java, this compiles the Kotlin files (with the Java files in
view) and then the Java files, leaves out each file that has an error, and compiles again until
nothing fails. Run it from the project root after `mvn -B generate-sources`."""
import os, re, shutil, subprocess, sys

ROOTS = ('src/main/java', 'stubs/src/main/java')
WORK = 'target/excludes'
KOTLIN = '2.2.10'


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.stdout + r.stderr


def classpath(pom, name, scope='compile'):
    out = f'{WORK}/{name}.txt'
    log = run(['mvn', '-B', '-q', '-f', pom, 'dependency:build-classpath', f'-DincludeScope={scope}',
               f'-Dmdep.outputFile={os.path.abspath(out)}'])
    if not os.path.exists(out):
        sys.exit(log)
    return [j for j in open(out).read().strip().split(os.pathsep) if j and not j.endswith('.aar')]


def kotlin_compiler():
    pom = f'{WORK}/kc-pom.xml'
    open(pom, 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>build</groupId><artifactId>kc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>{KOTLIN}</version></dependency></dependencies></project>''')
    return classpath(pom, 'kc', 'runtime')


def main():
    os.makedirs(WORK, exist_ok=True)
    files = subprocess.run(['git', 'ls-files', '-co', '--exclude-standard', *ROOTS],
                           capture_output=True, text=True).stdout.split()
    files = sorted(f for f in files if f.endswith(('.java', '.kt')) and os.path.exists(f))
    cp = classpath('pom.xml', 'cp') + ['target/classes']
    kc = kotlin_compiler()
    gen = 'target/generated-sources/r'
    out = set()
    while True:
        kept = [f for f in files if f not in out]
        src = f'{WORK}/src'
        shutil.rmtree(src, ignore_errors=True)
        for f in kept:
            os.makedirs(os.path.dirname(f'{src}/{f}'), exist_ok=True)
            shutil.copy(f, f'{src}/{f}')
        kt = [f'{src}/{f}' for f in kept if f.endswith('.kt')]
        java = [f'{src}/{f}' for f in kept if f.endswith('.java')]
        kout = f'{WORK}/kotlin'
        shutil.rmtree(kout, ignore_errors=True)
        bad = set()
        if kt:
            roots = [f'{src}/{r}' for r in ROOTS if os.path.isdir(f'{src}/{r}')] + [gen]
            log = run(['java', '-Xmx6g', '-cp', os.pathsep.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                       '-Xnullability-annotations=@android.annotation:ignore', '-d', kout,
                       '-cp', os.pathsep.join(cp), *kt, *roots])
            bad = {m.group(1) for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+?\.kt):\d+:\d+:? (?:error)?', log, re.M)}
            if not bad and not os.path.isdir(kout):
                sys.exit(log[-3000:])
        if not bad:
            open(f'{WORK}/java.txt', 'w').write('\n'.join(java + [os.path.join(d, n) for d, _, ns in os.walk(gen)
                                                                   for n in ns if n.endswith('.java')]))
            log = run(['javac', '-d', f'{WORK}/classes', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                       '-Xmaxerrs', '1000000', '-cp', os.pathsep.join(cp + [kout]), f'@{WORK}/java.txt'])
            bad = {m.group(1) for m in re.finditer(r'^(\S+?\.java):\d+: error', log, re.M)}
            if not bad and 'error' in log and not os.path.isdir(f'{WORK}/classes'):
                sys.exit(log[-3000:])
        bad = {os.path.relpath(b)[len(src) + 1:] for b in bad if os.path.relpath(b).startswith(src + '/')}
        print(f'{len(kept)} files, {len(bad)} with errors', flush=True)
        if not bad:
            break
        out |= bad
    with open('build-excludes.txt', 'w') as f:
        f.write(''.join(x + '\n' for x in sorted(out)))
    print(f'{len(files) - len(out)} files in the build, {len(out)} left out (build-excludes.txt)')


if __name__ == '__main__':
    main()
