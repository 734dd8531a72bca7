/*
 * Enumerates wallet menu actions, each carrying a lowercase snake_case string key in type.
 */
package com.melverex.exchange.wallet.entity

/**
 * No two constants share a type string, so a string maps back to at most one constant by comparing
 * it against type.
 */
enum class MenuType (val type: String) {
    MENU_DEPOSIT ("deposit"),
    MENU_WITHDRAW("withdraw"),
    MENU_TRANSFER("transfer"),
    MENU_WITHDRAW_INNER("withdraw_inner"),
    MENU_DEPOSIT_COIN("deposit_coin"),
    MENU_WITHDRAW_COIN("withdraw_coin"),
    MENU_BUY_SELL("buy_sell"),
    MENU_DEPOSIT_WITHDRAW("deposit_withdraw"),
    MENU_EXCHANGE("exchange"),
    MENU_TRADE("trade"),
    MENU_SUBSCRIBE_SAVINGS("subscribe_savings"),
    MENU_SUBSCRIBE_DEFI("subscribe_defi"),
    MENU_BORROW_COIN("borrow_coin"),
    MENU_REPAYMENT_COIN("repayment_coin"),
    MENU_MARGIN_TRADE("margin_trade")
}
