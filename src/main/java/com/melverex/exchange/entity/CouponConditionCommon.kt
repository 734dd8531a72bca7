/*
 * Holds a coupon condition's deposit amount and unlock transaction amount as strings.
 */
package com.melverex.exchange.entity

data class CouponConditionCommon(
        val depositAmount: String,
        val unLockTransactionAmount: String
)
