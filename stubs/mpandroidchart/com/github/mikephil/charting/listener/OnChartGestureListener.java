// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Told about the gestures a chart performed on its own content.
 */
public interface OnChartGestureListener {

    void onChartSingleTapped(MotionEvent me);

    /**
     * dX and dY are the distances moved since the drag began.
     */
    void onChartTranslate(MotionEvent me, float dX, float dY);

    /**
     * scaleX and scaleY are the factors applied since the pinch began.
     */
    void onChartScale(MotionEvent me, float scaleX, float scaleY);
}
