/*
 * Asks the server how many conversion records match a coin and an optional time range, and hands
 * the count to a callback. It requests page 0 with limit 1 because only the count field of the
 * response is read. The hook interface declares reset and confirm, which this class never calls.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.ConvertRecord
import com.melverex.exchange.interfaces.IHook
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope

class ExchangeSmallFilterViewModel : BaseViewModelPro<ExchangeSmallFilterViewModel.ExchangeSmallFilterHook>() {

    interface ExchangeSmallFilterHook : IHook {
        fun reset()
        fun confirm()
    }
    fun fetchRecordCount(ctx:Context?,startTime:String?,endTime:String?,coin:String?,callback:((Int)->Unit)?=null){
        val params = HashMap<String, String>()
        // A null or empty coin is sent as "*".
        val code = if(TextUtils.isEmpty(coin)) "*" else coin
        params["code"] = code!!
        // The range is sent only when both ends are non-empty. For example, a start time with an
        // empty end time sends neither.
        if(!TextUtils.isEmpty(startTime)&& !TextUtils.isEmpty(endTime)){
            params["startTime"] = startTime ?: ""
            params["endTime"] = endTime ?: ""
        }
        params["page"] = "0"
        params["limit"] = "1"
        // With a null context no request is made and the callback is never invoked.
        if (ctx != null) {
            launch(this, ctx, object : BaseCoroutinesCallBack<ConvertRecord>() {
                override suspend fun createRequest(): BaseResponse<ConvertRecord> {
                    return APIKT.getService().getConvertListAsync(params).await() // 小额兑换记录
                }
                override fun success(): suspend (Context, CoroutineScope, BaseResponse<ConvertRecord>) -> Unit {
                    return { _, _, it ->
                        callback?.invoke(DoubleUtil.parseInt(it.data?.count))
                    }
                }

                // The count lookup runs without a progress indicator.
                override fun showProgress(): Boolean? {
                    return false
                }
            })
        }
    }
}
