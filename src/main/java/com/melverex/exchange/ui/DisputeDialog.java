/*
 * Shows a fixed-size, centred alert whose icon follows the device language, and whose action
 * button passes its click to an optional listener before closing. onCreate looks up the views
 * once. show() then sizes the window and applies the cancel-on-outside-touch setting last stored
 * by setCancelable, so that setting must be made before show() to affect that showing.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DisputeDialog extends AlertDialog implements View.OnClickListener {


    private String content;
    private String confirm;
    private boolean isShowClose = true;
    private boolean cancelable = true;
    private TextView tvContent;
    private ImageView ivInfoType;
    private TextView tvSingle;
    private ImageView ivClose;

    private int resInfoType;

    public DisputeDialog(@NonNull Context context) {
        // Without a theme argument the dialog uses the update_dialog style.
        this(context, R.style.update_dialog);

    }

    public DisputeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dispute);

        init();
    }

    private void init() {

        tvContent = findViewById(R.id.tv_content_dialog);
        tvSingle = findViewById(R.id.tv_single_force);
        ivClose = findViewById(R.id.iv_close);
        ivInfoType = findViewById(R.id.iv_info_type);

        tvSingle.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Picks the Chinese or English dispute icon from the context's locale each time the dialog
        // is created.
        if (LocaleUtil.isChineseLocale(getContext())) {
            ivInfoType.setImageResource(R.drawable.icon_dispute_ch);
        } else {
            ivInfoType.setImageResource(R.drawable.icon_dispute_en);
        }

    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setIvInfoType(int resInfoType) {
        this.resInfoType = resInfoType;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }


    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    /**
     * Stays null unless set, in which case the action button only dismisses.
     */
    private OnClickListener mOclickListener;

    public void setmOclickListener(OnClickListener mOclickListener) {
        this.mOclickListener = mOclickListener;
    }

    @Override
    public void onClick(View v) {

        // Both handled buttons dismiss, but only the action button notifies the listener first, so
        // the caller's code runs while the dialog is still showing.
        switch (v.getId()) {

            case R.id.tv_single_force:
                if (mOclickListener != null){
                    mOclickListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.iv_close:


                dismiss();
                break;


        }

        // Every click reaches the analytics helper, including clicks on views that match neither
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), so they replace the theme's size
        // and position for this showing.
        super.show();

        Window window = getWindow();
        if (window != null) {

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Converts a 300 by 420 dp box to pixels; the size does not follow the content.
            layoutParams.width = (int) DensityUtil.dip2px(300);
            layoutParams.height = (int) DensityUtil.dip2px(420);
            layoutParams.gravity = Gravity.CENTER;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);
        }

        refreshView();

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);

        // Kept so that refreshView can apply it again on each show().
        this.cancelable = cancelable;
    }

    private void refreshView() {
        // Runs on every show(), so touching outside dismisses the dialog while it is shown if it is cancelable.
        setCanceledOnTouchOutside(cancelable);



    }

    /**
     * Callback for the action button that receives the clicked view; inside this class the name
     * refers to this interface, not the dialog framework's listener.
     */
    public interface OnClickListener{
        void onClick(View view);
    }
}
