// Fix-point for left-out.txt (JDK only; run by src/build/leftout.sh after `mvn generate-sources`):
// compile target/src-main (kotlinc, then javac against its output), add every file that reports an error
// to left-out.txt ("does not compile yet: <first error>"), re-link the sources and repeat until both compile.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * All state is static: the paths are fixed when the class loads, and the two classpaths are set
 * once at the top of main, so kotlin and java may run only after that.
 */
public class LeftOut {
    /**
     * base is the working directory at launch. Every other path, each child process's working
     * directory and the relative file names the compilers print are resolved against it.
     */
    static Path base = Paths.get("").toAbsolutePath(), target = base.resolve("target"), work = target.resolve("leftout");
    static String cp, kotlinCp;

    public static void main(String[] a) throws Exception {
        // Reads a colon-separated classpath from the first argument's file, drops .aar and blank
        // entries, and appends target/aar-classes; "a.jar:b.aar" becomes
        // "a.jar:<base>/target/aar-classes".
        cp = Arrays.stream(Files.readString(Paths.get(a[0])).strip().split(":"))
            .filter(s -> !s.endsWith(".aar") && !s.isBlank()).collect(Collectors.joining(":")) + ":" + target.resolve("aar-classes");
        kotlinCp = Files.readString(Paths.get(a[1])).strip();
        boolean once = a.length > 2 && a[2].equals("--check");   // report only, change nothing
        // The loop ends only through the return after an error-free round, through System.exit in
        // check mode, or through an exception. Each failing round appends its files before the
        // next round rebuilds the sources.
        for (int round = 1; ; round++) {
            long t0 = System.currentTimeMillis();
            run(List.of(javaBin(), base.resolve("src/build/BuildTool.java").toString(), "--sources-only"), null);
            Map<String, String> bad = new LinkedHashMap<>();
            boolean ktOk = kotlin(bad);
            // javac runs only after Kotlin compiled, because its classpath includes
            // kotlin-classes. When Kotlin fails, the round records only what kotlinc reported,
            // which can include .java files.
            if (ktOk) java(bad);
            System.out.printf("[leftout] round %d: kotlin %s, %d file(s) with errors (%d s)%n", round, ktOk ? "ok" : "errors",
                bad.size(), (System.currentTimeMillis() - t0) / 1000);
            if (bad.isEmpty()) { System.out.println("[leftout] everything left in compiles"); return; }
            if (once) { bad.forEach((f, e) -> System.out.println(f + "  " + e)); System.exit(1); }
            append(bad);
        }
    }

    static String javaBin() { return Paths.get(System.getProperty("java.home"), "bin", "java").toString(); }

    static List<Path> sources(String ext) throws IOException {
        List<Path> l = new ArrayList<>();
        for (Path r : List.of(target.resolve("src-main"), target.resolve("generated-sources/r")))
            if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(ext)).forEach(l::add); }
        return l;
    }

    /** kotlinc over the .kt files, reading the Java sources; true when it compiled. */
    static boolean kotlin(Map<String, String> bad) throws Exception {
        Path out = work.resolve("kotlin-classes");
        // Clearing the output every round keeps classes from files left out earlier from
        // satisfying later compiles. With no .kt files, an empty directory still exists for
        // javac's classpath.
        deleteTree(out);
        if (sources(".kt").isEmpty()) { Files.createDirectories(out); return true; }
        List<String> args = new ArrayList<>(List.of("-d", out.toString(), "-cp", cp, "-no-stdlib", "-no-reflect", "-jvm-target", "17",
            "-nowarn", "-Xnullability-annotations=@android.annotation:warn",
            target.resolve("src-main").toString()));
        if (Files.isDirectory(target.resolve("generated-sources/r"))) args.add(target.resolve("generated-sources/r").toString());
        Path argf = work.resolve("kotlinc.args");
        Files.write(argf, args.stream().map(LeftOut::quote).collect(Collectors.toList()));
        // kotlinc runs in its own JVM. run turns a nonzero exit into a trailing "error: exited
        // with code N" line, which the loop below counts as an error that names no file.
        String outp = run(List.of(javaBin(), "-Xmx8g", "-Xss8m", "-cp", kotlinCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argf), work.resolve("kotlinc.log"));
        Pattern p = Pattern.compile("^(?:e: (?:file://)?)?([^:\\s]+\\.(?:kt|java)):(\\d+):(\\d+):? (?:error: )?(.*)$");
        boolean err = false;
        for (String l : outp.split("\n")) {
            if (l.startsWith("e: ") || l.contains(": error: ") || l.startsWith("error: ")) err = true; else continue;
            Matcher m = p.matcher(l);
            if (m.find()) bad.putIfAbsent(repoPath(m.group(1)), shorten(m.group(4)));
        }
        // An error that names no file cannot be cured by leaving a file out, so it stops the run
        // instead of looping forever.
        if (err && bad.isEmpty()) throw new IllegalStateException("kotlinc failed without file errors; see " + work.resolve("kotlinc.log"));
        return !err;
    }

    static void java(Map<String, String> bad) throws Exception {
        Path out = work.resolve("java-classes");
        deleteTree(out);
        Files.createDirectories(out);
        // With kotlin-classes on the classpath, Java code sees the compiled Kotlin types. The high
        // -Xmaxerrs lets one round report every failing file instead of stopping at javac's
        // default cap.
        List<String> args = new ArrayList<>(List.of("-d", out.toString(), "-cp", cp + ":" + work.resolve("kotlin-classes"),
            "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "--release", "17", "-implicit:none"));
        for (Path p : sources(".java")) args.add(p.toString());
        Path argf = work.resolve("javac.args");
        Files.write(argf, args.stream().map(LeftOut::quote).collect(Collectors.toList()));
        String outp = run(List.of(Paths.get(System.getProperty("java.home"), "bin", "javac").toString(), "-J-Xmx8g", "-J-Xss8m", "@" + argf), work.resolve("javac.log"));
        Pattern p = Pattern.compile("^([^:\\s]+\\.java):(\\d+): error: (.*)$");
        String[] lines = outp.split("\n");
        boolean err = false;
        for (int i = 0; i < lines.length; i++) {
            Matcher m = p.matcher(lines[i]);
            // Unmatched lines such as the "3 errors" summary or run's exit-code line mark a
            // failure without naming a file.
            if (!m.find()) { if (lines[i].matches("^\\d+ errors?$") || lines[i].startsWith("error: ")) err = true; continue; }
            err = true;
            String msg = m.group(3);
            // Searches at most the next three lines for a symbol line, which comes after javac's
            // source line and caret. The message then reads, for example, "cannot find symbol
            // (symbol: class Foo)".
            for (int j = i + 1; j < Math.min(lines.length, i + 4); j++)
                if (lines[j].strip().startsWith("symbol:")) { msg += " (" + lines[j].strip() + ")"; break; }
            bad.putIfAbsent(repoPath(m.group(1)), shorten(msg));
        }
        if (err && bad.isEmpty()) throw new IllegalStateException("javac failed without file errors; see " + work.resolve("javac.log"));
    }

    static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    /**
     * Collapses whitespace runs to single spaces and caps the result at 160 characters: longer
     * text keeps 157 characters and gains "...".
     */
    static String shorten(String s) { s = s.strip().replaceAll("\\s+", " "); return s.length() > 160 ? s.substring(0, 157) + "..." : s; }

    /** target/src-main/... links point at src/main/java or stubs/java; generated files map to themselves. */
    static String repoPath(String f) throws IOException {
        Path p = base.resolve(f);
        // A linked file is reported by its link target, so target/src-main/a/B.java linked to
        // <base>/src/main/java/a/B.java becomes src/main/java/a/B.java. Paths outside base stay
        // absolute.
        if (Files.isSymbolicLink(p)) p = Files.readSymbolicLink(p);
        p = p.toAbsolutePath().normalize();
        return p.startsWith(base) ? base.relativize(p).toString() : p.toString();
    }

    static void append(Map<String, String> bad) throws IOException {
        Path f = base.resolve("left-out.txt");
        List<String> lines = new ArrayList<>();
        // Every key is checked before anything is written, so a single error in a generated file
        // aborts without appending any line.
        for (Map.Entry<String, String> e : bad.entrySet()) {
            if (!e.getKey().startsWith("src/") && !e.getKey().startsWith("stubs/"))
                throw new IllegalStateException("error in a generated file, not a source: " + e.getKey() + ": " + e.getValue());
            lines.add(e.getKey() + "  does not compile yet: " + e.getValue());
        }
        Files.write(f, lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        for (String k : bad.keySet()) if (k.startsWith("stubs/")) System.out.println("[leftout] WARNING: stand-in left out (fix it, then drop its line): " + k + ": " + bad.get(k));
    }

    static String run(List<String> cmd, Path logFile) throws Exception {
        Process pr = new ProcessBuilder(cmd).directory(base.toFile()).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a child that fills the merged output
        // pipe cannot block while this thread waits.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        // The log gets the raw output; the exit-code line is added only to the returned text.
        if (logFile != null) { Files.writeString(logFile, out); if (rc != 0) out += "\nerror: exited with code " + rc; }
        else if (rc != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        else System.out.print(out);
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse lexical order puts a directory's entries before the directory itself, so each
        // directory is already empty when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
