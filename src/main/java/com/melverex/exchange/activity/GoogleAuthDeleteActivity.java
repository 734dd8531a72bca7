/*
 * Hosts the screen for turning off Google authenticator verification, with the view model doing
 * the work. The activity hands itself and the intent's extras to the view model, and it reacts to
 * the view model's parse event by acting on the Google code input field. initAct is called before
 * init, so the view model has the activity before it reads the extras.
 */
package com.melverex.exchange.activity;

import android.os.Bundle;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityCloseGoogleAuthBinding;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel;

public class GoogleAuthDeleteActivity extends BaseMVVMProActivity<ActivityCloseGoogleAuthBinding, GoogleAuthDeleteViewModel>{
    /**
     * Public key and value constants for a verification mode; nothing in this class reads them.
     */
    public static final String KEY_MODE = "verifyMode";
    public static final String MODE_EMAIL = "email";
    public static final String MODE_MOBILE = "mobile";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_close_google_auth;
    }

    @Override
    protected Class<GoogleAuthDeleteViewModel> viewModelPro() {
        return GoogleAuthDeleteViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);
        Bundle extras = getIntent().getExtras();
        // Extras can be null when the intent carries none, so init must accept a null bundle.
        getMViewModelPro().init(extras);

        // The observer is tied to this activity's lifecycle, so parse events stop reaching it once
        // the activity is destroyed.
        getMViewModelPro().uiEvent.parse.observe(this, aVoid -> {
            StringUtil.parseText(getMBindingPro().etGoogle, true);
        });
    }

    @Override
    protected void onDestroy() {
        // Recycles the send-code and voice views before the activity is torn down.
        getMBindingPro().tvSendCode.recycle();
        getMBindingPro().tvVoice.recycle();
        // Runs after the recycle calls so the binding's views are still reachable while they are
        // recycled.
        super.onDestroy();
    }
}
