/*
 * Backs the security center screen: it fills each menu row from the cached login user and opens
 * the screens for binding a mobile or email, setting the payment password, auto-login and Google
 * authentication. init must be given the activity before initData, which reads the user into the
 * user field used by the bind actions. Child screens are opened for a result, and result updates
 * just the affected row on RESULT_OK. The Google switch is flipped optimistically by the user and
 * reverted through googleToggle when the child screen does not confirm.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.SecurityCenterActivity;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.StringUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SecurityCenterViewModel extends BaseViewModelPro {
    SecurityCenterActivity activity;
    private User user;

    /**
     * Each child screen gets its own request code so result can route its reply.
     */
    private static final int RC_BIND_MOBILE = 306;
    private static final int RC_SET_GOOGLE_AUTH = 304;
    private static final int RC_BIND_EMAIL = 308;
    private static final int RC_SET_PAY_PASSWORD = 309;
    private static final int RC_AUTO_LOGIN = 310;

    public void init(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    public void initData() {
        // The user is read once here; the bind guards below use this copy until initData runs
        // again.
        user = AccountMk.getInstance().getLoginInfo();

        activity.getMBindingPro().menuMobile.setDesc(TextUtils.isEmpty(user.getMobile())
                ? activity.getString(R.string.not_yet_verified) : (user.getCountryCode() + " " + StringUtil.getStarMobile(user.getMobile())));
        activity.getMBindingPro().menuEmail.setDesc(TextUtils.isEmpty(user.getEmail())
                ? activity.getString(R.string.not_yet_verified) : StringUtil.getStarEmail(user.getEmail()));
        // Email and mobile rows are clickable only while unbound, so a bound account cannot be
        // opened for rebinding from here.
        activity.getMBindingPro().menuEmail.setMenuClickable(TextUtils.isEmpty(user.getEmail()));
        activity.getMBindingPro().menuMobile.setMenuClickable(TextUtils.isEmpty(user.getMobile()));

        activity.getMBindingPro().menuPayment.setDesc(activity.getString(TextUtils.isEmpty(AccountMk.getInstance().getLoginInfo().getFundsHash()) ? R.string.not_set : R.string.menu_reset));
        activity.getMBindingPro().menuGoogle.setChecked(user.isEnableTOTP());
        // The listener is attached after setChecked, so restoring the saved TOTP state does not
        // open a Google setup or delete screen.
        activity.getMBindingPro().menuGoogle.setCheckedChangeListener(googleListener);
        activity.getMBindingPro().menuAutoLogin.setDesc(SecureUtil.getSecureModeText());
    }

    public void resetPassword() {
        ARouter.getInstance().build("/activity/resetPassword").navigation(activity, RC_SET_PAY_PASSWORD);
    }

    public void autoLoginSetting() {
        ARouter.getInstance().build("/app/activity/AutoLoginSettingActivity").navigation(activity, RC_AUTO_LOGIN);
    }

    public void goBindMobile() {
        // Does nothing when a mobile number is already bound, matching the row's clickable state.
        if (!TextUtils.isEmpty(user.getMobile())) return;
        goBindAccount("mobile", user.getMobile(), RC_BIND_MOBILE);
    }

    public void goBindEmail() {
        if (!TextUtils.isEmpty(user.getEmail())) return;
        goBindAccount("email", user.getEmail(), RC_BIND_EMAIL);
    }

    private void goBindAccount(String verifyMode, String account, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("verifyMode", verifyMode);
        // editMode is added only when a non-empty account is passed in.
        if (!TextUtils.isEmpty(account)) {
            bundle.putBoolean("editMode", true);
        }
        ARouter.getInstance().build("/activity/bindAccount").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Runs after the switch has already flipped: now checked opens Google setup, now unchecked
     * opens removal, verified by mobile if that is enabled and otherwise by email. A fast repeat
     * click flips the switch back instead of navigating.
     */
    private CompoundButton.OnCheckedChangeListener googleListener = (view, isChecked) -> {
        if (!Check.isFastClick()) {
            if (activity.getMBindingPro().menuGoogle.isChecked()) {
                ARouter.getInstance().build("/activity/googleAuthSetting").navigation(activity, RC_SET_GOOGLE_AUTH);
            } else {
                Bundle bundle = new Bundle();
                if (AccountMk.getInstance().getLoginInfo().isEnableMobileVerify()) {
                    bundle.putString("verifyMode", "mobile");
                } else {
                    bundle.putString("verifyMode", "email");
                }
                ARouter.getInstance().build("/activity/googleAuthDelete").with(bundle).navigation(activity, RC_SET_GOOGLE_AUTH);
            }
        } else {
            // Revert the switch without triggering this listener again
            googleToggle();
        }
        // Click tracking is recorded for every change, including one that was reverted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_SET_GOOGLE_AUTH:
                // Any result other than RESULT_OK from the Google screens, such as backing out,
                // flips the switch back to its earlier state.
                if (resultCode != Activity.RESULT_OK) {
                    googleToggle();
                }
                break;
            case RC_BIND_MOBILE:
                if (resultCode == Activity.RESULT_OK) {
                    activity.getMBindingPro().menuMobile.setMenuClickable(false);

                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String mobile = bundle.getString("account");
                            // The country code comes back without a plus sign, so one is added; a
                            // bundle without it shows "+null".
                            String code = "+" + bundle.getString("countryCode");
                            activity.getMBindingPro().menuMobile.setDesc(code + " " + StringUtil.getStarMobile(mobile));
                            activity.getMBindingPro().menuMobile.setClickable(false);
                        }
                    }
                }
                break;
            case RC_BIND_EMAIL:
                if (resultCode == Activity.RESULT_OK) {
                    activity.getMBindingPro().menuEmail.setMenuClickable(false);
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String email = bundle.getString("account");
                            activity.getMBindingPro().menuEmail.setDesc(StringUtil.getStarEmail(email));
                            activity.getMBindingPro().menuEmail.setClickable(false);
                        }
                    }
                }
                break;
            case RC_SET_PAY_PASSWORD:
                // After a successful set or reset, the payment row reads "reset" without reloading
                // the user.
                if (resultCode == Activity.RESULT_OK) {
                    activity.getMBindingPro().menuPayment.setDesc(activity.getString(R.string.menu_reset));
                }
                break;
            case RC_AUTO_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    activity.getMBindingPro().menuAutoLogin.setDesc(SecureUtil.getSecureModeText());
                }
        }
    }

    /**
     * The listener is detached around toggle so the programmatic flip does not re-run the
     * navigation logic, then reattached.
     */
    private void googleToggle() {
        activity.getMBindingPro().menuGoogle.setCheckedChangeListener(null);
        activity.getMBindingPro().menuGoogle.toggle();
        activity.getMBindingPro().menuGoogle.setCheckedChangeListener(googleListener);
    }
}
