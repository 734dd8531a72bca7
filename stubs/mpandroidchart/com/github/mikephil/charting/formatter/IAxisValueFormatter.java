// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Text of an axis label at the given axis value.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(double value, AxisBase axis);
}
