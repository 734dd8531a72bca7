/*
 * Holds a list of OtcMessage entries together with a count.
 */
package com.melverex.exchange.im

data class OtcMessageResp(
        val count: Int = 0,
        val messages: MutableList<OtcMessage>? = null
)
