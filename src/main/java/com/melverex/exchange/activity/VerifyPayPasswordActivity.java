/*
 * Screen for verifying the payment password. It supplies the layout and the
 * VerifyPayPasswordViewModel class to the base activity, and initBase hands this activity to the
 * view model through initAct.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivityVerifyPayPasswordBinding;
import com.melverex.exchange.viewmodel.VerifyPayPasswordViewModel;

/**
 * 验证支付密码
 */
public class VerifyPayPasswordActivity extends BaseMVVMProActivity<ActivityVerifyPayPasswordBinding, VerifyPayPasswordViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_pay_password;
    }

    @Override
    protected Class<VerifyPayPasswordViewModel> viewModelPro() {
        return VerifyPayPasswordViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);
    }


}
