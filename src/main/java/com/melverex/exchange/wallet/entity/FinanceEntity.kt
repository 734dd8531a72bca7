/*
 * Holds one fund position and derives display values from it. When type is exactly "Fixed",
 * interest and principal come from interestBearingAmount and amount, otherwise from interest and
 * totalAmount, and the pair fields follow the same choice. Profit currency codes fall back to the
 * base codes when empty.
 */
package com.melverex.exchange.wallet.entity

import android.text.TextUtils
import java.util.Date

data class FinanceEntity(val currencyCode: String, val fundId: String, val interest: String,
                         val interestBearingAmount: String, val rate: Double, val todayInvestmentAmount: String?,
                         val todayRedemptionAmount: String?, val totalAmount: String, val _id: String,
                         val amount: String, val day: Int, val endAt: Date, val isAllowedInvestment: Boolean,
                         val isAllowedRedemption: Boolean, val startAt: Date, val type: String, val automaticInvestmentFund: AutomaticInvestmentFund,
                         val isShow:Boolean,val pairCurrencyCode:String?,val pairInterest:String?,val pairInterestBearingAmount:String?,val pairTodayInvestmentAmount:String?,
                         val pairTodayRedemptionAmount:String?,val pairTotalAmount:String?,val pairAmount:String?,var profitCurrencyCode:String?,var profitPairCurrencyCode:String?,
                         val redemptionType: String, val userId: Int, var addFixRateCouponInfo: CouponInfo?, var fundFixedExperienceInfo: CouponInfo?) {


    /**
     * TextUtils.equals is case-sensitive, so "fixed" counts as not fixed.
     */
    val isFix: Boolean
        get() = TextUtils.equals("Fixed", type)

    //利息
    val interestWithType: String get() {
        return if (isFix) interestBearingAmount else interest
    }
    //对冲利息
    val pairInterestWithType: String? get() {
        return if (isFix) pairInterestBearingAmount else pairInterest
    }
    //本金
    val amountWithType: String get() {
        return if (isFix) amount else totalAmount
    }
    //对冲本金
    val pairAmountWithType: String? get() {
        return if (isFix) pairAmount else pairTotalAmount
    }

    val profitCode: String get() {
        // A null or empty profitCurrencyCode yields currencyCode; the trailing ?: "" only
        // satisfies the non-null type.
        return if(TextUtils.isEmpty(profitCurrencyCode)) currencyCode else profitCurrencyCode ?:""
    }

    val pairProfitCode: String get() {
        // If both codes are null or empty the result is "", never null.
        return (if(TextUtils.isEmpty(profitPairCurrencyCode)) pairCurrencyCode else profitPairCurrencyCode) ?: ""
    }

    /**
     * Null and "" both mean not paired.
     */
    val isPair: Boolean
        get() = TextUtils.isEmpty(pairCurrencyCode).not()
}
