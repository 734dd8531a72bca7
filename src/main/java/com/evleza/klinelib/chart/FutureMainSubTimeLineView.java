/*
 * Marks a futures position on a price chart. The liquidation, average entry, take-profit and
 * stop-loss prices each become a dashed, labelled horizontal limit line on the price chart's right
 * axis. Each setter stores its price, removes the line it drew before, and adds a new line only
 * when the price is nonzero and that line's visibility flag is on. The four flags are read from
 * persisted storage in initSetting, and each open toggle reruns its setter with the stored price.
 * initChartPrice installs a LiquidYAxisRender on the volume chart's right axis, which showLiqLabel
 * and setPositionInfoDescription drive.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.ThemePref;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.List;

public class FutureMainSubTimeLineView extends StandardMainSubTimeLineView {

    /**
     * These hold the line each setter last added, so the next call can remove exactly that object
     * before it adds a replacement.
     */
    private LimitLineCurrentPrice mLiqPriceLimitLine;  // 强平价
    private LimitLineCurrentPrice mAvgEntryPriceLimitLine; // 开仓均价
    private LimitLineCurrentPrice mTakeProfitLimitLine;  //止盈价
    private LimitLineCurrentPrice mStopLossLimitLine;  //止损价
    /**
     * The stored prices let updateSetting and the open toggles rebuild lines without the caller
     * passing the price again; a value of 0 means no line.
     */
    private double mLiqPrice; //强平价
    private double mAvgEntryPrice; //开仓均价
    private double mTakeProfitPrice; //止盈价
    private double mStopLossPrice; //止损价
    private LiquidYAxisRender liquidYAxisRender;
    /**
     * Set by setAvgEntryPriceLimitLine and read by setPositionInfoDescription, so the description
     * colour depends on the most recent entry-price call.
     */
    private int entryColor;

    /**
     * Kept so that setAvgEnterLimitLineOpen and updateSetting can rebuild the entry line with the
     * same side.
     */
    private boolean isLong;

    /**
     * Visibility gates checked inside each setter; while a flag is false, its price is still
     * stored but no line is drawn.
     */
    private boolean liquidationLimitOpen;
    private boolean avgEntryLimitOpen;
    private boolean takeProfitLimitOpen;
    private boolean stopLossLimitOpen;

    public FutureMainSubTimeLineView(Context context) {
        this(context, null);
    }

    public FutureMainSubTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FutureMainSubTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initSetting() {
        super.initSetting();
        // The defaults apply when nothing is stored: liquidation and entry lines are shown, and
        // take-profit and stop-loss lines are hidden.
        liquidationLimitOpen = CommonMK.decodeBoolean("MK_LIQ_OPEN", true);
        avgEntryLimitOpen = CommonMK.decodeBoolean("AVG_ENTER_OPEN", true);
        takeProfitLimitOpen = CommonMK.decodeBoolean("TAKE_PROFIT_OPEN", false);
        stopLossLimitOpen = CommonMK.decodeBoolean("STOP_LOSS_OPEN", false);
    }

    @Override
    public void updateSetting() {
        super.updateSetting();
        // Replays all four setters with the stored values, so every line is rebuilt with the
        // current flags, digits and offsets after the base settings change.
        setLiqPriceLimitLine(mLiqPrice);
        setAvgEntryPriceLimitLine(isLong, mAvgEntryPrice);
        setTakeProfitLimitLine(mTakeProfitPrice);
        setStopLossLimitLine(mStopLossPrice);
    }

    @Override
    protected void initChartPrice() {
        super.initChartPrice();

        // The volume chart's right axis keeps only its labels, placed outside the chart, which
        // leaves room for the liquidation label the custom renderer draws.
        YAxis rightAxis = mChartVolume.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // The renderer is built from the existing renderer's transformer, so the value-to-pixel
        // mapping stays the same when it is replaced.
        liquidYAxisRender = new LiquidYAxisRender(mChartVolume.getViewPortHandler(), mChartVolume.getAxisRight(), mChartVolume.getRendererRightYAxis().getTransformer());
        mChartVolume.setRendererRightYAxis(liquidYAxisRender);
    }

    @Override
    public void initData(List<HisData> datas, int limitStart) {
        // The description is cleared before new data loads so stale position text does not carry
        // over. This needs liquidYAxisRender to exist; otherwise the early return is skipped.
        setPositionInfoDescription("", "", false);
        super.initData(datas, limitStart);
    }

    public void setLiqPriceLimitLine(double liqPrice) {
        mLiqPrice = liqPrice;
        // The old line is removed before the zero and flag check, so passing 0 or turning the flag
        // off erases the line that was shown.
        mChartPrice.getAxisRight().removeLimitLine(mLiqPriceLimitLine);
        if (liqPrice == 0 || !liquidationLimitOpen) {
            mChartPrice.invalidate();
        } else {
            // The label is the localized name, two spaces, then the price formatted to mDigits
            // decimals.
            mLiqPriceLimitLine = new LimitLineCurrentPrice(liqPrice, BasicLibApp.Companion.getContext().getString(R.string.forced_flat_line) + "  " + DoubleUtil.format2Decimal(liqPrice, mDigits));
            mLiqPriceLimitLine.enableDashedLine(14f, 7f, 0);
            mLiqPriceLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_6434a4));
            mLiqPriceLimitLine.setLineWidth(1f);
            mLiqPriceLimitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
            mLiqPriceLimitLine.setTextSize(4f);
            // Each of the four lines shifts its label by a different multiple of limitWidth, so
            // labels at similar prices do not overlap. For example, limitStart 50 and limitWidth
            // 60 give 110, 170, 230 and 290 for liquidation, entry, take-profit and stop-loss.
            mLiqPriceLimitLine.setXOffset(limitStart + limitWidth);
            mLiqPriceLimitLine.setYOffset(-3f);
            mLiqPriceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            mLiqPriceLimitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_6434a4));
            mChartPrice.getAxisRight().addLimitLine(mLiqPriceLimitLine);
            mChartPrice.invalidate();
        }
    }

    /**
     * Only a real change reruns the setter, so repeating the same value does not rebuild the line.
     */
    public void setLiqPriceLimitLineOpen(boolean open) {
        if (liquidationLimitOpen != open) {
            liquidationLimitOpen = open;
            setLiqPriceLimitLine(mLiqPrice);
        }
    }

    public void setAvgEntryPriceLimitLine(boolean isLong, double avgEntryPrice) {
        this.isLong = isLong;
        mAvgEntryPrice = avgEntryPrice;
        // dValue is the last price minus the entry price. For a long position, dValue >= 0 picks
        // the increase colour; for a short position the colours are swapped. For example, entry
        // 100 and last 105 give dValue 5: increase for long, decrease for short. This colour is
        // used by the description; the line itself uses a fixed colour.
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

        mChartPrice.getAxisRight().removeLimitLine(mAvgEntryPriceLimitLine);
        if (0 == avgEntryPrice || !avgEntryLimitOpen) {
            mChartPrice.invalidate();
        } else {
            mAvgEntryPriceLimitLine = new LimitLineCurrentPrice(avgEntryPrice, getContext().getString(R.string.position_line) + "  " + DoubleUtil.format2Decimal(avgEntryPrice, mDigits));
            mAvgEntryPriceLimitLine.enableDashedLine(14f, 7f, 0);
            mAvgEntryPriceLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_ecc413));
            mAvgEntryPriceLimitLine.setLineWidth(1f);
            mAvgEntryPriceLimitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
            mAvgEntryPriceLimitLine.setTextSize(4f);
            // Second label slot: limitStart + 2 × limitWidth.
            mAvgEntryPriceLimitLine.setXOffset(limitStart + limitWidth * 2);
            mAvgEntryPriceLimitLine.setYOffset(-3f);
            mAvgEntryPriceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            mAvgEntryPriceLimitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_ecc413));
            mChartPrice.getAxisRight().addLimitLine(mAvgEntryPriceLimitLine);
            mChartPrice.invalidate();
        }
    }

    /**
     * Rebuilds with the stored side and price, so toggling never needs fresh position data.
     */
    public void setAvgEnterLimitLineOpen(boolean open) {
        if (avgEntryLimitOpen != open) {
            avgEntryLimitOpen = open;
            setAvgEntryPriceLimitLine(isLong, mAvgEntryPrice);
        }
    }

    public void setTakeProfitLimitLine(double takeProfitPrice) {
        mTakeProfitPrice = takeProfitPrice;
        mChartPrice.getAxisRight().removeLimitLine(mTakeProfitLimitLine);
        if (takeProfitPrice == 0 || !takeProfitLimitOpen) {
            mChartPrice.invalidate();
        } else {
            mTakeProfitLimitLine = new LimitLineCurrentPrice(takeProfitPrice, getContext().getString(R.string.take_profit_line) + "  " + DoubleUtil.format2Decimal(takeProfitPrice, mDigits));
            mTakeProfitLimitLine.enableDashedLine(14f, 7f, 0);
            mTakeProfitLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_cf780b));
            mTakeProfitLimitLine.setLineWidth(1f);
            mTakeProfitLimitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
            mTakeProfitLimitLine.setTextSize(4f);
            // Third label slot: limitStart + 3 × limitWidth.
            mTakeProfitLimitLine.setXOffset(limitStart + limitWidth * 3);
            mTakeProfitLimitLine.setYOffset(-3f);
            mTakeProfitLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            mTakeProfitLimitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_cf780b));
            mChartPrice.getAxisRight().addLimitLine(mTakeProfitLimitLine);
            mChartPrice.invalidate();
        }
    }

    public void setTakeProfitLimitLineOpen(boolean open) {
        if (takeProfitLimitOpen != open) {
            takeProfitLimitOpen = open;
            setTakeProfitLimitLine(mTakeProfitPrice);
        }
    }

    public void setStopLossLimitLine(double stopLossPrice) {
        mStopLossPrice = stopLossPrice;
        mChartPrice.getAxisRight().removeLimitLine(mStopLossLimitLine);
        if (stopLossPrice == 0 || !stopLossLimitOpen) {
            mChartPrice.invalidate();
        } else {
            mStopLossLimitLine = new LimitLineCurrentPrice(stopLossPrice, getContext().getString(R.string.stop_loss_line) + "  " + DoubleUtil.format2Decimal(stopLossPrice, mDigits));
            mStopLossLimitLine.enableDashedLine(14f, 7f, 0);
            mStopLossLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_f600ff));
            mStopLossLimitLine.setLineWidth(1f);
            mStopLossLimitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
            mStopLossLimitLine.setTextSize(4f);
            // Fourth label slot: limitStart + 4 × limitWidth.
            mStopLossLimitLine.setXOffset(limitStart + limitWidth * 4);
            mStopLossLimitLine.setYOffset(-3f);
            mStopLossLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            mStopLossLimitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_f600ff));
            mChartPrice.getAxisRight().addLimitLine(mStopLossLimitLine);
            mChartPrice.invalidate();
        }
    }

    public void setStopLossLimitLineOpen(boolean open) {
        if (stopLossLimitOpen != open) {
            stopLossLimitOpen = open;
            setStopLossLimitLine(mStopLossPrice);
        }
    }

    /**
     * When isOpen is false and the renderer exists, it clears the description, disables the axis
     * liquidation label and returns. Otherwise it formats both prices to mDigits and draws the
     * text "entry label, entry price, liquidation label, liquidation price".
     */
    public void setPositionInfoDescription(String entryPrice, String liquidationPrice, boolean isOpen) {
        if (!isOpen && liquidYAxisRender != null) {
            clearDescription(mChartPrice);
            liquidYAxisRender.setLiqPriceEnable(false);
            return;
        }

        String openPrice = DoubleUtil.format2Digits(entryPrice, mDigits);
        String liquidPrice = DoubleUtil.format2Digits(liquidationPrice, mDigits);

        // The six-entry array is used unless the set language tag starts with "zh", in which case
        // the four-entry array is used. In both, the leading entries use entryColor and the rest
        // use market red.
        int[] colors = new int[]{entryColor, entryColor, entryColor,
                getResources().getColor(cn.udesk.R.color.market_red), getResources().getColor(cn.udesk.R.color.market_red), getResources().getColor(cn.udesk.R.color.market_red)};

        int[] colors_zh = new int[]{entryColor, entryColor,
                getResources().getColor(cn.udesk.R.color.market_red), getResources().getColor(cn.udesk.R.color.market_red)};

        boolean chinese = LocaleUtil.getLocaleTagByLocale(LocaleUtil.getSetLanguageLocale(getContext())).startsWith("zh");
        String openTxt = getContext().getString(R.string.future_entry_price);
        String pollTxt = getContext().getString(R.string.future_liquidation_price);

        String symbolStr = String.format("%s %s %s %s", openTxt, openPrice, pollTxt, liquidPrice);
        setDescription(mChartPrice, symbolStr, chinese ? colors_zh : colors, 20, 0);
    }

    /**
     * The lowest visible value is the axis minimum plus spaceBottom percent of the axis range. For
     * example, a maximum of 200, a minimum of 100 and spaceBottom 10 give 100 + 10 = 110, so the
     * range checked is 110 to 200.
     */
    private void fixLiqLabel() {
        double top = mChartPrice.getAxisRight().getAxisMaximum();
        double bottom = mChartPrice.getAxisRight().getAxisMinimum();
        double spaceBottom = (top - bottom) / 100 * mChartPrice.getAxisRight().getSpaceBottom();

        showLiqLabel(bottom + spaceBottom, top);
    }

    /**
     * Nothing happens in landscape or before initChartPrice creates the renderer. A liquidation
     * price outside the range gets a title and a value formatted by the price axis formatter; one
     * inside it disables the label. Both branches refresh the volume chart and redraw it after 300
     * ms.
     */
    private void showLiqLabel(double visibleYMin, double visibleYMax) {
        if (isLand || liquidYAxisRender == null) {
            return;
        }
        if (mLiqPrice < visibleYMin || mLiqPrice > visibleYMax) {
            liquidYAxisRender.setLiqPriceTitle(getContext().getString(R.string.future_liquidation_price));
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
