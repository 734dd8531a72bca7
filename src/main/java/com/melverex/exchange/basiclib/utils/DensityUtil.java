package com.melverex.exchange.basiclib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.melverex.exchange.basiclib.base.BasicLibApp;

/**
 * dp/px conversion and screen size. The forms without a Context use the application's display
 * metrics.
 */
public class DensityUtil {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics appMetrics() {
        return metrics(BasicLibApp.Companion.getContext());
    }

    /**
     * dp to px as a float, unrounded.
     */
    public static float dip2px(float dpValue) {
        return dpValue * appMetrics().density;
    }

    public static float dip2px(int dpValue) {
        return dip2px((float) dpValue);
    }

    /**
     * dp to px rounded to the nearest whole pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * metrics(context).density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * appMetrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static float px2dip(float pxValue) {
        return pxValue / appMetrics().density;
    }

    public static float px2dip(int pxValue) {
        return px2dip((float) pxValue);
    }

    public static int getScreenWidthPx() {
        return appMetrics().widthPixels;
    }

    public static int getScreenWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightPx() {
        return appMetrics().heightPixels;
    }

    /**
     * {x, y} of the view's top-left corner on the screen.
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * {x, y} of the view's top-left corner in its window.
     */
    public static int[] getLocationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
