/*
 * A bottom dialog that requires a ticked checkbox before a cancellation goes ahead, and records
 * page views and button clicks through SensorsDataManager. onCreate, which runs on the first show,
 * binds the views with ButterKnife and wires the buttons. Every show then resets the checkbox to
 * unchecked. The right button calls the caller's listener only when the box is ticked, and
 * otherwise shows the confirm_haven_t_paid_the_seller_yet message. It never dismisses, so the
 * listener decides whether to close, while the left button and the close icon only dismiss.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CancelTradeDialog extends AlertDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.cb_again)
    MaterialCheckBox cbAgain;

    @BindView(R.id.tv_btn_left)
    TextView tvBtnLeft;

    @BindView(R.id.tv_btn_right)
    TextView tvBtnRight;

    private BaseMvvmActivity activity;

    /**
     * This listener receives right-button clicks, but only once the checkbox is ticked.
     */
    private View.OnClickListener mOnClickListener;

    public CancelTradeDialog(BaseMvvmActivity activity) {
        this(activity, R.style.update_dialog);
    }

    public CancelTradeDialog(BaseMvvmActivity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_trade);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // The page view is logged once per onCreate, that is, the first time this instance is
        // shown, and not on each later show.
        SensorsDataManager.INSTANCE.pageView(getClass().getSimpleName());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(getClass().getSimpleName());

        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvBtnLeft.setOnClickListener(v -> {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_cancel_cancel);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvBtnRight.setOnClickListener(v -> {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_cancel_sure);
            // With the box unticked, the listener is never reached and only the message appears,
            // so a plain tap cannot trigger the cancellation.
            if (cbAgain.isChecked()) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            } else {
                SnackbarUtils.showToast(R.string.confirm_haven_t_paid_the_seller_yet);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has already bound cbAgain when refreshView uses
        // it.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning flags replaces every flag already set with FLAG_DIM_BEHIND alone, rather
            // than adding it to them.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        refreshView();
    }

    private void refreshView() {
        // Resetting here means each display starts unticked, even when the same dialog instance is
        // shown again.
        cbAgain.setChecked(false);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }
}
