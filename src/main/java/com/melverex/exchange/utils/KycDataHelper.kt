/*
 * Copies the identity section of a KYC response into the current user's KycDataMK store. It then
 * broadcasts a refresh event on RxBus.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.IdentityEntity
import com.melverex.exchange.events.RxCodeConstants

fun updateKycAllData(resp: IdentityEntity) {
    // If identity is null, nothing is written and the values stored before are kept. The refresh
    // event is still sent.
    resp.identity?.let { identity ->
        KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_ID_TYPE, identity.idType)
        KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_ID_NUM, identity.idNum)
        KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_STATUS, identity.supplementStatus)
        KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_FEEDBACK, identity.supplementFeedback)
        KycDataMK.setStringValue(KycDataMK.KYC_LEVEL_STATUS, identity.status)
        KycDataMK.setStringValue(KycDataMK.KYC_SUBMIT_TIME, identity.submitTime)
        KycDataMK.setStringValue(KycDataMK.KYC_LEVEL_1_NAME, identity.name)
        KycDataMK.setStringValue(KycDataMK.KYC_COUNTRY, identity.country)
        KycDataMK.setStringValue(KycDataMK.KYC_ADDRESS_INFO_STATUS, identity.addressInfoStatus)
        // Photo keys are written only when attachments are present. Otherwise their old values
        // stay.
        identity.supplementAttachments?.let {
            KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_FRONT_PHOTO, it.frontPhoto)
            KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_BACK_PHOTO, it.backPhoto)
            KycDataMK.setStringValue(KycDataMK.KYC_SUPPLEMENT_ADDRESS, it.addressPhoto)
        }
    }
    // Sent after all writes, so listeners that read KycDataMK on this event see the new values.
    RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_KYC_STATUS, Object())
}
