/*
 * Shows a full-width, content-height dialog pinned to the bottom, with an optional title, message,
 * icon and one or two buttons. The setters only store values. show() creates the window, anchors
 * it to the bottom and calls refreshView, which chooses labels and visibility from the stored
 * values. The cancelable flag controls three things together: back cancelling, outside-touch
 * cancelling, and whether the close icon is shown and active. Button clicks never dismiss the
 * dialog on their own, so the caller's listeners must close it.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpdateDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ImageView ivClose;
    private ImageView iv_info_type;

    private String btnTextLeft;
    private String btnTextRight;
    private String title;
    private String content;
    /**
     * 0 means no icon override; any nonzero id replaces the layout image.
     */
    private int ivInfoType = 0;
    private boolean cancelable = true;

    /**
     * Either listener may be null; that button then only reports the click.
     */
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateDialog(Context mcontext) {
        // Defaults to the common_bottom_dialog style.
        this(mcontext, R.style.common_bottom_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        init();
    }

    private void init() {
        tvTitle = findViewById(R.id.tv_title_dialog);
        tvContent = findViewById(R.id.tv_content_dialog);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_set);
        ivClose = findViewById(R.id.iv_close);
        iv_info_type = findViewById(R.id.iv_info_type);

        // Neither button dismisses the dialog; closing is up to the listener.
        tvCancel.setOnClickListener(v -> {
            if (onLeftClickListener != null) {
                onLeftClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvConfirm.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setCustomTitle(String title) {
        this.title = title;
    }

    /**
     * The string is resolved when this is called, not when the dialog is shown.
     */
    public void setCustomTitle(int resId) {
        this.title = getContext().getString(resId);
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setIvInfoType(int resInfoType) {
        this.ivInfoType = resInfoType;
    }

    public void setContent(int resId) {
        this.content = getContext().getString(resId);
    }

    public void setButtons(String textLeft, String textRight) {
        this.btnTextLeft = textLeft;
        this.btnTextRight = textRight;
    }


    /**
     * Replaces both listeners; passing null for one side leaves that button doing nothing but
     * tracking.
     */
    public void setOnClickListener(View.OnClickListener onLeftClickListener, View.OnClickListener onRightClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        this.onRightClickListener = onRightClickListener;
    }


    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams at = dialogWindow.getAttributes();
            // Full width, with the height taken from the content, anchored to the bottom.
            at.width = WindowManager.LayoutParams.MATCH_PARENT;
            at.height = WindowManager.LayoutParams.WRAP_CONTENT;
            at.gravity = Gravity.BOTTOM;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(at);
        }
        refreshView();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    private void refreshView() {
        // A null or empty title hides the title view completely instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Empty content keeps whatever text the layout or an earlier show left in the view.
        if (!TextUtils.isEmpty(content))
            tvContent.setText(content);
        // The right label falls back to the confirm_text string; for example, setButtons(null,
        // null) shows one button with that default label.
        if (!TextUtils.isEmpty(btnTextRight))
            tvConfirm.setText(btnTextRight);
        else tvConfirm.setText(getContext().getString(R.string.confirm_text));

        // The left button appears only when it has a label, so a one-button dialog comes from
        // leaving textLeft empty.
        if (!TextUtils.isEmpty(btnTextLeft)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(btnTextLeft);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        if (ivInfoType != 0)
            iv_info_type.setImageResource(ivInfoType);

        // INVISIBLE rather than GONE keeps the icon's space in the layout, and removing the
        // listener stops the hidden icon from cancelling.
        ivClose.setVisibility(!cancelable ? View.INVISIBLE : View.VISIBLE);
        ivClose.setOnClickListener(!cancelable ? null : v -> {
            // cancel() rather than dismiss(), so any cancel listener set on the Dialog also runs.
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setCanceledOnTouchOutside(cancelable);
    }

}
