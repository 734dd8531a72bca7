/*
 * Holds one red packet record; the data class's generated equality, hashing and copying cover
 * every constructor property.
 */
package com.melverex.exchange.entity

import java.util.Date

/**
 * Only lucky, status and isMine have defaults; because lucky comes first, skipping it requires
 * named arguments.
 */
data class RedPacketRecord(
        val lucky: Boolean = false,

        val id: Int,
        val countryCode: String?,
        val mobile: String?,
        val email: String?,
        val currencyCode: String?,
        val quantity: String?,
        val status: Int = 0,
        val createdTime: Date?,
        val quantityBTC: String,
        val quantityUSDT: String,
        val redBagId: String?,
        val isMine: Boolean = false

)
