/*
 * Shows a centered 300×450dp dialog with a close icon and one action view. The views are wired in
 * onCreate, and each click is passed to an optional external listener before the close icon
 * dismisses the dialog. Showing the dialog also enables cancelling by touching outside it and sets
 * the top margin of the action view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WechatPublicAccountDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvSingle;
    private OnClickListener onClickListener;


    /**
     * Uses the same dialog style as the other dialogs in this package.
     */
    public WechatPublicAccountDialog(@NonNull Context context) {
        this(context, R.style.update_dialog);
    }

    public WechatPublicAccountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat_public_account);
        init();
    }

    private void init() {
        tvSingle = findViewById(R.id.tv_single_force);
        ivClose = findViewById(R.id.iv_close);
        tvSingle.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The external listener receives clicks from both views, including the close icon, before the
     * dialog dismisses; only the close icon dismisses it.
     */
    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The window is sized after super.show(), in dp converted to pixels.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) DensityUtil.dip2px(300);
            lp.height = (int) DensityUtil.dip2px(450);
            lp.gravity = Gravity.CENTER;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
        refreshView();
    }

    /**
     * Runs after super.show(), which has triggered onCreate, so tvSingle is already bound. The
     * margin is changed on the view's existing ConstraintLayout params object.
     */
    private void refreshView() {
        setCanceledOnTouchOutside(true);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSingle.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dip2px(getContext(), 20.0F);
    }

    public interface OnClickListener {
        void onClick(View view);
    }

}
