package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.melverex.exchange.R;

/**
 * A two-part action button: a left and a right half side by side ("buy" and "sell" unless the
 * layout's wink_left_text / wink_right_text or a setter names them), each with its own click
 * listener. The right half can be disabled.
 */
public class WinkButton extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvRight;
    private OnLeftClick onLeftClick;
    private OnRightClick onRightClick;

    public WinkButton(Context context) {
        this(context, null);
    }

    public WinkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WinkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // A layout may name the halves (e.g. an update dialog's "later" and "update now") and give each a
        // style (e.g. @style/cancel_button and @style/action_button) in place of the flat colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WinkButton);
        tvLeft = createHalf(context, R.color.base_color_02cc99, R.string.buy, typedArray.getResourceId(R.styleable.WinkButton_wink_left_style, 0));
        tvRight = createHalf(context, R.color.base_color_ec4f2e, R.string.sell, typedArray.getResourceId(R.styleable.WinkButton_wink_right_style, 0));
        if (typedArray.hasValue(R.styleable.WinkButton_wink_left_text)) tvLeft.setText(typedArray.getString(R.styleable.WinkButton_wink_left_text));
        if (typedArray.hasValue(R.styleable.WinkButton_wink_right_text)) tvRight.setText(typedArray.getString(R.styleable.WinkButton_wink_right_text));
        typedArray.recycle();
        tvLeft.setOnClickListener(v -> {
            if (onLeftClick != null) onLeftClick.onButtonClick();
        });
        tvRight.setOnClickListener(v -> {
            if (onRightClick != null) onRightClick.onButtonClick();
        });
    }

    private TextView createHalf(Context context, int colorRes, int textRes, int styleRes) {
        TextView half;
        if (styleRes != 0) {
            half = new TextView(context, null, 0, styleRes);
        } else {
            half = new TextView(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            half.setPadding(padding, padding, padding, padding);
            half.setGravity(Gravity.CENTER);
            half.setTextColor(ContextCompat.getColor(context, R.color.base_color_ffffff));
            half.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
        half.setText(textRes);
        addView(half, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return half;
    }

    public void setTextLeft(String text) {
        tvLeft.setText(text);
    }

    public void setTextRight(String text) {
        tvRight.setText(text);
    }

    public void setOnLeftClickListener(OnLeftClick listener) {
        this.onLeftClick = listener;
    }

    public void setOnRightClickListener(OnRightClick listener) {
        this.onRightClick = listener;
    }

    /**
     * A disabled right half is dimmed and ignores clicks.
     */
    public void setRightDisable(boolean disable) {
        tvRight.setEnabled(!disable);
        tvRight.setAlpha(disable ? 0.4f : 1f);
    }

    @BindingAdapter({"onLeftClick", "onRightClick"})
    public static void setOnButtonClickListener(WinkButton view, OnLeftClick left, OnRightClick right) {
        view.setOnLeftClickListener(left);
        view.setOnRightClickListener(right);
    }

    public interface OnLeftClick {
        void onButtonClick();
    }

    public interface OnRightClick {
        void onButtonClick();
    }
}
