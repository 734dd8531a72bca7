/*
 * Sizes and empties the app's cache folders by walking them recursively. The total is the sum of
 * every file length under the internal and the external cache directory, turned into a KB, MB or
 * GB string. Clearing deletes each child of both roots but leaves the roots themselves in place.
 */
package com.melverex.exchange.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache directories (internal, and external when present): their total size as text,
 * and clearing them.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir gives null when shared storage is not available, and getFolderSize
        // counts null as 0, so the total is then the internal size alone.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // A directory's contents are removed first because File.delete fails on a non-empty
            // directory; a failed delete is ignored.
            child.delete();
        }
    }

    /**
     * Bytes as "0K", "512.00KB", "1.50MB", "2.00GB" (two decimals from KB on).
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K"; for example 1536 bytes gives 1.5 KB, printed as
        // "1.50KB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Building from Double.toString keeps BigDecimal off the double's binary expansion, so
        // half-up rounding works on the printed digits, e.g. 1.005 becomes "1.01".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
