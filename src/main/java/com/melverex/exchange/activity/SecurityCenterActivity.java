/*
 * Opens the security-center screen. init hands the view model this activity, and initData then
 * loads the screen's data, so initData runs only after the view model holds the activity.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivitySecureCenterBinding;
import com.melverex.exchange.viewmodel.SecurityCenterViewModel;

public class SecurityCenterActivity extends BaseMVVMProActivity<ActivitySecureCenterBinding, SecurityCenterViewModel> {

    @Override
    protected void initBase() {
        getMViewModelPro().init(this);
        getMViewModelPro().initData();
    }

    @Override
    protected Class<SecurityCenterViewModel> viewModelPro() {
        return SecurityCenterViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_secure_center;
    }

}
