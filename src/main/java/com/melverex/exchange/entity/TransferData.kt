/*
 * Serializable wrapper around a single nullable string field named avb.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TransferData(
		var avb: String?
) : Serializable
