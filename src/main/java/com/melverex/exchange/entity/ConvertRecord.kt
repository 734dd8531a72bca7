/*
 * Pairs a non-null list of record items with a mutable, nullable count string.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ConvertRecord(
    val converts: List<ConvertRecordItem>,
    var count: String?
): Serializable
