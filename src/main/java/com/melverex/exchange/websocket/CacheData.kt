/*
 * Keeps the last value a subclass parses from text, returned by getCache.
 */
package com.melverex.exchange.websocket

abstract class CacheData<D> {
    var data: D? = null

    abstract fun cache(dataString: String)

    open fun getCache(): D? {
        return data
    }
}
