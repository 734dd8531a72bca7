// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Text of a value drawn at an entry.
 */
public interface IValueFormatter {

    String getFormattedValue(double value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
