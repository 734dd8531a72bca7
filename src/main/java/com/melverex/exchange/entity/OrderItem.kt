/*
 * Price and volume pair; digits, max and min sit outside equality.
 */
package com.melverex.exchange.entity

data class OrderItem(val price: Double, val volume: Double) {

    var priceDigits = 4

    var volumeDigits = 6

    var max: Double = 0.0
    var min: Double = 0.0
    
}
