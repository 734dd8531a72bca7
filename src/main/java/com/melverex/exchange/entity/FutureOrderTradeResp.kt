/*
 * Wraps an optional list of trade items, null when none is supplied.
 */
package com.melverex.exchange.entity

import java.util.ArrayList

data class FutureOrderTradeResp(val list: ArrayList<FutureOrderTradeItem>? = null)
