/*
 * Builds the settings menu, giving each row a title and a description taken from stored
 * preferences: language, money unit, colour mode, online time, domain choice, cache size and theme
 * mode. The login button's text comes from the login state. initBase hands the view model this
 * activity, fills the rows and then asks the view model to sync the profile. The public init
 * methods can be called again to refresh a single row. onResume rereads the new-version flag, and
 * results from launched screens are passed on to the view model.
 */
package com.melverex.exchange.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.databinding.ActivitySettingsBinding;
import com.melverex.exchange.entity.FiatCurrencyEntity;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.LanguageEntity;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.CacheUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.viewmodel.SettingsViewModel;

import java.util.List;

/**
 * 设置.
 */
public class SettingsActivity extends BaseMVVMProActivity<ActivitySettingsBinding, SettingsViewModel> {

    @Override
    protected Class<SettingsViewModel> viewModelPro() {
        return SettingsViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initBase() {
        getMViewModelPro().init(this);

        //初始化页面
        initView();

        // The profile sync starts only after initView, so the rows first show the locally stored
        // values.
        getMViewModelPro().syncProfile();
    }

    public void initView() {
        getMBindingPro().menuLanguage.setTitle(getString(R.string.menu_language));
        LanguageEntity language = new LanguageEntity(LocaleUtil.getSetLanguageLocale(this));
        getMBindingPro().menuLanguage.setDesc(language.getContentDisp());

        getMBindingPro().menuCurrency.setTitle(getString(R.string.menu_currency));
        initCurrency();

        getMBindingPro().menuColorPref.setTitle(getString(R.string.menu_color_preference));
        getMBindingPro().menuColorPref.setDesc(ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getDescString(this));

        getMBindingPro().menuOnlineTime.setTitle(getString(R.string.online_time));
        initOnlineTime();

        getMBindingPro().menuDomainSelect.setTitle(getString(R.string.domain_select));
        initDomainSelect();
        initCacheSize();

        // The text is set once from isLogin when initView runs and changes only if initView runs
        // again.
        getMBindingPro().btnLoginLogout.setText(getMViewModelPro().isLogin.get() ?
                R.string.logout : R.string.sign_in);

        updateDarkLightMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a flag stored while another screen was on top shows up when the
        // user returns.
        getMViewModelPro().hasNewVersion.set(CommonMK.decodeBoolean("hasNewVersion"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMViewModelPro().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The description defaults to the raw money-unit code. If fiat limits are cached and one
     * currency's code matches, that currency's display text replaces it. For example, a stored
     * "USD" with a matching entry shows the entry's getContentDisp; with no limits or no match,
     * "USD" itself is shown.
     */
    public void initCurrency() {
        String unit = AppMk.getInstance().getMoneyUnit();
        FiatCurrencyLimits limit = BizMk.getInstance().getFiatCurrencyLimit();
        if (limit != null) {
            List<FiatCurrencyLimits.FiatCurrency> currencies = limit.getMoneyUnitCurrencies();
            // The loop breaks on the first code match, so any later duplicate codes are ignored.
            for (int i = 0, len = currencies.size(); i < len; i++) {
                FiatCurrencyLimits.FiatCurrency currency = currencies.get(i);
                if (TextUtils.equals(currency.getCode(), AppMk.getInstance().getMoneyUnit())) {
                    FiatCurrencyEntity fiatCurrencyEntity = new FiatCurrencyEntity(currency);
                    unit = fiatCurrencyEntity.getContentDisp();
                    break;
                }
            }
        }
        getMBindingPro().menuCurrency.setDesc(unit);
    }

    /**
     * Uses getDescResId, unlike initView, which uses getDescString; nothing in this class calls
     * this method.
     */
    public void initColor() {
        getMBindingPro().menuColorPref.setDesc(getString(ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getDescResId()));
    }

    public void initOnlineTime() {
        String onlineTime = AppMk.getInstance().getOnlineTime();
        // "1" shows one day and "3" shows three days; every other value, including "5" or an
        // unexpected string, falls to the five-day text.
        switch (onlineTime) {
            case "1": {
                getMBindingPro().menuOnlineTime.setDesc(getString(R.string.one_day));
                break;
            }
            case "3": {
                getMBindingPro().menuOnlineTime.setDesc(getString(R.string.three_days));
                break;
            }
            default: {
                getMBindingPro().menuOnlineTime.setDesc(getString(R.string.five_days));
                break;
            }
        }
    }

    public void initCacheSize() {
        getMBindingPro().menuClearCache.setDesc(CacheUtil.getTotalCacheSize(this));
    }

    public void initDomainSelect() {
        // Both the auto flag and the domain name are looked up for the environment BaseUrl
        // reports, so each environment keeps its own setting.
        if (AppMk.getInstance().isDomainAuto(BaseUrl.getInstance().getEnv(this))) {
            getMBindingPro().menuDomainSelect.setDesc(getString(R.string.domain_auto));
        } else {
            String domain = AppMk.getInstance().getDomainName(BaseUrl.getInstance().getEnv(this));
            // When the domain is not automatic and no name is stored, the row's description is
            // left unchanged.
            if (!TextUtils.isEmpty(domain)) {
                getMBindingPro().menuDomainSelect.setDesc(getString(R.string.domain_name) + domain);
            }
        }
    }


    public void updateDarkLightMode() {
        // Following the system theme takes precedence; the current night flag decides between dark
        // and light only when it is off.
        if (AAXTheme.INSTANCE.isAutoSys(this)) {
            getMViewModelPro().tvDarkLightDes.set(getString(R.string.theme_system));
        } else {
            if (AAXTheme.INSTANCE.getCurIsNight()) {
                getMViewModelPro().tvDarkLightDes.set(getString(R.string.theme_dark));
            } else {
                getMViewModelPro().tvDarkLightDes.set(getString(R.string.theme_light));
            }
        }
    }
}
