// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Maps values to pixels and back for one y axis: the axis range fills the content rect, which
 * the viewport's zoom and pan then scale and move. Larger y values lie higher up.
 */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    private double mXMin = 0;
    private double mXRange = 1;
    private double mYMin = 0;
    private double mYRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Takes the axis ranges the values are mapped from. A zero range is treated as 1.
     */
    public void prepareMatrixValuePx(double xChartMin, double deltaX, double deltaY, double yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0 ? 1 : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0 ? 1 : deltaY;
    }

    public float getPixelForX(double x) {
        ViewPortHandler h = mViewPortHandler;
        return (float) (h.contentLeft() + h.getTransX() + (x - mXMin) / mXRange * h.contentWidth() * h.getScaleX());
    }

    public float getPixelForY(double y) {
        ViewPortHandler h = mViewPortHandler;
        return (float) (h.contentTop() + h.getTransY() + (mYMin + mYRange - y) / mYRange * h.contentHeight() * h.getScaleY());
    }

    public double getXValueForPixel(float px) {
        ViewPortHandler h = mViewPortHandler;
        double width = h.contentWidth() * h.getScaleX();
        return width == 0 ? mXMin : mXMin + (px - h.contentLeft() - h.getTransX()) / width * mXRange;
    }

    public double getYValueForPixel(float py) {
        ViewPortHandler h = mViewPortHandler;
        double height = h.contentHeight() * h.getScaleY();
        return height == 0 ? mYMin : mYMin + mYRange - (py - h.contentTop() - h.getTransY()) / height * mYRange;
    }

    /**
     * Converts (x, y) value pairs to pixels in place.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i];
            pts[i] = getPixelForX(x);
            pts[i + 1] = getPixelForY(pts[i + 1]);
        }
    }

    /**
     * Pixel pairs of the entries from index from to index to, y scaled by phaseY.
     */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = Math.max((int) ((to - from) * phaseX) + 1, 0);
        float[] valuePoints = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = data.getEntryForIndex(from + j);
            if (e != null) {
                valuePoints[j * 2] = getPixelForX(e.getX());
                valuePoints[j * 2 + 1] = getPixelForY(e.getY() * phaseY);
            }
        }
        return valuePoints;
    }
}
