package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.databinding.ActivityAboutBinding;
import com.melverex.exchange.viewmodel.AboutViewModel;

/**
 * About page: introduction, contact us and the version row, which checks for an update.
 */
public class AboutActivity extends BaseMVVMProActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected Class<AboutViewModel> viewModelPro() {
        return AboutViewModel.class;
    }

    @Override
    protected void initBase() {
        StatusBarUtil.setStatusBarColor(this, AAXTheme.INSTANCE.getColor(this, R.attr.base_bg));
        // init must run before initData, which hands this activity to UpdateUtil.
        getMViewModelPro().init(this);
        getMViewModelPro().initData();
    }

    /**
     * Re-read on every resume, so a check made on this screen shows at once: with a newer version
     * known, its name and the "new" mark are shown, otherwise the installed version.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean hasNewVersion = CommonMK.decodeBoolean("hasNewVersion");
        getMViewModelPro().hasNewVersion.set(hasNewVersion);
        getMViewModelPro().newVersion.set(hasNewVersion ? CommonMK.decodeString("newVersionName") : "3.3.7");
    }
}
