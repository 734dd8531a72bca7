// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;

import com.github.mikephil.charting.utils.Utils;

/**
 * A horizontal line across the content at a value of its y axis, with an optional label beside
 * it. The label may sit on a box of a solid colour, and the line may be painted with a shader.
 */
public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        LEFT_TOP,
    }

    private final double mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    private DashPathEffect mDashPathEffect = null;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.LEFT_TOP;
    private int mBackgroundSolidColor = Color.TRANSPARENT;
    private LinearGradient mLinearGradient = null;

    public LimitLine(double limit) {
        this(limit, "");
    }

    public LimitLine(double limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public double getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * Width in dp, kept between 0.2 and 12.
     */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width)));
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    /**
     * Dashes of lineLength pixels and gaps of spaceLength pixels, starting at phase.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public LimitLabelPosition getLabelPosition() {
        return mLabelPosition;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        mLabelPosition = position;
    }

    public int getBackgroundSolidColor() {
        return mBackgroundSolidColor;
    }

    /**
     * Colour of the box drawn behind the label.
     */
    public void setBackgroundSolidColor(int color) {
        mBackgroundSolidColor = color;
    }

    public LinearGradient getmLinearGradient() {
        return mLinearGradient;
    }

    /**
     * Shader the line is painted with instead of its colour.
     */
    public void setmLinearGradient(LinearGradient linearGradient) {
        mLinearGradient = linearGradient;
    }
}
