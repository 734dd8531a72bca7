/*
 * Keeps a search history of trade-pair symbols in the MMKV store with ID trade_pair, as one
 * comma-joined string under a single key; saving reads the whole list back, appends, and rewrites
 * the string.
 */
package com.melverex.exchange.utils

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object TradePairMK {
    private const val MK_ID = "trade_pair"
    private val mk: MMKV
        get() = MMKV.mmkvWithID(MK_ID)

    private const val SPLIT_TAG = ","
    private const val SEARCH_HISTORY_KEY = "search_history_key"

    /**
     * Empty, null or already stored symbols are ignored, so entries stay unique and in insertion
     * order; saving A, B, then A again stores "A,B".
     */
    fun saveSearchTradePair(symbol: String?) {
        if (TextUtils.isEmpty(symbol)) {
            return
        }
        val tradePairList = getSearchTradePair()
        if (tradePairList.contains(symbol)) {
            return
        } else {
            tradePairList.add(symbol!!)
        }
        mk.encode(SEARCH_HISTORY_KEY, TextUtils.join(SPLIT_TAG, tradePairList))
    }

    fun getSearchTradePair(): MutableList<String> {
        val pairString = mk.getString(SEARCH_HISTORY_KEY, "")
        if (TextUtils.isEmpty(pairString)) {
            return mutableListOf()
        }
        return if (pairString!!.contains(SPLIT_TAG)) {
            pairString.split(SPLIT_TAG).toTypedArray().toMutableList()
        } else {
            mutableListOf(pairString)
        }
    }

    fun clearSearchTradePair() {
        mk.encode(SEARCH_HISTORY_KEY, "")
    }

}
