package com.melverex.exchange.entity

import java.io.Serializable

/**
 * 消息列表
 * */
data class MessageList(
   val list: MutableList<MessageListItem>?
): Serializable
