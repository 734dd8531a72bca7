// Stand-in for the Baymax number keyboard (not served): only the members this app calls.
package cn.baymax.android.keyboard;

import android.content.Context;
import android.view.View;

/**
 * Digits, a dot and delete. The dot types only once setEnableDotInput(true) is called.
 * DEFAULT_NUMBER_XML_LAYOUT stands for the keyboard XML resource {@code keyboard_number}.
 */
public class NumberKeyboard extends BaseKeyboard {
    public static final int DEFAULT_NUMBER_XML_LAYOUT = 0;

    private boolean mEnableDotInput;

    public NumberKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId != DEFAULT_NUMBER_XML_LAYOUT ? xmlLayoutResId
                : context.getResources().getIdentifier("keyboard_number", "xml", context.getPackageName()));
    }

    public void setEnableDotInput(boolean enable) {
        mEnableDotInput = enable;
    }

    @Override
    void onKey(View editor, int primaryCode) {
        if (primaryCode == '.' && !mEnableDotInput) {
            return;
        }
        super.onKey(editor, primaryCode);
    }
}
