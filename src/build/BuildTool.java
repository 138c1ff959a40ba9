// Build helper (JDK only, run by exec-maven-plugin as `java src/build/BuildTool.java ...`):
// 1. links src/main/java + stubs/java, less the entries of left-out.txt, into target/src-main;
// 2. unpacks the AARs that maven-dependency-plugin copied (classes into target/classes, test AARs into target/test-classes);
// 3. rewrites the AARs' res/ so that aapt1 takes them together (support 28 + androidx + material);
// 4. runs `aapt package` (app.ap_, R.java for the app and the extra packages, R.txt) and writes each
//    library's R class from its own R.txt with the app's ids.
// Steps 2-4 are skipped when nothing they read has changed.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and shared between the phases. main fills the paths, then runs syncSources,
 * unpackAndRewrite and runAapt in that order. unpackAndRewrite fills aars, and both runAapt and
 * libraryRClasses read that list later, so the phases only work in this sequence within one
 * process.
 */
public class BuildTool {
    /**
     * Namespace URI used to recognise android: attributes (dropUnknown, inline attribute targets)
     * and the aapt:attr inline elements (collect).
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * base starts as the working directory; the other paths stay null until main gives them a
     * value from an option or a default.
     */
    static Path base = Paths.get("").toAbsolutePath(), target, manifest, res, assets, work;
    /**
     * Defaults used unless --aapt, --framework or --extra-packages replace them; extraPackages is
     * a list separated by ':' or ','.
     */
    static String aapt = "aapt", framework = "/usr/share/android-framework-res/framework-res.apk", extraPackages = "";
    static boolean sourcesOnly, aaptOnly;
    static Path genDir, rCopy;
    /**
     * Maps a log name to its lines; writeLogs writes each as work/<name>.txt. Being a TreeMap, the
     * files are written in name order.
     */
    static final Map<String, List<String>> log = new TreeMap<>();

    /**
     * Each valued option reads the next argument through a[++i], so a valued option given last
     * makes the parse throw ArrayIndexOutOfBoundsException; any other unknown word throws
     * IllegalArgumentException.
     */
    public static void main(String[] a) throws Exception {
        for (int i = 0; i < a.length; i++) {
            switch (a[i]) {
                // The other path options are made absolute against the working directory, not
                // against --base, because toAbsolutePath ignores base.
                case "--base": base = Paths.get(a[++i]).toAbsolutePath(); break;
                case "--target": target = Paths.get(a[++i]).toAbsolutePath(); break;
                case "--manifest": manifest = Paths.get(a[++i]).toAbsolutePath(); break;
                case "--res": res = Paths.get(a[++i]).toAbsolutePath(); break;
                case "--assets": assets = Paths.get(a[++i]).toAbsolutePath(); break;
                case "--extra-packages": extraPackages = a[++i]; break;
                case "--aapt": aapt = a[++i]; break;
                case "--framework": framework = a[++i]; break;
                case "--gen": genDir = Paths.get(a[++i]).toAbsolutePath(); break;   // where R sources go
                case "--r-copy": rCopy = Paths.get(a[++i]).toAbsolutePath(); break; // also copy R sources here
                case "--sources-only": sourcesOnly = true; break;
                case "--aapt-only": aaptOnly = true; break;
                default: throw new IllegalArgumentException("unknown option " + a[i]);
            }
        }
        // Defaults are applied only after every option is parsed, so a --base given after other
        // options still decides the default target, manifest, res and assets.
        if (target == null) target = base.resolve("target");
        if (manifest == null) manifest = base.resolve("src/main/AndroidManifest.xml");
        if (res == null) res = base.resolve("src/main/res");
        if (assets == null) assets = base.resolve("src/main/assets");
        if (genDir == null) genDir = target.resolve("generated-sources/r");
        // work has no option of its own; it always sits under target, so --target also moves the
        // fingerprints, logs and rewritten resources.
        work = target.resolve("aar-work");
        long t0 = System.currentTimeMillis();
        // At most three attempts. Only UncheckedIOException and NoSuchFileException (a file that
        // disappeared during a walk) lead to a retry; every other exception ends the run.
        for (int attempt = 1; ; attempt++) {
            try {
                if (!aaptOnly) syncSources();
                // --sources-only stops after linking sources. --aapt-only skips linking but still
                // goes through unpackAndRewrite, whose own fingerprint check may return early.
                if (sourcesOnly) return;
                unpackAndRewrite();
                runAapt();
                break;
            } catch (UncheckedIOException | NoSuchFileException ex) {   // a file vanished while the tree was read
                if (attempt == 3) throw ex;
                System.out.println("[build-tool] tree changed while reading (" + ex + "), again");
                // The static collections that rewriting adds to are emptied so the next attempt
                // does not merge with what the failed one gathered; fwPublic is not emptied and is
                // only ever added to.
                aars.clear(); macros.clear(); attrFormats.clear(); attrDefined.clear(); attrWithFormat.clear(); localAndroidAttrs.clear(); log.clear();
            }
        }
        System.out.println("[build-tool] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- sources
    static Set<String> readLeftOut() throws IOException {
        // Returns an empty set when left-out.txt is absent, so every source is then included.
        Set<String> out = new HashSet<>();
        Path f = base.resolve("left-out.txt");
        if (!Files.exists(f)) return out;
        for (String l : Files.readAllLines(f, StandardCharsets.UTF_8)) {
            // Blank lines and lines starting with '#' are ignored; only the first
            // whitespace-separated token counts, so text after the path is a free note. Example:
            // "src/main/java/a/b/   old code" gives "src/main/java/a/b".
            l = l.strip();
            if (l.isEmpty() || l.startsWith("#")) continue;
            String p = l.split("\\s+", 2)[0];
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            // Trailing slashes are removed so a directory entry matches the prefix test in
            // leftOut.
            out.add(p);
        }
        return out;
    }

    /**
     * A path is left out when it, or any leading run of its segments, is in the set. Example:
     * "src/main/java/a/B.java" checks "src", "src/main", "src/main/java", "src/main/java/a" and
     * then the full path. Starting at i > 0 skips a slash at index 0.
     */
    static boolean leftOut(Set<String> lo, String repoRel) {
        if (lo.contains(repoRel)) return true;
        for (int i = repoRel.indexOf('/'); i > 0; i = repoRel.indexOf('/', i + 1))
            if (lo.contains(repoRel.substring(0, i))) return true;
        return false;
    }

    /** Links every included .java/.kt file into target/src-main; removes links (and their old classes) no longer wanted. */
    static void syncSources() throws IOException {
        Set<String> lo = readLeftOut();
        // Keyed by the path relative to its root, so files from both roots land in one package
        // tree; the TreeMap makes link creation go in sorted order.
        Map<String, Path> want = new TreeMap<>();
        int skipped = 0;
        for (String root : new String[]{"src/main/java", "stubs/java"}) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            // The walk is collected and sorted so the skip count and any warnings come out in a
            // stable order.
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                String name = f.getFileName().toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                String rel = r.relativize(f).toString();
                // R$*.java pieces stay out always (aapt makes R)
                if (name.startsWith("R$") || leftOut(lo, root + "/" + rel)) { skipped++; continue; }
                // putIfAbsent keeps the first root's file. src/main/java is walked before
                // stubs/java, so a class present in both comes from src/main/java.
                Path prev = want.putIfAbsent(rel, f);
                if (prev != null) System.out.println("[build-tool] WARNING: " + rel + " is in two roots; using " + base.relativize(prev));
            }
        }
        Path dst = target.resolve("src-main");
        Files.createDirectories(dst);
        Set<String> have = new HashSet<>();
        List<Path> existing;
        // Everything that is not a real directory is collected, with links not followed, so links
        // (including broken ones) and stray regular files are all checked against want.
        try (Stream<Path> s = Files.walk(dst)) { existing = s.filter(p -> !Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)).collect(Collectors.toList()); }
        int removed = 0, added = 0;
        for (Path p : existing) {
            String rel = dst.relativize(p).toString();
            Path w = want.get(rel);
            // A file is kept only when it is a link whose target equals the wanted absolute source
            // path. Anything else is deleted here, and recreated in the next loop if it is still
            // wanted.
            if (w != null && Files.isSymbolicLink(p) && Files.readSymbolicLink(p).equals(w)) { have.add(rel); continue; }
            Files.delete(p);
            removed++;
            // Only for sources that are no longer wanted at all are compiled classes removed. A
            // retargeted link keeps its classes, because the same class will be recompiled.
            if (w == null) deleteOldClasses(rel);
        }
        for (Map.Entry<String, Path> e : want.entrySet()) {
            if (have.contains(e.getKey())) continue;
            Path l = dst.resolve(e.getKey());
            Files.createDirectories(l.getParent());
            // The link target is absolute, since every source path derives from the absolute base.
            Files.createSymbolicLink(l, e.getValue());
            added++;
        }
        // drop empty directories
        try (Stream<Path> s = Files.walk(dst)) {
            // Reverse order visits children before their parents, so a directory emptied by
            // deleting its child is itself removed in the same pass. The list is collected before
            // any deletion so the walk is not disturbed.
            for (Path d : s.filter(Files::isDirectory).sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
                if (!d.equals(dst)) try (Stream<Path> c = Files.list(d)) { if (c.findAny().isEmpty()) Files.delete(d); }
        }
        System.out.println("[build-tool] sources: " + want.size() + " in target/src-main (" + skipped + " left out; +" + added + " -" + removed + ")");
    }

    /**
     * Deletes the class files compiled from a removed source, found by name in the matching
     * package directory under target/classes.
     */
    static void deleteOldClasses(String rel) throws IOException {
        Path dir = target.resolve("classes").resolve(rel).getParent();
        if (dir == null || !Files.isDirectory(dir)) return;
        String n = rel.substring(rel.lastIndexOf('/') + 1).replaceAll("\\.(java|kt)$", "");
        // Example: "com/x/Foo.kt" looks in target/classes/com/x for "FooKt.class" and "FooKt$…"
        // files; "com/x/Foo.java" removes "Foo.class" and inner classes "Foo$…". Only classes
        // named after the file are found.
        String k = rel.endsWith(".kt") ? n + "Kt" : n;
        try (Stream<Path> s = Files.list(dir)) {
            for (Path p : s.collect(Collectors.toList())) {
                String f = p.getFileName().toString();
                if (f.equals(k + ".class") || f.startsWith(k + "$")) Files.deleteIfExists(p);
            }
        }
    }

    // ---------------------------------------------------------------- AARs
    static class Aar {
        /**
         * name is the file name without ".aar"; pkg comes from the AAR's manifest and may stay
         * null; resOut is work/res/<name>; rtxt holds the lines of its R.txt; renamedLayouts maps
         * an original layout name to its "support__" name.
         */
        Path file; String name, pkg; boolean support; Path resOut; List<String> rtxt = new ArrayList<>();
        Map<String, String> renamedLayouts = new HashMap<>();
    }
    /**
     * Holds only main AARs, in resource-priority order (non-support first). Test AARs never enter
     * it, so they get no resources or R classes.
     */
    static List<Aar> aars = new ArrayList<>();
    static Set<String> fwPublic = new HashSet<>();   // "attr/name", "color/name", ...

    /**
     * Support status is decided purely by file-name prefix.
     */
    static boolean isSupport(String fileName) {
        return fileName.startsWith("com.android.support.") || fileName.startsWith("android.arch.") || fileName.startsWith("com.android.databinding.");
    }

    static List<Path> aarFiles(String which) throws IOException {
        Path d = target.resolve("aar-files").resolve(which);
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    /**
     * The hash covers name, size and modification time of each file, and the relative path, size
     * and time of every entry under each tree. File contents are not read, so a change that keeps
     * size and time is not seen. An absent tree adds "none:<path>", so a tree appearing or
     * vanishing changes the result.
     */
    static String fingerprint(List<Path> files, Path... trees) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path f : files) md.update((f.getFileName() + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes());
        for (Path t : trees) {
            if (t == null || !Files.exists(t)) { md.update(("none:" + t + "\n").getBytes()); continue; }
            try (Stream<Path> s = Files.walk(t)) {
                for (Path p : s.sorted().collect(Collectors.toList())) {
                    BasicFileAttributes at = Files.readAttributes(p, BasicFileAttributes.class);
                    md.update((t.relativize(p) + ":" + at.size() + ":" + at.lastModifiedTime().toMillis() + "\n").getBytes());
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /**
     * True only when the saved work/<name>.fingerprint exists and matches exactly; a missing file
     * means the step must run.
     */
    static boolean upToDate(String name, String fp) throws IOException {
        Path f = work.resolve(name + ".fingerprint");
        return Files.exists(f) && Files.readString(f).equals(fp);
    }

    static void unpackAndRewrite() throws Exception {
        List<Path> main = aarFiles("main"), test = aarFiles("test");
        List<Path> all = new ArrayList<>(main); all.addAll(test);
        Path self = base.resolve("src/build/BuildTool.java");
        // The fingerprint covers the AAR files, this tool's own source, and the app's attr lines,
        // since any of them changes the rewritten output.
        String fp = fingerprint(all, self) + appAttrDigest();
        Files.createDirectories(work);
        // The rewritten res tree must also exist; the fingerprint alone is not enough to skip.
        boolean fresh = upToDate("aars", fp) && Files.isDirectory(work.resolve("res"));
        // order: androidx/material/others first, support last (resource priority; their classes are unpacked first, others overwrite)
        List<Path> ordered = new ArrayList<>(main);
        // false sorts before true, so non-support AARs come first, then the names in order.
        // Example: an androidx AAR precedes "com.android.support.appcompat…".
        ordered.sort(Comparator.comparing((Path p) -> isSupport(p.getFileName().toString())).thenComparing(p -> p.getFileName().toString()));
        // The Aar list is built even when nothing changed, because runAapt needs it either way.
        for (Path p : ordered) {
            Aar a = new Aar();
            a.file = p; a.name = p.getFileName().toString().replaceAll("\\.aar$", "");
            a.support = isSupport(a.name);
            a.resOut = work.resolve("res").resolve(a.name);
            aars.add(a);
        }
        // When up to date, pkg, renamedLayouts and rtxt are restored from the saved metadata
        // instead of reopening the AARs.
        if (fresh && !aaptOnlyForce()) {
            loadAarMeta();
            System.out.println("[build-tool] AARs up to date");
            return;
        }
        // The whole rewritten res tree is rebuilt, which also removes the extra attr directory
        // under zz-aar-tool.
        deleteTree(work.resolve("res"));
        Files.createDirectories(target.resolve("classes"));
        Files.createDirectories(target.resolve("test-classes"));
        // One owner map is shared across all main AARs, so a class found in two of them is logged
        // as a duplicate.
        Map<String, String> classOwner = new HashMap<>();
        List<Path> unpackOrder = new ArrayList<>(ordered);
        Collections.reverse(unpackOrder);   // support first, so the androidx copy of a duplicate class wins
        for (Path p : unpackOrder) unpackClasses(p, target.resolve("classes"), classOwner);
        deleteTree(target.resolve("aar-classes"));   // the AAR classes alone, for src/build/LeftOut.java
        // A fresh owner map is used for the second copy and for the test AARs, so they add no
        // duplicate notes.
        for (Path p : unpackOrder) unpackClasses(p, target.resolve("aar-classes"), new HashMap<>());
        for (Path p : test) unpackClasses(p, target.resolve("test-classes"), new HashMap<>());
        // The framework's public names must be loaded before rewriting, since every check against
        // fwPublic depends on it. Only this path loads them; the up-to-date path above does not
        // need them.
        loadFramework();
        rewriteResources();
        saveAarMeta();
        writeLogs();
        // The fingerprint is written last, so a run that fails part way leaves the old or no
        // fingerprint and the next run redoes the whole step.
        Files.writeString(work.resolve("aars.fingerprint"), fp);
    }

    static boolean aaptOnlyForce() { return false; }

    /** The app's own attr definitions decide which AAR definitions become references. */
    static String appAttrDigest() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).sorted().collect(Collectors.toList()))
                for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) if (l.contains("<attr") || l.contains("<enum") || l.contains("<flag")) md.update(l.strip().getBytes(StandardCharsets.UTF_8));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void unpackClasses(Path aar, Path outDir, Map<String, String> owner) throws IOException {
        String an = aar.getFileName().toString();
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                try (ZipInputStream zin = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry c; (c = zin.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // module-info classes, multi-release version folders and META-INF files
                        // are skipped; .kotlin_module files in META-INF are kept.
                        if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")) continue;
                        if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) continue;
                        // owner records the last AAR that wrote each entry. Because the copy
                        // replaces existing files, the log entry names the later AAR as the one
                        // kept.
                        String prev = owner.put(cn, an);
                        if (prev != null && cn.endsWith(".class")) note("duplicate-classes", cn + "  " + prev + " / " + an + " (kept " + an + ")");
                        Path o = outDir.resolve(cn);
                        Files.createDirectories(o.getParent());
                        Files.copy(zin, o, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void note(String file, String line) { log.computeIfAbsent(file, k -> new ArrayList<>()).add(line); }

    /**
     * Each log overwrites its file, and the map is then emptied so a later call (after aapt)
     * writes only the notes gathered since.
     */
    static void writeLogs() throws IOException {
        for (Map.Entry<String, List<String>> e : log.entrySet())
            Files.write(work.resolve(e.getKey() + ".txt"), e.getValue(), StandardCharsets.UTF_8);
        log.clear();
    }

    /**
     * Reads aapt's resource dump of the framework package and records "type/name" for every spec
     * entry whose flags have bit 0x40000000 set.
     */
    static void loadFramework() throws Exception {
        Process pr = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([^:]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = sp.matcher(l);
                // group(1) is the text between "android:" and the next ':', that is "type/name",
                // the same form the rewriting checks use (e.g. "attr/" + name).
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1));
            }
        }
        // An aapt failure or an empty result stops the build, since an empty set would make every
        // android: attribute look unknown.
        if (pr.waitFor() != 0 || fwPublic.isEmpty()) throw new IllegalStateException("cannot read " + framework + " with " + aapt);
    }

    /**
     * Writes one "aar <name> <pkg or ->" line per AAR, each followed by its "ren <old> <new>"
     * lines. loadAarMeta reads this format back.
     */
    static void saveAarMeta() throws IOException {
        List<String> lines = new ArrayList<>();
        for (Aar a : aars) {
            lines.add("aar " + a.name + " " + (a.pkg == null ? "-" : a.pkg));
            for (Map.Entry<String, String> e : a.renamedLayouts.entrySet()) lines.add("ren " + e.getKey() + " " + e.getValue());
        }
        Files.write(work.resolve("aars-meta.txt"), lines);
    }

    /**
     * "ren" lines attach to the most recent "aar" line. An "aar" line for a name no longer in the
     * list sets cur to null, so its renames are ignored.
     */
    static void loadAarMeta() throws IOException {
        Map<String, Aar> by = new HashMap<>();
        for (Aar a : aars) by.put(a.name, a);
        Aar cur = null;
        for (String l : Files.readAllLines(work.resolve("aars-meta.txt"))) {
            String[] f = l.split(" ");
            if (f[0].equals("aar")) { cur = by.get(f[1]); if (cur != null) cur.pkg = f[2].equals("-") ? null : f[2]; }
            else if (cur != null) cur.renamedLayouts.put(f[1], f[2]);
        }
        for (Aar a : aars) {
            Path rt = a.resOut.resolve("R.txt");
            // rtxt is read from the copy that the rewrite pass wrote under resOut; without that
            // file it stays an empty list.
            if (Files.exists(rt)) a.rtxt = Files.readAllLines(rt);
        }
    }

    // ---------------------------------------------------------------- resource rewriting
    static final Pattern VDIR = Pattern.compile("-v(\\d+)(?=-|$)");
    static Map<String, String> macros = new HashMap<>();
    /**
     * Maps each attr name to the formats seen for it anywhere. "#app" marks that the app itself
     * gives the attr a format.
     */
    static Map<String, Set<String>> attrFormats = new HashMap<>();  // union of formats seen (not enum/flag)
    /**
     * Attr names already defined with a format or enum/flag children: the app's first, then the
     * first AAR definition accepted in pass 2.
     */
    static Set<String> attrDefined = new HashSet<>();
    /**
     * Any attr that has a format or children somewhere, in the app or an AAR; used to remove bare
     * top-level duplicates.
     */
    static Set<String> attrWithFormat = new HashSet<>();
    /**
     * The "android_x" names created for framework attrs that aapt cannot see; each gets one
     * definition at the end of rewriteResources.
     */
    static Set<String> localAndroidAttrs = new HashSet<>();

    static class Entry { String name; byte[] data; Entry(String n, byte[] d) { name = n; data = d; } }

    /**
     * Reads every main AAR fully into memory: the package from the manifest, the lines of R.txt,
     * and every res/ entry with "res/" removed from its name. The LinkedHashMap keeps the aars
     * order for both passes.
     */
    static Map<Aar, List<Entry>> readAarRes() throws IOException {
        Map<Aar, List<Entry>> m = new LinkedHashMap<>();
        for (Aar a : aars) {
            List<Entry> list = new ArrayList<>();
            try (ZipFile z = new ZipFile(a.file.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        String s = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(s);
                        if (pm.find()) a.pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        // With no R.txt in the AAR, rtxt stays empty, and that library then gets
                        // no R class symbols.
                        a.rtxt = Arrays.asList(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\r?\n"));
                    } else if (n.startsWith("res/")) {
                        list.add(new Entry(n.substring(4), z.getInputStream(e).readAllBytes()));
                    }
                }
            }
            m.put(a, list);
        }
        return m;
    }

    /**
     * True for directories qualified -v30 or higher. Example: "values-v30" and "drawable-v33" are
     * dropped; "layout-v29" and "values" are kept.
     */
    static boolean droppedDir(String dir) {
        Matcher m = VDIR.matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /**
     * Namespace awareness is needed so getNamespaceURI and getLocalName work in collect and
     * dropUnknown.
     */
    static DocumentBuilder db() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder();
    }

    static Document parse(byte[] data) throws Exception { return db().parse(new ByteArrayInputStream(data)); }

    /**
     * An identity transform that writes the DOM back as UTF-8 bytes.
     */
    static byte[] serialize(Document d) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.transform(new DOMSource(d), new StreamResult(out));
        return out.toByteArray();
    }

    /**
     * Returns a snapshot list of element children, so callers may remove or replace nodes while
     * looping over it.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    /**
     * Only top-level attrs and attrs directly inside a declare-styleable are scanned; deeper
     * nesting is not.
     */
    static void scanAttrsOf(Element root, boolean app) {
        for (Element e : children(root)) {
            if (e.getTagName().equals("attr")) scanAttr(e, app);
            else if (e.getTagName().equals("declare-styleable")) for (Element c : children(e)) if (c.getTagName().equals("attr")) scanAttr(c, app);
        }
    }

    /**
     * android: attrs are skipped. Every format part except enum and flag joins the union. Example:
     * format="color|reference" adds "color" and "reference", while format="enum" adds nothing,
     * because enum and flag come from children.
     */
    static void scanAttr(Element e, boolean app) {
        String n = e.getAttribute("name");
        if (n.startsWith("android:")) return;
        String f = e.getAttribute("format");
        if (!f.isEmpty() || !children(e).isEmpty()) attrWithFormat.add(n);
        Set<String> s = attrFormats.computeIfAbsent(n, k -> new LinkedHashSet<>());
        if (app && !f.isEmpty()) s.add("#app");
        for (String x : f.split("\\|")) if (!x.isBlank() && !x.equals("enum") && !x.equals("flag")) s.add(x.strip());
    }

    /**
     * Pass 1 gathers macros and attr facts from the app and then from every AAR; pass 2 writes
     * each AAR's rewritten res/. Definition decisions depend on what pass 1 saw, so the order
     * matters.
     */
    static void rewriteResources() throws Exception {
        Map<Aar, List<Entry>> all = readAarRes();
        // pass 1: macros, attr formats (the app's own res first)
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!p.getParent().getFileName().toString().startsWith("values") || !p.toString().endsWith(".xml")) continue;
                    // The app file is parsed twice here, once per try block. A parse error is
                    // ignored in both, since aapt reports broken app files itself.
                    try { scanAttrsOf(parse(Files.readAllBytes(p)).getDocumentElement(), true); } catch (Exception ex) { /* aapt will report it */ }
                    // Only top-level <attr> with a non-empty format or with children count here.
                    try { for (Element e : children(parse(Files.readAllBytes(p)).getDocumentElement())) if (e.getAttribute("format").length() > 0 || !children(e).isEmpty()) if (e.getTagName().equals("attr")) attrDefined.add(e.getAttribute("name")); } catch (Exception ex) { }
                }
            }
            // attrs the app defines inside declare-styleables count as defined too
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!p.getParent().getFileName().toString().startsWith("values") || !p.toString().endsWith(".xml")) continue;
                    try {
                        for (Element e : children(parse(Files.readAllBytes(p)).getDocumentElement()))
                            if (e.getTagName().equals("declare-styleable"))
                                for (Element c : children(e)) if (c.getTagName().equals("attr") && (c.hasAttribute("format") || !children(c).isEmpty())) attrDefined.add(c.getAttribute("name"));
                    } catch (Exception ex) { }
                }
            }
        }
        // Keyed "<aar name>/<res path>". Files parsed here are reused and changed in place in pass
        // 2, so each such file is parsed only once.
        Map<String, Document> valueDocs = new HashMap<>();
        for (Map.Entry<Aar, List<Entry>> ae : all.entrySet()) {
            for (Entry e : ae.getValue()) {
                String dir = e.name.substring(0, e.name.indexOf('/'));
                // -v30+ values files are left out, so their macros and attrs never shape the
                // rewrite.
                if (!dir.startsWith("values") || droppedDir(dir) || !e.name.endsWith(".xml")) continue;
                String txt = new String(e.data, StandardCharsets.UTF_8);
                // A plain text check avoids parsing values files that have neither macros nor
                // attrs.
                if (!txt.contains("<macro") && !txt.contains("<attr")) continue;
                Document d = parse(e.data);
                valueDocs.put(ae.getKey().name + "/" + e.name, d);
                for (Element el : children(d.getDocumentElement()))
                    if (el.getTagName().equals("macro")) macros.put(el.getAttribute("name"), el.getTextContent().strip());
                scanAttrsOf(d.getDocumentElement(), false);
            }
        }
        // layouts of the support library that collide with androidx/material layouts get their own names
        Set<String> otherLayouts = new HashSet<>();
        for (Map.Entry<Aar, List<Entry>> ae : all.entrySet())
            if (!ae.getKey().support) for (Entry e : ae.getValue()) if (e.name.startsWith("layout")) otherLayouts.add(fileRes(e.name));
        for (Map.Entry<Aar, List<Entry>> ae : all.entrySet())
            if (ae.getKey().support) for (Entry e : ae.getValue())
                if (e.name.startsWith("layout") && otherLayouts.contains(fileRes(e.name))) {
                    // Only support AARs get renamed. Example: a support layout "foo" that also
                    // exists in a non-support AAR becomes "support__foo".
                    ae.getKey().renamedLayouts.put(fileRes(e.name), "support__" + fileRes(e.name));
                }
        // Renames from all support AARs are merged, so an @layout/ reference in one support AAR
        // can point at a layout renamed in another.
        Map<String, String> supportRenames = new HashMap<>();
        for (Aar a : aars) supportRenames.putAll(a.renamedLayouts);

        // pass 2: write each AAR's rewritten res/
        for (Map.Entry<Aar, List<Entry>> ae : all.entrySet()) {
            Aar a = ae.getKey();
            Files.createDirectories(a.resOut);
            // This R.txt copy is what loadAarMeta reads on later up-to-date runs.
            Files.write(a.resOut.resolve("R.txt"), a.rtxt);
            Path out = a.resOut.resolve("res");
            // Maps "type/name" to the attr's format ("" for non-attrs or file resources), for
            // every resource defined in a -v30+ directory.
            Map<String, String> dropped = new TreeMap<>();   // "type/name" only in -v30+ dirs
            for (Entry e : ae.getValue()) {
                int sl = e.name.indexOf('/');
                if (sl < 0 || !droppedDir(e.name.substring(0, sl))) continue;
                // type is the directory name before its first '-'. Example: "drawable-v30/x.xml"
                // gives "drawable/x"; "values-v31/values.xml" contributes each child element
                // instead.
                String dir = e.name.substring(0, sl), file = e.name.substring(sl + 1), type = dir.split("-")[0];
                if (type.equals("values") && file.endsWith(".xml")) {
                    for (Element el : children(parse(e.data).getDocumentElement())) {
                        String t = resType(el);
                        if (t != null) dropped.put(t + "/" + el.getAttribute("name"), el.getAttribute("format"));
                    }
                } else dropped.put(type + "/" + fileRes(file), "");
                note("rewrites", a.name + ": dropped " + e.name);
            }
            // kept holds names defined by retained files, so a dropped name still defined
            // elsewhere needs no placeholder; declaredIds holds ids declared in values files.
            Set<String> kept = new HashSet<>();
            Set<String> declaredIds = new HashSet<>();
            int n = 0;
            for (Entry e : ae.getValue()) {
                int sl = e.name.indexOf('/');
                if (sl < 0) continue;
                String dir = e.name.substring(0, sl), file = e.name.substring(sl + 1);
                String type = dir.split("-")[0];
                if (droppedDir(dir)) continue;
                if (type.equals("values") && file.endsWith(".xml")) {
                    Document d = valueDocs.get(a.name + "/" + e.name);
                    String txt = new String(e.data, StandardCharsets.UTF_8);
                    // Files not parsed in pass 1 are parsed only when the text shows something to
                    // rewrite; otherwise their bytes are copied unchanged.
                    if (d == null && needsValuesRewrite(txt)) d = parse(e.data);
                    // A read-only parse is done only when placeholders might be needed or the file
                    // declares ids; with nothing dropped and no ids, kept is never consulted.
                    Document info = d != null ? d : (!dropped.isEmpty() || txt.contains("type=\"id\"") ? parse(e.data) : null);
                    if (info != null) for (Element el : children(info.getDocumentElement())) {
                        String t = resType(el);
                        if (t == null) continue;
                        kept.add(t + "/" + el.getAttribute("name"));
                        if (t.equals("id")) declaredIds.add(el.getAttribute("name"));
                    }
                    if (d != null) {
                        // The values rewrite changes d in place before it is serialized, which
                        // also changes the cached document in valueDocs.
                        rewriteValues(a, e.name, d, supportRenames);
                        write(out.resolve(e.name), serialize(d));
                    } else write(out.resolve(e.name), e.data);
                    n++;
                    continue;
                }
                String outName = e.name;
                if (a.support && type.equals("layout") && a.renamedLayouts.containsKey(fileRes(file)))
                    outName = dir + "/" + a.renamedLayouts.get(fileRes(file)) + file.substring(fileRes(file).length());
                // kept uses the original name, matching the keys in dropped, which also come from
                // the original names.
                kept.add(type + "/" + fileRes(file));
                if (file.endsWith(".xml")) {
                    String txt = new String(e.data, StandardCharsets.UTF_8);
                    if (needsFileRewrite(txt, a.support)) {
                        Document d = parse(e.data);
                        // The resource name comes from outName, so inline resources pulled out of
                        // a renamed layout carry the new name. sl still fits because the directory
                        // is unchanged.
                        rewriteFile(a, out, dir, fileRes(outName.substring(sl + 1)), d, supportRenames);
                        write(out.resolve(outName), serialize(d));
                        n++;
                        continue;
                    }
                }
                write(out.resolve(outName), e.data);
                n++;
            }
            // placeholders for names that only the dropped -v30+ dirs define; ids of R.txt declared up front (forward @id refs)
            StringBuilder ph = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            boolean any = false;
            for (Map.Entry<String, String> d : dropped.entrySet()) {
                // A placeholder is written only when no retained file defines the same type and
                // name.
                if (kept.contains(d.getKey())) continue;
                String[] tn = d.getKey().split("/", 2);
                String p = placeholder(tn[0], tn[1], d.getValue());
                if (p == null) { note("rewrites", a.name + ": no placeholder for " + d.getKey()); continue; }
                ph.append("  ").append(p).append('\n');
                note("rewrites", a.name + ": placeholder " + d.getKey());
                any = true;
            }
            // R.txt lines read "int id <name> <value>". Every id the library lists but no values
            // file declares is added, so the app's R.txt has it when libraryRClasses looks it up.
            for (String l : a.rtxt) {
                String[] f = l.split(" ");
                if (f.length >= 3 && f[0].equals("int") && f[1].equals("id") && !declaredIds.contains(f[2])) {
                    ph.append("  <item type=\"id\" name=\"").append(f[2]).append("\"/>\n");
                    any = true;
                }
            }
            ph.append("</resources>\n");
            // The extra values file is written only when it has entries; otherwise no file
            // appears.
            if (any) write(out.resolve("values/aar_tool_values.xml"), ph.toString().getBytes(StandardCharsets.UTF_8));
            // n counts retained entries. An AAR with no resources at all has its res output
            // removed, so runAapt passes no -S for it.
            if (n == 0 && !any) deleteTree(out);
        }
        // locally renamed android attrs need one definition
        if (!localAndroidAttrs.isEmpty()) {
            // Each locally renamed attr gets a single definition with a broad format, so the
            // references left by the attr rewrite resolve.
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String x : new TreeSet<>(localAndroidAttrs))
                sb.append("  <attr name=\"").append(x).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
            sb.append("</resources>\n");
            // Written under work/res, so the tree delete in unpackAndRewrite clears it before the
            // next rewrite, and runAapt adds it last as its own -S directory.
            write(work.resolve("res/zz-aar-tool/res/values/aar_tool_attrs.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Strips the directory and every extension, treating ".9.png" as one suffix. Examples:
     * "bg.9.png" gives "bg", "layout/bar.xml" gives "bar", and "a.b.png" gives "a".
     */
    static String fileRes(String file) {
        String f = file.substring(file.lastIndexOf('/') + 1);
        if (f.endsWith(".9.png")) return f.substring(0, f.length() - 6);
        int d = f.indexOf('.');
        return d < 0 ? f : f.substring(0, d);
    }

    /**
     * Returns the resource type an element in a values file defines, or null for elements that
     * define none (an <item> without type included). Other tags give their own name, e.g. <color>
     * gives "color" and <plurals> gives "plurals".
     */
    static String resType(Element el) {
        String t = el.getTagName();
        switch (t) {
            case "item": return el.getAttribute("type").isEmpty() ? null : el.getAttribute("type");
            case "string-array": case "integer-array": return "array";
            case "declare-styleable": return "styleable";
            case "eat-comment": case "skip": case "public": case "macro": return null;
            default: return t;
        }
    }

    static String placeholder(String type, String name, String format) {
        switch (type) {
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\"></string>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
            case "attr": return "<attr name=\"" + name + "\" format=\"" + (format.isEmpty() ? "reference" : format) + "\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            default: return null;
        }
    }

    /**
     * A cheap text test. Any hit leads to a DOM parse and a values rewrite; a miss means the bytes
     * are copied as they are.
     */
    static boolean needsValuesRewrite(String t) {
        return t.contains("<id ") || t.contains("<macro") || t.contains("@macro/") || t.contains("<attr") || t.contains("%</dimen>")
            || t.contains("%</item>") || t.contains("name=\"android:") || t.contains("@layout/") || t.contains("@android:") || t.contains("?android:");
    }

    /**
     * A non-values XML file is rewritten when it has inline aapt:attr, macro references, layout
     * references in a support AAR, an android: attribute that is not public, or a reference to a
     * framework resource that is not public.
     */
    static boolean needsFileRewrite(String t, boolean support) {
        if (t.contains("aapt:attr") || t.contains("@macro/") || (support && t.contains("@layout/"))) return true;
        // The name must be followed by '=', so this matches attribute names and not "android:"
        // inside values.
        Matcher m = Pattern.compile("android:([A-Za-z_]+)\\s*=").matcher(t);
        while (m.find()) if (!fwPublic.contains("attr/" + m.group(1))) return true;
        return refsUnknownFramework(t);
    }

    static final Pattern FWREF = Pattern.compile("[@?]android:(?:(attr|color|drawable|dimen|string|style|anim|animator|interpolator|layout|integer|bool)/)?([A-Za-z0-9_.]+)");

    static boolean refsUnknownFramework(String t) {
        Matcher m = FWREF.matcher(t);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            // An @android: reference without a listed type is never counted as unknown. Example:
            // "@android:id/foo" matches as type null with name "id" and is skipped.
            if (m.group(0).startsWith("@android:") && m.group(1) == null) continue;
            if (!fwPublic.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String fixText(String s, Map<String, String> renames, boolean support) {
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            s = sb.toString();
        }
        if (support && s.contains("@layout/")) {
            Matcher m = Pattern.compile("@layout/([A-Za-z0-9_]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(renames.containsKey(m.group(1)) ? "@layout/" + renames.get(m.group(1)) : m.group(0)));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /**
     * Walks descendants recursively, rewriting text, CDATA and the attributes of child elements.
     * The attributes of n itself are not touched, so a call on the document covers the root
     * element's attributes and a call on the root element does not.
     */
    static void fixTextNodes(Node n, Map<String, String> renames, boolean support) {
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE) {
                String v = c.getNodeValue(), f = fixText(v, renames, support);
                if (!f.equals(v)) c.setNodeValue(f);
            } else if (c instanceof Element) {
                fixTextNodes(c, renames, support);
                NamedNodeMap at = ((Element) c).getAttributes();
                for (int i = 0; i < at.getLength(); i++) {
                    Attr x = (Attr) at.item(i);
                    String f = fixText(x.getValue(), renames, support);
                    if (!f.equals(x.getValue())) x.setValue(f);
                }
            }
        }
    }

    static boolean unknownFwValue(String v) {
        v = v.strip();
        Matcher m = FWREF.matcher(v);
        if (!m.lookingAt()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        if (v.startsWith("@android:") && m.group(1) == null) return false;
        return !fwPublic.contains(type + "/" + m.group(2));
    }

    /**
     * Macros and support layout names in text are replaced before the element loop, so removing
     * <macro> elements afterwards loses nothing.
     */
    static void rewriteValues(Aar a, String path, Document d, Map<String, String> renames) {
        Element root = d.getDocumentElement();
        fixTextNodes(root, renames, a.support);
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("macro")) { root.removeChild(e); continue; }
            if (tag.equals("id")) {
                Element it = d.createElement("item");
                it.setAttribute("type", "id");
                it.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(it, e);
                note("rewrites", a.name + ": <id> -> <item type=id> " + e.getAttribute("name"));
                continue;
            }
            // Percent dimens become fraction items. Example: <dimen name="a">50%</dimen> becomes
            // <item type="dimen" name="a" format="fraction">50%</item>.
            if ((tag.equals("dimen") || (tag.equals("item") && e.getAttribute("type").equals("dimen"))) && e.getTextContent().strip().endsWith("%")) {
                Element it = d.createElement("item");
                it.setAttribute("type", "dimen");
                it.setAttribute("name", e.getAttribute("name"));
                it.setAttribute("format", "fraction");
                it.setTextContent(e.getTextContent().strip());
                root.replaceChild(it, e);
                note("rewrites", a.name + ": fraction dimen " + e.getAttribute("name"));
                continue;
            }
            if (tag.equals("attr")) { fixAttr(a, e, false); continue; }
            if (tag.equals("declare-styleable")) { for (Element c : children(e)) if (c.getTagName().equals("attr")) fixAttr(a, c, true); continue; }
            if (tag.equals("style")) {
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    // A style item is removed when it names an android: attr that is not public,
                    // or when its whole value is a framework reference that is not public.
                    if ((n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8))) || unknownFwValue(it.getTextContent())) {
                        e.removeChild(it);
                        note("rewrites", a.name + ": dropped style item " + e.getAttribute("name") + "/" + n);
                    }
                }
                // '@' is added in front so a parent written without it is tested the same way. A
                // parent without "style/", such as "android:Theme.X", counts as known and is never
                // cleared; "@android:style/X" is cleared when X is not public.
                if (unknownFwValue("@" + e.getAttribute("parent").replaceFirst("^@", ""))) {
                    note("rewrites", a.name + ": style parent dropped " + e.getAttribute("name") + " " + e.getAttribute("parent"));
                    e.setAttribute("parent", "");
                }
                continue;
            }
            // Any other element whose whole value is an unknown framework reference is replaced by
            // a placeholder of its type. Types with no placeholder keep the original element.
            if (unknownFwValue(e.getTextContent())) {
                String t = resType(e);
                String p = t == null ? null : placeholder(t, e.getAttribute("name"), "");
                if (p != null) {
                    try {
                        // The placeholder is parsed inside an <r> wrapper and imported.
                        // getFirstChild is the element because the wrapper has no whitespace
                        // before it.
                        Node nn = d.importNode(parse(("<r>" + p + "</r>").getBytes(StandardCharsets.UTF_8)).getDocumentElement().getFirstChild(), true);
                        root.replaceChild(nn, e);
                        note("rewrites", a.name + ": value of " + t + "/" + e.getAttribute("name") + " (" + e.getTextContent().strip() + ") -> placeholder");
                    } catch (Exception ex) { throw new RuntimeException(ex); }
                }
            }
        }
    }

    /**
     * Decides whether an attr definition stays a definition, becomes a reference, or is removed,
     * using the pass-1 sets. inStyleable separates entries inside declare-styleable from top-level
     * ones.
     */
    static void fixAttr(Aar a, Element e, boolean inStyleable) {
        String n = e.getAttribute("name");
        if (n.startsWith("android:")) {
            String x = n.substring(8);
            if (!fwPublic.contains("attr/" + x)) {
                // newer than the framework aapt links against: a local attr keeps the styleable's field name (X_android_x)
                e.setAttribute("name", "android_" + x);
                e.removeAttribute("format");
                while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
                localAndroidAttrs.add("android_" + x);
                note("rewrites", a.name + ": android:" + x + " -> android_" + x);
            } else if (e.hasAttribute("format") || !children(e).isEmpty()) {
                e.removeAttribute("format");
                while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
                note("rewrites", a.name + ": format of framework attr dropped: " + n);
            }
            return;
        }
        boolean defining = e.hasAttribute("format") || !children(e).isEmpty();
        if (!defining) {
            if (!inStyleable && attrWithFormat.contains(n)) {   // a bare top-level <attr> would clash with the real definition
                e.getParentNode().removeChild(e);
                note("rewrites", a.name + ": bare attr " + n + " removed");
            }
            return;
        }
        // The name is already claimed either by the app or by an earlier AAR in aars order, which
        // puts non-support AARs before support ones.
        if (attrDefined.contains(n)) {
            if (!inStyleable) {   // a bare top-level <attr> would define it again with no format
                e.getParentNode().removeChild(e);
                note("rewrites", a.name + ": second definition of attr " + n + " removed");
                return;
            }
            e.removeAttribute("format");
            while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
            note("rewrites", a.name + ": second definition of attr " + n + " made a reference");
            return;
        }
        // The first AAR definition claims the name; later definitions in any AAR become references
        // or are removed.
        attrDefined.add(n);
        Set<String> u = attrFormats.getOrDefault(n, Set.of());
        // When the app gives a format itself, the AAR definition is left as it is.
        if (u.contains("#app")) return;
        Set<String> fm = new LinkedHashSet<>();
        for (String x : e.getAttribute("format").split("\\|")) if (!x.isBlank()) fm.add(x.strip());
        boolean hasEnum = children(e).stream().anyMatch(c -> c.getTagName().equals("enum")), hasFlag = children(e).stream().anyMatch(c -> c.getTagName().equals("flag"));
        // The format becomes the union of everything seen. Example: this AAR says "color" and
        // another says "reference", so this definition gets "color|reference".
        fm.addAll(u);
        // With enum or flag children present, "enum" and "flag" are removed from the format text,
        // since the children define them.
        if (hasEnum || hasFlag) { fm.remove("enum"); fm.remove("flag"); }
        String nf = String.join("|", fm);
        if (!nf.equals(e.getAttribute("format"))) {
            if (nf.isEmpty()) e.removeAttribute("format"); else e.setAttribute("format", nf);
            note("rewrites", a.name + ": attr " + n + " format -> " + nf);
        }
    }

    /**
     * One counter across all files, so names of extracted inline resources never repeat within a
     * run; it starts again at 0 in every process.
     */
    static int aaptCounter = 0;

    /**
     * Rewrites a non-values XML file in place: text pass, then removal of unknown attributes, then
     * extraction of each aapt:attr into its own file. It recurses on the extracted files, so
     * nested inline resources are handled too.
     */
    static void rewriteFile(Aar a, Path out, String dir, String resName, Document d, Map<String, String> renames) throws Exception {
        Element root = d.getDocumentElement();
        fixTextNodes(d, renames, a.support);
        // attributes of newer platforms and unknown framework references
        dropUnknown(a, root, dir + "/" + resName);
        // inline <aapt:attr> resources become files of their own
        List<Element> inl = new ArrayList<>();
        collect(root, inl);
        for (Element ia : inl) {
            Element parent = (Element) ia.getParentNode();
            // An aapt:attr without element children is simply removed, and its attribute is not
            // set.
            Element child = children(ia).isEmpty() ? null : children(ia).get(0);
            String attrName = ia.getAttribute("name");
            parent.removeChild(ia);
            if (child == null) continue;
            String t;
            // getLocalName can be null for nodes not created through a namespace-aware route, so
            // the tag name is used then.
            switch (child.getLocalName() == null ? child.getTagName() : child.getLocalName()) {
                case "objectAnimator": case "animator": case "set": case "propertyValuesHolder": t = "animator"; break;
                case "gradient": t = "color"; break;
                case "pathInterpolator": t = "interpolator"; break;
                default: t = "drawable";
            }
            // The qualifiers are carried over. Example: dir "drawable-v24" with an animator child
            // writes "animator-v24/aapt_<res>__<n>.xml".
            String q = dir.contains("-") ? dir.substring(dir.indexOf('-')) : "";
            String name = "aapt_" + resName + "__" + (aaptCounter++);
            Document nd = db().newDocument();
            Element nr = (Element) nd.importNode(child, true);
            nd.appendChild(nr);
            // Namespace declarations are copied from the original root so the prefixes inside the
            // extracted element still resolve once serialized alone.
            NamedNodeMap ra = root.getAttributes();
            for (int i = 0; i < ra.getLength(); i++) {
                Attr x = (Attr) ra.item(i);
                if (x.getName().startsWith("xmlns") && !nr.hasAttribute(x.getName())) nr.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getName(), x.getValue());
            }
            // The new document is rewritten before it is written, so its own inline aapt:attr and
            // unknown attributes are handled first.
            rewriteFile(a, out, t + q, name, nd, renames);
            write(out.resolve(t + q + "/" + name + ".xml"), serialize(nd));
            String an = attrName.startsWith("android:") ? attrName.substring(8) : attrName;
            // An android: target is set with the android namespace; any other name is set as a
            // plain attribute with no namespace.
            if (attrName.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, "android:" + an, "@" + t + "/" + name);
            else parent.setAttribute(attrName, "@" + t + "/" + name);
            note("rewrites", a.name + ": aapt:attr in " + dir + "/" + resName + " -> @" + t + "/" + name);
        }
    }

    /**
     * Does not descend into an aapt:attr it has found; nested ones are reached by the recursive
     * rewrite of the extracted file.
     */
    static void collect(Element e, List<Element> out) {
        for (Element c : children(e)) {
            if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) out.add(c);
            else collect(c, out);
        }
    }

    /**
     * Attributes are collected first and removed afterwards, because removing from the live
     * NamedNodeMap while indexing it would skip entries.
     */
    static void dropUnknown(Aar a, Element e, String where) {
        NamedNodeMap at = e.getAttributes();
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < at.getLength(); i++) {
            Attr x = (Attr) at.item(i);
            if (ANDROID_NS.equals(x.getNamespaceURI()) && !fwPublic.contains("attr/" + x.getLocalName())) drop.add(x);
            else if (unknownFwValue(x.getValue())) drop.add(x);
        }
        for (Attr x : drop) {
            e.removeAttributeNode(x);
            note("rewrites", a.name + ": dropped " + x.getName() + "=\"" + x.getValue() + "\" in " + where);
        }
        for (Element c : children(e)) dropUnknown(a, c, where);
    }

    /**
     * Creates the parent directories and replaces any existing file.
     */
    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    /**
     * The existence check does not follow links, so a dangling link is still removed. The walk
     * does not follow links either, so a linked directory is deleted as a link and its target is
     * left intact.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // ---------------------------------------------------------------- aapt and R classes
    static void runAapt() throws Exception {
        if (!Files.exists(manifest)) throw new IllegalStateException("no manifest at " + manifest);
        // assets: target/assets mirrors src/main/assets (an empty dir when there is none)
        Path ta = target.resolve("assets");
        if (Files.isDirectory(assets)) {
            // Whatever sits at target/assets is replaced unless it is already a link to the assets
            // directory.
            if (!(Files.isSymbolicLink(ta) && Files.readSymbolicLink(ta).equals(assets))) { if (Files.isSymbolicLink(ta)) Files.delete(ta); else deleteTree(ta); Files.createSymbolicLink(ta, assets); }
        } else {
            // Without an assets source, an empty directory is made so -A always names an existing
            // path.
            if (Files.isSymbolicLink(ta)) Files.delete(ta);
            Files.createDirectories(ta);
        }

        Set<String> aarPkgs = new TreeSet<>();
        for (Aar a : aars) if (a.pkg != null) aarPkgs.add(a.pkg);
        String appPkg = manifestPackage();
        List<String> extra = new ArrayList<>();
        // Blank entries, AAR packages (which get their R from libraryRClasses) and the app package
        // are removed from the extra list.
        for (String p : extraPackages.split("[:,]")) if (!p.isBlank() && !aarPkgs.contains(p.strip()) && !p.strip().equals(appPkg)) extra.add(p.strip());

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", framework));
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(res)) resDirs.add(res);
        // The -S order follows aars, so AAR resources come after the app's in the same
        // non-support-then-support priority.
        for (Aar a : aars) if (Files.isDirectory(a.resOut.resolve("res"))) resDirs.add(a.resOut.resolve("res"));
        Path local = work.resolve("res/zz-aar-tool/res");
        if (Files.isDirectory(local)) resDirs.add(local);
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", ta.toString(), "-F", target.resolve("app.ap_").toString(), "-J", work.resolve("r-out").toString(),
            "--output-text-symbols", work.toString()));
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }

        // The hash covers the manifest, res and assets trees, the AAR fingerprint file (whose time
        // changes whenever the AARs are rewritten), this source, and the exact command line.
        String fp = fingerprint(List.of(manifest), res, assets, work.resolve("aars.fingerprint"), base.resolve("src/build/BuildTool.java")) + String.join(" ", cmd);
        // The outputs must also exist; a missing app.ap_ or genDir forces a run.
        if (upToDate("aapt", fp) && Files.exists(target.resolve("app.ap_")) && Files.isDirectory(genDir)) {
            System.out.println("[build-tool] aapt up to date");
            copyR();
            return;
        }
        // The old fingerprint is removed before running, so an interrupted run is never taken as
        // up to date.
        Files.deleteIfExists(work.resolve("aapt.fingerprint"));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        deleteTree(work.resolve("r-out"));
        Files.createDirectories(work.resolve("r-out"));
        long t0 = System.currentTimeMillis();
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waiting, so aapt cannot block on a full pipe.
        byte[] outp = pr.getInputStream().readAllBytes();
        int rc = pr.waitFor();
        Files.write(work.resolve("aapt-output.txt"), outp);
        if (rc != 0) {
            String s = new String(outp, StandardCharsets.UTF_8);
            String[] lines = s.split("\n");
            System.out.println("[build-tool] aapt FAILED (rc " + rc + "); " + lines.length + " lines in " + work.resolve("aapt-output.txt") + ", first 60:");
            for (int i = 0; i < Math.min(60, lines.length); i++) System.out.println(lines[i]);
            // aapt failures end the process directly, with no retry.
            System.exit(1);
        }
        System.out.println("[build-tool] aapt ok in " + (System.currentTimeMillis() - t0) + " ms with " + resDirs.size() + " res dirs");
        // Library R classes are written into r-out before it is moved, so they travel to genDir
        // with aapt's own R.java files.
        libraryRClasses(appPkg, extra);
        // genDir is deleted first, since the move fails when its target already exists.
        deleteTree(genDir);
        Files.createDirectories(genDir.getParent());
        Files.move(work.resolve("r-out"), genDir);
        writeLogs();
        Files.writeString(work.resolve("aapt.fingerprint"), fp);
        copyR();
    }

    /**
     * Replaces rCopy with a full copy of the regular files in genDir; does nothing without
     * --r-copy.
     */
    static void copyR() throws IOException {
        if (rCopy == null) return;
        deleteTree(rCopy);
        try (Stream<Path> s = Files.walk(genDir)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path o = rCopy.resolve(genDir.relativize(p).toString());
                Files.createDirectories(o.getParent());
                Files.copy(p, o);
            }
        }
    }

    static String manifestPackage() throws IOException {
        // Takes the first package="…" in the manifest text; no XML parsing is done.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * Builds one R class per library package. Each symbol from the library's R.txt gets the value
     * aapt gave it in the app's R.txt.
     */
    static void libraryRClasses(String appPkg, List<String> extra) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            // Lines read "<int or int[]> <type> <name> <value>". The limit of 4 keeps array values
            // such as "{ 0x…, 0x… }" whole, spaces included.
            String[] f = l.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> pk = new TreeMap<>();   // pkg -> type -> "int name" -> value
        int missing = 0;
        for (Aar a : aars) {
            // The app package and the extra packages already receive an R.java from aapt, so they
            // are skipped.
            if (a.pkg == null || a.pkg.equals(appPkg) || extra.contains(a.pkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = pk.computeIfAbsent(a.pkg, k -> new TreeMap<>());
            for (String l : a.rtxt) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String key = f[2];
                // A renamed support layout keeps its original field name but takes the value of
                // the renamed resource. Example: field "foo" gets the app's value for "layout
                // support__foo".
                if (f[1].equals("layout") && a.renamedLayouts.containsKey(key)) key = a.renamedLayouts.get(key);
                String v = app.get(f[1] + " " + key);
                // Symbols the app lacks are logged and left out, so code using them fails to
                // compile rather than getting a wrong id.
                if (v == null) { note("missing-library-symbols", a.name + ": " + f[1] + " " + f[2]); missing++; continue; }
                // Several AARs with one package merge into one class; on equal keys the later
                // AAR's value replaces the earlier one.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[0] + " " + f[2], v);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : pk.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by src/build/BuildTool.java from the library's R.txt with the app's ids. */\npackage ")
                .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String[] tn = f.getKey().split(" ");
                    // tn[0] is "int" or "int[]". The value is copied verbatim, so an int[] value
                    // is already a valid array initializer.
                    sb.append("    public static final ").append(tn[0]).append(' ').append(tn[1]).append(" = ").append(f.getValue()).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // The package's dots become directories inside r-out, matching where javac expects the
            // source.
            write(work.resolve("r-out").resolve(e.getKey().replace('.', '/')).resolve("R.java"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[build-tool] library R classes: " + pk.size() + " packages (" + missing + " symbols missing, see aar-work/missing-library-symbols.txt)");
    }
}
