/*
 * Holds six mutable integer settings that all default to 5.
 */
package com.melverex.exchange.entity

/**
 * As a data class, equality and copy cover all six fields.
 */
data class GearsOrderEntity(var level: Int = 5, var open: Int = 5, var close: Int = 5, var sltp: Int = 5, var buy: Int = 5, var sell: Int = 5)
