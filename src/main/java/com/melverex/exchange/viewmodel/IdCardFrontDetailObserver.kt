/*
 * Receives the OCR result for the front of a mainland ID card. Success passes it and the local
 * photo path to updateMainlandCardInfo; failure clears the saved front path and hides the front
 * image.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.activity.KycUploadProofPhotoActivity
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.entity.OcrRespEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class IdCardFrontDetailObserver(private val model: KycUploadProofPhotoViewModel, private val realPath: String, activity: KycUploadProofPhotoActivity) : BaseObserver<OcrRespEntity>(activity, true, false) {

    override fun onSuccess(resp: OcrRespEntity) {
        model.updateMainlandCardInfo(resp, realPath)
    }

    override fun onFailure(code: Int, message: String) {
        super.onFailure(code, message)
        // Clearing the path makes next() treat the front side as not yet uploaded.
        model.cardEntity.saveFrontImagePath(null)
        model.showFrontImage.set(false)
        FirebaseCrashlytics.getInstance().setCustomKey("api", BaseUrl.getInstance().getBaseUrl(model.activity).restfulBaseUrl + "common/v2/identity/ocr")
    }
}
