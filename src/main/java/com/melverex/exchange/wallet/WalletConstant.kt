/*
 * Holds the string constants the wallet code uses for record and transaction types, finance
 * product types, account codes, balance sub-types, the default coin and the fiat direction flags.
 * Several names share a single value, so comparing a string against these constants cannot tell
 * those names apart.
 */
package com.melverex.exchange.wallet

object WalletConstant {
    const val BUY = "Buy"
    const val SELL = "Sell"
    const val ALL = "*"
    const val FUNDING = "Funding"
    const val TRADING = "Trading"
    const val INTERNAL_TRANSFER = "InternalTransfer"
    const val DEPOSIT = "Deposit"
    const val WITHDRAW = "Withdraw"
    const val CONVERT = "Convert"
    const val EARNING_DEPOSIT = "EarningDeposit"
    const val REDEMPTION = "Redemption"
    const val REDEEM_EAELY = "RedeemEarly"
    const val RENEW = "Renew"
    const val INTEREST = "Interest"
    const val SETTLEMENT = "Settlement"
    /**
     * SAVINGS and FINANCE_SAVINGS both hold "Savings".
     */
    const val SAVINGS = "Savings"
    const val EXPIRY = "Expire"

    const val PURCHASE = "Purchase"
    const val PURCHASE_MORE = "PurchaseMore"
    const val PAYBACK = "Repay"
    const val LOAN = "Loan"
    const val LIQUIDATE = "Liq"
    const val REWARD_CLAIMED = "RewardClaimed"
    const val RED_PACKET = "RedPacket"
    const val BATTLE = "Battle"
    const val CAMPAIGN = "Campaign"

    const val STAKING = "Staking"   //质押的时候记录的账变

    const val SYSTEM_DEDUCTION = "SystemDeduction"
    const val SYSTEM_DEPOSIT = "SystemDeposit"
    const val PURSE_TRANSFER = "PurseTransfer"
    const val FINANCE_DEFI = "Defi"
    /**
     * FINANCE_FLEXIBLE and FINANCE_FUND_ both hold "flexible", and FINANCE_FIX shares "fix" with
     * DEFI_DEFAULT_TYPE.
     */
    const val FINANCE_FLEXIBLE = "flexible"
    const val FINANCE_SAVINGS = "Savings"
    const val FINANCE_FUND_ = "flexible"
    const val FINANCE_FIX = "fix"


    /**
     * Account type codes follow. Every one is four upper-case letters ending in P, except
     * DEFI_LIQUID, which is lower case with an underscore.
     */
    const val SPOT = "SPTP"//币币（币币账户#）
    const val FUTURES = "FUTP"//合约账户（USDT-M#）
    const val REWARD = "RWDP"//奖励账户（交易奖励#）
    const val MARGIN = "SPMP"//全仓杠杆账户
    const val FIAT = "F2CP"//法定币交易账户
    const val AAX_VAULT = "VLTP"  //金库账户(AAX Vault#)
    const val DEFI_LIQUID = "defi_liquid"//“defi套娃”账户(Defi#)


    /**
     * Holds the same value as FINANCE_FIX.
     */
    const val DEFI_DEFAULT_TYPE = "fix"

    /**
     * Trading and fee record types, separate from the account codes above.
     */
    const val SPOT_TRADING = "SpotTrading"
    const val SPOT_FEE = "SpotFee"
    const val FIAT_TRADING = "FiatTrading"
    const val FUTURES_FEE = "FuturesFee"
    const val TRADING_FEE = "TradingFee"

    const val FIAT_EXCHANGE = "EX"

    /**
     * Whole-wallet value, distinct from each single account code.
     */
    const val TOTAL_WALLET = "WALLET"

    //餘额页面的子属性类型常量
    const val SUB_TYPE_CRYPTO = "Crypto"    //加密货币
    const val SUB_TYPE_FIAT = "Fiat"        //法币

    /**
     * Coin symbol used as the default.
     */
    const val DEFAULT_COIN = "USDT"
    const val FIAT_CURRENCY = "F2CP_CURRENCY"

    const val SPOT_FIAT_EXCHANGE = "Exchange"    //現貨管道列表里买币界面的英文文件

    /**
     * Direction flags for fiat records.
     */
    const val FIAT_IN = "IN"
    const val FIAT_OUT = "OUT"
}
