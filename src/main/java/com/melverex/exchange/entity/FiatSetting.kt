/*
 * Carries fiat feature switches and related settings, where unset values stay null.
 */
package com.melverex.exchange.entity

import java.io.Serializable

/**
 * Only enableProfitAnalysis is non-null, and it defaults to false when omitted.
 */
data class FiatSetting(
    val enableFiatIn: Boolean?,
    val enableFiatOut: Boolean?,
    val enableChangeSell: Boolean?,
    val AABConvert: AABConvert?,
    var marginGlobal: MarginGlobal?,
    var commMailBox: List<String>?,
    var homeNewUserBonus: HomeNewUser?,
    var enableProfitAnalysis:Boolean=false,
) : Serializable
