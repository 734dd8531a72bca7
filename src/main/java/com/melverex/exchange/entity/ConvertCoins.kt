/*
 * Wraps a nullable list whose Coins entries may themselves be null.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ConvertCoins(
    val coins: List<Coins?>?
): Serializable
