/*
 * Shows a deposit invoice as a QR image and lets the user save that image or copy the invoice
 * text. The activity acts as the hook through which its layout binding and its view model call
 * back into it, and it passes the invoice it holds to the view model on start. The view model
 * keeps the invoice and the loading state, and it hands back the encoded image bytes through
 * updateQR.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityWalletDepositLightingBinding
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.WalletDepositLightingViewModel
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.coroutines.launch

class WalletDepositLightingActivity : BaseMVVMProActivity<ActivityWalletDepositLightingBinding, WalletDepositLightingViewModel>(), WalletDepositLightingViewModel.WalletDepositLightingHook {

    private lateinit var mRxPermissions: RxPermissions

    @JvmField var groupName = ""
    @JvmField var invoice = ""

    /**
     * Both hooks are set before initData so that any callback raised while loading has a receiver.
     * The invoice is empty unless it was filled before this runs.
     */
    override fun initBase() {
        mBindingPro?.uiHook = this
        mViewModelPro?.setmHook(this)

        mViewModelPro?.initData(invoice)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_wallet_deposit_lighting
    }

    override fun viewModelPro(): Class<WalletDepositLightingViewModel>? {
        return WalletDepositLightingViewModel::class.java
    }

    /**
     * Saving needs two things: the QR must not be loading and the invoice must not be empty. Only
     * then is storage permission asked.
     */
    override fun saveQr() {
        // Nothing to save while the QR code is still loading
        if (mViewModelPro?.qrLoadingShow?.get() != true) {
            val mInvoice = mViewModelPro?.mInvoice?.get()
            if (!TextUtils.isEmpty(mInvoice)) {
                // RxPermissions is created on the first save and reused after that.
                if (!::mRxPermissions.isInitialized) {
                    mRxPermissions = RxPermissions(this)
                }
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(granted: Boolean) {
                        if (granted) {
                            lifecycleScope.launch {
                                // The file name has the form "BTC_invoice_<millis>" when groupName
                                // is "BTC". The coroutine runs in lifecycleScope, so it is
                                // cancelled if the activity is destroyed.
                                mViewModelPro?.doWriteImageToFile(this@WalletDepositLightingActivity, "${groupName}_invoice_${System.currentTimeMillis()}")
                            }
                        } else {
                            SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
                        }
                    }

                    override fun onFailed(msg: String) {
                        // A failed request shows the same message as a refused permission.
                        SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
                    }
                })
            }
        }
    }

    override fun copyInvoice() {
        val toString = getString(R.string.invoice_info)
        // The copied text is null when there is no view model.
        StringUtil.copyText(toString, mViewModelPro?.mInvoice?.get())
    }

    override fun updateQR(bytes: ByteArray) {
        // Glide decodes the raw bytes into the image view. The !! throws if the binding is null.
        Glide.with(this).load(bytes).into(mBindingPro!!.ivQr)
    }

    override fun goBack() {
        onBackPressed()
    }
}
