/*
 * Serializable news entry whose fields are all nullable, with tags held as TieTag objects.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

data class TieNewsItem(
    var headline: String?,
    var link: String?,
    var tags: List<TieTag>?,
    var date: Date?,
    var source: String?,
    var symbols: ArrayList<String>?
) : Serializable
