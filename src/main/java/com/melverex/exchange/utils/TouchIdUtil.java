/*
 * Wraps a FingerprintIdentify for one activity, turning its identify callbacks into user messages
 * and OnTouchIdListener calls. The constructor initializes the library, start() begins
 * identification with the remaining try count, and the inner listener updates that count, shows
 * feedback in the dialog's text view when a dialog is showing or as a toast otherwise, and reports
 * success or lockout. destroy() cancels identification and drops the listener and activity.
 */
package com.melverex.exchange.utils;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class TouchIdUtil {
    private static final String TAG = "TouchIdUtil";
    private static final int MAX_AVAILABLE_TIMES = 100;

    private FingerprintIdentify mFingerprintIdentify;

    /**
     * Starts at MAX_AVAILABLE_TIMES and is overwritten with the library's remaining count on each
     * mismatch, so a later start() resumes from that count instead of resetting.
     */
    private int availableTime = MAX_AVAILABLE_TIMES;
    public interface OnTouchIdListener {
        void onSuccess();
        void onGameOver(boolean open);
        void onCancle();
    }

    private OnTouchIdListener onTouchIdListener;

    private Dialog dialog;
    private TextView tvMessage;


    private BaseMVVMProActivity mAct;

    public TouchIdUtil(BaseMVVMProActivity act) {
        // With a null activity nothing is set up, so every method that uses mFingerprintIdentify
        // or mAct needs a non-null activity here.
        if (act == null) return;

        this.mAct = act;

        // Uses the application context, so the library does not hold the activity.
        mFingerprintIdentify = new FingerprintIdentify(mAct.getApplicationContext());
        mFingerprintIdentify.init();
    }

    /**
     * 如果有弹窗显示弹窗消息，否则显示Toast
     */
    private void showMessage(@StringRes int messageId) {
        if (isShowing()) {
            tvMessage.setText(messageId);
        } else {
            mAct.showBiuToast(messageId);
        }
    }

    private BaseFingerprint.IdentifyListener listener = new BaseFingerprint.IdentifyListener() {
        @Override
        public void onSucceed() {
            onSuccess();
        }

        @Override
        public void onNotMatch(int availableTimes) {
            Log.d(TAG, "\nonNotMatch: availableTimes == " + availableTimes);
            availableTime = availableTimes;

            // A count of zero means no tries remain, so the lockout message is shown instead of a
            // retry prompt.
            if (availableTimes > 0) {
                showMessage(R.string.try_again);
            } else {
                showMessage(R.string.fingerprint_locked_by_device);
            }
        }

        @Override
        public void onFailed(boolean isDeviceLocked) {
            Log.d(TAG, "\nonFailed isDeviceLocked == " + isDeviceLocked);
            // onGameOver is sent only when the device itself is locked; the locked message is
            // shown in either case.
            if (isDeviceLocked && onTouchIdListener != null) {
                onTouchIdListener.onGameOver(isDeviceLocked);
            }
            showMessage(R.string.fingerprint_locked);
        }

        @Override
        public void onStartFailedByDeviceLocked() {
            Log.d(TAG, "\nonStartFailedByDeviceLocked");
            showMessage(R.string.fingerprint_locked_by_device);
            if (onTouchIdListener != null) {
                onTouchIdListener.onGameOver(true);
            }
        }
    };

    public void dismiss() {
        if (isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnTouchIdListener(OnTouchIdListener listener) {
        this.onTouchIdListener = listener;
    }

    /**
     * 开始验证
     */
    public void start() {
        mFingerprintIdentify.startIdentify(availableTime, listener);
    }

    /**
     * 验证成功
     */
    public void onSuccess() {
        // The listener is notified before the dialog is dismissed.
        if (onTouchIdListener != null) {
            onTouchIdListener.onSuccess();
        }
        dismiss();
    }

    /**
     * 是否启用TouchId功能
     */
    public boolean isTouchIdEnable() {
        return mFingerprintIdentify.isFingerprintEnable();
    }

    public void cancelIdentify() {
        mFingerprintIdentify.cancelIdentify();
    }

    /**
     * Clears mAct, which showMessage needs whenever no dialog is showing, so nothing should run on
     * this object afterwards.
     */
    public void destroy() {
        cancelIdentify();
        onTouchIdListener = null;
        mAct = null;
    }
}
