/*
 * Turns a sort selector code into one ListUtils.sort call on the coin list, naming fields under
 * each bean's data property. Every odd code passes false and the next even code passes true for
 * the same field, so each pair gives the two directions of one key. Codes outside 1 to 8 leave the
 * list untouched. The method returns nothing, so any change reaches the caller only through the
 * list passed in.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.entity.CoinAdapterWrappedBean

import kotlin.jvm.JvmStatic

class SpotSortHandler{
    companion object{
        @JvmStatic
        fun sortCoinList(sortType: Int, list: List<CoinAdapterWrappedBean>) {
            // 1/2: 按币对名称，3/4: 按成交量，5/6: 按价格，7/8: 按涨跌幅
            when (sortType) {
                1 -> {
                    // The name sort passes two fields, base and then quote. The other sorts pass
                    // one field each.
                    ListUtils.sort(list, "data", false, "base", "quote")
                }
                2 -> {
                    ListUtils.sort(list, "data", true, "base", "quote")
                }

                3 -> {
                    ListUtils.sort(list, "data", false, "volume")
                }

                4 -> {
                    ListUtils.sort(list, "data", true, "volume")
                }

                5 -> {
                    ListUtils.sort(list, "data", false, "close")
                }

                6 -> {
                    ListUtils.sort(list, "data", true, "close")
                }

                7 -> {
                    ListUtils.sort(list, "data", false, "change")
                }

                8 -> {
                    ListUtils.sort(list, "data", true, "change")
                }
            }
        }
    }
}
