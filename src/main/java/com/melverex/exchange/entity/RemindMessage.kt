/*
 * Models a remind message with optional base and quote data. Equality is overridden so messages
 * with the same title, content and creation time match even when id, event, data or deepLink
 * differ, and hashCode mixes those same three fields so equal messages hash alike.
 */
package com.melverex.exchange.entity

import java.util.Date

data class RemindMessage(
        val _id: String,
        val event: String,
        val title: String,
        val content: String,
        val data: Data?,
        val createdTime: Date?,
        var deepLink: String?
) {

    data class Data(
            val base: String?,
            val quote: String?
    )

    // Equality only considers title, content and creation time
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemindMessage

        if (title != other.title) return false
        if (content != other.content) return false
        if (createdTime != other.createdTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        // A null createdTime contributes 0, just as equals treats two null times as equal.
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field, including those equality ignores.
        return "RemindMessage(_id=$_id, event=$event, title=$title, content=$content, data=$data, createdTime=$createdTime, deepLink=$deepLink)"
    }


}
