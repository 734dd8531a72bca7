// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A list of entries sorted by x, with its style.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    /**
     * null when index is outside the list.
     */
    T getEntryForIndex(int index);

    /**
     * Index of the entry whose x is nearest to xValue (or the nearest at or below / at or above
     * it), -1 for an empty set.
     */
    int getEntryIndex(float xValue, DataSet.Rounding rounding);

    boolean addEntry(T e);

    /**
     * Adds e where its x keeps the set sorted.
     */
    void addEntryOrdered(T e);

    boolean removeLast();

    boolean removeEntry(int index);

    void calcMinMax();

    /**
     * Recomputes only the y extremes, from the entries with x between fromX and toX.
     */
    void calcMinMaxY(float fromX, float toX);

    float getXMin();

    float getXMax();

    double getYMin();

    double getYMax();

    String getLabel();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    int getValueTextColor();

    float getValueTextSize();

    Typeface getValueTypeface();

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter f);

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();

    int getHighLightColor();

    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
