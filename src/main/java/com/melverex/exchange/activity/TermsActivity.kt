/*
 * Creates and binds the terms view model, initialises it from the launch bundle, then copies its
 * title into the header.
 */
package com.melverex.exchange.activity

import android.os.Bundle
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivityTermsBinding
import com.melverex.exchange.viewmodel.TermsViewModel

class TermsActivity : BaseMvvmActivity<ActivityTermsBinding, TermsViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_terms
    }

    override fun inject() {
        mViewModel = TermsViewModel()
        mBinding?.viewModel = mViewModel

        // An empty Bundle stands in when the extra is missing, so initData always gets a non-null
        // bundle.
        mViewModel?.initData(this, intent.getBundleExtra("bundle_key_date") ?: Bundle())

        // The title is read after initData, so it shows whatever value initData placed in
        // titleField.
        mBinding?.header?.setBaseHeaderTitle(mViewModel?.titleField?.get())
    }

}
