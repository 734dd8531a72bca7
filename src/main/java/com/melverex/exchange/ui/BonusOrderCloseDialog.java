/*
 * A confirmation dialog that shows a symbol, a quantity followed by the contracts label, and a
 * fixed market type label. Callers pass values through setData and a confirm listener before show.
 * On first display, onCreate inflates the data-binding layout and wires the buttons, and show then
 * writes the stored values into it. Confirm runs the listener and then dismisses, while cancel and
 * close only dismiss.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.databinding.DialogBonusOrderCloseBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BonusOrderCloseDialog extends Dialog {

    private String symbol;
    private String quantity;
    private View.OnClickListener onConfirmListener;
    DialogBonusOrderCloseBinding binding;

    public BonusOrderCloseDialog(@NonNull Context context) {
        this(context, R.style.common_bottom_dialog);
    }

    public BonusOrderCloseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and its root is then made the content view. This
        // way the binding's fields refer to the views the dialog actually displays.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bonus_order_close, null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The type label is always set to the market string, whatever data is passed.
        binding.tvType.setText(R.string.market);
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void show() {
        // Unlike the other dialogs here, window attributes are applied before super.show.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            // setGravity writes into the same attributes object, so BOTTOM replaces the CENTER
            // assigned just above before setAttributes applies them.
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        super.show();
        // This must run after super.show, because only onCreate, triggered by the first show,
        // creates the binding.
        refreshView();
    }

    private void refreshView() {
        binding.tvTradePairs.setText(symbol);
        // The quantity is joined as given, so "5" becomes "5 " followed by the contracts label.
        // setData must be called before show, or the symbol is blank and the amount reads "null"
        // plus the label.
        binding.tvAmount.setText(quantity + " " + getContext().getString(R.string.contracts_));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * These values are only stored here; they reach the views on the next show.
     */
    public void setData(String symbol, String quantity) {
        this.symbol = symbol;
        this.quantity = quantity;
    }
}
