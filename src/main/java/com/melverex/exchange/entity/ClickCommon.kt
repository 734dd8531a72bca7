/*
 * Bundles a color, the rex text and an optional Runnable, marked Serializable.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class ClickCommon(var color:Int, var rex:String, var runnable: Runnable ?= null):Serializable {
}
