/*
 * Carries cross-margin settings as nullable strings in a Serializable value type. No property has
 * a default, so every value must be passed at construction.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class MarginGlobal(
        // 全仓槓桿
        var crossMarginLevel: String?,
        //全仓维持保证金率
        var crossMarginMaintenanceMarginRate: String?,
        // 计息的频率
        var chargeInterestInterval: String?,
        // 维持保证金率的预警机制
        var crossMarginMaintenanceMarginRateWarn:String?
) : Serializable
