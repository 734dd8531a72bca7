/*
 * Holds bindable state for a one-button dialog: title, content and its gravity, button texts and
 * background, close and top icons, and several flags. Defaults are filled at construction, and
 * UIHook or UIProHook let a host receive submit and close clicks.
 */
package com.melverex.exchange.viewmodel

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.utils.DensityUtil

class OneBtnViewModel : BaseViewModelPro<Any>() {

    val closeCenter = ObservableField(false)
    var closeIcon: ObservableField<Drawable> = ObservableField()
    var topIcon: ObservableField<Drawable> = ObservableField()
    @JvmField
    val dialogTitle = ObservableField<CharSequence>("")

    @JvmField
    val content = ObservableField<CharSequence>("")
    val contentGravity = ObservableField(Gravity.CENTER)
    val againTxt = ObservableField<CharSequence>("")
    val submitTxt = ObservableField<CharSequence>("")

    var submitBg: ObservableField<Drawable> = ObservableField()

    var submitMarginTop: ObservableField<Int> = ObservableField()
    var isCheck: ObservableField<Boolean> = ObservableField(false)
    var submitIsClick: ObservableField<Boolean> = ObservableField(true)
    @JvmField
    var isForce: ObservableField<Boolean> = ObservableField(false)

    /**
     * Runs on construction, so App.getContext() must already be usable; the 17 dp top margin is
     * stored in pixels via DensityUtil.
     */
    init {
        closeIcon.set(ContextCompat.getDrawable(App.getContext(), R.drawable.icon_close_black))
        submitBg.set(ContextCompat.getDrawable(App.getContext(), R.drawable.primary_btn_bg))
        submitMarginTop.set(DensityUtil.dp2px(17))
    }

    interface UIHook {
        fun submitClick(v: View)
    }

    /**
     * Extends UIHook, so a host handling close also implements submit.
     */
    interface UIProHook : UIHook {
        fun closeClick(v: View)
    }
}
