/*
 * Wraps a nullable WalletInnerUser; serializing it needs that class Serializable too.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WalletInnerData(
  var userInfo: WalletInnerUser?
) : Serializable
