/*
 * Uses reflection to set the input method manager's mLastSrvView field to null for the given
 * context, caching the Field in a static so that, once a lookup succeeds, it is not repeated.
 * Every exception is swallowed, so a missing field or denied access leaves the manager untouched.
 */
package com.melverex.exchange.basiclib.utils.leakUtil;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class FixMemLeak {

    private static Field field;
    //防止字段名称修改，每次反射增加效率的判断
    private static boolean hasField = true;

    public static void fixLeak(Context context) {
        if (!hasField) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        String[] arr = new String[]{"mLastSrvView"};
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                if (field == null) {
                    // A failed lookup throws into the catch and leaves field null, so the next
                    // call tries the lookup again.
                    field = inputMethodManager.getClass().getDeclaredField(param);
                }
                if (field == null) {
                    hasField = false;
                }
                if (field != null) {
                    field.setAccessible(true);
                    field.set(inputMethodManager, null);
                }
            } catch (Throwable t) {
            }
        }
    }
}
