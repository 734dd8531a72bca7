/*
 * Holds five optional, mutable filter fields, each defaulting to null.
 */
package com.melverex.exchange.entity

data class FilterCondition(
    var symbol:String? = null,
    var side:String? = null,
    var orderType:String? = null,
    var startDate :String? = null,
    var endDate :String? = null
)
