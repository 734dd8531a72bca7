/*
 * Holds observable values for data binding: a night-mode support flag, layout width and height,
 * and a follow-tip visibility flag, starting at false or zero.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.melverex.exchange.base.BaseViewModelPro

class DarkLightViewModel : BaseViewModelPro<Any>() {
    val nightModeSupport = ObservableBoolean()
    val mLayoutWidth = ObservableFloat()
    val mLayoutHeight = ObservableFloat()
    val isShowFollowTip = ObservableBoolean(false)
}
