/*
 * Builds a horizontal stepper in code, adding the minus button, the number field, the unit label
 * and the plus button in that order. Button clicks read the field through currentNumber(), do the
 * arithmetic in BigDecimal and write the result back through setCurrentNumber(). That call
 * rewrites the text, so it reaches the listener the same way typing does. mDigits drives both the
 * input filter and the number of decimals written, and step is what each click adds or takes away.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number field with "-" and "+" buttons around it and a unit label: the buttons move the number
 * by step (never below 0), the field accepts mDigits decimals. Every change of the text is
 * reported to the OnChangeValueListener.
 */
public class AddSubUtils extends LinearLayout {

    public interface OnChangeValueListener {
        void onChangeValue(double value, String content);
    }

    private final TextView tvSub;
    private final TextView tvAdd;
    private final EditText etContent;
    private final TextView tvLabel;
    /**
     * Default of 8 decimals. The constructor applies it to the field's filter, and a later
     * setmDigits changes both the filter and how setCurrentNumber rounds.
     */
    private int mDigits = 8;
    /**
     * Amount per click. Any double is accepted; 0 leaves the value unchanged apart from
     * reformatting it.
     */
    private double step = 1;
    private OnChangeValueListener onChangeValueListener;

    public AddSubUtils(Context context) {
        this(context, null);
    }

    public AddSubUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int color = AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        // 10 dp turned into pixels, e.g. 30 px at density 3.0; the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        tvSub = createButton(context, "-", color, padding);
        addView(tvSub, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        etContent = new EditText(context);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etContent.setTextColor(color);
        etContent.setBackground(null);
        etContent.setSingleLine(true);
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        tvLabel = new TextView(context);
        tvLabel.setTextColor(color);
        addView(tvLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvAdd = createButton(context, "+", color, padding);
        addView(tvAdd, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Must run after etContent exists, since it installs the digit filter on the field.
        setmDigits(mDigits);
        // BigDecimal.valueOf goes through each double's decimal string, so 0.3 minus 0.1 gives
        // exactly 0.2. A result below 0 is clamped: with text "0.5", step 1 and 8 digits, the
        // field shows "0.00000000".
        tvSub.setOnClickListener(v -> setCurrentNumber(Math.max(0, BigDecimal.valueOf(currentNumber()).subtract(BigDecimal.valueOf(step)).doubleValue())));
        // Plus has no upper bound; with text "1.5", step 1 and 8 digits, the field becomes
        // "2.50000000".
        tvAdd.setOnClickListener(v -> setCurrentNumber(BigDecimal.valueOf(currentNumber()).add(BigDecimal.valueOf(step)).doubleValue()));
        etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every text change, including those made by setContent and the buttons.
                // The number is 0 whenever the text is empty or unparseable, while content passes
                // the raw text.
                if (onChangeValueListener != null) {
                    onChangeValueListener.onChangeValue(currentNumber(), s.toString());
                }
            }
        });
    }

    private static TextView createButton(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private double currentNumber() {
        String content = getCurrentContent();
        // Empty text, and text such as "." that Double.parseDouble rejects, both count as 0, so
        // the buttons then start from 0.
        if (TextUtils.isEmpty(content)) return 0;
        try {
            return Double.parseDouble(content);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getCurrentContent() {
        return etContent.getText().toString();
    }

    public void setContent(String content) {
        etContent.setText(content);
        // Puts the cursor at the end so further typing appends to the new text.
        etContent.setSelection(etContent.getText().length());
    }

    /**
     * Shows number with mDigits decimals (rounded down).
     */
    public void setCurrentNumber(double number) {
        // DOWN truncates toward zero, so 1.239 with 2 digits shows "1.23". A negative mDigits is
        // treated as 0 decimals.
        setContent(BigDecimal.valueOf(number).setScale(Math.max(0, mDigits), RoundingMode.DOWN).toPlainString());
    }

    public void setStep(double step) {
        this.step = step;
    }

    public void setmDigits(int digits) {
        this.mDigits = digits;
        // setFilters replaces every filter on the field, so the old limit is dropped rather than
        // stacked.
        etContent.setFilters(new InputFilter[]{new DigitsInputFilter(Math.max(0, digits))});
    }

    public void setTv_label(String label) {
        tvLabel.setText(label);
    }

    public void setHint(String hint) {
        etContent.setHint(hint);
    }

    /**
     * Shows or hides the "-" and "+" buttons (and lets the field be typed in only when shown).
     */
    public void setButtonVisiable(boolean visible) {
        // INVISIBLE rather than GONE keeps the buttons' width, so the field does not move when
        // they hide.
        tvSub.setVisibility(visible ? VISIBLE : INVISIBLE);
        tvAdd.setVisibility(visible ? VISIBLE : INVISIBLE);
        etContent.setEnabled(visible);
    }

    public boolean hasEtFocus() {
        return etContent.hasFocus();
    }

    @Override
    public void clearFocus() {
        // The focus sits on the field, not on this layout, so it is cleared there first.
        etContent.clearFocus();
        super.clearFocus();
    }

    /**
     * The listener hears the number field's focus.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        etContent.setOnFocusChangeListener(listener);
    }

    public void setOnChangeValueListener(OnChangeValueListener listener) {
        this.onChangeValueListener = listener;
    }
}
