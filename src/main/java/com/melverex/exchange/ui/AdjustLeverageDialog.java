/*
 * Bottom-anchored dialog that lets the user pick a new leverage for an open futures position and
 * previews the resulting margin and expected liquidation price. setData loads the position, fees
 * and contract factors, derives order value and unrealized PnL, and fixes the allowed margin band;
 * it relies on the views bound in onCreate. Slider changes flow through leverageListener, which
 * recomputes margin, warns when the margin leaves the band and refreshes the liquidation price.
 * The confirm button re-checks the band and hands the chosen leverage to the
 * OnDataChangeConfirmListener, or reports leverage 0 when nothing was adjusted.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.RiskLimitEntity;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AdjustLeverageDialog extends Dialog {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.leverage_adjust_view)
    LeverageAdjustViewVertical leverageAdjustView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_expect_liq_price)
    TextView tv_expect_liq_price;
    /**
     * Starts at 1 and is replaced by the position's leverage in setData; only positive values
     * reach the margin calculation.
     */
    private float currentLeverage = 1;
    private int dataChangeType;//0-未变化 1-引起变化的数据源为杠杆 2-引起变化的数据源为margin
    private double currentMargin;//当前调整后的预期保证金
    private PositionInfo mPositionInfo;
    private OnDataChangeConfirmListener listener;
    private boolean isBtcBase;
    private String quote;
    private String settlementCurrency;


    /**
     * Position size parsed from the position's current quantity; it feeds the order value, PnL and
     * liquidation formulas.
     */
    private int position;
    private double takerFee;
    private double makerFee;
    /**
     * Multiplier and price scale are looked up per symbol in setData and are passed only to the
     * formulas used when isBtcBase is false.
     */
    private double multiplier;
    private double priceScale;
    private double avgEnterPrice;
    private double markPrice;
    private double orderValue;//当前仓位价值
    private double initMargin;//持仓保证金
    private double unrealizedPnl;//当前持仓未实现盈亏
    private double maxMargin;//最大的保证金
    private double minMargin;//最少的保证金
    private String realBalance;
    private String expectLiqPrice;//预期清算价
    private double balanceValue;//当前合约可用余额
    /**
     * Resolved once in the constructor from the symbol and passed to the non-BTC-based liquidation
     * formula.
     */
    private int priceDigit;//合约交易价格精度
    private String symbol;

    /**
     * Reacts to each slider change: the text is parsed as a float, and a parse failure becomes 0,
     * which stops processing before the margin is recomputed.
     */
    private LeverageAdjustViewVertical.LeverageListener leverageListener = new LeverageAdjustViewVertical.LeverageListener() {
        @Override
        public void onLeverageChange(String leverage) {
            try {
                currentLeverage = Float.parseFloat(leverage);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                currentLeverage = 0;
            }
            // Marked as a leverage change before the positivity check, so a rejected value still
            // counts as changed for the confirm button.
            dataChangeType = 1;
            if (currentLeverage <= 0) {
                return;
            }
            currentMargin = calMarginLimit(currentLeverage);
            // An out-of-band margin only raises a toast; the liquidation preview below is still
            // updated with that margin.
            if (currentMargin < minMargin) {
                ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_more_than_),
                        DoubleUtil.format2Decimal(minMargin, mPositionInfo.getDigit()), settlementCurrency), true, -3);
            } else if (currentMargin > maxMargin) {
                ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_less_than_),
                        DoubleUtil.format2Decimal(maxMargin, mPositionInfo.getDigit()), settlementCurrency), true, -3);
            }
            updateLiqPrice();
            // The warning shows only above 20x: 25 shows it, 20 does not.
            leverageAdjustView.showWarning(currentLeverage > 20);
        }

        @Override
        public void onErrorInput(float value) {

        }
    };

    /**
     * Resolves price precision for the symbol up front. The one-argument constructor passes an
     * empty symbol, and setData's digit and max-leverage lookups also use this symbol rather than
     * the position's.
     */
    public AdjustLeverageDialog(Context context, String symbol) {
        super(context, R.style.common_bottom_dialog);
        this.symbol = symbol;
        priceDigit = DigitsUtils.getInstance().getPriceDigits(symbol);
    }

    public AdjustLeverageDialog(Context context) {
        this(context, "");
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated and bound here, so the ButterKnife fields stay null until the dialog
        // is first created.
        setCanceledOnTouchOutside(true);
        View contentView = getLayoutInflater().inflate(R.layout.adjust_leverage_dialog, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Reports an analytics page-click event once per dialog creation.
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_trade_leverage_option);
        tvConfirm.setOnClickListener(view -> {
            if (listener != null) {
                // Nothing was adjusted since opening, so leverage 0 is sent in place of a value.
                if (dataChangeType == 0) {
                    listener.onConfirm(0, "", true);
                } else {
                    // Re-checks the band at confirm time. On either failure the toast is repeated
                    // and the listener is not called, while the click is still reported to
                    // analytics before returning.
                    if (currentMargin < minMargin) {
                        ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_more_than_),
                                DoubleUtil.format2Decimal(minMargin, mPositionInfo.getDigit()), settlementCurrency), true, -3);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else if (currentMargin > maxMargin) {
                        ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_less_than_),
                                DoubleUtil.format2Decimal(maxMargin, mPositionInfo.getDigit()), settlementCurrency), true, -3);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Margin is passed as an empty string; only the leverage carries the result.
                    listener.onConfirm(currentLeverage, "", true);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        leverageAdjustView.setThemeLight(true);
        leverageAdjustView.setListener(leverageListener);
        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private TextWatcher marginWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            dataChangeType = 2;
            currentMargin = stringToDouble(s.toString());
            if (currentMargin < minMargin) {
                ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_more_than_),
                        DoubleUtil.format2Decimal(minMargin, 8), settlementCurrency), true, -3);
                return;
            } else if (currentMargin > maxMargin) {
                ToastUtils.showToast(String.format(getContext().getString(R.string.margin_must_not_be_less_than_),
                        DoubleUtil.format2Decimal(maxMargin, 8), settlementCurrency), true, -3);
                return;
            }
            //输入临界值时自动进行调整
            currentLeverage = calLeverage(currentMargin);
            if (currentLeverage < 1) {
                currentLeverage = 1;
            }
            if (currentLeverage > 100) {
                currentLeverage = 100;
            }
            leverageAdjustView.setListener(null);
            leverageAdjustView.setLeverageValue(currentLeverage);
            leverageAdjustView.setListener(leverageListener);
            updateLiqPrice();
        }
    };

    private double stringToDouble(String s) {
        return DoubleUtil.parseDouble(s);
    }

    public void setListener(OnDataChangeConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * In this dialog's calls, margin is always an empty string and isDataChanged is always true.
     */
    public interface OnDataChangeConfirmListener {
        void onConfirm(float leverage, String margin, boolean isDataChanged);
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show, once the window is set up. The
        // window is stretched to the screen width, anchored to the bottom and sized to its content
        // height.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtil.getScreenWidthPx();
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attributes);//全屏宽度，底部显示
        }
    }

    private void refreshView() {
        // Without loaded position data the existing label text is kept.
        if (mPositionInfo == null) {
            return;
        }
        tv_expect_liq_price.setText(expectLiqPrice);
    }

    /**
     * Returns the margin needed for the current position at a given leverage, from order value,
     * taker fee and unrealized PnL. setData calls it at 100x and 1x to get the two band ends.
     */
    private double calMarginLimit(double leverage) {
        return FutureCalculator.calculateMargin(orderValue, leverage, takerFee, unrealizedPnl);
    }

    /**
     * Inverse of calMarginLimit: the leverage a given margin corresponds to, narrowed to float.
     */
    private float calLeverage(double margin) {
        return (float) FutureCalculator.calculateLeverage(orderValue, margin, takerFee, unrealizedPnl);
    }

    /**
     * Chooses the liquidation formula by contract type. The BTC-based one uses entry price,
     * margin, size and fees; the other also takes the current leverage, multiplier, price
     * precision and price scale. The result is shown with the quote currency appended.
     */
    private void updateLiqPrice() {
        if (isBtcBase) {
            expectLiqPrice = FutureCalculator.calculateLiquidationPriceForAdjust(avgEnterPrice,
                    currentMargin, position, takerFee, makerFee);
        } else {
            expectLiqPrice = FutureCalculator.calculateLiquidationPriceForAdjust2(position,
                    avgEnterPrice, currentMargin, currentLeverage, takerFee, makerFee, multiplier, priceDigit, priceScale);
        }
        tv_expect_liq_price.setText(String.format("%s %s", expectLiqPrice, quote));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * Convenience overload that parses the available balance string before delegating.
     */
    public void setData(PositionInfo positionInfo, Balances balances) {
        setData(positionInfo, DoubleUtil.parseDouble(balances.getAvailableBalance()));
    }

    public void setData(PositionInfo positionInfo, double balanceValue) {
        // A null position leaves all earlier state untouched.
        if (positionInfo == null) {
            return;
        }
        int orderValueDigit = DigitsUtils.getInstance().getOrderValueDigits(symbol);
        int pnlDigit = DigitsUtils.getInstance().getPnlDigits(symbol);
        DigitsUtils.getInstance().getMarginDigits(symbol);
        mPositionInfo = positionInfo;
        settlementCurrency = mPositionInfo.getSettlementCurrency();
        // isBtcBase decides which set of order-value, PnL and liquidation formulas is used from
        // here on.
        isBtcBase = FutureCalculator.isBtcBase(mPositionInfo.getSymbol());
        position = NumberUtil.parseInt(mPositionInfo.getCurrentQty());
        takerFee = Factors.getTakerFee(positionInfo.getSymbol());
        makerFee = Factors.getMakerFee(positionInfo.getSymbol());
        multiplier = Factors.getMultiplier(positionInfo.getSymbol());
        priceScale = DoubleUtil.parseDouble(Factors.getPriceScale(positionInfo.getSymbol()));
        currentLeverage = (float) DoubleUtil.parseDouble(mPositionInfo.getLeverage());
        avgEnterPrice = DoubleUtil.parseDouble(mPositionInfo.getAvgEntryPrice());
        markPrice = mPositionInfo.getMarkPrice();
        initMargin = DoubleUtil.parseDouble(positionInfo.getPosMargin());
        // Order value and unrealized PnL come back as strings rounded to the symbol's digits and
        // are parsed again, so the margin band is built from the rounded figures.
        if (isBtcBase) {
            orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue(position, avgEnterPrice, orderValueDigit));
            unrealizedPnl = DoubleUtil.parseDouble(FutureCalculator.calculateUnrealizedPnl(position, avgEnterPrice, markPrice, pnlDigit));
        } else {
            orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue2(position, avgEnterPrice, multiplier, orderValueDigit));
            unrealizedPnl = DoubleUtil.parseDouble(FutureCalculator.calculateUnrealizedPnl2(position, avgEnterPrice, markPrice, multiplier, pnlDigit));
        }
        // The highest leverage (100x) gives the smallest allowed margin and 1x gives the largest;
        // these ends bound every later margin check.
        minMargin = calMarginLimit(100);
        maxMargin = calMarginLimit(1);
        this.balanceValue = balanceValue;
        realBalance = DoubleUtil.format2Digits(balanceValue, 8) + " " + settlementCurrency;
        // The initial preview is the liquidation price carried by the position as given, not a
        // recalculated one.
        expectLiqPrice = positionInfo.getLiquidationPrice() + " " + positionInfo.getQuoteCurrency();
        refreshView();
        try {
            // The listener is detached while the slider is set programmatically, so any callback
            // it fires is not taken as a user change; it is reattached afterwards.
            leverageAdjustView.setListener(null);
            leverageAdjustView.setMaxLeverage(getMaxLeverage(positionInfo));
            leverageAdjustView.setLeverageValue(currentLeverage);
            leverageAdjustView.setListener(leverageListener);
            tv_expect_liq_price.setText(expectLiqPrice);
            leverageAdjustView.showWarning(currentLeverage > 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the symbol's max leverage and, if the position's risk limit names a level, caps
     * it by that level's max. For example, a symbol max of 100 with a matching level max of 50
     * gives 50. A level max of 0 makes the minimum 0, which then falls back to 100.
     */
    private double getMaxLeverage(PositionInfo info) {
        double maxLeverage = DigitsUtils.getInstance().getMaxLeverage(symbol);
        String riskLimit = info.getRiskLimit();
        List<RiskLimitEntity> riskLevel = DigitsUtils.getInstance().getRiskLevel(symbol);
        if (riskLevel != null) {
            for (RiskLimitEntity level : riskLevel) {
                if (TextUtils.equals(level.getN(), riskLimit)) {
                    maxLeverage = Math.min(DigitsUtils.getInstance().getMaxLeverage(symbol), level.getMaxLeverageInt());
                    break;
                }
            }
        }
        return maxLeverage == 0 ? DigitsUtils.getInstance().getMaxLeverage(symbol) : maxLeverage;
    }
}
