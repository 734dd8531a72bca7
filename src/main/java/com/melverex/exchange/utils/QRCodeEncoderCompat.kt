package com.melverex.exchange.utils

import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

object QRCodeEncoderCompat {

    /**
     * A black-on-white QR code of the text, size px square; null for empty text or when encoding
     * fails.
     */
    @JvmStatic
    fun syncEncodeQRCode(content: String?, size: Int): Bitmap? {
        if (content.isNullOrEmpty()) return null
        return try {
            QRCodeEncoder.syncEncodeQRCode(content, size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
