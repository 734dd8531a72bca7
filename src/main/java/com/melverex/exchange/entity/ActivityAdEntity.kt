/*
 * Describes an ad banner whose photo and link are localized strings, with a frequency value
 * compared against the companion constants; identity rests on _id alone.
 */
package com.melverex.exchange.entity

import android.content.Context

class ActivityAdEntity(
    val _id: String = "",
    val photo: LanguageStringEntity?=null,
    val link: LanguageStringEntity?=null,
    val frequency: String = "",//一次 / 一天 / 3天
    var name: String? = null
) {
    companion object{
        const val FREQUENCY_ONCE = "once"
        const val FREQUENCY_EVERYDAY = "1d"
        const val FREQUENCY_THREE_DAY = "3d"
    }

    fun getPhotoUrl(context: Context?):String{
        // Without a context, this falls back to the zh_CN field; a null photo yields the text
        // "null" from toString.
        if (context != null && photo != null) return photo.getString(context)
        return photo?.zh_CN.toString()
    }

    fun getLinkUrl(context: Context?):String{
        if (context != null && link != null) return link.getString(context)
        return link?.zh_CN.toString()
    }

    /**
     * Only _id is compared, so ads with equal ids count as duplicates whatever their other fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivityAdEntity

        if (_id != other._id) return false

        return true
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }

}
