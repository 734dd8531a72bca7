/*
 * Holds display fields for a currency introduction screen, each starting as "--" until code
 * outside this class sets it. CurrencyUIHook lets the screen handle three copy actions.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableField
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.interfaces.IHook

class CurrencyIntroViewModel : BaseViewModelPro<CurrencyIntroViewModel.CurrencyUIHook>() {

    val name = ObservableField<String>("--")
    val dateRelease = ObservableField<String>("--")
    val totalSupply = ObservableField<String>("--")
    val circulatingSupply = ObservableField<String>("--")
    val description = ObservableField<String>("--")
    val website = ObservableField<String>("--")
    val technicalDoc = ObservableField<String>("--")
    val explorer = ObservableField<String>("--")

    /**
     * The screen implements these copy actions; this view model calls none of them itself.
     */
    interface CurrencyUIHook : IHook {
        // 网站
        fun webSideCopyClick()

        // 技术文档
        fun bookCopyClick()

        // 查询网站
        fun queryCopyClick()
    }

}
