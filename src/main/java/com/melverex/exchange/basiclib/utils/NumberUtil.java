package com.melverex.exchange.basiclib.utils;

import android.text.TextUtils;

public class NumberUtil {

    /**
     * Parses a whole number such as a position quantity. Empty or unparseable text gives 0; a
     * decimal such as "12.0" is cut to its whole part.
     */
    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String text = value.trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
