/*
 * Serializable holder for a non-null list of convert detail items.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ConvertDetail(
    val converts: List<ConvertDetailItem>
): Serializable
