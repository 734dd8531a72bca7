// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawSteppedEnabled();

    float getLineWidth();

    /**
     * No data set here draws a dashed line.
     */
    boolean isDashedLineEnabled();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillColor();

    int getFillAlpha();

    boolean isDrawCirclesEnabled();

    int getCircleColor(int index);

    int getCircleHoleColor();

    float getCircleRadius();

    float getCircleHoleRadius();

    boolean isDrawCircleHoleEnabled();

    /**
     * false keeps the set's values out of the y axis range.
     */
    boolean isCountMaxMin();

    int getHighlightPointCircleColor();

    float getHighlightPointCircleRadius();

    int getHighlightPointCircleHoleColor();

    float getHighlightPointCircleHoleRadius();

    int getHighlightPointStrokeColor();

    int getHighlightPointSolidColor();
}
