/*
 * Holds a list of chat messages together with a count.
 */
package com.melverex.exchange.im

data class MessageResp(
        val count: Int = 0,
        val messages: MutableList<MsgEntity>? = null
)
