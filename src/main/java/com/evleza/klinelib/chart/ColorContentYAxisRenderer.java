package com.evleza.klinelib.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y-axis renderer whose labels each take their own colour, in label order from the bottom (the
 * axis text colour for labels beyond the given colours). In content mode the top and bottom
 * labels are moved inward so they stay within the chart's content area.
 */
public class ColorContentYAxisRenderer extends YAxisRenderer {

    private int[] mLabelColorArray;
    private boolean mLabelInContent = false;
    private boolean mUseDefaultLabelXOffset = true;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setLabelColor(int[] labelColor) {
        mLabelColorArray = labelColor;
    }

    public void setLabelInContent(boolean labelInContent) {
        mLabelInContent = labelInContent;
    }

    /**
     * true keeps the axis x offset between label and edge; false uses half of it, the gap the
     * chart views leave for the price labels (see their drag offsets).
     */
    public void setUseDefaultLabelXOffset(boolean useDefaultLabelXOffset) {
        mUseDefaultLabelXOffset = useDefaultLabelXOffset;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());

        float xOffset = mUseDefaultLabelXOffset ? mYAxis.getXOffset() : mYAxis.getXOffset() / 2f;
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - xOffset : mViewPortHandler.contentLeft() + xOffset;
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + xOffset : mViewPortHandler.contentRight() - xOffset;
        }

        float[] positions = getTransformedPositions();
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            // The baseline puts the text's middle on its value.
            float y = positions[i * 2 + 1] + textHeight / 2f;
            if (mLabelInContent) {
                y = Math.max(y, mViewPortHandler.contentTop() + textHeight);
                y = Math.min(y, mViewPortHandler.contentBottom());
            }
            if (mLabelColorArray != null && i < mLabelColorArray.length) {
                mAxisLabelPaint.setColor(mLabelColorArray[i]);
            } else {
                mAxisLabelPaint.setColor(mYAxis.getTextColor());
            }
            c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }
}
