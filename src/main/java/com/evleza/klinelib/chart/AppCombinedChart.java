package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evleza.klinelib.model.HisData;

import java.util.ArrayList;
import java.util.List;

/**
 * Combined chart of the K-line views. The highlight is marked by two markers, the Y marker at the
 * right edge at the highlighted y and the X marker under the content at the highlighted x. The
 * highlighted y is the value under the finger, or with the close-price limit the bar's own value
 * (its close). Lines show their visible minimum and maximum, bars take the rise or fall colour of
 * their bar. Charts stacked in one view keep a quarter of an x unit free at both ends, so that
 * their x positions line up.
 */
public class AppCombinedChart extends CombinedChart {

    private MarkerView mXMarker;
    private float mYCenter = 0f;
    private boolean mYHighlightLimitClosePrice = false;

    public AppCombinedChart(Context context) {
        super(context);
    }

    public AppCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis.setSpaceMin(0.25f);
        mXAxis.setSpaceMax(0.25f);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        List<DataRenderer> renderers = new ArrayList<>();
        if (getBarData() != null) {
            renderers.add(new KLineBarRenderer(this, mAnimator, mViewPortHandler));
        }
        if (getLineData() != null) {
            renderers.add(new AppLineChartRenderer(this, mAnimator, mViewPortHandler));
        }
        if (getCandleData() != null) {
            renderers.add(new CandleStickChartRenderer(this, mAnimator, mViewPortHandler));
        }
        ((CombinedChartRenderer) mRenderer).setSubRenderers(renderers);
        mRenderer.initBuffers();
    }

    public void setXMarker(MarkerView marker) {
        mXMarker = marker;
    }

    /**
     * A non-zero centre makes both y ranges symmetric around it; 0 leaves them as computed.
     */
    public void setYCenter(float yCenter) {
        mYCenter = yCenter;
    }

    public boolean isYHighlightLimitClosePrice() {
        return mYHighlightLimitClosePrice;
    }

    /**
     * true places the highlighted y on the bar's own value (its close) instead of under the
     * finger.
     */
    public void setYHighlightLimitClosePrice(boolean yHighlightLimitClosePrice) {
        mYHighlightLimitClosePrice = yHighlightLimitClosePrice;
    }

    @Override
    protected void calculateYAxes() {
        super.calculateYAxes();
        if (mYCenter == 0f) {
            return;
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            double half = Math.max(axis.mAxisMaximum - mYCenter, mYCenter - axis.mAxisMinimum);
            axis.mAxisMinimum = mYCenter - half;
            axis.mAxisMaximum = mYCenter + half;
            axis.mAxisRange = 2 * half;
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight h = super.getHighlightByTouchPoint(x, y);
        if (h == null) {
            return null;
        }
        double yValue = mYHighlightLimitClosePrice ? h.getY() : getTransformer(h.getAxis()).getYValueForPixel(y);
        return new Highlight(h.getX(), yValue, h.getXPx(), y, h.getDataIndex(), h.getDataSetIndex(), h.getAxis(),
                mYHighlightLimitClosePrice);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!valuesToHighlight() || mData == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            IDataSet<? extends Entry> set = mData.getDataSetByHighlight(h);
            if (e == null || set == null) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float x = trans.getPixelForX(e.getX());
            float y = trans.getPixelForY(h.getY());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            if (mXMarker != null) {
                mXMarker.refreshContent(e, h);
                mXMarker.draw(canvas, x - mXMarker.getWidth() / 2f, mViewPortHandler.contentBottom());
            }
            if (mMarker != null && mViewPortHandler.isInBoundsY(y)) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, mViewPortHandler.contentRight() - mMarker.getWidth(), y - mMarker.getHeight() / 2f);
            }
        }
    }

    /**
     * Bars in the first colour of their set when their K-line bar rose (close at or above open),
     * in the second when it fell; MACD columns (marked colorZero) by their sign instead.
     */
    private static class KLineBarRenderer extends BarChartRenderer {

        KLineBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        protected int getBarColor(IBarDataSet set, BarEntry e, int index) {
            if (set.getColors().size() < 2 || !(e.getData() instanceof HisData)) {
                return super.getBarColor(set, e, index);
            }
            HisData data = (HisData) e.getData();
            boolean rise = data.isColorZero() ? e.getY() >= 0 : data.getClose() >= data.getOpen();
            return set.getColor(rise ? 0 : 1);
        }
    }
}
