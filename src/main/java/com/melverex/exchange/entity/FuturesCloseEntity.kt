/*
 * Close request for one symbol, with a mutable limit price, lever and limit flag.
 */
package com.melverex.exchange.entity

class FuturesCloseEntity(val symbol: String) {
    var limitPrice: String = ""
    var lever: Int = 0
    var isLimit: Boolean = false
}
