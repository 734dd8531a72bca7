/*
 * Holds the string keys under which app settings are stored, such as the night mode flag, the
 * follow-system flag, trading pair data, last selections and new user bonus data; AAXTheme reads
 * the two theme flags through CommonMK.
 */
package com.melverex.exchange.basiclib.common

/**
 * @Description:
 * 配置相关key 字段
 */
interface AppConstants {

    object SPKey{

        const val NIGHT_STATUS :String ="night_status"//是否是暗黑模式

        const val SYS_DAY_NIGHT_STATUS :String = "sys_day_night_status"//是否自动跟随系统切换暗黑模式

        const val TRADING_PAIR_VERSION :String ="trading_pair_version"//交易对的信息

        /**
         * Last selection keys are kept apart for spot, margin and future.
         */
        const val SPOT_SELECT_LAST :String = "spot_select_last"

        const val MARGIN_SELECT_LAST :String = "margin_select_last"

        const val FUTURE_SELECT_LAST :String = "future_select_last"

        const val NEW_USER_BONUS :String = "new_user_bonus" //新用户奖励信息

        const val GIFT_NEW_USER = "gift_new_user"

        const val PUSH_LANGUAGE_LAST = "push_language_last"

    }


}
