/*
 * Holds the bindable icon and texts for a two-button confirmation dialog and declares the callback
 * interfaces its host implements.
 */
package com.melverex.exchange.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.melverex.exchange.base.BaseViewModelPro

/**
 * 二次确认弹窗
 */
class TwoBtnViewModel : BaseViewModelPro<Any>() {

    val topIcon = ObservableField<Drawable>()
    @JvmField
    val dialogTitle = ObservableField<String>("")
    @JvmField
    val content = ObservableField<String>("")
    @JvmField
    val leftBtnTxt = ObservableField<String>("")
    @JvmField
    val rightBtnTxt = ObservableField<String>("")

    /**
     * Unlike UIHook, this adds a close action and its click callbacks receive no View.
     */
    interface UIWinkHook {
        fun closeDialog()
        fun leftBtnClick()
        fun rightBtnClick()
    }

    interface UIHook {
        fun leftBtnClick(v: View)
        fun rightBtnClick(v: View)
    }
}
