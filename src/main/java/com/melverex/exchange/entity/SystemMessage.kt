/*
 * Message record with title, content and optional creation time; _id lives in the class body, so
 * equality and hashing ignore it and messages with different ids can compare equal.
 */
package com.melverex.exchange.entity

import java.util.Date

data class SystemMessage(
    val title: String,
    val content: String,
    val createdTime: Date?
) {
    /**
     * Declared outside the constructor, so copy() does not carry it over and the copy's id stays
     * empty until assigned.
     */
    @Suppress("PropertyName")
    var _id: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemMessage) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (createdTime != other.createdTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        return result
    }
}
