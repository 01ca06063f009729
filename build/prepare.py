#!/usr/bin/env python3
"""Run by Maven in generate-sources: python3 build/prepare.py <build dir> <base url> <version code>

- <build dir>/app-src: links to the files of src/main/java that are in the build (all but build/excluded.txt);
- BuildConfig (BASE_URL: the server the app talks to, a setting; VERSION_CODE);
- links src/main/res and the libraries' res (.deps/libres.txt, from build/deps.py) with Debian's aapt, which writes
  R for the app and for each library, then adds back to each library's R the fields the link lost;
- test_config.properties, through which Robolectric finds the linked resources.
"""
import fnmatch, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_patterns(path):
    return [p for p in (l.split("#")[0].strip() for l in open(path)) if p]


def source_farm(out):
    patterns = read_patterns(os.environ.get("EXCLUDED_LIST", os.path.join(ROOT, "build", "excluded.txt")))
    only = read_patterns(os.environ["INCLUDED_LIST"]) if os.environ.get("INCLUDED_LIST") else ["*"]
    farm = os.path.join(out, "app-src")
    shutil.rmtree(farm, ignore_errors=True)
    src = os.path.join(ROOT, "src", "main", "java")
    for d, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), src)
            if f.endswith((".kt", ".java")) and any(fnmatch.fnmatch(rel, p) for p in only) \
                    and not any(fnmatch.fnmatch(rel, p) for p in patterns):
                os.makedirs(os.path.join(farm, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(d, f), os.path.join(farm, rel))


def build_config(out, base_url, version_code):
    d = os.path.join(out, "generated-sources", "buildconfig", "com", "cyteren", "mobile")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "BuildConfig.java"), "w") as f:
        f.write("package com.cyteren.mobile;\n\npublic final class BuildConfig {\n"
                "  public static final boolean DEBUG = true;\n"
                '  public static final String APPLICATION_ID = "com.cyteren.mobile";\n'
                f'  public static final String BASE_URL = "{base_url}";\n'
                f"  public static final int VERSION_CODE = {version_code};\n}}\n")


def inputs_stamp():
    files = [os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), os.path.join(ROOT, ".deps", "libres.txt")]
    for d, _, fs in os.walk(os.path.join(ROOT, "src", "main", "res")):
        files += [os.path.join(d, f) for f in fs]
    return "\n".join(f"{f} {os.path.getmtime(f)}" for f in sorted(files))


def link(out):
    """Skipped when the resources haven't changed since the last link into out (aapt and R take a minute)."""
    stamp, stamp_file = inputs_stamp(), os.path.join(out, "resources.stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    libs = [l.split() for l in open(os.path.join(ROOT, ".deps", "libres.txt"))]
    rdir = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "24",
           "--target-sdk-version", "34", "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", rdir, "-F", os.path.join(out, "resources.ap_"),
           # com.mr0xf00.easycrop: the R of the easycrop stand-in in stubs/libs
           "--extra-packages", ":".join(sorted({pkg for pkg, _, _ in libs} | {"com.mr0xf00.easycrop"})),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res, _ in libs:
        cmd += ["-S", res]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-20000:])
    for pkg, _, rtxt in libs:
        add_lost_fields(os.path.join(rdir, *pkg.split("."), "R.java"), rtxt)
    open(stamp_file, "w").write(stamp)


def add_lost_fields(rjava, rtxt):
    """Fields in the library's R.txt that the link lost (lStar, resources of API 30+): index fields take the value of
    the same attribute without the android: prefix, the others 0, so classes that name them still load."""
    if not os.path.exists(rtxt):
        return
    s = open(rjava).read()
    have = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", s, re.S):
        have[m.group(1)] = dict(re.findall(r"public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);", m.group(2), re.S))
    add = {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 3 or p[2] in have.get(p[1], {}):
            continue
        if p[0] == "int[]":
            value = "new int[%d]" % len(re.findall(r"0x", p[3]))
        elif p[1] == "styleable":
            value = have.get("styleable", {}).get(p[2].replace("_android_", "_"), "0")
        else:
            value = "0"
        add.setdefault(p[1], []).append(f"        public static final {p[0]} {p[2]} = {value};\n")
    for cls, fields in add.items():
        head = f"public static final class {cls} {{\n"
        if head in s:
            s = s.replace(head, head + "".join(fields), 1)
        else:
            s = s.rstrip()[:-1] + f"    {head}{''.join(fields)}    }}\n}}\n"
    open(rjava, "w").write(s)


def test_config(out):
    d = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_merged_assets={os.path.join(ROOT, 'src', 'main', 'assets')}\n"
                "android_custom_package=com.cyteren.mobile\n")


if __name__ == "__main__":
    out = os.path.abspath(sys.argv[1])
    source_farm(out)
    build_config(out, sys.argv[2], sys.argv[3])
    link(out)
    test_config(out)
