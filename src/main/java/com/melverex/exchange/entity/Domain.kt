/*
 * Serializable domain entry that pairs a display name and a domain string with a main flag.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class Domain(
    var name: String,
    var domain: String,
    var main: Boolean
):Serializable
