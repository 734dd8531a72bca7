/*
 * Keeps one process-wide set of bid and ask maps, each keyed by a Double and stored under an event
 * string. saveCache clears both sides whenever the event changes, so only one event's maps are
 * held at a time. getBidMap and getAskMap return those stored maps themselves, not copies.
 */
package com.melverex.exchange.websocket

import com.melverex.exchange.entity.BAItem
import java.util.concurrent.ConcurrentHashMap

class OrderBookDataManager {
    companion object {
        private val INSTANCE = OrderBookDataManager()

        @JvmStatic
        fun getInstance(): OrderBookDataManager {
            return INSTANCE
        }
    }

    private var event: String? = null
    private val allBid = ConcurrentHashMap<String,ConcurrentHashMap<Double, BAItem>>()
    private val allAsk = ConcurrentHashMap<String,ConcurrentHashMap<Double, BAItem>>()

    private val mapBid = ConcurrentHashMap<Double, BAItem>()
    private val mapAsk = ConcurrentHashMap<Double, BAItem>()

    fun getBidMap(event:String): ConcurrentHashMap<Double, BAItem>? {
        return allBid[event]
    }

    fun getAskMap(event:String): ConcurrentHashMap<Double, BAItem>? {
        return allAsk[event]
    }

    /**
     * Leaves event unchanged, so a later save for the same event refills both sides without
     * clearing them again.
     */
    fun reset() {
        allBid.clear()
        allAsk.clear()
    }

    fun saveCache(event:String,bids:ConcurrentHashMap<Double, BAItem>?, asks: ConcurrentHashMap<Double, BAItem>?) {
        if (event != this.event) { // 不是同一个订阅
            reset()
            this.event = event
        }

        // Only the first non-null map for an event is copied in: saveCache("a", b1, a1) followed
        // by saveCache("a", b2, null) keeps b1, while saveCache("b", ...) clears everything held
        // for "a" first.
        if (bids != null && !allBid.containsKey(event)) {
            allBid[event] = ConcurrentHashMap()
            allBid[event]!!.putAll(bids)
        }
        if (asks != null && !allAsk.containsKey(event)) {
            allAsk[event] = ConcurrentHashMap()
            allAsk[event]!!.putAll(asks)
        }
    }

    private fun hasCache(): Boolean {
        return mapAsk.isEmpty() && mapBid.isEmpty()
    }
}
