/*
 * Shows the buy-crypto screen, binding a BuyCryptoViewModel to its layout and giving it a hook
 * whose goBuy chooses the purchase route.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivityBuyCryptoBinding
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.BuyCryptoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.kochava.base.Tracker

class BuyCryptoActivity : BaseMvvmActivity<ActivityBuyCryptoBinding, BuyCryptoViewModel>() {
    override fun inject() {
        mViewModel = BuyCryptoViewModel()
        mBinding.setViewModel(mViewModel)
        // The view model calls back into the activity only through mHook.
        mViewModel.setmHook(mHook)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_buy_crypto
    }

    var mHook: BuyCryptoViewModel.UIHook = object : BuyCryptoViewModel.UIHook {
        // dismiss and goBack are left with empty bodies here.
        override fun dismiss() {
        }

        override fun goBack() {
        }

        override fun goBuy(i: Int) {
            // Choice 0 records a Buy_BTC event for the logged-in user and opens the OTC index
            // screen; choice 1 opens the fast buy page; any other value does nothing.
            when (i) {
                0 -> {
                    var id = AccountMk.getInstance().loginInfo.id.toString()
                    var name = AccountMk.getInstance().loginInfo.nickname
                    // A null nickname is sent as an empty name.
                    Tracker.sendEvent(Tracker.Event("Buy_BTC")?.setUserId(id)?.setName(name ?: ""))

                    ARouter.getInstance().build("/activity/OtcIndexActivity").navigation(this@BuyCryptoActivity)
                }
                1 -> WebPageUtil.goFastBuy(this@BuyCryptoActivity)

            }
        }
    }
}
