/*
 * Serializable news page pairing an optional item list with a count kept as a string.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TieNews(
    var list: List<TieNewsItem>?,
    var count: String?

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TieNews) return false

        if (list != other.list) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // List hashing is element-wise, so pages with equal items and count hash alike; a null
        // list and null count give 0.
        var result = list?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

}
