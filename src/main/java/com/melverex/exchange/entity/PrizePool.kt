/*
 * Pairs a personal and a team prize-pool amount, both held as strings.
 */
package com.melverex.exchange.entity

data class PrizePool(
    val personal: String,
    val team: String
)
