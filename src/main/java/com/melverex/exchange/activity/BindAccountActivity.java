package com.melverex.exchange.activity;

import android.content.Intent;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.ActivityBindAccountBinding;
import com.melverex.exchange.viewmodel.BindAccountViewModel;

/**
 * Binds an email or a mobile number, or replaces the bound one. The route extras verifyMode
 * ("email"/"mobile") and editMode set the screen up; on success the account and area code are
 * returned with RESULT_OK.
 */
public class BindAccountActivity extends BaseMVVMProActivity<ActivityBindAccountBinding, BindAccountViewModel>
        implements BindAccountViewModel.BindAccountHook {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected Class<BindAccountViewModel> viewModelPro() {
        return BindAccountViewModel.class;
    }

    @Override
    protected void initBase() {
        getMBindingPro().setUiHook(this);
        getMViewModelPro().setmHook(this);
        // The activity must be set before init(Bundle), which reads it.
        getMViewModelPro().init(this);
        getMViewModelPro().init(getIntent().getExtras());
    }

    @Override
    public void sendBindCode(boolean isVoice) {
        getMViewModelPro().sendBindCode(isVoice);
    }

    @Override
    public void sendVerify2Code(boolean isVoice) {
        getMViewModelPro().sendVerify2Code(this, isVoice);
    }

    @Override
    public void startVerify2CountDown(boolean isVoice) {
        if (isVoice) {
            getMBindingPro().tvVoice2.startCount(Constant.V_CODE_TIME);
        } else {
            getMBindingPro().cdbVerify2SendCode.startCount(Constant.V_CODE_TIME);
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country picker's answer is read by the view model.
        getMViewModelPro().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The countdowns are stopped while the binding is still held.
        getMBindingPro().tvSendCode.recycle();
        getMBindingPro().tvVoice.recycle();
        getMBindingPro().cdbVerify2SendCode.recycle();
        getMBindingPro().tvVoice2.recycle();
        super.onDestroy();
    }
}
