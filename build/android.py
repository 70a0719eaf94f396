#!/usr/bin/env python3
"""Build step for the Android side of the Maven build.

Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their
classes on the class path (main AARs into target/classes, test-only AARs into
target/test-classes), rewrites the few library resource forms that Debian's aapt 1
cannot read, and runs aapt once to make R for the app, each SDK package and each
library package, and the resource package that Robolectric reads.
Usage: python3 build/android.py <project basedir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SDK_PACKAGES = ["com.telrofen.welcome_sdk", "com.bravirex.metamap_sdk",
                "com.bravirex.sdk_components", "com.dranebex.ui", "app.resources", "resources", "res",
                "com.telrofen.model_id_face_detection", "com.telrofen.model_face_recognition",
                "com.telrofen.model_liveness_detection"]
# (styleable, framework attribute newer than API 29) -> its android.R.attr id
NEWER_ATTRS = {("ColorStateListItem", "lStar"): 0x01010647}  # API 31, read by androidx.core 1.7+


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".kotlin_module") or (entry.endswith(".class") and not entry.startswith("META-INF/")):
                jar.extract(entry, dest)


def rewrite_res(res):
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith("values")
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
                for _, attr in NEWER_ATTRS:
                    new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def add_newer_attrs(gen):
    for folder, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(folder, "R.java")
        text = open(path, encoding="utf-8").read()
        for (styleable, attr), value in NEWER_ATTRS.items():
            array = re.search(r"int\[\] %s = \{([^}]*)\};" % styleable, text)
            if not array:
                continue
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", array.group(1))]
            at = sum(1 for v in ids if v < value)
            ids.insert(at, value)
            rest = re.sub(r"(int %s_\w+ = )(\d+);" % styleable,
                          lambda m: "%s%d;" % (m.group(1), int(m.group(2)) + (int(m.group(2)) >= at)),
                          text[array.end():])
            text = (text[:array.start(1)] + " " + ", ".join("0x%08x" % v for v in ids) + " };\n"
                    "        public static final int %s_android_%s = %d;" % (styleable, attr, at) + rest)
        open(path, "w", encoding="utf-8").write(text)


def main():
    base = os.path.abspath(sys.argv[1])
    target = os.path.join(base, "target")
    main_aars = set(os.listdir(os.path.join(target, "aars", "main")))
    all_dir = os.path.join(target, "aars", "all")
    unpack = os.path.join(target, "aar")
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(all_dir)):
        if not aar.endswith(".aar"):
            continue
        dest = os.path.join(unpack, aar[:-4])
        classes = os.path.join(target, "classes" if aar in main_aars else "test-classes")
        fresh = not os.path.isdir(dest)
        with zipfile.ZipFile(os.path.join(all_dir, aar)) as z:
            if fresh:
                z.extractall(dest)
                rewrite_res(os.path.join(dest, "res"))
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z.read(entry), classes)
        if aar not in main_aars:
            continue
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src", "main", "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in res_dirs:
        cmd += ["-S", res]
    extra = [p for p in SDK_PACKAGES + sorted(set(packages)) if p != "com.fenrevik.customer"]
    cmd += ["--extra-packages", ":".join(extra), "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    add_newer_attrs(gen)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        out.write("android_custom_package=com.fenrevik.customer\n")


if __name__ == "__main__":
    main()
