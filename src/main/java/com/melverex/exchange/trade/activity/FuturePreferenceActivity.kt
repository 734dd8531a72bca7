/*
 * Drives the futures preference screen, which labels its layout menu from a stored side flag and
 * lets the user pick the price base for order calculation. The view model asks for the picker
 * through a UIHook that is registered in initBase. The picker is a PriceBaseSelectHelper created
 * in init(). When the helper reports a choice, the price menu label is updated and the view model
 * saves the choice's value.
 */
package com.melverex.exchange.trade.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityFuturePreferenceBinding
import com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.PriceBaseSelectHelper

class FuturePreferenceActivity :
        BaseMVVMProActivity<ActivityFuturePreferenceBinding, FuturePreferenceViewModel>() {

    override fun viewModelPro(): Class<FuturePreferenceViewModel> {
        return FuturePreferenceViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_future_preference
    }

    override fun initBase() {
        // The layout_is_left flag defaults to true, so with no stored value the menu reads as
        // order on left.
        mBindingPro?.menuLayout?.setDesc(
                if (AppMk.getInstance().getBooleanValue("layout_is_left", true)) getString(
                        R.string.order_on_left
                ) else
                    getString(
                            R.string.order_on_right
                    )
        )


        mViewModelPro?.setmHook(object : FuturePreferenceViewModel.UIHook {
            override fun selectOrderCalPrice() {
                showSelectPriceBase()
            }
        })

        init()
    }

    private var priceHelper: PriceBaseSelectHelper? = null
    private fun init() {
        priceHelper = PriceBaseSelectHelper()
        priceHelper?.let { helper ->
            helper.setListener {
                // A null selection is ignored, which leaves both the label and the saved value
                // unchanged.
                it?.let {
                    mBindingPro?.menuPrice?.setDesc(helper.getItemSelectedTitle())
                    mViewModelPro?.saveTypePrice(this, it.value)
                }
            }
            // updateSelected is called before the title is read below, so the first label shows
            // the selection it sets.
            helper.updateSelected(this)
            mBindingPro?.menuPrice?.setDesc(helper.getItemSelectedTitle())
        }
    }

    private fun showSelectPriceBase() {
        // This relies on init() having created priceHelper, and the non-null assertion throws
        // otherwise.
        priceHelper!!.showSelectPriceBase(this)
    }
}
