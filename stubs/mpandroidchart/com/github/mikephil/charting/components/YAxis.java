// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/**
 * A y axis, on the left or right of the chart. Its range leaves spaceTop and spaceBottom percent
 * of the data range free above and below the data.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT,
    }

    /**
     * Labels beside the content (OUTSIDE_CHART, taking room from it) or over its edge
     * (INSIDE_CHART).
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART,
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    private boolean mDrawZeroLine = false;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    /**
     * With data 90 to 110 and 10 percent space on both sides, the range is 88 to 112.
     */
    @Override
    public void calculate(double dataMin, double dataMax) {
        double min = mCustomAxisMin ? mAxisMinimum : dataMin;
        double max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (min > max) {
            min = 0;
            max = 0;
        }
        double range = Math.abs(max - min);
        if (range == 0) {
            max = max + 1;
            min = min - 1;
            range = 2;
        }
        if (!mCustomAxisMin) {
            min = min - range / 100.0 * mSpacePercentBottom;
        }
        if (!mCustomAxisMax) {
            max = max + range / 100.0 * mSpacePercentTop;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Room the labels take beside the content: the widest label plus the x offset on both sides.
     */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        return Utils.calcTextWidth(p, getLongestLabel()) + getXOffset() * 2f;
    }

    /**
     * Whether the labels take room beside the content.
     */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART;
    }
}
