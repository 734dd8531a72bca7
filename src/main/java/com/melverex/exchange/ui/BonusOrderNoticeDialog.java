/*
 * A bottom notice dialog with an acknowledge button and a "do not show again" checkbox. The layout
 * is inflated and wired in the constructor, so the views exist before show. show sizes the window
 * to the full screen width and anchors it to the bottom. Tapping acknowledge with the box checked
 * calls the listener's doNotShowAgain before dismissing, leaving it to the caller to remember that
 * choice.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BonusOrderNoticeDialog extends Dialog implements View.OnClickListener {

    /**
     * The dialog calls this only when the user confirms with the checkbox ticked.
     */
    public interface Listener {
        void doNotShowAgain();
    }

    private MaterialCheckBox checkBox;

    private Listener listener;

    public BonusOrderNoticeDialog(@NonNull Context context, @Nullable Listener listener) {
        // The listener is assigned after this(...) returns, so init, which runs inside that call,
        // cannot rely on it. The theme argument passed here does not matter, because the private
        // constructor always uses common_bottom_dialog.
        this(context, 0);
        this.listener = listener;
    }

    private BonusOrderNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.common_bottom_dialog);
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bonus_order_notice, null);
        setContentView(view);
        TextView tvUnderstand = view.findViewById(R.id.tv_understand);
        checkBox = view.findViewById(R.id.cb_not_show);
        tvUnderstand.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_understand:
                // Without a listener, a checked box has no effect, and the dialog is dismissed
                // either way.
                if (checkBox.isChecked()) {
                    if (listener != null) {
                        listener.doNotShowAgain();
                    }
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
        // Every click is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // The width is the screen width in pixels from DensityUtil. Bottom gravity is set both
            // in the params and through setGravity.
            int width = DensityUtil.getScreenWidthPx();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        super.show();
    }
}
