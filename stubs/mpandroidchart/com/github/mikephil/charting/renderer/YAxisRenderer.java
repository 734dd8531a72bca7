// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a y axis: labels beside or over the content edge, horizontal grid lines, the axis line
 * and the limit lines with their labels.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    private final Path mLimitLinePath = new Path();
    private final RectF mLabelBox = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    protected boolean isFullyZoomedOut() {
        return mViewPortHandler.isFullyZoomedOutY();
    }

    @Override
    protected double[] visibleRange() {
        return new double[]{mTrans.getYValueForPixel(mViewPortHandler.contentBottom()),
                mTrans.getYValueForPixel(mViewPortHandler.contentTop())};
    }

    /**
     * Pixel positions {x, y, x, y, ...} of the label values; only the y parts are meaningful.
     */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            positions[i * 2 + 1] = mTrans.getPixelForY(mYAxis.mEntries[i]);
        }
        return positions;
    }

    /**
     * Labels right-aligned left of the content (left axis outside), left-aligned inside its left
     * edge (left axis inside), and mirrored for the right axis; vertically centred on their value.
     */
    public void renderAxisLabels(Canvas c) {
        // Every label entry is drawn in this stub, while MPAndroidChart leaves out the top or
        // bottom entry when the axis turns drawing of that entry off.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupAxisLabelPaint();
        float[] positions = getTransformedPositions();
        float xOffset = mYAxis.getXOffset();
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.offsetLeft() - xOffset : mViewPortHandler.offsetLeft() + xOffset;
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + xOffset : mViewPortHandler.contentRight() - xOffset;
        }
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1] + yOffset, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            setupGridPaint();
            float[] positions = getTransformedPositions();
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float y = positions[i * 2 + 1];
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }
        // The zero line uses the grid paint's colour and width and is not clipped to the content,
        // unlike MPAndroidChart, which draws it in the axis's zero-line colour and width inside
        // the content.
        if (mYAxis.isDrawZeroLineEnabled()) {
            float y = mTrans.getPixelForY(0);
            mGridPaint.setPathEffect(null);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /**
     * Each limit line across the content at its value; its label sits above the line at the
     * left, on a box of the line's background colour.
     */
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        if (limitLines.isEmpty()) {
            return;
        }
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) {
                continue;
            }
            float y = mTrans.getPixelForY(l.getLimit());
            int save = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setShader(l.getmLinearGradient());
            mLimitLinePath.reset();
            mLimitLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mLimitLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mLimitLinePath, mLimitLinePaint);
            c.restoreToCount(save);
            mLimitLinePaint.setShader(null);
            mLimitLinePaint.setPathEffect(null);

            String label = l.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setTextSize(l.getTextSize());
            mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
            // The label always sits above the line at the left here, while MPAndroidChart places
            // it by the limit line's label position, at either end and above or below the line.
            float textX = mViewPortHandler.contentLeft() + l.getXOffset();
            float baseline = y - l.getLineWidth() - l.getYOffset();
            float padding = Utils.convertDpToPixel(2f);
            float textHeight = Utils.calcTextHeight(mLimitLinePaint, label);
            mLabelBox.set(textX - padding, baseline - textHeight - padding,
                    textX + Utils.calcTextWidth(mLimitLinePaint, label) + padding, baseline + padding);
            mLimitLinePaint.setColor(l.getBackgroundSolidColor());
            c.drawRect(mLabelBox, mLimitLinePaint);
            mLimitLinePaint.setColor(l.getTextColor());
            c.drawText(label, textX, baseline, mLimitLinePaint);
        }
    }
}
