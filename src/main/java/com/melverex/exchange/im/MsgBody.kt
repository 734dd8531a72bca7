package com.melverex.exchange.im

/**
 * Holds message content: text, or a URI with size, dimensions and format.
 */
data class MsgBody(
        val text: String? = null,
        val uri: String? = null,
        val size: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val format: String? = null
)
