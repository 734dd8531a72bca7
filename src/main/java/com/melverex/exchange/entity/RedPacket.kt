/*
 * Holds one red packet as plain data, with its amounts kept as strings and its nested record list
 * and RedBag carried alongside it.
 */
package com.melverex.exchange.entity

import java.util.Date

/**
 * Only value is a var, so it can change after construction; status and isMine fall back to 0 and
 * false when they are omitted.
 */
data class RedPacket(val id: String?,
                     val currencyCode: String?,
                     val originQuantity: String?,
                     val quantity: String?,
                     val totalNum: Int,
                     val takeNum: Int,
                     val random: Boolean,
                     val status: Int = 0,
                     val createdTime: Date?,
                     val content: String,
                     val nickname: String,
                     val quantityBTC: String,
                     val quantityUSDT: String,
                     val redPackets: List<RedPacketRecord>?,
                     val redBag: RedBag,
                     val userId: Int,
                     val isMine: Boolean = false,
                     var value: String?)
