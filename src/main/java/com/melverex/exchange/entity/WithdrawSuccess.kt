/*
 * Wraps a nullable WithdrawSuccessInfo; serializing it needs that class Serializable too.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class WithdrawSuccess(
  var withdraw: WithdrawSuccessInfo?
): Serializable
