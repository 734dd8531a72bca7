/*
 * Every method picks its tag through tag(), so a null or empty tag falls back to "AAX". Each
 * message goes through String.valueOf, so a null message logs as "null".
 */
package com.melverex.exchange.basiclib.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging wrapper. d/v/i/w/json write only while DEBUG is on; e, logI and dTag always write.
 */
public class LogUtil {
    /**
     * Public and mutable: setting it at runtime switches the gated methods on or off for all
     * callers at once.
     */
    public static boolean DEBUG = false;
    private static final String TAG = "AAX";

    private static String tag(String tag) {
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (DEBUG) Log.d(tag(tag), String.valueOf(msg));
    }

    public static void dTag(String tag, Object msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void v(String tag, Object msg) {
        if (DEBUG) Log.v(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (DEBUG) Log.i(tag(tag), String.valueOf(msg));
    }

    public static void logI(String tag, Object msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (DEBUG) Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, Object msg, Throwable tr) {
        Log.e(tag(tag), String.valueOf(msg), tr);
    }

    /**
     * Logs the text as it is under the default tag; no pretty-printing is done.
     */
    public static void json(Object json) {
        if (DEBUG) Log.d(TAG, String.valueOf(json));
    }
}
