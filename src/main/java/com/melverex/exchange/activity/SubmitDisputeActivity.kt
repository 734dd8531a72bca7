/*
 * Builds its view model by hand and binds it to the layout, then feeds it the launch bundle before
 * initialising it.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivitySubmitDisputeBinding
import com.melverex.exchange.viewmodel.SubmitDisputeViewModel

class SubmitDisputeActivity : BaseMvvmActivity<ActivitySubmitDisputeBinding, SubmitDisputeViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_submit_dispute
    }

    override fun inject() {
        mViewModel = SubmitDisputeViewModel(this)
        mBinding.viewModel = mViewModel
        // getBundleExtra returns null when the key is absent, so initData may receive null. It
        // runs before init, so init sees the loaded data.
        mViewModel.initData(intent.getBundleExtra("bundle_key_date"))
        mViewModel.init()
    }
}
