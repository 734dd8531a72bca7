/*
 * Input filter that keeps a typed or pasted chunk only when all of it is ASCII letters, and
 * otherwise drops the whole chunk.
 */
package com.melverex.exchange.basiclib.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc : 只允许输入字母
 */
public class CharactorFilter implements InputFilter {

    private static final Pattern letterPattern = Pattern.compile("^[a-zA-Z]+$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // The pattern is tested against the whole source, not just start..end, so a chunk such as
        // "ab1" is rejected in full and an empty chunk also yields "".
        Matcher matcher = letterPattern.matcher(source);
        if (matcher.find()) {
            return source;
        } else {
            return "";
        }
    }
}
