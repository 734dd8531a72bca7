/*
 * Hosts the proof-photo upload step of KYC. Setup is handed entirely to the view model: it first
 * receives the activity, then its data and init steps run in that sequence.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityKycUploadProofPhotoBinding
import com.melverex.exchange.viewmodel.KycUploadProofPhotoViewModel

class KycUploadProofPhotoActivity : BaseMVVMProActivity<ActivityKycUploadProofPhotoBinding, KycUploadProofPhotoViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_kyc_upload_proof_photo
    }

    override fun viewModelPro(): Class<KycUploadProofPhotoViewModel> {
        return KycUploadProofPhotoViewModel::class.java
    }

    override fun initBase() {
        // The view model gets the activity before initData and init, so those steps run with it
        // already attached.
        mViewModelPro?.initAct(this)
        mViewModelPro?.initData()
        mViewModelPro?.init()
    }
}
