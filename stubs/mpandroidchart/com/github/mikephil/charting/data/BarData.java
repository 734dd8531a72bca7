// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Width of each bar in x units; 0.75 leaves a gap of 0.25 between neighbours one unit apart.
     */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}
