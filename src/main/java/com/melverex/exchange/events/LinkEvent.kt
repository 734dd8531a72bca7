/*
 * Serializable holder of an optional deep link, plain URL and options.
 */
package com.melverex.exchange.events

import java.io.Serializable

data class LinkEvent(
        var deepLink: String?,
        var normalUrl: String?,
        var options: Any? = null
): Serializable
