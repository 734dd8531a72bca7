/*
 * Carries one page of red packets: pageNum and count default to 0, and either list may be null.
 */
package com.melverex.exchange.entity

data class RedPacketListResp(val pageNum: Int = 0,
                             val count: Int = 0,
                             val total: String?,
                             val redBags: List<RedPacket>?,
                             val redPackets: List<RedPacket>?)
