/*
 * Holds view state for a spot detail order tab as one observable flag.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean

import com.melverex.exchange.base.BaseViewModelPro

class SpotDetailOrderTabViewModel : BaseViewModelPro<Any>() {
    // 是否支持杠杆
    val enableMargin = ObservableBoolean()
}
