/*
 * Shows a detail screen. It tints the status bar from the current theme, then passes the launching
 * intent to the view model, which reads its own data from it.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityStopLimitDetailBinding
import com.melverex.exchange.viewmodel.StopLimitDetailViewModel

class StopLimitDetailActivity : BaseMVVMProActivity<ActivityStopLimitDetailBinding, StopLimitDetailViewModel>() {
    override fun viewModelPro(): Class<StopLimitDetailViewModel> {
        return StopLimitDetailViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_stop_limit_detail
    }

    override fun initBase() {
        // The colour is resolved from the base_item_color theme attribute, so it follows whichever
        // theme is active.
        StatusBarUtil.setStatusBarColor(this, AAXTheme.getColor(this, R.attr.base_item_color))
        // The whole intent is passed, not a single extra, so the view model chooses which extras
        // to read.
        getMViewModelPro()?.initData(intent)
    }
}
