/*
 * Option item whose equality and hash depend only on text.
 */
package com.melverex.exchange.entity

import android.content.Context

data class OptionItemEntity(val valueInt: Int, val valueString: String, val text: String) {
    fun getText(context: Context): String {
        return text
    }

    /**
     * Items with equal text but different valueInt or valueString compare equal, so a set or map
     * keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OptionItemEntity

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

}
