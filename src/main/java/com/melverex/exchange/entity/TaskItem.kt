/*
 * Serializable task entry with a localized description, reward text and button label, plus finish
 * and enable flags carried as strings and an optional deep link; the two status helpers turn those
 * strings into booleans.
 */
package com.melverex.exchange.entity

import android.text.TextUtils
import java.io.Serializable

data class TaskItem(
    var desc: LanguageStringEntity?,
    var rewardDesc: LanguageStringEntity?,
    var btnName: LanguageStringEntity?,
    var finish: String?,
    var enable: String?,
    var deepLink: String?,
) : Serializable {

    /**
     * TextUtils.equals accepts nulls, so this is true only when finish is exactly "true"; null,
     * "True" or "1" give false.
     */
    fun statusFinish(): Boolean {
        return TextUtils.equals(finish, "true")
    }

    /**
     * Same rule as statusFinish, applied to enable.
     */
    fun statusEnable(): Boolean {
        return TextUtils.equals(enable, "true")
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskItem) return false

        if (desc != other.desc) return false
        if (rewardDesc != other.rewardDesc) return false
        if (btnName != other.btnName) return false
        if (finish != other.finish) return false
        if (enable != other.enable) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = desc?.hashCode() ?: 0
        result = 31 * result + (rewardDesc?.hashCode() ?: 0)
        result = 31 * result + (btnName?.hashCode() ?: 0)
        result = 31 * result + (finish?.hashCode() ?: 0)
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }
}
