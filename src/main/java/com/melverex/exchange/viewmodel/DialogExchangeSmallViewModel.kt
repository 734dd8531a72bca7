/*
 * Holds the options and selected index for a small single-choice dialog. options must be assigned
 * before it is read.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableInt
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity

class DialogExchangeSmallViewModel: BaseViewModelPro<Any>() {
    lateinit var options: List<SingleChoiceEntity>
    val index = ObservableInt(0)


}
