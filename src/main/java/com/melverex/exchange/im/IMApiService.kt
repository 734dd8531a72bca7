/*
 * Keeps one shared IMApi built against the restful base URL, and resetApi rebuilds it so a changed
 * base URL takes effect.
 */
package com.melverex.exchange.im

import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseApi
import com.melverex.exchange.base.BaseUrl

/**
 * The private constructor means only the companion members are used.
 */
class IMApiService private constructor() {
    companion object {
        /**
         * Built on first access to the companion. After resetApi, code that still holds an earlier
         * reference keeps using the old instance.
         */
        @JvmStatic
        var api: IMApi = BaseApi()
            .getRetrofit(
                BaseUrl.getInstance().getBaseUrl(App.getContext())
                    .restfulBaseUrl
            )
            .create(IMApi::class.java)

        @JvmStatic
        fun resetApi() {
            api =
                BaseApi().getRetrofit(
                    BaseUrl.getInstance().getBaseUrl(App.getContext())
                        .restfulBaseUrl
                ).create(IMApi::class.java)
        }
    }
}
