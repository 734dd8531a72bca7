// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries kept in the order they were added, which callers keep ascending in x, with their x and
 * y extremes and the style shared by all kinds of sets.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /**
     * How getEntryIndex picks an entry when no x matches exactly.
     */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }

    protected List<T> mEntries;

    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected double mYMax = -Double.MAX_VALUE;
    protected double mYMin = Double.MAX_VALUE;

    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset = new MPPointF();
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(10f);
    private Typeface mValueTypeface;
    private IValueFormatter mValueFormatter;

    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private DashPathEffect mHighlightDashPathEffect;
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mYMax = -Double.MAX_VALUE;
        mYMin = Double.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMaxX(e);
            calcMinMaxY(e);
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Double.MAX_VALUE;
        mYMin = Double.MAX_VALUE;
        if (mEntries.isEmpty()) {
            return;
        }
        int from = getEntryIndex(fromX, Rounding.DOWN);
        int to = getEntryIndex(toX, Rounding.UP);
        for (int i = from; i <= to; i++) {
            calcMinMaxY(mEntries.get(i));
        }
    }

    protected void calcMinMaxX(T e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
    }

    protected void calcMinMaxY(T e) {
        if (Double.isNaN(e.getY())) {
            return;
        }
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // Out of range gives null in this stub, unlike MPAndroidChart, whose DataSet calls
        // List.get directly and throws.
        return index >= 0 && index < mEntries.size() ? mEntries.get(index) : null;
    }

    @Override
    public int getEntryIndex(float xValue, Rounding rounding) {
        if (mEntries.isEmpty()) {
            return -1;
        }
        int low = 0;
        int high = mEntries.size() - 1;
        while (low < high) {
            int m = (low + high) / 2;
            if (mEntries.get(m).getX() < xValue) {
                low = m + 1;
            } else {
                high = m;
            }
        }
        // low is now the first entry with x >= xValue, or the last entry.
        float x = mEntries.get(low).getX();
        if (x == xValue) {
            return low;
        }
        if (x < xValue) {
            return low;
        }
        if (low == 0) {
            return 0;
        }
        if (rounding == Rounding.DOWN) {
            return low - 1;
        }
        if (rounding == Rounding.UP) {
            return low;
        }
        // On an exact tie, such as x 1 between entries at 0 and 2, this stub picks the lower
        // entry, while MPAndroidChart's search ends on the higher one.
        return xValue - mEntries.get(low - 1).getX() <= x - xValue ? low - 1 : low;
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        mEntries.add(e);
        calcMinMaxX(e);
        calcMinMaxY(e);
        return true;
    }

    /**
     * Before the first entry with a larger x, or at the end when there is none.
     */
    @Override
    public void addEntryOrdered(T e) {
        if (e == null) {
            return;
        }
        int index = mEntries.size();
        if (index > 0 && mEntries.get(index - 1).getX() > e.getX()) {
            index = getEntryIndex(e.getX(), Rounding.UP);
        }
        mEntries.add(index, e);
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    @Override
    public boolean removeLast() {
        if (mEntries.isEmpty()) {
            return false;
        }
        mEntries.remove(mEntries.size() - 1);
        calcMinMax();
        return true;
    }

    @Override
    public boolean removeEntry(int index) {
        // Out of range returns false here, while MPAndroidChart looks the entry up through
        // getEntryForIndex and so throws instead.
        if (index < 0 || index >= mEntries.size()) {
            return false;
        }
        mEntries.remove(index);
        calcMinMax();
        return true;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public double getYMin() {
        return mYMin;
    }

    @Override
    public double getYMax() {
        return mYMax;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        // This stub copies the given colours, while MPAndroidChart keeps the list itself, so later
        // changes to that list show in the set.
        mColors.addAll(colors);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Size in dp.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Gives null until a formatter is set, whereas MPAndroidChart falls back to its default
        // value formatter.
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(IValueFormatter f) {
        // This stub stores null as well, while MPAndroidChart ignores a null formatter and keeps
        // the current one.
        mValueFormatter = f;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    /**
     * Offset in dp of each icon from its entry's position.
     */
    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = new MPPointF(offset.x, offset.y);
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    /**
     * Width in dp.
     */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    /**
     * Dashes of lineLength pixels with gaps of spaceLength pixels, starting at phase.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlight = enabled;
        mDrawHorizontalHighlight = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }
}
