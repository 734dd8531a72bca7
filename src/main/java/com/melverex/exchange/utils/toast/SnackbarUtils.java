/*
 * Shows app-styled Snackbars in the current top Activity and forwards plain toasts to ToastUtil.
 * Each public entry point looks up the top Activity and, when called off the main thread, posts
 * its work to the decor view. It then builds a Snackbar inside a CoordinatorLayout that
 * getCoordinatorLayout finds or inserts near the bottom of the screen. switchType paints a rounded
 * two-layer background for each style, and the helpers adjust text lines and icons. Warning
 * Snackbars share static state so the same message in the same Activity is not stacked while one
 * is still up.
 */
package com.melverex.exchange.utils.toast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * Style codes read by switchType. Any other value leaves the default Snackbar background.
     */
    public final static int Info = 1;
    public final static int Confirm = 2;
    public final static int Warning = 3;
    public final static int Alert = 4;

    /**
     * Message and Activity identity (its toString) of the warning now on screen. They are read and
     * written only under the class lock, and reset to empty strings when that warning is dismissed
     * or fails to show.
     */
    private static String message;
    private static String showActivity;

    private static void switchType(Snackbar snackbar, int type) {

        switch (type) {
            case Info:
                // Colors are resolved through the Snackbar's own context before being painted.
                setSnackbarColor(snackbar, ContextCompat.getColor(snackbar.getContext(), R.color.base_color_007dff_30));
                break;
            case Confirm:
                setSnackbarColor(snackbar, ContextCompat.getColor(snackbar.getContext(), R.color.base_color_02cc99_60));
                break;
            case Warning:
                setSnackbarColor(snackbar, ContextCompat.getColor(snackbar.getContext(), R.color.base_color_ff2500_30));
                break;
            case Alert:
                setSnackbarColor(snackbar, ContextCompat.getColor(snackbar.getContext(), R.color.base_color_303030));
                break;
        }
    }

    /**
     * 改变snackBar背景色
     */
    private static void setSnackbarColor(Snackbar snackbar, int colorResId) {
        View view = snackbar.getView();
        if (view != null) {
            // The parameter holds a resolved color int, not a resource id. A black rounded
            // rectangle sits under a same-sized rectangle of that color, so a translucent style
            // color is drawn over black. Both layers use an 8dp corner radius so their edges line
            // up.
            GradientDrawable shadowShape = new GradientDrawable();//shadow shape
            shadowShape.setShape(GradientDrawable.RECTANGLE);
            shadowShape.setCornerRadius(DensityUtil.dip2px(8));
            shadowShape.setColor(Color.BLACK);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(DensityUtil.dip2px(8));
            shape.setColor(colorResId);

            Drawable[] drawables = new Drawable[2];
            drawables[0] = shadowShape;
            drawables[1] = shape;

            LayerDrawable layerDrawable = new LayerDrawable(drawables);

            view.setBackground(layerDrawable);
        }
    }

    /**
     * 设置文字左右两边Drawable
     */
    private static void setTextDrawables(Snackbar snackbar, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        View view = snackbar.getView();
        if (view != null) {
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses each drawable's
            // existing bounds, so callers must set bounds first. The 8dp padding separates the
            // icon from the text.
            TextView snackbar_text = (TextView) view.findViewById(cn.udesk.R.id.snackbar_text);
            snackbar_text.setCompoundDrawables(left, top, right, bottom);
            snackbar_text.setCompoundDrawablePadding(DensityUtil.dip2px(snackbar.getContext(), 8));
        }
    }

    /**
     * 设置文字行数
     */
    private static void setTextLines(Snackbar snackbar, int lines) {
        View view = snackbar.getView();
        if (view != null) {
            // Lets longer messages wrap up to the given count; showSnackbar passes 6.
            TextView snackbar_text = (TextView) view.findViewById(cn.udesk.R.id.snackbar_text);
            snackbar_text.setMaxLines(lines);
        }
    }

    /**
     * 设置Button左右两边Drawable
     */
    private static void setActionDrawables(Snackbar snackbar, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        View view = snackbar.getView();
        if (view != null) {
            Button snackbar_action = (Button) view.findViewById(R.id.snackbar_action);
            snackbar_action.setCompoundDrawables(left, top, right, bottom);
        }
    }


    /**
     * 显示Alert样式弹窗
     *
     * @param message 显示文案
     */
    public static void showSnackbarWithView(String message, View view) {

        // Always uses the Activity on top right now. The given view only decides where the
        // Snackbar is hosted, as chosen in getCoordinatorLayout.
        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        showSnackbarOnMainThread(message, topActivity, null,view);
     }

    /**
     * 显示Alert样式弹窗
     *
     * @param message 显示文案
     */
    public static void showSnackbar(String message) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        showSnackbarOnMainThread(message, topActivity, null,null);
    }


    public static void showSnackbar(@StringRes int stringId) {

        // Returns before getString, which needs a non-null Activity.
        if (AtomActivityManager.getInstance().getTopActivity() == null) {
            return;
        }
        String message = AtomActivityManager.getInstance().getTopActivity().getString(stringId);
        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        showSnackbarOnMainThread(message, topActivity, null,null);
    }

    public static void showSnackbar(@StringRes int stringId, Activity topActivity) {

        if (topActivity == null) {
            return;
        }
        String message = topActivity.getString(stringId);
        showSnackbarOnMainThread(message, topActivity, null,null);
    }

    /**
     * 显示Alert样式弹窗 带关闭回调
     *
     * @param message 显示文案
     */
    public static void showSnackbarWithDismissAction(String message,@NonNull Runnable dismissRunnable) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        showSnackbarOnMainThread(message, topActivity, dismissRunnable,null);
    }


    private static void showSnackbarOnMainThread(String message, Activity topActivity, @Nullable Runnable dismissRunnable,View parentView) {

        // Nothing is shown for a missing or finishing Activity.
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        // Detects the main thread by comparing thread ids. From any other thread the work is
        // posted to the decor view, and View.post runs it on the main thread.
        if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            showSnackbar(message, topActivity, dismissRunnable,parentView);
        } else {
            topActivity.getWindow().getDecorView().post(() -> {
                showSnackbar(message, topActivity, dismissRunnable,parentView);
            });
        }


    }

    private static void showSnackbar(String message, Activity topActivity, @Nullable Runnable dismissRunnable,View parentView) {

        // Silently skips when no host is found, for example when parentView is neither a
        // FrameLayout nor a ConstraintLayout.
        CoordinatorLayout coordinatorLayout = getCoordinatorLayout(topActivity,parentView);
        if (coordinatorLayout == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
        // Every message from this path gets the Alert style and a 6-line limit, whatever its
        // content.
        switchType(snackbar, Alert);
        setTextLines(snackbar, 6);


        if (dismissRunnable != null) {
            // The callback runs dismissRunnable on every dismissal, whether by timeout, swipe or
            // replacement.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    dismissRunnable.run();
                }
            });
        }

        snackbar.show();
    }

    /**
     * 显示Confirm样式弹窗（绿色）
     *
     * @param message 显示文案
     */
    public static void showConfirmSnackbar(String message) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Uses the same main-thread hop as the other entry points, with the Confirm style.
        if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            showConfirmSnackbar(message, topActivity);
        } else {
            topActivity.getWindow().getDecorView().post(() -> {
                showConfirmSnackbar(message, topActivity);
            });
        }
    }

    private static void showConfirmSnackbar(String message, Activity topActivity) {

        // Always hosted in the content root, since parentView is passed as null.
        Snackbar snackbar = Snackbar.make(getCoordinatorLayout(topActivity,null), message, Snackbar.LENGTH_SHORT);
        switchType(snackbar, Confirm);
        snackbar.show();
    }

    /**
     * 显示Warning样式弹窗
     *
     * @param message 显示文案
     */
    public static void showWarningSnackbar(String message) {

        showWarningSnackbar(message, null);
     }

    public static void showWarningSnackbar(String message, View parentView) {

        Activity topActivity = AtomActivityManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // The check and the update happen together under the class lock, so two threads sending
        // the same warning cannot both get through. A repeat of the message in the same Activity
        // is dropped until onDismissed or the catch block clears the state. Example: calling
        // showWarningSnackbar("x") twice in a row shows one Snackbar. After it times out, a third
        // call shows it again.
        synchronized (SnackbarUtils.class) {
            if (TextUtils.equals(SnackbarUtils.message,message) && TextUtils.equals(showActivity,topActivity.toString())){

                return;
            }
            SnackbarUtils.message = message;
            SnackbarUtils.showActivity = topActivity.toString();
        }

        if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            showWarningSnackbar(message, topActivity, parentView);
        } else {
            topActivity.getWindow().getDecorView().post(() -> {
                showWarningSnackbar(message, topActivity, parentView);
            });
        }
    }

    private static void showWarningSnackbar(String message, Activity topActivity, View parentView) {

        try {
            // LENGTH_LONG keeps the warning up longer than the other styles, which also keeps the
            // duplicate guard in force for that time.
            Snackbar snackbar = Snackbar.make(getCoordinatorLayout(topActivity,parentView), message, Snackbar.LENGTH_LONG);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // Clearing under the lock reopens the guard for the next warning, including
                    // one with the same text.
                    synchronized (SnackbarUtils.class) {
                        SnackbarUtils.message = "";
                        SnackbarUtils.showActivity ="";
                    }
                    super.onDismissed(snackbar, event);
                }
            });
            switchType(snackbar, Warning);

            Drawable warningDrawable = ContextCompat.getDrawable(topActivity, R.drawable.icon_failure);
            // Bounds must be set here because setTextDrawables uses setCompoundDrawables. The icon
            // is 18 by 19 dp.
            warningDrawable.setBounds(0, 0, DensityUtil.dip2px(topActivity, 18), DensityUtil.dip2px(topActivity, 19));
            setTextDrawables(snackbar, warningDrawable, null, null, null);
            snackbar.show();
        }catch (Exception e){
            synchronized (SnackbarUtils.class) {
                SnackbarUtils.message = "";
                SnackbarUtils.showActivity ="";
            }
        }
    }

    private static CoordinatorLayout getCoordinatorLayout(Activity topActivity,View parentView) {

        // Finds or creates the CoordinatorLayout with id coordinatorLayout_snackbar that hosts the
        // Snackbars, and reuses an existing one so repeated calls add no extra child. With no
        // parentView, the Activity's content FrameLayout is used. A FrameLayout parent is used
        // directly, and a ConstraintLayout parent gets the host pinned to its bottom. Any other
        // parent gives null. Exceptions are printed, and whatever was assigned so far is returned.
        CoordinatorLayout coordinatorLayout = null;
        try {
            FrameLayout root;
            if (parentView != null) {

                if (parentView instanceof FrameLayout) {
                    root = ((FrameLayout) parentView);
                } else {
                    if (parentView instanceof ConstraintLayout) {
                        // findViewById searches the whole subtree, so a host already present
                        // deeper inside the layout is reused as well.
                        coordinatorLayout = ((ConstraintLayout) parentView).findViewById(R.id.coordinatorLayout_snackbar);
                        if (coordinatorLayout == null) {
                            coordinatorLayout = new CoordinatorLayout(topActivity);
                            coordinatorLayout.setId(R.id.coordinatorLayout_snackbar);
                            coordinatorLayout.setBackground(topActivity.getResources().getDrawable(R.drawable.bg_radius_8));
                            ConstraintLayout.LayoutParams coordinatorLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Constrained to the parent's bottom with 8dp side margins and a 54dp
                            // bottom margin, matching the FrameLayout branch below.
                            coordinatorLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                            coordinatorLayoutParams.leftMargin = DensityUtil.dip2px(topActivity, 8);
                            coordinatorLayoutParams.rightMargin = DensityUtil.dip2px(topActivity, 8);
                            coordinatorLayoutParams.bottomMargin = DensityUtil.dip2px(topActivity, 54);
                            ((ConstraintLayout) parentView).addView(coordinatorLayout, coordinatorLayoutParams);
                        }
                    }
                    return coordinatorLayout;
                }

            } else {
                root = (FrameLayout) topActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            }

            coordinatorLayout = root.findViewById(R.id.coordinatorLayout_snackbar);
            if (coordinatorLayout == null) {
                coordinatorLayout = new CoordinatorLayout(topActivity);
                coordinatorLayout.setId(R.id.coordinatorLayout_snackbar);
                coordinatorLayout.setBackground(topActivity.getResources().getDrawable(R.drawable.bg_radius_8));
                FrameLayout.LayoutParams coordinatorLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gravity.BOTTOM plus the 54dp bottom margin lifts the host above the bottom edge.
                // With WRAP_CONTENT height it takes only the Snackbar's height.
                coordinatorLayoutParams.gravity = Gravity.BOTTOM;
                coordinatorLayoutParams.leftMargin = DensityUtil.dip2px(topActivity, 8);
                coordinatorLayoutParams.rightMargin = DensityUtil.dip2px(topActivity, 8);
                coordinatorLayoutParams.bottomMargin = DensityUtil.dip2px(topActivity, 54);
                root.addView(coordinatorLayout, coordinatorLayoutParams);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return coordinatorLayout;
    }


    //以下为Toast

    /**
     * 显示短时Toast
     *
     * @param resId 显示文案
     */
    public static void showToast(int resId) {
        // The toast methods delegate to ToastUtil, so they share its single Toast and its display
        // guard.
        ToastUtil.showShort(resId);
    }

    /**
     * 显示短时Toast
     *
     * @param message 显示文案
     */
    public static void showToast(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * 显示长时Toast
     *
     * @param resId 显示文案
     */
    public static void showLongToast(int resId) {
        ToastUtil.showLong(resId);
    }

    /**
     * 显示长时Toast
     *
     * @param message 显示文案
     */
    public static void showLongToast(String message) {
        ToastUtil.showLong(message);
    }


}
