/*
 * Carries one page of remind messages with a count and page number; equals and hashCode ignore
 * both numbers and compare the reminds array by contents.
 */
package com.melverex.exchange.entity

data class RemindResp(
		val count: Int,
		val pageNum: Int,
		val reminds: Array<RemindMessage>?
) {
	// Equality only considers the reminds content
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RemindResp

		if (reminds != null) {
			if (other.reminds == null) return false
			// Elements are compared with RemindMessage equality, not by array identity.
			if (!reminds.contentEquals(other.reminds)) return false
		} else if (other.reminds != null) return false

		return true
	}

	override fun hashCode(): Int {
		return reminds?.contentHashCode() ?: 0
	}

	override fun toString(): String {
		return "RemindResp(count=$count, pageNum=$pageNum, reminds=${reminds?.contentToString()})"
	}

}
