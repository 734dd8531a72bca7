/*
 * Bottom-anchored confirmation for releasing an asset to the buyer. It shows a title naming the
 * asset, the amount with its unit, an optional code and a release summary, and forwards taps on
 * the complete button to a caller listener. When the order is flagged as waiting for payment, a
 * checkbox appears and the complete tap is blocked with a toast until it is checked. The caller
 * calls setData and setOnConfirmListener, then show; show creates and binds the views, sizes the
 * window and runs refreshView.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 交易确认弹窗
 */

public class ConfirmReleaseSpotDialog extends Dialog  {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cb_confirm)
    CheckBox cbConfirm;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_complete_content)
    TextView tvCompleteContent;

    String mSpot;
    String mUnit;
    String mCode;
    String mAmount;
    String mQuantity;
    /**
     * Set by setData. It controls both the checkbox visibility in refreshView and the gate in the
     * complete handler, so the two always agree.
     */
    boolean isWaitPay;
    private View.OnClickListener onConfirmListener;

    public ConfirmReleaseSpotDialog(@NonNull Context context) {
        this(context, R.style.common_bottom_dialog);

    }

    public ConfirmReleaseSpotDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confrim_release_spot);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        SensorsDataManager.INSTANCE.pageView(getClass().getSimpleName());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(getClass().getSimpleName());
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvComplete.setOnClickListener(v -> {

            // The release click is reported before the gate, so it is counted even when the
            // checkbox check stops the action.
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_release);
            //若本单是"等待确认收款"订单，须先勾选确认收款才可放行
            if (isWaitPay && !cbConfirm.isChecked()) {
                // A blocked tap still records the view click before returning, the same as the
                // path that reaches the listener.
                SnackbarUtils.showToast(R.string.confirmed_receipt_of_the_payment_tip);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The dialog is not dismissed here; closing after the release is left to the listener.
            if (onConfirmListener != null)
                onConfirmListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first use, so refreshView below finds bound views.
        super.show();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A full-width bottom sheet.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
        }

        refreshView();
    }

    private void refreshView() {
        // Example: spot "BTC" fills the single placeholder of the title template.
        tvTitle.setText(String.format(getContext().getString(R.string.send_s_to_the_buyer), mSpot));
        tvPrice.setText(mAmount + " " + mUnit);
        if (TextUtils.isEmpty(mCode)) {
            groupCode.setVisibility(View.GONE);
        } else {
            groupCode.setVisibility(View.VISIBLE);
            tvCode.setText(mCode);
        }
        // When isWaitPay is false the checkbox is hidden and the complete handler ignores it.
        cbConfirm.setVisibility(isWaitPay ? View.VISIBLE : View.GONE);
        // The arguments go in the order quantity then spot, and the release_s_s template must
        // match that order.
        tvCompleteContent.setText(String.format(getContext().getString(R.string.release_s_s), mQuantity, mSpot));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * Values are only stored here. A later setData appears only on the next show call.
     */
    public void setData(String spot, String unit, String code, String amount, String quantity, boolean isWaitPay) {
        mSpot = spot;
        mUnit = unit;
        mCode = code;
        mAmount = StringUtil.subZeroAndDot(amount);
        mQuantity = quantity;
        this.isWaitPay = isWaitPay;
    }

}
