/*
 * Order book level built from a price and volume list, compared and hashed by price alone.
 */
package com.melverex.exchange.entity

class OrderBookItemEntity(private val valueList: List<Double>?) {
    var price = 0.0
    var vol = 0.0

    var priceDeep = price

    init {
        // A null list or any size but 2 leaves both at 0.0; [101.5, 3.0] gives price 101.5, vol
        // 3.0.
        if (valueList != null && valueList.size == 2) {
            price = valueList[0]
            vol = valueList[1]
        }
    }

    constructor() : this(null)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderBookItemEntity

        return price == other.price
    }

    override fun hashCode(): Int {
        return price.hashCode()
    }
}
