/*
 * Bottom sheet that lets the user pick a leverage with a vertical adjust view and returns the
 * chosen value through OnDataChangeConfirmListener. The value lives in currentLeverage. setData
 * and setLeverage write it from outside, the adjust view's listener writes it as the user changes
 * it, and the confirm button reads it. When a coupon is given, confirming is refused unless the
 * value lies within the coupon's leverage range. Views are bound in onCreate, so before creation
 * setData and setLeverage only store the value, which init then pushes into the adjust view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.Coupon;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.utils.KochavaAddSubEditListener;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 修改杠杆倍数Dialog
 */
public class EditLeverageDialog extends Dialog {

    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirm;
    @BindView(R.id.leverageAdjustViewVertical)
    LeverageAdjustViewVertical leverageAdjustView;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String symbol;

    /**
     * Stays 25 until setData, setLeverage or the adjust view supplies another value.
     */
    private float currentLeverage = 25;

    /**
     * Receives each value typed or stepped in the adjust view. Text that does not parse leaves
     * currentLeverage at 0 and returns before the warning changes. For "30" the value becomes 30
     * and the warning shows; for "20" it is hidden, since the test is strictly above 20.
     */
    private LeverageAdjustViewVertical.LeverageListener leverageListener = new LeverageAdjustViewVertical.LeverageListener() {
        @Override
        public void onLeverageChange(String value) {
            try {
                currentLeverage = Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
                currentLeverage = 0;
            }

            if (currentLeverage <= 0){
                return;
            }

            leverageAdjustView.showWarning(currentLeverage > 20);
        }

        @Override
        public void onErrorInput(float value) {
        }
    };

    public EditLeverageDialog(@NonNull Context context) {
        // Uses an empty symbol, no coupon and a maximum leverage of 1.0.
        this(context, "", null, 1.0);
    }

    public EditLeverageDialog(@NonNull Context context, String symbol, Coupon coupon, double maxLeverage) {
        super(context, R.style.common_bottom_dialog);
        this.symbol = symbol;
        this.coupon = coupon;
        this.maxLeverage = maxLeverage;

        // Price digits are looked up once, from the symbol given here.
        priceDigit = DigitsUtils.getInstance().getPriceDigits(symbol);

        setCanceledOnTouchOutside(true);
    }

    private OnDataChangeConfirmListener listener;
    private int position;
    private double avgEnterPrice;
    private double multiplier;
    private double orderValue;
    private double markPrice;
    private String quote;
    private String settlementCurrency;
    private boolean isBtcBase;
    private int priceDigit;

    private Coupon coupon;

    double maxLeverage;

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.edit_leverage_dialog, null);
        setContentView(view);

        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvConfirm.setOnClickListener(v->{
            // With no listener set, pressing confirm neither checks the coupon nor dismisses; the
            // click is only tracked.
            if (listener != null) {

                if (null != coupon){
                    // The coupon's limits arrive as strings and are parsed here, and the same
                    // strings fill the toast. With limits "2" and "10", a leverage of 25 shows
                    // that message and keeps the dialog open.
                    double maxLeverage = DoubleUtil.parseDouble(coupon.getValue().getMaxLeverage());
                    double minLeverage = DoubleUtil.parseDouble(coupon.getValue().getMinLeverage());

                    if (currentLeverage > maxLeverage || currentLeverage < minLeverage){
                        SnackbarUtils.showToast(
                                String.format(
                                        getContext().getString(R.string.bonus_lever_only_x_x),
                                        coupon.getValue().getMinLeverage(),
                                        coupon.getValue().getMaxLeverage()
                                )
                        );
                        // Tracked here because the return skips the tracking call at the end of
                        // the listener.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                }

                listener.onConfirm(currentLeverage);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adjust view gets the maximum passed to the constructor, not the coupon's.
        leverageAdjustView.setMaxLeverage(maxLeverage);
        // Uses whatever currentLeverage holds when the dialog is first created: 25, or the value
        // from an earlier setData or setLeverage.
        leverageAdjustView.setLeverageValue(currentLeverage);
        leverageAdjustView.setThemeLight(true);
        leverageAdjustView.setListener(leverageListener);

        ivClose.setOnClickListener(v-> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Sends analytics events for the plus, minus and accepted-edit actions; a rejected edit
        // sends nothing.
        leverageAdjustView.setKochavaListener(new KochavaAddSubEditListener() {
            @Override
            public void onAdd() {
                KochavaManager.event("td_leverage_plus");
            }

            @Override
            public void onSub() {
                KochavaManager.event("td_leverage_minus");
            }

            @Override
            public void onEdit(boolean isAccept) {
                if (isAccept) {
                    KochavaManager.event("td_leverage_confirm");
                }
            }
        });
    }

    public void setListener(OnDataChangeConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        if (window != null) {

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Spans the full screen width, wraps the content height and sits at the bottom.
            layoutParams.width = DensityUtil.getScreenWidthPx();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
        }

    }
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * True only while code is pushing a value into the adjust view.
     */
    private boolean isInit = false;

    public void setData(PositionInfo data, Balances balances) {

        double balance = 0;

        // Without balances, the available balance counts as 0.
        if (balances != null) {
            balance = DoubleUtil.parseDouble(balances.getAvailableBalance());
        }

        setData(data, balance);
    }

    /**
     * Stores the value first so it survives when the view is not bound yet. In that case the
     * exception from the null view is caught and printed, and init later shows the stored value.
     */
    public void setLeverage(float lev){
        currentLeverage = lev;
        isInit = true;

        try {
            leverageAdjustView.setLeverageValue(lev);

            leverageAdjustView.showWarning(lev > 20);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isInit = false;
    }

    public void setData(PositionInfo data, double availableBalance) {

        isBtcBase = FutureCalculator.isBtcBase(symbol);
        multiplier = Factors.getMultiplier(symbol);

        int digitOrderValue = DigitsUtils.getInstance().getOrderValueDigits(symbol);
        DigitsUtils.getInstance().getPnlDigits(symbol);

        // With no position data, the earlier fields and currentLeverage are kept and only pushed
        // into the view again.
        if (null != data) {

            settlementCurrency = data.getSettlementCurrency();
            position = NumberUtil.parseInt(data.getCurrentQty());
            currentLeverage = (float) DoubleUtil.parseDouble(data.getLeverage());
            avgEnterPrice = DoubleUtil.parseDouble(data.getAvgEntryPrice());
            markPrice = data.getMarkPrice();

            // BTC-based symbols compute order value from quantity and entry price alone, while
            // others also use the symbol's multiplier. Both results are rounded to the symbol's
            // order-value digits and parsed to double.
            if (isBtcBase) {
                orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue(
                        position, avgEnterPrice, digitOrderValue)
                );

            } else {
                orderValue = DoubleUtil.parseDouble(FutureCalculator.calculateOrderValue2(
                        position, avgEnterPrice, multiplier, digitOrderValue)
                );
            }
        }

        refreshView();

        isInit = true;

        try {
            leverageAdjustView.setLeverageValue(currentLeverage);

            // Shows the high-leverage warning above 20, the same rule the listener uses.
            leverageAdjustView.showWarning(currentLeverage > 20);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isInit = false;
    }

    private void refreshView() {

    }

    public interface OnDataChangeConfirmListener{
        void onConfirm(float leverage);
    }
}
