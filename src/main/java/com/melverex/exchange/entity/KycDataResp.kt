/*
 * Groups a user's KYC state: a submission flag, the level configs, the identity status and
 * details, and user info; all start empty or false.
 */
package com.melverex.exchange.entity

import java.util.ArrayList

class KycDataResp {
    var finishSubmit: Boolean = false
    var kycLevel: ArrayList<KycLevelConfig>? = null
    var identityStatus: String? = null
    var identityInfo: IdentityEntity.Identity? = null
        get() = field
    var userInfo: User? = null
}
