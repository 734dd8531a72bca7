// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One pie slice: its value (the slice's share of the total) and label.
 */
public class PieEntry extends Entry {

    private final String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return (float) getY();
    }

    public String getLabel() {
        return mLabel;
    }
}
