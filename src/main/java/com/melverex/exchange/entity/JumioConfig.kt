package com.melverex.exchange.entity

import java.io.Serializable

/**
 *===>jumio config
 */
data class JumioConfig(
    val isAllowJumio: String?,
    val country: String?,
    val type: String?,
    val callbackUrl: String?,
    val customerInternalReference: String?
) : Serializable
