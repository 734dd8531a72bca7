package com.melverex.exchange.utils;

import android.app.Activity;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.common.ARouterPath;
import com.melverex.exchange.utils.login.VerifyMk;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app lock of the signed-in account (VerifyMk, per user id). Modes: 0 none, 1 no verification
 * (stay signed in), 2 gesture pattern, 4 fingerprint.
 */
public class SecureUtil {

    public static final int MODE_NONE = 0;
    public static final int MODE_NOT_VERIFY = 1;
    public static final int MODE_GESTURE = 2;
    public static final int MODE_TOUCH_ID = 4;

    /**
     * The mode the current user chose. Fingerprint and gesture are checked before "no
     * verification", so a lock that is set wins over the default that sign-in gives.
     */
    public static int getSecureMode() {
        String userId = AccountMk.getInstance().getUserId();
        if (VerifyMk.INSTANCE.getTouchIdEnable(userId)) {
            return MODE_TOUCH_ID;
        }
        if (VerifyMk.INSTANCE.haveLockPatternSet(userId)) {
            return MODE_GESTURE;
        }
        if (VerifyMk.INSTANCE.getNotVerifyEnable(userId)) {
            return MODE_NOT_VERIFY;
        }
        return MODE_NONE;
    }

    /**
     * True when the user has any of the three modes on.
     */
    public static boolean isLocalSecureOpen() {
        return getSecureMode() != MODE_NONE;
    }

    /**
     * The name of the current mode, as the security centre shows it.
     */
    public static String getSecureModeText() {
        int textRes;
        switch (getSecureMode()) {
            case MODE_NOT_VERIFY:
                textRes = R.string.secure_mode_not_verify;
                break;
            case MODE_GESTURE:
                textRes = R.string.secure_mode_gesture;
                break;
            case MODE_TOUCH_ID:
                textRes = R.string.secure_mode_touch_id;
                break;
            default:
                textRes = R.string.not_set;
        }
        return App.getContext().getString(textRes);
    }

    public static void handleLoginStatus(Activity activity) {
        handleLoginStatus(activity, 0, "");
    }

    public static void handleLoginStatus(Activity activity, int requestCode) {
        handleLoginStatus(activity, requestCode, "");
    }

    /**
     * Sends a user who is not unlocked here where they can be: a signed-in user with a gesture or
     * fingerprint lock to that check (which may be left with Back), anyone else to sign-in.
     * requestCode (when above 0) comes back to the activity's onActivityResult; fromActivity is the
     * route sign-in was opened from.
     */
    public static void handleLoginStatus(Activity activity, int requestCode, String fromActivity) {
        if (activity == null) {
            return;
        }
        Postcard postcard;
        int mode = getSecureMode();
        if (AccountMk.getInstance().isLogin() && mode == MODE_GESTURE) {
            postcard = ARouter.getInstance().build("/activity/gestureVerify").withBoolean("isBack", true);
        } else if (AccountMk.getInstance().isLogin() && mode == MODE_TOUCH_ID) {
            postcard = ARouter.getInstance().build("/activity/touchIdVerify").withBoolean("isBack", true);
        } else {
            postcard = ARouter.getInstance().build(ARouterPath.LoginAty).withString("fromActivity", fromActivity);
        }
        if (requestCode > 0) {
            postcard.navigation(activity, requestCode);
        } else {
            postcard.navigation(activity);
        }
    }
}
