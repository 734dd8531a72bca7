/*
 * Mutable pair of a required index and a refresh flag.
 */
package com.melverex.exchange.events

data class CouponCenterEvent(
        var index: Int,
        var needRefresh: Boolean
)
