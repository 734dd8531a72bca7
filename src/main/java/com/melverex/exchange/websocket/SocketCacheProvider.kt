/*
 * Wraps a CacheData: saveCache forwards non-null strings to it, and getCache returns its value, or
 * null if reading throws.
 */
package com.melverex.exchange.websocket

abstract class SocketCacheProvider<T : CacheData<T>> constructor(data: T) {
    protected val data: T = data

    fun saveCache(dataString: String?) {
        dataString?.let { data.cache(it) }
    }

    fun getCache(): T? {
        try {
            return data.getCache()
        } catch (e: Exception) {

        }
        return null
    }
}
