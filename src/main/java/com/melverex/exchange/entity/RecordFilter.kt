/*
 * Mutable entry holding a parent id, its own id, nullable text and a selection flag.
 */
package com.melverex.exchange.entity

data class RecordFilter(
    var parentId: Int,
    var id: Int,
    var text: String?,
    var select: Boolean
)
