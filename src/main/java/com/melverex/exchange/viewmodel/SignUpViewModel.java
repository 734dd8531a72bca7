/*
 * Drives a sign-up screen bound through data binding: observable fields hold the chosen account
 * type (email or mobile), the entered values, the country selection and the password-rule results,
 * and `init` wires change callbacks that keep colours, flags and the notice text in step. A
 * registration runs as a chain: `register` may show a regional warning, `realRegister` validates
 * input and optionally the invite code, then starts the GeeTest check, whose success sends a
 * verification code and hands a bundle to the navigation listener. `showCodeVerifyDialog` then
 * collects the code and `signUp` submits the account, stores the login, registers push and profile
 * language, and finally reports success. The `username` field captured by `realRegister` is shared
 * by every later step, so those steps depend on it having run first.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.CountryListActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.GT3BaseActivity;
import com.melverex.exchange.base.GT3BaseViewModel;
import com.melverex.exchange.basiclib.events.SingleLiveEvent;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.databinding.LayoutSignUpBinding;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.LoginResponse;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.entity.SignInAccount;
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
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kochava.base.Tracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONObject;

/**
 * Needs `init` before any other member is used, because every validation, dialog and request reads
 * `activity` and `binding`.
 */
public class SignUpViewModel extends GT3BaseViewModel implements MiniFragViewModel<LayoutSignUpBinding> {

    /**
     * Host activity; it supplies GeeTest, lifecycle binding for requests and the context for
     * resources and dialogs.
     */
    private GT3BaseActivity activity;
    private LayoutSignUpBinding binding;
    /**
     * Optional; every call through it is guarded by a null check, so without a listener navigation
     * and keyboard actions are simply skipped.
     */
    private NavListener         navListener;

    /**
     * Must be set before `selectCountryCode`, which otherwise returns without opening the country
     * list.
     */
    private Start4Result start4ResultHelper;

    public final ObservableBoolean isMobile     = new ObservableBoolean();//当前选择的账号是手机号还是邮箱，默认邮箱
    public final ObservableBoolean isAgree      = new ObservableBoolean(false);//是否同意协议，默认false
    public final ObservableBoolean showSuccess  = new ObservableBoolean(false);
    public final ObservableBoolean showPasswordTip   = new ObservableBoolean(false);

    public final ObservableField<String> mobile          = new ObservableField<>("");
    public final ObservableField<String> email           = new ObservableField<>("");
    public final ObservableField<String> passwordField   = new ObservableField<>("");
    public final ObservableField<String> inviteCodeField = new ObservableField<>("");

    //当前选中国家的Picture
    public final ObservableField<String> mCountryFlagUrl   = new ObservableField<>("");
    /**
     * Starts as an empty `CountryCode`; once `init` has run, any later `set` also refreshes the
     * area code and flag through the callback registered there.
     */
    public final ObservableField<CountryCode> countryCode     = new ObservableField<>(new CountryCode());
    /**
     * Area code text shown beside the mobile field, kept in step with `countryCode` by
     * `updateCountryFlag`.
     */
    public final ObservableField<String> countryCodeArea   = new ObservableField<>("");

    //校验的三项结果，默认均为false
    public final ObservableField<Boolean> item1 = new ObservableField<>(false);
    public final ObservableField<Boolean> item2 = new ObservableField<>(false);
    public final ObservableField<Boolean> item3 = new ObservableField<>(false);

    /**
     * Theme colour read in `init`; the item colours fall back to it whenever a password rule stops
     * being met.
     */
    private int defaultItemColor = 0;
    public final ObservableField<Integer> item1Color = new ObservableField<>(0);
    public final ObservableField<Integer> item2Color = new ObservableField<>(0);
    public final ObservableField<Integer> item3Color = new ObservableField<>(0);

    //邀请码是否展示
    public final ObservableBoolean showInvite = new ObservableBoolean(false);
    //按钮是否高亮
    public final ObservableBoolean buttonEnable = new ObservableBoolean(false);
    /**
     * Account id copied from the mobile or email field on each `realRegister`; the code request,
     * verification bundle and sign-up call all read this copy rather than the live fields.
     */
    private String username;

    /**
     * Holds the single-delivery events the view observes.
     */
    public ChangeUIEvent uiEvent = new ChangeUIEvent();
    private Loading loading;
    /**
     * Kept in a field so the sign-up callbacks can dismiss the dialog or show errors in it, and so
     * `onCleared` can close it.
     */
    CodeVerifyDialog dialog;

    // 标题栏右侧点击跳转登录页
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void rightClick() {
            // SINGLE_TOP with CLEAR_TOP reuses a login activity already in the task and removes
            // the screens above it instead of stacking a new copy.
            ARouter.getInstance().build("/activity/longin")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(activity);
        }
    };

    public static class ChangeUIEvent {
        public SingleLiveEvent<Void> inputChange = new SingleLiveEvent<>();

        /**
         * Root clicks go through a `SingleLiveEvent`, so each click reaches the observer once and
         * is not replayed when the observer re-subscribes.
         */
        public void rootClick() {
            inputChange.call();
        }
    }
    public LayoutSignUpBinding getBinding() {
        return binding;
    }

    public void init(GT3BaseActivity activity, LayoutSignUpBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The default colour has to be known before the item callbacks below can restore it.
        defaultItemColor = AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_2);
        item1Color.set(defaultItemColor);
        item2Color.set(defaultItemColor);
        item3Color.set(defaultItemColor);
        this.binding.etEmail.setFilters(new InputFilter[]{new EmojiFilter()});//文本过滤
        this.binding.etPwd.setFilters(new InputFilter[]{new EmojiFilter()});//文本过滤
        isMobile.set(false);//默认展示邮箱
        // Runs before the `countryCode` callback is registered, so a default selected here would
        // not refresh the flag by itself; that is why both region paths call `updateCountryFlag`
        // explicitly.
        selectRegionByLocation();
        setNotice();

        // Mirrors the agreement state onto the notice text view's selected state.
        isAgree.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SignUpViewModel.this.binding.tvNotice.setSelected(isAgree.get());
            }
        });
        // Item 1 to 3 callbacks switch the matching rule colour between the highlight colour when
        // the rule is met and the theme default when it is not.
        item1.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(item1.get()){
                    item1Color.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                }else{
                    item1Color.set(defaultItemColor);
                }
            }
        });
        item2.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(item2.get()){
                    item2Color.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                }else{
                    item2Color.set(defaultItemColor);
                }
            }
        });
        item3.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(item3.get()){
                    item3Color.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                }else{
                    item3Color.set(defaultItemColor);
                }
            }
        });
        // Re-checks the three password rules on every edit, so the rule colours track typing.
        passwordField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                correct();//校验密码的合法性
            }
        });
        // A null country or one without a name clears the area code and flag instead of showing
        // stale values.
        countryCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateCountryFlag(countryCode.get() == null ||
                        TextUtils.isEmpty(countryCode.get().getName())? null : countryCode.get());
            }
        });

        // Set after the callback above is registered, so a change to true also selects the notice
        // view. It becomes true only when an IP country is known and it is not a whitelisted one;
        // otherwise it stays false and the box starts unchecked.
        isAgree.set(!TextUtils.isEmpty(GeoResp.Companion.getIpCountryISO()) && !GeoResp.Companion.isWhiteListCountry());
    }
    //关于服务协议的文案显示，添加超链接点击事件，监听
    private void setNotice(){
        // Both link labels are formatted into the notice string and then located in it, so each
        // clickable span covers exactly the label text.
        String aaxTertms = activity.getString(R.string.aax_terms_of_use);
        String privacyPolicy = activity.getString(R.string.privacy_notice);
        String temp = String.format(activity.getString(R.string.sign_up_notice), aaxTertms, privacyPolicy);
        // The search uses `lastIndexOf`, so if a label also occurs earlier in the translated
        // sentence, the span goes on its last occurrence.
        int start1 = temp.lastIndexOf(aaxTertms);
        int start2 = temp.lastIndexOf(privacyPolicy);
        SpannableString spanableInfo = new SpannableString(temp);
        // Each span opens its page, reports the click to analytics and is drawn in the highlight
        // colour without an underline.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageUtil.goTermsOfUse(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.base_color_007dff));
                ds.setUnderlineText(false);
            }
        }, start1, start1+aaxTertms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageUtil.goPrivacyPolicy(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.base_color_007dff));
                ds.setUnderlineText(false);
            }
        }, start2, start2+privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // `ClickableSpan` only receives taps when the text view uses `LinkMovementMethod`.
        binding.tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNotice.setText(spanableInfo);
    }
    //对密码输入的合法性进行判断
    private void correct(){
        // Rule 1 needs at least 8 characters, rule 2 a digit and rule 3 a letter; for example
        // "abc12345" meets all three, while "abcdefg" fails rules 1 and 2.
        String passwordText =  passwordField.get();
        if(StringUtil.isEmpty(passwordText) || passwordText.length()<8){
            //密码长度需大于等于8位
            item1.set(false);
        }else{
            //密码长度大于等于8位
            item1.set(true);
        }
        //密码是否包含数字
        item2.set(StringUtil.checkNumbers(passwordText));
        //密码是否包含字母
        item3.set(StringUtil.checkLetters(passwordText));
    }
    // 通过定位拿到所在地区的国籍，并且设置获取一下国际列表信息
    private void selectRegionByLocation() {
        // The stored value is "country" or "country,city"; "France,Paris" gives name France and
        // city Paris, while "France" or a value with three parts gives a null city.
        String latestLoc = AppMk.getInstance().getLatestLocationCountry();
        String[] locInfo = latestLoc.split(",");
        String fetchedCountryName = locInfo[0];
        // An empty stored value splits to a single empty string, so it lands in the default
        // branch.
        if(TextUtils.isEmpty(fetchedCountryName)){
            //fetchedCountryName 为空的时候设置为默认国家选项信息
            countryCode.set(CountryCode.getDefault());
            updateCountryFlag(CountryCode.getDefault());
        }else{
            String city = locInfo.length == 2 ? locInfo[1] : null;
            fetchCountryList(fetchedCountryName, city);
        }
    }
    // 设置首位展示的国家信息，
    private void updateCountryFlag(CountryCode value) {
        // Null gives an empty area code and flag URL; a country without a name keeps its area code
        // but gets no flag.
        countryCodeArea.set(value == null ? "" : value.getAreaCode());
        // 更新选中国家的国旗
        mCountryFlagUrl.set(value == null || TextUtils.isEmpty(value.getName()) ?
                "" : BitmapUtil.getNFlagUrl(value.getName()));
    }

    /**
     * `act` is cast to `Activity` when the warning is needed, so callers must pass an activity;
     * the real registration runs from the dialog's callback in that case.
     */
    public void register(Context act) {
        //首先对注册的行为进行国家限制的判断
        if (GeoResp.Companion.needShowWarningDialog()){
            DialogManager.showIpRestricted((Activity) act, () -> realRegister());
        }else{
            realRegister();
        }
    }

    //真正的注册事件
    public void realRegister() {
        //立即注册点击事件埋点
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_sign_up,
                0, 0, R.string.button_name_sign_up);
        //注册页面立即注册事件埋点
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_register,
                R.string.button_area_register_btn_now, 0, R.string.button_name_register_btn_click_now);

        // 获取正在输入的注册账号是手机号还是邮箱
        if(isMobile.get()){
            // Captured before validation so the later code request and sign-up use the account
            // that passed these checks.
            username = mobile.get();
        }else{
            username = email.get();
        }
        // Checks stop at the first failure in this order: account, password, agreement; each
        // failure shows its own error and returns.
        if(isMobile.get() && !checkMobile()){
            return;
        }
        if(!isMobile.get() && !checkEmail()){
            return;
        }
        if(!checkPwd()){
            return;
        }
        // The keyboard is hidden first so the toast about the agreement is not hidden behind it.
        if(!isAgree.get()){
            if(navListener != null){
                navListener.hideKeyboard();
            }
            SnackbarUtils.showToast(R.string.sign_up_notice_tip);
            return;
        }
        // 立即注册按钮点击的时候如果已经输入了邀请码则需要调用邀请码校验接口，否则直接进行验证码接口的请求
        if(TextUtils.isEmpty(inviteCodeField.get())){
            // With no invite code, GeeTest starts at once; its success arrives in `onGeeSuccess`.
            activity.startGeeTest();
        }else{
            verifyInviteCode(true);
        }
    }
    //当选中账号为手机号的时候，对于手机号注册的校验
    private boolean checkMobile(){
        // An empty field and a number shorter than 6 characters get different messages; "12345"
        // fails and "123456" passes.
        if(TextUtils.isEmpty(mobile.get())){
            MaterialEditTextForkKt.setError(binding.etMobile, R.string.please_enter_mobile_number);
            return false;
        }else if(mobile.get().length() < 6){
            //手机号输入的位数少于6位
            MaterialEditTextForkKt.setError(binding.etMobile, R.string.enter_correct_phone_number);
            return false;
        }
        return true;
    }
    //当选中账号为邮箱的时候，对于邮箱注册的校验
    private boolean checkEmail(){
        // The format check is delegated to `StringUtil.checkEmail` and only runs on a non-empty
        // address.
        if(TextUtils.isEmpty(email.get())){
            MaterialEditTextForkKt.setError(binding.etEmail, R.string.please_enter_email_address);
            return false;
        }else if(!StringUtil.checkEmail(email.get())){
            //邮箱地址校验
            MaterialEditTextForkKt.setError(binding.etEmail, R.string.invalid_email_address);
            return false;
        }
        return true;
    }
    //对密码是否满足要求进行判断
    private boolean checkPwd(){
        //校验三项均满足要求
        if(!StringUtil.checkPassword(passwordField.get())){
            // An empty error string marks the password field without text; the detail comes from
            // the rule items marked below.
            binding.etPwd.setError("");
            // Only rules currently reported as unmet are marked, using the results last written by
            // `correct`.
            if(!item1.get()){
                setItemError(binding.tvItem1);
            }
            if(!item2.get()){
                setItemError(binding.tvItem2);
            }
            if(!item3.get()){
                setItemError(binding.tvItem3);
            }
            return false;
        }
        return true;
    }
    //对于输入的邀请码进行验证
    public void verifyInviteCode(boolean showProgress){
        // Called with showProgress true from realRegister and false on invite-field focus loss. On
        // success from realRegister it goes straight on to GeeTest, so sending the verification code
        // waits for the invite code to pass.
        subscribe(Api.getApiService().verifyInviteCode(inviteCodeField.get()), new BaseObserverK(activity, showProgress, true,false) {
            @Override
            public void onBizSuccess(Object o) {
                //邀请码验证成功则进行验证码请求
                if(showProgress){
                    activity.startGeeTest();
                }
            }
            @Override
            public void onFailure(int bizCode, String msg) {
                // The invalid-code error is shown on failure in both modes, including the silent
                // check after focus loss.
                super.onFailure(bizCode, msg);
                //校验失败的话，则在输入框进行报错提示
                MaterialEditTextForkKt.setError(binding.etInviteCode, R.string.invalid_invite_code);
            }
        }, activity.bindToLifecycle());
    }

    //错误报警条件的设置
    public void setItemError(TextView item1){
        // Applies the error colour and a warning icon at the start of the text; the bounds are set
        // by hand because `setCompoundDrawables` uses the bounds as given, here 30 by 30 pixels.
        item1.setTextColor(activity.getResources().getColor(R.color.base_color_ff2500));
        Drawable drawable = activity.getResources().getDrawable(R.drawable.met_ic_warning);
        drawable.setBounds(0,0,30,30);
        item1.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * Delegates to the listener and does nothing when none is set.
     */
    public void goSignIn(){
        if(navListener != null){
            navListener.goSignIn();
        }
    }

    //发送注册验证码的网络请求
    private void doRequest(JSONObject value) {
        // An empty string is sent when no country is chosen, and the area code is sent even for
        // email sign-ups.
        String countryCode_ = countryCode.get() == null ? "" : countryCode.get().getAreaCode();
        Map<String, Object> map = new HashMap<>();
        // Scene "signUp" and the GeeTest result are forwarded so the server can verify the
        // challenge before sending the code.
        map.put("checkVerifyMethod", isMobile.get() ? "mobile" : "email");
        map.put("loginId", username);
        map.put("countryCode", countryCode_);
        map.put("scene", "signUp");
        map.put("gtValues", value);
        // Only a successful send moves on to the verification step.
        subscribe(Api.getApiService().sendVCode(map), new BaseObserver<SendVcodeWrap>(activity, true, true) {
            @Override
            public void onSuccess(SendVcodeWrap bean) {
                verifyCode();
            }
        }, activity.bindToLifecycle());
    }
    //验证码发送成功后进行的动作
    private void verifyCode() {
        // The list always holds exactly one method, "mobile" or "email", so the toast check below
        // is true on every call.
        String verifyMethod = isMobile.get() ? "mobile" : "email";
        ArrayList<String> verifies = new ArrayList<>(Arrays.asList(verifyMethod));
        Bundle data = new Bundle();
        // The area code is added only for mobile accounts; the account goes under "mobile" or
        // "email" as well as "loginId".
        if (isMobile.get() && countryCode.get() != null) {
            data.putString("countryCode", countryCode.get().getAreaCode());
        }
        data.putStringArrayList("verifyMethods", verifies);
        data.putString("loginId", username);
        if(isMobile.get()){
            data.putString("mobile", username);
        }else{
            data.putString("email", username);
        }
        if (!verifies.isEmpty() && (TextUtils.equals("mobile", verifies.get(0)) || TextUtils.equals("email", verifies.get(0)))) {
            SnackbarUtils.showToast(R.string.send_code_finish);
        }
        // Navigation to the code screen depends on the listener; without one the flow stops after
        // the toast.
        if(navListener != null){
            navListener.goVerification(data);
        }
    }

    @Override
    protected void onGeeSuccess(JSONObject value) {
        // GeeTest success is the only path into the code request, so the server always gets the
        // challenge result along with it.
        doRequest(value);
    }

    public void setStart4ResultHelper(Start4Result start4ResultHelper) {
        this.start4ResultHelper = start4ResultHelper;
    }

    /**
     * Request code matched in `result` to pick out the country list reply.
     */
    private static final int RC_SELECT_COUNTRY = 902;
    //选择当前注册的国家
    public void selectCountryCode() {
        // Without a start-for-result helper the picker cannot return a value, so nothing is
        // opened.
        if(start4ResultHelper == null){
            return;
        }
        Bundle bundle = new Bundle();
        // The current selection is passed in so the list can show it, and "hasChina" false is
        // passed as a list option.
        bundle.putSerializable("countryCode", countryCode.get());
        bundle.putBoolean("hasChina", false);

        Intent intent = new Intent(activity, CountryListActivity.class);
        intent.putExtras(bundle);
        start4ResultHelper.request4Result(intent, RC_SELECT_COUNTRY);
    }
    /**
     * 根据拿到定位到的国家信息去国家列表中找到匹配的国家，并且默认选中
     * @param fetchedCountryName
     * @param city
     */
    private void fetchCountryList(String fetchedCountryName, String city) {
        // Registers the base address under the "resource" domain name before the country list
        // request is built.
        RetrofitUrlManager.getInstance().putDomain("resource", "https://cdn.exchange.example/");
        ProgressObserver observer = new ProgressObserver<>(activity,new ObserverResponseListener<CountryData>() {
            @Override
            public void onNext(CountryData obj) {
                if(obj == null){
                    return;
                }
                // The located name and optional city are matched against the full list.
                CountryCode matchedCountryCode =
                        CountryListHelper.findCountryCodeByCountryName(obj.getAll(), fetchedCountryName, city);
                // No match, or a match with area code "86", falls back to the default country;
                // otherwise the match is selected.
                if (matchedCountryCode == null ||
                        TextUtils.equals(matchedCountryCode.getAreaCode(), "86")) {
                    LogUtil.w("", "baiduLoc 定位获取到不到国家列表的数据或者定位到中国了");
                    countryCode.set(CountryCode.getDefault());
                    updateCountryFlag(CountryCode.getDefault());
                } else {
                    LogUtil.i("", "baiduLoc 定位获取到国家列表的数据 -> " + matchedCountryCode.toString());
                    countryCode.set(matchedCountryCode);
                    updateCountryFlag(matchedCountryCode);
                }
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A network failure keeps whatever country is already selected and only shows a
                // message.
                showSnackBar(R.string.network_error_try_later);
            }
        }, true, true);
        // Fetched on the IO scheduler and delivered on the main thread, so the observable fields
        // are set on the UI thread; `throttleFirst` passes only the first emission in each
        // one-second window.
        Api.getApiService().getCountryList()
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);

    }
    // 国家选择的返回事件
    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        super.result(requestCode, resultCode, data);

        // Ignores cancelled picks, other request codes and replies without data; a non-null
        // country set here refreshes the flag through the `init` callback.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_SELECT_COUNTRY && data != null) {
            CountryCode countryCode = (CountryCode) data.getSerializableExtra("countryCode");
            if(countryCode != null){
                this.countryCode.set(countryCode);
            }
        }
    }

    public void setNavListener(NavListener navListener) {
        this.navListener = navListener;
    }

    /**
     * Mobile, email and password fields are validated when they lose focus, so errors appear
     * before the register button is pressed.
     */
    public void mobileFocusChange(View v, boolean hasFocus){
        if(!hasFocus){
            checkMobile();
        }
    }

    public void emailFocusChange(View v, boolean hasFocus){
        if(!hasFocus){
            checkEmail();
        }
    }

    /**
     * The rule tip shows while the password field has focus and, after it loses focus, stays only
     * if the password fails `checkPwd`.
     */
    public void pwdFocusChange(View v, boolean hasFocus){
        if(!hasFocus){
            boolean checkPwd = checkPwd();
            showPasswordTip.set(checkPwd ? false : true);
        }else{
            showPasswordTip.set(true);
        }
    }
    //邀请码输入框焦点切换的判断
    public void inviteFocusChange(View v, boolean hasFocus){
        // An empty invite field is never checked, since the code is optional.
        if(!hasFocus){
            if(TextUtils.isEmpty(inviteCodeField.get())){
                return;
            }
            // A code is only checked here, without a progress indicator. The GeeTest flow starts
            // from the register button.
            verifyInviteCode(false);
        }
    }
    //邀请码点击事件
    public void inviteClick(){
        // Toggles the invite input between shown and hidden.
        showInvite.set(!showInvite.get());
    }
    /**
     * Navigation callbacks for keyboard, sign-in, the verification screen and completed sign-up.
     */
    public interface NavListener extends BaseNav{
        void hideKeyboard();
        void goSignIn();
        void goVerification(Bundle data);
        void onSignUpSuccess();

    }

    @Override
    public void onHide() {
        // Clears both account inputs when the screen is hidden; the password and invite fields
        // keep their values.
        binding.etEmail.setText("");
        binding.etMobile.setText("");

    }

    @Override
    public LayoutSignUpBinding getViewDataBinding() {
        return binding;
    }

    @Override
    public void onShow() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closing the dialog here keeps its window from outliving the view model.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
    }

    // 验证码输入和注册的网络请求
    public void showCodeVerifyDialog(Bundle bundle) {

        // The dialog's reply passes only its first two values to `signUp`.
        dialog = new CodeVerifyDialog(activity, 2, bundle);
        dialog.setmListener((verifyCode, code, oaid) -> signUp(verifyCode, code));
        dialog.show();

    }
    private void signUp(String verifyCode, String code) {
        // Loading stays on through the sign-up request and, on success, until the profile update
        // finishes in `saveLanguage`.
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("loginId", username);
        // The password is RSA-encrypted before it goes into the request.
        param.put("password", EncryptManager.encryptRsa(passwordField.get()));
        param.put("vCode", verifyCode);
        // Whole hours east of UTC from the raw offset: 28800000 ms gives "8", and 19800000 ms
        // gives "5" because integer division drops the fraction.
        param.put("timezone", String.valueOf(TimeZone.getDefault().getRawOffset() / 3600000));
        param.put("timezoneName", TimeZone.getDefault().getID());
        // The area code is included only when one is selected and non-empty; the invite code is
        // always sent, possibly as an empty string.
        if (countryCode.get()!= null && !TextUtils.isEmpty(countryCode.get().getAreaCode())) {
            param.put("countryCode", countryCode.get().getAreaCode());
        }
        param.put("inviteCode", inviteCodeField.get());

        subscribe(Api.getApiService().signUp(SensorsDataAPI.sharedInstance().getAnonymousId(),
                Tracker.getDeviceId(), param), new BaseObserver<LoginResponse>(activity, false, true,false) {
            @Override
            public void onSuccess(LoginResponse response) {
                // Closes the code dialog once the account exists, before local state is saved.
                if(dialog != null){
                    dialog.dismiss();
                }

                // Account type 0 means mobile and 1 means email, and only mobile accounts store a
                // country. Failures here are caught so the login is still saved.
                try {
                    AppMk.getInstance().setLastLoginUser(new SignInAccount(isMobile.get()?0:1, username),
                            isMobile.get()?countryCode.get():null);
                    handleJPush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The login is saved before `saveLanguage`, so the profile update runs for the new
                // account.
                AccountMk.getInstance().saveLogin(response);
                saveLanguage(LocaleUtil.getSetLocaleString(activity));
                // 完成注册
                Tracker.sendEvent(new Tracker.Event("SignUp Complete")
                        .setUserId(String.valueOf(response.getUserInfo().getId()))
                        .setName(response.getUserInfo().getNickname()));

                //上报注册成功
                SensorsDataManager.INSTANCE.registerResultClient(isMobile.get() ? "手机号" : "邮箱",
                        true, "",
                        !TextUtils.isEmpty(inviteCodeField.get()));
            }

            @Override
            public void onFailure(int bizCode, String msg) {
                // On failure the loading view closes and the server message is shown in the code
                // dialog so the user can retry.
                super.onFailure(bizCode, msg);
                closeLoading();
                if(dialog != null){
                    dialog.setError(msg);
                }
                SensorsDataManager.INSTANCE.registerResultClient(isMobile.get() ? "手机号" : "邮箱",
                        false, msg,
                        !TextUtils.isEmpty(inviteCodeField.get()));
            }
        }, activity.bindToLifecycle());

    }

    private void handleJPush(){
        // Push is resumed if stopped so the registration id sent to the IM login can be used; the
        // IM result is only logged.
        if (JPushInterface.isPushStopped(activity.getApplicationContext()))
            JPushInterface.resumePush(activity.getApplicationContext());
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("registrationId", JPushInterface.getRegistrationID(activity.getApplicationContext()));
        subscribe(IMApiService.getApi().login(params), new BaseObserverK(activity, false) {
            @Override
            public void onBizSuccess(Object o) {
                LogUtil.d("", "Login in IM ..");
            }

            @Override
            public void onFailure(int bizCode, String msg) {
                LogUtil.e("",   bizCode + " " + msg);
            }
        });
    }

    /**
     * Sends the current app language and push registration id to the profile. Success and failure
     * both finish sign-up, so a failed profile update does not block it.
     */
    private void saveLanguage(String language) {
        com.alibaba.fastjson.JSONObject requestParam = new com.alibaba.fastjson.JSONObject();
        requestParam.put("language", language);
        requestParam.put("jpushDevice", JPushInterface.getRegistrationID(activity.getApplicationContext()));
        subscribe(Api.getApiService().updateProfile(requestParam), new BaseObserver(activity, false, true) {
            @Override
            public void onSuccess(Object obj) {
                onSignUpsuccess();
                closeLoading();
            }

            @Override
            public void onFailure(int bizCode, String msg) {
                super.onFailure(bizCode, msg);
                onSignUpsuccess();
                closeLoading();
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Fires the completion callback only when a listener is set.
     */
    private void onSignUpsuccess() {
        if(navListener != null){
            navListener.onSignUpSuccess();
        }
    }

    /**
     * Creates the loading view once, and shows it only if the activity is not finishing and it is
     * not already visible, so repeated calls do not stack it.
     */
    private void showLoading() {
        if (loading == null) {
            loading = new Loading(activity);
        }

        if (!activity.isFinishing() && !loading.isShowing()) {
            loading.show();
        }
    }

    private void closeLoading() {
        // Safe to call when loading was never created or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
