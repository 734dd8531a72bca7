/*
 * Holds one banner whose text, photo, link and link label are each given per language. Each getter
 * picks the language through LanguageStringEntity when a Context is given, and uses the zh_CN
 * value when it is not. Equality and hashing use _id alone.
 */
package com.melverex.exchange.entity

import android.content.Context

class BannerEntity(
    val _id: String = "",
    val text: LanguageStringEntity? = null,
    val photo: LanguageStringEntity? = null,
    val link: LanguageStringEntity? = null,
    val linkText: LanguageStringEntity? =null,
    val deepLink : String?,
    val active:Boolean = true,
    val sort:Int = 0,
    var name:String? = null
) {
    /**
     * This constructor leaves _id empty, so all banners built this way are equal to each other.
     */
    constructor(text:LanguageStringEntity? = null, link:LanguageStringEntity? = null):
            this("", text, null, link, null,null)

    fun getDefaultText(context: Context?):String? {
        // With no context, a missing text or zh_CN value becomes the string "null" through the
        // null-safe toString, not null.
        if(context==null) return text?.zh_CN.toString()
        return text?.getDefaultString(context)
    }

    fun getBannerLinkText(context: Context?) : String? {
        if(context == null) return linkText?.zh_CN.toString()
        return linkText?.getString(context)
    }

    fun getPhotoUrl(context: Context?):String? {
        if(context == null) return photo?.zh_CN.toString()
        return photo?.getString(context)
    }

    fun getLinkUrl(context: Context?):String? {
        if(context == null) return link?.zh_CN.toString()
        return link?.getString(context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BannerEntity

        if (_id != other._id) return false

        return true
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }
}
