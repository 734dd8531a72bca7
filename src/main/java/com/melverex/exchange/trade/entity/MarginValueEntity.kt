/*
 * Only liqLine is a constructor property, so the three body strings, which default to empty, are
 * left out of equals, hashCode, copy and toString.
 */
package com.melverex.exchange.trade.entity

data class MarginValueEntity(
    var liqLine: String = ""
) {
    
    /**
     * 保证金
     */
    var marginValue = ""
    /**
     * 可用保证金
     */
    var availableMarginValue = ""
    /**
     * 维持保证金率.
     */
    var maintenanceMarginRate = ""
}
