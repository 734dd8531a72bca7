/*
 * Serializable wrapper around the mutable list of latest message summaries.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class MessageLatest(
   val summary: MutableList<Summary>
) : Serializable
