/*
 * Serializable record of an item's id, title, content and creation time.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

data class LastItem (

    val _id: String?,
    val title: String?,
    val content: String?,
    val createdTime: Date?

) :Serializable
