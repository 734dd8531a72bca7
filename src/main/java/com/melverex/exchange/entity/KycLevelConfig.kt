/*
 * Lists one KYC level's permissions; each field defaults to empty, false or zero.
 */
package com.melverex.exchange.entity

data class KycLevelConfig(
    val level: String = "",
    val deposit: Boolean = false,
    val withdrawal: Int = 0,
    val transfer: Int = 0,
    val trading: Boolean = false,
    val otc: Boolean = false,
)
