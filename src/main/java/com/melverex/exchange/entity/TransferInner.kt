/*
 * Serializable page of TransferInnerItem records with a nullable count and page number.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TransferInner(
		var count: Int?,
		var pageNum: Int?,
		var transfers: List<TransferInnerItem>?
) : Serializable
