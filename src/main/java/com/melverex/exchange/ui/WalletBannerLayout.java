/*
 * An AppBarLayout that paints its own background. The shape's right edge stops at 90% of the
 * height, and the shape is filled with the accent color and then overlaid with a diagonal gradient
 * from startColor to bgColor. init clears the background resource and enables onDraw, and
 * setStartColor repaints with the new color.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 带渐变的背景
 */
public class WalletBannerLayout extends AppBarLayout {
    private Paint paint;

    public WalletBannerLayout(Context context) {
        this(context, null);
    }

    public WalletBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // ViewGroups skip onDraw by default, so without this the shape is never painted.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Removes any background so that only the drawn shape shows.
        setBackgroundResource(0);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    /**
     * ARGB values with alpha in the top byte, so the default end color of 0x00000000 is fully
     * transparent.
     */
    private int startColor = 0x66BBBBBB; //渐变起始颜色 默认
    private int bgColor = 0x00000000; //渐变结束颜色 默认
    private Path path = new Path();
    RectF rect = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the shape sits behind them.
        super.onDraw(canvas);
        drawRect(canvas);
    }

    private void drawRect(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        // Example: in a view 200px tall, the right edge ends at 180px while the left edge reaches
        // 200px, which gives a slanted bottom.
        path.lineTo(width, height * 0.90f);
        path.lineTo(0, height);
        path.close();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawPath(path, paint);
        rect.set(0, 0, width, height);
        // The gradient runs corner to corner and is clamped past its ends; a new shader is built
        // on each draw, so size changes are picked up.
        LinearGradient linearGradient = new LinearGradient(0, 0, width, height, startColor, bgColor, Shader.TileMode.CLAMP);//线性渐变
        paint.setShader(linearGradient);
        canvas.drawPath(path, paint);
        // Cleared so that the next solid fill is not tinted by the old shader.
        paint.setShader(null);
    }
}
