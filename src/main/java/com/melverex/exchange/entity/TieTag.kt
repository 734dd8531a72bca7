/*
 * Serializable tag made of three nullable strings: group, name and colour.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class TieTag(
    var group: String?,
    var name: String?,
    var colour: String?
) : Serializable
