// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * LINEAR joins points with straight lines, STEPPED with a horizontal then a vertical segment,
     * HORIZONTAL_BEZIER with curves that leave and reach each point horizontally.
     */
    public enum Mode {
        LINEAR,
        STEPPED,
        HORIZONTAL_BEZIER,
    }

    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);

    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;

    private boolean mDrawCircles = true;
    private final List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawCircleHole = true;

    private boolean mCountMaxMin = true;

    private int mHighlightPointCircleColor;
    private float mHighlightPointCircleRadius;
    private int mHighlightPointCircleHoleColor;
    private float mHighlightPointCircleHoleRadius;
    private int mHighlightPointStrokeColor;
    private int mHighlightPointSolidColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /**
     * Kept between 0.05 and 1.
     */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    @Override
    public boolean isDrawSteppedEnabled() {
        return mMode == Mode.STEPPED;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * Width in dp.
     */
    public void setLineWidth(float width) {
        // MPAndroidChart clamps the width to between 0 and 10 dp before converting, while this
        // stub converts any value as given.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public boolean isDashedLineEnabled() {
        // Always false in this stub, while MPAndroidChart returns true once a dashed line has been
        // enabled on the set.
        return false;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public int getCircleColor(int index) {
        // Indices past the list wrap round here, while MPAndroidChart reads the list at the index
        // directly and throws past its end.
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /**
     * Radius in dp.
     */
    public void setCircleRadius(float radius) {
        // MPAndroidChart keeps the old radius and logs an error for a radius below 1, while this
        // stub converts any value.
        mCircleRadius = Utils.convertDpToPixel(radius);
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isCountMaxMin() {
        return mCountMaxMin;
    }

    public void setCountMaxMin(boolean countMaxMin) {
        mCountMaxMin = countMaxMin;
    }

    /**
     * The highlighted point is marked with a circle of this colour when its radius is above 0.
     */
    @Override
    public int getHighlightPointCircleColor() {
        return mHighlightPointCircleColor;
    }

    public void setHighlightPointCircleColor(int color) {
        mHighlightPointCircleColor = color;
    }

    @Override
    public float getHighlightPointCircleRadius() {
        return mHighlightPointCircleRadius;
    }

    /**
     * Radius in pixels.
     */
    public void setHighlightPointCircleRadius(float radius) {
        mHighlightPointCircleRadius = radius;
    }

    @Override
    public int getHighlightPointCircleHoleColor() {
        return mHighlightPointCircleHoleColor;
    }

    public void setHighlightPointCircleHoleColor(int color) {
        mHighlightPointCircleHoleColor = color;
    }

    @Override
    public float getHighlightPointCircleHoleRadius() {
        return mHighlightPointCircleHoleRadius;
    }

    public void setHighlightPointCircleHoleRadius(float radius) {
        mHighlightPointCircleHoleRadius = radius;
    }

    /**
     * With a stroke or solid colour set, the highlighted point is marked with a ring of the
     * stroke colour around a disc of the solid colour.
     */
    @Override
    public int getHighlightPointStrokeColor() {
        return mHighlightPointStrokeColor;
    }

    public void setHighlightPointStrokeColor(int color) {
        mHighlightPointStrokeColor = color;
    }

    @Override
    public int getHighlightPointSolidColor() {
        return mHighlightPointSolidColor;
    }

    public void setHighlightPointSolidColor(int color) {
        mHighlightPointSolidColor = color;
    }
}
