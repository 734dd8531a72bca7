/*
 * Hosts the KYC submit layout and leaves all work to its view model, which initBase calls in a
 * fixed order: initAct with this activity, then initData, then init.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityKycSubmitBinding
import com.melverex.exchange.viewmodel.KycSubmitViewModel

class KycSubmitActivity : BaseMVVMProActivity<ActivityKycSubmitBinding, KycSubmitViewModel>() {
    override fun initBase() {
        mViewModelPro?.initAct(this)
        mViewModelPro?.initData()
        mViewModelPro?.init()
    }

    override fun getLayoutRes() = R.layout.activity_kyc_submit

    override fun viewModelPro(): Class<KycSubmitViewModel> = KycSubmitViewModel::class.java
}
