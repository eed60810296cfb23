#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources.

Puts the classes of every AAR on the class path (unpacked into target/classes, or target/test-classes
for test AARs), and makes with Debian's aapt the R classes of the app and of each library package and
the compiled resource package that Robolectric loads (target/resources.ap_, named in
com/android/tools/test_config.properties).
"""
import glob
import io
import os
import re
import shutil
import subprocess
import zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = "src/main/AndroidManifest.xml"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if not entry.startswith("META-INF/") and not entry.endswith("/"):
                            jar.extract(entry, dest)


# Debian's aapt is older than the AARs' resources: these edits make them readable to it.
def edit_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    # attributes of the API 31 splash screen, which the API 29 framework lacks
    text = re.sub(r'\s*<item name="android:windowSplashScreen\w*">[^<]*</item>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return text, macros


def edit_any(text, macros):
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)].strip(), text)
    text = re.sub(r"@android:color/system_[a-z_0-9]+", "#FF808080", text)
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    return text


def unpack_resources(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if not any(n.startswith("res/") and not n.endswith("/") for n in names):
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        for name in names:
            if name.startswith("res/") and not name.endswith("/"):
                z.extract(name, dest)
        if "R.txt" in names:
            z.extract("R.txt", dest)
    res = os.path.join(dest, "res")
    files = sorted(glob.glob(res + "/*/*"))
    macros = {}
    for path in files:
        if path.endswith(".xml") and "/values" in path:
            with open(path, encoding="utf-8") as f:
                text, found = edit_values(f.read())
            macros.update(found)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    for path in files:
        if path.endswith(".xml"):
            with open(path, encoding="utf-8") as f:
                text = edit_any(f.read(), macros)
            if "/layout" in path:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return package


def add_missing_fields(r_dir, package, r_txt):
    """Gives the R class of a library every field its R.txt lists, as the library's code reads them."""
    path = os.path.join(r_dir, package.replace(".", "/"), "R.java")
    with open(path, encoding="utf-8") as f:
        source = f.read()
    classes = {}
    for part in re.split(r"public static final class ", source)[1:]:
        name = part.split(" ", 1)[0]
        classes[name] = dict(re.findall(r"public static (?:final )?int(?:\[\])? (\w+)\s*=\s*(-?\w+)?", part))
    missing = {}
    with open(r_txt, encoding="utf-8") as f:
        for line in f:
            kind, cls, name = line.split()[:3]
            if name in classes.get(cls, {}):
                continue
            if kind == "int[]":
                field = "public static int[] %s = {};" % name
            else:
                # an entry dropped for aapt (android:lStar) reads the one that stands for it
                value = classes.get(cls, {}).get(name.replace("android_", ""), "0")
                field = "public static int %s = %s;" % (name, value)
            missing.setdefault(cls, []).append(field)
    for cls, fields in missing.items():
        if cls in classes:
            marker = "public static final class %s {" % cls
            source = source.replace(marker, marker + "\n" + "\n".join(fields), 1)
        else:
            source = source.rstrip().rstrip("}") + "public static final class %s {\n%s\n}\n}\n" % (
                cls, "\n".join(fields))
    with open(path, "w", encoding="utf-8") as f:
        f.write(source)


def main():
    classes = os.path.join(TARGET, "classes")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        unpack_classes(aar, classes)
    for aar in sorted(glob.glob(os.path.join(TARGET, "test-aars", "*.aar"))):
        unpack_classes(aar, os.path.join(TARGET, "test-classes"))

    work = os.path.join(TARGET, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        dest = os.path.join(work, os.path.basename(aar)[:-4])
        package = unpack_resources(aar, dest)
        if package:
            libraries.append((package, dest))

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", MANIFEST, "-I", FRAMEWORK, "-J", r_dir, "-F", apk, "-S", "src/main/res"]
    for _, dest in libraries:
        command += ["-S", os.path.join(dest, "res")]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    command += ["--extra-packages", ":".join(sorted({p for p, _ in libraries}))]
    subprocess.run(command, check=True)
    for package, dest in libraries:
        r_txt = os.path.join(dest, "R.txt")
        if os.path.exists(r_txt):
            add_missing_fields(r_dir, package, r_txt)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        f.write("android_merged_manifest=%s\n" % os.path.abspath(MANIFEST))
        f.write("android_custom_package=com.garmera.morespace.app\n")


if __name__ == "__main__":
    main()
