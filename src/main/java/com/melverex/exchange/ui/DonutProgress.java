/*
 * Draws a full ring in the divider colour, then an accent-coloured arc over it that starts at the
 * top and runs clockwise for progress/max of a turn, and finally the text centred in the middle.
 * Each setter validates or clamps its value and calls invalidate, so the next onDraw shows the
 * change. Because max stays positive, the sweep in onDraw never divides by zero.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

/**
 * A ring that fills in proportion to progress/max, with a text in its middle. setDonut_progress
 * sets it as a percentage (0 to 100).
 */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always above zero, since setMax ignores zero and negative values.
     */
    private int max = 100;
    private long progress;
    private String text = "";

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_divider_color));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        // Clamps into 0..max: with max 100, a value of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /**
     * Progress as a percentage of the ring.
     */
    public void setDonut_progress(float percent) {
        // Example: with max 200, 25 percent gives 0.25 * 200 = 50. The cast truncates toward zero,
        // and setProgress then caps anything above 100 percent at max.
        setProgress((long) (percent / 100f * max));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the view's bounds.
        float inset = ringPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, ringPaint);
        // -90 degrees is twelve o'clock. With progress 50 of max 100 the sweep is 180 degrees,
        // half the ring clockwise. Multiplying by 360f first makes the division a float division,
        // so fractions are kept.
        canvas.drawArc(rect, -90, 360f * progress / max, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down until the glyphs' visual middle sits on the view's middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
