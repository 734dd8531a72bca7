/*
 * Carries one nullable public address string in a data class.
 */
package com.melverex.exchange.entity

data class FioAddressResp (var public_address: String?)
