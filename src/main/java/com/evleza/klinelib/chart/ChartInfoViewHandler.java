package com.evleza.klinelib.chart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Touch handler of a chart: a long press highlights the bar under the finger, which then follows
 * the finger until it is lifted, while the chart neither pans nor zooms and the parents keep out.
 * The highlight stays after lifting. All other touches go on to the chart. A single tap and any
 * scroll are reported to the touch listener.
 */
public class ChartInfoViewHandler implements View.OnTouchListener {

    /**
     * onScroll is given the GestureDetector's scroll; onSingleTapUpHighlight the value nearest to
     * a tap.
     */
    public interface ChartInfoTouchListener {
        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTapUpHighlight(Highlight highlight);
    }

    private final BarLineChartBase mChart;
    private final boolean mIsMain;
    private final ChartInfoTouchListener mTouchListener;
    private final GestureDetector mDetector;
    private boolean mIsLongPress = false;

    public ChartInfoViewHandler(BarLineChartBase chart) {
        this(chart, null, false, null);
    }

    /**
     * isMain marks the price chart: there the highlight's y follows the finger. The info box is
     * the one the chart's selection listener fills; showing and hiding it is left to that
     * listener.
     */
    public ChartInfoViewHandler(BarLineChartBase chart, ChartInfoView infoView, boolean isMain, ChartInfoTouchListener touchListener) {
        mChart = chart;
        mIsMain = isMain;
        mTouchListener = touchListener;
        mDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                mIsLongPress = true;
                ViewParent parent = mChart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                highlight(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mTouchListener != null) {
                    Highlight highlight = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
                    if (highlight != null) {
                        mTouchListener.onSingleTapUpHighlight(highlight);
                    }
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return mTouchListener != null && mTouchListener.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    private void highlight(MotionEvent e) {
        if (mIsMain && mChart instanceof AppCombinedChart) {
            ((AppCombinedChart) mChart).setYHighlightLimitClosePrice(false);
        }
        mChart.highlightValue(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mDetector.onTouchEvent(event);
        if (!mIsLongPress) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                highlight(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsLongPress = false;
                ViewParent parent = mChart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
