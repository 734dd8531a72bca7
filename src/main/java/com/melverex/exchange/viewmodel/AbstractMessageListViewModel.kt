/*
 * Loads a paged list. Subclasses supply the request, the row extraction and whether login is
 * needed. The base class collects rows in dataList and tracks the next page in page, mirrored as a
 * string in params["page"], which goes out with every request. refreshListData resets params to
 * page 0, and a successful page-0 answer clears the old rows first. messageRead is a separate
 * coroutine request that marks messages read.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.interfaces.CoroutinesCallBack
import com.melverex.exchange.utils.AccountMk
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope

abstract class AbstractMessageListViewModel<ID, RD> : BaseViewModelPro<Any>() {

    interface UIHook {
        fun onDataRefresh()

        fun onDataAdded()

        fun goBack()
    }

    /**
     * Rows from all pages since the last refresh, in arrival order.
     */
    val dataList = arrayListOf<ID>()

    /**
     * Number of non-empty pages received since the last refresh, which is also the next page to
     * ask for.
     */
    private var page = 0

    /**
     * Passed whole to requestApi, so subclasses can add their own filters; "page" is kept as a
     * string.
     */
    val params = hashMapOf<String, Any>()

    open fun isDialog() = false

    abstract fun requestApi(params: HashMap<String, Any>): Single<BaseResponse<RD>>
    abstract fun getListFromResponse(response: RD): Array<ID>?

    /**
     * 是否需要登录
     */
    abstract fun needSignIn(): Boolean

    fun refreshListData(activity: Activity, uiHook: UIHook?) {
        params["page"] = "0"
        getListData(activity, uiHook)
    }


    fun getListData(activity: Activity, uiHook: UIHook?) {
        // Returns without calling any hook, so the UI gets no refresh signal in this case.
        if (needSignIn() && !AccountMk.getInstance().isLocalLogin()) {
            return
        }
        // Captured before the request so the callbacks compare against the page actually asked
        // for. "3" gives 3; a missing or non-numeric value gives page.
        val requested = params["page"]?.toString()?.toIntOrNull() ?: page
        subscribe(requestApi(params), object : BaseObserverK<RD>(activity, isDialog(), true) {
            override fun onBizSuccess(data: RD?) {
                // An answer to page 0 is a refresh: its rows and page count replace the old ones.
                if (requested == 0) {
                    dataList.clear()
                    page = 0
                }
                data?.apply {
                    handleResponse(getListFromResponse(this as RD))
                }

                // Both hooks fire on success and on failure, so a UI can stop its loading state
                // either way.
                uiHook?.onDataRefresh()

                uiHook?.onDataAdded()
            }

            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
                // Example: a refresh set params to "0" while page is 2; on failure params goes
                // back to "2", so the next load continues after the rows still in dataList.
                if (requested != page) {
                    params["page"] = page.toString()
                }
                uiHook?.onDataRefresh()
                uiHook?.onDataAdded()
            }
        })
    }

    /**
     * Example: with page 1 and 20 rows, dataList grows by 20, page becomes 2 and params becomes
     * "2". Null or empty rows change nothing, so the next call asks for the same page again.
     */
    internal fun handleResponse(rows: Array<ID>?) {
        rows?.let { list ->
            if (list.isNotEmpty()) {
                dataList.addAll(list)
                page++
                params["page"] = page.toString()
            }
        }
    }

    /**
     * 已读所有或者单个
     */
    fun messageRead(context: Context, id: String? = null, category: String? = null) {

        // Requires login regardless of what needSignIn returns.
        if (!AccountMk.getInstance().isLocalLogin()) {
            return
        }

        launch(context, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                // Only the arguments given are sent; with neither, the request goes out with an
                // empty map.
                val params = hashMapOf<String, String>()
                id?.apply {
                    params["id"] = this
                }
                category?.apply {
                    params["category"] = this
                }
                return APIKT.getService().putMessageReadAsync(params).await()
            }

            // Success does nothing, and failure toasts and progress are both turned off, so the
            // call runs unseen.
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit = { _: Context, _: CoroutineScope, _: BaseResponse<Any> -> }

            override fun showFailToast(): Boolean {
                return false
            }

            override fun showProgress(): Boolean {
                return false
            }
        } as CoroutinesCallBack)
    }
}
