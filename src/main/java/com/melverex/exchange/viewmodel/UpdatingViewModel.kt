/*
 * Holds the bindable download progress, its maximum and a file-size label for an update screen.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melverex.exchange.base.BaseViewModelPro

/**
 * 下载更新数据
 */
class UpdatingViewModel : BaseViewModelPro<Any>() {

    //进度相关
    @JvmField
    var progress = ObservableInt(0)
    /**
     * Defaults to 100, so progress starts at 0 of 100.
     */
    @JvmField
    var max = ObservableInt(100)
    //文件大小
    @JvmField
    var sizeText = ObservableField<String>("")
}
