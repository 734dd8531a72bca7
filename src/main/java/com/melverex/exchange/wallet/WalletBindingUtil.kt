/*
 * Maps purse-type code strings such as "SPTP", "F2CP", "FUTP", "SPMP", "VLTP" and "RWDP" to what
 * the wallet screens show for them: colors, account titles, record filter menus, action menus and
 * lists of transfer targets. Further helpers format the earnings status, profit amounts, interest
 * rates, FIO input hints and keyboard input types. Every method is a lookup on its arguments plus
 * Android resources, read through a passed Context or through the App or BasicLibApp application
 * context. There is no shared mutable state and no required call order. The same code can map
 * differently from one method to the next, so a new purse type must be added to each switch that
 * should handle it.
 */
package com.melverex.exchange.wallet

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.entity.DefiEarnings
import com.melverex.exchange.entity.FilterMenuItem
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.melverex.exchange.wallet.entity.ItemType
import com.melverex.exchange.wallet.entity.MenuType
import com.melverex.exchange.wallet.entity.WalletMenuEntity
import com.evleza.klinelib.util.DoubleUtil
import kotlin.jvm.JvmStatic

/**
 * Stateless singleton: each method reads only its arguments and resources, so callers can use the
 * methods in any order. Purse-type codes are compared as exact, case-sensitive strings, so a code
 * in a different case falls into each method's default branch.
 */
object WalletBindingUtil {
    /**
     * Picks a color resource id for the purse type, then turns it into a packed color int through
     * ContextCompat and the application context, so the caller needs no Context. "RWDP" has no
     * branch here and, like any unknown or empty code, gets the same color as "SPTP"; for example,
     * getCoinColor("RWDP") equals getCoinColor("SPTP").
     */
    fun getCoinColor(type: String): Int {
        return ContextCompat.getColor(
            App.getContext(), when (type) {
                "SPTP" -> {
                    R.color.base_color_8dbdfc //spot
                }
                "F2CP" -> {  //fiat
                    R.color.base_color_aaa4eb
                }
                "FUTP" -> { //futures
                    R.color.base_color_9ef1ba
                }
                "SPMP" -> {//margin
                    R.color.base_color_ffbbec
                }
                "VLTP" -> {//vault
                    R.color.base_color_ffed76
                }
                else -> {
                    R.color.base_color_8dbdfc
                }
            }
        )
    }

    /*
 * 获取账户
 * */
    fun getAccountTitle(type: String): String {
        // Resolves the account name through the application context. Unknown codes fall back to
        // the funding account title. The two-argument getAccountTitle further down behaves
        // differently: it returns an empty string for unknown codes and has no entries for "RWDP",
        // "F2CP" or "VLTP".
        return App.getContext().getString(
            when (type) {
                "SPTP" -> {
                    R.string.funding_account
                }
                "F2CP" -> {
                    R.string.fiat_account
                }
                "FUTP" -> {
                    R.string.futures_account
                }
                "RWDP" -> {
                    R.string.aab_reward
                }
                "SPMP" -> {
                    R.string.margin_estimated_balance
                }
                "VLTP" -> {
                    R.string.aax_vault
                }
                else -> {
                    R.string.funding_account
                }
            }
        )
    }

    @JvmStatic
    fun getSubWalletTitle(context: Context?, type: String, isSATValuation: Boolean): String {
        return getSubWalletTitle(context!!, type)
    }

    //获取子账户资产标题
    fun getSubWalletTitle(context: Context, type: String): String {
        // unit is assigned in every branch that reads it; the else branch returns an empty string
        // and never touches it.
        var unit: String
        // Each known code yields "<title> <unit>", where unit is the brackets string resource
        // formatted with one argument. An unknown code, including the empty string, gives an empty
        // title rather than a fallback.
        return when (type) {
            "SPTP" -> { //funding
                // For most branches the unit argument comes from
                // XmlBindingUtils.getBtcTotalUnit(), so those titles follow whatever unit that
                // helper reports.
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                context.getString(R.string.funding_account) + " " + unit
            }
            "F2CP" -> {
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                context.getString(R.string.fiat_account) + " " + unit
            }
            "FUTP" -> { //futures
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                context.getString(R.string.futures_account) + " " + unit
            }
            "RWDP" -> {
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                context.getString(R.string.aab_reward) + " " + unit
            }
            "SPMP" -> { //margin
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                context.getString(R.string.margin_estimated_balance) + " " + unit
            }
            "VLTP" -> { //vault
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                // For the vault, the title here uses the total-hold string and not the vault name
                // that getAccountTitle returns for the same code.
                context.getString(R.string.total_hold) + " " + unit
            }
            "WALLET" -> { //总资产
                unit = String.format(context.getString(R.string.brackets), XmlBindingUtils.getBtcTotalUnit())
                // "WALLET" is handled only here and in getMenuList. The other code-based methods
                // send it to their default branch.
                context.getString(R.string.total_balance_btc) + " " + unit
            }
            "defi_liquid" -> { //BTC流动
                // Unlike the other branches, the unit here is the literal "BTC" rather than the
                // value from XmlBindingUtils.getBtcTotalUnit().
                unit = String.format(context.getString(R.string.brackets), "BTC")
                context.getString(R.string.red_packet_total_amount) + " " + unit
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Chooses a color from the sign of the parsed pnl string. A negative value takes ThemePref's
     * decrease color and a positive value its increase color; both calls get the same two color
     * ids, and ThemePref decides which one stands for a fall and which for a rise. A value parsed
     * as exactly 0 gets the theme's level-1 title color.
     */
    fun getPnlColor(pnl: String): Int {
        return when {
            // The `return` inside the branch leaves the function at once. The string is parsed
            // again in the next condition, and both checks see the same input.
            DoubleUtil.parseDouble(pnl) < 0 -> {
                return ThemePref.getInstance().getDecreaseColor(
                    R.color.base_color_02cc99,
                    R.color.base_color_ec4f2e
                )
            }
            DoubleUtil.parseDouble(pnl) > 0 -> {
                return ThemePref.getInstance().getIncreaseColor(
                    R.color.base_color_02cc99,
                    R.color.base_color_ec4f2e
                )
            }
            else -> {
                // Resolved through BasicLibApp's context and a theme attribute, so a zero pnl
                // follows the active theme instead of a fixed color resource.
                AAXTheme.getColor(BasicLibApp.getContext(), R.attr.base_title_level_1)
            }
        }
    }

    /**
     * 返回账户记录
     */
    fun getFilterMenu(context: Context, type: String?): Array<FilterMenuItem> {
        // Builds a new array of record filters for a purse type. Each FilterMenuItem pairs a
        // localized label with a fixed code string, and "*" is the code of the all-records entry.
        // A null or unrecognized type, "SPTP" included, gets the else list, which is the longest.
        // Array order is kept exactly as written.
        when (type) {
            "F2CP" -> {
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.all_cap), "*"),
                    FilterMenuItem(context.getString(R.string.transfer), "PurseTransfer"),
                    FilterMenuItem(context.getString(R.string.buy), "Buy"),
                    FilterMenuItem(context.getString(R.string.sell), "Sell"),
                    FilterMenuItem(context.getString(R.string.fee), "TradingFee"),
                    FilterMenuItem(context.getString(R.string.fiat_exchange_tab), "Exchange")
                )
            }
            "FUTP" -> {
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.all_cap), "*"),
                    FilterMenuItem(context.getString(R.string.transfer), "PurseTransfer"),
                    FilterMenuItem(context.getString(R.string.fee), "TradingFee"),
                    FilterMenuItem(context.getString(R.string.menu_funding), "Funding"),
                    FilterMenuItem(context.getString(R.string.menu_realized_pnl), "Settlement"),
                    FilterMenuItem(context.getString(R.string.menu_campaign), "Campaign")
                )
            }
            "RWDP" -> {
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.all_cap), "*"),
                    FilterMenuItem(context.getString(R.string.reward_claimed), "RewardClaimed"),
                    FilterMenuItem(context.getString(R.string.spot_fee), "SpotFee"),
                    FilterMenuItem(context.getString(R.string.futures_fee), "FuturesFee")
                )
            }
            "SPMP" -> {
                // The margin and vault lists have no "*" entry, so their first item is the
                // transfer filter.
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.transfer), "PurseTransfer"),
                    FilterMenuItem(context.getString(R.string.trading), "Trading"),
                    FilterMenuItem(context.getString(R.string.fee), "TradingFee"),
                    FilterMenuItem(context.getString(R.string.borrow), "Loan"),
                    FilterMenuItem(context.getString(R.string.repay), "Repay"),
                    FilterMenuItem(context.getString(R.string.interest), "Interest"),
                    FilterMenuItem(context.getString(R.string.liquidate), "Liq")
                )
            }
            "VLTP" -> {
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.transfer), "PurseTransfer"),
                    FilterMenuItem(context.getString(R.string.saving_vault), "Savings"),
                    FilterMenuItem(context.getString(R.string.defi_liquid), "Staking")
                )
            }
            "F2CP_CURRENCY" -> {
                // "F2CP_CURRENCY" uses the short codes "IN", "OUT" and "EX", while the "F2CP" list
                // uses word codes such as "Buy" and "Exchange". The two fiat lists therefore carry
                // different code sets.
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.all_cap), "*"),
                    FilterMenuItem(context.getString(R.string.fiat_deposit_tab), "IN"),
                    FilterMenuItem(context.getString(R.string.fiat_withdraw_tab), "OUT"),
                    FilterMenuItem(context.getString(R.string.fiat_exchange_tab), "EX")
                )
            }
            else -> {
                // Default list for null and any unmatched code. It covers deposits, withdrawals,
                // internal and purse transfers, spot and fiat trading, convert, battle, savings,
                // staking, red packets, campaigns and system deposits or deductions.
                return arrayOf(
                    FilterMenuItem(context.getString(R.string.all_cap), "*"),
                    FilterMenuItem(context.getString(R.string.fiat_deposit_tab), "Deposit"),
                    FilterMenuItem(context.getString(R.string.fiat_withdraw_tab), "Withdraw"),
                    FilterMenuItem(
                        context.getString(R.string.menu_internal_transfer),
                        "InternalTransfer"
                    ),
                    FilterMenuItem(context.getString(R.string.transfer), "PurseTransfer"),
                    FilterMenuItem(context.getString(R.string.menu_spot), "SpotTrading"),
                    FilterMenuItem(
                        context.getString(R.string.menu_buy_and_sell),
                        "FiatTrading"
                    ),
                    FilterMenuItem(context.getString(R.string.fiat_exchange_tab), "Convert"),
                    FilterMenuItem(context.getString(R.string.battle), "Battle"),
                    FilterMenuItem(context.getString(R.string.saving_vault), "Savings"),
                    FilterMenuItem(context.getString(R.string.defi_liquid), "Staking"),
                    FilterMenuItem(context.getString(R.string.red_packet), "RedPacket"),
                    FilterMenuItem(context.getString(R.string.menu_campaign), "Campaign"),
                    FilterMenuItem(
                        context.getString(R.string.menu_system_deposit),
                        "SystemDeposit"
                    ),
                    FilterMenuItem(
                        context.getString(R.string.menu_system_deduction),
                        "SystemDeduction"
                    )
                )
            }
        }
    }

    // 返回账户名称
    fun getConciseAccountTitle(context: Context, purseType: String): String {
        // Short account label. Only "SPMP" and "FUTP" get their own tab strings; every other code,
        // "SPTP" and "F2CP" included, reads as the funding wallet.
        return when (purseType) {
            "SPMP" -> { //杠杆账户
                context.getString(R.string.margin_tab)
            }
            "FUTP" -> { //合约账户
                context.getString(R.string.futures_tab)
            }
            else -> { //默认资金账户
                context.getString(R.string.wallet_funding)
            }
        }
    }

    /**
     * Returns a new mutable list on each call, so a caller can change it without affecting later
     * calls. Each WalletMenuEntity holds a label, a MenuType code and an icon resource, in the
     * order added. "WALLET" and "SPTP" build identical four-item lists, while "RWDP" and unknown
     * codes give an empty list.
     */
    fun getMenuList(type: String): ArrayList<WalletMenuEntity> {
        val menuList: ArrayList<WalletMenuEntity> = ArrayList()
        when (type) {
            "WALLET" -> {
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.fiat_deposit_tab),
                        MenuType.MENU_DEPOSIT.type,
                        R.drawable.icon_wallet_menu_deposit
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.fiat_withdraw_tab),
                        MenuType.MENU_WITHDRAW.type,
                        R.drawable.icon_wallet_menu_withdraw
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.transfer),
                        MenuType.MENU_TRANSFER.type,
                        R.drawable.icon_wallet_menu_transfer
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.menu_internal_transfer),
                        MenuType.MENU_WITHDRAW_INNER.type,
                        R.drawable.icon_wallet_menu_inner
                    )
                )
            }
            "F2CP" -> {
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.buy_sell),
                        MenuType.MENU_BUY_SELL.type,
                        R.drawable.icon_wallet_menu_buy_sell
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.deposit_withdrawal),
                        MenuType.MENU_DEPOSIT_WITHDRAW.type,
                        R.drawable.icon_wallet_menu_deposit_withdraw
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.transfer),
                        MenuType.MENU_TRANSFER.type,
                        R.drawable.icon_wallet_menu_transfer
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.fiat_exchange_tab),
                        MenuType.MENU_EXCHANGE.type,
                        R.drawable.icon_wallet_menu_exchange
                    )
                )

            }
            "SPTP" -> {
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.fiat_deposit_tab),
                        MenuType.MENU_DEPOSIT.type,
                        R.drawable.icon_wallet_menu_deposit
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.fiat_withdraw_tab),
                        MenuType.MENU_WITHDRAW.type,
                        R.drawable.icon_wallet_menu_withdraw
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.transfer),
                        MenuType.MENU_TRANSFER.type,
                        R.drawable.icon_wallet_menu_transfer
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.menu_internal_transfer),
                        MenuType.MENU_WITHDRAW_INNER.type,
                        R.drawable.icon_wallet_menu_inner
                    )
                )
            }
            "SPMP" -> {
                // Borrow and repay reuse the deposit and withdraw icons but carry margin-specific
                // MenuType codes, so only the code tells them apart from deposit and withdraw.
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.borrow),
                        MenuType.MENU_BORROW_COIN.type,
                        R.drawable.icon_wallet_menu_deposit
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.repay),
                        MenuType.MENU_REPAYMENT_COIN.type,
                        R.drawable.icon_wallet_menu_withdraw
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.trading),
                        MenuType.MENU_MARGIN_TRADE.type,
                        R.drawable.icon_wallet_leverage_trade
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.transfer),
                        MenuType.MENU_TRANSFER.type,
                        R.drawable.icon_wallet_menu_transfer
                    )
                )
            }
            "FUTP" -> {
                // Futures trading uses MENU_TRADE, while the margin branch above uses
                // MENU_MARGIN_TRADE under the same trading label.
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.trading),
                        MenuType.MENU_TRADE.type,
                        R.drawable.icon_wallet_menu_trading
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.transfer),
                        MenuType.MENU_TRANSFER.type,
                        R.drawable.icon_wallet_menu_transfer
                    )
                )
            }
            "VLTP" -> {
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.subscribe_savings),
                        MenuType.MENU_SUBSCRIBE_SAVINGS.type,
                        R.drawable.icon_wallet_menu_savings
                    )
                )
                menuList.add(
                    WalletMenuEntity(
                        App.getContext().getString(R.string.subscribe_defi),
                        MenuType.MENU_SUBSCRIBE_DEFI.type,
                        R.drawable.icon_wallet_menu_defi
                    )
                )
            }
        }
        // Empty when no branch matched.
        return menuList
    }

    /**
     * 获取资产操作列表
     */
    fun getAssetItemList(context: Context, type: String): ArrayList<SingleChoiceEntity> {
        // Builds the per-asset action list as SingleChoiceEntity items, each pairing a label with
        // an ItemType code. Every recognized type ends with the finance-record entry. "WALLET",
        // "RWDP" and unknown codes return an empty list.
        val assetList = ArrayList<SingleChoiceEntity>()
        when (type) {
            "SPTP" -> {
                // The spot list is the longest, with eight actions: trading, deposit, withdraw,
                // buy, sell, transfer, internal transfer and finance record.
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.trading),
                        ItemType.TRADE.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.deposit_cap),
                        ItemType.DEPOSIT_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.withdraw_cap),
                        ItemType.WITHDRAW_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.filter_buy),
                        ItemType.BUY_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.filter_sell),
                        ItemType.SELL_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.transfer),
                        ItemType.TRANSFER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.menu_internal_transfer),
                        ItemType.WITHDRAW_INNER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }
            "F2CP" -> {
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.filter_buy),
                        ItemType.BUY_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.filter_sell),
                        ItemType.SELL_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.transfer),
                        ItemType.TRANSFER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.fiat_exchange_tab),
                        ItemType.EXCHANGE_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }

            "F2CP_CURRENCY" -> {
                // Fiat-currency actions use DEPOSIT_FIAT, WITHDRAW_FIAT and EXCHANGE_FIAT instead
                // of the coin variants used under "SPTP" and "F2CP".
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.deposit_fiat),
                        ItemType.DEPOSIT_FIAT.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.withdraw_fiat),
                        ItemType.WITHDRAW_FIAT.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.fiat_exchange_tab),
                        ItemType.EXCHANGE_FIAT.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }

            "FUTP" -> {
                // Futures and margin trading carry their own ItemType codes, FUTURES_TRADE and
                // MARGIN_TRADE, under the same trading label that spot pairs with TRADE. The three
                // trading entries therefore differ only by code.
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.trading),
                        ItemType.FUTURES_TRADE.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.transfer),
                        ItemType.TRANSFER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }
            "SPMP" -> {
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.trading),
                        ItemType.MARGIN_TRADE.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.borrow),
                        ItemType.BORROW_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.repay),
                        ItemType.REPAY_COIN.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.transfer),
                        ItemType.TRANSFER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }
            "VLTP" -> {
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.subscribe_savings),
                        ItemType.SUBSCRIBE_SAVINGS.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.subscribe_defi),
                        ItemType.SUBSCRIBE_DEFI.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.transfer),
                        ItemType.TRANSFER.type,
                    )
                )
                assetList.add(
                    SingleChoiceEntity(
                        context.getString(R.string.finance_record),
                        ItemType.FINANCE_RECORD.type,
                    )
                )
            }
        }
        // Empty when no branch matched.
        return assetList
    }


    /**
     * 获取收益状态icon
     */
    fun getEarningsStatusDrawable(data: DefiEarnings?): Drawable? {
        // A null record gets the transparent background drawable, not null.
        if (data == null) {
            return getDrawable(R.drawable.transparent_bg)
        }
        // Only the exact, case-sensitive status "AlreadyPay" counts as paid. Any other status,
        // null included, takes the tinted failure-icon branch. TextUtils.equals accepts null
        // arguments, so a null status needs no separate check.
        return if (TextUtils.equals(data.status, "AlreadyPay")) {
            getDrawable(R.drawable.icon_state_success)
        } else {
            // Loaded through BasicLibApp's context. If this lookup returns null the function
            // returns null, which is the only path here that yields null.
            val drawable =
                ContextCompat.getDrawable(BasicLibApp.getContext(), R.drawable.failure_48_48)
                    ?: return null
            // mutate() gives the wrapped drawable its own state, so the tint below does not
            // recolor other places that use the same failure icon.
            val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
            // The tint comes from the theme's level-3 title attribute, so the failure icon follows
            // the active theme.
            DrawableCompat.setTint(
                wrapDrawable, AAXTheme.getColor(
                    BasicLibApp.getContext(),
                    R.attr.base_title_level_3
                )
            )
            wrapDrawable
        }
    }

    /**
     * 获取收益状态
     */
    fun getEarningsStatus(context: Context, data: DefiEarnings?): String? {
        // Empty text for a null record, matching the transparent drawable that
        // getEarningsStatusDrawable gives for the same input.
        if (data == null) {
            return ""
        }
        // Same "AlreadyPay" test as getEarningsStatusDrawable, so for a given record the label and
        // the icon agree: issued goes with the success icon, and to-be-released goes with the
        // tinted failure icon.
        return if (TextUtils.equals(data.status, "AlreadyPay")) {
            context.getString(R.string.issued)
        } else {
            context.getString(R.string.to_be_released)
        }
    }


    //获取图片资源
    fun getDrawable(drawableId: Int): Drawable {
        // Resolves through the application context. The `!!` throws NullPointerException if
        // getDrawable returns null, so a caller gets either a Drawable or an exception.
        return App.getContext().getDrawable(drawableId)!!
    }

    /**
     * 收益详情信息
     */
    fun getProfitDetailsString(currencyCode: String?, value: String?): String? {
        // Parses the amount and passes it, with the digit count DigitsUtils reports for the
        // currency, to DoubleUtil.format2DecimalDown. StringUtil.formatMicrometer then formats
        // that string for display. The currency code matters only for the digit count.
        return StringUtil.formatMicrometer(
            DoubleUtil.format2DecimalDown(
                DoubleUtil.parseDouble(value),
                DigitsUtils.getInstance().getCoinDisigts(currencyCode)
            )
        )
    }

    /**
     * 用户年化利率
     */
    fun getInterestRate(data: FinanceEntity?): String {
        // A null entity returns an empty string, not a percentage.
        if (data == null) {
            return ""
        }
        // format2Decimal first normalizes the stored rate, then BigDecimalUtil.mul multiplies it
        // by "100" to turn the fraction into a percentage; for example, a normalized rate of 0.05
        // gives 5.
        val rate: String =
            BigDecimalUtil.mul(DoubleUtil.format2Decimal(data.rate), "100").toString()
        // format2DigitsDown limits the percentage to 2 decimal places before the percent sign is
        // added.
        return DoubleUtil.format2DigitsDown(rate, 2) + "%"
    }

    /**
     * 获取FIO提醒内容
     */
    fun getFioHint(context: Context, enableFio: Boolean, isLoading: Boolean): String? {
        // Loading takes precedence: while a lookup runs, the parsing hint shows no matter what
        // enableFio is. Otherwise the FIO tip shows only when FIO is enabled, and the generic
        // please-enter prompt shows when it is not.
        return if (isLoading) { //查询中
            context.getString(R.string.in_parsing)
        } else {
            if (enableFio) {
                context.getString(R.string.fio_address_tip) //输入FIO获取地址自动填充
            } else {
                context.getString(R.string.please_enter)
            }
        }
    }


    // 返回账户list
    fun getAccountList(context: Context, purseType: String?): ArrayList<SingleChoiceEntity> {
        // Lists the transfer-target accounts for a given account. For "SPTP", "SPMP" or "FUTP" the
        // result holds the other two of these three codes. For null or any other code it holds all
        // three. The second field of each entry is the purse-type code itself, so a selection maps
        // straight back to a code the other methods here accept.
        val accountList = ArrayList<SingleChoiceEntity>()
        // TextUtils.equals accepts null, so a null purseType fails all three checks and reaches
        // the else branch.
        if (TextUtils.equals("SPTP", purseType)) {
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.margin_estimated_balance),
                    "SPMP"
                )
            )
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.futures_account),
                    "FUTP"
                )
            )
        } else if (TextUtils.equals("SPMP", purseType)) {
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.funding_account),
                    "SPTP"
                )
            )
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.futures_account),
                    "FUTP"
                )
            )
        } else if (TextUtils.equals("FUTP", purseType)) {
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.funding_account),
                    "SPTP"
                )
            )
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.margin_estimated_balance),
                    "SPMP"
                )
            )
        } else {
            // Fallback order is funding, then margin, then futures, the same relative order the
            // shorter lists use.
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.funding_account),
                    "SPTP"
                )
            )
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.margin_estimated_balance),
                    "SPMP"
                )
            )
            accountList.add(
                SingleChoiceEntity(
                    context.getString(R.string.futures_account),
                    "FUTP"
                )
            )
        }
        // A new list on each call; it is never empty, since every branch adds at least two
        // entries.
        return accountList
    }

    /**
     * 返回账户
     */
    fun getAccountTitle(context: Context, purseType: String?): String {
        // Only the three codes that getAccountList produces have titles here. Anything else, null
        // included, returns an empty string.
        when (purseType) {
            "SPTP" -> {
                return context.getString(R.string.funding_account)
            }
            "SPMP" -> {
                return context.getString(R.string.margin_estimated_balance)
            }
            "FUTP" -> {
                return context.getString(R.string.futures_account)
            }
            else -> {
                return ""
            }
        }
    }

    // 返回键盘样式
    fun getLineInputType(isMultiLine: Boolean): Int {
        // Multi-line input combines the text class with the multi-line flag by bitwise or.
        // Single-line input uses the plain text class with no flags.
        return if (isMultiLine) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }

}
