/*
 * Wraps a single left-or-right layout flag as an event, and equality, hashing and text all follow
 * that flag alone.
 */
package com.melverex.exchange.trade.events

data class OrderLayoutEvent(val isLeft: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderLayoutEvent) return false

        if (isLeft != other.isLeft) return false

        return true
    }

    override fun hashCode(): Int {
        // true hashes to 1 and false to 0.
        return if (isLeft) 1 else 0
    }

    override fun toString(): String {
        return "OrderLayoutEvent(isLeft=$isLeft)"
    }
}
