/*
 * Holds the observable progress state that ImageActivity's image listeners update and the layout
 * binds to.
 */
package com.melverex.exchange.im

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.base.BaseViewModelK

class ImageViewModel(private val activity: ImageActivity) : BaseViewModelK() {
    /**
     * Starts true so progress is visible before the first display callback arrives.
     */
    val showProgress = ObservableBoolean(true)
    val progressText = ObservableField("")
}
