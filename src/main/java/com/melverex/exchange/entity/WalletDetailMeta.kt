/*
 * Serializable holder for one wallet detail flag, isLighting.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WalletDetailMeta(
    var isLighting: Boolean
) : Serializable
