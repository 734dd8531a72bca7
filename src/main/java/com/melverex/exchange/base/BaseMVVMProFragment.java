/*
 * Base fragment for data-bound screens with a view model. It gives subclasses the host activity in
 * mAct, an RxBus invalid-token subscription, ViewPager child lookup, toasts, snackbars, vibration
 * and a removable no-internet overlay. The subscription is made in onAttach(Context), is disposed
 * in onDestroy, and only forwards the event to a BaseViewModelPro. initOnResume runs on the first
 * onResume of each instance. Most helpers go through mAct, so they are meant for an attached
 * fragment.
 */
package com.melverex.exchange.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.base.BaseModuleFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.events.InvalidTokenEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

public abstract class BaseMVVMProFragment<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseModuleFragment<T, VM> {

    /**
     * Host activity, set in both onAttach overloads; it stays null until the fragment is attached.
     */
    public Activity mAct;

    private Disposable rxSubscribeInvalidToken;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAct = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is hosted by an Activity; any other Context throws
        // ClassCastException here.
        mAct = (Activity) context;
        rxSubscribeInvalidToken = RxBus
                .getInstance()
                .tObservable(RxCodeConstants.EVENT_INVALID_TOKEN, InvalidTokenEvent.class)
                .subscribe(n -> onInvalidToken());
    }
    protected void onInvalidToken() {
        // Only the view model is notified; nothing here logs out.
        if (getMViewModelPro() != null && getMViewModelPro() instanceof BaseViewModelPro) {
            ((BaseViewModelPro) getMViewModelPro()).onTokenInvalid();
        }
    }
    /**
     * 生成跟ViewPager绑定的Fragment的tag
     */
    public String makeFragmentName(int pagerViewId, long position) {
        // Same tag form that FragmentPagerAdapter gives its pages; for example, pager id 100 and
        // position 3 give "android:switcher:100:3".
        return "android:switcher:" + pagerViewId  + ":" + position;
    }

    /**
     * 获得跟ViewPager绑定的Fragment
     */
    public BaseMVVMProFragment getFragment(int position) {
        // Searches the child fragment manager for the page at position under R.id.view_pager and
        // returns null when none is found; the cast throws if that tag belongs to a fragment of
        // another type.
        BaseMVVMProFragment fragment = (BaseMVVMProFragment) getChildFragmentManager().findFragmentByTag(makeFragmentName(R.id.view_pager, position));
        if (fragment != null) {
            return fragment;
        }
        return null;
    }

    /**
     * 获得跟ViewPager捆绑的viewpager里面fragment缓存
     */
    public BaseMVVMProFragment getFragment(Class fragmentClass, int position) {
        // Uses R.id.view_pager as the pager id.
        return getFragment(fragmentClass, R.id.view_pager, position);
    }
    /**
     * 获得跟ViewPager捆绑的viewpager里面fragment缓存，没有则新建
     */
    public BaseMVVMProFragment getFragment(Class fragmentClass, int pagerViewId, int position) {

        // An existing page is reused. Otherwise a new, unattached instance is built through the
        // class's no-arg constructor, and null is returned if that or the cast fails.
        BaseMVVMProFragment fragment = (BaseMVVMProFragment) getChildFragmentManager().findFragmentByTag(makeFragmentName(pagerViewId, position));
        if (fragment != null) {
            return fragment;
        }
        try {
            return (BaseMVVMProFragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected String getCustomName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInit is per instance and never reset, so initOnResume runs once per fragment object,
        // not on every return to the screen.
        if (!isInit) {
            initOnResume();
            isInit = true;
        }
        Log.i("fragment-life", getClass().getSimpleName() + "\tonResume");
    }

    private boolean isInit = false;

    public void initOnResume() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("fragment-life", getClass().getSimpleName() + "\tonPause");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 跳转指定Activity
     *
     * @param toClass 目标Activity.class
     */
    protected void startToActivity(Class<?> toClass) {
        // Depends on mAct, so it only works once the fragment is attached.
        Intent intent = new Intent(mAct, toClass);
        mAct.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Disposes the subscription made in onAttach before the base class tears down.
        RxBusUtil.destroyDisposable(rxSubscribeInvalidToken);
        super.onDestroy();
    }

    public void showShortToast(String text) {
        // The String variants check isDetached, while the resource variants check isAdded because
        // getResources needs an attached fragment. The short, Biu and long helpers pass -1, -3 and
        // 0 as the last ToastUtils argument.
        if (isDetached()) {
            return;
        }
        ToastUtils.showToast(mAct, text, true, -1);
    }

    public void showBiuToast(String text) {
        if (isDetached()) {
            return;
        }
        ToastUtils.showToast(mAct, text, true, -3);
    }

    public void showBiuToast(int resId) {
        if (!isAdded()) {
            return;
        }
        ToastUtils.showToast(mAct, getResources().getString(resId), true, -3);
    }

    public void showLongToast(String text) {
        if (isDetached()) {
            return;
        }
        ToastUtils.showToast(mAct, text, true, 0);
    }

    public void showShortToast(int resId) {
        if (!isAdded()) {
            return;
        }
        ToastUtils.showToast(mAct, getResources().getString(resId), true, -1);
    }

    public void showLongToast(int resId) {
        if (!isAdded()) {
            return;
        }
        ToastUtils.showToast(mAct, getResources().getString(resId), true, 0);
    }

    protected void showSnackBar(CharSequence msg) {
        try {
            // Exceptions, including one from a null msg, are caught and printed.
            SnackbarUtils.showSnackbar(msg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showSnackBar(int resId) {
        try {
            // Reads the text through mAct; any exception, such as one from an unattached fragment,
            // is caught here.
            CharSequence snackBarText = mAct.getText(resId);
            showSnackBar(snackBarText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the view model after the base handling has run.
        if (getMViewModelPro() != null && getMViewModelPro() instanceof BaseViewModelPro) {
            ((BaseViewModelPro) getMViewModelPro()).result(requestCode, resultCode, data);
        }
    }

    private Vibrator vibrator;

    public final void vibrate() {
        vibrate(3L);
    }

    public final void vibrate(long timeMs) {
        // The Vibrator is fetched once from the host activity and cached; the default pulse is 3
        // ms.
        if (vibrator == null) {
            vibrator = (Vibrator) mAct.getSystemService(Context.VIBRATOR_SERVICE);
        }

        if (vibrator != null) {
            vibrator.vibrate(timeMs);
        }
    }

    /**
     * 子类重写返回键的处理逻辑
     */
    public boolean onBackPressHandle() {
        return false;
    }

    protected boolean interceptGoogleAnalysis() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("fragment-life", getClass().getSimpleName() + "\t" + (hidden ? "hidden" : "show"));
    }

    public void addNoInternet(View.OnClickListener clickListener, boolean check) {
        if (getView() != null) {
            addNoInternet(getView(), clickListener, check);
        }
    }

    public void addNoInternet(View v, View.OnClickListener clickListener, boolean check) {

        if (v == null) {
            return;
        }
        // The overlay is added when offline, or always when check is true; a view that already
        // holds rl_no_internet gets no second copy.
        if ((!NetWorkUtil.isNetConnected(mAct)) || check) {
            if (null != v.findViewById(R.id.rl_no_internet)) {
                return;
            }
            // Inflated with v as parent so the layout params resolve, but not attached yet; this
            // cast requires v to be a ViewGroup.
            View inflate = LayoutInflater.from(mAct).inflate(R.layout.layout_no_internet, (ViewGroup) v, false);
            // Giving the overlay root a click listener makes it clickable, so taps are consumed
            // there instead of reaching the content beneath; that listener only reports the click
            // to analytics. Only tv_reconnect gets the caller's listener.
            inflate.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
            if (clickListener != null) {
                inflate.findViewById(R.id.tv_reconnect).setOnClickListener(clickListener);
            }
            // The overlay fills the parent. Parents of other ViewGroup types get no overlay.
            if (v instanceof ConstraintLayout) {
                inflate.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ConstraintLayout) v).addView(inflate);
            } else if (v instanceof RelativeLayout) {
                inflate.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((RelativeLayout) v).addView(inflate);
            } else if (v instanceof LinearLayout) {
                inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((LinearLayout) v).addView(inflate);
            } else if (v instanceof FrameLayout) {
                inflate.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((FrameLayout) v).addView(inflate);
            }
        }
    }

    public void removeNoInternet() {
        // instanceof is false for null, so the assertion always holds here.
        if (getView() instanceof ViewGroup) {
            View contentView = getView();
            assert contentView != null;
            removeNoInternet((ViewGroup) contentView);
        }
    }

    public void removeNoInternet(View v) {
        if (v instanceof ViewGroup) {
            // findViewById searches the whole tree, while removeView detaches only a direct child,
            // which is where addNoInternet places the overlay.
            View childView = v.findViewById(R.id.rl_no_internet);
            if (childView != null) {
                ((ViewGroup) v).removeView(childView);
            }
        }
    }
}
