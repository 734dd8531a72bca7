/*
 * Serializable, mutable symbol entry whose selection flag takes part in equality, so toggling
 * isSelect changes both equals and hashCode results.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class SymbolItem(
    var symbol: String?,
    var settlementCurrency: String?,
    var isSelect: Boolean
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymbolItem) return false
        if (symbol != other.symbol) return false
        if (settlementCurrency != other.settlementCurrency) return false
        return isSelect == other.isSelect
    }

    override fun hashCode(): Int {
        // symbol is nullable; Kotlin's Any?.hashCode() extension yields 0 for null, matching the
        // explicit ?: 0 used for settlementCurrency.
        var result = symbol.hashCode()
        result = 31 * result + (settlementCurrency?.hashCode() ?: 0)
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }
}
