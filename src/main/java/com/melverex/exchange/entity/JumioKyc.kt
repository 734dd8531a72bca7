package com.melverex.exchange.entity

/**
 *===>jumio identity info
 */
data class JumioKyc(
    val identityInfo: IdentityInfo?,
)
