/*
 * Holds one lazily created PullLazyClient and exposes it through a Kotlin API and a Java API. Both
 * are built on that same client, so they share its caches and wait queues.
 */
package com.melverex.exchange.utils.lazy

import com.melverex.exchange.utils.lazy.impl.PullApiImpl
import com.melverex.exchange.utils.lazy.impl.PullApiJavaImpl
import com.melverex.exchange.utils.lazy.interfaces.IPullApi
import com.melverex.exchange.utils.lazy.interfaces.IPullApiJava

object PullLazyManager {
    internal val mPullClient: PullLazyClient by lazy {
        PullLazyClient()
    }

    private val pullLazyApi: IPullApi by lazy {
        PullApiImpl(mPullClient)
    }

    private val pullLazyApiJava: IPullApiJava by lazy {
        PullApiJavaImpl(mPullClient)
    }

    fun initFetch() {
        mPullClient.initFetch()
    }

    /**
     * The getter is given its own JVM name so it does not clash with getService() below, which
     * returns the same object.
     */
    @get:JvmName("service")
    val service: IPullApi get() = pullLazyApi

    fun getService(): IPullApi {
        return pullLazyApi
    }

    fun getJavaService(): IPullApiJava {
        return pullLazyApiJava
    }

    fun clear() {
        mPullClient.clear()
    }
}
