package com.melverex.aaxframework;

import com.tencent.mmkv.MMKV;

/**
 * App-wide settings and caches that belong to no account or module (theme, chart settings,
 * debug switches, pulled data caches), in the MMKV instance "block_common". MMKV must have been
 * initialised (BasicLibApp does it) before the first call.
 */
public class CommonMK {

    private static final String ID = "block_common";
    private static MMKV mmkv;

    private static synchronized MMKV get() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(ID);
        }
        return mmkv;
    }

    public static void encodeBoolean(String key, boolean value) {
        get().encode(key, value);
    }

    /**
     * false when nothing is stored.
     */
    public static boolean decodeBoolean(String key) {
        return get().decodeBool(key, false);
    }

    public static boolean decodeBoolean(String key, boolean defaultValue) {
        return get().decodeBool(key, defaultValue);
    }

    public static void encodeInt(String key, int value) {
        get().encode(key, value);
    }

    /**
     * 0 when nothing is stored.
     */
    public static int decodeInt(String key) {
        return get().decodeInt(key, 0);
    }

    public static int decodeInt(String key, int defaultValue) {
        return get().decodeInt(key, defaultValue);
    }

    public static long decodeLong(String key, long defaultValue) {
        return get().decodeLong(key, defaultValue);
    }

    public static void encodeString(String key, String value) {
        get().encode(key, value);
    }

    /**
     * "" when nothing is stored: the callers send it as a request header (Device-ID) as it is.
     */
    public static String decodeString(String key) {
        return get().decodeString(key, "");
    }

    public static String decodeString(String key, String defaultValue) {
        return get().decodeString(key, defaultValue);
    }
}
