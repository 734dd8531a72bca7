// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws bar data sets: each bar from 0 to its value, getBarWidth() wide, with an optional border.
 * A highlighted bar gets a vertical line in the set's highlight colour through its middle, so
 * even a bar of height 0 shows the highlight.
 */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;

    private final Paint mBarBorderPaint;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Each entry is one rectangle from 0 to its y, so stacked entries are not split into segments
     * and no bar shadow is drawn. MPAndroidChart draws each stack value in its own colour, and
     * draws the shadow when the chart enables it.
     */
    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        float half = barData.getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mBarBorderPaint.setColor(set.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getBarBorderWidth()));
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null) {
                    continue;
                }
                double y = e.getY() * phaseY;
                mBarRect.set(trans.getPixelForX(e.getX() - half), trans.getPixelForY(Math.max(y, 0)),
                        trans.getPixelForX(e.getX() + half), trans.getPixelForY(Math.min(y, 0)));
                if (!mViewPortHandler.isInBoundsLeft(mBarRect.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarRect.left)) {
                    break;
                }
                mRenderPaint.setColor(getBarColor(set, e, j));
                c.drawRect(mBarRect, mRenderPaint);
                if (set.getBarBorderWidth() > 0f) {
                    c.drawRect(mBarRect, mBarBorderPaint);
                }
            }
        }
    }

    /**
     * Colour of the bar at index; the set's colours are used in turn.
     */
    protected int getBarColor(IBarDataSet set, BarEntry e, int index) {
        return set.getColor(index);
    }

    /**
     * This stub draws no value texts, unlike MPAndroidChart, which writes each bar's formatted
     * value when the set draws values.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * Here a highlight is a thin vertical line, whereas MPAndroidChart fills the highlighted bar's
     * rectangle in the set's highlight colour at its highlight alpha.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForIndex(set.getEntryIndex(high.getX(), DataSet.Rounding.CLOSEST));
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(e.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            high.setDraw(x, y);
            mHighlightPaint.setPathEffect(null);
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
