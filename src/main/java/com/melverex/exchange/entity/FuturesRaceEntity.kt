/*
 * Wraps a single non-null Race value in a data class.
 */
package com.melverex.exchange.entity

data class FuturesRaceEntity(val race: Race)
