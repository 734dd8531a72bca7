/*
 * Drives the screen that turns off Google authentication. It picks the second verification channel
 * from the launch bundle, sends a code over it by text or voice, and submits that code together
 * with the authenticator code. initAct must run before init, sendCode or commit, because each of
 * them reads the activity's strings or binding. A successful removal stores the new token and
 * expiry, broadcasts a profile sync and closes the screen with RESULT_OK once the toast is
 * dismissed.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.GoogleAuthDeleteActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.events.SingleLiveEvent;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.ToTPData;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SyncProfileEvent;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.HashMap;
import java.util.Map;

public class GoogleAuthDeleteViewModel extends BaseViewModelPro {
    private GoogleAuthDeleteActivity activity;

    /**
     * Sent as checkVerifyMethod; stays "email" until init reads a bundle.
     */
    private String verifyMode = "email";

    public final ObservableField<String> verify2Title = new ObservableField<>("");
    public final ObservableField<String> vCode = new ObservableField<>("");
    public final ObservableField<String> googleCode = new ObservableField<>("");
    public final ObservableBoolean isMobile = new ObservableBoolean();

    public ChangeUIEvent uiEvent = new ChangeUIEvent();

    String countryCode = "";

    /**
     * Wraps a one-shot event the view observes; parseClick fires it with no payload.
     */
    public final static class ChangeUIEvent {
        public SingleLiveEvent<Void> parse = new SingleLiveEvent<Void>();

        public void parseClick() {
            parse.call();
        }
    }


    public void initAct(GoogleAuthDeleteActivity activity) {
        this.activity = activity;
        this.countryCode = AccountMk.getInstance().getLoginInfo().getCountryCode();
    }

    /**
     * A null bundle leaves every field untouched; a bundle without verifyMode falls back to
     * "mobile", and any value other than "mobile" or "email" leaves isMobile false and the title
     * unchanged.
     */
    public void init(Bundle bundle) {
        if (bundle == null)
            return;
        verifyMode = bundle.getString("verifyMode", "mobile");
        User userInfo = AccountMk.getInstance().getLoginInfo();
        isMobile.set(false);
        switch (verifyMode) {
            case "mobile":
                isMobile.set(true);
                // The title is the mobile-code label followed by the country code and a starred
                // number in brackets.
                verify2Title.set(activity.getString(R.string.mobile_verification_code) + "(" + userInfo.getCountryCode() + " " + StringUtil.getStarMobile(userInfo.getMobile()) + ")");
                break;
            case "email":
                verify2Title.set(activity.getString(R.string.email_code) + "(" + StringUtil.getStarEmail(userInfo.getEmail()) + ")");
                break;
        }
    }

    /**
     * Refuses with a toast while the other channel's button is disabled: a voice request checks
     * the text button, and a text request checks the voice button.
     */
    public void sendCode(final boolean isVoice) {
        if (isVoice && !activity.getMBindingPro().tvSendCode.isEnabled()) {
            SnackbarUtils.showToast( R.string.do_not_send_repeatedly_tip);
            return;
        }
        if (!isVoice && !activity.getMBindingPro().tvVoice.isEnabled()) {
            SnackbarUtils.showToast( R.string.do_not_send_repeatedly_tip);
            return;
        }

        Map<String, Object> pram = new HashMap<>();
        pram.put("checkVerifyMethod", verifyMode);
        pram.put("scene", "toggleBind");
        if (isVoice) {
            // The via key is added only for voice; text requests leave it out.
            pram.put("via", "voice");
        }

        subscribe(Api.getApiService().sendUserVCode(pram), new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object o) {
                SnackbarUtils.showToast(isVoice ? R.string.send_code_success_tip : R.string.send_code_finish);
                if (isVoice) {
                    // Starts the countdown, for Constant.V_CODE_TIME, only on the button whose
                    // channel sent the code.
                    activity.getMBindingPro().tvVoice.startCount(Constant.V_CODE_TIME);
                } else {
                    activity.getMBindingPro().tvSendCode.startCount(Constant.V_CODE_TIME);
                }
            }
        }, activity.bindToLifecycle());
    }

    public void commit() {

        // Checks the authenticator code first, so when both fields are empty only that field shows
        // an error.
        if (!googleCodeCheck()) return;
        if (!codeCheck()) return;

        Map<String, String> params = new HashMap<>();
        params.put("vCode", vCode.get());
        params.put("googleCode", googleCode.get());

        subscribe(Api.getApiService().deleteGoogle(params), new BaseObserver<ToTPData>(activity, true, true) {
            @Override
            public void onSuccess(ToTPData obj) {
                //更新用户token和失效时间
                AccountMk.getInstance().setTokenExpiredTime(DoubleUtil.parseLong(obj.getExpiration()));
                AccountMk.getInstance().setToken(obj.getNewToken());
                //通知个人信息更新
                RxBus bus = RxBus.getInstance();
                // Tells other subscribers that the profile changed, since the account's
                // authentication settings now differ.
                bus.send(RxCodeConstants.RN_EVENT_SYNC_PROFILE, new SyncProfileEvent());

                Runnable action = () -> {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                };
                // Setting the result and finishing run in the dismiss action, so the screen stays
                // open until the toast is done.
                activity.showToastWithDismissAction(R.string.disable_successfully, -3, action);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Marks the Google input with an error and returns false when it is empty; codeCheck does the
     * same for the code field.
     */
    private boolean googleCodeCheck() {
        if (TextUtils.isEmpty(googleCode.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etGoogle, R.string.please_enter_google_authentication_code);
            return false;
        }
        return true;
    }

    private boolean codeCheck() {
        if (TextUtils.isEmpty(vCode.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etVcode, R.string.please_enter_verify_code);
            return false;
        }
        return true;
    }
}
