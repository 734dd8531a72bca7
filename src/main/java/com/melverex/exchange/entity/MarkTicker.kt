/*
 * Holds three strings that default to empty and a Date that defaults to the creation time.
 */
package com.melverex.exchange.entity

import java.util.Date

data class MarkTicker(var e: String = "",
                      var p: String = "",
                      var r: String = "",
                      val t: Date = Date())
