/*
 * Holds one chat message within a trade, along with sender and recipient details.
 */
package com.melverex.exchange.im

import java.util.Date

class MsgEntity(
        val id: String?,
        val tradeId: String?,
        val type: String?,
        val from: Int,
        val fromNickname: String?,
        val to: Int,
        val toNickname: String?,
        val body: MsgBody?,
        val platform: String?,
        val createAt: Date? = Date(),
        val status: Int,
        val addition: String?,
        var fromUser: User,
        var toUser: User
) {
    /**
     * Fills every field with null, zero or a new empty User. It passes null for createAt
     * explicitly, so the Date() default does not apply here.
     */
    constructor() : this(null, null, null, 0, null, 0, null, null,
            null, null, 0, null, User(), User())

    class User(
            val nickname: String? = "",
            val avatar: String? = null
    )
}
