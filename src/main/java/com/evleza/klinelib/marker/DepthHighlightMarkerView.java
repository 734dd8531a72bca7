package com.evleza.klinelib.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.BAItem;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Marker of the depth chart's highlight: on the x axis it shows the price of the highlighted
 * level, on the y axis its accumulated depth, each with its own decimals.
 */
@SuppressLint("ViewConstructor")
public class DepthHighlightMarkerView extends MarkerView {
    private final TextView tvContent;
    private final boolean isXMarker;
    private int digits;

    public DepthHighlightMarkerView(Context context, int digits, boolean isXMarker) {
        super(context, R.layout.view_mp_real_price_marker);
        this.digits = digits;
        this.isXMarker = isXMarker;
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Depth entries carry their BAItem price level.
        if (isXMarker) {
            tvContent.setText(DoubleUtil.format2Decimal(((BAItem) e.getData()).getPrice(), digits));
        } else {
            tvContent.setText(DoubleUtil.format2Decimal(e.getY(), digits));
        }
        super.refreshContent(e, highlight);
    }
}
