/*
 * An AppCompatEditText that moves the caret to the end of the text whenever the selection
 * collapses to a single point, so typing and deleting always happen at the end; ranged selections
 * are left alone.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText光标定位到最后一位
 */
public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed selection is moved; for example, tapping at offset 2 of "12345" puts
        // the caret at 5.
        if (selStart == selEnd) {
            int length = getText().length();
            setSelection(length);
        }
    }
}
