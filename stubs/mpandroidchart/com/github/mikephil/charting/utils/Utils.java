// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Unit conversion and text measuring for the charts. Sizes given in dp are converted with the
 * density of the system display.
 */
public abstract class Utils {

    private static final Rect TEXT_BOUNDS = new Rect();

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /**
     * Height of the inked area of the text, e.g. of "8" for one line of digits.
     */
    public static int calcTextHeight(Paint paint, String text) {
        TEXT_BOUNDS.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        return TEXT_BOUNDS.height();
    }

    /**
     * Distance from ascent to descent, the height a line of text needs.
     */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
