/*
 * Opens the help center screen: it colours the status bar with the theme's base background, then
 * hands the activity to the view model for setup.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.databinding.ActivityHelpCenterBinding;
import com.melverex.exchange.viewmodel.HelpCenterViewModel;

public class HelpCenterActivity extends BaseMVVMProActivity<ActivityHelpCenterBinding, HelpCenterViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_help_center;
    }

    @Override
    protected Class<HelpCenterViewModel> viewModelPro() {
        return HelpCenterViewModel.class;
    }

    @Override
    protected void initBase() {
        // The colour is resolved from the base_bg theme attribute through AAXTheme, so it follows
        // the active theme, not a fixed colour.
        StatusBarUtil.setStatusBarColor(this,
                AAXTheme.INSTANCE.getColor(this, R.attr.base_bg));
        getMViewModelPro().init(this);
        init();
    }

    /**
     * Left empty; initBase calls it after the view model's init.
     */
    private void init() {
    }
}
