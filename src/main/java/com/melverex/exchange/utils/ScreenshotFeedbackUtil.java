package com.melverex.exchange.utils;

import android.app.Activity;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.utils.toast.ToastUtils;

/**
 * After a screenshot: a bar on the current screen offering feedback; tapping it opens the
 * feedback page with the screenshot's path (the page reads the picture through the JS bridge's
 * base64ForPath).
 */
public class ScreenshotFeedbackUtil {

    private static final int SHOW_MILLIS = 5000;

    public static void showFeedbackToast(String path) {
        Activity activity = AtomActivityManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastUtils.showToast(activity, activity.getString(R.string.screenshot_feedback_tip), true, SHOW_MILLIS,
                () -> WebPageUtil.INSTANCE.goFeedBack(activity, path), null);
    }
}
