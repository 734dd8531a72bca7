// Stand-in for FingerprintIdentify (not served): only the members this app calls.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    /** Told how a fingerprint scan ends. */
    public interface IdentifyListener {
        void onSucceed();

        /** A finger did not match; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** The scan stopped: no tries left, the sensor locked (isDeviceLocked) or an error. */
        void onFailed(boolean isDeviceLocked);

        /** The sensor was already locked when the scan was to start. */
        void onStartFailedByDeviceLocked();
    }
}
