/*
 * Dialog shown along the bottom of the screen with a close icon and a two-sided WinkButton.
 * onCreate sets the layout, fills the annotated fields through Butter Knife and then wires the
 * clicks. The close icon and the left side dismiss the dialog, while the right side passes the
 * button to the caller's OnClickListener. show stretches the window to full width with content
 * height.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RevokeAppealDialog extends AlertDialog {

    private BaseMvvmActivity activity;

    public RevokeAppealDialog(BaseMvvmActivity context) {
        this(context, R.style.update_dialog);
    }

    public RevokeAppealDialog(@NonNull BaseMvvmActivity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_revoke_appeal);
        // Binding has to follow setContentView so the views exist, and init follows binding
        // because it uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.win_btn)
    WinkButton winkButton;

    private void init() {
        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        winkButton.setOnLeftClickListener(() -> dismiss());
        // The right side does not dismiss the dialog itself; with no listener set, it does
        // nothing.
        winkButton.setOnRightClickListener(() -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(winkButton);
            }
        });
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void show() {
        // Attributes are changed after super.show() so they apply to the created window; assigning
        // lp.flags replaces all flags the window had.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags = 0x00000002;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
        refreshView();
    }

    private void refreshView() {

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
