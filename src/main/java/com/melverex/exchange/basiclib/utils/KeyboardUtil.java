package com.melverex.exchange.basiclib.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Focuses the view and asks for the soft keyboard on it.
     */
    public static void showKeyboard(InputMethodManager imm, View view) {
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the soft keyboard of the view's window.
     */
    public static void hideKeyboard(InputMethodManager imm, View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
