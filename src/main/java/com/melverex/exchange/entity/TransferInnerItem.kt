/*
 * Serializable transfer entry: id, TransferInnerTo and TransferInnerToUser objects, currency code,
 * quantity as a string, and a creation Date.
 */
package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

data class TransferInnerItem(
		var id: String?,
		var to: TransferInnerTo?,
		var toUser: TransferInnerToUser?,
		var currencyCode: String?,
		var quantity: String?,
		var createdTime: Date?
) : Serializable
