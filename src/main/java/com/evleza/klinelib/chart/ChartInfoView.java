package com.evleza.klinelib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.evleza.klinelib.model.HisData;

/**
 * Box showing the values of the highlighted K-line bar. It belongs to a group of charts and moves
 * to the half of them the highlight is not in, so it never covers the touched bar.
 */
public abstract class ChartInfoView extends LinearLayout {

    /**
     * Decimals of prices and of volumes.
     */
    protected int mDigits = 2;
    protected int mVolDigits = 2;

    protected BarLineChartBase[] mLineCharts;

    public ChartInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the bar; preClose is the close of the bar before it.
     */
    public abstract void setData(double preClose, HisData data);

    public void setDigits(int digits) {
        mDigits = digits;
    }

    public void setVolDigits(int volDigits) {
        mVolDigits = volDigits;
    }

    public void setChart(BarLineChartBase... charts) {
        mLineCharts = charts;
    }

    /**
     * With the highlight at x in the left half of the charts the box moves to their right side,
     * otherwise it stays where the layout put it. A box too wide to move stays too.
     */
    void moveAwayFrom(float x) {
        if (mLineCharts == null || mLineCharts.length == 0) {
            return;
        }
        BarLineChartBase chart = mLineCharts[0];
        float[] pts = {x, 0f};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        float room = chart.getWidth() - getWidth() - 2 * getLeft();
        setTranslationX(pts[0] < chart.getWidth() / 2f && room > 0 ? room : 0f);
    }
}
