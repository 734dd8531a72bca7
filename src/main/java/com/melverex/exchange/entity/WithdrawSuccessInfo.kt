/*
 * Seven nullable strings with no defaults; amounts such as quantity and fee stay text.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WithdrawSuccessInfo(
  var currencyGroup: String?,
  var quantity: String?,
  var fee: String?,
  var protocolName: String?,
  var address: String?,
  var factQuantity: String?,
  var memo: String?
): Serializable
