/*
 * Loads the conversion detail items for one serial id and exposes loading and empty flags for data
 * binding. loadSmallDetail returns early when there is no local login. Otherwise it launches a
 * coroutine request. On success the items replace the contents of smallDetailList, and on error
 * the previous contents are kept. Both paths clear the loading flag, recompute isEmpty from the
 * list and notify the hook.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.ConvertDetail
import com.melverex.exchange.entity.ConvertDetailItem
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import kotlinx.coroutines.CoroutineScope

class ExchangeSmallDetailViewModel : BaseViewModelPro<ExchangeSmallDetailViewModel.ExchangeSmallDetailHook>() {
    /**
     * Starts true so the loading state shows before the first load ends. Every path of
     * loadSmallDetail sets it to false.
     */
    val isShowLoading: ObservableBoolean = ObservableBoolean(true)
    val isEmpty: ObservableBoolean = ObservableBoolean(false)
    val exchangeCoin: ObservableField<String> = ObservableField("")

    val smallDetailList = mutableListOf<ConvertDetailItem>() //小额兑换详情列表

    interface ExchangeSmallDetailHook : IHook {
        fun onReqSuccess()
        fun onReqFailure()
    }

    fun loadSmallDetail(context: Context, serialId: String?, showProgress: Boolean? = false) {
        // Without a login no request is made, and isEmpty and the hook are left untouched.
        if (!AccountMk.getInstance().isLocalLogin()) {
            isShowLoading.set(false)
            return
        }
        val params = HashMap<String, String>()
        // A null serialId is sent as an empty string.
        params["serialId"] = serialId ?: ""
        launch(this, context, object : BaseCoroutinesCallBack<ConvertDetail>() {
            override suspend fun createRequest(): BaseResponse<ConvertDetail> {
                return APIKT.getService().getConvertDetailAsync(params).await() // 小额兑换详情
            }

            override fun error(): (Int, String, Throwable) -> Unit {
                return { _, _, _ ->
                    isShowLoading.set(false)
                    // The list from an earlier success is kept, so after a failed reload isEmpty
                    // stays false if data was shown before.
                    isEmpty.set(smallDetailList.isNullOrEmpty())
                    mHook?.onReqFailure()
                }
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<ConvertDetail>) -> Unit {
                return { _, _, it ->
                    isShowLoading.set(false)
                    smallDetailList.clear()
                    // Null data or null converts leaves the list empty, so isEmpty becomes true.
                    smallDetailList.addAll(it.data?.converts?.toMutableList().orEmpty())
                    isEmpty.set(smallDetailList.isNullOrEmpty())
                    mHook?.onReqSuccess()
                }
            }

            // The default is false. An explicit null from the caller is passed on as null.
            override fun showProgress(): Boolean? {
                return showProgress
            }
        })
    }
}
