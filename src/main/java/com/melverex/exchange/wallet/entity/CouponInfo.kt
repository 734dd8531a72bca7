/*
 * Groups coupon numbers, identifiers and a nullable Value into one immutable record.
 */
package com.melverex.exchange.wallet.entity

data class CouponInfo(
    val interest: Double,
    val userCouponId: String,
    val value: Value?,
    val tid: String,
    val couponPracticalDay: Double,
    val interestsQuantityUSDT: Double
)
