/*
 * Carries a serializable identity record that holds only an optional first name.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class IdentityInfo(
    val firstName: String?
) : Serializable
