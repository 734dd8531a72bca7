/*
 * Holds nullable string values for discount, threshold and expiry hour, plus a replaceable string
 * list.
 */
package com.melverex.exchange.entity

data class AABConvert(
    val discount: String?,
    val threshold: String?,
    val expireHour: String?,
    var blCurs: List<String>?
)
