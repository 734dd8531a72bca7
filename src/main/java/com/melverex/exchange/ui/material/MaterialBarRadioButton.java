package com.melverex.exchange.ui.material;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A bar-shaped radio button (no radio circle) that can show a touch ripple.
 */
public class MaterialBarRadioButton extends AppCompatRadioButton {

    public MaterialBarRadioButton(Context context) {
        super(context);
        init();
    }

    public MaterialBarRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialBarRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setButtonDrawable(null);
    }

    /**
     * With the ripple the system's selectable-item background is used; without it there is none.
     */
    public void setUseRipple(boolean useRipple) {
        if (useRipple) {
            TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            setBackground(array.getDrawable(0));
            array.recycle();
        } else {
            setBackground(null);
        }
    }
}
