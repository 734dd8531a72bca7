/*
 * Serializable extra message data; every field is a nullable string defaulting to empty.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class MessageMoreData(
   var tradeId: String? = "",
   var avatar: String? = "",
   var nickname: String? = "",
   var unread: String? = "",
   var type: String? = ""
) : Serializable
