/*
 * Serializable, read-only pair of category and mute strings.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class Setting(val category: String, val mute: String):Serializable
