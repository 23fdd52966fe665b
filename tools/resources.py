#!/usr/bin/env python3
"""Resource step of the build: unzips the AARs that Maven copied to target/aars (their classes
into target/classes, their res beside), rewrites what Debian's aapt v1 rejects in those res, and
links them with the app's res into the R classes and the resource package Robolectric reads.

Usage: python3 tools/resources.py <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "org.immersiveL.firefox"
FIRST_COMMIT_DRAWABLES = "src/main/java/com/google/android/material/R$drawable.java"

target = os.path.abspath(sys.argv[1])
classes = os.path.join(target, "classes")
aar_res = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "aapt")
shutil.rmtree(aar_res, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(gen)


def unzip_aar(path):
    """Unzips the AAR's classes into target/classes and its res; gives (package, res dir)."""
    name = os.path.basename(path)[:-4]
    with zipfile.ZipFile(path) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar_path = os.path.join(target, "aars", name + "-" + entry.replace("/", "-"))
                with open(jar_path, "wb") as out:
                    out.write(aar.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    jar.extractall(classes, [m for m in jar.namelist() if m.endswith(".class")])
        manifest = aar.read("AndroidManifest.xml").decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res_entries = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res_entries:
            return package, None
        res = os.path.join(aar_res, name)
        aar.extractall(res, res_entries)
    return package, os.path.join(res, "res")


def api_level(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def rewrite_for_aapt_v1(res):
    """Rewrites what aapt v1 rejects and aapt2 accepts."""
    macros = {}
    for folder in sorted(os.listdir(res)):
        if api_level(folder) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = original = f.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r"<macro name=[^>]*>[^<]*</macro>", "", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", text)
            text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        if text != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def extra_values():
    """Declares the private android_lStar attr, and gives the first commit's ids to material's
    drawables so that its R$drawable keeps its numbers."""
    with open(FIRST_COMMIT_DRAWABLES, encoding="utf-8") as f:
        fields = re.findall(r"int (\w+) = (0x[0-9a-f]+);", f.read())
    values = os.path.join(target, "public-res", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as f:
        f.write('<resources>\n  <attr name="android_lStar" format="float"/>\n')
        for name, number in fields:
            f.write(f'  <public type="drawable" name="{name}" id="{number}"/>\n')
        f.write("</resources>\n")
    return os.path.dirname(values)


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    package, res = unzip_aar(aar)
    if res:
        rewrite_for_aapt_v1(res)
        packages.append(package)
        res_dirs.append(res)

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-S", extra_values()]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages),
            "-J", gen, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

# The first commit's com.google.android.material.R$drawable stands: drop the generated duplicate.
material_r = os.path.join(gen, "com", "google", "android", "material", "R.java")
with open(material_r, encoding="utf-8") as f:
    text = f.read()
text = re.sub(r"\n    public static final class drawable \{.*?\n    \}\n", "\n", text, flags=re.S)
with open(material_r, "w", encoding="utf-8") as f:
    f.write(text)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
            f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
            f"android_custom_package={PACKAGE}\n")
