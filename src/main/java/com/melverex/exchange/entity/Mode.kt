package com.melverex.exchange.entity

data class Mode(
    val value: Int,
    val text: String,
    var isChecked: Boolean = false
)
