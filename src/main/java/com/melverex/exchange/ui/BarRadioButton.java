/*
 * Draws a short horizontal bar under the text of a radio button while it is checked, on top of the
 * normal radio button drawing. The constructor reads the bar colour and thickness from layout
 * attributes. init copies them into the shared Paint, and onDraw uses that Paint on every pass
 * where the button is checked. The static setBarColor reruns init and invalidates the view, so a
 * new colour reaches the Paint and is redrawn.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;

public class BarRadioButton extends AppCompatRadioButton {

    /**
     * These pixel sizes are converted from dp by DensityUtil.dip2px once, when the class loads.
     */
    private static final float DEFAULT_BAR_WIDTH = DensityUtil.dip2px(2);
    private static final float DEFAULT_MARGIN_TEXT = DensityUtil.dip2px(8);
    private static final float DEFAULT_BAR_SIZE = DensityUtil.dip2px(20);

    private float barWidth = DEFAULT_BAR_WIDTH;
    /**
     * This is the horizontal length of the bar, measured from the left edge of the first text
     * line.
     */
    private float barSize = DEFAULT_BAR_SIZE;
    private int barColor;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public BarRadioButton(Context context) {
        this(context, null);
    }

    public BarRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attribute index 0 is the colour and index 1 is the thickness. With no attributes,
            // barColor keeps its int default of 0 and barWidth keeps DEFAULT_BAR_WIDTH.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BarRadioButton);
            barColor = typedArray.getColor(0,0xFF88FF00);
            barWidth = typedArray.getDimension(1, DEFAULT_BAR_WIDTH);
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        paint.setColor(barColor);
        // FILL_AND_STROKE with a stroke of barWidth adds half of barWidth beyond every edge of the
        // rectangle. The visible bar is therefore about twice barWidth thick and barWidth longer
        // than barSize.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(barWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isChecked()) {
            paint.getFontMetrics(fontMetrics);
            float left = getLayout().getLineLeft(0);
            // For a line height of 48, fontMetrics.bottom of 3 and a bottom compound padding of
            // 12, the bar starts at y 63 and ends at 63 plus barWidth. The metrics come from the
            // bar Paint, whose text size is never set here, not from the view's own text paint.
            float top = getLineHeight() + fontMetrics.bottom + getCompoundPaddingBottom();
            float right = left + barSize;
            float bottom = top + barWidth;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarColorRes(int colorId) {
        this.barColor = getResources().getColor(colorId);
    }

    public static void setBarColor(BarRadioButton barRadioButton, int barColor) {
        barRadioButton.setBarColor(barColor);
        // 需要初始化paint
        barRadioButton.init();
        barRadioButton.invalidate();
    }
}
