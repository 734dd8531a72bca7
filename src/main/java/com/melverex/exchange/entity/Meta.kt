package com.melverex.exchange.entity

data class Meta(
    val prizePools: List<PrizePool>
)
