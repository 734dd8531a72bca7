/*
 * Runs paged loading for subclass view models. fetchData stores the context and progress flag, and
 * stops early through cancel() when login is required but absent. Otherwise it resets page on
 * refresh, cancels the previous job, and launches createPageRequest through a callback object. On
 * success it works out hasMore from getCount, routes to refreshSuccess or loadMoreSuccess, then
 * advances page. On error it restores page for a refresh and calls reqFailure.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.utils.AccountMk
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BasePageViewModel<D, IH> : BaseViewModelPro<IH>() {
    var reqJob: Job? = null
    var pageSize = 10
    /**
     * Counts successful page loads since the last refresh, so it is 0 while a refresh request is
     * in flight.
     */
    var page = 0
    var mCtx: WeakReference<Context>? = null
    var showProgress: Boolean? = false

    open fun isNeedLogin() = false

    abstract suspend fun createPageRequest(): BaseResponse<D>

    //获取请求的数据总个数
    abstract fun getCount(data: BaseResponse<D>): Int

    fun fetchData(context: Context, isRefresh: Boolean, showProgress: Boolean? = false) {
        mCtx = WeakReference(context)
        this.showProgress = showProgress
        // When the login check fails, no request is sent and page keeps its old value.
        if (isNeedLogin() && !AccountMk.getInstance().isLocalLogin()) {
            cancel()
            return
        }

        // Kept so that a failed refresh puts page back instead of leaving it at 0.
        val prevPage = page
        if (isRefresh) {
            page = 0
        }
        // 先取消上一次请求
        reqJob?.cancel()
        // The earlier job is cancelled first so an older response cannot land after a newer one
        // and advance page twice.
        reqJob = launch(this, context, object : BaseCoroutinesCallBack<D>() {
            override suspend fun createRequest() = createPageRequest()

            override fun error() = { code: Int, msg: String, e: Throwable ->
                if (isRefresh) {
                    page = prevPage
                }
                reqFailure(isRefresh)
            }

            // hasMore tests the items covered so far against the total, for example pageSize 10
            // and count 25: page 0 gives 10<25 (more), page 2 gives 30<25 (no more); page is
            // incremented only after the subclass callback runs.
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<D>) -> Unit = { c: Context, s: CoroutineScope, it: BaseResponse<D> ->
                val hasMore = (page + 1) * pageSize < getCount(it)
                if (isRefresh) {
                    refreshSuccess(it, isRefresh, hasMore)
                } else {
                    loadMoreSuccess(it, isRefresh, hasMore)
                }
                page++
            }

            override fun showProgress() = showProgress
        })
    }

    abstract fun loadMoreSuccess(it: BaseResponse<D>, isRefresh: Boolean, hasMore: Boolean)

    abstract fun refreshSuccess(it: BaseResponse<D>, isRefresh: Boolean, hasMore: Boolean)

    abstract fun reqFailure(isRefresh: Boolean)

    open fun cancel() {
    }
}
