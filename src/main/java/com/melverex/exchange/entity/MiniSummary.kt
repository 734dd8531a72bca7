package com.melverex.exchange.entity

import java.io.Serializable

data class MiniSummary(
    val countUnread: String?
    ) : Serializable
