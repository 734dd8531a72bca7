/*
 * Shows the open, close, high, low, volume, absolute change and percent change of one candle. It
 * uses either a floating popup layout or a compact top-bar layout, picked once at construction.
 * The constructor inflates the chosen layout into this view and looks up seven text views by id,
 * so both layouts must define every id or setData fails on a null view. setData fills those views
 * from a HisData, using the precision fields mDigits and mVolDigits from ChartInfoView, and
 * colours both change values through DisplayUtils.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class MyChartInfoView extends ChartInfoView {

    private TextView change_percent;
    private TextView h_price;
    private TextView vol_24;
    private TextView l_price;

    private TextView vol_change_value;
    private TextView open_price;
    private TextView close_price;

    private int colorChange;
    private int mUpColor;
    private int mDownColor;

    private boolean isWindowFloat;
    public MyChartInfoView(Context context) {
        this(context, null);
    }

    public MyChartInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChartInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the MyChartInfoView styleable. With no attrs it
        // defaults to true, so a view built in code gets the floating layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyChartInfoView, defStyleAttr, 0);
        // 浮窗使用弹窗布局，否则使用顶部紧凑布局
        isWindowFloat = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if (isWindowFloat) {
            LayoutInflater.from(context).inflate(R.layout.my_chart_info, this);
            setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chart_info_float));
        }else {
            LayoutInflater.from(context).inflate(R.layout.my_chart_info_top, this);
            setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chart_info));
        }

        change_percent = (TextView) findViewById(R.id.change_percent);
        h_price = (TextView) findViewById(R.id.h_price);
        l_price = (TextView) findViewById(R.id.l_price);

        vol_24 = (TextView) findViewById(R.id.vol_24);

        open_price = (TextView) findViewById(R.id.open_price);
        close_price = (TextView) findViewById(R.id.close_price);
        vol_change_value = (TextView) findViewById(R.id.vol_change_value);

        colorChange = AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_1);
        mUpColor = ContextCompat.getColor(context, cn.udesk.R.color.base_color_market_text_green);
        mDownColor = ContextCompat.getColor(context, cn.udesk.R.color.base_color_market_text_red);


        // A clickable view consumes touches on itself, so they are not passed through to the chart
        // underneath.
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setData(double preClose, HisData point) {
        open_price.setText(DoubleUtil.format2Digits(point.getOpen(), mDigits));
        close_price.setText(DoubleUtil.format2Digits(point.getClose(), mDigits));
        h_price.setText(DoubleUtil.format2Digits(point.getHigh(), mDigits));
        l_price.setText(DoubleUtil.format2Digits(point.getLow(), mDigits));

        // Volume uses its own precision mVolDigits, and trailing zeros and a bare trailing dot are
        // stripped after formatting.
        vol_24.setText(StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(point.getVol(), mVolDigits)));

        // The shown change is close minus open for this candle, prefixed with its sign.
        vol_change_value.setText(XmlBindingUtils.getSignNumber(DoubleUtil.format2DigitsDown(point.getClose() -point.getOpen(), mDigits)));
        // The colour follows point.getChange(), not the close minus open value printed above.
        vol_change_value.setTextColor(DisplayUtils.getColor(getContext(),point.getChange()));

        // A plus is added only for values above zero, so 0 shows with no sign.
        change_percent.setText((point.getChangePercent() > 0 ? "+" : "") + DoubleUtil.format2Digits(point.getChangePercent(), 2) + "%");
        change_percent.setTextColor(DisplayUtils.getColor(getContext(),point.getChangePercent()));
    }

    private int getColor(double value, double valueP) {
        if (value == valueP) {
            return colorChange;
        } else if (value > valueP) {
            return mDownColor;
        } else {
            return mUpColor;
        }
    }
}
