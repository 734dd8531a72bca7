/*
 * Keeps one Retrofit service for the REST base URL, built on first use of the object and rebuilt
 * by resetApi.
 */
package com.melverex.exchange.api

import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseApiKT
import com.melverex.exchange.base.BaseUrl

object APIKT {
    private var apiServiceKt : APIKTService

    init {
        apiServiceKt = BaseApiKT().getRetrofit(BaseUrl.getInstance().getBaseUrl(App.getContext()).restfulBaseUrl).create(APIKTService::class.java)
    }

    /**
     * Rebuilds from the current base URL; references taken earlier keep the old service.
     */
    fun resetApi() {
        apiServiceKt = BaseApiKT().getRetrofit(BaseUrl.getInstance().getBaseUrl(App.getContext()).restfulBaseUrl).create(APIKTService::class.java)
    }

    /**
     * Renames the JVM getter so it does not clash with getService().
     */
    @get:JvmName("service")
    val service: APIKTService get() = apiServiceKt

    fun getService():APIKTService {
        return apiServiceKt
    }

}
