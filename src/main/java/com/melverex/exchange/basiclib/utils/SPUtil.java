package com.melverex.exchange.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences "sp_basic" for a few flags of the trade and guide screens. BasicLibApp
 * constructs it once at start; the static methods need that to have happened.
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_basic";
    private static final String NOT_SHOW_TIPS = "not_show_tips";
    private static final String FIRST_LAUNCH = "first_launch";

    private static SharedPreferences sharedPreferences;

    public SPUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Greater than 0 once the user chose not to see the order confirmation again.
     */
    public static int getNotShowTips() {
        return sharedPreferences.getInt(NOT_SHOW_TIPS, 0);
    }

    public static void setNotShowTips() {
        sharedPreferences.edit().putInt(NOT_SHOW_TIPS, 1).apply();
    }

    /**
     * Records that the first-launch guide has been passed.
     */
    public static void setFirstLaunch() {
        sharedPreferences.edit().putBoolean(FIRST_LAUNCH, false).apply();
    }
}
