/*
 * Serializable wrapper around a nullable list of wallet coin entries.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WalletCoins(
    var coins: List<WalletCoinItem>?
) : Serializable
