/*
 * Hosts the pay-password reset screen, whose logic sits in the view model; initAct gives the view
 * model this activity before init runs. On destroy the activity only releases the two code-sending
 * text views.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityResetPayPasswordBinding;
import com.melverex.exchange.viewmodel.ResetPayPasswordViewModel;

public class ResetPayPasswordActivity extends BaseMVVMProActivity<ActivityResetPayPasswordBinding, ResetPayPasswordViewModel> {

    /**
     * Intent extra key whose value is one of the three MODE_ constants below; this class defines
     * the key but never reads it.
     */
    public static final String KEY_MODE = "verifyMode";
    public static final String MODE_MOBILE = "mobile";
    public static final String MODE_EMAIL = "email";
    public static final String MODE_GOOGLE = "google";

    @Override
    protected Class<ResetPayPasswordViewModel> viewModelPro() {
        return ResetPayPasswordViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reset_pay_password;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);
        getMViewModelPro().init();
    }

    @Override
    protected void onDestroy() {
        // recycle is called on both send-code views before the base class tears down, while the
        // binding is still available.
        getMBindingPro().tvSendCode.recycle();
        getMBindingPro().tvVoice.recycle();
        super.onDestroy();
    }

}
