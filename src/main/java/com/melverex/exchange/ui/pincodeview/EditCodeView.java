/*
 * Draws a six-box PIN field over an ordinary numeric EditText. The text buffer holds the digits,
 * onDraw paints one box per position plus a dot for each digit typed, and a TextWatcher reports
 * changes. Every edit reaches the EditCodeWatcher, while the EditCodeListener hears only when the
 * text reaches CODE_LENGTH. setFontPath is a separate data-binding helper that applies an asset
 * font to a view tree.
 */
package com.melverex.exchange.ui.pincodeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

/**
 * PIN input: CODE_LENGTH boxes, a dot in each box entered. It is an EditText (digits only) so a
 * keyboard can type into it; when the last digit is entered the EditCodeListener gets the code.
 */
public class EditCodeView extends AppCompatEditText {
    /**
     * Sets the number of boxes drawn, the input length cap and the length that counts as complete.
     */
    public static final int CODE_LENGTH = 6;

    public interface EditCodeWatcher {
        void onCodeChanged(String code);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private EditCodeListener editCodeListener;
    private EditCodeWatcher editCodeWatcher;

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text at six characters or fewer, so the exact-length check
        // below is met once per fill rather than skipped past.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        boxPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        dotPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                if (editCodeWatcher != null) {
                    editCodeWatcher.onCodeChanged(code);
                }
                // Fires again each time the text returns to six digits, for example after one
                // digit is deleted and retyped; clearCode reaches the watcher with an empty
                // string.
                if (code.length() == CODE_LENGTH && editCodeListener != null) {
                    editCodeListener.onCodeReady(code);
                }
            }
        });
    }

    public void setEditCodeListener(EditCodeListener listener) {
        this.editCodeListener = listener;
    }

    public void setEditCodeWatcher(EditCodeWatcher watcher) {
        this.editCodeWatcher = watcher;
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearCode() {
        setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Takes the full offered width and asks for a height of one cell. A width of 600 px
        // requests 100 px, giving square boxes unless the parent fixes the height.
        int height = resolveSize(width / CODE_LENGTH, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the digits themselves are never painted; only boxes and
        // dots appear.
        int length = getCode().length();
        float cell = (float) getWidth() / CODE_LENGTH;
        // Boxes are inset by the stroke width so the outer edges of the first and last box are not
        // clipped.
        float inset = boxPaint.getStrokeWidth();
        // Example: cells 100 px wide and a height of 100 px give dots with a radius of 12.5 px.
        float dotRadius = Math.min(cell, getHeight()) / 8f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            box.set(i * cell + inset, inset, (i + 1) * cell - inset, getHeight() - inset);
            canvas.drawRect(box, boxPaint);
            if (i < length) {
                canvas.drawCircle(box.centerX(), box.centerY(), dotRadius, dotPaint);
            }
        }
    }

    /**
     * Sets the font (an asset path) on the view's texts, also inside a view group. A font that
     * cannot be loaded leaves the texts as they are.
     */
    @BindingAdapter("fontPath")
    public static void setFontPath(View view, String fontPath) {
        Typeface typeface;
        try {
            // Any failure to load the asset, such as a missing path, returns before any view is
            // touched.
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), fontPath);
        } catch (Exception e) {
            return;
        }
        applyTypeface(view, typeface);
    }

    private static void applyTypeface(View view, Typeface typeface) {
        // TextView is checked first, so an EditCodeView or other text view gets the font directly.
        // Groups are walked recursively through all descendants, and other views are skipped.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
