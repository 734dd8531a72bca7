package com.melverex.exchange.entity

/**
 * One coupon category tab: value is the coupon type it filters on, content its label, num how many
 * coupons it holds and selected whether it is the current tab.
 */
class CouponTabEntity(
    var value: String,
    var content: String,
    @get:JvmName("isSelected")
    var selected: Boolean = false,
    var num: Int = 0
) {
    /**
     * The tab text: the label followed by the count.
     */
    val contentField: String
        get() = "$content($num)"
}
