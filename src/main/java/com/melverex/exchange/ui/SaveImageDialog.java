/*
 * A dialog that shows a bitmap and, when its v_qrcode view is tapped, asks for external-storage
 * write permission and saves the bitmap through BitmapUtil. Views are looked up in init() during
 * onCreate, so setImage only works once the dialog has been created, for example after show(). A
 * tap starts the save, reports BUTTON_POSITIVE to the optional listener and dismisses the dialog
 * at once. The permission result can arrive after the dialog is gone, and it reads the bitmap
 * field when it does.
 */
package com.melverex.exchange.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 保存二维码图片的Dialog
 */
public class SaveImageDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Hosting activity, used for RxPermissions, for saving the image and for the snackbar strings.
     */
    private BaseMvvmActivity mActivity;
    private DialogInterface.OnClickListener onClickListener;
    private ImageView ivIamge;
    private RxPermissions rxPermissions;
    /**
     * Last bitmap passed to setImage; save() writes this one, and it stays null if setImage was
     * never called.
     */
    private Bitmap bitmap;

    public SaveImageDialog(@NonNull BaseMvvmActivity activity) {
        this(activity, R.style.transparent_dialog);

    }

    public SaveImageDialog(BaseMvvmActivity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_image);
        init();
    }

    private void init() {
        rxPermissions = new RxPermissions(mActivity);
        findViewById(R.id.v_qrcode).setOnClickListener(this);
        ivIamge = (ImageView) findViewById(R.id.iv_iamge);

    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(final View view) {
        save();
        // Runs after save() has started the permission request but before dismiss(), so the caller
        // hears of the tap while the dialog is still showing.
        if (onClickListener != null) {
            onClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void save() {
        // A denied permission and a failed request both end in the same permission_denied
        // snackbar, and nothing is saved in either case.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean isGranted) {
                        if (isGranted) {
                            BitmapUtil.saveImage(bitmap, mActivity);
                        } else {
                            SnackbarUtils.showSnackbar(mActivity.getString(R.string.permission_denied));
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        SnackbarUtils.showSnackbar(mActivity.getString(R.string.permission_denied));
                    }
                });
    }

    @Override
    public void show() {
        super.show();

        // Size and gravity are set after super.show(), so they apply to the window that showing
        // has set up: 300 by 590 dp, centred.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) DensityUtil.dip2px(300);
            lp.height = (int) DensityUtil.dip2px(590);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);
        }
        refreshView();
    }

    private void refreshView() {
        //确保点击旁边可以取消弹窗
        setCanceledOnTouchOutside(true);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        ivIamge.setImageBitmap(bitmap);
    }
}
