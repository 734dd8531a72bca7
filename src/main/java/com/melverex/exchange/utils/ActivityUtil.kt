package com.melverex.exchange.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.common.ARouterPath
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.events.FutureTradePairEvent
import com.melverex.exchange.events.OpenTradeEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.events.SpotTradePairEvent
import com.melverex.exchange.trade.events.MarginTradePairEvent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Navigation helpers. The trade helpers bring MainActivity to the front (closing the screens
 * above it) on its trade tab (2: spot and margin, 3: futures), with the pair preselected when one
 * is given. Each helper can also be called with the context as first argument.
 */

private const val TAB_TRADE = 2
private const val TAB_FUTURES = 3

/**
 * Back to the existing MainActivity, closing every screen above it (or a new one).
 */
fun Activity.toMainActivity() {
    startActivity(
        Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}

private fun Context.toMainTab(page: Int) {
    if (this !is MainActivity) {
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("page", page)
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(page))
}

/**
 * The spot page of the trade tab; with base and quote (e.g. "BTC", "USDT") on that pair, on the
 * buy or sell side.
 */
@JvmOverloads
fun Context.toSpotTrade(base: String? = "", quote: String? = "", isBuy: Boolean = true) {
    RxBus.getInstance().postSticky(OpenTradeEvent(1))
    if (!base.isNullOrEmpty() && !quote.isNullOrEmpty()) {
        RxBus.getInstance().postSticky(SpotTradePairEvent(base + quote, isBuy))
    }
    toMainTab(TAB_TRADE)
}

@JvmName("toSpotTradeWith")
@JvmOverloads
fun toSpotTrade(context: Context, base: String? = "", quote: String? = "", isBuy: Boolean = true) =
    context.toSpotTrade(base, quote, isBuy)

/**
 * The margin page of the trade tab, as toSpotTrade.
 */
@JvmOverloads
fun Context.toMarginTrade(base: String? = "", quote: String? = "", isBuy: Boolean = true) {
    RxBus.getInstance().postSticky(OpenTradeEvent(2))
    if (!base.isNullOrEmpty() && !quote.isNullOrEmpty()) {
        RxBus.getInstance().postSticky(MarginTradePairEvent(base + quote, isBuy))
    }
    toMainTab(TAB_TRADE)
}

@JvmName("toMarginTradeWith")
@JvmOverloads
fun toMarginTrade(context: Context, base: String? = "", quote: String? = "", isBuy: Boolean = true) =
    context.toMarginTrade(base, quote, isBuy)

/**
 * The futures tab; with base and quote on that contract (symbol base + quote + "FP").
 */
@JvmOverloads
fun Context.toFutureTrade(base: String? = "", quote: String? = "") {
    if (!base.isNullOrEmpty() && !quote.isNullOrEmpty()) {
        RxBus.getInstance().send(RxCodeConstants.EVENT_GO_FUTURE_TRADE, FutureTradePairEvent("$base${quote}FP", true))
    }
    toMainTab(TAB_FUTURES)
}

@JvmName("toFutureTradeWith")
@JvmOverloads
fun toFutureTrade(context: Context, base: String? = "", quote: String? = "") =
    context.toFutureTrade(base, quote)

/**
 * Transfer between the user's own accounts for the coin code, from the account type fromType
 * (e.g. "SPTP"; the whole wallet's "WALLET" moves from Funding) to the first other of Funding,
 * Futures and Margin that can hold the coin.
 */
fun toTransferAct(context: Context, fromType: String, code: String) {
    val from = if (fromType == "WALLET") "SPTP" else fromType
    ARouter.getInstance().build(ARouterPath.TransferAty)
        .withString("code", code)
        .withString("fromType", from)
        .withString("toType", arrayOf("SPTP", "FUTP", "SPMP").firstOrNull { it != from && XmlBindingUtils.canTransfer(code, it) })
        .navigation(context)
}

/**
 * Transfer of the coin code to another user of the exchange.
 */
fun toInnerAct(context: Context, code: String) {
    ARouter.getInstance().build(ARouterPath.TransferInnerAct)
        .withString("code", code)
        .navigation(context)
}

/**
 * The take-profit / stop-loss details of a futures order. Nothing opens without a context or an
 * order.
 */
fun Context?.toStopLimitDetailActivity(order: FutureOrder?) {
    if (this == null || order == null) return
    ARouter.getInstance().build(ARouterPath.StopLimitDetailAct)
        .withSerializable("bundle_key_item_date", order)
        .navigation(this)
}

/**
 * The system's notification settings of this app.
 */
fun Context.toOpenNotificationSetting() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@JvmName("toOpenNotificationSettingWith")
fun toOpenNotificationSetting(context: Context) = context.toOpenNotificationSetting()

/**
 * The identity-verification overview, reused if it is open; needShowDialog asks it to show the
 * result dialog of a verified level.
 */
fun Activity.toKycEntranceAct(needShowDialog: Boolean) {
    ARouter.getInstance().build(ARouterPath.KycEntranceAty)
        .withBoolean("needShowDialog", needShowDialog)
        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .navigation(this)
}
