/*
 * Runs the sign-up screen. initBase binds the view model to the content layout, adds an email tab
 * and a phone tab whose selection sets the view model's isMobile flag, and installs a NavListener
 * through which the view model asks the activity to show code verification, open sign-in, hide the
 * keyboard or close. The activity also listens on the bus for the login-refresh event: status 2
 * closes this screen, and it publishes that same event itself after a successful sign-up. Activity
 * results go back to the view model, which starts activities through the startActivityForResult
 * reference it is given. The bus subscription is disposed either in the success path or in
 * onDestroy.
 */
package com.melverex.exchange.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.GT3BaseActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.databinding.ActivitySignUpBinding;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.UuidUtil;
import com.melverex.exchange.viewmodel.SignUpViewModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

@Route(path = "/activity/signUp")
public class SignUpActivity extends GT3BaseActivity<ActivitySignUpBinding, SignUpViewModel> {
    /**
     * Marked for ARouter injection from the extra with the same key; stays an empty string if
     * nothing is injected.
     */
    @Autowired
    String fromActivity = "";
    /**
     * Subscription to the login-refresh event. It is disposed in onSignUpSuccess before the event
     * is sent, and again in onDestroy.
     */
    private Disposable rxSubLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<SignUpViewModel> viewModelPro() {
        return SignUpViewModel.class;
    }

    @Override
    protected void initBase() {
        GeoResp.getGeo(this);

        // 初始化内容区
        getMViewModelPro().init(this, getMBindingPro().content);
        initTab();

        getMViewModelPro().setNavListener(
                new SignUpViewModel.NavListener() {
                    @Override
                    public void goVerification(Bundle args) {
                        getMViewModelPro().showCodeVerifyDialog(args);
                    }

                    @Override
                    public void goSignIn() {
                        // SINGLE_TOP with CLEAR_TOP reuses a sign-in activity already in the task
                        // and removes the screens above it, so tapping sign-in does not stack
                        // another copy. The fromActivity extra tells that screen it was opened
                        // from sign-up.
                        ARouter.getInstance()
                                .build("/activity/longin")
                                .withString("fromActivity", "/activity/signUp")
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                       | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation(SignUpActivity.this);
                    }

                    @Override
                    public void onSignUpSuccess() {
                        getMViewModelPro().showSuccess.set(true);
                        // The no-argument Handler posts to the looper of the current thread, which
                        // is the main thread here. The 1500 ms delay leaves the success state
                        // visible before the screen closes.
                        new Handler().postDelayed(() -> {
                            // The subscription is disposed before sending, so this activity's own
                            // subscriber does not receive its status-2 event and call finish a
                            // second time. Other subscribed screens still get the event and close.
                            RxBusUtil.destroyDisposable(rxSubLogin);
                            RxBus.getInstance().send(RxCodeConstants.EVENT_LOGIN_REFRESH, new FavoritesRefreshEvent().setStatus(2));
                            finish();
                        }, 1500);
                    }

                    @Override
                    public void hideKeyboard() {
                        // getCurrentFocus returns null when no view has focus, and hideKeyboard
                        // needs a view.
                        if (getCurrentFocus() != null) {
                            SignUpActivity.this.hideKeyboard(getCurrentFocus());
                        }
                    }

                    @Override
                    public void onBack() {
                        finish();
                    }
                }
        );

        // 提供 startActivityForResult 给 ViewModel 调用
        getMViewModelPro().setStart4ResultHelper(this::startActivityForResult);

        // Any sender that publishes status 2, including another screen's sign-up, closes this
        // activity. Null events and other statuses are ignored.
        rxSubLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class).subscribe(event -> {
            if (event != null && event.getStatus() == 2) {
                finish();
            }
        });

        UuidUtil.Companion.checkUuid(true);

        // 监听输入切换，收起键盘
        getMViewModelPro().uiEvent.inputChange.observe(this, uiEvent -> {
            if (getMBindingPro().content.etMobile.isFocusable()) {
                getMBindingPro().content.etMobile.clearFocus();
                hideKeyboard(getMBindingPro().content.etMobile);
            }
            if (getMBindingPro().content.etEmail.isFocusable()) {
                getMBindingPro().content.etEmail.clearFocus();
                hideKeyboard(getMBindingPro().content.etEmail);
            }
            if (getMBindingPro().content.etPwd.isFocusable()) {
                getMBindingPro().content.etPwd.clearFocus();
                hideKeyboard(getMBindingPro().content.etPwd);
            }
            if (getMBindingPro().content.etInviteCode.isFocusable()) {
                getMBindingPro().content.etInviteCode.clearFocus();
                hideKeyboard(getMBindingPro().content.etInviteCode);
            }
        });

    }

    private void initTab() {
        TabLayout.Tab email = getMBindingPro().content.tabLayout.newTab();
        email.setCustomView(R.layout.item_text_tab);
        ((TextView) email.getCustomView()).setText(getString(R.string.email));
        ((TextView) email.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(16));
        getMBindingPro().content.tabLayout.addTab(email);

        TabLayout.Tab phone = getMBindingPro().content.tabLayout.newTab();
        phone.setCustomView(R.layout.item_text_tab);
        ((TextView) phone.getCustomView()).setText(getString(R.string.phone));
        ((TextView) phone.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(16));
        getMBindingPro().content.tabLayout.addTab(phone);

        getMBindingPro().content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tabs are added in order, email at position 0 and phone at 1. Selecting the phone
                // tab sets isMobile to true; selecting email sets it to false.
                getMViewModelPro().isMobile.set(position == 1);

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is passed on after super so the view model handles requests it started
        // itself.
        getMViewModelPro().result(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a late login-refresh event cannot call finish on a
        // destroyed activity.
        RxBusUtil.destroyDisposable(rxSubLogin);
        super.onDestroy();
    }
}
