/*
 * Carries one quantity kept as text, defaulting to an empty string.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WithdrawInvoice(
  var quantity: String? = ""
): Serializable
