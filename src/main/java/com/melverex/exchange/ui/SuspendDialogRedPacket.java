/*
 * Shows a fixed-size centered dialog with a cancel view and a confirm view, and all of its content
 * comes from the layout. Cancel only closes the dialog, while confirm first calls the right
 * listener. Both close only while canDismiss is true, and every click that reaches onClick is
 * reported to Sensors Data. show() sizes the window and then applies the stored cancelable flag to
 * outside touches.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SuspendDialogRedPacket extends Dialog implements View.OnClickListener {
    /**
     * No setter exists in this class, so this stays true and both views dismiss after their click.
     */
    private boolean canDismiss = true;
    private boolean cancelable = true;

    public SuspendDialogRedPacket(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SuspendDialogRedPacket(Context mcontext) {
        this(mcontext, R.style.update_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_suspend_red_packet);
        init();
    }

    private void init() {
        // The views are kept as locals because nothing in them is updated after creation.
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSet = findViewById(R.id.tv_set);

        tvCancel.setOnClickListener(this);
        tvSet.setOnClickListener(this);
    }

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    private OnClickListener rightClickListener;

    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {

            if (canDismiss)
                dismiss();

        } else if (id == R.id.tv_set) {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
            if (canDismiss)
                dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams at = dialogWindow.getAttributes();
            // Size of 335 by 244, converted through DensityUtil.dip2px and centered on the screen.
            at.width = (int) DensityUtil.dip2px(335);
            at.height = (int) DensityUtil.dip2px(244);
            at.gravity = Gravity.CENTER;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(at);
        }
        refreshView();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Stored for refreshView, which runs on each show().
        cancelable = flag;
    }

    private void refreshView() {

        // The only state applied on show: outside-touch cancelling follows setCancelable.
        setCanceledOnTouchOutside(cancelable);
    }
}
