/*
 * Screen that checks the login password; SecurityVerifyViewModel does the work once initAct hands
 * it this activity.
 */
package com.melverex.exchange.activity;

import android.text.InputFilter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.databinding.ActivityVerifyLoginPasswordBinding;
import com.melverex.exchange.viewmodel.SecurityVerifyViewModel;

/**
 * 校验登录密码
 */
public class VerifyLoginPasswordActivity extends BaseMVVMProActivity<ActivityVerifyLoginPasswordBinding, SecurityVerifyViewModel> {


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_login_password;
    }

    @Override
    protected Class<SecurityVerifyViewModel> viewModelPro() {
        return SecurityVerifyViewModel.class;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().initAct(this);

        // setFilters replaces any filters already on etPwd1, so only the emoji filter remains
        // unless others are added to this array.
        getMBindingPro().etPwd1.setFilters(new InputFilter[]{new EmojiFilter()});
    }
}
