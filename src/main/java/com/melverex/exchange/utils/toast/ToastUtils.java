/*
 * Shows blue Snackbar-style notices through ASnackbar in the top Activity or in a given view. The
 * public overloads resolve the top Activity and hand off to two workers: showToast, which can add
 * a click action, and showToastWithDismissAction, which can add a dismiss callback. Both skip
 * empty messages, color the view blue with white text, and fall back to ToastUtil.showShort when
 * no host view is available.
 */
package com.melverex.exchange.utils.toast;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.udesk.R;

import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.ui.atomToast.ASnackbar;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @descrption: 显示Snackbar style Toast
 */
public class ToastUtils {

    /**
     * 显示弹窗（蓝色）
     *
     * @param message 弹窗文字
     */
    public static void showBiuToast(String message) {
        final Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        // Passes -3 straight through as the ASnackbar duration. Unlike the other overloads, this
        // one also skips a finishing Activity.
        showToast(topActivity, message, true, -3, null, null);
    }


    /**
     * 显示非点击弹窗（蓝色）
     *
     * @param message 弹窗文字
     */
    public static void showToast(String message) {
        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Passes Snackbar.LENGTH_SHORT as the duration code for ASnackbar.
        showToast(topActivity, message, true, Snackbar.LENGTH_SHORT, null, null);
    }


    /**
     * 显示非点击样式弹窗（蓝色）
     *
     * @param message  弹窗文字
     * @param deadline 展示时长
     */
    public static void showToast(String message, boolean hasSettings, int deadline) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        showToast(topActivity, message, hasSettings,deadline, null, null);
    }

    public static void showToast(String message, boolean hasSettings, int deadline, View parentView) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        showToast(topActivity, message, hasSettings,deadline, null,parentView);
    }

    /**
     * 显示弹窗，含取消回调（蓝色）
     *
     * @param message 弹窗文字
     */
    public static void showToastWithDismissAction(String message, boolean hasSettings, int deadline, @NonNull Runnable dismissRunnable) {
        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        showToastWithDismissAction(topActivity, message, hasSettings,deadline, dismissRunnable);
    }

    public static void showToast(Activity activity, String message, boolean hasSettings, int deadline) {
        showToast(activity, message, hasSettings, deadline, null, null);
    }

    public static void showToast(Activity activity, String message, boolean hasSettings, int deadline, Runnable runnable, View parentView) {

        // TextUtils.isEmpty below rejects both null and "" before any view work. An explicit
        // parentView replaces the decor view as the anchor.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        View parentView1 = activity.getWindow().getDecorView();
        if (parentView !=null){
            parentView1 = parentView;
        }
        if (parentView1 == null){

            // Reached only when getDecorView returned null and no parentView was given. The
            // message then goes out as a plain short toast.
            ToastUtil.showShort(message);
            return;
        }

        ASnackbar aSnackbar = ASnackbar.make(parentView1, message, deadline);

        View view = aSnackbar.getView();
        view.setBackgroundColor(Color.parseColor("#007DFF"));
        // Looks the text view up by the Snackbar text id from the imported R class, so this relies
        // on the ASnackbar layout having that id.
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        if (runnable != null) {

            // The action runs the caller's runnable first and then reports the click to the
            // analytics click tracking. setClickable is applied only when an action is set.
            aSnackbar.setAction(v -> {
                runnable.run();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            aSnackbar.setClickable(true);
        }

        aSnackbar.show();
    }

    public static void showToastWithDismissAction(Activity activity, String message, boolean hasSettings,int deadline, @Nullable Runnable dismissRunnable) {

        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Always anchors on the decor view; this path takes no parentView.
        View parentView = activity.getWindow().getDecorView();
        if (parentView == null){

            ToastUtil.showShort(message);
            return;
        }

        ASnackbar aSnackbar = ASnackbar.make(parentView, message, deadline);
        View view = aSnackbar.getView();
        view.setBackgroundColor(Color.parseColor("#007DFF"));
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        if (dismissRunnable != null) {
            // Runs dismissRunnable after the superclass handling whenever ASnackbar reports
            // onDismissed.
            aSnackbar.setCallback(new ASnackbar.Callback() {
                @Override
                public void onDismissed(ASnackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    dismissRunnable.run();
                }
            });
        }
        aSnackbar.show();
    }


}
