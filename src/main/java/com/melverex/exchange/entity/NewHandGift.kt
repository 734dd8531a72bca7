/*
 * Mutable, Serializable data holder of three nullable strings with generated equality.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class NewHandGift(
    var value: String?,
    var dialogReward: String?,
    var dialogLink: String?
) : Serializable
