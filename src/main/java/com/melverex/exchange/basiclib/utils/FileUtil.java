/*
 * Reads whole text files, from app assets or from disk, and overwrites files with text, all as
 * UTF-8 through one shared stream reader. The disk methods turn failures into "" or false and
 * print the stack trace, while the asset reader passes its IOException on to the caller.
 */
package com.melverex.exchange.basiclib.utils;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * The whole asset as UTF-8 text.
     */
    public static String readFile(AssetManager assets, String fileName) throws IOException {
        try (InputStream in = assets.open(fileName)) {
            return readAll(in);
        }
    }

    /**
     * The whole file as UTF-8 text; "" when it is missing or unreadable.
     */
    public static String readFile(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces the file's content with the text; false when it cannot be written.
     */
    public static boolean writeFile(File file, String content) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws FileNotFoundException and the method returns false.
            parent.mkdirs();
        }
        // The false argument truncates the file rather than appending; null content leaves an
        // empty file.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding once at the end, not per chunk, keeps a multi-byte UTF-8 character that was
        // split across two reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
