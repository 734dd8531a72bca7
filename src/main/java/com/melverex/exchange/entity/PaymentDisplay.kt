/*
 * Identifies a payment entry by id and key; as body properties, status, name, displayType, options
 * and convertPaymentMethod are ignored by equals, hashCode and copy.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class PaymentDisplay(
    val id: String?,
    val key: String?
) : Serializable {
    var status: Boolean = false
    var name: LanguageStringEntity? = null
    var displayType: Int = 0
    var options: List<PaymentOptions>? = null
    var convertPaymentMethod: String? = ""
}
