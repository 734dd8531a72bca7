/*
 * Screen where the user enters an address and uploads proof of it. The upload button asks for
 * camera and storage permission. It then offers a bottom menu that starts TakePhotoAct in camera
 * mode (1) or album mode (2) with a compression config, and waits for the result under
 * RESULT_TAKE_PHOTO. Submit checks the view model's address text and file path before calling
 * submitKycInfo.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.databinding.ActivityKycAddressBinding
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.viewmodel.KycAddressViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import org.devio.takephoto.compress.CompressConfig

class KycAddressActivity : BaseMVVMProActivity<ActivityKycAddressBinding, KycAddressViewModel>(),
    KycAddressViewModel.KycAddressUIHook {

    /**
     * Created in initBase, and addressUpClick relies on it being set first.
     */
    private lateinit var rxPermissions: RxPermissions

    override fun initBase() {
        rxPermissions = RxPermissions(this)
        mBindingPro?.uiHook = this
    }

    override fun getLayoutRes() = R.layout.activity_kyc_address

    override fun viewModelPro(): Class<KycAddressViewModel> = KycAddressViewModel::class.java

    override fun addressUpClick() {
        // RxPermissions asks for both permissions together, so granted is true only when both are
        // given.
        rxPermissions
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean) {
                    if (granted) {
                        val dialog = CommonBottomMenuDialog(this@KycAddressActivity)
                        dialog.addOption(getString(R.string.taking_pictures)) {
                            takePhoto(1)
                            dialog.dismiss()
                        }.addOption(getString(R.string.select_from_phone_album)) {
                            takePhoto(2)
                            dialog.dismiss()
                        }
                        dialog.show()
                    } else {
                        // A refusal, or a failed request in onFailed, shows the permission message
                        // and closes the screen through the dismiss action.
                        showToastWithDismissAction(getString(R.string.permission_denied)
                            , -1) { finish() }
                    }
                }

                override fun onFailed(msg: String) {
                    showToastWithDismissAction(getString(R.string.permission_denied)
                        , -1) { finish() }
                }

            })
    }

    override fun submitClick() {
        // The click is reported before validation, so it is counted even when the submit is
        // rejected.
        SensorsDataManager.pageClick(R.string.button_page_name_kyc_address,0,0,R.string.button_name_on_kyc2_submit)
        if (TextUtils.isEmpty(mViewModelPro?.addressText?.get())) {
            showSnackBar(R.string.edit_address_tip)
            return
        }
        // A null path becomes an empty string, whose File never exists. A path that was set but
        // whose file has since been deleted also shows the upload prompt.
        if (TextUtils.isEmpty(mViewModelPro?.addressFilePath?.get())
            || !File(mViewModelPro?.addressFilePath?.get() ?: "").exists()) {
            showSnackBar(R.string.please_upload_address_proof)
            return
        }
        mViewModelPro?.submitKycInfo(this)
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * action is passed to TakePhotoAct under the key "action", and the menu uses 1 for the camera
     * and 2 for the album. The compression config turns on pixel and quality compression, drops
     * the raw file and passes the size and pixel limits as given.
     */
    private fun takePhoto(action: Int) {
        val bundle = Bundle().also {
            it.putSerializable("compressConfig", CompressConfig.Builder()
                .enablePixelCompress(true)
                .enableQualityCompress(true)
                .enableReserveRaw(false)
                .setMaxSize(201400)
                .setMaxPixel(1024)
                .create())
            it.putInt("action", action)
        }

        val intent = android.content.Intent(this, TakePhotoAct::class.java).also {
            it.putExtras(bundle)
        }
        // The picked photo comes back under request code RequestCodeConst.RESULT_TAKE_PHOTO.
        startActivityForResult(intent,RequestCodeConst.RESULT_TAKE_PHOTO)
    }
}
