// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws line data sets: the line (straight, stepped or curved), the area under it, circles at
 * the points, values and highlights.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    /**
     * Canvas of an off-screen bitmap for dashed lines; no data set here draws dashed, so it stays
     * null.
     */
    protected Canvas mBitmapCanvas;

    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    private final float[] mPoint = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        // This stub drops the set's dash effect, so lines are always solid, whereas MPAndroidChart
        // applies the set's dash path effect to the line.
        mRenderPaint.setPathEffect(null);
        // Only horizontal Bézier mode gets curves here, and a set in cubic Bézier mode is drawn
        // with straight segments. MPAndroidChart draws that mode as a smoothed cubic curve.
        if (dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
            drawHorizontalBezier(c, dataSet);
        } else {
            drawLinear(c, dataSet);
        }
        mRenderPaint.setPathEffect(null);
    }

    /**
     * Straight (or stepped) segments between the visible points, with the area under them filled
     * when the set asks for it.
     */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled()) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }
        mLinePath.reset();
        boolean first = true;
        float prevY = 0f;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(e.getY() * phaseY);
            if (first) {
                mLinePath.moveTo(x, y);
                first = false;
            } else {
                if (dataSet.isDrawSteppedEnabled()) {
                    mLinePath.lineTo(x, prevY);
                }
                mLinePath.lineTo(x, y);
            }
            prevY = y;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // Here the whole line takes the set's first colour, while MPAndroidChart colours each
        // segment in turn when the set has more than one colour.
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(mLinePath, mRenderPaint);
    }

    /**
     * Curves through the visible points that leave and reach each point horizontally, with the
     * area under them filled when the set asks for it.
     */
    protected void drawHorizontalBezier(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        mLinePath.reset();
        float prevX = 0f;
        float prevY = 0f;
        float firstX = 0f;
        boolean first = true;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(e.getY() * phaseY);
            if (first) {
                mLinePath.moveTo(x, y);
                firstX = x;
                first = false;
            } else {
                float midX = prevX + (x - prevX) / 2f;
                mLinePath.cubicTo(midX, prevY, midX, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (first) {
            return;
        }
        if (dataSet.isDrawFilledEnabled()) {
            mFillPath.set(mLinePath);
            // The curved area is closed at the bottom of the content. MPAndroidChart closes it at
            // the line its fill formatter gives.
            mFillPath.lineTo(prevX, mViewPortHandler.contentBottom());
            mFillPath.lineTo(firstX, mViewPortHandler.contentBottom());
            mFillPath.close();
            drawFilledPath(c, mFillPath, dataSet);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(mLinePath, mRenderPaint);
    }

    /**
     * Fills the area between the line over the entries in bounds and the bottom of the content.
     */
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        float phaseY = mAnimator.getPhaseY();
        // In this stub the fill always reaches down to the bottom of the content. MPAndroidChart
        // closes the area at the line its fill formatter returns instead.
        float bottom = mViewPortHandler.contentBottom();
        mFillPath.reset();
        boolean first = true;
        float prevY = 0f;
        float lastX = 0f;
        for (int j = bounds.min; j <= bounds.range + bounds.min; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(e.getY() * phaseY);
            if (first) {
                mFillPath.moveTo(x, bottom);
                first = false;
            } else if (dataSet.isDrawSteppedEnabled()) {
                mFillPath.lineTo(x, prevY);
            }
            mFillPath.lineTo(x, y);
            prevY = y;
            lastX = x;
        }
        if (first) {
            return;
        }
        mFillPath.lineTo(lastX, bottom);
        mFillPath.close();
        drawFilledPath(c, mFillPath, dataSet);
    }

    /**
     * The set's fill drawable clipped to the path, or its fill colour at its fill alpha.
     */
    protected void drawFilledPath(Canvas c, Path filledPath, ILineDataSet dataSet) {
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(filledPath);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = dataSet.getFillColor();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((dataSet.getFillAlpha() << 24) | (color & 0xffffff));
            c.drawPath(filledPath, mRenderPaint);
        }
    }

    /**
     * The formatted y value above each visible point of the sets that draw values.
     */
    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        List<ILineDataSet> dataSets = lineData.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(dataSet);
            mValuePaint.setColor(dataSet.getValueTextColor());
            IValueFormatter formatter = dataSet.getValueFormatter() != null ? dataSet.getValueFormatter() : mChart.getDefaultValueFormatter();
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) {
                    continue;
                }
                mPoint[0] = e.getX();
                mPoint[1] = (float) (e.getY() * mAnimator.getPhaseY());
                trans.pointValuesToPixel(mPoint);
                if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) {
                    continue;
                }
                // The text always sits a fixed 5 dp above the point here. MPAndroidChart offsets
                // it by a multiple of the circle radius, and it also draws entry icons in this
                // pass, which this stub never does.
                c.drawText(formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler), mPoint[0],
                        mPoint[1] - Utils.convertDpToPixel(5f), mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    /**
     * Circles at the visible points of the sets that draw circles, with a hole when enabled.
     */
    protected void drawCircles(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet dataSet : lineData.getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
            boolean drawHole = dataSet.isDrawCircleHoleEnabled() && dataSet.getCircleHoleRadius() < dataSet.getCircleRadius();
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) {
                    continue;
                }
                mPoint[0] = e.getX();
                mPoint[1] = (float) (e.getY() * mAnimator.getPhaseY());
                trans.pointValuesToPixel(mPoint);
                if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) {
                    continue;
                }
                mRenderPaint.setColor(dataSet.getCircleColor(j));
                c.drawCircle(mPoint[0], mPoint[1], dataSet.getCircleRadius(), mRenderPaint);
                if (drawHole) {
                    c.drawCircle(mPoint[0], mPoint[1], dataSet.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    /**
     * Cross lines through each highlighted point (at the highlight's y), and the point's marker
     * circle when the set has one.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForIndex(set.getEntryIndex(high.getX(), DataSet.Rounding.CLOSEST));
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(high.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            high.setDraw(x, y);
            drawHighlightLines(c, x, y, set);
            drawHighlightPoint(c, x, trans.getPixelForY(e.getY() * mAnimator.getPhaseY()), set);
        }
    }

    private void drawHighlightPoint(Canvas c, float x, float y, ILineDataSet set) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (set.getHighlightPointCircleRadius() > 0) {
            mRenderPaint.setColor(set.getHighlightPointCircleColor());
            c.drawCircle(x, y, set.getHighlightPointCircleRadius(), mRenderPaint);
            if (set.getHighlightPointCircleHoleRadius() > 0) {
                mRenderPaint.setColor(set.getHighlightPointCircleHoleColor());
                c.drawCircle(x, y, set.getHighlightPointCircleHoleRadius(), mRenderPaint);
            }
        } else if (set.getHighlightPointSolidColor() != 0 || set.getHighlightPointStrokeColor() != 0) {
            float radius = Utils.convertDpToPixel(4f);
            mRenderPaint.setColor(set.getHighlightPointSolidColor());
            c.drawCircle(x, y, radius, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mRenderPaint.setColor(set.getHighlightPointStrokeColor());
            c.drawCircle(x, y, radius, mRenderPaint);
        }
    }
}
