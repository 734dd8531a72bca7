/*
 * Maps a tab or order-type index to the analytics event name for that screen element. Each
 * function covers a fixed range starting at 0, and any other index gives an empty string.
 * KochavaManager.event returns early on an empty string, so an unknown index sends nothing.
 */
package com.melverex.exchange.utils

object KochavaHelper {
    /**
     * Home 中 Tab 的埋点事件
     */
    @JvmStatic
    fun getHomeActivityTabEvent(selectIndex: Int): String =
        when (selectIndex) {
            // Index 0 to 4 follow the home tab order. For example, 2 gives "tab_trade" and 5 gives
            // "".
            0 -> "tab_hm"
            1 -> "tab_mkt"
            2 -> "tab_trade"
            3 -> "tab_wallet"
            4 -> "tab_acc"
            else ->  ""
        }
    /**
     * Trade 中 tab 的埋点事件
     */
    @JvmStatic
    fun getTradeTabEvent(selectIndex: Int): String =
        when (selectIndex) {
            // Only three trade tabs are mapped, so index 3 and above give no event.
            0 -> "td_spot"
            1 -> "td_futures"
            2 -> "td_fiat"
            else ->   ""
        }

    /**
     * OTC tab 的埋点事件
     */
    @JvmStatic
    fun getOtcTabEvent(selectIndex: Int): String =
        when (selectIndex) {
            // Two OTC tabs: 0 is "td_otctrading" and 1 is "td_fastbuy".
            0 -> "td_otctrading"
            1 -> "td_fastbuy"
            else ->   ""
        }

    /** Future order type tab
     */
    @JvmStatic
    fun getFutureOrderTypeEvent(selectIndex: Int): String =
        when (selectIndex) {
            // Futures and spot use the same four-slot order (limit, market, stop-limit,
            // stop-market), so the same index means the same order type in both functions.
            0 -> "td_futuresorder_limit"
            1 -> "td_futuresorder_mkt"
            2 -> "td_futuresorder_stplimit"
            3 -> "td_futuresorder_stpmkt"
            else ->   ""
        }

    /** Spot order type tab
     */
    @JvmStatic
    fun getSpotOrderTypeEvent(selectIndex: Int): String =
        when (selectIndex) {
            0 -> "td_spotorder_limit"
            1 -> "td_spotorder_mkt"
            2 -> "td_spotorder_stplimit"
            3 -> "td_spotorder_stpmkt"
            else ->   ""
        }

    /**
     * market 中 Tab 的埋点事件
     */
    @JvmStatic
    fun getMarketTabEvent(selectIndex: Int): String =
        when (selectIndex) {
            // Index 0 is the favourites tab, and 1 to 4 follow the listed market tabs.
            0 -> "mkt_fav"
            1 -> "mkt_btc"
            2 -> "mkt_eth"
            3 -> "mkt_usdt"
            4 -> "mkt_defi"
            else ->  ""
        }
}
