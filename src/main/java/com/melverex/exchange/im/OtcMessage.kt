/*
 * Holds a list of messages together with an unread counter.
 */
package com.melverex.exchange.im

data class OtcMessage(
        val messages: MutableList<MsgEntity>? = null,
        val unread: Int = 0
)
