// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (from the data, widened by the space settings, unless set by hand), the
 * values where labels and grid lines go, and their style.
 */
public abstract class AxisBase extends ComponentBase {

    /**
     * The label values computed for the visible range.
     */
    public double[] mEntries = new double[]{};
    public int mEntryCount;
    public int mDecimals;

    public double mAxisMaximum = 0;
    public double mAxisMinimum = 0;
    public double mAxisRange = 0;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;

    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private DashPathEffect mGridDashPathEffect = null;

    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private IAxisValueFormatter mAxisValueFormatter;

    /**
     * Sets the range from the data's extremes: a minimum or maximum set by hand wins, otherwise
     * the space settings pad the data range.
     */
    public void calculate(double dataMin, double dataMax) {
        double min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        double max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        // Unlike MPAndroidChart, which keeps an inverted range as it is, this stub resets a
        // minimum above the maximum to 0..0, which the next step widens to -1..1.
        if (min > max) {
            min = 0;
            max = 0;
        }
        if (max - min == 0) {
            max = max + 1;
            min = min - 1;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Label values for the range min..max: exactly getLabelCount() evenly spaced ones when forced,
     * otherwise round numbers about that many apart (never closer than the granularity when set).
     */
    public void computeAxisValues(double min, double max) {
        int labelCount = mLabelCount;
        double range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new double[]{};
            mEntryCount = 0;
            return;
        }
        double interval;
        if (mForceLabels) {
            interval = labelCount == 1 ? 0 : range / (labelCount - 1);
            mEntries = new double[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = min + i * interval;
            }
            mEntryCount = labelCount;
        } else {
            interval = roundToNextSignificant(range / labelCount);
            if (mGranularityEnabled && interval < mGranularity) {
                interval = mGranularity;
            }
            double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
            if ((int) (interval / magnitude) > 5) {
                interval = Math.floor(10 * magnitude);
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            List<Double> values = new ArrayList<>();
            // The 1000-value cap belongs to this stub; MPAndroidChart's renderer counts every step
            // from first to last with no limit.
            for (double f = first; f <= last && values.size() < 1000; f += interval) {
                values.add(f == 0.0 ? 0.0 : f);
            }
            mEntryCount = values.size();
            mEntries = new double[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) {
                mEntries[i] = values.get(i);
            }
        }
        mDecimals = interval < 1 && interval > 0 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) {
            return 0;
        }
        double d = Math.ceil(Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /**
     * The widest label text.
     */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntryCount; i++) {
            String text = getFormattedLabel(i);
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // Without a formatter the labels show the decimals the label spacing needs.
            return (value, axis) -> {
                StringBuilder pattern = new StringBuilder("###,###,###,##0");
                if (mDecimals > 0) {
                    pattern.append('.');
                    for (int i = 0; i < mDecimals; i++) {
                        pattern.append('0');
                    }
                }
                return new DecimalFormat(pattern.toString()).format(value);
            };
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public double getAxisMinimum() {
        return mAxisMinimum;
    }

    public double getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMinimum(double min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(double max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    /**
     * Extra room, in axis units, below the data minimum.
     */
    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    /**
     * count is kept between 2 and 25. force puts exactly count labels, evenly spaced from the
     * minimum to the maximum.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /**
     * Width in dp.
     */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        mGridDashPathEffect = effect;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    /**
     * Removing a line that is not on the axis (or null) does nothing.
     */
    public void removeLimitLine(LimitLine line) {
        mLimitLines.remove(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
