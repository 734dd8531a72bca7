/*
 * One page of system messages with a total count and a page number; the array is compared by
 * content, because arrays otherwise compare by identity.
 */
package com.melverex.exchange.entity

data class SystemMessageResp(
    val count: Int = 0,
    val pageNum: Int = 0,
    val messages: Array<SystemMessage>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using is, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as SystemMessageResp

        if (count != other.count) return false
        if (pageNum != other.pageNum) return false
        if (messages != null) {
            if (other.messages == null) return false
            if (!messages.contentEquals(other.messages)) return false
        } else if (other.messages != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + pageNum
        // contentHashCode keeps hashing consistent with the contentEquals check in equals.
        result = 31 * result + (messages?.contentHashCode() ?: 0)
        return result
    }

}
