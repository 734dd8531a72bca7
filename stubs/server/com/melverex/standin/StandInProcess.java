// Stand-in exchange server for the tests and the start: starts the server in its own JVM
// (java -cp <test-classes>:<classes>:<test-classpath.txt> StandInServer), waits for its "listening"
// line, echoes its output, and stops it at close(). -Dstandin.external=true uses one already running.
package com.melverex.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

public final class StandInProcess implements AutoCloseable {
    private final Process process;

    private StandInProcess(Process process) {
        this.process = process;
    }

    /** The build folder: -Dstandin.build, else the parent of the test-classes folder this class was loaded from. */
    public static Path buildDir() throws Exception {
        if (System.getProperty("standin.build") != null) return Paths.get(System.getProperty("standin.build"));
        return Paths.get(StandInProcess.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
    }

    public static StandInProcess start() throws Exception {
        if (Boolean.getBoolean("standin.external")) return new StandInProcess(null);
        Path build = buildDir();
        String cp = build.resolve("test-classes") + File.pathSeparator + build.resolve("classes") + File.pathSeparator
                + new String(Files.readAllBytes(build.resolve("test-classpath.txt")), StandardCharsets.UTF_8).trim();
        String dir = System.getProperty("standin.dir", Paths.get(System.getProperty("user.dir"), "stubs", "server").toString());
        ProcessBuilder pb = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Xmx512m", "-cp", cp, StandInServer.class.getName(),
                "--dir", dir, "--keystore", build.resolve("tls").resolve("server.p12").toString(), "--pass", "changeit",
                "--address", System.getProperty("standin.address", "127.0.0.1"), "--port", System.getProperty("standin.port", "443"));
        pb.redirectErrorStream(true);
        Process p = pb.start();
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        String line;
        StringBuilder seen = new StringBuilder();
        while ((line = out.readLine()) != null) {
            System.out.println("[stand-in] " + line);
            seen.append(line).append('\n');
            if (line.startsWith("stand-in server listening")) break;
        }
        if (line == null) {
            p.waitFor(5, TimeUnit.SECONDS);
            throw new IllegalStateException("stand-in server did not start:\n" + seen);
        }
        Thread drain = new Thread(() -> {
            try {
                String l;
                while ((l = out.readLine()) != null) System.out.println("[stand-in] " + l);
            } catch (Exception ignored) {
                // the server has gone
            }
        }, "stand-in output");
        drain.setDaemon(true);
        drain.start();
        return new StandInProcess(p);
    }

    @Override
    public void close() throws Exception {
        if (process == null) return;
        process.getOutputStream().close(); // the server ends when its stdin closes
        if (!process.waitFor(10, TimeUnit.SECONDS)) {
            process.destroy();
            process.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
