package com.melverex.exchange.entity

import java.io.Serializable
import java.util.Date

/**
 * 消息列表
 * */
data class MessageListItem(
   val _id: String? = "",
   val event: String? = "",
   var title: String? = "",
   var content: String? = "",
   var createdTime: Date? = null,
   val deepLink: String? = "",
   var moreData: MessageMoreData? = null
) : Serializable
