// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws candle data sets: a high-low line and an open-close body per candle, in the rising,
 * falling or neutral colour, and each entry's icon above its candle. Values mark only the highest
 * high and the lowest low on screen.
 */
public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * This stub always draws a filled or stroked body for each candle. MPAndroidChart instead
     * draws open and close ticks on a plain high-low line when the set's show-candle-bar option is
     * off.
     */
    private void drawDataSet(Canvas c, ICandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = set.getBarSpace();
        mXBounds.set(mChart, set);
        mRenderPaint.setStrokeWidth(set.getShadowWidth());
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = set.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float x = trans.getPixelForX(e.getX());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            float high = trans.getPixelForY(e.getHigh() * phaseY);
            float low = trans.getPixelForY(e.getLow() * phaseY);
            float open = trans.getPixelForY(e.getOpen() * phaseY);
            float close = trans.getPixelForY(e.getClose() * phaseY);
            int color;
            Paint.Style style;
            if (e.getClose() > e.getOpen()) {
                color = set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else if (e.getClose() < e.getOpen()) {
                color = set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else {
                color = set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
            c.drawLine(x, high, x, low, mRenderPaint);

            float left = trans.getPixelForX(e.getX() - 0.5f + barSpace);
            float right = trans.getPixelForX(e.getX() + 0.5f - barSpace);
            mRenderPaint.setColor(color);
            if (open == close) {
                c.drawLine(left, open, right, open, mRenderPaint);
            } else {
                mRenderPaint.setStyle(style);
                c.drawRect(left, Math.min(open, close), right, Math.max(open, close), mRenderPaint);
            }

            Drawable icon = e.getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                MPPointF offset = set.getIconsOffset();
                int width = icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                int iconX = (int) (x + Utils.convertDpToPixel(offset.x) - width / 2f);
                int iconBottom = (int) (high + Utils.convertDpToPixel(offset.y));
                icon.setBounds(iconX, iconBottom - height, iconX + width, iconBottom);
                icon.draw(c);
            }
        }
    }

    /**
     * Marks the highest high and the lowest low among the candles on screen with their formatted
     * value, the text on the side of the candle facing the middle of the chart.
     */
    @Override
    public void drawValues(Canvas c) {
        // This stub marks only the extremes, with a short leader line. MPAndroidChart writes the
        // formatted high above every candle on screen.
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        List<ICandleDataSet> dataSets = candleData.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ICandleDataSet set = dataSets.get(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            CandleEntry highest = null;
            CandleEntry lowest = null;
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                CandleEntry e = set.getEntryForIndex(j);
                if (e == null || !mViewPortHandler.isInBoundsX(trans.getPixelForX(e.getX()))) {
                    continue;
                }
                if (highest == null || e.getHigh() > highest.getHigh()) {
                    highest = e;
                }
                if (lowest == null || e.getLow() < lowest.getLow()) {
                    lowest = e;
                }
            }
            if (highest == null) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setColor(set.getValueTextColor());
            IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mChart.getDefaultValueFormatter();
            drawMark(c, trans, highest, highest.getHigh(), formatter.getFormattedValue(highest.getHigh(), highest, i, mViewPortHandler));
            drawMark(c, trans, lowest, lowest.getLow(), formatter.getFormattedValue(lowest.getLow(), lowest, i, mViewPortHandler));
        }
    }

    private void drawMark(Canvas c, Transformer trans, CandleEntry e, double value, String text) {
        float x = trans.getPixelForX(e.getX());
        float y = trans.getPixelForY(value * mAnimator.getPhaseY());
        float line = Utils.convertDpToPixel(8f);
        float textHeight = Utils.calcTextHeight(mValuePaint, "8");
        boolean toRight = x < mViewPortHandler.getContentCenter().x;
        float end = toRight ? x + line : x - line;
        mValuePaint.setStyle(Paint.Style.FILL);
        c.drawLine(x, y, end, y, mValuePaint);
        mValuePaint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
        c.drawText(text, toRight ? end + 2 : end - 2, y + textHeight / 2f, mValuePaint);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * Cross lines through each highlighted candle, at the highlight's y.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (Highlight high : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry e = set.getEntryForIndex(set.getEntryIndex(high.getX(), DataSet.Rounding.CLOSEST));
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.getPixelForX(e.getX());
            // MPAndroidChart puts this y halfway between the candle's high and low, not at the
            // highlight's own y.
            float y = trans.getPixelForY(high.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            high.setDraw(x, y);
            drawHighlightLines(c, x, y, set);
        }
    }
}
