/*
 * Rows of string cells; data defaults empty, success false.
 */
package com.melverex.exchange.entity

data class HistoryDataResp(
    var data: List<List<String>>? = ArrayList<List<String>>(),
    var success: Boolean = false)
