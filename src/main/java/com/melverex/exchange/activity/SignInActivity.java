/*
 * Sign-in screen with email and phone tabs. The view model runs the form, and this activity
 * supplies navigation through a NavListener for the verification dialog, the forgot-password and
 * sign-up routes, success and back. An RxBus EVENT_LOGIN_REFRESH event with status 2 from anywhere
 * sets RESULT_OK and closes the screen. Its own successful sign-in sends that same event, but only
 * after unsubscribing. Every finish plays a slide-down animation and resets the link-login state.
 */
package com.melverex.exchange.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.databinding.ActivitySignInBinding;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.UuidUtil;
import com.melverex.exchange.viewmodel.SignInViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

public class SignInActivity extends BaseMVVMProActivity<ActivitySignInBinding, SignInViewModel> {

    /**
     * Filled from the "fromActivity" extra by the injector; stays empty when the extra is absent.
     */
    String fromActivity = "";

    /**
     * Kept so the login subscription can be disposed both on success and in onDestroy.
     */
    private Disposable rxSubLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<SignInViewModel> viewModelPro() {
        return SignInViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initBase() {
        GeoResp.getGeo(this);
        getMViewModelPro().init(this, getMBindingPro());

        initTab();

        getMViewModelPro().setNavListener(new SignInViewModel.NavListener() {

            public void goVerification(Bundle data) {
                getMViewModelPro().showCodeVerifyDialog(data);
            }

            public void goForgetPassword(Bundle data) {
                // The forgot-password route receives the current country code, mobile number,
                // email and active-tab flag taken from the view model.
                ARouter.getInstance().build("/activity/forgetLoginPassword")
                        .withSerializable("countryCode", getMViewModelPro().countryCode.get())
                        .withSerializable("mobile", getMViewModelPro().mobile.get())
                        .withSerializable("email", getMViewModelPro().email.get())
                        .withSerializable("isMobile", getMViewModelPro().isMobile.get())
                        .navigation(SignInActivity.this);
            }

            public void goSignUp() {
                ARouter.getInstance().build("/activity/signUp")
                        .withString("fromActivity", "/activity/longin")
                        .navigation(SignInActivity.this);
            }

            public void onSignInSuccess() {
                // Disposing before sending keeps this activity's own subscriber from receiving the
                // status-2 event and calling setResult and finish a second time.
                RxBusUtil.destroyDisposable(rxSubLogin);
                RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, new FavoritesRefreshEvent().setStatus(2));
                setResult(RESULT_OK);
                finish();
            }

            public void onBack() {
                onBackPressed();
            }
        });
        // Lets the view model start activities for a result through this activity, so those
        // launches belong to this screen.
        getMViewModelPro().setStart4ResultHelper((intent, requestCode) -> {
            startActivityForResult(intent, requestCode);
        });

        rxSubLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(event -> {
                    // Only a non-null event with status 2 closes the screen; any other status is
                    // ignored.
                    if (event != null && event.getStatus() == 2) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        UuidUtil.Companion.checkUuid(true);

        // isFocusable tests whether a field can take focus, not whether it has focus, so every
        // focusable field is cleared and its keyboard hidden on each input-change event. After
        // that the debug click handler runs.
        getMViewModelPro().uiEvent.inputChange.observe(this, v -> {
            if (getMBindingPro().etMobile.isFocusable()) {
                getMBindingPro().etMobile.clearFocus();
                hideKeyboard(getMBindingPro().etMobile);
            }
            if (getMBindingPro().etEmail.isFocusable()) {
                getMBindingPro().etEmail.clearFocus();
                hideKeyboard(getMBindingPro().etEmail);
            }
            if (getMBindingPro().etPwd.isFocusable()) {
                getMBindingPro().etPwd.clearFocus();
                hideKeyboard(getMBindingPro().etPwd);
            }
            getMViewModelPro().handleDebugClick();
        });
    }

    @Override
    protected void onDestroy() {
        // Also disposes when the screen closes without a successful sign-in, so the subscription
        // does not outlive the activity.
        RxBusUtil.destroyDisposable(rxSubLogin);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The transition and the link-login reset follow super.finish, so they apply on every
        // finish call, including both success paths.
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.slide_down_out);
        LinkLoginUtil.INSTANCE.resetLinkEvent();
    }

    /**
     * Email is added at position 0 and phone at position 1; onTabSelected turns position 1 into
     * isMobile true.
     */
    private void initTab() {
        TabLayout.Tab tabEmail = getMBindingPro().tabLayout.newTab();
        tabEmail.setCustomView(R.layout.item_text_tab);
        ((TextView) tabEmail.getCustomView()).setText(getString(R.string.email));
        getMBindingPro().tabLayout.addTab(tabEmail);
        TabLayout.Tab tabPhone = getMBindingPro().tabLayout.newTab();
        tabPhone.setCustomView(R.layout.item_text_tab);
        ((TextView) tabPhone.getCustomView()).setText(getString(R.string.phone));
        getMBindingPro().tabLayout.addTab(tabPhone);
        getMBindingPro().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getMViewModelPro().isMobile.set(tab.getPosition() == 1);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // When the view model starts in phone mode, tab 1 is selected, which also fires the
        // listener. Otherwise the first tab added, email, stays selected, which matches isMobile
        // false.
        if (getMViewModelPro().isMobile.get()) {
            getMBindingPro().tabLayout.selectTab(getMBindingPro().tabLayout.getTabAt(1));
        }
    }
}
