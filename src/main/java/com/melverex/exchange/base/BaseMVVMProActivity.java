/*
 * Base activity for data-bound screens with a view model, adding locale, theme, transitions,
 * sockets, analytics and session handling on top of BaseModuleActivity. onCreate plays the
 * slide-up animation, subscribes to the invalid-token and finish events on RxBus, tints the
 * navigation bar, and only then calls the subclass's initBase; onDestroy tears these down again.
 * Lifecycle and result callbacks are forwarded to the view model whenever it is a
 * BaseViewModelPro. An invalid-token event ends in logout, which clears the account and, outside
 * the concise version, routes to the main screen and the login page.
 */
package com.melverex.exchange.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.base.BaseModuleActivity;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.leakUtil.FixMemLeak;
import com.melverex.exchange.common.AppCommonKt;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.FinishEvent;
import com.melverex.exchange.events.InvalidTokenEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WebSocketManager;
import com.alibaba.android.arouter.launcher.ARouter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.Disposable;

public abstract class BaseMVVMProActivity<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseModuleActivity<T, VM> {

    private Disposable rxSubscribeInvalidToken;

    /**
     * Type tag that a subclass sets; a FinishEvent whose type equals it closes this activity, and
     * events of other types are ignored.
     */
    protected String finishEvent = "";
    private Disposable finishSubscribe;

    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enter transition is requested before super.onCreate; finish sets the matching
        // slide-down exit.
        overridePendingTransition(R.anim.slide_up_in, R.anim.anim_no);
        super.onCreate(savedInstanceState);
        LogUtil.logI("BaseMVVMProActivity", "onCreate==" + this);
        // Subscriptions exist before initBase runs, so a token or finish event triggered during
        // subclass setup is already observed.
        initSubscriber();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The navigation bar colour comes from the theme's colorPrimary attribute;
            // setNavigationBarColor exists only from Lollipop on, hence the version check.
            getWindow().setNavigationBarColor(AAXTheme.INSTANCE.getColor(this, R.attr.colorPrimary));
        }
        initBase();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 关闭时使用下滑退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Must run after super.finish for the slide-down exit to replace the default animation.
        overridePendingTransition(R.anim.anim_no, R.anim.slide_down_out);
    }



    @Override
    public void initDataBinding() {
        // The app language is applied before the base binding is created, so the inflated layout
        // resolves strings in the chosen locale.
        LocaleUtil.changeAppLanguage(this);
        super.initDataBinding();
    }

    @Override
    protected void onDestroy() {
        if(getMViewModelPro()!=null && getMViewModelPro() instanceof BaseViewModelPro){
            ((BaseViewModelPro)getMViewModelPro()).onViewModelDestroy();
        }
        if (getMViewModelPro() != null && getMViewModelPro() instanceof BaseViewModelPro && ((BaseViewModelPro) getMViewModelPro()).getmHook() != null) {
            ((BaseViewModelPro) getMViewModelPro()).setmHook(null);
        }
        RxBusUtil.destroyDisposable(rxSubscribeInvalidToken);
        RxBusUtil.destroyDisposable(finishSubscribe);
        FixMemLeak.fixLeak(this);
        super.onDestroy();
        LogUtil.logI("BaseMVVMProActivity", "onDestroy==" + this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context is wrapped by ViewPump, so view inflation is intercepted on
        // top of the language setting.
        Context newContext = LocaleUtil.attachBaseContext(newBase);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newContext));
    }

    /**
     * Subclass setup hook, called once at the end of onCreate.
     */
    protected abstract void initBase();

    protected boolean interceptGoogleAnalysis() {
        return false;
    }

    protected String getScreenName() {
        try {
            // Reads the title of a BaseThemeHeader with id header inside the first child of the
            // content view. If the header is absent, or the lookup throws (for example there is no
            // child, or the view under that id has a different type), the simple class name is
            // returned.
            View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            BaseThemeHeader header = rootView.findViewById(R.id.header);
            if (header != null) {
                return header.getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getClass().getSimpleName();
        }
        return getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logI("BaseMVVMProActivity", "onResume==" + this);
        // Both socket managers are asked to reconnect each time the screen comes to the front. The
        // page view is reported as the class name plus getSensorsPageSuffixTag; for example, a
        // class Foo with suffix Bar reports FooBar.
        reconnect();
        SensorsDataManager.INSTANCE.pageView(getClass().getSimpleName() + getSensorsPageSuffixTag());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(getClass().getSimpleName() + getSensorsPageSuffixTag());
    }

    protected void reconnect() {
        SocketManagerPro.getInstance().reconnect();
        WebSocketManager.getInstance().reConnect();
    }

    public void showBiuToast(int resId) {
        // Despite the name, this shows a snackbar through showSnackBar.
        showSnackBar(resId);
    }

    public void showToastWithDismissAction(int resId, int duration, Runnable runnable) {
        ToastUtils.showToastWithDismissAction(this, getResources().getString(resId), true, duration, runnable);
    }

    public void showToastWithDismissAction(String msg, int duration, Runnable runnable) {
        ToastUtils.showToastWithDismissAction(this, msg, true, duration, runnable);
    }

    public void showSnackBar(CharSequence msg) {
        try {
            // Exceptions, including one from a null msg, are caught and printed, so a failed
            // snackbar does not propagate to the caller.
            SnackbarUtils.showSnackbar(msg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackBar(int resId) {
        try {
            CharSequence snackBarText = getText(resId);
            showSnackBar(snackBarText);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.logI("BaseMVVMProActivity", "onStart==" + this);
    }

    @Override
    protected void onPause() {
        // The current time is handed to BasicLibApp before super.onPause, marking when this screen
        // paused.
        BasicLibApp.Companion.setTime(System.currentTimeMillis());
        super.onPause();
        LogUtil.logI("BaseMVVMProActivity", "onPause==" + this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.logI("BaseMVVMProActivity", "onStop==" + this);
    }

    private void initSubscriber() {
        rxSubscribeInvalidToken = RxBus
                .getInstance()
                .tObservable(RxCodeConstants.EVENT_INVALID_TOKEN, InvalidTokenEvent.class)
                .subscribe(n -> onInvalidToken());
        finishSubscribe = RxBus.getInstance()
                .tObservable(RxCodeConstants.EVENT_FINISH_ATY, FinishEvent.class)
                .subscribe(n -> {
                    // TextUtils.equals treats two nulls as equal and returns false when only one
                    // side is null.
                    if (TextUtils.equals(n.getType(), finishEvent)) {
                        finish();
                    }
                });
    }

    protected void onInvalidToken() {
        // The view model is told first, while the account is still signed in, and then logout
        // runs.
        if(getMViewModelPro()!=null && getMViewModelPro() instanceof BaseViewModelPro){
            ((BaseViewModelPro)getMViewModelPro()).onTokenInvalid();
        }
        logout();
    }

    /**
     * 退出登录
     */
    protected void logout() {
        // Login sync is turned off and favorites are copied back to the visitor set before the
        // account is cleared. In the concise version the method stops right after clearing the
        // account, and the activity stays open.
        AppCommonKt.setVisitSyncLogin(false);
        FavoritesHelper.INSTANCE.syncUserToVisit();
        AccountMk.getInstance().logout();
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            return;
        }
        // Otherwise the tab at index 0 is selected, favorites are refreshed with status 0, the
        // main activity is brought up and this one is finished. The login route then opens with
        // CLEAR_TOP and SINGLE_TOP, so an existing instance of it on the stack is reused instead
        // of stacked.
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB,
                new SelectTabEvent(0));
        RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH,
                new FavoritesRefreshEvent().setStatus(0));
        ActivityUtilKt.toMainActivity(this);
        finish();
        ARouter.getInstance().build("/activity/longin")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the view model after the base handling has run.
        if(getMViewModelPro()!=null && getMViewModelPro() instanceof BaseViewModelPro){
            ((BaseViewModelPro)getMViewModelPro()).result(requestCode, resultCode,data);
        }
    }


    ////////////////////////////////////////////////  页面点击时长限制 //////////////////////////////////////////////////

    public boolean enableActClick = true;

    /**
     * 点击后要等待指定时长才能再次点击的View，应该通知到这个Activity，这里屏蔽触摸事件即可
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While enableActClick is false, every touch is dropped before it reaches any view, so
        // whoever clears it must set it back to true or the screen stays unresponsive.
        if (!enableActClick) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void vibrate() {
        // The default pulse is 3 ms.
        vibrate(3L);
    }

    public final void vibrate(long timeMs) {
        try {
            // The Vibrator is fetched once and cached. Any exception is swallowed, so on failure
            // vibration simply does nothing.
            if (vibrator == null) {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }

            if (vibrator != null) {
                vibrator.vibrate(timeMs);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 获取绑定在container上的fragment缓存，没有则新建
     */
    public Fragment getFragment(Class fragmentClass, int position) {
        // The tag follows FragmentPagerAdapter's "android:switcher:<id>:<position>" form with
        // R.id.container, so a fragment already registered there is reused. Otherwise a new
        // instance is made through the no-arg constructor but not added, and null is returned if
        // that fails.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(makeFragmentName(R.id.container, position));
        if (fragment != null) {
            return fragment;
        }
        try {
            return (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String makeFragmentName(int viewId, int position) {
        // For viewId 100 and position 2 this gives "android:switcher:100:2".
        return "android:switcher:" + viewId + ":" + position;
    }

    public String getSensorsPageSuffixTag() {
        // Subclasses override this to tell apart analytics page names that share one class; the
        // default is empty.
        return "";
    }
}
