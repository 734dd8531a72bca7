/*
 * Shows a bottom-anchored confirmation of a spot order before it is placed, and hands the user's
 * choice back to the caller. The caller stores the order with setData, installs the two button
 * callbacks with setOnClickListener, then calls show. show lets the dialog create and bind its
 * views, stretches the window to full width at the bottom, and fills every text through
 * refreshView. The integer order-type code decides which price text appears and whether the total
 * and stop rows are visible. isSelectNotShow gives the caller the checkbox state.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.SpotOrderEntity;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 下单确认框
 */

public class ConfirmOrderDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_quote_stop)
    TextView tv_quote_stop;
    @BindView(R.id.tv_price_stop)
    TextView tv_price_stop;
    @BindView(R.id.tv_symbol)
    TextView tv_symbol;
    @BindView(R.id.tv_quote)
    TextView tv_quote;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_amount_pair)
    TextView tv_amount_pair;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_total_deal)
    TextView tv_total_deal;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.cb_no_again)
    CheckBox cb_no_again;
    @BindView(R.id.lay_total)
    LinearLayout lay_total;
    @BindView(R.id.lay_stop_limit)
    LinearLayout lay_stop_limit;

    /**
     * Caller-supplied actions for the tvOne and tvTwo buttons. Either may be null, and then a tap
     * only records the analytics click.
     */
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    /**
     * Order values are copied from the entity by setData and read only when show() runs
     * refreshView, so setData must come before show for them to appear.
     */
    private String amount;
    private String base;
    private String quote;
    private String price;
    private String total;
    private boolean isBuy;
    private int isMarketPrice; // 0：限价 1：市价 2：限价止盈损 3：市价止盈损
    /**
     * Displayed only for the stop codes 2 and 3.
     */
    private String stopPrice;
    /**
     * Leverage from the entity; a positive value switches the market price text to the variant
     * built from the leverage.
     */
    private int lever;

    /**
     * Uses the bottom-sheet dialog theme by default.
     */
    public ConfirmOrderDialog(@NonNull Context context) {
        this(context, R.style.common_bottom_dialog);

    }

    public ConfirmOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root layout params written in the XML are not applied.
        setContentView(getLayoutInflater().inflate(R.layout.confirm_order, null));
        // Binding must follow setContentView because the views are looked up in the installed
        // content; init then relies on the bound fields being non-null.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Only the close icon dismisses. The two text buttons do not close the dialog themselves,
        // so a listener that should close it must call dismiss.
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvOne.setOnClickListener(v -> {
            if (onLeftClickListener != null)
                onLeftClickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTwo.setOnClickListener(v -> {
            if (onRightClickListener != null)
                onRightClickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Either argument may be null. The listeners are read at tap time, so they can be set before
     * or after show.
     */
    public void setOnClickListener(View.OnClickListener onLeftClickListener, View.OnClickListener onRightClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        this.onRightClickListener = onRightClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the views are bound before refreshView
        // touches them.
        super.show();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
        }

        refreshView();
    }

    /**
     * Rebuilds every text from the stored fields. It runs on each show, so a reused dialog is
     * redrawn with its latest setData values.
     */
    private void refreshView() {
        tv_type.setText(getTypeString());
        // Example: base "BTC" and quote "USDT" pass "BTC / USDT" as the single argument to the
        // brackets format.
        tv_symbol.setText(String.format(getContext().getString(R.string.brackets), base + " / " + quote));

        // For the market codes the stored price is ignored and a market price label is shown
        // instead; the limit codes show the stored price as is.
        if (isMarket()) {
            if (lever > 0) {
                // A lever of 10 is passed as the string "10".
                tv_price.setText(XmlBindingUtils.getOptimalPricesString(getContext(), lever + ""));
            } else {
                tv_price.setText(getContext().getString(R.string.optimal_market_price_new));
            }
        } else {
            tv_price.setText(price);
        }
        tv_amount_pair.setText(getContext().getString(R.string.trades_Amount) + String.format(getContext().getString(R.string.brackets), base));
        tv_amount.setText(amount);
        tv_total_deal.setText(getContext().getString(R.string.order_total) + String.format(getContext().getString(R.string.brackets), quote));
        tv_total.setText(total);

        // Example: code 3 is both market and stop, so the total row is hidden and the stop row
        // shown. Code 0 is neither, so the total row shows and the stop row is hidden.
        lay_total.setVisibility(isMarket() ? View.GONE : View.VISIBLE);
        lay_stop_limit.setVisibility(isStop() ? View.VISIBLE : View.GONE);

        if (isStop()) {

            // In stop mode the price label names the stop price, and tv_price_stop receives the
            // entity's stop price.
            tv_quote.setText(String.format(getContext().getString(R.string.confirm_stop_price), quote));
            tv_quote_stop.setText(String.format(getContext().getString(R.string.confirm_stop_tips), quote));
            tv_price_stop.setText(stopPrice);
        } else {
            tv_quote.setText(String.format(getContext().getString(R.string.confirm_trades_price), quote));
        }

    }

    /**
     * True for codes 1 and 3, the two market variants.
     */
    private boolean isMarket() {
        return isMarketPrice == 1 || isMarketPrice == 3;
    }

    /**
     * True for codes 2 and 3.
     */
    private boolean isStop() {
        return isMarketPrice == 2 || isMarketPrice == 3;
    }

    /**
     * Puts the buy or sell word into the template for the order code. Any code outside 0 to 3
     * leaves the result as an empty string.
     */
    private String getTypeString() {
        String temp = getContext().getString(isBuy ? R.string.confirm_buy : R.string.confirm_sell);
        String value = "";

        switch (isMarketPrice) {
            case 0:
                value = String.format(getContext().getString(R.string.confirm_limit), temp);
                break;
            case 1:
                value = String.format(getContext().getString(R.string.confirm_market),temp);
                break;
            case 2:
                value = String.format(getContext().getString(R.string.order_type_stop_limit_s), temp);
                break;
            case 3:
                value = String.format(getContext().getString(R.string.order_type_stop_market_s), temp);
                break;

        }

        return value;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * Reads every order field from bean in one go, so bean must be non-null. The total comes from
     * totalCount rather than from the entity.
     */
    public void setData(SpotOrderEntity bean, String totalCount, int isMarketPrice) {
        this.amount = bean.getQuantity();
        this.base = bean.getBase();
        this.quote = bean.getQuote();
        this.price = bean.getPrice();
        this.total = totalCount;
        this.isBuy = bean.isBuy();
        this.isMarketPrice = isMarketPrice;
        this.stopPrice = bean.getStopPrice();
        this.lever = bean.getLever();

    }

    /**
     * Reads the checkbox directly, so it is valid only after the dialog has been created by
     * show().
     */
    public boolean isSelectNotShow() {
        return cb_no_again.isChecked();
    }
}
