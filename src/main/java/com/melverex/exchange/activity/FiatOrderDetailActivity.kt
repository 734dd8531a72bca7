/*
 * Opens a fiat order detail screen. It passes the Intent's "id" extra, which is null if absent, to
 * the view model and then asks it to load the fiat transfer.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityFiatOrderDetailBinding
import com.melverex.exchange.viewmodel.FiatOrderDetailViewModel

class FiatOrderDetailActivity :
    BaseMVVMProActivity<ActivityFiatOrderDetailBinding, FiatOrderDetailViewModel>() {

    override fun initBase() {
        // initData must run before getFiatTransfer so the request uses the id.
        mViewModelPro?.initData(intent?.getStringExtra("id"))
        mViewModelPro?.getFiatTransfer(this)
    }


    override fun viewModelPro(): Class<FiatOrderDetailViewModel> {
        return FiatOrderDetailViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_fiat_order_detail
    }

}
