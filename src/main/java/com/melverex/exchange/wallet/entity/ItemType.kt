/*
 * Lists the kinds of wallet records, covering trades, coin and fiat deposits and withdrawals,
 * transfers, savings and DeFi subscriptions, and margin activity, each tied to a string code.
 */
package com.melverex.exchange.wallet.entity

/**
 * Each type string is the constant's name in lowercase, so TRADE maps to "trade" and REPAY_COIN to
 * "repay_coin".
 */
enum class ItemType(val type: String) {
    TRADE("trade"),                             //交易
    DEPOSIT_COIN("deposit_coin"),               //充币
    WITHDRAW_COIN("withdraw_coin"),             //提币
    TRANSFER("transfer"),                       //转账-本地账户间资金流动
    WITHDRAW_INNER("withdraw_inner"),           //内部转账
    FINANCE_RECORD("finance_record"),           //理财记录-流水
    FUTURES_TRADE("futures_trade"),             //永续合约
    BUY_COIN("buy_coin"),                       //币币买入
    SELL_COIN("sell_coin"),                     //币币卖出
    EXCHANGE_COIN("exchange_coin"),             //币币兑换
    DEPOSIT_FIAT("deposit_fiat"),               //法币买入
    WITHDRAW_FIAT("withdraw_fiat"),             //法币提现
    EXCHANGE_FIAT("exchange_fiat"),             //法币兑换
    SUBSCRIBE_SAVINGS("subscribe_savings"),     //CEFi申购记录
    SUBSCRIBE_DEFI("subscribe_defi"),           //DEFi申购记录
    MARGIN_TRADE("margin_trade"),               //杠杆交易
    BORROW_COIN("borrow_coin"),                 //杠杆借币
    /**
     * Ordinal values follow declaration order, so inserting a constant above this one shifts the
     * ordinals of every constant after it.
     */
    REPAY_COIN("repay_coin"),                   //杠杆归还借币

}
