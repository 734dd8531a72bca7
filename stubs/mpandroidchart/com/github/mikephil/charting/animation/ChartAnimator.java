// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.animation;

/**
 * How much of the data is shown along x and y; the app never animates, so both stay at 1 (all).
 */
public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
