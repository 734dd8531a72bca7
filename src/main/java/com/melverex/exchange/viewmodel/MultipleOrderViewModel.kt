/*
 * Holds the current page index and a concise-version flag as observables, and forwards
 * filter-dialog requests to the UI hook.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk

class MultipleOrderViewModel : BaseViewModelPro<MultipleOrderViewModel.UIHook>() {

    interface UIHook : IHook {
        fun showFilterDialog()
    }

    var currentPageField = ObservableInt(0)

    /**
     * True only when the stored user version equals 1, read once when the view model is
     * constructed.
     */
    var isConciseVersion = ObservableBoolean(AppMk.getInstance().userVersion == 1)

    fun showFilterDialog() {
        getmHook()?.showFilterDialog()
    }

    fun setCurrentPage(currentPage: Int) {
        currentPageField.set(currentPage)
    }
}
