/*
 * Holds only a bindable flag that switches the market future screen to a simple layout.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean

import com.melverex.exchange.base.BaseViewModelPro

/**
 *
 * Market future ViewModel
 */
class MarketFutureViewModel : BaseViewModelPro<Any>() {
    var isSimpleUI = ObservableBoolean(false)

}
