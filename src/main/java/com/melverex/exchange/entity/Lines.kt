/*
 * Wraps a mutable list of Domain values; this class does not implement Serializable.
 */
package com.melverex.exchange.entity

data class Lines(
    var lines : MutableList<Domain>

)
