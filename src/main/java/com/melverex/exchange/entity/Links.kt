/*
 * Bundles web link entries for help, fee, guide and trade rule pages into one value object.
 */
package com.melverex.exchange.entity

/**
 * Every property is a non-null var, so all must be given at construction, but each can be replaced
 * later.
 */
data class Links(
    var aboutIntro: WebLink,
    var helpCenter: WebLink,
    var feedback: WebLink,
    var referral: WebLink,
    var spotFee: WebLink,
    var futuresFee: WebLink,
    var spotGuide: WebLink,
    var futuresGuide: WebLink,
    var howtoDeposit: WebLink,
    var aboutAAX: WebLink,
    var kycLevel: WebLink,
    var howtoFiatDepositWithdraw: WebLink,
    var futuresOptimal5Price: WebLink,
    var vip: WebLink,
    var newbie: WebLink,
    var spotTradeRule: WebLink,
    var futuresTradeRule: WebLink,
    var crossMarginGuide: WebLink,
    var crossMarginTradeRule: WebLink,
    var crossMarginFee: WebLink,
    var taskHub: WebLink
)
