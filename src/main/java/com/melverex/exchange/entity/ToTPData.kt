/*
 * Serializable pair of nullable strings: a new token and its expiration.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ToTPData(
    var newToken: String?,
    var expiration: String?
) : Serializable
