// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted point: its x and y value, where it was touched, which data part (in a combined
 * chart) and data set it belongs to, and where its marker goes. With the close-price flag set the
 * y value is the entry's own value (a candle's close); otherwise it may be any value, such as the
 * one under the finger.
 */
public class Highlight {

    private final float mX;
    private final double mY;
    private float mXPx;
    private float mYPx;
    private int mDataIndex;
    private final int mDataSetIndex;
    private YAxis.AxisDependency mAxis = YAxis.AxisDependency.LEFT;
    private float mDrawX;
    private float mDrawY;
    private final boolean mYHighlightLimitClosePrice;

    public Highlight(float x, double y, float xPx, float yPx, int dataIndex, int dataSetIndex, YAxis.AxisDependency axis, boolean yHighlightLimitClosePrice) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataIndex = dataIndex;
        mDataSetIndex = dataSetIndex;
        mAxis = axis;
        mYHighlightLimitClosePrice = yHighlightLimitClosePrice;
    }

    public Highlight(float x, double y, int dataIndex, int dataSetIndex, boolean yHighlightLimitClosePrice) {
        mX = x;
        mY = y;
        mDataIndex = dataIndex;
        mDataSetIndex = dataSetIndex;
        mYHighlightLimitClosePrice = yHighlightLimitClosePrice;
    }

    public float getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return mAxis;
    }

    public boolean isYHighlightLimitClosePrice() {
        return mYHighlightLimitClosePrice;
    }

    /**
     * Where the highlight was drawn, in pixels; the marker is placed there.
     */
    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    /**
     * Same point of the same data set.
     */
    public boolean equalTo(Highlight h) {
        return h != null && mDataIndex == h.mDataIndex && mDataSetIndex == h.mDataSetIndex && mX == h.mX;
    }
}
