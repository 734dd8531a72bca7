// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pans a chart so that xValue is at the left edge of its content (as far as the data range
 * allows), then redraws it. It is run once the chart has its size.
 */
public class MoveViewJob implements Runnable {

    protected ViewPortHandler mViewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer mTrans;
    protected View view;

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        mViewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        mTrans = trans;
        view = v;
    }

    /**
     * A new job; one made with null parts does nothing when run.
     */
    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        return new MoveViewJob(viewPortHandler, xValue, yValue, trans, v);
    }

    @Override
    public void run() {
        if (mViewPortHandler == null || mTrans == null || view == null) {
            return;
        }
        float x = mTrans.getPixelForX(xValue);
        mViewPortHandler.translate(mViewPortHandler.contentLeft() - x, 0f);
        view.invalidate();
    }
}
