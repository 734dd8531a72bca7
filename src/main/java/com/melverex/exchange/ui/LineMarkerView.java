/*
 * Chart marker that, when a point on the funds line chart is highlighted, fills a date label and a
 * total-balance label from the FundsLine object attached to that entry, then places itself centred
 * above the point.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.FundsLineBean;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.StringUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.evleza.klinelib.util.DoubleUtil;

public class LineMarkerView extends MarkerView {

    private final TextView tvDate;
    private final TextView tvAmount;

    public LineMarkerView(Context context) {
        super(context, R.layout.marker_line);
        tvDate = findViewById(R.id.tv_date);
        tvAmount = findViewById(R.id.tv_amount);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry data that is null or not a FundsLine throws here, and the exception is swallowed,
        // so the labels keep whatever text they last showed.
        try {
            FundsLineBean.FundsLine data = (FundsLineBean.FundsLine) e.getData();
            tvDate.setText(data.getTimeDate());
            String format = getContext().getString(R.string.total_balance_s);
            // The amount is formatted to two decimals, passed through formatMicrometer and
            // suffixed with the app's money unit before it fills the total_balance_s format
            // string.
            tvAmount.setText(String.format(format, ": " + StringUtil.formatMicrometer(DoubleUtil.format2Decimal(data.getLtTotal(), 2)) + " " + AppMk.getInstance().getMoneyUnit()));
        } catch (Exception ex) {
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer halving of the width centres the marker horizontally; e.g. a 200x60 marker gives
        // an offset of (-100, -78), so it sits 18 px above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 18);
    }
}
