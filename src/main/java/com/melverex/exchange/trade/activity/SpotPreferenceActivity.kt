/*
 * Shows the spot trading preference screen with activity_spot_preference bound to a
 * SpotPreferenceViewModel. Its only setup labels the layout menu from the stored layout_is_left
 * flag, the same way the futures screen does, but it has no price-base picker.
 */
package com.melverex.exchange.trade.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivitySpotPreferenceBinding
import com.melverex.exchange.trade.viewmodel.SpotPreferenceViewModel
import com.melverex.exchange.utils.AppMk

class SpotPreferenceActivity : BaseMVVMProActivity<ActivitySpotPreferenceBinding, SpotPreferenceViewModel>() {
    override fun viewModelPro(): Class<SpotPreferenceViewModel> {
        return SpotPreferenceViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_spot_preference
    }

    override fun initBase() {
        // A missing flag counts as true, so the label falls back to order on left.
        mBindingPro?.menuLayout?.setDesc(
                if (AppMk.getInstance().getBooleanValue("layout_is_left", true)) getString(
                        R.string.order_on_left
                ) else
                    getString(
                            R.string.order_on_right
                    )
        )

    }
}
