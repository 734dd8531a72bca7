package com.melverex.exchange.basiclib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through ASCII digits and Latin letters only; any other character typed or pasted is
 * dropped.
 */
public class NumberAndCharactorFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    }
}
