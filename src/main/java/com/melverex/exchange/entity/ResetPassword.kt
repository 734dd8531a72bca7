/*
 * Serializable data holder that carries a single nullable secret code string.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ResetPassword(var secretCode: String?):Serializable
