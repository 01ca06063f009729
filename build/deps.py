#!/usr/bin/env python3
"""Resolves build/deps.txt as Gradle would and prepares the Android libraries for Maven and aapt.

Maven alone can't: Gradle-published POMs pin [x,x] ranges and name AARs without <type>. This script walks the
POMs (highest version wins, [x,x] counts as x, dependencyManagement raises versions already in the graph, an
unserved version falls back to the next one asked for), fetches POMs and artifacts with Maven itself, unpacks
each AAR's classes.jar (and libs/*.jar) and res/ (rewritten so Debian's aapt1 links it) into .deps/, and writes
.deps/pom.xml, the parent of the project's pom.xml, listing every jar. Run it before mvn; it holds absolute paths.
"""
import json, os, re, shutil, subprocess, sys, threading, zipfile
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, ".deps")
M2 = os.path.expanduser("~/.m2/repository")
# Pure-Java groups: Maven resolves them and their dependencies itself.
SKIP = re.compile(r"^(org\.jetbrains(\..*)?|com\.google\.guava|com\.squareup\.(okhttp3|okio|retrofit2)|com\.google\.code\..*"
                  r"|com\.fasterxml\..*|javax\..*|jakarta\..*|org\.jspecify|com\.google\.errorprone|org\.checkerframework"
                  r"|org\.ow2\..*|org\.bouncycastle|org\.conscrypt|com\.almworks\..*|com\.ibm\..*|junit|org\.hamcrest"
                  r"|com\.google\.auto\..*|com\.google\.protobuf|org\.json)$")
failed, locks, pins = set(), {}, {}


def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext):
    with locks.setdefault((g, a, v, ext), threading.Lock()):
        return fetch1(g, a, v, ext)


def fetch1(g, a, v, ext):
    p = path(g, a, v, ext)
    if os.path.exists(p):
        return p
    if (g, a, v, ext) in failed or os.path.exists(p + ".lastUpdated"):
        return None
    r = subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false", f"-Dartifact={g}:{a}:{v}:{ext}"],
                       capture_output=True, text=True, cwd=os.path.expanduser("~"))
    if r.returncode or not os.path.exists(p):
        failed.add((g, a, v, ext))
        return None
    return p


def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:
            q = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 3, "cr": 3, "m": 0}.get(re.sub(r"\d+$", "", t.lower()), 1.5)
            n = re.search(r"(\d+)$", t)
            out.append((0, q, t.lower()) if not n else (0, q, int(n.group(1))))
    return out + [(1, 0, "")]


def vmax(vs):
    best = None
    for v in vs:
        if best is None or cmp(v, best) > 0:
            best = v
    return best


def cmp(x, y):
    kx, ky = vkey(x), vkey(y)
    for a, b in zip(kx, ky):
        if a != b:
            return -1 if (a[0], a[1], str(a[2]).zfill(12)) < (b[0], b[1], str(b[2]).zfill(12)) else 1
    return len(kx) - len(ky)


def plain(v):
    if not v:
        return v
    m = re.match(r"^[\[(]\s*([^,\])]*)\s*(,.*)?[\])]$", v)
    return m.group(1) if m and m.group(1) else v


def strip_ns(e):
    for el in e.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return e


poms = {}


def pom(g, a, v):
    """(packaging, deps, managed) of g:a:v; deps: [(g, a, v, scope)], managed: {(g, a): v}."""
    if v is None or (g, a, v) in poms:
        return poms.get((g, a, v))
    p = fetch(g, a, v, "pom")
    if not p:
        poms[(g, a, v)] = None
        return None
    root = strip_ns(ET.parse(p).getroot())
    props, managed = {}, {}
    par = root.find("parent")
    if par is not None:
        pg, pa, pv = (par.findtext(x) for x in ("groupId", "artifactId", "version"))
        props["project.parent.version"] = pv
        pp = pom(pg, pa, pv)
        if pp:
            props.update(pp[3])
            managed.update(pp[2])
    for pe in root.findall("properties/*"):
        props[pe.tag] = (pe.text or "").strip()
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s.strip()

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), plain(sub(d.findtext("version")))
        if d.findtext("scope") == "import":
            bom = pom(dg, da, dv)
            managed.update(bom[2] if bom else {})
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
            continue
        dv = plain(sub(d.findtext("version"))) or managed.get((dg, da))
        if dv and "$" not in dv and not dg.startswith("org.jetbrains.compose"):  # androidx.compose on Android
            deps.append((dg, da, dv))
    packaging = (root.findtext("packaging") or "jar").strip()
    if packaging == "jar":
        deps += platform_variant(g, a, v)
    poms[(g, a, v)] = (packaging, deps, managed, props)
    return poms[(g, a, v)]


def platform_variant(g, a, v):
    """A Kotlin multiplatform root names its Android or JVM artifact only in Gradle's module metadata."""
    m = fetch(g, a, v, "module")
    if not m:
        return []
    variants = json.load(open(m)).get("variants", [])
    for platform in ("androidJvm", "jvm"):
        for var in variants:
            at = var.get("available-at")
            if at and var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type") == platform:
                return [(at["group"], at["module"], at["version"])]
    return []


def resolve(roots):
    """Gradle-style: repeat until the selected versions stop changing."""
    selected = {}
    while True:
        requests, edges, managed = {}, {}, {}
        for scope, g, a, v in roots:
            requests.setdefault((g, a), set()).add(v)
        frontier = [(g, a) for _, g, a, _ in roots]
        seen = set()
        while frontier:
            todo = [ga for ga in frontier if ga not in seen]
            seen.update(todo)
            with ThreadPoolExecutor(8) as ex:
                list(ex.map(lambda ga: pom(ga[0], ga[1], pick(ga, requests, selected)), [ga for ga in todo if not SKIP.match(ga[0])]))
            frontier = []
            for ga in todo:
                if SKIP.match(ga[0]):
                    continue
                info = pom(ga[0], ga[1], pick(ga, requests, selected))
                if not info:
                    continue
                edges[ga] = [(dg, da) for dg, da, _ in info[1]]
                for dg, da, dv in info[1]:
                    requests.setdefault((dg, da), set()).add(dv)
                    frontier.append((dg, da))
                if gradle_published(ga):
                    for k, mv in info[2].items():
                        managed.setdefault(k, set()).add(mv)
        for k, vs in managed.items():
            if k in requests:
                requests[k] |= {mv for mv in vs if mv and "$" not in mv}
        new = {ga: v for ga in requests for v in [pick(ga, requests, {})] if v}
        if new == selected:
            return selected, edges
        selected = new


def gradle_published(ga):
    return ga[0].startswith(("androidx.", "com.google.android.material", "com.google.dagger", "org.jetbrains.kotlinx"))


def pick(ga, requests, selected):
    if ga in pins:
        return pins[ga]
    if ga in selected:
        return selected[ga]
    vs = sorted(requests.get(ga, ()), key=vkey, reverse=True)
    if SKIP.match(ga[0]):
        return vs[0]
    for v in vs:
        if fetch(ga[0], ga[1], v, "pom"):
            return v
    return None


def reach(starts, edges):
    out, stack = set(), list(starts)
    while stack:
        ga = stack.pop()
        if ga not in out:
            out.add(ga)
            stack += edges.get(ga, [])
    return out


# ---- aapt1 rewrites of a library's res copy ------------------------------------------------------------------
def fix_res(src, dst):
    shutil.copytree(src, dst)
    for d in list(os.listdir(dst)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(dst, d))
    macros = {}
    for d, _, fs in os.walk(dst):
        for f in fs:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, fs in os.walk(dst):
        values = os.path.basename(d).startswith("values")
        for f in fs:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            t = re.sub(r'<attr name="android:lStar"\s*/>|<attr name="lStar"[^>]*/>|<item name="android:lStar">[^<]*</item>', "", t)
            t = re.sub(r'\s(android:)?lStar="[^"]*"', "", t)
            if values:
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
                t = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', t)
                t = dedupe_styleable_attrs(t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def dedupe_styleable_attrs(t):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one, t, flags=re.S)


def main():
    roots = []
    for line in open(os.path.join(ROOT, "build", "deps.txt")):
        line = line.split("#")[0].split()
        if line:
            g, a, v = line[1].split(":")
            if line[0] == "pin":
                pins[(g, a)] = v
            else:
                roots.append((line[0], g, a, v))
    selected, edges = resolve(roots)
    main_set = reach([(g, a) for s, g, a, _ in roots if s == "compile"], edges)
    os.makedirs(os.path.join(OUT, "jars"), exist_ok=True)
    if os.path.isdir(os.path.join(OUT, "res")):
        shutil.rmtree(os.path.join(OUT, "res"))
    deps, libres = [], []

    def artifact(ga):
        g, a = ga
        v = selected[ga]
        if SKIP.match(g):
            return ("maven", g, a, v, None)
        info = pom(g, a, v)
        if info is None:
            print(f"deps: no POM for {g}:{a}:{v}", file=sys.stderr)
            return None
        if info[0] == "aar" or not fetch(g, a, v, "jar"):
            aar = fetch(g, a, v, "aar")
            if aar:
                return ("aar", g, a, v, aar)
            if info[0] == "pom":
                return None
            print(f"deps: no artifact for {g}:{a}:{v}", file=sys.stderr)
            return None
        return ("jar", g, a, v, None)

    with ThreadPoolExecutor(8) as ex:
        arts = [x for x in ex.map(artifact, sorted(selected)) if x]
    for kind, g, a, v, aar in arts:
        scope = "compile" if (g, a) in main_set else "test"
        if kind == "aar":
            base = f"{g}__{a}-{v}"
            jar = os.path.join(OUT, "jars", base + ".jar")
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                jars = [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for i, n in enumerate(jars):
                    target = jar if n == "classes.jar" else os.path.join(OUT, "jars", f"{base}__{i}.jar")
                    if not os.path.exists(target):
                        with z.open(n) as src, open(target, "wb") as dst:
                            shutil.copyfileobj(src, dst)
                    deps.append(("system", g, f"{a}{'' if n == 'classes.jar' else '-lib' + str(i)}", v, target))
                if any(n.startswith("res/") for n in names) and scope == "compile":
                    tmp = os.path.join(OUT, "aar", base)
                    if not os.path.isdir(tmp):
                        z.extractall(tmp)
                    pkg = re.search(r'package="([^"]+)"', open(os.path.join(tmp, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
                    res = os.path.join(OUT, "res", base)
                    fix_res(os.path.join(tmp, "res"), res)
                    libres.append((pkg, res, os.path.join(tmp, "R.txt")))
        else:
            deps.append((scope, g, a, v, None) if kind == "jar" else ("maven-" + scope, g, a, v, None))
    with open(os.path.join(OUT, "pom.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<!-- Written by build/deps.py: do not edit or commit. -->\n'
                '<project xmlns="http://maven.apache.org/POM/4.0.0">\n  <modelVersion>4.0.0</modelVersion>\n'
                '  <groupId>com.cyteren.mobile</groupId>\n  <artifactId>android-deps</artifactId>\n  <version>1</version>\n'
                '  <packaging>pom</packaging>\n  <dependencies>\n')
        for scope, g, a, v, p in deps:
            f.write(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>")
            if scope == "system":
                f.write(f"<scope>system</scope><systemPath>{p}</systemPath>")
            elif scope.startswith("maven-"):
                f.write(f"<scope>{scope[6:]}</scope>")
            else:
                f.write(f"<scope>{scope}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")
            f.write("</dependency>\n")
        f.write("  </dependencies>\n</project>\n")
    with open(os.path.join(OUT, "libres.txt"), "w") as f:
        for pkg, res, rtxt in libres:
            f.write(f"{pkg} {res} {rtxt}\n")
    print(f"deps: {len(selected)} modules, {sum(1 for d in deps if d[0] == 'system')} jars from AARs, {len(libres)} res folders")


if __name__ == "__main__":
    main()
