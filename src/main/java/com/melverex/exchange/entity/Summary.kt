/*
 * Serializable per-category summary holding an unread count kept as a string and an optional last
 * item.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class Summary(
    val category: String?,
    val countUnread: String?,
    val last: LastItem?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Summary) return false

        if (category != other.category) return false
        if (countUnread != other.countUnread) return false
        if (last != other.last) return false

        return true
    }

    /**
     * Each null field adds 0, so a Summary with all three fields null hashes to 0; last is hashed
     * through LastItem's own hashCode.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (countUnread?.hashCode() ?: 0)
        result = 31 * result + (last?.hashCode() ?: 0)
        return result
    }

}
