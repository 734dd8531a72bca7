// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis: labels centred under (or over) their value, vertical grid lines and the axis
 * line.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected boolean isFullyZoomedOut() {
        return mViewPortHandler.isFullyZoomedOutX();
    }

    @Override
    protected double[] visibleRange() {
        return new double[]{mTrans.getXValueForPixel(mViewPortHandler.contentLeft()),
                mTrans.getXValueForPixel(mViewPortHandler.contentRight())};
    }

    /**
     * Height the labels take beside the content, including the y offset.
     */
    public float getRequiredHeightSpace() {
        setupAxisLabelPaint();
        return Utils.getLineHeight(mAxisLabelPaint) + mXAxis.getYOffset();
    }

    /**
     * Any position other than BOTTOM is drawn as TOP in this stub, so BOTH_SIDED and the inside
     * positions of MPAndroidChart are not handled, and label rotation is ignored.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupAxisLabelPaint();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float y;
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + textHeight(mAxisLabelPaint);
        } else {
            y = mViewPortHandler.contentTop() - mXAxis.getYOffset();
        }
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.getPixelForX(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            // This stub keeps every label inside the chart width, where MPAndroidChart only shifts
            // the first and last labels.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = Utils.calcTextWidth(mAxisLabelPaint, label) / 2f;
                x = Math.max(x, half);
                x = Math.min(x, mViewPortHandler.getChartWidth() - half);
            }
            c.drawText(label, x, y, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        setupGridPaint();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.getPixelForX(mXAxis.mEntries[i]);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    /**
     * BOTH_SIDED draws only the top line here, where MPAndroidChart draws both.
     */
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
