/*
 * Serializable pair of limit amounts kept as strings, both defaulting to empty.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class Limit(var changeLimit: String? = "", var surplusLimit: String? = "") :
    Serializable
