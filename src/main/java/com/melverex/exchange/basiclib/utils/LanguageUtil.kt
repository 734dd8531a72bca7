package com.melverex.exchange.basiclib.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LanguageUtil {
    companion object {
        /**
         * The string in simplified Chinese, whatever the app's language: tab tags are matched
         * against the server's zh_CN names.
         */
        fun getStringByCN(context: Context, resId: Int): String {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.SIMPLIFIED_CHINESE)
            return context.createConfigurationContext(configuration).resources.getString(resId)
        }
    }
}
