// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * A legend made of custom entries, drawn inside the content from the left, at its top or bottom:
 * each entry a short line followed by its label, in a row. That is the only layout there is, so
 * the form, orientation, direction and alignment settings are only kept.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        LINE,
    }

    public enum LegendOrientation {
        HORIZONTAL,
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT,
    }

    public enum LegendHorizontalAlignment {
        LEFT,
    }

    public enum LegendVerticalAlignment {
        TOP,
        BOTTOM,
    }

    private LegendEntry[] mCustomEntries;
    private LegendForm mForm = LegendForm.LINE;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mDrawInside = false;
    private final float mFormSize = Utils.convertDpToPixel(8f);
    private final float mFormToTextSpace = Utils.convertDpToPixel(5f);
    private final float mXEntrySpace = Utils.convertDpToPixel(6f);

    public LegendEntry[] getCustomEntries() {
        return mCustomEntries;
    }

    public void setCustom(LegendEntry[] entries) {
        mCustomEntries = entries;
    }

    public void resetCustom() {
        mCustomEntries = null;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }
}
