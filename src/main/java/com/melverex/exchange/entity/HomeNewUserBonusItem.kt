/*
 * Holds one serializable new-user bonus card with localized texts, and picks its button label from
 * the current login state.
 */
package com.melverex.exchange.entity

import android.content.Context
import com.melverex.exchange.utils.AccountMk
import java.io.Serializable

data class HomeNewUserBonusItem(
    var templateType: String?,
    var bonusName: LanguageStringEntity?,
    var bonusValue: String?,
    var bonusDes: LanguageStringEntity?,
    var bonusTaskGuide: LanguageStringEntity?,
    var bonusTask: LanguageStringEntity?,
) : Serializable {
    /**
     * Returns the task text when the local account is logged in, otherwise the guide text; the
     * result is null when the chosen field is null.
     */
    fun getBtnText(ctx: Context): String? {
        return if (AccountMk.getInstance().isLocalLogin) {
            bonusTask?.getDefaultString(ctx)
        } else {
            bonusTaskGuide?.getDefaultString(ctx)
        }
    }
}
