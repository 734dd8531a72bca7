/*
 * Serializable pair of a tag string and its display name.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class SpotTagItem(
    val tag: String?,
    val name: String?
) : Serializable
