package com.evleza.klinelib.chart;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.evleza.klinelib.model.HisData;

import java.util.List;

/**
 * Selection listener of one chart of a group: a selected bar is shown in the info box (when it is
 * enabled) and highlighted at the same x in the other charts of the group; clearing the selection
 * hides the box and clears the others.
 */
public class InfoViewListener implements OnChartValueSelectedListener {

    /**
     * selectValue gets the selected bar, highlightValue the bar with the close of the bar before
     * it, noSelectValue the clearing of the selection.
     */
    public interface DescriptionListener {
        void selectValue(HisData data);

        void noSelectValue();

        void highlightValue(double preClose, HisData data);
    }

    private final List<HisData> mList;
    private final ChartInfoView mInfoView;
    private boolean mInfoEnable;
    private final DescriptionListener mListener;
    private final BarLineChartBase[] mOtherCharts;

    /**
     * list is kept, not copied: the entries' x are indexes into it. otherCharts may include the
     * chart this listener is set on; that chart keeps its own highlight.
     */
    public InfoViewListener(Context context, List<HisData> list, ChartInfoView infoView, boolean infoEnable,
                            DescriptionListener listener, BarLineChartBase... otherCharts) {
        mList = list;
        mInfoView = infoView;
        mInfoEnable = infoEnable;
        mListener = listener;
        mOtherCharts = otherCharts;
    }

    public void setInfoEnable(boolean infoEnable) {
        mInfoEnable = infoEnable;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        int index = (int) e.getX();
        if (index < 0 || index >= mList.size()) {
            return;
        }
        HisData data = mList.get(index);
        double preClose = index > 0 ? mList.get(index - 1).getClose() : data.getOpen();

        // The listener runs first: it sets how the price chart places its y highlight.
        mListener.selectValue(data);
        mListener.highlightValue(preClose, data);

        if (mInfoEnable) {
            mInfoView.setData(preClose, data);
            mInfoView.setVisibility(View.VISIBLE);
            mInfoView.moveAwayFrom(h.getX());
        }

        for (BarLineChartBase chart : mOtherCharts) {
            if (isSource(chart, h)) {
                continue;
            }
            float[] pts = {h.getX(), 0f};
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
            Highlight other = chart.getHighlightByTouchPoint(pts[0], h.getYPx());
            chart.highlightValues(other == null ? null : new Highlight[]{other});
        }
    }

    private static boolean isSource(BarLineChartBase chart, Highlight h) {
        Highlight[] highlighted = chart.getHighlighted();
        if (highlighted == null) {
            return false;
        }
        for (Highlight highlight : highlighted) {
            if (highlight == h) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNothingSelected() {
        mInfoView.setVisibility(View.INVISIBLE);
        for (BarLineChartBase chart : mOtherCharts) {
            chart.highlightValues(null);
        }
        mListener.noSelectValue();
    }
}
