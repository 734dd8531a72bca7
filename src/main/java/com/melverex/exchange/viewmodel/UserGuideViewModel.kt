/*
 * Records whether the user picked the newbie path on the guide screen. On completion it stores a
 * user version, opens the matching start screen and marks the guide page as shown.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.WebPageUtil.goConciseVersion
import com.alibaba.android.arouter.launcher.ARouter

class UserGuideViewModel : BaseViewModelPro<IHook>() {

    /**
     * true is newbie
     */
    var isNovice = ObservableBoolean(true)

    fun selectUser(isNewbie: Boolean) {
        isNovice.set(isNewbie)
    }

    fun complete() {
        mHook?.goBack()
    }

    fun complete(context: Context) {
        // Novice sets version 1 and opens the concise web page; otherwise version 0 and the main
        // activity route.
        if (isNovice.get()) {
            AppMk.getInstance().userVersion = 1
            goConciseVersion(context as Activity)
        } else {
            AppMk.getInstance().userVersion = 0
            ARouter.getInstance().build("/activity/mainActivity").navigation(context)
        }
        // Runs after either branch has started navigation, so the guide is flagged as shown
        // whichever path was chosen.
        AppMk.getInstance().setShownGuideUserPage()
        if (context is Activity) {
            context.finish()
        }
    }
}
