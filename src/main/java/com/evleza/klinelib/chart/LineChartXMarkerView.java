/*
 * Marker that shows the timestamp of the highlighted point as year-month-day hour:minute. It finds
 * the item in the list by the entry's x.
 */
package com.evleza.klinelib.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DateUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class LineChartXMarkerView extends MarkerView {
    private List<HisData> mList;
    private TextView tvContent;

    public LineChartXMarkerView(Context context, List<HisData> list) {
        super(context, R.layout.view_mp_real_price_marker);
        mList = list;
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry x is the list index. An out-of-range index leaves the previous text unchanged, and
        // the base call still re-measures the marker's layout.
        int index = (int) e.getX();
        if (mList != null && index < mList.size()) {
            tvContent.setText(DateUtils.formatDate(mList.get(index).getDate(), "yyyy-MM-dd HH:mm"));
        }
        super.refreshContent(e, highlight);
    }
}
