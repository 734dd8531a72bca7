/*
 * Holds the left/right order layout choice in an observable, starting from the stored
 * layout_is_left flag (true when unset), and saves it only when the user confirms.
 */
package com.melverex.exchange.trade.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.toMainActivity

class LayoutSettingsViewModel : BaseViewModelPro<Any>() {

    private val isLayoutLeft = ObservableBoolean(
            AppMk.getInstance().getBooleanValue("layout_is_left", true)
    )

    fun isLayoutLeft(): ObservableBoolean {
        return isLayoutLeft
    }

    fun onCheckLayout(isLeft: Boolean) {
        // Only the in-memory observable changes here; storage is not touched until onConfirm.
        isLayoutLeft.set(isLeft)
    }

    fun onConfirm(context: Context) {
        AppMk.getInstance().setBooleanValue("layout_is_left", isLayoutLeft.get())
        // Notify subscribers that the layout setting was saved
        RxBus.getInstance().send(RxCodeConstants.EVENT_ORDER_LAYOUT, true)
        (context as Activity).toMainActivity()
    }
}
