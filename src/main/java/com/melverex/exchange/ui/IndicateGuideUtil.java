/*
 * Shows a guide overlay: it inflates a ConstraintLayout, adds it on top of rootView, aligns its
 * top holder with the target view's vertical position on screen, and raises its action text above
 * the navigation bar. Tapping the holder, arrow, texts or action view removes the overlay and then
 * runs the given action. The close view removes the overlay without running the action. Whether a
 * navigation bar exists is read from the framework's config_showNavigationBar resource, then
 * overridden by the qemu.hw.mainkeys system property, which is read through reflection.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;

public class IndicateGuideUtil {
    public static void addIndicatorImageIdentification(Context ctx, ViewGroup rootView, View targetView,
                                                       final Runnable action){
        // The overlay is inflated with attachToRoot false so that it gets rootView's layout
        // params, and it is added explicitly further down.
        final ConstraintLayout container = (ConstraintLayout) LayoutInflater.from(ctx)
                .inflate(R.layout.layout_indicator_identification,rootView, false);
        // Giving the container a click listener makes it clickable, so taps on empty parts of the
        // overlay do not reach the views underneath.
        container.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        final float offsetX = targetView.getX();
        int[] location = new int[]{0, 0};
        // Screen coordinates; location[1] becomes the holder's top margin, so a target at screen y
        // 480 pushes the holder down by 480 px.
        targetView.getLocationOnScreen(location);
        rootView.removeView(container);
        rootView.addView(container);
        View holderTop1 = container.findViewById(R.id.holder_1);
        View curly_arrow = container.findViewById(R.id.curly_arrow);
        View text_1 = container.findViewById(R.id.text_1);
        View text_2 = container.findViewById(R.id.text_2);
        View close = container.findViewById(2131296579);

        ((ConstraintLayout.LayoutParams)holderTop1.getLayoutParams()).topMargin =
                location[1];

        View tvAction = container.findViewById(R.id.tv_action);

        ((ConstraintLayout.LayoutParams)tvAction.getLayoutParams()).bottomMargin = (int)(getNavigationBarHeight() + DensityUtil.dip2px(56));

        // Shared by every part of the overlay except the close view. Removal errors are printed
        // and swallowed, so the action still runs, and a null action is skipped.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    container.removeAllViews();
                    rootView.removeView(container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(action != null){
                    action.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holderTop1.setOnClickListener(onClickListener);
        curly_arrow.setOnClickListener(onClickListener);
        text_1.setOnClickListener(onClickListener);
        text_2.setOnClickListener(onClickListener);
        tvAction.setOnClickListener(onClickListener);
        close.setOnClickListener(v -> {
            try {
                container.removeAllViews();
                rootView.removeView(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 获取虚拟按键的高度
     **/
    private static int getNavigationBarHeight() {
        // Returns 0 unless a navigation bar is detected; otherwise it uses the framework's
        // navigation_bar_height dimension from the system resources.
        Resources resources = Resources.getSystem();
        int height = 0;
        if (checkDeviceHasNavigationBar()) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                    "android");
            //获取NavigationBar的高度
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 获取状态栏高度 *
     */
    private static int getStatusBarHeight() {
        // getIdentifier returns 0 when the resource is missing, and in that case the height stays
        // 0.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 判断设备是否存在 NavigationBar
     */
    public static boolean checkDeviceHasNavigationBar() {
        // Starts from the framework's config value, or false if that resource is missing.
        boolean hasNavigationBar = false;
        Resources rs = Resources.getSystem();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. A value
            // of "1" means no bar and "0" forces one; any other value, or a failure in reflection,
            // keeps the config result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }
}
