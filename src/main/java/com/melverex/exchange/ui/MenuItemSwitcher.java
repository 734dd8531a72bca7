/*
 * Builds a settings row in code: a title read once from the menu_title attribute, filling the
 * spare width, and a SwitchCompat at the end. The public methods only forward to those two child
 * views. The on/off state therefore lives in the SwitchCompat itself, and this class keeps none of
 * its own.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

/**
 * Settings row with a title (attribute menu_title) and a switch at its end.
 */
public class MenuItemSwitcher extends LinearLayout {
    private final TextView tvTitle;
    private final SwitchCompat switcher;

    public MenuItemSwitcher(Context context) {
        this(context, null);
    }

    public MenuItemSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        // Reuses the MenuItem styleable, so layouts set the title through the same menu_title
        // attribute as the other menu rows. A missing attribute gives a null title. recycle hands
        // the array back, so it must not be read after that call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
        String title = typedArray.getString(R.styleable.MenuItem_menu_title);
        typedArray.recycle();

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
        // The size is in sp, so it follows the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 gives the title all the width the switch does not take.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        switcher = new SwitchCompat(context);
        addView(switcher, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public boolean isChecked() {
        return switcher.isChecked();
    }

    public void setChecked(boolean checked) {
        // As with a tap, a real change of state here notifies any listener set through
        // setCheckedChangeListener.
        switcher.setChecked(checked);
    }

    public void toggle() {
        // Flips the current state, which also reaches the listener.
        switcher.toggle();
    }

    /**
     * Null removes the listener, e.g. to change the switch without reacting to it.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switcher.setOnCheckedChangeListener(listener);
    }
}
