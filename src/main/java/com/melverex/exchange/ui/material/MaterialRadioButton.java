/*
 * A radio button whose button drawable is tinted with the app's accent colour; every constructor
 * sets the tint once through init.
 */
package com.melverex.exchange.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.melverex.exchange.R;

/**
 * A radio button tinted with the accent colour.
 */
public class MaterialRadioButton extends AppCompatRadioButton {

    public MaterialRadioButton(Context context) {
        super(context);
        init();
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A single colour for all states, so checked and unchecked buttons share it;
        // CompoundButtonCompat applies the tint across platform versions.
        CompoundButtonCompat.setButtonTintList(this,
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorAccent)));
    }
}
