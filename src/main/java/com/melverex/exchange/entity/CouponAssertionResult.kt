/*
 * Carries a coupon condition, its type string, an untyped currentStatus, describe text and
 * isSuccess; unlike the other classes here it is not Serializable and every field is non-null.
 */
package com.melverex.exchange.entity

data class CouponAssertionResult(
    val couponConditionCommon: CouponConditionCommon,
    val couponConditionType: String,
    val currentStatus: Any,
    val describe: String,
    val isSuccess: Boolean
)
