/*
 * Receives the result of fetching a stored KYC photo by filename and hands its base64 content back
 * to the view model, which writes it to a file for the chosen side.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.activity.KycUploadProofPhotoActivity
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.entity.Attachment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AttachmentObserver(private val model: KycUploadProofPhotoViewModel, private val isFront: Boolean, activity: KycUploadProofPhotoActivity) : BaseObserverK<Attachment>(activity, true, true) {

    override fun onBizSuccess(data: Attachment?) {
        // A null payload is ignored, so that side's image stays hidden.
        if (data != null) {
            model.saveBitmap(data.base64, isFront)
        }
    }

    override fun onFailure(code: Int, message: String) {
        super.onFailure(code, message)
        FirebaseCrashlytics.getInstance().setCustomKey("api", BaseUrl.getInstance().getBaseUrl(model.activity).restfulBaseUrl + "common/v2/identity/kyc")
    }
}
