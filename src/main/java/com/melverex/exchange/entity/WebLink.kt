/*
 * Wraps one non-null link string; it alone here is not Serializable.
 */
package com.melverex.exchange.entity

data class WebLink(
  var link: String
)
