// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Transformer;

/**
 * What renderers read from a chart with axes.
 */
public interface BarLineScatterCandleBubbleDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency axis);

    /**
     * Smallest and largest x on screen.
     */
    float getLowestVisibleX();

    float getHighestVisibleX();

    IValueFormatter getDefaultValueFormatter();
}
