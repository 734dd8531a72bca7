package com.melverex.exchange.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only a decimal number with at most {@code digits} decimals (none when digits
 * is 0). In half mode (contracts quoted in USD, whose price moves in halves) a number that uses
 * all its decimals must end in 0 or 5. allowNegative also accepts a leading minus sign.
 */
public class DigitsInputFilter implements InputFilter {
    private final int digits;
    private final boolean halfMode;
    private final boolean allowNegative;

    public DigitsInputFilter(int digits) {
        this(digits, false, false);
    }

    public DigitsInputFilter(int digits, boolean halfMode) {
        this(digits, halfMode, false);
    }

    public DigitsInputFilter(int digits, boolean halfMode, boolean allowNegative) {
        this.digits = digits;
        this.halfMode = halfMode;
        this.allowNegative = allowNegative;
    }

    /**
     * Returns null to accept the change and "" to drop it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return isValid(result) ? null : "";
    }

    private boolean isValid(String text) {
        if (text.isEmpty()) return true;
        String number = text;
        if (number.startsWith("-")) {
            if (!allowNegative) return false;
            number = number.substring(1);
        }
        int dot = number.indexOf('.');
        String integer = dot < 0 ? number : number.substring(0, dot);
        String decimals = dot < 0 ? "" : number.substring(dot + 1);
        if (!isDigits(integer) || !isDigits(decimals)) return false;
        if (dot >= 0) {
            if (digits <= 0) return false;
            if (decimals.length() > digits) return false;
            if (halfMode && decimals.length() == digits) {
                char last = decimals.charAt(decimals.length() - 1);
                return last == '0' || last == '5';
            }
        }
        return true;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }
}
