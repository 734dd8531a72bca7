/*
 * Centered dialog that displays a QR code image; clicking its tap area downloads that image from
 * the resource host and closes the dialog. setQrcodeUrl loads the image into ivQrcode, which is
 * assigned only in onCreate. It must therefore be called after the dialog has been created, for
 * example after show.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.ImgDonwload;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayQrCodeDialog extends AlertDialog implements View.OnClickListener {

    private DialogInterface.OnClickListener onClickListener;

    private ImageView ivQrcode;
    private BaseMvvmActivity mActivity;

    private String qrcodeUrl;

    public PayQrCodeDialog(BaseMvvmActivity context) {
        this(context, R.style.transparent_dialog);
    }

    public PayQrCodeDialog(BaseMvvmActivity context, int themeResId) {
        super(context, themeResId);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_qrcode);
        init();
    }

    private void init() {
        // Only the v_qrcode view triggers the download, with the dialog itself as the click
        // handler.
        findViewById(R.id.v_qrcode).setOnClickListener(this);
        ivQrcode = findViewById(R.id.iv_qrcode);
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // The stored path is appended unchanged to the resource base URL, so it must be relative
        // to that base.
        String url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + qrcodeUrl;
        new ImgDonwload(mActivity).downLoad(url);
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window is a fixed 300 by 506 dp, converted to pixels for the current screen
            // density.
            layoutParams.width = (int) DensityUtil.dip2px(300);
            layoutParams.height = (int) DensityUtil.dip2px(506);
            layoutParams.gravity = Gravity.CENTER;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);

        }
        refreshView();

    }

    private void refreshView() {
        // Re-applied on every show, so a tap outside cancels the dialog even if this was changed
        // earlier.
        setCanceledOnTouchOutside(true);
    }

    public void setQrcodeUrl(String url) {
        qrcodeUrl = url;

        BaseViewModel.loadImage(ivQrcode, qrcodeUrl);
    }

}
