/*
 * Open base class carrying header id, header name and sort-group name.
 */
package com.melverex.exchange.entity

open class StickHeaderEntity {
    /**
     * Defaults to the NUL character until a header id is set.
     */
    var localHeaderId: Char = 0.toChar()
    var localHeaderName: String? = ""
    var localSortGroupName: String? = ""
}
