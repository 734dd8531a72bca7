package com.melverex.exchange.entity

import java.io.Serializable

// 消息设置返回值
data class MessageSetting(
   val setting: MutableList<Setting>
) : Serializable
