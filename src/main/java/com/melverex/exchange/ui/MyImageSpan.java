/*
 * getSize stretches the line's font metrics to fit the drawable's height, centred on the middle of
 * the text. draw then shifts the canvas so the drawable is vertically centred in the line box it
 * receives. Both read the drawable's bounds. The resource constructor sets those bounds to the
 * intrinsic size, but a drawable passed to the other constructor must already have its bounds set.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * An ImageSpan drawn centred on the text line, optionally tinted.
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public MyImageSpan(Context context, int resourceId) {
        // The bounds are set to the intrinsic size before ImageSpan keeps the drawable, because
        // both getSize and draw size the span from those bounds.
        super(withBounds(ContextCompat.getDrawable(context, resourceId)));
    }

    private static Drawable withBounds(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public void setTintColor(int color) {
        // SRC_IN keeps the drawable's shape (its alpha) and paints all of it in the given colour.
        getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Example: ascent -40 and descent 10 give a font height of 50 and a centre of -15. A
            // 30 px drawable then sets ascent to -30 and descent to 0, so the image's centre meets
            // the text's.
            int centerY = fontFm.ascent + fontHeight / 2;
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drawableHeight / 2;
            fm.descent = fm.bottom;
        }
        // The advance width is the right bound, which is the full width when the bounds start at
        // 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the drawable between the line's top and bottom: with top 0, bottom 60 and a
        // drawable bottom of 30, the shift is 15.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
