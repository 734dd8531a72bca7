/*
 * Pairs a nullable region string with an optional name entity, defaulting to null.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class P2PRegion(
    var region: String?,
    var name: LanguageStringEntity? = null
) : Serializable
