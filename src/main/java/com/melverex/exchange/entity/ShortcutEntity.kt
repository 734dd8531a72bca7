/*
 * Describes a home shortcut with icon, localized title, link and key. Equality and hashing use
 * only icon and key, so two entries with different links or text still compare equal. getTitle
 * prefers text and falls back to the language entity's default string.
 */
package com.melverex.exchange.entity

import android.content.Context
import android.text.TextUtils
import java.io.Serializable

data class ShortcutEntity(var icon:String, var languageEntity: LanguageStringEntity, var link:String, var key:String, var hid: String? = "", var text: String?= ""):Serializable{
    /**
     * Builds an instance with empty strings and a blank LanguageStringEntity.
     */
    constructor():this("", LanguageStringEntity(),"","","","")

    var iconResId = 0
    var conditional: Conditional? = null
    var trackingData: TrackingData?=null
    data class Conditional(
        var kyc:String?

    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShortcutEntity
        if (icon != other.icon) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // Mixes the same two fields that equals compares, so equal entries share a hash code.
        result = 31 * result + key.hashCode()
        return result
    }

    fun getTitle(context: Context): String{
        // isEmpty is true for both null and "", so either falls back to the default string.
        if(TextUtils.isEmpty(text)){
            return languageEntity.getDefaultString(context)
        }else{
            return text ?:""
        }
    }


}
