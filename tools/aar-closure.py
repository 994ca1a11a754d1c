#!/usr/bin/env python3
"""Compute the flat, Gradle-like (highest version wins) dependency closure of a
set of Android (AAR) and Java libraries, using only POMs that Maven itself
downloads into the local repository.  Maintenance tool: run it when you add or
upgrade a library and paste its output into pom.xml.  It is NOT part of the build.

Why: Maven cannot resolve the AndroidX graph as it comes -- many POMs name AAR
dependencies without <type>aar</type> (Maven then looks for a .jar that does not
exist) and AndroidX POMs pin siblings with hard ranges such as [1.7.0], which
make Maven's collector fail with "Could not resolve version conflict".

usage: tools/aar-closure.py G:A:V [G:A:V ...]   (env M2=path of the local repo)
prints <dependency> lines (each with a * exclusion) and a summary on stderr.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.environ.get("M2", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_SCOPES = {"test", "provided", "system", "import"}


def vkey(v):
    """Rough Maven ComparableVersion: numbers compare numerically, qualifiers
    alpha < beta < rc < (release) ; anything unknown sorts as a qualifier."""
    q = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2,
         "rc": -1, "cr": -1, "snapshot": -0.5, "": 0, "final": 0, "ga": 0}
    out = []
    for tok in re.findall(r"\d+|[A-Za-z]+", v):
        if tok.isdigit():
            out.append((1, int(tok), ""))
        else:
            t = tok.lower()
            out.append((0, q.get(t, 0.5), t))
    # pad so that 1.0 == 1.0.0 and 1.0 > 1.0-rc01
    while out and out[-1] == (1, 0, ""):
        out.pop()
    return out + [(0.5, 0, "")]


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    """Let Maven download the POMs (one mvn call for the whole batch)."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>'
            f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={M2}",
                            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                           cwd=d, capture_output=True, text=True)
        if r.returncode != 0:
            # fall back one by one, to name the culprit
            for g, a, v in missing:
                subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={M2}",
                                "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                                f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                               capture_output=True, text=True)
                if not os.path.exists(pom_path(g, a, v)):
                    # not served: the next round keeps the highest version that is
                    print(f"<!-- not served, skipped: {g}:{a}:{v} -->", file=sys.stderr)
                    UNSERVED.add((g, a, v))


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_model = {}
UNSERVED = set()


def model(g, a, v):
    """(packaging, props, managed{ga:v}, deps[(g,a,v,scope,type,optional)], own_constraints{ga:v})
    with parents merged.  own_constraints: this POM's own <dependencyManagement> (Gradle
    publishes its version-alignment constraints there, e.g. lifecycle-* [2.6.2])."""
    key = (g, a, v)
    if key in _model:
        return _model[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch_poms([key])
    root = ET.parse(p).getroot()
    props, managed, own = {}, {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        _, pprops, pman, _, _ = model(pg, pa, pv)
        props.update(pprops)
        managed.update(pman)
    props.update({"project.version": v, "pom.version": v, "version": v,
                  "project.groupId": g, "project.artifactId": a})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            if text(d, "scope") == "import":
                continue  # BOM imports (kotlin-bom): only versions, ignored here
            k = (sub(text(d, "groupId")), sub(text(d, "artifactId")))
            managed[k] = own[k] = sub(text(d, "version"))
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            deps.append((dg, da, dv, text(d, "scope") or "compile", text(d, "type") or "jar",
                         (text(d, "optional") or "false") == "true"))
    packaging = text(root, "packaging") or "jar"
    _model[key] = (packaging, props, managed, deps, own)
    return _model[key]


def pick(vspec):
    """A version or a range -> one version (hard ranges [x] / [x,x] give x)."""
    if vspec is None:
        return None
    m = re.match(r"^[\[(]([^,\]]*)(?:,([^\])]*))?[\])]$", vspec)
    if not m:
        return vspec
    lo, hi = m.group(1).strip(), (m.group(2) or "").strip()
    return lo or hi


def main(roots):
    roots = [tuple(r.split(":")) for r in roots]
    selected = {(g, a): v for g, a, v in roots}
    while True:
        fetch_poms([(g, a, v) for (g, a), v in selected.items()])
        want = {(g, a): v for g, a, v in roots}
        seen, todo, constraints = set(), [(g, a) for g, a, v in roots], {}
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            v = selected.get(ga) or want[ga]
            if (ga[0], ga[1], v) in UNSERVED:
                v = want[ga]
            _, _, _, deps, own = model(ga[0], ga[1], v)
            for k, cv in own.items():
                cv = pick(cv)
                if (k[0], k[1], cv) in UNSERVED:
                    continue
                if cv and (k not in constraints or vkey(cv) > vkey(constraints[k])):
                    constraints[k] = cv
            for dg, da, dv, scope, typ, opt in deps:
                if scope in SKIP_SCOPES or opt:
                    continue
                dv = pick(dv)
                k = (dg, da)
                if (dg, da, dv) in UNSERVED and k in want:
                    todo.append(k)
                    continue
                if k not in want or vkey(dv) > vkey(want[k]):
                    want[k] = dv
                todo.append(k)
        for k, cv in constraints.items():  # constraints count only for modules in the graph
            if k in want and k in seen and vkey(cv) > vkey(want[k]):
                want[k] = cv
        new = {ga: want[ga] for ga in seen}
        if new == selected:
            break
        selected = new
    rows = []
    for (g, a), v in sorted(selected.items()):
        packaging = model(g, a, v)[0]
        if g == "org.jetbrains.kotlin" and a in ("kotlin-stdlib", "kotlin-stdlib-common", "kotlin-stdlib-jdk7",
                                                 "kotlin-stdlib-jdk8"):
            continue  # pom.xml names kotlin-stdlib at ${kotlin.version}; the others are merged into it in 2.x
        typ = "aar" if packaging == "aar" else "jar"
        rows.append((g, a, v, typ))
    for g, a, v, typ in rows:
        t = "<type>aar</type>" if typ == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    aars = [r for r in rows if r[3] == "aar"]
    print(f"<!-- {len(rows)} artifacts, {len(aars)} AARs -->", file=sys.stderr)
    for g, a, v, typ in rows:
        print(f"{typ} {g}:{a}:{v}", file=sys.stderr)


if __name__ == "__main__":
    main(sys.argv[1:])
