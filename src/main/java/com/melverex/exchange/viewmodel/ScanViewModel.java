/*
 * Lets the QR scanner screen decode a code from an image instead of the camera. selectPhoto
 * requests storage permission, then opens TakePhotoAct for a result; result picks up the returned
 * image path, decodes it on a worker thread and hands the decoded text back to the activity on the
 * UI thread.
 */
package com.melverex.exchange.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.ScanActivity;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.utils.BitmapUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ScanViewModel extends BaseViewModel {
    /**
     * Request code that result matches to tell the photo pick apart from other activity results.
     */
    private static final int RQ_TAKE_PHOTO = 1001;

    ScanActivity activity;
    private RxPermissions rxPermissions;
    public final ObservableBoolean canPickFromGallery = new ObservableBoolean(true);

    public ScanViewModel(ScanActivity activity) {
        this.activity = activity;
    }

    public void selectPhoto() {
        // RxPermissions is created lazily on first use and then reused for later requests.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(activity);
        }

        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        if (granted) {
                            // A denied permission and a failed request both end in the same
                            // permission-denied toast.
                            takePhoto(0);
                        } else {
                            activity.showBiuToast(R.string.permission_denied);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        activity.showBiuToast(R.string.permission_denied);
                    }
                });
    }

    private void takePhoto(int photoType) {
        Bundle b = new Bundle();
        // The action value is passed to TakePhotoAct unchanged under the "action" key.
        b.putInt("action", photoType);
        Intent intent = new Intent(activity, TakePhotoAct.class);
        intent.putExtras(b);
        activity.startActivityForResult(intent, RQ_TAKE_PHOTO);
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        if (requestCode == RQ_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A missing intent or extras bundle ends silently, with no callback to the activity.
            if (data == null || data.getExtras() == null) return;

            // Decode off the main thread, deliver the result on the UI thread
            new Thread(() -> {
                // A missing path defaults to an empty string, which is still passed to the bitmap
                // loader and the decoder.
                String imgPath = data.getExtras().getString("originalPath", "");
                Bitmap bitmap = BitmapUtil.getSmallBitmap(imgPath);
                String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                // onScanQRCodeSuccess is called on the UI thread with whatever the decoder
                // returns, including a failed decode.
                activity.runOnUiThread(() -> {
                    activity.onScanQRCodeSuccess(result);
                });
            }).start();
        }
    }
}
