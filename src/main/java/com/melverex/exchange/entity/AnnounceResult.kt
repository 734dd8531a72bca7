package com.melverex.exchange.entity

/**
 * 公告
 */
data class AnnounceResult(
    var announces: Array<Announces>? = null
)
