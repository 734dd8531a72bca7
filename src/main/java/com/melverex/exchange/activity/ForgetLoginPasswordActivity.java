/*
 * Runs the screen for resetting a forgotten login password by email or by phone. The route fields
 * that ARouter injects are passed to the view model first. Then two tabs are built (email at
 * position 0, phone at position 1), and selecting one updates the view model's isMobile flag. An
 * observer on the view model's inputChange event removes focus and the keyboard from both input
 * fields.
 */
package com.melverex.exchange.activity;

import android.text.InputFilter;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.GT3BaseActivity;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.databinding.ActivityForgetLoginPasswordBinding;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ForgetLoginPasswordActivity extends GT3BaseActivity<ActivityForgetLoginPasswordBinding, ForgetLoginPasswordViewModel> {


    /**
     * These fields are public so the generated injector can assign them directly. The injector
     * reads extras under the same key names.
     */
    @Autowired(name = "countryCode")
    public CountryCode countryCode;

    @Autowired
    public String mobile;

    @Autowired
    public String email;

    @Autowired
    public boolean isMobile;

    @Override
    protected Class<ForgetLoginPasswordViewModel> viewModelPro() {
        return ForgetLoginPasswordViewModel.class;
    }

    @Override
    protected void initBase() {
        // This must run before initTab, because initTab reads isMobile from the view model to
        // choose the starting tab.
        getMViewModelPro().init(this,countryCode,mobile,email,isMobile);

        initTab();

        // setFilters replaces any filters already on the email field with the emoji filter. The
        // mobile field is not changed here.
        getMBindingPro().etEmail.setFilters(new InputFilter[]{new EmojiFilter()});

        // Clear focus and hide the keyboard when the input changes
        getMViewModelPro().uiEvent.inputChange.observe(this, inputChange -> {
            // Each field is checked on its own, so both can lose focus and hide the keyboard in
            // one event.
            if (getMBindingPro().etMobile.isFocusable()) {
                getMBindingPro().etMobile.clearFocus();
                hideKeyboard(getMBindingPro().etMobile);
            }
            if (getMBindingPro().etEmail.isFocusable()) {
                getMBindingPro().etEmail.clearFocus();
                hideKeyboard(getMBindingPro().etEmail);
            }
        });
    }

    private void initTab() {

        // The order of the addTab calls fixes the positions, email at 0 and phone at 1.
        // onTabSelected and the starting selection below both depend on that.
        TabLayout.Tab tabEmail = getMBindingPro().tabLayout.newTab();
        tabEmail.setCustomView(R.layout.item_text_tab);
        ((TextView)(tabEmail.getCustomView())).setText(getString(R.string.email));
        getMBindingPro().tabLayout.addTab(tabEmail);

        TabLayout.Tab tabPhone = getMBindingPro().tabLayout.newTab();
        tabPhone.setCustomView(R.layout.item_text_tab);
        ((TextView)(tabPhone.getCustomView())).setText(getString(R.string.phone));
        getMBindingPro().tabLayout.addTab(tabPhone);

        getMBindingPro().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 means phone. Tapping Phone sets isMobile to true, and tapping Email
                // sets it to false.
                getMViewModelPro().isMobile.set(tab.getPosition() == 1);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // TabLayout selects the first added tab (email) by default. That happened before the
        // listener was attached, so only the phone case needs an explicit selectTab. selectTab
        // then fires onTabSelected, which sets isMobile to true again.
        if(getMViewModelPro().isMobile.get()){
            getMBindingPro().tabLayout.selectTab(getMBindingPro().tabLayout.getTabAt(1));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget_login_password;
    }
}
