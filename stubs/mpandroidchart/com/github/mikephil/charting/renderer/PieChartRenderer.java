// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the slices clockwise from the top, each sweeping its share of 360 degrees in its colour,
 * then the translucent ring and the hole over the middle. Slice values and labels are not drawn:
 * the app's pie turns both off.
 */
public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;

    private final Paint mHolePaint;
    private final Paint mTransparentCirclePaint;
    private final RectF mCircleBox = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Unlike MPAndroidChart, this stub starts every pie at the top (-90 degrees) instead of at the
     * chart's rotation angle, and leaves no slice space between slices.
     */
    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (!set.isVisible() || sum <= 0) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        mCircleBox.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float angle = -90f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = Math.abs(e.getValue()) / sum * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(j));
            c.drawArc(mCircleBox, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
        if (transparentRadius > 0) {
            mTransparentCirclePaint.setColor(mChart.getTransparentCircleColor());
            mTransparentCirclePaint.setAlpha(100);
            c.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
        }
        float holeRadius = radius * mChart.getHoleRadius() / 100f;
        if (holeRadius > 0 && Color.alpha(mChart.getHoleColor()) > 0) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
    }

    /**
     * Empty here, while MPAndroidChart draws the slice values and entry labels in this method.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
