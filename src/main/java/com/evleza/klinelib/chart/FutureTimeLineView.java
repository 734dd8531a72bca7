/*
 * Shows a futures position on a time-line chart. The liquidation and average entry prices become
 * unlabelled horizontal lines on the price chart's right axis, and there are no visibility flags:
 * a nonzero price always draws its line. initChartPrice sets up the price legend according to
 * ismIsTimeLine and any custom entries, and installs a LiquidYAxisRender on the volume chart's
 * right axis. The position description and the out-of-range liquidation label work the same way as
 * in the main/sub view, and the liquidation label is skipped in landscape.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import cn.udesk.R;

import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.ThemePref;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.YAxis;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.List;

public class FutureTimeLineView extends StandardTimeLineView {

    private LimitLineNoLabel mLiqPriceLimitLine;  // 强平价
    private LimitLineNoLabel mAvgEntryPriceLimitLine; // 开仓均价
    private double mLiqPrice; //强平价
    private double mAvgEntryPrice; //开仓均价
    private LiquidYAxisRender liquidYAxisRender;
    private int entryColor;
    /**
     * Read only in initChartPrice, so entries passed to setLegendEntries take effect the next time
     * initChartPrice runs.
     */
    private LegendEntry[] legendEntries;

    public FutureTimeLineView(Context context) {
        this(context, null);
    }

    public FutureTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FutureTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initChartPrice() {
        super.initChartPrice();

        Legend chartPriceLegend = mChartPrice.getLegend();
        // In time-line mode with entries, a custom legend with line forms is drawn inside the
        // chart at the bottom left, offset 15 and 40, with 10-point text and the bold typeface if
        // one exists. In time-line mode without entries, the legend is disabled.
        if (ismIsTimeLine) {
            if (legendEntries != null) {
                chartPriceLegend.setTextSize(10f);
                if (mTypefaceBold != null) {
                    chartPriceLegend.setTypeface(mTypefaceBold);
                }
                chartPriceLegend.setForm(Legend.LegendForm.LINE);
                chartPriceLegend.setCustom(legendEntries);
                chartPriceLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                chartPriceLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
                chartPriceLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                chartPriceLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                chartPriceLegend.setDrawInside(true);
                chartPriceLegend.setYOffset(40f);
                chartPriceLegend.setXOffset(15f);
                chartPriceLegend.setEnabled(true);
            } else {
                chartPriceLegend.setEnabled(false);
            }
        } else {
            chartPriceLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            chartPriceLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
            chartPriceLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            chartPriceLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            chartPriceLegend.setDrawInside(true);
            chartPriceLegend.setXOffset(15f);
            // Outside time-line mode, custom entries are dropped and the legend is disabled, so
            // entries from an earlier time-line setup are not kept.
            chartPriceLegend.resetCustom();
            chartPriceLegend.setEnabled(false);
        }

        YAxis rightAxis = mChartVolume.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Replaces the volume chart's right-axis renderer, reusing its transformer so axis values
        // map to the same pixels.
        liquidYAxisRender = new LiquidYAxisRender(mChartVolume.getViewPortHandler(), mChartVolume.getAxisRight(), mChartVolume.getRendererRightYAxis().getTransformer());
        mChartVolume.setRendererRightYAxis(liquidYAxisRender);
    }

    public void setLegendEntries(LegendEntry[] legendEntries) {
        this.legendEntries = legendEntries;
    }

    @Override
    protected void setOffset(int limitStart) {
        // limitStart is taken in dp and becomes the right offset of both charts, so their right
        // edges line up. The price chart also reserves 20 dp at the top and 90 dp at the bottom,
        // and the volume chart 18 dp at the bottom. For example, limitStart 60 gives a right
        // offset of dip2px(60) on both charts.
        mChartPrice.setViewPortOffsets(0, DensityUtil.dip2px(20), DensityUtil.dip2px(limitStart), DensityUtil.dip2px(90f));
        mChartVolume.setViewPortOffsets(0f, 0, DensityUtil.dip2px(limitStart), DensityUtil.dip2px(18));
    }


    @Override
    public void initChartListener(MyChartInfoView chartInfoView) {
        super.initChartListener(chartInfoView);
    }

    public void setLiqPriceLimitLine(double liqPrice) {
        mLiqPrice = liqPrice;
        // The old line is removed before the zero check, so passing 0 clears the line.
        mChartPrice.getAxisRight().removeLimitLine(mLiqPriceLimitLine);
        if (liqPrice == 0) {
            mChartPrice.invalidate();
        } else {
            mLiqPriceLimitLine = new LimitLineNoLabel(liqPrice);
            mLiqPriceLimitLine.setLineColor(getResources().getColor(R.color.base_color_market_text_red));
            // The start and end colours are the same red, so the shader paints a uniform red
            // whatever the coordinates are.
            mLiqPriceLimitLine.setmLinearGradient(new LinearGradient(
                    mChartPrice.getViewPortHandler().contentLeft(),
                    Double.valueOf(liqPrice).floatValue(),
                    mChartPrice.getViewPortHandler().contentRight(),
                    Double.valueOf(liqPrice).floatValue(),
                    getResources().getColor(R.color.base_color_market_text_red),
                    getResources().getColor(R.color.base_color_market_text_red),
                    Shader.TileMode.CLAMP));
            mLiqPriceLimitLine.setLineWidth(1f);
            // A short 2-on, 6-off dash.
            mLiqPriceLimitLine.enableDashedLine(2f, 6f, 0);
            mChartPrice.getAxisRight().addLimitLine(mLiqPriceLimitLine);
            mChartPrice.invalidate();
        }
    }

    /**
     * isLong is not stored here. entryColor is recomputed only for a nonzero entry price; with 0,
     * the previous colour stays for the description.
     */
    public void setAvgEntryPriceLimitLine(boolean isLong, double avgEntryPrice) {
        mAvgEntryPrice = avgEntryPrice;
        mChartPrice.getAxisRight().removeLimitLine(mAvgEntryPriceLimitLine);
        if (0 == avgEntryPrice) {
            mChartPrice.invalidate();
        } else {
            mAvgEntryPriceLimitLine = new LimitLineNoLabel(avgEntryPrice);
            // dValue is the last price minus the entry price. For a long position, a non-negative
            // value picks the increase colour, and for a short position the colours are swapped.
            // For example, entry 100 and last 95 give -5: decrease for long, increase for short.
            double dValue = mLastPrice - avgEntryPrice;

            if (isLong) {//多仓
                if (dValue >= 0) {
                    entryColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");
                } else {
                    entryColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
                }
            } else {//空仓
                if (dValue >= 0) {
                    entryColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
                } else {
                    entryColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");
                }
            }
            // Unlike the labelled view, the line itself takes entryColor, so its colour follows
            // the position side and the last price.
            mAvgEntryPriceLimitLine.setLineColor(entryColor);
            mAvgEntryPriceLimitLine.setLineWidth(1f);
            mChartPrice.getAxisRight().addLimitLine(mAvgEntryPriceLimitLine);
            mChartPrice.invalidate();
        }
    }

    @Override
    public void resetViewData() {
        super.resetViewData();
        // Zeroing uses the setters' convention that 0 means absent, so the liquidation label check
        // and later rebuilds see no position.
        mAvgEntryPrice = 0;
        mLiqPrice = 0;
    }

    @Override
    public void initData(List<HisData> datas, boolean ismIsTimeLine, int limitStart) {
        // Clears any previous position description and the axis liquidation label before loading
        // new data, as long as the renderer exists.
        setPositionInfoDescription("", "", false);
        super.initData(datas, ismIsTimeLine, limitStart);
    }

    /**
     * When isOpen is false and the renderer exists, it clears the description and the axis label.
     * Otherwise it draws the entry and liquidation text, choosing the four-entry colour array for
     * a language tag starting with "zh" and the six-entry array for any other.
     */
    public void setPositionInfoDescription(String entryPrice, String liquidationPrice, boolean isOpen) {
        if (!isOpen && liquidYAxisRender != null) {
            clearDescription(mChartPrice);
            liquidYAxisRender.setLiqPriceEnable(false);
            return;
        }

        String openPrice = DoubleUtil.format2Digits(entryPrice, mDigits);
        String liquidPrice = DoubleUtil.format2Digits(liquidationPrice, mDigits);

        int[] colors = new int[]{entryColor, entryColor, entryColor,
                getResources().getColor(R.color.market_red), getResources().getColor(R.color.market_red), getResources().getColor(R.color.market_red)};

        int[] colors_zh = new int[]{entryColor, entryColor,
                getResources().getColor(R.color.market_red), getResources().getColor(R.color.market_red)};

        boolean chinese = LocaleUtil.getLocaleTagByLocale(LocaleUtil.getSetLanguageLocale(getContext())).startsWith("zh");
        String openTxt = getContext().getString(com.melverex.exchange.R.string.future_entry_price);
        String pollTxt = getContext().getString(com.melverex.exchange.R.string.future_liquidation_price);

        String symbolStr = String.format("%s %s %s %s", openTxt, openPrice, pollTxt, liquidPrice);
        setDescription(mChartPrice, symbolStr, chinese ? colors_zh : colors, 20, 0);
    }

    /**
     * The range starts at the axis minimum raised by spaceBottom percent of (maximum − minimum)
     * and ends at the axis maximum.
     */
    private void fixLiqLabel() {
        double top = mChartPrice.getAxisRight().getAxisMaximum();
        double bottom = mChartPrice.getAxisRight().getAxisMinimum();
        double spaceBottom = (top - bottom) / 100 * mChartPrice.getAxisRight().getSpaceBottom();

        showLiqLabel(bottom + spaceBottom, top);
    }

    /**
     * A liquidation price outside the visible range sets the axis label title and formatted value;
     * one inside it disables the label. Either way, the volume chart is refreshed and redrawn
     * after 300 ms.
     */
    private void showLiqLabel(double visibleYMin, double visibleYMax) {
        if (isLand || liquidYAxisRender == null) {
            return;
        }
        if (mLiqPrice < visibleYMin || mLiqPrice > visibleYMax) {
            liquidYAxisRender.setLiqPriceTitle(getContext().getString(com.melverex.exchange.R.string.future_liquidation_price));
            liquidYAxisRender.setLiqPrice(mChartPrice.getAxisRight().getValueFormatter().getFormattedValue(mLiqPrice, mChartPrice.getAxisRight()));
            mChartVolume.notifyDataSetChanged();
            mChartVolume.postInvalidateDelayed(300);
        } else {
            liquidYAxisRender.setLiqPriceEnable(false);
            mChartVolume.notifyDataSetChanged();
            mChartVolume.postInvalidateDelayed(300);
        }
    }
}
