/*
 * Serializable holder for an optional list of network strings.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class AddressDetect(val network: List<String>?) : Serializable
