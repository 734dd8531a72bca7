/*
 * Serializable task record with localized texts and sub-tasks; allFinish reduces the status code
 * to a completion flag.
 */
package com.melverex.exchange.entity

import android.text.TextUtils
import java.io.Serializable

data class NewUserTask(
    var title: LanguageStringEntity?,
    var rewardDesc: LanguageStringEntity?,
    var subTasks: List<TaskItem>,
    var status: String?,
    var postBtn: LanguageStringEntity?
) : Serializable {

    /**
     * True when status is "1", "3" or "4".
     */
    fun allFinish(): Boolean {
        // A null status never matches these literals, so it yields false, as does "2" or any other
        // code.
        return TextUtils.equals(status, "1") ||
            TextUtils.equals(status, "3") ||
            TextUtils.equals(status, "4")
    }
}
