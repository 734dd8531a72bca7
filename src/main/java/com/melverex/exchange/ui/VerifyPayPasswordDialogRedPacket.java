/*
 * Shows a full-width dialog at the bottom that collects a payment password and passes it to a
 * Listener. The confirm view passes the entered text to onConfirm only when it has at least 6
 * characters, and it leaves the dialog open in either case. The forget view calls onClickForget
 * and then closes, and the close icon only closes. Each call to dismiss clears the input field, so
 * reopening starts empty.
 */
package com.melverex.exchange.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VerifyPayPasswordDialogRedPacket extends Dialog implements View.OnClickListener {
    /**
     * Holds the entered password while the dialog is open; it is null until onCreate runs.
     */
    private EditText etPassword;
    /**
     * Optional; when it is null, confirm does nothing beyond tracking, and forget only closes.
     */
    private Listener listener;

    public VerifyPayPasswordDialogRedPacket(Context context) {
        // Defaults to the fill_dialog style.
        this(context, R.style.fill_dialog);
    }

    public VerifyPayPasswordDialogRedPacket(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_pay_password_red_packet);
        init();
    }

    private void init() {
        TextView tvConfirm = findViewById(R.id.tv_set);
        etPassword = findViewById(R.id.et_password);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_set:
                // Example: "12345" (5 characters) is tracked and ignored, while "123456" reaches
                // onConfirm. The listener decides what happens next, including whether to dismiss.
                String text = etPassword.getText().toString();
                // passwords shorter than 6 characters are ignored
                if (text.length() < 6) {
                    // Tracked here because the early return skips the shared tracking call at the
                    // end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    if (listener != null) {
                        listener.onConfirm(text);
                    }
                }
                break;
            case R.id.tv_forget_password:
                if (listener != null) {
                    // The listener runs first, then the dialog closes and the field is cleared.
                    listener.onClickForget();
                }
                dismiss();
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (etPassword != null) {
            // Guarded for a dialog that is dismissed before its views were created.
            etPassword.setText("");
        }
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics metrics = getContext().getResources()
                .getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams at = dialogWindow.getAttributes();
            // The width is the raw screen width in pixels, and the height is 290 converted through
            // DensityUtil.dip2px.
            at.width = metrics.widthPixels;
            at.height = (int) DensityUtil.dip2px(290);
            at.gravity = Gravity.BOTTOM;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(at);
        }
        refreshView();
    }

    private void refreshView() {
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm receives the plain entered text, which is at least 6 characters long.
     */
    public interface Listener {
        void onConfirm(String password);

        void onClickForget();
    }
}
