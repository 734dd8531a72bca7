package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.activity.KycAddressActivity
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.RequestBodyUtil
import com.melverex.exchange.utils.toKycEntranceAct
import io.reactivex.Observable
import okhttp3.RequestBody
import java.io.File

/**
 * Proof of address (KYC level 2): the address typed in and the photo of the proof, sent together
 * to the address verification.
 */
class KycAddressViewModel : BaseViewModelPro<Any>() {

    val addressText = ObservableField("")

    /**
     * The compressed photo returned by TakePhotoAct.
     */
    val addressFilePath = ObservableField("")

    /**
     * True until a proof photo is chosen; then the photo is shown instead of the upload button.
     */
    val isShowAddressUpload = ObservableBoolean(true)

    fun submitKycInfo(activity: KycAddressActivity) {
        val params = HashMap<String, RequestBody>()
        params["address"] = RequestBodyUtil.getTextPart(addressText.get())
        params[getFileKey("addressPhoto")] = RequestBodyUtil.getImagePart(File(addressFilePath.get() ?: ""))
        @Suppress("UNCHECKED_CAST")
        val observable = Api.getApiService().addressVerification(params) as Observable<BaseResponse<Any>>
        subscribeKt(observable, object : BaseObserver<Any>(activity, true, false) {
            override fun onSuccess(resp: Any?) {
                activity.toKycEntranceAct(true)
                activity.finish()
            }
        })
    }

    /**
     * A part key that also carries a file name, e.g. name="addressPhoto"; filename="addressPhoto.jpg".
     */
    private fun getFileKey(name: String) = "$name\"; filename=\"$name.jpg\""

    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        // RESULT_TAKE_PHOTO is the request code KycAddressActivity.takePhoto uses.
        if (requestCode == RequestCodeConst.RESULT_TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("compressed_path")
            if (TextUtils.isEmpty(path)) return
            addressFilePath.set(path)
            isShowAddressUpload.set(false)
        }
    }

    interface KycAddressUIHook : IHook {
        fun addressUpClick()

        fun submitClick()
    }
}
