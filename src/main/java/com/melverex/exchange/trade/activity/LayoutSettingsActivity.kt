/*
 * Hosts the layout settings screen, where the base class binds activity_layout_settings to a
 * LayoutSettingsViewModel and initBase adds no setup of its own.
 */
package com.melverex.exchange.trade.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityLayoutSettingsBinding
import com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel

class LayoutSettingsActivity : BaseMVVMProActivity<ActivityLayoutSettingsBinding, LayoutSettingsViewModel>() {

    override fun viewModelPro(): Class<LayoutSettingsViewModel> {
        return LayoutSettingsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_layout_settings
    }

    override fun initBase() {
        
    }
}
