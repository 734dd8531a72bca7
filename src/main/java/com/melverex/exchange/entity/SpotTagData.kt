/*
 * Serializable wrapper holding a nullable SpotTag.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class SpotTagData(
    val spotTags: SpotTag?
) : Serializable
