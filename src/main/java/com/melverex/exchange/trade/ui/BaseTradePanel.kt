/*
 * Defines what a trade input panel must do. Callers push balances, the base and quote pair, order
 * type, prices, quantity, side and visibility flags into the panel, and the panel reports user
 * edits back through the optional listener.
 */
package com.melverex.exchange.trade.ui

import com.melverex.exchange.entity.Balances

abstract class BaseTradePanel {

    /**
     * Stays null until a caller assigns it; nothing in this class sets it.
     */
    var listener: PanelListener? = null

    abstract fun setBalances(bBalances: Balances?, qBalances: Balances?)
    abstract fun setSetBaseQuote(base: String, quote: String)
    abstract fun updateOrderType(orderType: Int)
    abstract fun updatePrice(price: String, symbol: String)
    abstract fun resetPairData()
    abstract fun resetInputField()
    abstract fun updateQuantity(quantity: String)
    abstract fun updateIsBuy(isBuy: Boolean)
    abstract fun updateTriggerPrice(price: String)
    abstract fun hasFocus(): Boolean
    abstract fun clearPrice()
    abstract fun setSavQuantityHint(hint: String)
    abstract fun setSavOrderTotalHint(hint: String)
    abstract fun setSavOrderTotalText(orderTotal: String)
    abstract fun isPriceEmpty(): Boolean
    abstract fun updateMarketPrice(price: Double)
    abstract fun changeCurrency()
    abstract fun setFirstBidAsk(bid1: Double, ask1: Double)
    abstract fun setTriggerPriceVisibility(isShow: Boolean)
    abstract fun setMarketPriceShow(isMarketPrice: Boolean)

    /**
     * Receives edits from a panel. onChange carries price, quantity, trigger price and total,
     * onChangeQuantityForTotal carries the same values without the trigger price, and both pass
     * needToast through as a flag.
     */
    interface PanelListener {
        fun onChange(price: String, quantity: String, triggerPrice: String, total: String, needToast: Boolean)
        fun onChangeQuantityForTotal(price: String, quantity: String, total: String, needToast: Boolean)
    }
}
