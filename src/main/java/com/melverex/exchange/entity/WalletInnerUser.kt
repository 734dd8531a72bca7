/*
 * Five nullable strings with no defaults, so every constructor call passes all five.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WalletInnerUser(
  var nickname: String?,
  var name: String?,
  var mobile: String?,
  var uid: String?,
  var email: String?
) : Serializable
