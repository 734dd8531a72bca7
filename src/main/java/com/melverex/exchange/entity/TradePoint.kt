/*
 * Serializable holder for a nullable two-dimensional array of string points.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TradePoint(
    var points: Array<Array<String>>?
) : Serializable
