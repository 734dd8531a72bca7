package com.evleza.klinelib.chart;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Gesture listener of one chart of a group stacked on the same x axis: whenever the chart is
 * dragged or zoomed, the other charts take its x zoom and pan, and the axis listener is told.
 * Subclasses add their reaction to taps and drags and call through.
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    public interface OnAxisChangeListener {
        void onAxisChange(BarLineChartBase chart);
    }

    private final OnAxisChangeListener mListener;
    private final BarLineChartBase mSrcChart;
    private final BarLineChartBase[] mDstCharts;

    public CoupleChartGestureListener(OnAxisChangeListener listener, BarLineChartBase srcChart, BarLineChartBase... dstCharts) {
        mListener = listener;
        mSrcChart = srcChart;
        mDstCharts = dstCharts;
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    private void syncCharts() {
        ViewPortHandler src = mSrcChart.getViewPortHandler();
        for (BarLineChartBase dstChart : mDstCharts) {
            if (dstChart == mSrcChart) {
                continue;
            }
            ViewPortHandler dst = dstChart.getViewPortHandler();
            dst.setTouch(src.getScaleX(), dst.getScaleY(), src.getTransX(), dst.getTransY());
            dstChart.invalidate();
        }
        if (mListener != null) {
            mListener.onAxisChange(mSrcChart);
        }
    }
}
