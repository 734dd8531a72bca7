/*
 * Opens the layout settings screen through the same router path that FuturePreferenceViewModel
 * uses.
 */
package com.melverex.exchange.trade.viewmodel

import android.content.Context
import com.melverex.exchange.base.BaseViewModelPro
import com.alibaba.android.arouter.launcher.ARouter

class SpotPreferenceViewModel : BaseViewModelPro<Any>() {

    fun toLayoutSettings(context: Context) {
        ARouter.getInstance().build("/activity/LayoutSettingsActivity").navigation(context)
    }
}
