/*
 * Serializable tutorial state plus new-user dialog settings.
 */
package com.melverex.exchange.entity

import java.io.Serializable

data class UserTutorial(
    var tutorial: TutorialItem? = null,
    var disableNewUserDialogs: String? = "true", // 禁用弹窗
    var dialogReward: String?, // 奖励
    var dialogLink: String?, // 链接
    var newUser: String?  // 是否为新用户
): Serializable
