/*
 * Drives the first step of a password reset, where the user enters a mobile number or an email
 * address and gets a verification code. next() validates the chosen field, stores it in account
 * and starts the GT3 check on the activity. onGeeSuccess then sends the code request, and on
 * success a CodeVerifyDialog opens. The code typed there goes to checkVCode, which calls reset
 * step 1 and, on success, opens the set-password screen with the returned secret code. init must
 * run first, because every other method uses the activity it stores, and the selected country
 * always updates the area code and flag fields.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.ForgetLoginPasswordActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.GT3BaseViewModel;
import com.melverex.exchange.basiclib.events.SingleLiveEvent;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.entity.ResetPassword;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.pragress.ProgressObserver;
import com.melverex.exchange.ui.CodeVerifyDialog;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.CountryListHelper;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONObject;

public class ForgetLoginPasswordViewModel extends GT3BaseViewModel {
    /**
     * Request code used to launch the country list in selectCountryCode and matched again in
     * result().
     */
    private static final int RC_SELECT_COUNTRY = 702;
    public final ObservableBoolean isMobile = new ObservableBoolean(false);
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<CountryCode> countryCode = new ObservableField<>();
    //区号
    public final ObservableField<String> countryCodeArea = new ObservableField<>("");
    //区号对应的图标flag地址
    public final ObservableField<String> mCountryFlagUrl = new ObservableField<>("");

    /**
     * Set only by init; all requests, field errors and navigation go through it, so it is null
     * until init runs.
     */
    ForgetLoginPasswordActivity activity;

    /**
     * Created by showCodeVerifyDialog; checkVCode's success and failure handlers read it to
     * dismiss it or show an error.
     */
    CodeVerifyDialog dialog;

    /**
     * Captured in next() before validation and reused as loginId by sendCode and checkVCode, so
     * those two depend on next() having run first.
     */
    private String account;

    public void init(ForgetLoginPasswordActivity activity, CountryCode countryCode, String mobile, String email, boolean isMobile) {
        this.activity = activity;
        this.mobile.set(mobile);
        this.email.set(email);
        this.isMobile.set(isMobile);
        // With no country passed in, the default is shown at once, then a location lookup may
        // replace it asynchronously.
        if (countryCode == null) {
            this.countryCode.set(CountryCode.getDefault());
            updateCountryFlag(CountryCode.getDefault());
            selectRegionByLocation();
        } else {
            this.countryCode.set(countryCode);
            updateCountryFlag(countryCode);
        }

        //国家区号变更
        this.countryCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField<CountryCode> field = ForgetLoginPasswordViewModel.this.countryCode;
                // A country with an empty name counts as no country, so the area code and flag URL
                // are both cleared to "".
                CountryCode data = field.get() != null && !TextUtils.isEmpty(field.get().getName()) ? field.get() : null;
                updateCountryFlag(data);
            }
        });
    }

    //通过位置信息获取国家区号，并选择对应国家
    private void selectRegionByLocation() {
        String location = AppMk.getInstance().getLatestLocationCountry();
        // The stored location is read as "country" or "country,city", e.g. "A,B" gives country A
        // and city B; with three parts the city is left null, and an empty string yields [""] and
        // falls back to the default.
        String[] locationArr = location.split(",");
        String fetchedCountryName = locationArr[0];//国家名
        if (TextUtils.isEmpty(fetchedCountryName)) {
            countryCode.set(CountryCode.getDefault());//【默认区号】兜底
            updateCountryFlag(CountryCode.getDefault());
        } else {
            String city = null;
            if (locationArr.length == 2) {
                //城市名
                city = locationArr[1];
            }
            fetchCountryList(fetchedCountryName, city);
        }
    }

    private void fetchCountryList(String fetchedCountryName, String city) {
        // Maps the "resource" domain name in RetrofitUrlManager to a base URL before
        // getCountryList is called.
        RetrofitUrlManager.getInstance().putDomain("resource", "https://cdn.resource.example/");
        ProgressObserver<CountryData> progressObserver = new ProgressObserver<>(activity, new ObserverResponseListener<CountryData>() {
            @Override
            public void onNext(CountryData countryData) {
                // A null body leaves the current country unchanged.
                if (countryData == null) {
                    return;
                }
                // Matches by country name, and by city when one was parsed; with no match the
                // default country is used again.
                CountryCode countryCode1 = CountryListHelper.findCountryCodeByCountryName(countryData.getAll(),
                        fetchedCountryName, city);
                if (countryCode1 == null) {//兜底
                    LogUtil.w("", "baiduLoc 定位获取到不到国家列表的数据");
                    ForgetLoginPasswordViewModel.this.countryCode.set(CountryCode.getDefault());
                    updateCountryFlag(CountryCode.getDefault());
                } else {
                    LogUtil.i("", "baiduLoc 定位获取到国家列表的数据 -> " + countryCode1.toString());
                    ForgetLoginPasswordViewModel.this.countryCode.set(countryCode1);
                    updateCountryFlag(countryCode1);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed lookup only shows a snackbar, and the default set in init stays
                // selected.
                showSnackBar(R.string.network_error_try_later);
            }
        }, true, true);

        // The request is tied to the activity lifecycle, runs on the io scheduler and delivers on
        // the main thread; throttleFirst drops further emissions within one second of the first.
        Api.getApiService().getCountryList()
                .compose(activity.<CountryData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(progressObserver);

    }

    public void selectCountryCode() {
        Bundle bundle = new Bundle();
        // Passes the current selection to the country list; the chosen country comes back through
        // result().
        bundle.putSerializable("countryCode", countryCode.get());
        ARouter.getInstance().build("/activity/countryList").with(bundle).navigation(activity, RC_SELECT_COUNTRY);
    }

    /**
     * The GT3 check starts only after validation passes; a failed check returns early and leaves
     * an error on the input field.
     */
    public void next() {
        if (isMobile.get()) { // 手机号
            account = mobile.get();
        } else { // 邮箱
            account = email.get();
        }
        if (isMobile.get()) { // 手机号
            if (!checkMobile()) {
                return;
            }
        } else { // 邮箱
            if (!checkEmail()) {
                return;
            }
        }

        activity.startGeeTest();
    }

    private boolean checkMobile() {
        if (TextUtils.isEmpty(mobile.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etMobile, R.string.please_enter_mobile_number);
            return false;
        }
        // Only length is checked, so "12345" is rejected and "123456" passes.
        if (mobile.get().length() < 6) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etMobile, R.string.enter_correct_phone_number);
            return false;
        }
        return true;
    }

    private boolean checkEmail() {
        if (TextUtils.isEmpty(email.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etEmail, R.string.please_enter_email_address);
            return false;

        } else if (!StringUtil.checkEmail(email.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etEmail, R.string.invalid_email_address);
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void sendCode(final String account, JSONObject gtJsonObject) {

        Map<String, Object> params = new HashMap<>();
        // The country area code is sent only in mobile mode, and the GT3 result is sent as
        // gtValues alongside the scene "resetPwd".
        String verifyMethod = isMobile.get() ? "mobile" : "email";
        params.put("checkVerifyMethod", verifyMethod);
        params.put("loginId", this.account);
        if ("mobile".equals(verifyMethod)) {
            params.put("countryCode", countryCode.get().getAreaCode());
        }
        params.put("scene", "resetPwd");
        params.put("gtValues", gtJsonObject);

        subscribe(Api.getApiService().sendVCode(params), new BaseObserver<SendVcodeWrap>(activity, true, true) {
            @Override
            public void onSuccess(SendVcodeWrap res) {
                // The list holds just the one method used for sending, so the else branch shows
                // send_code_finish whenever the response has no message.
                ArrayList<String> verifyMethodList = new ArrayList<>(Arrays.asList(verifyMethod));
                if (res != null && !TextUtils.isEmpty(res.getMessage())) {
                    ToastUtils.showToast(res.getMessage());
                } else if (!verifyMethodList.isEmpty() && (TextUtils.equals("mobile", verifyMethodList.get(0)) || TextUtils.equals("email", verifyMethodList.get(0)))) {
                    SnackbarUtils.showToast(R.string.send_code_finish);
                }

                // The dialog receives the method list, loginId, the account under "mobile" or
                // "email", and the area code in mobile mode when a country is set.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("verifyMethods", verifyMethodList);
                bundle.putString("loginId", ForgetLoginPasswordViewModel.this.account);
                if (isMobile.get()) {
                    bundle.putString("mobile", ForgetLoginPasswordViewModel.this.account);
                } else {
                    bundle.putString("email", ForgetLoginPasswordViewModel.this.account);
                }
                if ("mobile".equals(verifyMethod) && (countryCode.get() != null)) {
                    bundle.putString("countryCode", countryCode.get().getAreaCode());
                }
                showCodeVerifyDialog(bundle);
            }
        }, activity.bindToLifecycle());
    }

    public void close() {
        activity.finish();
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        super.result(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data changes the country; setting it fires the callback
        // from init, which updates the flag.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case RC_SELECT_COUNTRY:
                    if (data != null) {
                        CountryCode countryCode = (CountryCode) data.getSerializableExtra("countryCode");
                        this.countryCode.set(countryCode);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onGeeSuccess(JSONObject gtJsonObject) {
        // Runs after a successful GT3 check and sends the code for the account stored by next().
        sendCode(account, gtJsonObject);
    }

    //弹出验证码校验框
    public void showCodeVerifyDialog(Bundle bundle) {
        dialog = new CodeVerifyDialog(activity, 3, bundle);
        // Only the entered code is used; the other two listener arguments are ignored.
        dialog.setmListener((vcode, verifyType, ga) -> checkVCode(vcode));
        dialog.show();
    }

    public void checkVCode(final String vCode) {
        Map<String, String> params = new HashMap<>();

        // Step "1" checks the code; the area code is added in either mode whenever a country with
        // a non-empty area code is set.
        params.put("step", "1");
        params.put("loginId", this.account);
        if (countryCode.get() != null && !TextUtils.isEmpty(countryCode.get().getAreaCode())) {
            params.put("countryCode", countryCode.get().getAreaCode());
        }
        params.put("vCode", vCode);

        subscribe(Api.getApiService().resetPasswordStep(params), new BaseObserver<ResetPassword>(activity, true, true, false) {
            @Override
            public void onSuccess(ResetPassword res) {
                //成功
                Bundle bundle = new Bundle();
                bundle.putString("loginId", ForgetLoginPasswordViewModel.this.account);
                bundle.putString("vCode", vCode);
                // The secret code from the response is forwarded together with the code and
                // loginId to the set-password screen.
                bundle.putString("secretCode", res.getSecretCode());

                if (isMobile.get()) {
                    if (countryCode.get() != null) {
                        bundle.putString("countryCode", countryCode.get().getAreaCode());
                    }
                }
                ARouter.getInstance().build("/activity/setupPassword").with(bundle).navigation(activity);
                // The dialog is closed only after navigation has been started.
                dialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs first; the message is then also shown inside the dialog
                // if one exists.
                super.onFailure(code, msg);
                //提示
                if (dialog != null) {
                    dialog.setError(msg);
                }
            }
        }, activity.bindToLifecycle());
    }

    private void updateCountryFlag(CountryCode data) {
        //区号
        countryCodeArea.set(data == null ? "" : data.getAreaCode());
        //国家缩写 用于获取对应国家的flag地址
        String countryAbbreviation = data != null && !TextUtils.isEmpty(data.getName()) ? BitmapUtil.getNFlagUrl(data.getName()) : "";
        mCountryFlagUrl.set(countryAbbreviation);
    }

    /**
     * Leaving the field runs the same check as next(), so the error appears as soon as focus moves
     * away.
     */
    public void mobileFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkMobile();
        }
    }

    public void emailFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkEmail();
        }
    }

    public ChangeUIEvent uiEvent = new ChangeUIEvent();

    public static class ChangeUIEvent {
        //点击非输入框区域
        public SingleLiveEvent<Void> inputChange = new SingleLiveEvent<>();

        public void rootClick() {
            // Fires inputChange as a single event to signal a tap outside the input fields.
            inputChange.call();
        }
    }
}
