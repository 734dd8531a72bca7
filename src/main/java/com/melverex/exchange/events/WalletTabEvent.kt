/*
 * Index is constructor state; subIndex and thirdIndex default to -1 and stay out of equality.
 */
package com.melverex.exchange.events

import java.io.Serializable

data class WalletTabEvent(
        val index: Int,
) : Serializable {
    var subIndex: Int = -1
    var thirdIndex: Int = -1
}
