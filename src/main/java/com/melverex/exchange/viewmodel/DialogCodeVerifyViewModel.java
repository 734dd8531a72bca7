/*
 * Backs a dialog that asks for a verification code during sign-in, sign-up or password reset.
 * initArgs reads the login id, the allowed methods, the country code and the temporary sign-in
 * code from a Bundle. setSelect switches among the mobile, 2FA and email tabs, updating the title
 * and highlighted description and, the first time a non-default tab is chosen, asking the hook to
 * send a code. The hook in turn calls the long resendCode overload, which posts sendVCode and
 * reports countdowns back through the hook. Every change to codeField is forwarded to the hook's
 * onCodeReady.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DialogCodeVerifyViewModel extends BaseViewModelPro<DialogCodeVerifyViewModel.UIHook> {

    /**
     * codeType values choose the request scene and whether tempCode (sign-in) or target is sent.
     */
    public final static int SIGN_IN = 1;
    public final static int SIGN_UP = 2;
    public final static int RESET_PASSWORD = 3;
    private int codeType = SIGN_IN;
    public final ObservableBoolean showSendCode = new ObservableBoolean(false);
    public final ObservableBoolean isMobile = new ObservableBoolean(false);
    public final ObservableField<String> titleField = new ObservableField<>();
    public final ObservableField<SpannableString> desField = new ObservableField<>();
    public final ObservableField<String> typeField = new ObservableField<>("");
    public String tempCode;

    // 2FA
    public final ObservableField<String> codeField = new ObservableField<>("");
    /**
     * The "safely" option is shown only for sign-in.
     */
    public final ObservableBoolean showSafely = new ObservableBoolean(false);

    protected Bundle bundle;
    public ArrayList<String> verifyMethods;
    private String countryCode;
    /**
     * Set to -1 while a code request is in flight and restored to the requested tab on success or
     * failure.
     */
    public final ObservableInt mTabPosition = new ObservableInt(0);
    public String userName = "";
    /**
     * These flags make a tab's automatic send happen at most once, unless that tab is the first
     * method, which needs no automatic send.
     */
    private boolean needSendCode = true;
    private boolean needEmailSendCode = true;

    public DialogCodeVerifyViewModel(int codeType) {
        this.codeType = codeType;
        showSafely.set(codeType == SIGN_IN);
        // The callback calls getmHook() without a null check, so a hook must be attached before
        // codeField first changes.
        codeField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getmHook().onCodeReady(codeField.get());
            }
        });
    }

    public void initArgs(Bundle args) {
        bundle = args;
        // verifyMethods.get(0) requires a non-empty list whenever args are given.
        if (args != null) {
            userName = args.getString("loginId", "");
            verifyMethods = args.getStringArrayList("verifyMethods");
            typeField.set(verifyMethods.get(0));
            countryCode = args.getString("countryCode");//sign in
            tempCode = args.getString("tempCode");//sign in
        }
    }

    public void setSelect(String type, int position) {
        switch (type) {
            case "mobile":
                typeField.set("mobile");
                userName = bundle.getString("mobile", "");
                titleField.set(App.getContext().getString(R.string.mobile_verify));
                // The number is prefixed with its country code when one is known; for example,
                // country code "44" and number "7000" give "(44)7000".
                String str = TextUtils.isEmpty(countryCode) ? userName : "(" + countryCode + ")" + userName;
                setDesField(String.format(App.getContext().getString(R.string.mobile_verify_tip_s), str), str);
                showSendCode.set(true);
                isMobile.set(true);

                // When a code was already sent for this tab, or mobile is the first method, only
                // the tab moves; otherwise the flag is cleared and a send is requested, and the
                // tab is set later by the request callbacks.
                if (!needSendCode || TextUtils.equals("mobile", verifyMethods.get(0))){
                    mTabPosition.set(position);
                }else {
                    needSendCode = false;
                    resendCode(false, false);
                }
                break;
            case "2FA":
                typeField.set("2FA");
                userName = bundle.getString("loginId", "");
                titleField.set(App.getContext().getString(R.string.google_verify));
                setDesField(String.format(App.getContext().getString(R.string.google_verify_tip_s), "Google Authenticator"), "Google Authenticator");
                showSendCode.set(false);
                isMobile.set(false);
                mTabPosition.set(position);
                break;
            case "email":
                typeField.set("email");
                userName = bundle.getString("email", "");
                titleField.set(App.getContext().getString(R.string.email_verify));
                str = userName;
                setDesField(String.format(App.getContext().getString(R.string.email_verify_tip_s), str), str);
                showSendCode.set(true);
                isMobile.set(false);
                if (!needEmailSendCode || TextUtils.equals("email", verifyMethods.get(0))){
                    mTabPosition.set(position);
                }else {
                    needEmailSendCode = false;
                    resendCode(false, false);
                }
                break;
        }
    }

    /**
     * Highlights the last occurrence of subText in colour and bold. subText must occur in text,
     * because a missing one makes lastIndexOf return -1 and gives setSpan an invalid range.
     */
    public void setDesField(String text, String subText) {
        SpannableString spannableStringBuilder = new SpannableString(text);
        AAXTheme theme = AAXTheme.INSTANCE;
        spannableStringBuilder.setSpan(new ForegroundColorSpan(theme.getColor(BasicLibApp.Companion.getContext(), R.attr.base_title_level_1)),
                text.lastIndexOf(subText), text.lastIndexOf(subText) + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                text.lastIndexOf(subText), text.lastIndexOf(subText) + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        desField.set(spannableStringBuilder);
    }

    /**
     * Short form used by the view: it hands codeType and the flags to the hook, which is expected
     * to supply context, transformer and captcha values to the long overload. It does nothing when
     * no hook is attached.
     */
    public void resendCode(boolean isReSend, boolean isVoice) {
       if(getmHook() != null) {
           getmHook().resendCode(codeType,isReSend,isVoice);
       }
    }

    public void resendCode(Context context, ObservableTransformer transformer, JSONObject gtValues, boolean isReSend, boolean isVoice, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("checkVerifyMethod", typeField.get());
        // Sign-in identifies the user by tempCode; the other flows send the target account, plus
        // the country code for mobile when one is known.
        if (codeType == SIGN_IN) {
            param.put("tempCode", tempCode);
        } else {
            param.put("target", userName);
            if (isMobile.get() && !TextUtils.isEmpty(countryCode)) {
                param.put("countryCode", countryCode);
            }
        }
        switch (codeType) {
            case SIGN_IN:
                param.put("scene", "signIn");
                break;
            case SIGN_UP:
                param.put("scene", "signUp");
                break;
            case RESET_PASSWORD:
                param.put("scene", "resetPwd");
                break;
        }

        if (isVoice)
            param.put("via", "voice");

        // Captcha values are sent only when present.
        if (gtValues != null) {
            param.put("gtValues", gtValues);
        }

        mTabPosition.set(-1);

        subscribeKt(Api.getApiService().sendVCode(param), new BaseObserver<SendVcodeWrap>(context, isReSend, true) {
            @Override
            public void onSuccess(SendVcodeWrap bean) {
                mTabPosition.set(position);
                // For password reset a non-empty server message is shown as is; otherwise the
                // local text is chosen in order: voice, then resend, then first send.
                if (codeType == RESET_PASSWORD && bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                    ToastUtils.showToast(bean.getMessage());
                } else {
                    SnackbarUtils.showToast(isVoice ? R.string.send_code_success_tip : (isReSend ? R.string.code_resend_successfully : R.string.send_code_finish));
                }
                if (mHook != null) {
                    if (isVoice) {
                        mHook.startVoiceCount(Constant.V_CODE_TIME);
                    } else {
                        // The countdown receives the restored tab position so the hook can tell
                        // which tab it belongs to.
                        mHook.startCount(Constant.V_CODE_TIME, mTabPosition.get());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Restores the tab on failure so it does not stay at -1.
                mTabPosition.set(position);
            }
        }, transformer);
    }

    /**
     * Forwards to the hook only when one is attached.
     */
    public void pasteVerificationCode() {
        if (mHook != null) {
            mHook.paste();
        }
    }

    /**
     * Forwards to the hook's safelyClick only when one is attached.
     */
    public void safelyUnused() {
        if (mHook != null) {
            mHook.safelyClick();
        }
    }

    public interface UIHook extends IHook {
        void resendCode(int codeType,boolean isReSend,boolean isVoice);
        void startVoiceCount(int timeLeft) ;
        void startCount(int timeLeft, int position);
        void safelyClick();
        void paste();
        void onCodeReady(String code);
    }
}
