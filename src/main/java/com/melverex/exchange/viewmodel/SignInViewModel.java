/*
 * Drives the sign-in screen: it holds the observable form fields bound to the layout, restores the
 * last user's login method and country on init, checks the mobile number or email plus the
 * password, and posts the login with an RSA-encrypted password. A response that carries a token
 * goes to loginSuccessResult, which saves the account, registers the push ID and updates the
 * profile language before telling the NavListener. A response without a token passes the
 * verification methods to the NavListener, and signInVerify finishes that second step later. init
 * must run before the other methods, because most of them read activity or binding. The country
 * comes either from a location lookup against the country list or back from CountryListActivity
 * through result.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.CountryListActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.events.SingleLiveEvent;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.AppSPUtil;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.databinding.ActivitySignInBinding;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.LoginResponse;
import com.melverex.exchange.entity.SignInAccount;
import com.melverex.exchange.events.PidExit;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.im.IMApiService;
import com.melverex.exchange.interfaces.BaseNav;
import com.melverex.exchange.interfaces.MiniFragViewModel;
import com.melverex.exchange.interfaces.Start4Result;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.pragress.ProgressObserver;
import com.melverex.exchange.ui.CodeVerifyDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.CountryListHelper;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.alibaba.fastjson.JSONObject;
import com.kochava.base.Tracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SignInViewModel extends BaseViewModelPro implements MiniFragViewModel<ActivitySignInBinding> {

    /**
     * Only init sets these fields; before init they are null, and nearly every method here would
     * throw.
     */
    ActivitySignInBinding binding;
    BaseMVVMProActivity activity;

    /**
     * One-shot UI events fired from the layout: rootClick and dialogCloseClick each call their
     * SingleLiveEvent, so observers get one notification per click.
     */
    public static class ChangeUIEvent {
        public SingleLiveEvent<Void> inputChange = new SingleLiveEvent<Void>();
        public SingleLiveEvent<Void> dialogClose = new SingleLiveEvent<Void>();

        public void rootClick() {
            inputChange.call();
        }

        public void dialogCloseClick() {
            dialogClose.call();
        }
    }

    /**
     * Sent through request4Result in selectCountryCode and matched again in result; the two uses
     * must stay the same value.
     */
    private static final int RC_SELECT_COUNTRY = 702;

    /**
     * mCountryFlagUrl and countryCodeArea are derived from countryCode by updateCountryFlag;
     * change countryCode, not these two fields.
     */
    public final ObservableField<String> mCountryFlagUrl = new ObservableField<>("");
    public final ObservableField<CountryCode> countryCode = new ObservableField<>(new CountryCode());
    public final ObservableField<String> countryCodeArea = new ObservableField<>("");
    /**
     * isMobile decides which field becomes userName, which check runs, whether countryCode is
     * sent, and the saved account type (0 for mobile, 1 for email).
     */
    public final ObservableBoolean isMobile = new ObservableBoolean(false);
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> passwordField = new ObservableField<>("");

    /**
     * realLogin sets userName and checkPwd sets password; loginSuccessResult later reads userName
     * to save the last account, so it must still hold the ID that was sent.
     */
    private String userName;
    private String password;
    /**
     * Created lazily by showLoading and reused by closeLoading.
     */
    private Loading loading;

    private NavListener navListener;
    private Start4Result start4ResultHelper;
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void rightClick() {
            goSignUp();
        }
    };

    public ChangeUIEvent uiEvent = new ChangeUIEvent();
    /**
     * Kept so signInVerify failures can show their message inside the dialog and onCleared can
     * dismiss it.
     */
    CodeVerifyDialog dialog;

    public void init(BaseMVVMProActivity activity, ActivitySignInBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Only the email and password inputs get the emoji filter.
        binding.etEmail.setFilters(new InputFilter[]{new EmojiFilter()});
        binding.etPwd.setFilters(new InputFilter[]{new EmojiFilter()});
        // setupLastUser runs before the callback below is registered, so its countryCode.set calls
        // would not refresh the flag; that is why it calls updateCountryFlag itself.
        setupLastUser();

        countryCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A later set of countryCode, for example from result, refreshes the area code and
                // flag; a code with an empty name is passed as null, which clears both.
                updateCountryFlag(countryCode.get() != null
                        && !TextUtils.isEmpty(countryCode.get().getName())
                        ? countryCode.get()
                        : null);
            }
        });
    }

    private void setupLastUser() {
        SignInAccount lastUser = AppMk.getInstance().getLastLoginUser();

        CountryCode lastUserCountryCode = AppMk.getInstance().getLastCountryCode();
        // Type 0 restores mobile mode and its saved country, or the default when that country has
        // no area code. Type 1 restores email and looks the country up from the location. Any
        // other type changes nothing.
        if (lastUser != null) {
            switch (lastUser.type) {
                case 0://手机号登录
                    isMobile.set(true);
                    mobile.set(lastUser.signInId);
                    if (lastUserCountryCode == null || TextUtils.isEmpty(lastUserCountryCode.getAreaCode())) {
                        lastUserCountryCode = CountryCode.getDefault();
                    }
                    countryCode.set(lastUserCountryCode);
                    updateCountryFlag(lastUserCountryCode);

                    break;
                case 1://邮箱登录
                    isMobile.set(false);
                    email.set(lastUser.signInId);
                    // Selects the tab at index 1 to match email mode; the mobile branch leaves the
                    // tab selection as it is.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));

                    handleCountryCodeWhenLastUserLoginByEmailOrNew();
                    break;
            }

        } else { // null
            // With no previous user, the location lookup runs only when no saved country with an
            // area code exists.
            if (lastUserCountryCode == null || TextUtils.isEmpty(lastUserCountryCode.getAreaCode())) {

                handleCountryCodeWhenLastUserLoginByEmailOrNew();
            }
        }
    }

    /**
     * 手机号登录流程，如果拿不到上一个手机登录的国家，则走【定位】默认回显的逻辑
     */
    private void handleCountryCodeWhenLastUserLoginByEmailOrNew() {
        // The stored location is split on commas: "A,B" gives country A and city B, while "A"
        // alone gives city null; an empty first part falls back to the default country.
        String loc = AppMk.getInstance().getLatestLocationCountry();
        String[] split = loc.split(",");
        String country = split[0];
        if (TextUtils.isEmpty(country)) {
            countryCode.set(CountryCode.getDefault());
            updateCountryFlag(CountryCode.getDefault());
        } else {
            String city; // 只给了国家时，城市将会是 null
            if (split.length == 2) {
                city = split[1];
            } else {
                city = null;
            }

            fetchCountryList(country, city);
        }
    }

    public void login(Context context) {
        // When the warning is needed, realLogin runs only through the dialog's callback.
        if (GeoResp.Companion.needShowWarningDialog()) {
            DialogManager.showIpRestricted((Activity) context, () -> realLogin());
        } else {
            realLogin();
        }
    }

    /**
     * The order matters: choose userName, check the matching identifier, then the password.
     * checkPwd also fills password, so it must run before doLogin.
     */
    public void realLogin() {
        if (isMobile.get()) { //手机登录
            userName = mobile.get();
        } else { //邮箱登录
            userName = email.get();
        }

        //校验数据有效性
        if (isMobile.get()) {
            boolean b = checkMobile();
            if (!b)
                return;
        } else {
            boolean b = checkEmail();
            if (!b)
                return;
        }
        if (!checkPwd())
            return;
        doLogin(userName, password);
        //隐藏密码框
        activity.hideKeyboard(binding.etPwd);
    }

    /**
     * 效验手机号
     */
    private boolean checkMobile() {
        // Rejects a number that is empty or shorter than six characters: "12345" shows an error,
        // "123456" passes. This also runs on focus loss.
        if (TextUtils.isEmpty(mobile.get())) {
            MaterialEditTextForkKt.setError(binding.etMobile, R.string.please_enter_mobile_number);
            return false;
        }

        if (mobile.get().length() < 6) {
            MaterialEditTextForkKt.setError(binding.etMobile, R.string.enter_correct_phone_number);
            return false;
        }
        return true;
    }

    private boolean checkEmail() {
        if (TextUtils.isEmpty(email.get())) {
            MaterialEditTextForkKt.setError(binding.etEmail, R.string.please_enter_email_address);
            return false;
        }
        // The format check is left to StringUtil.checkEmail; only its boolean result is used.
        if (!StringUtil.checkEmail(email.get())) {
            MaterialEditTextForkKt.setError(binding.etEmail, R.string.invalid_email_address);
            return false;
        }
        return true;
    }

    private boolean checkPwd() {
        // Trims first, so a password of only spaces counts as empty; the trimmed value is the one
        // encrypted and sent.
        password = passwordField.get().trim();
        if (StringUtil.isEmpty(password)) {
            MaterialEditTextForkKt.setError(binding.etPwd, R.string.password_not_empty);
            return false;
        }
        return true;
    }

    private void doLogin(String name, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        // The area code is sent only in mobile mode; email logins carry just loginId and password.
        if (isMobile.get() && countryCode.get() != null) {
            map.put("countryCode", countryCode.get().getAreaCode());
        }

        map.put("loginId", name);
        // The password leaves the device only in RSA-encrypted form through EncryptManager.
        map.put("password", EncryptManager.encryptRsa(pwd));

        subscribe(Api.getApiService().signIn(map), new BaseObserver<LoginResponse>(activity, true, true, false) {
            @Override
            public void onSuccess(LoginResponse t) {
                // A non-empty token means the login is complete; an empty token means the server
                // needs another verification step.
                if (!TextUtils.isEmpty(t.getToken())) {
                    loginSuccessResult(t);
                } else {
                    //2FA处理
                    process2FA(t);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // Error code 42001 keeps its toast up for 3000 ms; every other error shows for
                // 2000 ms.
                if (errorCode == 42001) {
                    ToastUtils.showToast(errorMessage, true, 3000);
                } else {
                    ToastUtils.showToast(errorMessage, true, 2000);
                }
            }
        }, activity.bindToLifecycle());
    }

    /**
     * 多种多步的略显复杂的验证逻辑
     *
     * @param obj 登录接口返回参数
     */
    private void process2FA(LoginResponse obj) {
        // If the method list is null or empty, or its first entry is empty, this returns without
        // navigating or showing anything.
        ArrayList<String> strings = obj.getVerifyMethods();
        if (strings == null || strings.isEmpty()) {
            return;
        }
        String first = strings.get(0);
        if (TextUtils.isEmpty(first)) {
            return;
        }
        Bundle bundle = new Bundle();
        String id = userName;
        // Only the first method picks loginId: "email" or "mobile" use the address or number from
        // the response, while "2FA" and any other value keep the typed userName. The full list is
        // still passed on.
        switch (first) {
            case "email":
                id = obj.getEmail();
                break;
            case "mobile":
                id = obj.getMobile();
                break;
            case "2FA":// 特殊的Google二步验证，同其他两种验证方法处理方式不同
                break;

        }
        if (obj.getCountryCode() != null) {
            // The plus sign is stripped, so "+44" is stored as "44".
            bundle.putString("countryCode", obj.getCountryCode().replace("+", ""));
        }
        bundle.putStringArrayList("verifyMethods", strings);
        bundle.putString("loginId", id);
        bundle.putString("tempCode", obj.getTempCode());
        bundle.putString("mobile", obj.getMobile());
        bundle.putString("email", obj.getEmail());

        // The "code sent" snackbar appears only for mobile or email, because those are the methods
        // the server sends a code for.
        if (TextUtils.equals("mobile", first) || TextUtils.equals("email", first)) {
            SnackbarUtils.showToast(R.string.send_code_finish);
        }

        if (navListener != null) {
            navListener.goVerification(bundle);
        }
    }

    private void handleJPush() {

        // Push is resumed if it was stopped, so the registration ID sent to the IM login is live;
        // the outcome is only logged.
        if (JPushInterface.isPushStopped(activity.getApplicationContext())) {
            JPushInterface.resumePush(activity.getApplicationContext());
        }

        JSONObject param = new JSONObject();
        param.put("registrationId", JPushInterface.getRegistrationID(activity.getApplicationContext()));
        subscribe(IMApiService.getApi().login(param), new BaseObserverK(activity, false) {

            @Override
            public void onBizSuccess(Object o) {
                LogUtil.d("", "Login in IM ..");
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil.e("", errorCode + " " + errorMessage);
            }
        });
    }

    public void selectCountryCode() {
        Bundle bundle = new Bundle();
        // The current country is passed to the list screen, and the chosen one comes back through
        // result.
        bundle.putSerializable("countryCode", countryCode.get());
        Intent intent = new Intent(activity, CountryListActivity.class);
        intent.putExtras(bundle);
        // Without a Start4Result helper, the tap does nothing.
        if (start4ResultHelper != null)
            start4ResultHelper.request4Result(intent, RC_SELECT_COUNTRY);
    }

    /**
     * 统一进行activityresult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        intent
     */
    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for RC_SELECT_COUNTRY with a "countryCode" extra updates countryCode;
        // that set fires the callback from init, which refreshes the flag.
        switch (resultCode) {
            case Activity.RESULT_OK://成功
                switch (requestCode) {
                    case RC_SELECT_COUNTRY:
                        if (data == null)
                            return;
                        Bundle extras = data.getExtras();
                        if (extras == null)
                            return;
                        if (!extras.containsKey("countryCode"))
                            return;
                        CountryCode code = (CountryCode) data.getSerializableExtra("countryCode");
                        countryCode.set(code);
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    /**
     * This is the last login step: both success and failure call onSignInSuccess, so a failed
     * profile update never blocks sign-in. It also closes the loading shown by signInVerify.
     */
    private void saveLanguage(String language) {
        JSONObject param = new JSONObject();
        param.put("language", language);
        param.put("jpushDevice", JPushInterface.getRegistrationID(activity.getApplicationContext()));

        subscribe(Api.getApiService().updateProfile(param), new BaseObserver<Object>(activity, false, true) {
            @Override
            public void onSuccess(Object t) {
                closeLoading();
                onSignInSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                onSignInSuccess();
                closeLoading();
            }
        }, activity.bindToLifecycle());
    }

    //-----------------------数据埋点收集------------------------------
    public void goSignUp() {
        //神策数据收集
        SensorsDataManager.INSTANCE.pageClick(
                R.string.button_page_name_login,
                R.string.button_area_register_btn,
                0,
                R.string.button_name_register_btn_click
        );
        if (navListener != null) {
            navListener.goSignUp();
        }
    }

    private void fetchCountryList(String fetchedCountryName, String state) {
        // Registers the base address for the "resource" domain with RetrofitUrlManager before the
        // country-list request is built.
        RetrofitUrlManager.getInstance().putDomain("resource", "https://cdn.exchange.example/");

        ProgressObserver<CountryData> observer = new ProgressObserver<CountryData>(activity,
                new ObserverResponseListener<CountryData>() {
                    @Override
                    public void onNext(CountryData data) {
                        // Null data, no matching country and a request error each fall back to
                        // CountryCode.getDefault, so the field is always filled once the lookup
                        // ends.
                        if (data == null) {
                            countryCode.set(CountryCode.getDefault());
                            updateCountryFlag(CountryCode.getDefault());
                        } else {
                            CountryCode c = CountryListHelper.findCountryCodeByCountryName(data.getAll(),
                                    fetchedCountryName, state);
                            if (c == null) {
                                LogUtil.w("", "baiduLoc 定位获取到不到国家列表的数据");
                                countryCode.set(CountryCode.getDefault());
                                updateCountryFlag(CountryCode.getDefault());
                            } else {
                                LogUtil.i("", "baiduLoc 定位获取到国家列表的数据 -> " + c.toString());
                                countryCode.set(c);
                                updateCountryFlag(c);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        countryCode.set(CountryCode.getDefault());
                        updateCountryFlag(CountryCode.getDefault());
                        e.printStackTrace();
                    }
                }, true, true);

        // The call is bound to the activity lifecycle, runs on the io scheduler and delivers on
        // the main thread; throttleFirst drops any further emission within one second of the
        // first.
        Api.getApiService().getCountryList().compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //最后在主线程中执行
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    //--------------------------------------------------------------

    /**
     * 忘记密码
     */
    public void forgetPassword() {
        Bundle bundle = new Bundle();
        // Passes whichever identifier is active so the forgot-password screen can prefill it.
        bundle.putString("bundle_key_id", isMobile.get() ? mobile.get() : email.get());
        if (navListener != null) {
            navListener.goForgetPassword(bundle);
        }
    }

    public void close() {
        if (navListener != null) {
            navListener.onBack();
        }
    }

    /**
     * Navigation happens first; the tracking event follows inside try/catch, so a tracking failure
     * cannot undo or block the sign-in.
     */
    private void onSignInSuccess() {
        if (navListener != null) {
            navListener.onSignInSuccess();
        }

        try {
            // 标记登录事件（透传userId）
            Tracker.sendEvent(new Tracker.Event("SignIn Complete")
                    .setUserId(AccountMk.getInstance().getUserId())
                    .setName(AccountMk.getInstance().getLoginInfo().getNickname()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNavListener(NavListener navListener) {
        this.navListener = navListener;
    }

    public interface NavListener extends BaseNav {
        void goSignUp();

        void goForgetPassword(Bundle bundle);

        void onSignInSuccess();

        void goVerification(Bundle bundle);
    }

    @Override
    public ActivitySignInBinding getViewDataBinding() {
        return binding;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public void setStart4ResultHelper(Start4Result start4ResultHelper) {
        this.start4ResultHelper = start4ResultHelper;
    }

    /**
     * vtype picks the request key for the code; an unknown vtype sends only tempCode. The request
     * stays bound until the activity is destroyed, so it outlives pause or stop.
     */
    public void signInVerify(String vcode, String vtype, String tempCode) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tempCode", tempCode);
        switch (vtype) {
            case "2FA":
                map.put("googleVCode", vcode);
                break;
            case "mobile":
                map.put("mobileVCode", vcode);
                break;
            case "email":
                map.put("emailVCode", vcode);
                break;
        }
        subscribe(Api.getApiService().signInVerify(map), new BaseObserver<LoginResponse>(activity, false, false, false) {
            @Override
            public void onSuccess(LoginResponse t) {
                // The loading shown above stays visible through loginSuccessResult and is closed
                // by saveLanguage.
                loginSuccessResult(t);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                closeLoading();
                if (dialog != null) {
                    dialog.setError(errorMessage);
                }
            }
        }, activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Saves the last user (with a country only in mobile mode) and stores the login through
     * saveLogin before the profile update in saveLanguage is sent.
     */
    private void loginSuccessResult(LoginResponse loginInfo) {
        SnackbarUtils.showSnackbar(activity.getString(R.string.login_success));
        AppMk.getInstance().setLastLoginUser(
                new SignInAccount(isMobile.get() ? 0 : 1, userName),
                isMobile.get() ? countryCode.get() : null);
        handleJPush();
        AccountMk.getInstance().saveLogin(loginInfo);
        saveLanguage(LocaleUtil.getSetLocaleString(activity));
    }


    public void showCodeVerifyDialog(Bundle bundle) {
        dialog = new CodeVerifyDialog(activity, 1, bundle);
        // The dialog hands back the code, its type and tempCode, which go straight into
        // signInVerify.
        dialog.setmListener(this::signInVerify);
        dialog.show();
    }

    private void showLoading() {
        if (loading == null)
            loading = new Loading(activity);
        // The loading is not shown while the activity is finishing or when it is already visible.
        if (!activity.isFinishing() && !loading.isShowing())
            loading.show();
    }

    private void closeLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The dialog is dismissed when the view model is cleared, so it does not outlive the
        // screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private int time = 0;

    public void handleDebugClick() {
    }

    private static final int MAX = 5;


    /**
     * The names offered in showConfigDialog; the dialog's "which" index points into this array.
     */
    private static final String[] envs = new String[]{"DEV", "QA", "DEMO", "UAT", "PROD",};

    private void resetTime() {
        time = 0;
    }

    /**
     * 内置环境切换弹出切换dialog
     */
    private void showConfigDialog() {
        // An empty stored environment counts as "UAT". The match is case-insensitive, and when
        // nothing matches, iCheckedItem stays -1 and no item is preselected.
        String env = AppMk.getInstance().getBaseUrl();
        if (TextUtils.isEmpty(env)) {
            env = "UAT";
        }

        int iCheckedItem = -1;

        for (int i = 0; i < envs.length; i++) {
            if (envs[i].equalsIgnoreCase(env)) {
                iCheckedItem = i;
                break;
            }
        }

        String currentUrl = env;
        new AlertDialog.Builder(activity).setTitle("当前环境: [ " + env.toUpperCase() + " ]").setSingleChoiceItems(
                envs, iCheckedItem, (dialog,
                                     which
                ) -> {
                    // A choice saves the environment, sets it on BaseUrl and logs out; a PidExit
                    // event is sent only when the choice differs from the environment shown in the
                    // title.
                    AppSPUtil.getInstance(activity).setBaseUrl(envs[which]);
                    BaseUrl.setEnv(envs[which]);
                    AccountMk.getInstance().logout();

                    dialog.dismiss();

                    if (!envs[which].equals(currentUrl)) {
                        RxBus.getInstance().send(RxCodeConstants.ENVENT_PID_EXIT, new PidExit());
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setNegativeButton("Cancel",
                (dialog,
                 which
                ) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setCancelable(false)
                .create().show();
    }

    /**
     * A null code clears both values; a code with an area code but no name keeps the area code and
     * clears the flag.
     */
    private void updateCountryFlag(CountryCode code) {
        countryCodeArea.set(code == null ? "" : code.getAreaCode());
        mCountryFlagUrl.set(code != null && !TextUtils.isEmpty(code.getName()) ? BitmapUtil.getNFlagUrl(code.getName()) : "");
    }

    public void mobileFocusChange(View v, boolean hasFocus) {

        // Checking on focus loss shows the field error as soon as the user leaves the field,
        // before login is tapped.
        if (!hasFocus) {
            checkMobile();
        }

    }

    public void emailFocusChange(View v, boolean hasFocus) {

        if (!hasFocus) {
            checkEmail();
        }
    }

    public void pwdFocusChange(View v, boolean hasFocus) {

        if (!hasFocus) {
            checkPwd();
        }
    }
}
