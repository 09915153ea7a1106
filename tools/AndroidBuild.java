/*
 * Android resource/AAR step for a plain Maven build (no Gradle, no Android SDK).
 *
 * Run by exec-maven-plugin in generate-sources with the JDK's single-file source launcher:
 *     java tools/AndroidBuild.java key=value ...
 * It needs only a JDK 11+ and Debian's `aapt` (v1) + `android-framework-res`.
 *
 * What it does (all outputs under target/):
 *  1. unzips every AAR listed by maven-dependency-plugin:build-classpath (aars=, testAars=):
 *     res/, assets/, AndroidManifest.xml -> workDir/aar/NN-NAME/ ; classes.jar + libs/*.jar -> classesDir
 *     (test-scope AARs: classes only -> testClassesDir)
 *  2. rewrites the few aapt2-only constructs in AAR resources that aapt v1 rejects
 *  3. builds a small "android" extension package with the public framework resources that
 *     framework-res.apk (API 29) lacks but android-all (API 35) has, with their real IDs,
 *     so aapt v1 can link android:lStar, @android:color/system_* ... (passed as a second -I)
 *  4. runs aapt package: app res + every AAR res (overlays) -> resources.ap_ + app R.java
 *  5. writes one small R class per AAR package whose inner classes extend the app's
 *  6. writes com/android/tools/test_config.properties for Robolectric
 * Up-to-date check: a fingerprint of every input; an unchanged build is skipped.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs the whole pipeline from main in one pass. The static fields below are shared state: options
 * parsed from the arguments and the set of class files written by unpackJar.
 */
public class AndroidBuild {
    /**
     * Holds every key=value argument in the order given. A repeated key keeps only its last value.
     */
    static final Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Sorted set of every file unpackJar writes into a classes directory. It is saved to
     * extracted-files.txt so the next full run can delete those files before unpacking again,
     * which keeps classes from a dropped AAR from lingering.
     */
    static final Set<Path> extracted = new TreeSet<>();

    /**
     * Returns the option as an absolute, normalized path, so later startsWith checks in
     * safeResolve compare like with like. Throws when the key is absent or empty.
     */
    static Path path(String key) {
        String v = opt.get(key);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + key + "=...");
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static void log(String s) { System.out.println("[android] " + s); }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=' only, so values may contain '='. For example, "aars=a=b"
            // gives the key "aars" and the value "a=b".
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.nanoTime();
        // Every path option here is required and is checked even when the build turns out to be up
        // to date.
        Path work = path("workDir");
        Path manifest = path("manifest"), res = path("res"), assets = path("assets");
        Path classes = path("classesDir"), testClasses = path("testClassesDir");
        Path rDir = path("rDir"), apk = path("apk"), testConfig = path("testConfig");
        Path framework = path("frameworkRes"), androidAll = path("androidAll");
        // Without an aapt= option, the bare name is used and the process builder looks it up on
        // the PATH.
        String aapt = opt.getOrDefault("aapt", "aapt");
        // Checked before hashing because the fingerprint and the framework extension both read
        // this file.
        if (!Files.isRegularFile(framework)) {
            throw new IllegalStateException(framework + " not found: apt-get install android-framework-res");
        }

        // AAR files as listed by maven-dependency-plugin:build-classpath (Maven's resolution order is kept:
        // for aapt the first -S wins, and Maven lists a library before the libraries it depends on)
        List<Path> aars = paths(opt.getOrDefault("aars", "")), testAars = paths(opt.getOrDefault("testAars", ""));

        // ---- up-to-date check -------------------------------------------------------------
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Hashing the joined arguments means any change to an option, or to their order, forces a
        // rebuild.
        md.update(String.join("\n", args).getBytes(StandardCharsets.UTF_8));
        // stamp hashes each path with its size and modification time, not the file contents.
        for (Path p : concat(aars, testAars, List.of(manifest, framework, androidAll))) stamp(md, p);
        // walk returns sorted paths, so the digest does not depend on directory listing order.
        for (Path dir : List.of(res, assets)) for (Path p : walk(dir)) stamp(md, p);
        // An optional self= path adds a file of the caller's choice to the fingerprint, so editing
        // it forces a rebuild.
        if (opt.containsKey("self")) stamp(md, path("self"));
        // Gives a 64-character hex digest that is compared with the three saved copies below.
        String fp = HexFormat.of().formatHex(md.digest());
        Path fpFile = work.resolve("fingerprint.txt");
        Path classesStamp = classes.resolve(".android-aars.stamp");
        Path testClassesStamp = testClasses.resolve(".android-aars.stamp");
        // Skips only when all outputs exist and the fingerprint matches all three copies. The
        // stamps inside the two classes directories catch those directories being wiped on their
        // own while workDir survives.
        if (Files.exists(apk) && Files.exists(testConfig) && Files.isDirectory(rDir)
                && fp.equals(readOr(fpFile)) && fp.equals(readOr(classesStamp)) && fp.equals(readOr(testClassesStamp))) {
            log("up to date (" + aars.size() + " AARs), skipping");
            return;
        }

        // ---- 1+2. AARs ---------------------------------------------------------------------
        Path aarWork = work.resolve("aar");
        // Extracted res is rewritten in place by sanitizeRes, so each rebuild starts from fresh
        // extraction, and AARs that are no longer listed leave nothing behind.
        deleteTree(aarWork);
        Path extractedList = work.resolve("extracted-files.txt");
        if (Files.exists(extractedList)) {
            // Deletes the class files recorded by the previous run before new ones are unpacked.
            for (String f : Files.readAllLines(extractedList)) Files.deleteIfExists(Paths.get(f));
        }
        // Starts a fresh record for this run, so only files written now are saved below.
        extracted.clear();
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        // Both counts exist only for the summary log line.
        int sanitized = 0, jars = 0;
        for (int i = 0; i < aars.size(); i++) {
            Path aar = aars.get(i);
            // The two-digit index keeps directories unique and in Maven order even when two AARs
            // share a file name. For example, index 3 and core-1.9.aar give "03-core-1.9".
            String name = String.format("%02d-", i) + aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aarWork.resolve(name);
            jars += unpackAar(aar, dir, classes);
            // Files.readString throws if the AAR had no AndroidManifest.xml entry.
            String pkg = manifestPackage(Files.readString(dir.resolve("AndroidManifest.xml")));
            // A manifest without package= contributes no library R class.
            if (pkg != null) libPackages.add(pkg);
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
                // The counter adds the number of XML files rewritten in this AAR's res directory.
                sanitized += sanitizeRes(dir.resolve("res"));
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        for (Path aar : testAars) {
            // Test AARs go under aar/test/ by full file name. Their res and assets are extracted
            // but never passed to aapt; only their classes land in testClassesDir.
            jars += unpackAar(aar, aarWork.resolve("test").resolve(aar.getFileName().toString()), testClasses);
        }
        // work may not exist yet, for example when no AAR had res or assets entries.
        Files.createDirectories(work);
        // The list is written before aapt runs, so a later failure still leaves a record for the
        // next cleanup.
        Files.write(extractedList, extracted.stream().map(Path::toString).collect(Collectors.toList()));
        log(aars.size() + " AARs (" + resDirs.size() + " with res/, " + sanitized + " res files rewritten for aapt v1), "
                + testAars.size() + " test AARs; " + jars + " jars unpacked into " + classes.getFileName()
                + "/" + testClasses.getFileName());

        // ---- 3. framework extension (API 35 public resources missing from API 29 framework-res) ----
        Path ext = frameworkExtension(aapt, framework, androidAll, work.resolve("framework-ext"));

        // ---- 4. aapt ------------------------------------------------------------------------
        String appPackage = manifestPackage(Files.readString(manifest));
        // The app package names both the generated R.java and Robolectric's custom package, so the
        // build cannot continue without it.
        if (appPackage == null) throw new IllegalStateException("no package= in " + manifest);
        // packages of sources that are not AARs but read the app's resources through their own R (stand-ins)
        for (String pkg : opt.getOrDefault("rPackages", "").split(",")) if (!pkg.isBlank()) libPackages.add(pkg.trim());
        // The app's own package is dropped so its real R.java is not overwritten by a generated
        // subclass.
        libPackages.remove(appPackage);
        // Clearing rDir removes R classes for packages that are no longer present.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        // -f overwrites output, -m writes R.java under package directories in -J, and
        // --auto-add-overlay lets the later -S directories add new resources instead of only
        // overriding them. Both the framework and the extension are passed as -I.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-I", ext.toString(),
                "-J", rDir.toString(), "-F", apk.toString()));
        // The app's res is listed before every AAR res directory.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
        // The exact command is saved so the step can be rerun by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        long ta = System.nanoTime();
        // Throws with the filtered log if aapt exits with a nonzero code.
        run(cmd, work.resolve("aapt.log"));
        log("aapt package OK in " + (System.nanoTime() - ta) / 1_000_000 + " ms -> " + apk
                + " (command: " + work.resolve("aapt-command.txt") + ")");

        // ---- 5. R classes -------------------------------------------------------------------
        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // aapt's -m option places R.java under the package path, for example com/app/R.java.
        String r = Files.readString(appR);
        // Collects the names of every nested resource class, such as attr, string and id.
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(r);
        while (m.find()) types.add(m.group(1));
        // make the nested classes extendable; the int constants stay final (javac may inline them)
        Files.writeString(appR, r.replace("public static final class ", "public static class "));
        // Each library package gets an R whose nested classes extend the app's, so library code
        // naming pkg.R.string.x reaches the inherited app constant. For example, the types [attr,
        // string] give "public static class string extends com.app.R.string {}".
        for (String pkg : libPackages) {
            StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidBuild.java: every AAR package shares the"
                    + " app's resource IDs. */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            for (String t : types) sb.append("    public static class ").append(t).append(" extends ")
                    .append(appPackage).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            // This overwrites any R.java already at that path, in case an AAR package equals a
            // package listed in rPackages.
            Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
        log("R: " + appPackage + ".R (" + types.size() + " types) + " + libPackages.size() + " library R classes -> " + rDir);

        // ---- 6. Robolectric build-system properties -----------------------------------------
        Properties p = new Properties();
        // Robolectric reads these three keys to find the manifest, the linked resources and the R
        // package.
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        Files.createDirectories(testConfig.getParent());
        // Properties.store escapes special characters and adds a timestamp comment line.
        try (Writer w = Files.newBufferedWriter(testConfig)) { p.store(w, "read by Robolectric (RobolectricTestRunner)"); }

        // The fingerprints are written only after every step has succeeded. A failure anywhere
        // leaves the old stamps, and the next run does the full build.
        Files.createDirectories(work);
        Files.writeString(fpFile, fp);
        Files.writeString(classesStamp, fp);
        Files.writeString(testClassesStamp, fp);
        log("done in " + (System.nanoTime() - t0) / 1_000_000 + " ms; test config: " + testConfig);
    }

    // ---------------------------------------------------------------------------------------
    /** Extracts res/, assets/, AndroidManifest.xml to dir; the classes of classes.jar and libs/*.jar to classes. */
    static int unpackAar(Path aar, Path dir, Path classes) throws IOException {
        int jars = 0;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // All jars flatten into the same classes directory, so a later jar overwrites
                // entries with the same name from an earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unpackJar(in, classes); }
                    jars++;
                } else if (n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/")) {
                    // Other entries such as R.txt are ignored. safeResolve rejects names that
                    // would land outside dir.
                    Path out = safeResolve(dir, n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        return jars;
    }

    /**
     * Reads the jar from the AAR entry's stream, so the caller's try-with-resources owns closing
     * it.
     */
    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips metadata that every jar would overwrite in a shared directory: the manifest,
            // signature files, multi-release copies and module-info.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
                    || n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path out = safeResolve(classes, n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the current entry up to its end, then getNextEntry moves on.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            // Each written file is recorded for deletion before the next run.
            extracted.add(out);
        }
    }

    /**
     * normalize folds ".." segments so escapes become visible. For example, dir /t/aar/00-x with
     * entry "../../y" gives /t/y, which does not start with dir and throws.
     */
    static Path safeResolve(Path dir, String entry) {
        Path p = dir.resolve(entry).normalize();
        if (!p.startsWith(dir)) throw new IllegalStateException("bad zip entry " + entry);
        return p;
    }

    // ---------------------------------------------------------------------------------------
    static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*?\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches <id .../> or an empty <id ...></id>, keeping the attributes with their leading space
     * in group 1. For example, <id name="x"/> becomes <item type="id" name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
    /**
     * Matches one opening attr tag with its attributes; the ATTR_TAG replacement below decides
     * whether to change it.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
    /**
     * The leading whitespace is part of the match, so removing it leaves no double space.
     */
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Matches only a dimen whose text ends in %. For example, <dimen name="a">30%</dimen> becomes
     * <item type="dimen" name="a">30%</item>.
     */
    static final Pattern DIMEN_PERCENT = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)\\s*</dimen>");

    /**
     * aapt2-only syntax found in current AARs, rewritten to what aapt v1 accepts:
     *  <macro> (material 1.9)             -> expanded at each @macro/ reference, definition dropped
     *  <id name="x"/> (lifecycle, activity) -> <item type="id" name="x"/>
     *  <attr name="android:x" format=..>  -> format dropped (framework attrs cannot be redefined)
     *  <dimen>30%</dimen>                  -> <item type="dimen">30%</item>
     *  "@id/x" in layouts defined later    -> "@+id/x"
     */
    static int sanitizeRes(Path res) throws IOException {
        // Takes every XML file under res, sorted.
        List<Path> xmls = walk(res).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        // Macros are collected per AAR across its values directories. A repeated name keeps the
        // last definition found in sorted file order.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            // Only values files are read for definitions, and files without "<macro" skip the
            // regex.
            if (!isValues(res, f)) continue;
            String t = Files.readString(f);
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO_DEF.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Counts the files whose text actually changed.
        int changed = 0;
        for (Path f : xmls) {
            String t = Files.readString(f), o = t;
            // With no macros in this AAR, no definitions are removed and no references are
            // expanded.
            if (!macros.isEmpty()) {
                // Removes definitions first so only references remain to expand.
                t = MACRO_DEF.matcher(t).replaceAll("");
                // Up to five passes resolve macros that refer to other macros. For example,
                // A="@macro/B" and B="?attr/x" give ?attr/x after two passes. Unknown names stay
                // as written, so the loop stops at five.
                for (int depth = 0; depth < 5 && t.contains("@macro/"); depth++) {
                    // quoteReplacement keeps any $ or \ in a macro body literal.
                    t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
                            macros.getOrDefault(mr.group(1), mr.group())));
                }
            }
            // Tag rewrites apply only to values directories; every other XML file gets only the id
            // reference rewrite.
            if (isValues(res, f)) {
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");
                // Only attr tags whose name starts with android: lose their format; other attrs
                // keep it.
                t = ATTR_TAG.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
                        mr.group().contains("name=\"android:") ? FORMAT_ATTR.matcher(mr.group()).replaceAll("") : mr.group()));
                t = DIMEN_PERCENT.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>");
            } else {
                // Only references that start right after a double quote change. "@+id/" creates
                // the id when it is missing and reuses it when it exists.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten, so their modification times stay as they were.
            if (!t.equals(o)) { Files.writeString(f, t); changed++; }
        }
        return changed;
    }

    /**
     * Tests the first directory under res. For example, values-v21/values.xml gives "values-v21",
     * which is true, while layout/a.xml is false. f must lie under res.
     */
    static boolean isValues(Path res, Path f) {
        return res.relativize(f).getName(0).toString().startsWith("values");
    }

    // ---------------------------------------------------------------------------------------
    static final String[] TYPES = {"attr", "id", "style", "string", "dimen", "color", "array", "drawable", "layout",
            "anim", "animator", "interpolator", "mipmap", "integer", "transition", "raw", "bool", "fraction",
            "plurals", "xml", "font", "menu"};

    /** A package "android" holding the public resources of android-all's android.R missing from framework-res.apk. */
    static Path frameworkExtension(String aapt, Path framework, Path androidAll, Path dir) throws Exception {
        // key.txt caches the inputs that built android-ext.apk.
        Path apk = dir.resolve("android-ext.apk"), key = dir.resolve("key.txt");
        // The cache key is the path, size and modification time of both input files; when it
        // matches and the apk exists, aapt dump is skipped entirely.
        String k = framework + ":" + Files.size(framework) + ":" + Files.getLastModifiedTime(framework) + "\n"
                + androidAll + ":" + Files.size(androidAll) + ":" + Files.getLastModifiedTime(androidAll);
        if (Files.exists(apk) && k.equals(readOr(key))) return apk;
        // On a cache miss, the whole directory is rebuilt from nothing.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));

        // Will hold "type/name" for every resource already in framework-res.apk.
        Set<String> have = new HashSet<>();
        Path dump = dir.resolve("framework-res.dump.txt");
        // aapt's resource dump goes to a file, which is parsed and then deleted.
        run(List.of(aapt, "dump", "resources", framework.toString()), dump);
        // For example, a line "spec resource 0x0101…: android:attr/foo: flags" adds "attr/foo".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):").matcher(Files.readString(dump));
        while (m.find()) have.add(m.group(1) + "/" + m.group(2));
        Files.delete(dump);

        StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
        int n = 0, skipped = 0;
        // The parent is the platform loader, so android.R classes come only from the android-all
        // jar. Class.forName with false loads without running static initializers.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (String type : TYPES) {
                Class<?> c;
                // Types missing from the jar are skipped.
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                List<Field> fields = new ArrayList<>();
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (Field f : c.getDeclaredFields()) {
                    // Keeps static int fields only, so styleable int[] arrays and other kinds are
                    // excluded.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    fields.add(f);
                    // Counts fields per type byte, bits 16 to 23. For example, 0x01010000 counts
                    // under 0x01 and 0x01b70000 under 0xb7.
                    typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                }
                // API 34+ finalized "staged" resources in extra type blocks (e.g. attr 0x01b7xxxx); aapt v1
                // allows one type id per type, so keep the main block only
                int mainType = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
                // mainType is the type byte with the most fields, or 0 when the type has no int
                // fields.
                for (Field f : fields) {
                    // R field names lose the dots of style names; framework style names use dots, not underscores
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // The lookup uses the dotted style name, matching the names in the dump.
                    if (have.contains(type + "/" + name)) continue;
                    int id = f.getInt(null);
                    // IDs outside the main block are counted for the log line and left out.
                    if (((id >> 16) & 0xff) != mainType) { skipped++; continue; }
                    // Placeholder definitions come from definition().
                    defs.append("  ").append(definition(type, name)).append('\n');
                    // The public line pins the exact android-all ID. For example, id 0x0101056f is
                    // written as "0x0101056f".
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    n++;
                }
            }
        }
        // All definitions come first, then all public declarations, in one values file.
        Files.writeString(dir.resolve("res/values/values.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated: public resources of " + androidAll.getFileName() + " missing from " + framework
                + " (values are placeholders; only names, IDs and types matter at link time) -->\n<resources>\n"
                + defs + pub + "</resources>\n");
        // package="android" makes @android:… references resolve against this apk when it is passed
        // as the second -I.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x asks aapt v1 for extending resource IDs with package ID 0x01, so the pinned framework
        // IDs are accepted.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
        // The key is saved only after aapt succeeds, so a failed build is retried on the next run.
        Files.writeString(key, k);
        log("framework extension: " + n + " API 30+ public resources (" + skipped
                + " in staged type blocks skipped) -> " + apk);
        return apk;
    }

    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            // parent="" keeps aapt from inferring a parent from a dotted name such as Theme.X.
            case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
            case "string": return "<string name=\"" + name + "\">x</string>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "array": return "<array name=\"" + name + "\"/>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "fraction": return "<fraction name=\"" + name + "\">0%</fraction>";
            case "plurals": return "<plurals name=\"" + name + "\"><item quantity=\"other\">x</item></plurals>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
        }
    }

    // ---------------------------------------------------------------------------------------
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * Comments are stripped first so a commented-out manifest tag cannot match. Returns the first
     * package value of the manifest tag, or null.
     */
    static String manifestPackage(String xml) {
        Matcher m = PACKAGE.matcher(xml.replaceAll("(?s)<!--.*?-->", ""));
        return m.find() ? m.group(1) : null;
    }

    /**
     * The process's output and error streams share the log file, and nothing is printed on
     * success.
     */
    static void run(List<String> cmd, Path logFile) throws IOException, InterruptedException {
        Files.createDirectories(logFile.getParent());
        Process p;
        try {
            // A start failure, such as a missing executable, becomes an error with an install
            // hint.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + cmd.get(0) + " (Debian: apt-get install aapt): " + e.getMessage(), e);
        }
        // Blocks until the process exits.
        int rc = p.waitFor();
        if (rc != 0) {
            // aapt v1 prints harmless warnings about the two merged "android" packages; keep the real errors
            String out = Files.readAllLines(logFile).stream()
                    .filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource"))
                    .collect(Collectors.joining("\n"));
            // The message carries the command and only the log lines that survived the filter.
            throw new IllegalStateException("command failed (exit " + rc + "): " + String.join(" ", cmd) + "\n" + out);
        }
    }

    /**
     * Splits on the platform path separator and drops blanks and unresolved "${…}" placeholders.
     * For example, "a.aar:${x}:b.aar" on Unix gives absolute paths for a.aar and b.aar.
     */
    static List<Path> paths(String pathList) {
        return Arrays.stream(pathList.split(Pattern.quote(File.pathSeparator)))
                .filter(s -> !s.isBlank() && !s.startsWith("${")).map(s -> Paths.get(s).toAbsolutePath())
                .collect(Collectors.toList());
    }

    /**
     * A missing directory yields an empty list. Results are regular files only, sorted for a
     * stable order.
     */
    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    /**
     * Concatenates the lists in argument order into a new list.
     */
    @SafeVarargs
    static List<Path> concat(List<Path>... lists) {
        List<Path> r = new ArrayList<>();
        for (List<Path> l : lists) r.addAll(l);
        return r;
    }

    /**
     * The path is always hashed; size and time are added only when the file exists, so a file that
     * appears or vanishes changes the digest.
     */
    static void stamp(MessageDigest md, Path p) throws IOException {
        md.update(p.toString().getBytes(StandardCharsets.UTF_8));
        if (Files.exists(p)) {
            BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
            md.update((a.size() + ":" + a.lastModifiedTime().toMillis()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Trims so a trailing newline cannot break equality. A missing file gives null, and
     * fp.equals(null) is false.
     */
    static String readOr(Path p) throws IOException { return Files.exists(p) ? Files.readString(p).trim() : null; }

    /**
     * A missing directory is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts deeper paths first, so files are deleted before their parent
            // directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
