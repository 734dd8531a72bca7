/*
 * Holds one text in twelve language variants, filled by Gson from JSON keys such as "zh-CN" or
 * "es-LA". getString passes straight through to getDefaultString, which matches the tag from
 * LocaleUtil against those same keys. A matched but empty variant yields the English field, so a
 * missing translation shows English rather than nothing.
 */
package com.melverex.exchange.entity

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.utils.LocaleUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The last four fields are typed nullable, unlike the first eight, so their branches below handle
 * null as well as empty.
 */
data class LanguageStringEntity(
    @SerializedName("en-US")
    var en_US: String = "",
    @SerializedName("zh-CN")
    var zh_CN: String = "",
    @SerializedName("zh-TW")
    var zh_TW: String = "",
    @SerializedName("ko-KR")
    var ko_KR: String = "",
    @SerializedName("ru-RU")
    var ru_Ru: String = "",
    @SerializedName("ja-JP")
    var ja_JP: String = "",
    @SerializedName("vi-VN")
    var vi_VN: String = "",
    @SerializedName("tr-TR")
    var tr_TR: String = "",
    @SerializedName("id-ID")
    var id_ID: String? = "",
    @SerializedName("pt-BR")
    var pt_BR: String? = "",
    @SerializedName("fr-FR")
    var fr_FR: String? = "",
    @SerializedName("es-LA")
    var es_LA: String? = ""

) : Serializable {

    fun getString(context: Context): String {

        var result = getDefaultString(context)

        return result
    }

    // Picks the text for the current language tag, falling back to English when it is empty
    fun getDefaultString(context: Context): String {
        val tag = LocaleUtil.getLangTag(context)
        // Stays empty when the tag matches none of the twelve keys, so an unknown language returns
        // this empty text, not English.
        var text = ""
        // TextUtils.equals is exact and case-sensitive, so a tag like "zh-cn" or plain "en" falls
        // through every branch; the en-US branch has no fallback.
        if (TextUtils.equals(tag, "zh-CN")) {
            //中文简体
            text = if (TextUtils.isEmpty(zh_CN)) en_US else zh_CN
        } else if (TextUtils.equals(tag, "zh-TW")) {
            //中文繁体
            text = if (TextUtils.isEmpty(zh_TW)) en_US else zh_TW
        } else if (TextUtils.equals(tag, "en-US")) {
            // 英语
            text = en_US
        } else if (TextUtils.equals(tag, "ko-KR")) {
            //韩语
            text = if (TextUtils.isEmpty(ko_KR)) en_US else ko_KR
        } else if (TextUtils.equals(tag, "ru-RU")) {
            // 俄语
            text = if (TextUtils.isEmpty(ru_Ru)) en_US else ru_Ru
        } else if (TextUtils.equals(tag, "ja-JP")) {
            //日语
            text = if (TextUtils.isEmpty(ja_JP)) en_US else ja_JP
        } else if (TextUtils.equals(tag, "vi-VN")) {
            //越南
            text = if (TextUtils.isEmpty(vi_VN)) en_US else vi_VN
        } else if (TextUtils.equals(tag, "tr-TR")) {
            //土耳其语
            text = if (TextUtils.isEmpty(tr_TR)) en_US else tr_TR
        } else if (TextUtils.equals(tag, "id-ID")) {
            //印尼
            if (TextUtils.isEmpty(id_ID)) return en_US
            // TextUtils.isEmpty counts null as empty, so a null or blank id_ID has already
            // returned en_US above; e.g. tag "id-ID" with id_ID = null gives en_US.
            text = id_ID ?: text
        } else if (TextUtils.equals(tag, "pt-BR")) {
            //葡萄牙语
            if (TextUtils.isEmpty(pt_BR)) return en_US
            text = pt_BR ?: text
        } else if (TextUtils.equals(tag, "fr-FR")) {
            //法国
            if (TextUtils.isEmpty(fr_FR)) return en_US
            text = fr_FR ?: text
        } else if (TextUtils.equals(tag, "es-LA")) {
            //西班牙语
            if (TextUtils.isEmpty(es_LA)) return en_US
            text = es_LA ?: text
        }

        // The first eight branches always assign here, while the nullable four return early when
        // their text is missing.
        return text
    }


}
