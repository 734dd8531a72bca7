/*
 * Wraps a nullable list of spot order trade items.
 */
package com.melverex.exchange.entity

data class SpotOrderTradeResp (
    val list: ArrayList<SpotOrderTradeItem>? = null
)
