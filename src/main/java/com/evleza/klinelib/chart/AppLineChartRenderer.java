/*
 * Draws the line series of a line chart and replaces the base renderer's per-entry value labels
 * with markers at the lowest and highest visible points. drawLinear turns the visible entries into
 * line segments in value space and may clamp their Y values to the axis range. It then converts
 * them to pixels with the data set's transformer and draws them on the canvas, or on the bitmap
 * canvas for dashed sets. drawValues scans each data set's transformed positions to find the
 * visible extremes. drawValueRectPoint then paints a two-layer square at each extreme, and the
 * formatted value is drawn below the minimum and above the maximum.
 */
package com.evleza.klinelib.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.List;

/**
 * The base renderer supplies mChart, mAnimator, mRenderPaint, mValuePaint, mCirclePaintInner,
 * mXBounds and the bitmap canvas used below.
 */
public class AppLineChartRenderer extends LineChartRenderer {
    /**
     * Holds one x,y pair in value space, which is converted to pixels in place for each data set.
     */
    private float[] mCirclesBuffer = new float[2];
    /**
     * Decimal places for the min/max labels; the constructor replaces the default of 2 with the
     * chart formatter's digits.
     */
    private int mDigits = 2;
    //点的大小
    private int pointWidth = (int) (2 * Utils.convertDpToPixel(3));
    //背景颜色
    private int bgColor = Color.parseColor("#007dff");
    //线颜色
    private int rectColor = Color.parseColor("#007dff");

    private RectF mCenterRect = new RectF();
    /**
     * Paint for the min/max markers; drawValueRectPoint resets its style, stroke width and color
     * on every call.
     */
    private Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Segment endpoints as x,y pairs, converted to pixels in place; drawLinear grows it when
     * needed and keeps the larger array for later calls.
     */
    private float[] mLineBuffer = new float[4];


    /**
     * The same chart object the base class holds, kept under this type so drawValues can call
     * getLineData.
     */
    private LineDataProvider mLineChart;
    public AppLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mLineChart = chart;
        // Throws ClassCastException if the chart's default value formatter is not a
        // DefaultValueFormatter.
        mDigits = ((DefaultValueFormatter) mChart.getDefaultValueFormatter()).getDecimalDigits();

    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {

        int entryCount = dataSet.getEntryCount();

        final boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped line needs two segments per entry (horizontal, then vertical), which is four
        // points; a plain line needs one segment of two points.
        final int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);

        // if the data-set is dashed, draw on bitmap-canvas
        Canvas canvas = c;
        if (dataSet.isDashedLineEnabled()) {
            canvas = mBitmapCanvas;
        }

        // Sets the visible entry window (min, max, range) that both branches iterate over.
        mXBounds.set(mChart, dataSet);

        // The fill goes straight to c, not the bitmap canvas, and is drawn before the lines so
        // they sit on top of it.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }

        // more than 1 color
        if (dataSet.getColors().size() > 1) {

            // Each iteration writes only one entry pair's segments, so 8 floats (16 when stepped)
            // are enough; a 4-float buffer is always replaced here.
            if (mLineBuffer.length <= pointsPerEntryPair * 2)
                mLineBuffer = new float[pointsPerEntryPair * 4];

            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

                Entry e = dataSet.getEntryForIndex(j);

                if (e == null) continue;

                mLineBuffer[0] = e.getX();
                mLineBuffer[1] = (float) (e.getY() * (double) phaseY);

                // For the last visible entry the segment collapses onto the point itself.
                if (j < mXBounds.max) {

                    e = dataSet.getEntryForIndex(j + 1);

                    if (e == null) break;

                    if (isDrawSteppedEnabled) {
                        mLineBuffer[2] = e.getX();
                        mLineBuffer[3] = mLineBuffer[1];
                        mLineBuffer[4] = mLineBuffer[2];
                        mLineBuffer[5] = mLineBuffer[3];
                        mLineBuffer[6] = e.getX();
                        mLineBuffer[7] = (float) (e.getY() * (double) phaseY);
                    } else {
                        mLineBuffer[2] = e.getX();
                        mLineBuffer[3] = (float) (e.getY() * (double) phaseY);
                    }
                } else {
                    mLineBuffer[2] = mLineBuffer[0];
                    mLineBuffer[3] = mLineBuffer[1];
                }

                trans.pointValuesToPixel(mLineBuffer);

                // Stops at the first segment whose start lies past the right edge of the content
                // area.
                if (!mViewPortHandler.isInBoundsRight(mLineBuffer[0]))
                    break;

                // make sure the lines don't do shitty things outside
                // bounds
                if (!mViewPortHandler.isInBoundsLeft(mLineBuffer[2])
                        || (!mViewPortHandler.isInBoundsTop(mLineBuffer[1])
                        && !mViewPortHandler.isInBoundsBottom(mLineBuffer[3])))
                    continue;

                // get the color that is set for this line-segment
                mRenderPaint.setColor(dataSet.getColor(j));

                // Draws one segment, or two when stepped, in the color assigned to entry j.
                canvas.drawLines(mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);
            }

        } else { // only one color per dataset

            // The required size is four floats per segment with one segment per entry (two when
            // stepped), and it doubles when it grows; for example, 50 plain entries need 200
            // floats and cause an allocation of 400.
            if (mLineBuffer.length < Math.max(entryCount *
                    pointsPerEntryPair, pointsPerEntryPair) * 2)
                mLineBuffer = new float[Math.max(entryCount *
                        pointsPerEntryPair, pointsPerEntryPair) * 4];


            //穿透该层将原本的属性保留
            if (dataSet.getEntryForIndex(mXBounds.min) != null) {
                // count is the next free slot in mLineBuffer and ends as the number of floats
                // written.
                int j = mXBounds.min;
                int count = 0;
                for (; j <= mXBounds.range + mXBounds.min; j++) {
                    // Each j adds the segment from the previous entry to entry j. For j = 0 both
                    // ends are entry 0, a zero-length segment, and a pair with a null entry is
                    // skipped without advancing count.
                    Entry e1 = dataSet.getEntryForIndex(j == 0 ? 0 : j - 1);
                    Entry e2 = dataSet.getEntryForIndex(j);

                    if (e1 != null && e2 != null) {
                        mLineBuffer[count++] = e1.getX();
                        mLineBuffer[count++] = (float) (e1.getY() * (double) phaseY);

                        // Stepped mode goes horizontally at e1's height to e2's x, then vertically
                        // to e2's y. The corner point is written twice because drawLines takes
                        // independent endpoint pairs.
                        if (isDrawSteppedEnabled) {
                            mLineBuffer[count++] = e2.getX();
                            mLineBuffer[count++] = (float) (e1.getY() * (double) phaseY);

                            mLineBuffer[count++] = e2.getX();
                            mLineBuffer[count++] = (float) (e1.getY() * (double) phaseY);
                        }

                        mLineBuffer[count++] = e2.getX();
                        mLineBuffer[count++] = (float) (e2.getY() * (double) phaseY);
                    }
                }


                // Nothing is drawn when every pair in the window contained a null entry.
                if (count > 0) {
                    //修复最小值被压缩的结果，还原原值
                    if (!dataSet.isCountMaxMin()) {
                        // This clamps every odd slot of the whole buffer, not just the first count
                        // floats, to the range of the axis the data set uses. The Y values here
                        // are already scaled by phaseY.
                        YAxis axis = mChart.getAxis(dataSet.getAxisDependency());
                        for (int index = 1; index < mLineBuffer.length; index = index + 2) {
                            mLineBuffer[index] = fixMaxMin(mLineBuffer[index], axis);
                        }
                    }
                    // Converts the whole buffer to pixels in place, including slots beyond count.
                    trans.pointValuesToPixel(mLineBuffer);

                    // Draws four floats per visible entry (eight when stepped); for a window range
                    // of 9 with plain lines that is 10 * 2 * 2 = 40, which equals count when no
                    // entry was null.
                    final int size = Math.max((mXBounds.range + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;
                    mRenderPaint.setColor(dataSet.getColor());

                    canvas.drawLines(mLineBuffer, 0, size, mRenderPaint);
                }
            }

        }

        // Clears any path effect on the shared render paint so the next drawing with it starts
        // without one.
        mRenderPaint.setPathEffect(null);

    }

    /**
     * 修复修改后的值
     */
    private float fixMaxMin(float f, YAxis axis) {
        // Example: for an axis from 0 to 100, 120 becomes 100, -5 becomes 0 and 40 stays 40; NaN
        // fails both comparisons and is returned unchanged.
        if (f < axis.getAxisMinimum()) {
            return (float) axis.getAxisMinimum();
        } else if (f > axis.getAxisMaximum()) {
            return (float) axis.getAxisMaximum();
        } else {
            return f;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
    }


    /**
     * Draws a filled circle at the last entry of each visible data set that has circles enabled,
     * using twice the data set's radii and adding a hole in the hole color when one fits.
     */
    private void drawLastPointCircle(Canvas c) {

        mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        mCirclesBuffer[0] = 0;
        mCirclesBuffer[1] = 0;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() ||
                    dataSet.getEntryCount() == 0)
                continue;

            mRenderPaint.setColor(dataSet.getCircleColor(0));

            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(mChart, dataSet);

            float circleRadius = dataSet.getCircleRadius() * 2f;
            float circleHoleRadius = dataSet.getCircleHoleRadius() * 2f;
            // A hole is drawn only if its radius is positive and smaller than the circle's radius.
            boolean drawCircleHole = circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;

            Entry e = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);

            if (e == null) return;
            mCirclesBuffer[0] = e.getX();
            mCirclesBuffer[1] = (float) (e.getY() * phaseY);
            trans.pointValuesToPixel(mCirclesBuffer);
            // The circle is skipped if its pixel position lies past the right edge or outside the
            // vertical bounds.
            if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0]))
                return;

            if (!mViewPortHandler.isInBoundsY(mCirclesBuffer[1]))
                return;

            c.drawCircle(mCirclesBuffer[0], mCirclesBuffer[1], circleRadius, mRenderPaint);


            if (drawCircleHole) {
                c.drawCircle(
                        mCirclesBuffer[0],
                        mCirclesBuffer[1],
                        circleHoleRadius,
                        mCirclePaintInner
                );
            }
        }
    }


    /**
     * Instead of a label for every entry, labels only the lowest and highest entries that are
     * visible in each data set.
     */
    @Override
    public void drawValues(Canvas c) {
        List<ILineDataSet> dataSets = mLineChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled() ||
                    dataSet.getEntryCount() == 0) {
                continue;
            }

            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            // X values are used as entry indices and clamped to 0..entryCount-1; for example, x
            // from 3.0 to 120.0 over 100 entries gives from 3 and to 99.
            int from = (int) Math.max(dataSet.getXMin(), 0);
            int to = (int) Math.min(dataSet.getXMax(), dataSet.getEntryCount()-1);
            // pos holds x,y pixel pairs for the entries from..to, so the pair at j belongs to
            // entry from + j/2.
            float[] pos = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(),
                    mAnimator.getPhaseY(), from, to);

            double minValue = 0;
            double maxValue = 0;
            double minX = 0;
            double maxX = 0;
            boolean isFirst = true;
            // calc max and min
            for (int j = 0; j < pos.length; j+=2) {
                float x = pos[j];
                float y = pos[j+1];
                if (!mViewPortHandler.isInBoundsRight(x))
                    break;

                // Points left of the content area or outside its vertical range are ignored, but
                // the scan goes on.
                if (!mViewPortHandler.isInBoundsLeft(x) ||
                        !mViewPortHandler.isInBoundsY(y))
                    continue;

                Entry entry = dataSet.getEntryForIndex(from + j/2);
                double val = entry.getY();
                double currentX = entry.getX();
                // The first visible point seeds both extremes. If no point is visible, nothing is
                // drawn for this data set.
                if (isFirst) {
                    minValue = val;
                    minX = currentX;
                    maxValue = val;
                    maxX = currentX;
                    isFirst = false;
                }

                // When values are equal the smaller x wins, so the leftmost of several equal
                // extremes gets the label; for example, the value 7 at x 4 and at x 9 gives maxX
                // 4.
                if (val > maxValue) {
                    maxValue = val;
                    maxX = currentX;
                } else if (val == maxValue) {
                    maxX = Math.min(currentX, maxX);
                }
                if (val < minValue) {
                    minValue = val;
                    minX = currentX;
                } else if (val == minValue) {
                    minX = Math.min(currentX, minX);
                }
            }
            if (isFirst) {
                continue;
            }
            // The height of a digit serves as the line height when the minimum's label is placed
            // below its point.
            int mTextHeight = Utils.calcTextHeight(mValuePaint, "8");

            //画最小值
            if (maxX > minX) {

                // The marker's center x goes through fixLeftRightBound with half the marker width
                // and is then floored at half that width, so the square starts at or right of x 0.
                // The label x uses the larger of the point x and the full marker width.
                int leftAspect = 10;
                String formattedValue = DoubleUtil.format2Digits(minValue, mDigits);
                int textWidth = Utils.calcTextWidth(mValuePaint,  formattedValue);
                float[] points = {(float) minX, (float) minValue};
                trans.pointValuesToPixel(points);

                mValuePaint.setColor(dataSet.getValueTextColor());

                float startX = mViewPortHandler.fixLeftRightBound(points[0], pointWidth / 2f);
                startX = Math.max(startX, pointWidth / 2f);

                drawValueRectPoint(mCirclePaint, c, startX, points[1], rectColor);
                float finalX = mViewPortHandler.fixLeftRightBound(Math.max(points[0], pointWidth), textWidth);
                // The baseline is one text height plus 10 px below the point, so the minimum's
                // label sits under its marker.
                c.drawText(formattedValue, finalX,
                        points[1]  + mTextHeight + leftAspect, mValuePaint);
            } else {
                // When the minimum lies at or to the right of the maximum, its marker and label
                // are placed the same way.
                int leftAspect = 10;
                String formattedValue = DoubleUtil.format2Digits(minValue, mDigits);
                int textWidth = Utils.calcTextWidth(mValuePaint,  formattedValue);
                float[] points = {(float) minX, (float) minValue};
                trans.pointValuesToPixel(points);

                mValuePaint.setColor(dataSet.getValueTextColor());

                float startX = mViewPortHandler.fixLeftRightBound(points[0], pointWidth / 2f);
                startX = Math.max(startX, pointWidth / 2f);

                drawValueRectPoint(mCirclePaint, c, startX, points[1], rectColor);
                float finalX = mViewPortHandler.fixLeftRightBound(Math.max(points[0], pointWidth), textWidth);

                c.drawText(formattedValue, finalX,
                        points[1]  + mTextHeight + leftAspect, mValuePaint);
            }
            //画最大值
            if (maxX > minX) {
                // The maximum's marker x and label x are derived the same way as for the minimum.
                mValuePaint.setColor(dataSet.getValueTextColor());

                int leftAspect = 10;
                String formattedValue = DoubleUtil.format2Digits(maxValue, mDigits);
                int textWidth = Utils.calcTextWidth(mValuePaint,  formattedValue);

                float[] points = {(float) maxX, (float) maxValue};
                trans.pointValuesToPixel(points);

                float startX = mViewPortHandler.fixLeftRightBound(points[0], pointWidth / 2f);
                startX = Math.max(startX, pointWidth / 2f);

                drawValueRectPoint(mCirclePaint, c, startX, points[1], rectColor);
                float finalX = mViewPortHandler.fixLeftRightBound(Math.max(points[0], pointWidth), textWidth);
                // The baseline is 10 px above the point, so the maximum's label sits over its
                // marker.
                c.drawText(formattedValue, finalX,
                        points[1]  - leftAspect, mValuePaint);
            } else {
                // Used when the maximum lies at or to the left of the minimum.
                mValuePaint.setColor(dataSet.getValueTextColor());

                int leftAspect = 10;
                String formattedValue = DoubleUtil.format2Digits(maxValue, mDigits);
                int textWidth = Utils.calcTextWidth(mValuePaint,  formattedValue);

                float[] points = {(float) maxX, (float) maxValue};
                trans.pointValuesToPixel(points);

                float startX = mViewPortHandler.fixLeftRightBound(points[0], pointWidth / 2f);
                startX = Math.max(startX, pointWidth / 2f);

                drawValueRectPoint(mCirclePaint, c, startX, points[1], rectColor);
                float finalX = mViewPortHandler.fixLeftRightBound(Math.max(points[0], pointWidth), textWidth);
                c.drawText(formattedValue, finalX,
                        points[1]  - leftAspect, mValuePaint);
            }






        }
    }




    /**
     * 准备就绪
     */
    private void prepareMinMaxPaint(Paint paint) {
        // Removes any dash effect so the marker is drawn solid.
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // A square cap makes drawPoint render a square whose side equals the stroke width.
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }


    /**
     * 画点
     */
    private void drawValueRectPoint(Paint paint, Canvas canvas, float x, float y, int color) {
        // Draws an outer square pointWidth wide in bgColor, then an inner square half as wide in
        // the given color at the same center; at 3 px per dp, pointWidth is 18, which gives 18 px
        // and 9 px squares.
        prepareMinMaxPaint(paint);

        paint.setStrokeWidth(pointWidth);
        paint.setColor(bgColor);
        canvas.drawPoint(x, y, paint);

        paint.setStrokeWidth(pointWidth / 2f);
        paint.setColor(color);
        canvas.drawPoint(x, y, paint);
    }
}
