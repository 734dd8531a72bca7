package com.melverex.exchange.basiclib.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class DecimalLimitLengthFilter extends InputFilter.LengthFilter {

    public static final int MAX_LENGTH = 12;
    private final int intLength;
    private final int decimalDigits;

    /**
     * InputFilter that limits amount of input characters.
     * Approach: the filter will truncate characters from the end when the maximum length is exceeded.
     *
     * @param decimalDigits maximal amount of decimal digits allowed.
     */
    public DecimalLimitLengthFilter(int decimalDigits) {
        this(MAX_LENGTH, decimalDigits);
    }

    /**
     * InputFilter that limits amount of input characters.
     * Approach: the filter will truncate characters from the end when the maximum length is exceeded.
     *
     * @param intLength     maximal amount of integer digits allowed.
     * @param decimalDigits maximal amount of decimal digits allowed.
     */
    public DecimalLimitLengthFilter(int intLength, int decimalDigits) {
        // The base limit is unused because filter is overridden.
        super(0);
        // At least one integer digit is always allowed.
        this.intLength = Math.max(1, intLength);
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        // Compute new length (subtract deleted characters)
        int sourceLen = sourceEnd - sourceStart;
        int destLen = dest.length();
        int newLen = destLen - (destEnd - destStart);

        // Check maximum length
        int maxLength;
        //only the integer part is allowed when neither dest nor source has a decimal separator
        if ((TextUtils.isEmpty(dest) && TextUtils.isEmpty(source)) || (!TextUtils.isEmpty(source) && !dest.toString().contains(".") && !source.toString().contains("."))) {
            maxLength = intLength;
        } else {
            int dotIndex = dest.toString().indexOf('.');
            if (dotIndex >= 0 && destEnd <= dotIndex && !source.toString().contains(".")) {
                // Typing before an existing dot: the integer part is limited to intLength.
                maxLength = intLength + (destLen - dotIndex);
            } else {
                // Plus 1 for the dot, so 12 and 8 give 21.
                maxLength = intLength + decimalDigits + 1;
            }
        }
        // With intLength 12 and 12 digits in dest, typing 3 gives keep 0 and is rejected; typing a
        // dot uses 21, gives keep 9 and is accepted.
        int keep = maxLength - newLen;
        if (keep <= 0) {
            //the length is full, don't accept any input
            return "";
        } else if (keep >= sourceLen) {
            //everything fits, keep the input as is
            return null;
        } else {
            //we need to remove some characters
            int newSourceEnd = sourceStart + keep;
            char charBeforeNewEnd = source.charAt(newSourceEnd - 1);
            // Drop a trailing high surrogate so a pair is not split.
            if (Character.isHighSurrogate(charBeforeNewEnd) && --newSourceEnd == sourceStart) {
                //cutting would split a surrogate pair and nothing would remain
                return "";
            } else {
                //get rid of the excessive characters
                return source.subSequence(sourceStart, newSourceEnd);
            }
        }
    }
}
