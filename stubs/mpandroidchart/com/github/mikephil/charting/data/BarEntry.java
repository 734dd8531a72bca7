// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * A bar standing from 0 to its y value at x.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, double y) {
        super(x, y);
    }

    public BarEntry(float x, double y, Object data) {
        super(x, y, data);
    }
}
