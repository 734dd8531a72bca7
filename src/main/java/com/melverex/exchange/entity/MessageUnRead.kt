package com.melverex.exchange.entity

import java.io.Serializable

data class MessageUnRead(
    val summary: MiniSummary?
    ) : Serializable
