/*
 * Shows toasts through one Toast that uses the application context, is created on first use, and
 * has a custom centered layout. showToast refreshes the text and duration on every call but calls
 * show only when no toast is marked as showing. MyHandler clears that mark after a fixed delay
 * matching the duration. Calls made during that window only change the toast already on screen.
 */
package com.melverex.exchange.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;

/**
 * @descrption: Toast工具类
 */
public class ToastUtil {

    /**
     * Created once and reused afterward, so every message goes through one view.
     */
    private static Toast mToast;
    private static boolean isShowingToast = false;
    /**
     * A no-argument Handler binds to the looper of the thread that initializes this class, and the
     * delayed messages are delivered there.
     */
    private static MyHandler myHandler = new MyHandler();

    private static final int SHOW_TOAST = 1000;

    private static void showToast(CharSequence message, int duration) {
        if (mToast == null) {
            mToast = new Toast(App.getContext());
            View contentView = LayoutInflater.from(App.getContext()).inflate(R.layout.toast_custom, null);
            mToast.setView(contentView);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        TextView view = mToast.getView().findViewById(R.id.tv_message);
        // Null or empty input shows an empty string instead of failing.
        view.setText(TextUtils.isEmpty(message) ? "" : message);
        mToast.setDuration(duration);
        // Text and duration are already set above, so a call made while a toast is marked visible
        // updates that toast instead of queuing a new one.
        if (isShowingToast) {
            return;
        }
        mToast.show();
        isShowingToast = true;
        // The delay follows the toast length: 2000 ms for LENGTH_SHORT and 3500 ms for anything
        // else. A LENGTH_LONG call therefore blocks new show calls for 3.5 seconds.
        int delay = mToast.getDuration() == Toast.LENGTH_SHORT ? 2000 : 3500;
        myHandler.sendEmptyMessageDelayed(SHOW_TOAST, delay);
    }

    static class MyHandler extends  Handler{

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_TOAST:
                    isShowingToast = false;
                    break;
            }
        }
    }

    /**
     * 显示短时Toast
     *
     * @param message 显示文案
     */
    public static void showShort(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示短时Toast
     *
     * @param resId 显示文案
     */
    public static void showShort(int resId) {
        // getText keeps any styled spans from the resource, which getString would drop.
        CharSequence text = App.getContext().getResources().getText(resId);//带有格式的字符序列
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时Toast
     *
     * @param message 显示文案
     */
    public static void showLong(CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * 显示长时Toast
     *
     * @param resId 显示文案
     */
    public static void showLong(int resId) {
        CharSequence text = App.getContext().getResources().getText(resId);//带有格式的字符序列
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * @param message  显示文案
     * @param duration Toast.LENGTH_SHORT /or LENGTH_LONG
     */
    public static void show(CharSequence message, int duration) {
        showToast(message, duration);
    }

    /**
     * @param resId    显示文案
     * @param duration Toast.LENGTH_SHORT /or LENGTH_LONG
     */
    public static void show(int resId, int duration) {
        CharSequence text = App.getContext().getResources().getText(resId);//带有格式的字符序列
        showToast(text, duration);
    }


}
