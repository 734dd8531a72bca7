package com.melverex.exchange.entity

/**
 * Currency codes offered by a record filter.
 */
data class CurrenciesType(val currencies: List<String?>? = null)
