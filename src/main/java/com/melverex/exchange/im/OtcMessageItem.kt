/*
 * Holds a message row with an unread count. Equality depends only on the trade, so each trade
 * counts as one item.
 */
package com.melverex.exchange.im

import java.util.Date

class OtcMessageItem(
        val id: String? = "",
        val tradeId: String? = "",
        var type: String? = "",
        val from: Int = 0,
        var fromNickname: String? = "",
        val to: Int = 1,
        val toNickname: String? = "",
        var body: MsgBody? = null,
        val platform: String? = "",
        var createAt: Date? = Date(),
        val status: Int,
        val addition: String?,
        val fromUser: MsgEntity.User,
        val toUser: MsgEntity.User,
        var unread: Int = 0
) {

    /**
     * Copies every field of the MsgEntity, including its shared User objects, and then sets the
     * unread count.
     */
    constructor(data: MsgEntity, unread: Int) : this(
            data.id, data.tradeId, data.type,
            data.from, data.fromNickname, data.to, data.toNickname,
            data.body, data.platform, data.createAt, data.status,
            data.addition, data.fromUser, data.toUser) {
        this.unread = unread
    }


    /**
     * Only tradeId is compared. Two items for the same trade are equal even when their body, time
     * or unread count differ, and two items with a null tradeId are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OtcMessageItem

        if (tradeId != other.tradeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept consistent with equals: it hashes only tradeId, and a null tradeId hashes to 0.
        return tradeId?.hashCode() ?: 0
    }


}
