/*
 * Marker that shows a price for the highlighted point, formatted to a set number of digits. The
 * price comes either from the item list or from the highlight's own y value.
 */
package com.evleza.klinelib.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.List;

@SuppressLint("ViewConstructor")
public class LineChartYMarkerView extends MarkerView {
    private TextView tvContent;
    private int digits;
    private List<HisData> mData;

    public LineChartYMarkerView(Context context, int digits) {
        super(context, R.layout.view_mp_real_price_marker);
        this.digits = digits;
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        tvContent.setPadding((int) DensityUtil.dip2px(4), 0, (int) DensityUtil.dip2px(12), 0);
    }

    public List<HisData> getmData() {
        return mData;
    }

    public void setmData(List<HisData> mData) {
        this.mData = mData;
    }

    /**
     * Affects only later refreshContent calls, not the text already shown.
     */
    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        double price;
        // When the highlight flags the close price, the marker shows the close of the item at
        // entry x. It falls back to the entry's own y if the list is unset or too short; for
        // example, x 5 with 5 items uses e.getY(). Otherwise the highlight's y value is shown.
        if (highlight.isYHighlightLimitClosePrice()) {
            if (mData != null && mData.size() > (int) e.getX()) {
                price = mData.get((int) e.getX()).getClose();
            } else {
                price = e.getY();
            }
        } else {
            price = highlight.getY();
        }
        tvContent.setText(DoubleUtil.format2Digits(price, digits));

        super.refreshContent(e, highlight);
    }
}
