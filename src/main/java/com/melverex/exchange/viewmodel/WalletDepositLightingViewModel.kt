/*
 * Turns an invoice string into a QR code for display and can save a larger copy of it as an image.
 * initData stores the invoice and calls loadQrCode. loadQrCode raises the loading flag, encodes a
 * PNG on the IO dispatcher inside viewModelScope, then clears the flag and passes the bytes to the
 * hook. doWriteImageToFile encodes again from the same mInvoice field, so it relies on initData
 * having set the invoice.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.QRCodeEncoderCompat
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletDepositLightingViewModel :
    BaseViewModelPro<WalletDepositLightingViewModel.WalletDepositLightingHook>() {
    var mInvoice: ObservableField<String> = ObservableField("")

    /**
     * 二维码加载中
     */
    var qrLoadingShow = ObservableBoolean(false)

    /**
     * 二维码背景
     */
    var qrBgShow = ObservableBoolean(false)

    private val mUIHandler = Handler(Looper.getMainLooper())

    fun initData(invoice: String? = null) {
        mInvoice.set(invoice)
        loadQrCode()
    }

    private fun loadQrCode() {
        qrLoadingShow.set(true)
        // With a null or empty invoice no coroutine starts, and qrLoadingShow keeps the true value
        // set above.
        if (!TextUtils.isEmpty(mInvoice.get())) {
            viewModelScope.launch {
                val qrData = generateQrCode(mInvoice.get())
                qrLoadingShow.set(false)
                // A null result means the encoder gave no bitmap; the loading flag is still
                // cleared, but the background and hook are left untouched.
                if (qrData != null && qrData.isNotEmpty()) {
                    qrBgShow.set(true)
                    mHook?.updateQR(qrData)
                }
            }
        }
    }

    private suspend fun generateQrCode(invoice: String? = ""): ByteArray? {
        val ba: ByteArray? = withContext(Dispatchers.IO) {
            // Side length in pixels comes from 140 dp converted by DensityUtil for the device
            // density.
            val itemSize = DensityUtil.dip2px(140).toInt()
            val bm = QRCodeEncoderCompat.syncEncodeQRCode(invoice, itemSize)
            var bytes: ByteArray? = null
            if (bm != null) {
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 100 does not change the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
                bytes = baos.toByteArray()
            }
            bytes
        }
        return ba
    }

    /**
     * Encodes at 150 dp rather than the 140 dp used on screen, then saves through BitmapUtil.
     * Returns false if saving reports false or any exception is thrown.
     */
    suspend fun doWriteImageToFile(activity: Activity, fileName: String): Boolean {
        val flag: Boolean = withContext(Dispatchers.IO) {
            var flag = false
            try {
                val bitmap = QRCodeEncoder.syncEncodeQRCode(
                    mInvoice.get(),
                    DensityUtil.dip2px(150).toInt()
                )
                flag = BitmapUtil.saveImage(bitmap, activity, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            flag
        }
        return flag
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        // Drops any pending posts on the main-thread handler when the view model is torn down.
        mUIHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Callbacks the view implements; updateQR receives the PNG bytes produced by loadQrCode.
     */
    interface WalletDepositLightingHook : IHook {
        fun updateQR(qrData: ByteArray)

        fun copyInvoice()

        fun saveQr()
    }
}
