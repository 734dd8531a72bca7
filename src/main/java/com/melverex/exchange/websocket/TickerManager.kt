/*
 * Maintains one shared ticker list built from socket payloads. saveFirstCache queues each payload
 * on an IO dispatcher that runs one task at a time. The first usable payload replaces the cache,
 * and later ones merge into it. The getters read that cache on the caller's thread and return a
 * copy, its JSON, or one entry looked up by symbol.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.utils.ListUtils
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

open class TickerManager {
    companion object {
        /**
         * Lives in the companion, so one cache is shared by all instances and written from IO
         * coroutines, one at a time (cacheDispatcher).
         */
        private var cacheTickers: Tickers? = null
        @OptIn(ExperimentalCoroutinesApi::class)
        private val cacheDispatcher = Dispatchers.IO.limitedParallelism(1)
        private val INSTANCE = TickerManager()

        @JvmStatic
        fun getInstance(): TickerManager {
            return INSTANCE
        }
    }

    fun saveFirstCache(data: String?) {
        data?.let {
            // Parsing and merging happen on the IO dispatcher, one payload at a time, so the cache
            // may not be updated yet when this call returns.
            CoroutineScope(cacheDispatcher).launch {
                try {
                    // Merging starts only once the cache holds a non-empty list; until then each
                    // payload, even one with an empty list, replaces the cache outright.
                    if (hasFirstCacheTickers()) {
                        var tickers = JSON.parseObject(data, Tickers::class.java)
                        if (tickers != null && tickers.tickers != null) {
                            tickers.tickers?.forEach { socket ->
                                var index = cacheTickers?.tickers?.indexOf(socket)
                                if (index != null) {
                                    if (index >= 0) {
                                        cacheTickers?.tickers?.set(index, socket)
                                    } else {
                                        cacheTickers?.tickers?.add(socket)
                                    }
                                }
                            }
                        }
                    } else {
                        var tickers = JSON.parseObject(data, Tickers::class.java)
                        // If parsing yields null, the cache becomes null and the next payload
                        // replaces it again.
                        cacheTickers = tickers
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


    }

    private fun hasFirstCacheTickers() = cacheTickers != null && cacheTickers?.tickers != null && cacheTickers?.tickers!!.isNotEmpty()

    fun getFirstCacheTickers(): Tickers? {
        return if (hasFirstCacheTickers()) {
            cacheTickers?.copy()
        } else null
    }

    fun getFirstCache(): String? {
        try {
            // Builds the copy twice, once to test for null and once to serialize; a serialization
            // error also yields null.
            return if (getFirstCacheTickers() == null) {
                null
            } else {
                return JSON.toJSONString(getFirstCacheTickers())
            }
        } catch (e: Exception) {
            return null
        }
    }

    fun getCacheFP(symbol: String): CoinListWebSocket? {
        return try {
            val fpSocket = CoinListWebSocket(symbol)
            var list = ListUtils.checkFpList(getFirstCacheTickers()?.tickers)
            // A symbol not in the list gives index -1, whose get throws; the exception is caught,
            // so the result is null.
            var index = list.indexOf(fpSocket)
            list.get(index)
        } catch (e: Exception) {
            null
        }
    }
}
