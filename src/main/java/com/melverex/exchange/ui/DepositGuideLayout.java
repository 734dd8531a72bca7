/*
 * Builds a horizontal bar in code: a title that takes all spare width and a close icon at its end,
 * both vertically centred inside 12dp of padding. Two data-binding adapters wire the listeners
 * from layouts. guideClick goes on the whole bar and guideCloseClick only on the icon. Because
 * setting a listener makes the icon clickable, a tap on the icon reaches the close listener and
 * not the bar's.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

/**
 * The P2P deposit-guide bar: tapping it opens the guide, its close button hides it.
 */
public class DepositGuideLayout extends LinearLayout {
    /**
     * Kept as a field because setCloseClick has to reach the icon after construction.
     */
    private final ImageView ivClose;

    public DepositGuideLayout(Context context) {
        this(context, null);
    }

    public DepositGuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepositGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(R.string.deposit_guide_title);
        tvTitle.setTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
        // Width 0 with weight 1 gives the title all the width the icon leaves, which pushes the
        // icon to the end of the bar.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ivClose = new ImageView(context);
        ivClose.setImageResource(R.drawable.icon_close_black);
        addView(ivClose, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @BindingAdapter("guideClick")
    public static void setClick(DepositGuideLayout view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("guideCloseClick")
    public static void setCloseClick(DepositGuideLayout view, View.OnClickListener listener) {
        // Only the icon gets this listener, so closing and opening the guide stay separate
        // actions.
        view.ivClose.setOnClickListener(listener);
    }
}
