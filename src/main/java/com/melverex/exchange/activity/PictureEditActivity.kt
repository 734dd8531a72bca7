/*
 * Hosts the picture-editing screen: it builds PictureEditViewModel with this activity, feeds it
 * the "bundle_key_date" bundle through initData before init(), and forwards destroy and finish.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivityPictureEditBinding
import com.melverex.exchange.viewmodel.PictureEditViewModel

class PictureEditActivity :
    BaseMvvmActivity<ActivityPictureEditBinding, PictureEditViewModel>() {
    override fun getLayoutRes(): Int = R.layout.activity_picture_edit

    override fun inject() {
        mViewModel = PictureEditViewModel(this)
        mBinding.viewModel = mViewModel
        mViewModel.initData(intent.getBundleExtra("bundle_key_date"))
        mViewModel.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // View model teardown runs after the activity's own onDestroy.
        mViewModel.onDestroy()
    }

    override fun finish() {
        // The view model's finish runs before the activity actually finishes.
        mViewModel.finish()
        super.finish()
    }
}
