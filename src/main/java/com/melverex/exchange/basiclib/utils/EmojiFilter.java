package com.melverex.exchange.basiclib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (and other symbols outside the basic plane or in the pictograph blocks) from typed
 * or pasted text; everything else passes unchanged.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += count;
        }
        // null keeps the source as typed.
        return kept == null ? null : kept.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)      // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)      // arrows, stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)      // variation selectors
                || codePoint == 0x200D                               // zero-width joiner
                || codePoint == 0x20E3;                              // keycap
    }
}
