/*
 * Asks the user to confirm a futures order in a full-width dialog pinned to the bottom of the
 * screen. The caller passes the order through setData, may add a confirm listener and enable
 * flags, and then calls show(). show() creates the dialog on first use (inflating, binding and
 * wiring the clicks), sizes the window and runs refreshView. refreshView formats contract, price,
 * amount, order value, leverage and liquidation price, then fills either the risk gauge, order
 * cost and take-profit/stop-loss tips or, for bonus orders, a reduced bonus layout. The cancel
 * button and the close icon dismiss the dialog, while the confirm button only calls the listener
 * and leaves dismissal to the caller.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.FuturesOrderEntity;
import com.melverex.exchange.utils.BigDecimalUtil;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.viewmodel.QuantitySelectViewModel;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 挂单确认框
 */
public class ConfirmFutureOrderDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_contract)
    TextView tvContract;

    @BindView(R.id.tv_trigger_price)
    TextView tvTriggerPrice;

    @BindView(R.id.ll_trigger_price)
    LinearLayout llTriggerPrice;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_order_value)
    TextView tvOrderValue;

    @BindView(R.id.tv_leverage)
    TextView tvLeverage;

    @BindView(R.id.tv_liq_price)
    TextView tvLiqPrice;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_risk)
    TextView tvRisk;

    @BindView(R.id.risk_lever)
    RiskLevel riskLever;

    @BindView(R.id.v_divider)
    View vDivider;

    @BindView(R.id.ll_order_cost)
    LinearLayout llOrderCost;

    @BindView(R.id.tv_order_cost)
    TextView tvOrderCost;

    @BindView(R.id.tv_one)
    TextView tvOne;

    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    //止盈止损提示
    @BindView(R.id.cl_stop_limit)
    ConstraintLayout clStopLimit;

    @BindView(R.id.tv_take_profit_price)
    TextView tvTakeProfitPrice;

    @BindView(R.id.tv_stop_loss_price)
    TextView tvStopLossPrice;

    /**
     * Signed contract count: setData stores it positive for long and negative for short orders.
     * The amount row shows Math.abs of it, while getOrderValue passes the signed value on.
     */
    private int quantity = 1;
    /**
     * Leverage shown in the leverage row and on the risk gauge; it is kept apart from lever, which
     * only picks the market-price label.
     */
    private double leverage = 1;

    private String liqPrice;
    private String orderCost;
    private String symbol;
    private String base;
    private String quote;
    private double price;
    /**
     * Passed to FutureCalculator to decide whether the price row shows the entered price and
     * whether the trigger-price row is visible.
     */
    private int orderType;
    private String settlementCurrency;
    private int priceDigit;
    private boolean isLong; //多仓空仓
    private int lever; //当前杠杆

    /**
     * The non-bonus branch of refreshView reads the stop-limit fields from this entity, so setData
     * must run before show().
     */
    private FuturesOrderEntity futuresOrderEntity;

    private double triggerPrice;  //触发价
    private boolean isBonus = false;

    //按钮是否可以点击, true 可点击. false 不可点击
    private boolean isLeftEnable = true;
    /**
     * When false, tapping the confirm button only records the click; setRightEnable changes it at
     * any time without showing the dialog again.
     */
    private boolean isRightEnable = true;

    public ConfirmFutureOrderDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmFutureOrderDialog(Context context) {
        // Without an explicit theme the dialog uses common_bottom_dialog.
        this(context, R.style.common_bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent leaves the root without layout params from a parent, so
        // show() sets the window width and height explicitly.
        setContentView(getLayoutInflater().inflate(R.layout.confirm_future_order_dialog, null));
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Cancel dismisses only while isLeftEnable is true, but the auto-track click is recorded
        // either way.
        tvOne.setOnClickListener(v -> {
            if(isLeftEnable) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading,
                        R.string.button_area_order_dialog,0,
                        R.string.button_name_future_order_cancel);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm needs both a listener and isRightEnable, and it never dismisses, so the listener
        // decides whether the dialog closes.
        tvTwo.setOnClickListener(v -> {
            if (onConfirmListener != null && isRightEnable){
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading,
                        R.string.button_area_order_dialog,0,
                        R.string.button_name_future_order_submit);

                onConfirmListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The gauge runs from 0 to 200 and receives the rounded leverage as its progress in
        // refreshView.
        riskLever.setMax(200);
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Set through setOnConfirmListener; if it is never set, the confirm button does nothing beyond
     * click tracking.
     */
    private View.OnClickListener onConfirmListener;

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    public void show() {
        super.show();

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width and content height, anchored to the bottom edge as a bottom sheet.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }

        refreshView();
    }

    private void refreshView() {
        // The order value is computed before the bonus branch because both layouts show it.
        String orderValue = getOrderValue();
        tvContract.setText(String.format("%s (%s)", CoinListWebSocket.removeFpSymbol(symbol), isLong ? getContext().getString(R.string.future_long) : getContext().getString(R.string.future_short)));
        // Limit orders show the entered price at priceDigit places. Otherwise a positive lever is
        // passed as a string to build the optimal-price label, and zero or a negative value falls
        // back to the generic optimal market price text.
        if (FutureCalculator.isLimit(orderType)) {
            tvPrice.setText(DoubleUtil.format2Decimal(price, priceDigit));
        } else if (lever > 0) {
            tvPrice.setText(XmlBindingUtils.getOptimalPricesString(getContext(), lever + ""));
        } else{
            tvPrice.setText(getContext().getString(R.string.optimal_market_price_new));
        }
        if (FutureCalculator.haveTriggerPrice(orderType)){
            llTriggerPrice.setVisibility(View.VISIBLE);
            tvTriggerPrice.setText(DoubleUtil.format2Decimal(triggerPrice, priceDigit));
        }else{
            llTriggerPrice.setVisibility(View.GONE);
        }
        // One rounded leverage string feeds the leverage row, the gauge progress and the thumb
        // text, so all three always match.
        String tempStr = DoubleUtil.format2DecimalHalfUp(leverage, 0);
        String amountText = "";
        // In unit mode the contract count is scaled by the symbol's multiplier and trailing zeros
        // are stripped: quantity −3 with a multiplier string of 0.01 gives 3 × 0.01 = 0.03,
        // followed by the unit. Otherwise the plain count 3 is shown with the amount unit.
        if (QuantitySelectViewModel.Companion.isUnitQuantity()){
             amountText = StringUtil.subZeroAndDot(BigDecimalUtil.mul(DoubleUtil.format2Decimal(
                    (double) Math.abs(quantity)),Factors.getMultiplierString(symbol)).toString()) + " " +
                     QuantitySelectViewModel.Companion.getQuantityUnit(base, quote);
        }else{
             amountText = String.format("%s %s", Math.abs(quantity), FutureCalculator.getAmountUnit(getContext(), base ,quote));
        }
        tvAmount.setText(amountText);
        tvOrderValue.setText(String.format("%s %s", orderValue, settlementCurrency));
        tvLeverage.setText(String.format("%sx", tempStr));
        tvLiqPrice.setText(String.format("%s %s", liqPrice, quote));
        // Bonus orders swap the title and value label and hide the risk, divider, order-cost and
        // stop-limit sections.
        if (isBonus) {
            tvTitle.setText(R.string.positions_opened_with_bonus);
            tvValue.setText(R.string.bonus_value);
            tvRisk.setVisibility(View.GONE);
            riskLever.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
            llOrderCost.setVisibility(View.GONE);
            clStopLimit.setVisibility(View.GONE);
        } else {
            tvOrderCost.setText(String.format("%s %s", orderCost, settlementCurrency));
            // If the rounded string is not a plain integer, parseInt fails and the gauge keeps its
            // previous progress, while the thumb text below still updates.
            try {
                riskLever.setProgress(Integer.parseInt(tempStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            riskLever.setThumbText(String.format("%sx", tempStr));

            // 更新止盈止损
            if (futuresOrderEntity.getStopLimitIsChecked() && (
                    DoubleUtil.parseDouble(futuresOrderEntity.getTakeProfitPrice()) > 0
                            || DoubleUtil.parseDouble(futuresOrderEntity.getStopLossPrice()) > 0)) {
                // Both tips are written together, and a side with no positive price shows "--".
                // clStopLimit is made visible here, since a reused dialog may have hidden it.
                clStopLimit.setVisibility(View.VISIBLE);
                updateTakeProfitPriceTip();
                updateStopLossPriceTip();
            } else {
                clStopLimit.setVisibility(View.GONE);
            }
        }
    }

    //更新止盈部分
    private void updateTakeProfitPriceTip() {
        if (DoubleUtil.parseDouble(futuresOrderEntity.getTakeProfitPrice()) > 0) {
            String priceTypeString = FutureBindingUtil.getPriceTypeString(getContext(), futuresOrderEntity.getTakeProfitSource());
            // For a long, take profit fires when the price rises to the level (≥), and for a short
            // when it falls to it (≤); a long with a take-profit price of 30000 reads as the
            // price-type label, then " ≥ 30000 " and the settlement currency.
            String takeProfitTriggerCondition = isLong ? " ≥ " : " ≤ ";
            String takeProfitPrice = DoubleUtil.format2Decimal(futuresOrderEntity.getTakeProfitPrice(), priceDigit);
            tvTakeProfitPrice.setText(priceTypeString + takeProfitTriggerCondition + takeProfitPrice + " " + settlementCurrency);
        } else {
            tvTakeProfitPrice.setText("--");
        }
    }

    //更新止损部分
    private void updateStopLossPriceTip() {
        if (DoubleUtil.parseDouble(futuresOrderEntity.getStopLossPrice()) > 0) {
            String priceTypeString = FutureBindingUtil.getPriceTypeString(getContext(), futuresOrderEntity.getStopLossSource());
            // Stop loss uses the opposite direction to take profit: ≤ for longs and ≥ for shorts.
            String stopLossTriggerCondition = isLong ? " ≤ " : " ≥ ";
            String stopLossPrice = DoubleUtil.format2Decimal(futuresOrderEntity.getStopLossPrice(), priceDigit);
            tvStopLossPrice.setText(priceTypeString + stopLossTriggerCondition + stopLossPrice + " " + settlementCurrency);
        } else {
            tvStopLossPrice.setText("--");
        }
    }

    /**
     * Decimal places come per symbol from DigitsUtils. BTC-base symbols are valued from quantity
     * and price alone, and all other symbols also pass the contract multiplier.
     */
    public String getOrderValue() {
        int digits = DigitsUtils.getInstance().getOrderValueDigits(symbol);
        if (FutureCalculator.isBtcBase(symbol)) {
            return FutureCalculator.calculateOrderValue(quantity, price, digits);
        } else {
            return FutureCalculator.calculateOrderValue2(quantity, price,
                 Factors.getMultiplier(symbol), digits);
        }
    }

    /**
     * Returns the leverage text exactly as displayed, with its trailing "x", or an empty string
     * before onCreate has bound the view.
     */
    public String getLeverage() {
        String tempStr = "";
        if (tvLeverage != null && tvLeverage.getText() != null) {
            tempStr = tvLeverage.getText().toString();
        }
        return tempStr;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public void setData(FuturesOrderEntity fullEntity, String settlementCurrency
            , double price, double leverage, String liqPrice, String orderCost, int priceDigit, boolean isBounus) {
        this.futuresOrderEntity = fullEntity;
        this.symbol = fullEntity.getSymbol();
        this.base = fullEntity.getBase();
        this.quote = fullEntity.getQuote();
        this.settlementCurrency = settlementCurrency;
        this.lever = fullEntity.getLever();
        this.isLong = fullEntity.isLong();
        this.price = price;
        this.orderType = fullEntity.getOrderType();
        // A short order's quantity is negated here, which sets the sign convention the rest of the
        // class relies on.
        this.quantity = fullEntity.isLong() ? fullEntity.getQuantity() : -fullEntity.getQuantity();
        this.leverage = leverage;
        this.liqPrice = liqPrice;
        this.orderCost = orderCost;
        this.priceDigit = priceDigit;
        // The trigger price comes from the entity's stop price and is shown only for order types
        // that have one.
        this.triggerPrice = fullEntity.getStopPrice();
        this.isBonus = isBounus;
    }

    public void setRightEnable(boolean rightEnable) {
        isRightEnable = rightEnable;
    }

    public boolean isBonus() {
        return isBonus;
    }

    /**
     * Read by the next refreshView, so a change takes effect only on the following show().
     */
    public void setBonus(boolean bonus) {
        isBonus = bonus;
    }
}
