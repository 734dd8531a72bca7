/*
 * Chart tooltip for a pie chart. When a slice is highlighted, it finds the statistics entry whose
 * type equals the slice label and shows that entry's title and its BTC amount, or satoshis when
 * the stored preference is on. It also shows the symbol-prefixed amount with two decimals and
 * digit grouping. It shifts itself sideways depending on which side of the pie the touch falls.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.StatisticsEntity;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.evleza.klinelib.util.DoubleUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieMarkerView extends MarkerView {

    /**
     * Searched by slice label in refreshContent; setmList stores the list it is given, so the
     * caller must not pass null.
     */
    private List<StatisticsEntity> mList = new ArrayList<>();
    private final TextView tvTitle = findViewById(R.id.tv_title);
    private final TextView tvQuantity = findViewById(R.id.tv_quantity);
    private final TextView tvAmount = findViewById(R.id.tv_amount);
    private final DecimalFormat format = new DecimalFormat("###.0");

    public PieMarkerView(Context context) {
        super(context, R.layout.marker_pie);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof PieEntry) {
            PieEntry entry = (PieEntry) e;
            // The first entity with a matching type wins; with no match, the three texts keep
            // their previous values.
            for (StatisticsEntity statisticsEntity : mList) {
                if (entry.getLabel().equals(statisticsEntity.getType())) {
                    tvTitle.setText(statisticsEntity.getMarkerTitle());
                    // The satoshi flag is read on every redraw, so a changed setting shows on the
                    // next highlight.
                    if (AppMk.getInstance().getBooleanValue("is_satoshi_valuation", false)) {
                        tvQuantity.setText(
                            XmlBindingUtils.getSATValuation(statisticsEntity.getBtcAmount(), 0) + " SATS");
                    } else {
                        tvQuantity.setText(statisticsEntity.getBtcAmount() + " BTC");
                    }
                    tvAmount.setText(
                        statisticsEntity.getSymbol() + StringUtil.formatMicrometer(
                            DoubleUtil.format2Decimal(statisticsEntity.getLtAmount(), 2)));
                    break;
                }
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // getChartView must be a PieChart, or the cast on the next line throws.
        MPPointF centerPoint = getChartView().getCenter();
        // Example: width 90, height 40, radius 200. A touch 150 px left of center gives offset
        // (-60, -20), 150 px right gives (-30, -20), and 50 px either way gives (-45, -20). Two
        // thirds of the tooltip therefore sits toward the pie's outer side.
        float dividingLine = ((PieChart) getChartView()).getRadius() / 2;
        float leftOffset = posX - centerPoint.x;
        if (leftOffset < -dividingLine) {
            setOffset(-getWidth() * 2 / 3, -(getHeight() / 2));
        } else if (leftOffset > dividingLine) {
            setOffset(-getWidth() / 3, -(getHeight() / 2));
        } else {
            setOffset(-getWidth() / 2, -(getHeight() / 2));
        }
        return super.getOffsetForDrawingAtPoint(posX, posY);
    }

    public List<StatisticsEntity> getmList() {
        return mList;
    }

    public void setmList(List<StatisticsEntity> mList) {
        this.mList = mList;
    }
}
