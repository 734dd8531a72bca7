/*
 * Serializable wrapper around one nullable RedBag, which defaults to null.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class RedBagResp(var redBag: RedBag?=null) : Serializable
