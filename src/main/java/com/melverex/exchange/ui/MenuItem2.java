package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

/**
 * Settings row: a MenuItem (title, description, arrow) whose description can be bound from a
 * layout.
 */
public class MenuItem2 extends MenuItem {

    public MenuItem2(Context context) {
        super(context);
    }

    public MenuItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItem2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("menuDes")
    public static void menuDes(MenuItem2 view, String desc) {
        view.setDesc(desc);
    }
}
