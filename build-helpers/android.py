#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by the pom before compiling.

- Puts every AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
  target/test-classes), rewriting the old android.support names in SmartRefreshLayout's classes to
  the AndroidX ones, as Gradle's jetifier does.
- Compiles the libraries' and the app's resources with aapt2 and links them against Debian's
  framework-res.apk: R.java for the app and every library package, and resources.ap_.
- Writes the test_config.properties that points Robolectric at the manifest and resources.
"""
import os
import re
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "gzry.wybz.ihjdj"

# Old support-library names and their AndroidX replacements (most specific first).
JETIFY = [
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/", b"androidx/core/widget/"),
    (b"android/support/v4/app/", b"androidx/fragment/app/"),
    (b"android/support/annotation/", b"androidx/annotation/"),
]


def jetify(data):
    """Rewrites the UTF-8 constants of a class file; every other constant is copied as it is."""
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[pos:])
    return b"".join(out)


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith(".class"):
                continue
            data = z.read(name)
            if b"android/support/" in data:
                data = jetify(data)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def unpack_aar(aar, work, dest):
    """Unpacks one AAR and extracts its classes; returns its folder."""
    folder = os.path.join(work, "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(folder) or os.path.getmtime(folder) < os.path.getmtime(aar):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    for root, _, files in os.walk(folder):
        for f in files:
            if f.endswith(".jar") and (root == folder and f == "classes.jar" or os.path.basename(root) == "libs"):
                extract_jar(os.path.join(root, f), dest)
    return folder


def read_list(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def main():
    base = sys.argv[1]
    target = os.path.join(base, "target")
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    aapt = os.path.join(target, "aapt")
    os.makedirs(aapt, exist_ok=True)

    main_aars = read_list(os.path.join(target, "aars-main.txt"))
    test_aars = [a for a in read_list(os.path.join(target, "aars-test.txt")) if a not in main_aars]
    for aar in test_aars:
        unpack_aar(aar, target, test_classes)

    flatas, packages = [], []
    # Maven lists dependents before their dependencies; reversed, a library's overrides win.
    for aar in reversed(main_aars):
        folder = unpack_aar(aar, target, classes)
        with open(os.path.join(folder, "AndroidManifest.xml")) as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            flata = os.path.join(aapt, os.path.basename(folder) + ".flata")
            if not os.path.exists(flata) or os.path.getmtime(flata) < os.path.getmtime(aar):
                subprocess.run(["aapt2", "compile", "--dir", res, "-o", flata], check=True)
            flatas.append(flata)

    app = os.path.join(aapt, "app.flata")
    subprocess.run(["aapt2", "compile", "--dir", os.path.join(base, "src/main/res"), "-o", app], check=True)
    flatas.append(app)

    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
            "--java", os.path.join(target, "generated-sources/r"),
            "--extra-packages", ":".join(p for p in packages if p != PACKAGE), "-o", apk]
    for flata in flatas:
        link += ["-R", flata]
    subprocess.run(link, check=True)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, PACKAGE))


if __name__ == "__main__":
    main()
