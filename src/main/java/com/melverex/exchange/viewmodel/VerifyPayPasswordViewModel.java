/*
 * Checks a payment password and returns it to the calling screen as an activity result. initAct
 * must run first, because it sets the activity used for the error display, the result and back
 * navigation.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.VerifyPayPasswordActivity;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.utils.StringUtil;

public class VerifyPayPasswordViewModel extends BaseViewModelPro {
    VerifyPayPasswordActivity activity;

    public void initAct(VerifyPayPasswordActivity activity) {
        this.activity = activity;
    }

    public void confirm(String password) {
        // Null, empty or shorter than six characters shows an error and keeps the screen open:
        // "12345" fails, "123456" passes. Only the length is checked here.
        if (StringUtil.isEmpty(password) || password.length() < 6) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etPwd1, R.string.enter_6_digit_payment_password);
            return;
        }

        Bundle bundle = new Bundle();
        // The caller reads the password from the "bundle_key_password" extra of the RESULT_OK
        // intent.
        bundle.putString("bundle_key_password", password);
        Intent data = new Intent();
        data.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

}
