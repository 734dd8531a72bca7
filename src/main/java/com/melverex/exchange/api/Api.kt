package com.melverex.exchange.api

import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseApi
import com.melverex.exchange.base.BaseUrl

/**
 * The Retrofit ApiService (RxJava calls) on the REST base URL of the current domain. Built on
 * first use; DomainResp.setDomain calls resetApi after a domain change.
 */
object Api {
    private var apiServiceJava: ApiService = create()

    private fun create(): ApiService =
        BaseApi().getRetrofit(BaseUrl.getInstance().getBaseUrl(App.getContext()).restfulBaseUrl)
            .create(ApiService::class.java)

    val apiService: ApiService
        @JvmName("apiServiceValue") get() = apiServiceJava

    @JvmStatic
    fun getApiService(): ApiService = apiServiceJava

    /**
     * Rebuilds the service from the current base URL; later calls get the new instance.
     */
    @JvmStatic
    fun resetApi() {
        apiServiceJava = create()
    }
}
