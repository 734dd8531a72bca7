// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Touch handling of a chart with axes: a tap highlights the nearest value (tapping it again
 * clears it), a drag pans the content (or, when there is nothing to pan, moves the highlight
 * along), two fingers zoom, a double tap zooms in. While panning or zooming the parent views may
 * not take the touch. The chart's gesture listener hears of taps, drags and zooms.
 */
public class BarLineChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int HIGHLIGHT_DRAG = 3;

    private final BarLineChartBase mChart;
    private final GestureDetector mGestureDetector;
    private final float mDragTriggerDist;

    private int mTouchMode = NONE;
    private float mStartX;
    private float mStartY;
    private float mSavedTransX;
    private float mSavedTransY;
    private float mSavedScaleX;
    private float mSavedScaleY;
    private float mSavedXDist;
    private float mSavedDist;
    private float mMidX;
    private float mMidY;
    private Highlight mLastHighlighted;

    public BarLineChartTouchListener(BarLineChartBase chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        // Long presses are turned off, so nothing is reported for them; MPAndroidChart's listener
        // tells the gesture listener of a long press.
        mGestureDetector.setIsLongpressEnabled(false);
        // A drag begins past the platform's touch slop, whereas MPAndroidChart's charts pass a
        // fixed 3 dp drag trigger distance.
        mDragTriggerDist = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // No fling is handled here, so a pan stops when the finger lifts; MPAndroidChart can keep
        // it sliding with deceleration.
        mGestureDetector.onTouchEvent(event);
        if (!mChart.isDragEnabled() && !mChart.isScaleEnabled() && !mChart.isHighlightPerDragEnabled()) {
            return true;
        }
        ViewPortHandler handler = mChart.getViewPortHandler();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = NONE;
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && mChart.isScaleEnabled()) {
                    disableScroll();
                    saveTouchStart(event);
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedDist = spacing(event);
                    mMidX = (event.getX(0) + event.getX(1)) / 2f;
                    mMidY = (event.getY(0) + event.getY(1)) / 2f;
                    if (mSavedDist > 10f) {
                        mTouchMode = ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    disableScroll();
                    performDrag(event, handler);
                } else if (mTouchMode == ZOOM) {
                    disableScroll();
                    performZoom(event, handler);
                } else if (mTouchMode == HIGHLIGHT_DRAG) {
                    performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), false);
                } else if (mTouchMode == NONE && Math.hypot(event.getX() - mStartX, event.getY() - mStartY) > mDragTriggerDist) {
                    boolean canPan = !mChart.isFullyZoomedOut() || !mChart.hasNoDragOffset();
                    if (mChart.isDragEnabled() && canPan) {
                        mTouchMode = DRAG;
                        saveTouchStart(event);
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mTouchMode = HIGHLIGHT_DRAG;
                        performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), false);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of two drops back to no mode, where MPAndroidChart goes to a
                // post-zoom state.
                mTouchMode = NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Unlike MPAndroidChart, the gesture listener is never told that a gesture started
                // or ended.
                mTouchMode = NONE;
                enableScroll();
                break;
            default:
                break;
        }
        return true;
    }

    private void saveTouchStart(MotionEvent event) {
        ViewPortHandler handler = mChart.getViewPortHandler();
        mStartX = event.getX();
        mStartY = event.getY();
        mSavedTransX = handler.getTransX();
        mSavedTransY = handler.getTransY();
        mSavedScaleX = handler.getScaleX();
        mSavedScaleY = handler.getScaleY();
    }

    private void performDrag(MotionEvent event, ViewPortHandler handler) {
        float dX = event.getX() - mStartX;
        float dY = event.getY() - mStartY;
        handler.setTouch(handler.getScaleX(), handler.getScaleY(), mSavedTransX + dX, mSavedTransY + dY);
        mChart.invalidate();
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dX, dY);
        }
    }

    private void performZoom(MotionEvent event, ViewPortHandler handler) {
        if (event.getPointerCount() < 2) {
            return;
        }
        float scaleX = mChart.isScaleXEnabled() && mSavedXDist > 0 ? Math.abs(event.getX(0) - event.getX(1)) / mSavedXDist : 1f;
        // The y factor comes from the whole distance between the fingers, unlike MPAndroidChart's
        // vertical-only zoom, which uses the vertical distance.
        float scaleY = mChart.isScaleYEnabled() && mSavedDist > 0 ? spacing(event) / mSavedDist : 1f;
        handler.setTouch(mSavedScaleX, mSavedScaleY, mSavedTransX, mSavedTransY);
        handler.zoom(scaleX, scaleY, mMidX, mMidY);
        mChart.invalidate();
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    /**
     * Highlights h, or clears the highlight when h is null or (for a tap) the highlighted value.
     */
    private void performHighlight(Highlight h, boolean toggle) {
        if (h == null || (toggle && h.equalTo(mLastHighlighted))) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            // The gesture listener is not told of the double tap, unlike MPAndroidChart.
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void disableScroll() {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void enableScroll() {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }
}
