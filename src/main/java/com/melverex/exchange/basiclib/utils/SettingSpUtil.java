/*
 * One lazily made, process-wide instance writes the language tag into its preferences file.
 */
package com.melverex.exchange.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences "setting_sp" holding the user's chosen language tag (e.g. "en-US").
 */
public class SettingSpUtil {

    private static final String FILE_NAME = "setting_sp";
    private static final String KEY_LOCALE = "locale";
    private static SettingSpUtil instance;

    private final SharedPreferences sharedPreferences;

    private SettingSpUtil(Context context) {
        // The application context is kept, so the singleton does not hold on to an activity that
        // was passed in.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SettingSpUtil getInstance(Context context) {
        // Only the first caller's context is used; the context of any later caller is ignored.
        if (instance == null) {
            instance = new SettingSpUtil(context);
        }
        return instance;
    }

    public void saveLocale(String localeTag) {
        sharedPreferences.edit().putString(KEY_LOCALE, localeTag).apply();
    }
}
