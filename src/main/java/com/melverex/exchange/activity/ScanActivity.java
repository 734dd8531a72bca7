/*
 * Scans a QR code with the camera view and returns the decoded text to the caller as an activity
 * result. inject creates the view model and reads two optional intent extras. The camera starts in
 * onStart and stops in onStop, so it runs only while the screen is visible. A non-empty result
 * vibrates, is returned under "bundle_key_date" and closes the screen; an empty result shows a
 * message and leaves it open.
 */
package com.melverex.exchange.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.databinding.ActivityScanCodeBinding;
import com.melverex.exchange.viewmodel.ScanViewModel;

public class ScanActivity extends BaseMvvmActivity<ActivityScanCodeBinding, ScanViewModel> implements QRCodeView.Delegate {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void inject() {

        mViewModel = new ScanViewModel(this);
        mBinding.setViewModel(mViewModel);

        // Registers this activity to receive scan results and camera errors from the scanner view.
        mBinding.zxingview.setDelegate(this);

        // canPick defaults to true when the extra is absent, so gallery picking is allowed unless
        // a caller turns it off.
        final boolean canPick = getIntent().getBooleanExtra("canPick", true);
        mViewModel.canPickFromGallery.set(canPick);

        final String tip = getIntent().getStringExtra("tip");
        // Without a non-empty "tip" extra, the scan box keeps its default tip text.
        if (!TextUtils.isEmpty(tip)) {
            mBinding.zxingview.getScanBoxView().setTipText(tip);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        mBinding.zxingview.startCamera(); // 打开摄像头开始预览
        mBinding.zxingview.startSpotAndShowRect(); // 显示扫描框，并且开始识别
    }

    @Override
    protected void onStop() {
        mBinding.zxingview.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBinding.zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {

        // A null or empty result does not finish the activity; the user only sees the no-code
        // message.
        if (TextUtils.isEmpty(result)) {
            showSnackBar(getString(R.string.no_qr_code_found));
        } else {
            vibrate(100);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_key_date", result);
            intent.putExtras(bundle);
            // The caller reads the scanned text from the returned intent's extras under
            // "bundle_key_date".
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showSnackBar("onScanQRCodeOpenCameraError");
    }
}
