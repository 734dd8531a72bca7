/*
 * Models one hot trading pair whose identity is its symbol alone. Setting the symbol also
 * recomputes the price digit count. Equality and hashing ignore the price, change and ticker
 * fields, so the same pair stays equal across updates.
 */
package com.melverex.exchange.entity

import com.melverex.exchange.utils.DigitsUtils
import java.io.Serializable

class HotPair() : Serializable {

    constructor(symbol: String = "") : this() {
        this.symbol = symbol
    }

    var symbol: String? = null
        set(value) {
            field = value
            // Reads the field just assigned, so digit follows the new symbol. The default of 2
            // holds only until a symbol is set.
            digit = DigitsUtils.getInstance().getPriceDigits(symbol)
        }

    var tickerData: CoinListWebSocket? = null

    var price: String? = "0.0" //price

    var priceValue: Double = 0.0

    var lastPrice: String? = "0.0" //prevPrice

    var change: String? = "0.00"
        get() {
            return field
        }

    var maxLev: String? = "0" //maxLev

    var digit: Int = 2  // digits of price

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (javaClass != obj?.javaClass) {
            return false
        }
        val other = obj as HotPair
        if (symbol == null) {
            if (other.symbol != null) return false
        } else if (symbol != other.symbol) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null symbol hashes to 0, which matches equals treating two null symbols as equal.
        return symbol.hashCode()
    }
}
