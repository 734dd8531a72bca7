/*
 * Serializable record row with serialId, Date createdTime, qty, rqty and rcur, all nullable and
 * read-only.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

data class ConvertRecordItem(
    val serialId: String?,
    val createdTime: Date?,
    val qty: String?,
    val rqty: String?,
    val rcur: String?
): Serializable
