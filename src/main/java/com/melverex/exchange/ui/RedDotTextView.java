/*
 * Text view that can paint a dot just past the end of its first text line, near the top of the
 * view. The setters store the dot's visibility, colour and size and call invalidate, and onDraw
 * copies the colour and size into the paint on each draw.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melverex.exchange.basiclib.utils.DensityUtil;

public class RedDotTextView extends AppCompatTextView {

    private boolean showDot = false;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float textWidth;
    private int dotColor = Color.RED;
    /**
     * 5 dp converted to pixels for each instance.
     */
    private final float DEFAULT_RADIUS = DensityUtil.dip2px(5);
    /**
     * Used as the paint's stroke width with a round cap, so the drawn dot's diameter equals this
     * value.
     */
    private float dotRadius = DEFAULT_RADIUS;

    public RedDotTextView(Context context) {
        this(context, null);
    }

    public RedDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(dotColor);
        paint.setStrokeWidth(dotRadius);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    /**
     * 设置是否显示小红点.
     */
    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
        invalidate();
    }

    /**
     * 设置小红点的颜色.
     */
    public int getDotColor() {
        return dotColor;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    /**
     * 设置小红点的半径.
     */
    public float getDotRadius() {
        return dotRadius;
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
        invalidate();
    }

    /**
     * 是否在文字右上角显示小红点，使用当前的颜色和半径.
     */
    public void showDot(boolean showDot) {
        showDot(showDot, dotColor, dotRadius);
    }

    /**
     * 是否在文字右上角显示小红点，并可以自定义颜色和半径.
     */
    public void showDot(boolean showDot, int dotColor, float dotRadius) {
        this.showDot = showDot;
        // Colour and radius are stored only when showing, so hiding keeps the previous ones for a
        // later showDot(true).
        if (showDot) {
            this.dotColor = dotColor;
            this.dotRadius = dotRadius;
        }
        setShowDot(showDot);
    }

    public static void setShowRedDot(RedDotTextView dotTextView, boolean showRedDot) {
        dotTextView.showDot(showRedDot);
        dotTextView.invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            paint.setTextSize(getTextSize());
            textWidth = paint.measureText(getText().toString());
            paint.setColor(dotColor);
            paint.setStrokeWidth(dotRadius);
            // Example: dotRadius 10 with the first line ending at x 200 centres the dot at (210,
            // 10), so it spans 205 to 215 and sits 5 pixels clear of the text.
            float lineRight = getLayout().getLineRight(0);
            canvas.drawPoint(lineRight + dotRadius, dotRadius, paint);
        }
    }
}
