/*
 * Asks the user to re-enter the login password and checks it with the server before a protected
 * action. On success the activity finishes with RESULT_OK so the caller can go on, and a server
 * error leaves the screen open.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.app.Activity;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.VerifyLoginPasswordActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.utils.EncryptManager;

import java.util.HashMap;
import java.util.Map;

public class SecurityVerifyViewModel extends BaseViewModelPro {
    VerifyLoginPasswordActivity activity;

    public void initAct(VerifyLoginPasswordActivity activity) {
        this.activity = activity;
    }

    public void confirm(String pwd) {
        // Whitespace-only input counts as empty, but the untrimmed value is what gets encrypted
        // and sent.
        if (TextUtils.isEmpty(pwd.trim())) {
            MaterialEditTextForkKt.setError(activity.getMBindingPro().etPwd1, R.string.please_enter_your_password);
            return;
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("password", EncryptManager.encryptRsa(pwd));
        subscribe(Api.getApiService().verifyPassword(dataMap),
                new BaseObserver<Object>(activity, true, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // RESULT_OK is the only signal the caller gets that the password was
                        // accepted.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }, activity.bindToLifecycle());
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }
}
