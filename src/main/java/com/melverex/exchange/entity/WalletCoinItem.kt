/*
 * Serializable holder for one coin's wallet settings: names, protocol, address options, and
 * deposit and withdraw flags with limits, scales and fee.
 */
package com.melverex.exchange.entity

import java.io.Serializable

/**
 * Amounts stay nullable strings, so callers must parse them.
 */
data class WalletCoinItem(
    var coin: String?,
    var visible: Boolean,
    var cur: String?,
    var fullName: String?,
    var protocol: String?,
    var protocolName: String?,
    var nodesConf: String?,
    var isLighting: Boolean,
    var addrWithMemo: Boolean,
    var addrSupportFIO: Boolean,
    var enableDeposit: Boolean,
    var depositHints: LanguageStringEntity?,
    var depositMin: String?,
    var depositMax: String?,
    var depositScale: String?,
    var enableWithdraw: Boolean,
    var withdrawScale: String?,
    var withdrawMin: String?,
    var withdrawFee: String?
): Serializable
