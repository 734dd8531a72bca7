// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * A line of text drawn over the chart. Its space-separated words take the text colours in turn
 * (the last words fall back to the text colour when there are fewer colours). It sits at the
 * content's top left unless a position is set.
 */
public class Description extends ComponentBase {

    private String mText = "";
    private int[] mTextColors;
    private MPPointF mPosition;
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public int[] getTextColors() {
        return mTextColors;
    }

    public void setTextColors(int[] colors) {
        mTextColors = colors;
    }

    /**
     * Position in pixels of the text's baseline start.
     */
    public void setPosition(float x, float y) {
        mPosition = MPPointF.getInstance(x, y);
    }

    public MPPointF getPosition() {
        return mPosition;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align align) {
        mTextAlign = align;
    }
}
