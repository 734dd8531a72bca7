/*
 * Converts open or closed position data between the PositionInfo and PositionItem models, one
 * object at a time or as a list. Going to PositionItem, the side is derived from the sign of
 * currentQty as a localized string, and the price digits are looked up by symbol. The numeric mark
 * price and risk level become strings, and the reverse conversion parses them back. The reverse
 * direction does not copy funding, bonusID, autoMarginCall or side back. transferList also
 * overwrites each input's settlement currency before converting it.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.PositionItem
import com.evleza.klinelib.util.DoubleUtil

object TransferUtil {
    
    /**
     * convert the data structure
     */
    @JvmStatic
    fun transferBean(oItem: PositionInfo?): PositionItem? {
        if (oItem == null) {
            return null
        }
        val item = PositionItem(oItem.id, oItem.symbol)
        item.base = oItem.baseCurrency
        item.quote = oItem.quoteCurrency
        // The settlement currency is copied only when it is non-empty; otherwise the item keeps
        // the value its constructor set.
        if (!TextUtils.isEmpty(oItem.settlementCurrency)) item.settlementCurrency =
            oItem.settlementCurrency
        val priceDigits = DigitsUtils.getInstance().getPriceDigits(oItem.symbol)
        // The side is a display string from getSide, so it depends on the current locale; for
        // example, a currentQty of "-2" becomes the short label.
        item.side = getSide(oItem.currentQty)
        item.digits = priceDigits
        item.amount = oItem.currentQty
        item.pnl = oItem.pnl
        item.unPnl = oItem.unrealisedPnl
        item.realisedPnl = oItem.realisedPnl
        item.liqPrice = oItem.liquidationPrice
        item.entryPrice = oItem.avgEntryPrice
        item.markPrice = "${oItem.markPrice}"
        item.closePrice = oItem.closePrice
        item.margin = oItem.posMargin
        item.leverage = oItem.leverage
        item.funding = oItem.funding
        item.closeTimestamp = oItem.closeTimestamp
        item.riskLevel = DoubleUtil.format2Decimal(oItem.riskLevel, 1)
        item.takeProfitLever = oItem.takeProfitLever
        item.takeProfitPrice = oItem.takeProfitPrice
        item.takeProfitSource = oItem.takeProfitSource
        item.stopLossLever = oItem.stopLossLever
        item.stopLossPrice = oItem.stopLossPrice
        item.stopLossSource = oItem.stopLossSource
        item.commission = oItem.commission
        item.avgClosedPrice = oItem.avgClosedPrice
        item.closedQty = oItem.closedQty
        item.openPrice = oItem.openPrice
        item.maxMargin = oItem.maxMargin
        item.bonusID = oItem.bonusID
        item.autoMarginCall = oItem.isAutoMarginCall
        item.riskLimit = oItem.riskLimit
        return item
    }

    /**
     * convert data structures
     */
    @JvmStatic
    fun transferBean(oItem: PositionItem?): PositionInfo? {
        if (oItem == null) {
            return null
        }
        val item = PositionInfo()
        item.id = oItem.id
        item.symbol = oItem.symbol
        item.baseCurrency = oItem.base
        item.quoteCurrency = oItem.quote
        item.settlementCurrency = oItem.settlementCurrency
        // The digits are looked up again from DigitsUtils by symbol, not copied from
        // PositionItem.digits.
        item.digit = DigitsUtils.getInstance().getPriceDigits(oItem.symbol)
        item.currentQty = oItem.amount
        item.realisedPnl = oItem.realisedPnl
        item.pnl = oItem.pnl
        item.unrealisedPnl = oItem.unPnl
        item.liquidationPrice = oItem.liqPrice
        item.avgEntryPrice = oItem.entryPrice
        item.posMargin = oItem.margin
        item.leverage = oItem.leverage
        item.markPrice = DoubleUtil.parseDouble(oItem.markPrice)
        item.closePrice = oItem.closePrice
        item.closeTimestamp = oItem.closeTimestamp
        item.riskLevel = DoubleUtil.parseDouble(oItem.riskLevel)
        item.takeProfitLever = oItem.takeProfitLever
        item.takeProfitPrice = oItem.takeProfitPrice
        item.takeProfitSource = oItem.takeProfitSource
        item.stopLossLever = oItem.stopLossLever
        item.stopLossPrice = oItem.stopLossPrice
        item.stopLossSource = oItem.stopLossSource
        item.commission = oItem.commission
        item.avgClosedPrice = oItem.avgClosedPrice
        item.closedQty = oItem.closedQty
        item.openPrice = oItem.openPrice
        item.maxMargin = oItem.maxMargin
        item.riskLimit = oItem.riskLimit
        return item
    }

    /**
     * convert the data structure
     */
    @JvmStatic
    fun transferList(oList: List<PositionInfo>?): MutableList<PositionItem>? {
        // A null or empty input gives null, not an empty list, so callers must handle null.
        if (oList == null || oList.isEmpty()) {
            return null
        }
        var item: PositionItem?
        val list: MutableList<PositionItem> = ArrayList()
        for (oItem in oList) {
            // This mutates the caller's PositionInfo objects, replacing any settlement currency
            // they held with DigitsUtils' value for the symbol.
            oItem.settlementCurrency = DigitsUtils.getInstance()
                .getSettlementCurrency(oItem.symbol)
            item = transferBean(oItem) ?: continue
            list.add(item)
        }
        return list
    }

    /**
     * get order side
     */
    fun getSide(quantity: String): String {
        // The top activity is preferred so that the label resolves with that activity's resources;
        // the application context is used when no activity is tracked.
        val context: Context =
            if (AtomActivityManager.getInstance().topActivity == null) App.getContext() else AtomActivityManager.getInstance().topActivity
        // Only a strictly positive quantity counts as long; "0" and negative quantities both give
        // the short label.
        return if (DoubleUtil.parseDouble(quantity) > 0) {
            context.getString(R.string.future_long)
        } else {
            context.getString(R.string.future_short)
        }
    }
}
