/*
 * Holds per-language tag lists and returns the one that matches a context's language. Gson maps
 * the en-US, zh-CN and zh-TW keys onto the three fields.
 */
package com.melverex.exchange.entity

import android.content.Context
import com.melverex.exchange.utils.LocaleUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpotTag(
    @SerializedName("en-US")
    val en_US: List<SpotTagItem>?,
    @SerializedName("zh-CN")
    val zh_CN: List<SpotTagItem>?,
    @SerializedName("zh-TW")
    val zh_TW: List<SpotTagItem>?
) : Serializable {

    fun getNameByLocale(context: Context?): List<SpotTagItem>? {
        // With no context the language cannot be read, so English is returned.
        if (context == null) {
            return en_US
        }
        val langTag = LocaleUtil.getLangTag(context)
        return when {
            langTag.equals("zh-CN", true) -> {
                zh_CN
            }
            // zh-HK also gets the Traditional Chinese list. Matching ignores case, and any other
            // tag, plain "zh" included, falls back to English.
            langTag.equals("zh-TW", true) ||
                    langTag.equals("zh-HK", true) -> {
                zh_TW
            }
            else -> {
                en_US
            }
        }
    }
}
