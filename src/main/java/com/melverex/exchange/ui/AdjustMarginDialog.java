/*
 * Shows a bottom-anchored dialog where the user adds margin to, or removes margin from, one open
 * futures position and previews the resulting liquidation price. The dialog must be shown before
 * setData is called, because setData writes to views that are bound only in onCreate. setData
 * loads the position and computes the order value, unrealized PnL and the min/max margin bounds
 * with FutureCalculator. The selected tab sets signal (+1 add, -1 remove), and each text change
 * runs validate, which recomputes currentMargin and then refreshes the liquidation price. Confirm
 * validates again and hands the new total margin to the listener.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.util.DoubleUtil;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AdjustMarginDialog extends Dialog {


    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_new_margin)
    MaterialEditText etNewMargin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_current)
    TextView tvCurrentMargin;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_expect_liq_price)
    TextView tv_expect_liq_price;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_hidden)
    TextView tvHidden;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private OnDataChangeConfirmListener listener;

    /**
     * Parsed from the position's leverage in setData, and used only by the non-BTC-base
     * liquidation formula.
     */
    private float currentLeverage = 1.00f;
    private int position;
    /**
     * Lower and upper bounds for the margin after an adjustment; setData fills them from
     * calMarginLimit with coefficients 100 and 1.
     */
    private double minMargin;
    private double maxMargin;
    /**
     * The position's margin as loaded in setData; every entered amount is added to or subtracted
     * from this base.
     */
    private double initMargin;
    /**
     * Margin that would result from the last validated text; it is rewritten by every validate
     * call, including failing ones, and it is what confirm reports.
     */
    private double currentMargin;

    private boolean isBtcBase;
    private double avgEnterPrice;
    private double markPrice;
    private double takerFee;
    private double makerFee;
    private double multiplier;
    private double priceScale;
    int orderValueDigit;
    int pnlDigit;
    private int marginDigit;
    private double orderValue;
    /**
     * Available balance passed to setData; it caps how much can be added.
     */
    private double balanceValue;
    private double unrealizedPnl;

    private PositionInfo mPositionInfo;

    private String quote; // Quote currency
    private String settlementCurrency; // Settlement currency
    /**
     * Balance text already formatted to marginDigit decimals with the settlement currency
     * appended.
     */
    private String realBalance;
    private String symbol;

    /**
     * Liquidation price text; it starts as the position's own value and is replaced by
     * updateLiqPrice.
     */
    private String expectLiqPrice;

    private int priceDigit;

    public AdjustMarginDialog(Context context) {
        super(context);
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSettlementCurrency(String currency) {
        this.settlementCurrency = currency;
    }

    public AdjustMarginDialog(Context context, String symbol) {
        super(context, R.style.common_bottom_dialog);
        this.symbol = symbol;
        // Looked up once from the symbol; only the non-BTC-base liquidation calculation uses it.
        priceDigit = DigitsUtils.getInstance().getPriceDigits(symbol);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.adjust_margin_dialog, null);
        setContentView(inflate);
        // Binding has to happen before init, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        init();
    }


    private void init() {
        // Fires only when a listener is set and the text validates; it sends the new total margin,
        // not the delta, with leverage 0 and isCross false fixed; e.g. initMargin 10 and removing
        // 3 sends "7.0".
        tvConfirm.setOnClickListener(view -> {
            if (listener != null) {
                if (validate(etNewMargin.getText().toString())) {
                    listener.onConfirm(0, String.valueOf(currentMargin),false);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvAll.setOnClickListener(view -> {
            try {
                // Fills in the largest allowed amount: min(balance, maxMargin - initMargin) when
                // adding, e.g. balance 50, max 80, init 40 gives 40; max(0, initMargin -
                // minMargin) when removing. Trailing zeros are stripped, and setting the text
                // triggers the watcher.
                if (signal > 0) {
                    etNewMargin.setText(StringUtil.subZeroAndDot(DoubleUtil.format2Digits(Math.min(balanceValue, (maxMargin - initMargin)), marginDigit)));
                } else {
                    etNewMargin.setText(StringUtil.subZeroAndDot(DoubleUtil.format2Digits(Math.max(0, (initMargin - minMargin)), marginDigit)));
                }
                // Moves the caret to the end of the inserted amount.
                etNewMargin.setSelection(etNewMargin.getText().toString().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTab();
        etNewMargin.addTextChangedListener(marginWatcher);
        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setTab() {

        // Tab order matters: index 0 maps to add and index 1 to remove in onTabSelected.
        String[] titles = {getContext().getString(R.string.add_margin), getContext().getString(R.string.remove_margin)};
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item_adjust_margin);
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_text_light));
                textView.setText(title);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This is the only place signal changes; its default of 1 matches the first tab.
                signal = tab.getPosition() == 0 ? 1 : -1;
                etNewMargin.setFloatingLabelText(String.valueOf(getContext().getText(signal > 0 ? R.string.add_margin : R.string.remove_margin))
                        + "(" + settlementCurrency + ")");
                tvConfirm.setText(getContext().getText(signal > 0 ? R.string.add_margin : R.string.remove_margin));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private double stringToDouble(String value) {
        return DoubleUtil.parseDouble(value);
    }

    /**
     * +1 for adding, -1 for removing; it multiplies the entered amount in validate.
     */
    double signal = 1;

    /**
     * Sets currentMargin first, then returns false at the first failing check; e.g. removing 30
     * with initMargin 40 and minMargin 15 gives 10 < 15, so the error reports 25 as the removable
     * limit.
     */
    private boolean validate(String value) {
        double v = stringToDouble(value);
        currentMargin = initMargin + signal * v;
        if (signal > 0 && v > balanceValue) {
            etNewMargin.setError(getContext().getString(R.string.insufficient_available_balance));
            return false;
        } else if (signal < 0 && v > initMargin) {
            etNewMargin.setError(getContext().getString(R.string.insufficient_available_margin));
            return false;
        } else if (signal > 0 && currentMargin > maxMargin) {
            etNewMargin.setError(String.format(getContext().getString(R.string.margin_must_not_be_more_than_), DoubleUtil.format2Decimal(maxMargin - initMargin, marginDigit), settlementCurrency));
            return false;
        } else if (signal < 0 && currentMargin < minMargin) {
            etNewMargin.setError(String.format(getContext().getString(R.string.margin_must_not_be_less_than_), DoubleUtil.format2Decimal(Math.max(0, (initMargin - minMargin)), marginDigit), settlementCurrency));
            return false;
        }
        return true;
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
            // Mirrors the raw text into the hidden view.
            tvHidden.setText(s.toString());
            // Clears any earlier error so that only the current text's result is shown.
            etNewMargin.setError(null);
            String value = s.toString();
            // An invalid amount leaves the previously shown liquidation price unchanged.
            if (!validate(value)) return;
            updateLiqPrice();
        }
    };

    public void setListener(OnDataChangeConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show, which creates the window and runs
        // onCreate; the dialog spans the full width and sits at the bottom.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attributes);
        }
    }

    /**
     * Does nothing until setData has stored a position; the floating label is always reset to the
     * add wording.
     */
    private void refreshView() {
        if (mPositionInfo == null) {
            return;
        }
        etNewMargin.setFloatingLabelText(getContext().getText(R.string.add_margin) + "(" + settlementCurrency + ")");
        tvAvailableBalance.setText(realBalance == null ? "" : realBalance);
        tv_expect_liq_price.setText(expectLiqPrice);
    }

    /**
     * Calculate the Maximum and Minimum Margins Limits
     */
    private double calMarginLimit(double SafetyCoefficientRate) {
        // setData calls this with coefficient 100 for the minimum and 1 for the maximum.
        return FutureCalculator.calculateMargin(orderValue, SafetyCoefficientRate,
                takerFee,
                unrealizedPnl);
    }

    private void updateLiqPrice() {
        // BTC-base symbols use entry price, margin, quantity and fees; other symbols also use
        // leverage, multiplier, price digits and price scale.
        if (isBtcBase) {
            expectLiqPrice = FutureCalculator.calculateLiquidationPriceForAdjust(
                    avgEnterPrice,
                    currentMargin,
                    position,
                    takerFee,
                    makerFee);
        } else {
            expectLiqPrice = FutureCalculator.calculateLiquidationPriceForAdjust2(position,
                    avgEnterPrice,
                    currentMargin,
                    currentLeverage,
                    takerFee,
                    makerFee,
                    multiplier,
                    priceDigit,
                    priceScale);
        }
        // The quote unit comes only from setQuote; setData does not set it.
        tv_expect_liq_price.setText(String.format("%s %s", expectLiqPrice, quote));

    }


    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * Returns early on null; it uses etNewMargin, so it must be called after onCreate has run.
     */
    public void setData(PositionInfo positionInfo, double availableBalance) {
        if(positionInfo==null) return;
        // Digits
        orderValueDigit = DigitsUtils.getInstance().getOrderValueDigits(symbol);
        pnlDigit = DigitsUtils.getInstance().getPnlDigits(symbol);
        marginDigit = DigitsUtils.getInstance().getMarginDigits(symbol);
        // The filter set last takes effect; it limits input to marginDigit decimals and is given
        // true when the quote currency is USD.
        etNewMargin.setFilters(new InputFilter[]{
                new DigitsInputFilter(marginDigit)});
        etNewMargin.setFilters(new InputFilter[]{
                new DigitsInputFilter(marginDigit,
                        TextUtils.equals("USD", positionInfo.getQuoteCurrency()))});
        // Clearing the text fires the watcher, which validates against the values still held from
        // before this call.
        etNewMargin.setText("");
        mPositionInfo = positionInfo;
        settlementCurrency = mPositionInfo.getSettlementCurrency();
        isBtcBase = FutureCalculator.isBtcBase(mPositionInfo.getSymbol());
        position = NumberUtil.parseInt(mPositionInfo.getCurrentQty());
        takerFee = Factors.getTakerFee(positionInfo.getSymbol());
        makerFee = Factors.getMakerFee(positionInfo.getSymbol());
        multiplier = Factors.getMultiplier(mPositionInfo.getSymbol());
        priceScale = DoubleUtil.parseDouble(Factors.getPriceScale(mPositionInfo.getSymbol()));
        currentLeverage = (float) DoubleUtil.parseDouble(mPositionInfo.getLeverage());
        avgEnterPrice = DoubleUtil.parseDouble(mPositionInfo.getAvgEntryPrice());
        markPrice = mPositionInfo.getMarkPrice();
        initMargin = DoubleUtil.parseDouble(positionInfo.getPosMargin());
        // Calculate order value and unrealized PNL
        if (isBtcBase) {
            orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue(position, avgEnterPrice,
                    orderValueDigit));
            unrealizedPnl = DoubleUtil.parseDouble(FutureCalculator.calculateUnrealizedPnl(position,
                    avgEnterPrice,
                    markPrice, pnlDigit));
        } else {
            orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue2(position,
                    avgEnterPrice,
                    multiplier,
                    orderValueDigit));

            unrealizedPnl = DoubleUtil.parseDouble(FutureCalculator.calculateUnrealizedPnl2(position,
                    avgEnterPrice,
                    markPrice,
                    multiplier,
                    pnlDigit));
        }
        // Calculate the minimum and maximum position margin
        minMargin = calMarginLimit(100.00);
        maxMargin = calMarginLimit(1);
        balanceValue = availableBalance;
        // Formatted for display; balanceValue keeps the unrounded number for the checks.
        realBalance = DoubleUtil.format2Digits(availableBalance,marginDigit) + " " + mPositionInfo.getSettlementCurrency();
        expectLiqPrice = mPositionInfo.getLiquidationPrice() + " " + mPositionInfo.getQuoteCurrency();
        refreshView();
        try {
            // A formatting failure is caught; refreshView has already shown the liquidation price
            // by this point.
            tvCurrentMargin.setText(DoubleUtil.format2Decimal(positionInfo.getPosMargin(),marginDigit) + " " + mPositionInfo.getSettlementCurrency());
            tv_expect_liq_price.setText(expectLiqPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the chosen leverage, the margin as text and a cross flag; this dialog always sends
     * 0 and false for the first and last.
     */
    public interface OnDataChangeConfirmListener {
        void onConfirm(float leverage, String margin, boolean isCross);
    }

}
