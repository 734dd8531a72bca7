/*
 * Describes one menu entry by integer icon, type and optional title.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class OtcIndexMenuItem(
    var icon: Int,
    var type: String,
    var menuTitle: String?,
) : Serializable {

    /**
     * Known values for type; the constructor doesn't restrict type to them.
     */
    companion object {
        const val TYPE_AD_POST = "AD_POST"
        const val TYPE_AD_MANAGEMENT = "AD_MANAGEMENT"
        const val TYPE_PAY_METHOD = "PAY_METHOD"
    }

}
