/*
 * Serializable entry with id, Date createdTime, qty with cur, and rqty with rcur, all nullable;
 * only cur can be reassigned.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

data class ConvertDetailItem(
    val id: String?,
    var cur: String?,
    val qty: String?,
    val rqty: String?,
    val createdTime: Date?,
    val rcur: String?
): Serializable
