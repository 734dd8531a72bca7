/*
 * Password-setup screen. It passes the router-filled secretCode to the view model together with
 * this activity and its binding, then lets the view model read the launch extras through initArgs.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivitySetupPasswordBinding;
import com.melverex.exchange.viewmodel.SetupPasswordViewModel;

public class SetupPasswordActivity extends BaseMVVMProActivity<ActivitySetupPasswordBinding, SetupPasswordViewModel> {

    /**
     * Public so the injector in this package can assign it. It stays at its current value, null by
     * default, when the extra is missing.
     */
    public String secretCode;

    @Override
    protected Class<SetupPasswordViewModel> viewModelPro() {
        return SetupPasswordViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setup_password;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().init(this, getMBindingPro(), secretCode);
        getMViewModelPro().initArgs(getIntent().getExtras());

    }
}
