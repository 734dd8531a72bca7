/*
 * Drives a screen that binds a new email address or mobile number to the logged-in user, or
 * replaces an existing one. init(BindAccountActivity) must run before init(Bundle), because the
 * Bundle version reads strings and views through the stored activity. init(Bundle) picks the mode
 * and the second check: an old-contact code when editing, otherwise a Google code, a mobile code
 * or an email code. sendBindCode requests a code for the new account, sendVerify2Code requests the
 * second code, and commit validates both codes and posts them through bindContact. A country
 * picked in the country list comes back through onActivityResult into countryCode, whose area code
 * mobile requests then send.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.BindAccountActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SyncProfileEvent;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class BindAccountViewModel extends BaseViewModelPro<BindAccountViewModel.BindAccountHook> {

    /**
     * Request code passed to the country-list navigation and matched again in onActivityResult.
     */
    private static final int RC_SELECT_COUNTRY = 902;

    private BindAccountActivity activity;
    /**
     * Either "email" or "mobile", set from the Bundle; any other value matches no case in
     * init(Bundle) or verifyAccount, so labels stay empty and the account always passes
     * validation.
     */
    private String verifyMode = "email";

    public final ObservableBoolean isMobile = new ObservableBoolean(false);
    /**
     * True only when the second check is a TOTP code; commit then sends the second input as
     * googleCode.
     */
    public final ObservableBoolean isGoogleCode = new ObservableBoolean(false);

    //输入Account的绑定：邮箱或手机
    public final ObservableField<String> accountTitle = new ObservableField<>("");
    public final ObservableField<String> accountHint = new ObservableField<>("");
    public final ObservableField<String> accountCodeTitle = new ObservableField<>("");
    public final ObservableField<String> accountCodeHint = new ObservableField<>("");
    public final ObservableField<String> account = new ObservableField<>("");
    public final ObservableField<String> vCode = new ObservableField<>("");

    //用于第二种验证 旧邮箱、旧手机、谷歌验证
    public final ObservableField<String> verify2Title = new ObservableField<>("");
    public final ObservableField<String> verify2Hint = new ObservableField<>("");


    //国家选择
    public final ObservableField<String> mCountryFlagUrl = new ObservableField<>("");
    /**
     * Selects "mobile" or "email" as the method for the second code request, and mobileVCode or
     * emailVCode as the key in commit when no Google code is used.
     */
    public final ObservableBoolean verify2IsMobile = new ObservableBoolean(false);
    public final ObservableField<String> verify2InputCode = new ObservableField<>("");
    /**
     * True when rebinding; it switches labels to the "new" wording and the request scene to
     * "rebind".
     */
    private boolean isEdit = false;

    /**
     * Starts from the default country; its area code goes with mobile requests and its name
     * chooses the flag image.
     */
    public final ObservableField<CountryCode> countryCode = new ObservableField<>(CountryCode.getDefault());

    /**
     * Must be called first: the other methods, including init(Bundle), dereference this activity.
     */
    public void init(BindAccountActivity activity) {
        this.activity = activity;
    }


    /**
     * 根据绑定类型（邮箱或手机）和是否修改，设置输入项文案及第二种验证方式
     *
     * @param args verifyMode 与 editMode 参数
     **/
    public void init(Bundle args) {
        // With no arguments the defaults stay: email mode, not editing, and every label and
        // second-check flag keeps its initial value.
        if (args == null) {
            return;
        }
        //1.绑定邮箱 2.绑定手机
        verifyMode = args.getString("verifyMode", "email");
        isEdit = args.getBoolean("editMode", false);

        switch (verifyMode) {
            case "email": {//绑定邮箱
                isMobile.set(false);
                accountTitle.set(activity.getString(isEdit ? R.string.new_email : R.string.your_email_address));
                accountHint.set(activity.getString(isEdit ? R.string.input_new_email : R.string.please_enter_email_address));
                accountCodeTitle.set(activity.getString(isEdit ? R.string.new_email_code : R.string.email_code));
                accountCodeHint.set(activity.getString(isEdit ? R.string.input_new_email_code : R.string.please_enter_email_verification_code));
                activity.getMBindingPro().header.setBaseHeaderTitle(isEdit ? activity.getString(R.string.edit_email) : activity.getString(R.string.bind_email));
                activity.getMBindingPro().etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            }
            case "mobile": {//绑定手机
                isMobile.set(true);
                accountTitle.set(activity.getString(isEdit ? R.string.new_phone_number : R.string.your_mobile_number));
                accountHint.set(activity.getString(isEdit ? R.string.input_new_phone_number : R.string.please_enter_mobile_number));
                accountCodeTitle.set(activity.getString(isEdit ? R.string.new_phone_code : R.string.mobile_verification_code));
                accountCodeHint.set(activity.getString(isEdit ? R.string.input_new_phone_code : R.string.please_enter_mobile_verification_code));
                // The flag is only loaded in mobile mode, from the default or current country's
                // name.
                String flagUrl = BitmapUtil.getNFlagUrl(countryCode.get().getName());
                mCountryFlagUrl.set(flagUrl);
                activity.getMBindingPro().header.setBaseHeaderTitle(isEdit ? activity.getString(R.string.edit_mobile) : activity.getString(R.string.bind_mobile));
                activity.getMBindingPro().etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            }
        }

        User info = AccountMk.getInstance().getLoginInfo();

        // Both flags are cleared before the branches, so a repeated init leaves no stale Google or
        // mobile choice.
        isGoogleCode.set(false);
        verify2IsMobile.set(false);

        // Editing always checks the old contact of the same kind; otherwise Google TOTP wins, then
        // mobile, then email. Example: not editing, TOTP off, mobile verify on gives
        // verify2IsMobile true and a title carrying the country code and the starred mobile.
        if (isEdit && TextUtils.equals(verifyMode, "mobile")) {//绑定 新手机
            verify2IsMobile.set(true);
            verify2Title.set(activity.getString(R.string.old_phone_code));
            verify2Hint.set(activity.getString(R.string.input_old_phone_code));
        } else if (isEdit && TextUtils.equals(verifyMode, "email")) {//绑定 新邮箱
            verify2Title.set(activity.getString(R.string.old_email_code));
            verify2Hint.set(activity.getString(R.string.input_old_email_code));
        } else if (info.isEnableTOTP()) {//绑定手机 绑定邮箱
            isGoogleCode.set(true);
            verify2Title.set(activity.getString(R.string.google_authentication_code_));
            verify2Hint.set(activity.getString(R.string.please_enter_google_authentication_code));
        } else {//优先手机
            if (info.isEnableMobileVerify()) {
                verify2IsMobile.set(true);
                verify2Title.set(activity.getString(R.string.mobile_verification_code) + "(" + info.getCountryCode() + " " + StringUtil.getStarMobile(info.getMobile()) + ")");
                verify2Hint.set(activity.getString(R.string.please_enter_mobile_verification_code));
            } else {
                verify2Title.set(activity.getString(R.string.email_code) + "(" + StringUtil.getStarEmail(info.getEmail()) + ")");
                verify2Hint.set(activity.getString(R.string.please_enter_email_verification_code));
            }
        }

    }

    /**
     * Returns false at the first failed rule and marks the account field: an empty value shows the
     * field's hint as the error, and a malformed email or a non-digit mobile shows a specific
     * message.
     */
    private boolean verifyAccount(String account) {
        switch (verifyMode) {
            case "email": {
                if (TextUtils.isEmpty(account)) {
                    activity.getMBindingPro().etAccount.setError(activity.getMBindingPro().etAccount.getHint());
                    return false;

                }
                if (!StringUtil.checkEmail(account)) {
                    MaterialEditTextForkKt.setError(activity.getMBindingPro().etAccount, R.string.please_input_correct_email);
                    return false;

                }
                break;
            }
            case "mobile": {
                if (TextUtils.isEmpty(account)) {
                    activity.getMBindingPro().etAccount.setError(activity.getMBindingPro().etAccount.getHint());
                    return false;

                }
                if (!StringUtil.isDigit(account)) {
                    MaterialEditTextForkKt.setError(activity.getMBindingPro().etAccount, R.string.please_input_correct_mobile);
                    return false;

                }
                break;
            }
        }
        return true;
    }

    /**
     * 发送绑定手机或邮箱验证吗
     *
     * @param isVoice 是否语音
     */
    public void sendBindCode(boolean isVoice) {
        // An invalid account stops here, so no code is requested for it.
        if (!verifyAccount(account.get())) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("checkVerifyMethod", verifyMode);
        param.put("loginId", account.get());
        // loginId carries the new address or number; the scene tells the server whether this is a
        // first bind or a rebind.
        param.put("scene", isEdit ? "rebind" : "bind");

        if ("mobile".equals(verifyMode)) {
            // The area code is added only for mobile numbers.
            param.put("countryCode", countryCode.get().getAreaCode());
        }
        if(isVoice) {
            // The "via" key is present only for voice codes; text codes omit it.
            param.put("via","voice");
        }
        subscribeNew(Api.getApiService().sendUserVCode(param),
                new BaseObserver<SendVcodeWrap>(activity, true, true) {
                    @Override
                    public void onSuccess(SendVcodeWrap bean) {
                        // A returned body's message is preferred; with none, a local toast is
                        // chosen by whether a voice code was sent.
                        if(bean != null) {
                            SnackbarUtils.showSnackbar(bean.getMessage());
                        } else {
                            SnackbarUtils.showToast(isVoice ? R.string.send_code_success_tip : R.string.send_code_finish);
                        }
                        // Only the button that was used, voice or text, starts its countdown of
                        // Constant.V_CODE_TIME.
                        if(isVoice) {
                            activity.getMBindingPro().tvVoice.startCount(Constant.V_CODE_TIME);
                        } else {
                            activity.getMBindingPro().tvSendCode.startCount(Constant.V_CODE_TIME);
                        }
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * 发送第二种验证 谷歌、旧邮箱、旧手机
     *
     * @param isVoice 是否语音
     */
    public void sendVerify2Code(BindAccountActivity activity, boolean isVoice) {
        // No loginId is sent, so the code goes to the contact already on the account; the method
        // follows verify2IsMobile. The passed activity, not the field, backs the observer and
        // lifecycle binding.
        String verify2Method = verify2IsMobile.get() ? "mobile" : "email";
        Map<String, Object> param = new HashMap<>();
        param.put("checkVerifyMethod", verify2Method);
        param.put("scene", "verifyBind");

        if (isVoice)
            param.put("via", "voice");

        subscribeNew(Api.getApiService().sendUserVCode(param),
                new BaseObserver<SendVcodeWrap>(activity, true, true) {
                    @Override
                    public void onSuccess(SendVcodeWrap bean) {
                        if (bean!= null) {
                            SnackbarUtils.showSnackbar(bean.getMessage());
                        } else {
                            SnackbarUtils.showToast(isVoice ? R.string.send_code_success_tip : R.string.send_code_finish);
                        }
                        // The countdown is left to the hook and is skipped when no hook is
                        // attached.
                        if (getmHook() != null) {
                            getmHook().startVerify2CountDown(isVoice);
                        }
                    }
                }, activity.bindToLifecycle());
    }


    /**
     * 绑定邮箱或手机
     */
    public void commit() {

        //验证账号 邮箱或手机
        if (!verifyAccount(account.get())) {
            return;
        }

        // Checks run in order (account, new-account code, second code), and only the first failing
        // field is marked.
        if (TextUtils.isEmpty(vCode.get())) {
            activity.getMBindingPro().etVcode.setError(activity.getMBindingPro().etVcode.getHint());
            return;
        }

        if (TextUtils.isEmpty(verify2InputCode.get())) {
            activity.getMBindingPro().etVerify2Vcode.setError(activity.getMBindingPro().etVerify2Vcode.getHint());
            return;
        }

        Map<String, String> param = new HashMap<>();
        param.put("vcode", vCode.get());
        param.put("loginId", account.get());

        if ("mobile".equals(verifyMode)) {
            param.put("countryCode", countryCode.get().getAreaCode());
        }

        // Exactly one second-check key is sent, with priority googleCode, then mobileVCode, then
        // emailVCode.
        if (isGoogleCode.get()) {
            param.put("googleCode", verify2InputCode.get());
        } else if (verify2IsMobile.get()) {
            param.put("mobileVCode", verify2InputCode.get());
        } else {
            param.put("emailVCode", verify2InputCode.get());
        }

        subscribeNew(Api.getApiService().bindContact(param),new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object bean) {
                // Broadcasts a profile sync so subscribers can reload the user's contacts after
                // the bind.
                RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SYNC_PROFILE, new SyncProfileEvent());
                // Runs when the success toast is dismissed: it returns the bound account and the
                // area code to the caller with RESULT_OK, then closes the screen. The area code is
                // included even in email mode.
                Runnable listener = () -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("account", BindAccountViewModel.this.account.get());
                    bundle.putString("countryCode", BindAccountViewModel.this.countryCode.get().getAreaCode());
                    intent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                };
                activity.showToastWithDismissAction(R.string.bind_successfully,-3,listener);
            }
        }, activity.bindToLifecycle());
    }

    public void selectCountryCode() {
        Bundle b = new Bundle();
        // The current selection is passed so the list can show it, with hasChina set to false.
        b.putSerializable("countryCode", countryCode.get());
        b.putBoolean("hasChina", false);
        ARouter.getInstance().build("/activity/countryList").with(b).navigation(activity, RC_SELECT_COUNTRY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data leave the country unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case RC_SELECT_COUNTRY: {
                // The returned country replaces the current one and its flag, so later mobile
                // requests use its area code.
                CountryCode item = (CountryCode) data.getSerializableExtra("countryCode");
                countryCode.set(item);
                String flagUrl = BitmapUtil.getNFlagUrl(item.getName());
                mCountryFlagUrl.set(flagUrl);
                break;
            }
        }
    }

    /**
     * Callbacks to the screen; startVerify2CountDown is invoked after a second code is sent, with
     * the voice flag telling which control to count down.
     */
    public interface BindAccountHook extends IHook {
        void sendBindCode(boolean isvoice);

        void sendVerify2Code(boolean isvoice);

        void startVerify2CountDown(boolean isVoice);
    }


}
