// Stand-in for FingerprintIdentify (not served): only the members this app calls.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/** Fingerprint scans through the framework's FingerprintManager, with a limited number of tries. */
@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context mContext;
    private FingerprintManager mManager;
    private CancellationSignal mCancellationSignal;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    public void init() {
        mManager = mContext.getSystemService(FingerprintManager.class);
    }

    /** The device has a sensor and at least one enrolled finger. */
    public boolean isFingerprintEnable() {
        try {
            return mManager != null && mManager.isHardwareDetected() && mManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Scans until a finger matches, maxAvailableTimes fingers have failed, or cancelIdentify(). */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        cancelIdentify();
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        mCancellationSignal = signal;
        mManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            private int mAvailableTimes = maxAvailableTimes;
            private boolean mAnswered;

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                mAnswered = true;
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                mAnswered = true;
                mAvailableTimes--;
                listener.onNotMatch(mAvailableTimes);
                if (mAvailableTimes <= 0) {
                    signal.cancel();
                    listener.onFailed(false);
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED || signal.isCanceled()) {
                    return;
                }
                boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                if (locked && !mAnswered) {
                    listener.onStartFailedByDeviceLocked();
                } else {
                    listener.onFailed(locked);
                }
                mAnswered = true;
            }
        }, null);
    }

    public void cancelIdentify() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
}
