package com.melverex.exchange.basiclib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helpers. "Dark text" means dark status-bar icons for a light background
 * (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR). In transparent mode the content is drawn under the status
 * bar, and a plain view of the status bar's height (tagged {@link #STATUS_BAR_VIEW_TAG}) at the top
 * of the decor view carries the colour or drawable.
 */
public class StatusBarUtil {

    private static final String STATUS_BAR_VIEW_TAG = "status_bar_view";

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Solid status-bar colour for the activity's window.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        setWindowStatusBarColor(activity.getWindow(), color);
    }

    /**
     * Sets only the colour of the window's status bar, leaving the icon colour as it is.
     */
    public static void setWindowStatusBarColor(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * dark true gives dark icons (for light backgrounds), false light icons.
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Dark status-bar icons on the given window.
     */
    public static void StatusBarLightMode(Window window) {
        setStatusBarTextColor(window, true);
    }

    /**
     * Lays the content out under a transparent status bar, with dark or light icons.
     */
    public static void setStatusTransparent(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(window, dark);
    }

    /**
     * Colours the view behind a transparent status bar (made on first use).
     */
    public static void setStatusBarViewColor(Activity activity, int color) {
        setStatusBarViewDrawble(activity, new ColorDrawable(color));
    }

    public static void setStatusBarViewDrawble(Activity activity, Drawable drawable) {
        statusBarView(activity).setBackground(drawable);
    }

    private static View statusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View view = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (view == null) {
            view = new View(activity);
            view.setTag(STATUS_BAR_VIEW_TAG);
            decorView.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        return view;
    }

    /**
     * Full-screen window: no status bar, content from the top edge.
     */
    public static void setFullScreenMode(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * Grey level 0..255 of a colour (0.299 R + 0.587 G + 0.114 B); above about 225 it is light.
     */
    public static int toGrey(int rgb) {
        int red = Color.red(rgb);
        int green = Color.green(rgb);
        int blue = Color.blue(rgb);
        return (int) (red * 0.299 + green * 0.587 + blue * 0.114);
    }
}
