/*
 * Wraps a single mutable Boolean, compared by value; not Serializable.
 */
package com.melverex.exchange.entity

data class UserMetaEntity(var value: Boolean)
