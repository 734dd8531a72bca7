/*
 * A text view that draws the same underline bar as BarRadioButton whenever its own checked flag is
 * set, because a plain TextView has no checked state. setChecked only records the flag, and onDraw
 * reads it on the next draw pass. The colour comes from layout attributes, while the thickness and
 * length stay at their defaults.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;

public class BarTabText extends AppCompatTextView {

    private static final float DEFAULT_BAR_WIDTH = DensityUtil.dip2px(2);
    private static final float DEFAULT_MARGIN_TEXT = DensityUtil.dip2px(8);
    private static final float DEFAULT_BAR_SIZE = DensityUtil.dip2px(20);

    private float barWidth = DEFAULT_BAR_WIDTH;
    private float barSize = DEFAULT_BAR_SIZE;
    private int barColor;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * This is the checked state kept by the view itself, and it is the only input that decides
     * whether onDraw paints the bar.
     */
    private boolean isChecked;

    public BarTabText(Context context) {
        this(context, null);
    }

    public BarTabText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // This reuses the BarRadioButton attribute set but reads only index 0, the colour, so
            // barWidth always stays DEFAULT_BAR_WIDTH.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BarRadioButton);
            barColor = typedArray.getColor(0,0xFF88FF00);
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(barWidth);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * This static form just forwards to the instance setChecked.
     */
    public static void setChecked(BarTabText b, boolean checked) {
        b.setChecked(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isChecked()) {
            paint.getFontMetrics(fontMetrics);
            float left = getLayout().getLineLeft(0);
            // The geometry matches BarRadioButton. Line height 40, metrics bottom 2 and padding 8
            // put the bar's top at y 50. The metrics are those of a Paint with its default text
            // size, independent of the view's text size.
            float top = getLineHeight() + fontMetrics.bottom + getCompoundPaddingBottom();
            float right = left + barSize;
            float bottom = top + barWidth;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

}
