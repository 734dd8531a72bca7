/*
 * Wallet history row pairing journal data with display text, date and price.
 */
package com.melverex.exchange.entity

import android.graphics.drawable.Drawable
import java.io.Serializable
import java.util.Date

data class WalletDetailItem(
    var coinItem: WalletDetailResp.Journal?,
    var fiatItem: WalletDetailResp.FiatJournal?,
    var iconUrl: String?,
    var typeText: String?,
    var statusText: String?,
    @Transient var statusIcon: Drawable?,
    var date: Date?,
    var price: String,
    var priceColor: Int,
    var hasDetail: Boolean?
) : Serializable
