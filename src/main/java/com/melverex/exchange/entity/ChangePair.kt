/*
 * Serializable pair of base and quote names, both nullable and mutable.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ChangePair(var base: String ?= null, var quote: String ?= null) : Serializable
