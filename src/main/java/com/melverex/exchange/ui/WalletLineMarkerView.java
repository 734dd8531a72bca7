/*
 * Draws a marker on the wallet funds line chart. When a point is highlighted, it shows that
 * entry's date and total amount, with the amount rounded to two decimals, grouped and followed by
 * the money unit, or masked when balances are hidden. getOffset places the marker up and to the
 * left of the point.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.widget.TextView;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.entity.FundsLineBean;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.StringUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.evleza.klinelib.util.DoubleUtil;

public class WalletLineMarkerView extends MarkerView {

    private final TextView tvDate, tvAmount;

    public WalletLineMarkerView(Context context) {
        super(context, R.layout.wallet_marker_line);
        tvDate = findViewById(R.id.tv_date);
        tvAmount = findViewById(R.id.tv_amount);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // The entry data must be a FundsLine. Any failure, including other data, is swallowed
            // and leaves the previous text in place, and super.refreshContent still runs.
            FundsLineBean.FundsLine line = (FundsLineBean.FundsLine) e.getData();
            tvDate.setText(line.getTimeDate());
            if (CommonMK.decodeBoolean("hideBalances")) {
                tvAmount.setText("*****");
            } else {
                tvAmount.setText(StringUtil.formatMicrometer(DoubleUtil.format2Decimal(line.getLtTotal(), 2)) + " " + AppMk.getInstance().getMoneyUnit());
            }

        } catch (Exception ignore) {

        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative full width and height put the marker's bottom-right corner 7dp to the left of
        // and 3dp above the highlighted point.
        return new MPPointF(-getWidth() - DensityUtil.dip2px(7), -getHeight() - DensityUtil.dip2px(3));
    }
}
