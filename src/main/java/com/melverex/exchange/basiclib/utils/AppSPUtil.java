/*
 * Wraps the private SharedPreferences file "app" in a lazily created singleton. Callers get it
 * through getInstance and then read or write a few keys, such as the base URL.
 */
package com.melverex.exchange.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class AppSPUtil {

    private static final String FILE_NAME = "app";
    private static volatile AppSPUtil INSTANCE;
    /**
     * The field is static but is assigned in the constructor, so it is set when the single
     * instance is created.
     */
    private static SharedPreferences sharedPreferences;

    private AppSPUtil(Context context) {
        this.sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile INSTANCE creates the wrapper once. Only the first
     * caller's context is used, and later contexts are ignored.
     */
    public static AppSPUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppSPUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppSPUtil(context);
                }
            }
        }

        return INSTANCE;
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    public boolean isNeverSetShield_d() {
        // True while "brand_new" has never been stored or holds 0.
        return sharedPreferences.getInt("brand_new", 0) == 0;
    }

    String getLastLoginUser_d() {
        return sharedPreferences.getString("last_login_user", "");
    }

    public void setBaseUrl(String baseUrl) {
        // apply() updates the in-memory value at once and writes to disk asynchronously, so it
        // reports no failure.
        sharedPreferences.edit().putString("BaseUrl", baseUrl).apply();
    }

    public String getBaseUrl_d() {
        return sharedPreferences.getString("BaseUrl", "");
    }
}
