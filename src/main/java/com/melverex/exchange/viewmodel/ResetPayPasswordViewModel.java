/*
 * Drives the screen that sets or resets the payment password and collects the verification code
 * this requires. The screen owner calls initAct first, then init, which decides from the stored
 * login info whether a payment password already exists and which single verification channel
 * applies (Google authenticator, mobile or email). The channel is kept in verifyMode and decides
 * which code key both sendCode and commit put in their requests. commit validates the fields,
 * sends the RSA-encrypted new password with the code, and on success updates the cached user,
 * broadcasts a profile sync and finishes with RESULT_OK.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.ResetPayPasswordActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SyncProfileEvent;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPayPasswordViewModel extends BaseViewModelPro {
    public ObservableField<String> oldPwdField = new ObservableField<>();
    public ObservableField<String> pass1Field = new ObservableField<>();
    public ObservableField<String> pass2Field = new ObservableField<>();
    public ObservableField<String> codeField = new ObservableField<>();
    public ObservableField<String> codeTitle = new ObservableField<>();
    /**
     * True when the logged-in user already has a non-empty funds hash, so the screen is in reset
     * mode rather than first-time setup.
     */
    public ObservableBoolean isReset = new ObservableBoolean();
    public ObservableBoolean isMobile = new ObservableBoolean();
    /**
     * Holds "google", "mobile" or "email" once init has run; it stays empty before then, and an
     * empty value matches no case in the switches below.
     */
    private String verifyMode = "";

    ResetPayPasswordActivity activity;

    public void initAct(ResetPayPasswordActivity activity) {
        this.activity = activity;
    }

    public void init() {
        // Reset mode is inferred only from the cached funds hash, so the title and the right
        // header icon follow whatever AccountMk holds at this moment.
        isReset.set(!TextUtils.isEmpty(AccountMk.getInstance().getLoginInfo().getFundsHash()));
        activity.getMBindingPro().header.setBaseHeaderTitle(
                isReset.get() ? activity.getText(R.string.reset_pay_password).toString() :
                        activity.getText(R.string.set_up_payment_password).toString());
        activity.getMBindingPro().header.getIvRight().setVisibility(isReset.get() ? View.VISIBLE : View.GONE);
        // verifyMode must be set before the switch below and before any sendCode or commit call,
        // because all of them branch on it.
        verifyMode = getType();

        isMobile.set(false);
        User userInfo = AccountMk.getInstance().getLoginInfo();
        // Only the email and mobile modes show the send-code button, because a Google
        // authenticator code is produced on the device and needs no request.
        switch (verifyMode) {
            case "email":
                activity.getMBindingPro().tvSendCode.setVisibility(View.VISIBLE);
                codeTitle.set(activity.getString(R.string.email_code) + "(" + StringUtil.getStarEmail(userInfo.getEmail()) + ")");
                break;
            case "mobile":
                isMobile.set(true);
                activity.getMBindingPro().tvSendCode.setVisibility(View.VISIBLE);
                codeTitle.set(activity.getString(R.string.mobile_verification_code) + "(" + userInfo.getCountryCode() + " " + StringUtil.getStarMobile(userInfo.getMobile()) + ")");
                break;
            case "google":
                codeTitle.set(activity.getString(R.string.google_authentication_code));
                break;
        }
    }

    /**
     * Picks one channel by fixed priority: an enabled TOTP wins over mobile verification, and
     * email is the fallback. For example, a user with both TOTP and mobile enabled gets "google".
     */
    private String getType() {
        String verifyMode;
        if (AccountMk.getInstance().getLoginInfo().isEnableTOTP()) {
            verifyMode = "google";
        } else if (AccountMk.getInstance().getLoginInfo().isEnableMobileVerify()) {
            verifyMode = "mobile";
        } else {
            verifyMode = "email";
        }
        return verifyMode;
    }

    public void sendCode(boolean isVoice) {
        // A voice request is refused while the text-code button is disabled, and a text request
        // while the voice button is disabled, so a second code cannot be requested on the other
        // channel until that button is enabled again.
        if (isVoice && !activity.getMBindingPro().tvSendCode.isEnabled()) {
            SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip);
            return;
        }
        if (!isVoice && !activity.getMBindingPro().tvVoice.isEnabled()) {
            SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip);
            return;
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("checkVerifyMethod", verifyMode);
        // The scene tells the server whether this is a first-time setup or a change, taken from
        // isReset.
        dataMap.put("scene", isReset.get() ? "rebind" : "bind");
        if (isVoice) {
            dataMap.put("via", "voice");
        }
        // On success only the button for the channel actually used starts its countdown of
        // Constant.V_CODE_TIME.
        subscribe(Api.getApiService().sendUserVCode(dataMap),
                new BaseObserver<Object>(activity, true, true) {
                    @Override
                    public void onSuccess(Object o) {
                        SnackbarUtils.showToast(isVoice ? R.string.send_code_success_tip : R.string.send_code_finish);
                        if (isVoice) {
                            activity.getMBindingPro().tvVoice.startCount(Constant.V_CODE_TIME);
                        } else {
                            activity.getMBindingPro().tvSendCode.startCount(Constant.V_CODE_TIME);
                        }
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time.
     */
    public void commit() {
        if (!checkPwd1()) return;
        if (!checkPwd2()) return;
        if (!checkCode()) return;

        Map<String, String> dataMap = new HashMap<>();
        // Only the new password is sent, encrypted with RSA; the old-password field takes no part
        // in this request.
        dataMap.put("payPassword", EncryptManager.encryptRsa(pass1Field.get()));

        // The code goes under a key named for the channel, so verifyMode must match the channel
        // that sent the code.
        switch (verifyMode) {
            case "email":
                dataMap.put("emailVCode", codeField.get());
                break;
            case "mobile":
                dataMap.put("mobileVCode", codeField.get());
                break;
            case "google":
                dataMap.put("googleVCode", codeField.get());
                break;
        }

        subscribe(Api.getApiService().resetPayPassword(dataMap),
                new BaseObserver<Object>(activity, true, true) {
                    @Override
                    public void onSuccess(Object o) {
                        Runnable runnable = () -> {
                            User user = AccountMk.getInstance().getLoginInfo();
                            // Writing a non-empty funds hash makes later isEmpty checks, here and
                            // in the security center, treat the payment password as already set.
                            user.setFundsHash("***");
                            AccountMk.getInstance().setLoginInfo(user);
                            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SYNC_PROFILE, new SyncProfileEvent());

                            // 设置成功后通知上一个页面刷新
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        };
                        // The cache update, the broadcast and the finish are all deferred to the
                        // runnable handed to the toast call rather than run at once.
                        activity.showToastWithDismissAction(R.string.set_successfully,
                                -3, runnable);
                    }
                }, activity.bindToLifecycle());
    }

    private boolean checkOldPwd() {
        if (!isReset.get()) return true;
        if (TextUtils.isEmpty(oldPwdField.get()) || oldPwdField.get().length() < 6) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etOldPwd, R.string.please_enter_6_digit_pasword);
            return false;
        }
        return true;
    }

    /**
     * Rejects null, empty or shorter-than-six input, such as "12345"; "123456" passes, and no
     * upper limit or digit check is applied here.
     */
    private boolean checkPwd1() {
        String pass = pass1Field.get();
        if (TextUtils.isEmpty(pass) || pass.length() < 6) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etPass1, R.string.please_enter_6_digit_pasword);
            return false;
        }
        return true;
    }

    /**
     * An empty confirmation and a mismatch give different errors; TextUtils.equals also treats two
     * nulls as equal, but the empty check has already caught null.
     */
    private boolean checkPwd2() {
        String pass = pass2Field.get();
        if (TextUtils.isEmpty(pass)) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etPass2, R.string.please_reenter_6_digit_pasword);
            return false;
        }
        if (!TextUtils.equals(pass1Field.get(), pass)) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etPass2, R.string.passwords_are_not_identical);
            return false;
        }
        return true;
    }

    /**
     * Only presence is checked; the code's format and length are left to the server.
     */
    private boolean checkCode() {
        if (TextUtils.isEmpty(codeField.get())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etVcode, R.string.please_enter_verification_code);
            return false;
        }
        return true;
    }

    /**
     * Live chat opens only in reset mode, matching the right header icon that init shows only
     * then.
     */
    public void liveChatClick() {
        if (!isReset.get()) return;
        WebPageUtil.goLiveChat(activity);
    }
}
