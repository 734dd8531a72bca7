package com.melverex.exchange.entity

/**
 * One announcement: localised title and link.
 */
data class Announces(
    val title: LanguageStringEntity,
    val link: LanguageStringEntity
)
