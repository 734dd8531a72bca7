/*
 * Loads a paged news list and holds the state that the list screen binds to. createPageRequest
 * builds the query from the search key, the symbol code, the watch-list toggle and the page
 * position, and getCount reads the total from the response. On a refresh, refreshSuccess replaces
 * mNewsList; on a later page, loadMoreSuccess appends to it. Both report back through
 * MarketTieNewsHook. Failures reset the loading flag and the empty-state text before the hook is
 * told.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.entity.TieNews
import com.melverex.exchange.entity.TieNewsItem
import com.melverex.exchange.interfaces.IHook
import com.evleza.klinelib.util.DoubleUtil

class MarketTieNewsViewModel : BasePageViewModel<TieNews, MarketTieNewsViewModel.MarketTieNewsHook>() {

    /**
     * Recomputed from mNewsList only after a refresh succeeds or a refresh fails, never after a
     * further page loads.
     */
    var isEmpty = ObservableBoolean(false)
    var isShowLoading = ObservableBoolean(false)
    var isShowSpaceTop = ObservableBoolean(true)
    var isShowHeader = ObservableBoolean(true)
    var disableRefresh = ObservableBoolean(false)
    var watchListOpen = ObservableBoolean(false)
    var mSearchKey = ObservableField("")
    var mCode = ObservableField("")
    val mEmptyFiled = ObservableField("")
    val mNewsList = mutableListOf<TieNewsItem>()

    init {
        // Sent as the limit parameter on every page request.
        pageSize = 20
        // Toggling the watch list only asks the hook to refresh its status; the new value reaches
        // the server as isFavorite on the next request.
        watchListOpen.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getmHook()?.refreshStatus()
            }
        })
    }

    override suspend fun createPageRequest(): BaseResponse<TieNews> {
        val map = hashMapOf<String, String>()
        // Keys are added only for non-empty values, so an empty search key and code "ETH" produce
        // symbols=ETH, page, limit and isFavorite=false.
        if (!TextUtils.isEmpty(mSearchKey.get()))
            map["search"] = mSearchKey.get() ?: ""
        var symbols = mCode.get()
        if (!TextUtils.isEmpty(symbols)) {
            if (TextUtils.equals("SATS", symbols)) {
                // SATS news is requested under BTC
                symbols = "BTC"
            }
            map["symbols"] = symbols ?: ""
        }
        map.put("page", page.toString())
        map.put("limit", pageSize.toString())
        // Always sent, as the text "true" or "false".
        map["isFavorite"] = "${watchListOpen.get()}"
        return APIKT.service.tieNewsAsync(map).await()
    }

    override fun cancel() {
        super.cancel()
        isShowLoading.set(false)
    }

    override fun getCount(data: BaseResponse<TieNews>): Int {
        return DoubleUtil.parseInt(data.data?.count)
    }

    override fun refreshSuccess(
        data: BaseResponse<TieNews>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        isShowLoading.set(false)
        // A refresh replaces the whole list; if the response has no list, it stays empty.
        mNewsList.clear()
        data.data?.list?.let { mNewsList.addAll(it) }
        isEmpty.set(mNewsList.isEmpty())
        initEmptyTxt()
        getmHook()?.onReqSuccess(hasMore, isRefresh)
    }

    override fun loadMoreSuccess(
        data: BaseResponse<TieNews>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        // Appends the next page without touching isEmpty or the empty-state text.
        data.data?.list?.let { mNewsList.addAll(it) }
        getmHook()?.onReqSuccess(hasMore, isRefresh)
    }

    override fun reqFailure(isRefresh: Boolean) {
        isShowLoading.set(false)
        // After a failed load of a further page, isEmpty keeps its earlier value.
        if (isRefresh) {
            isEmpty.set(mNewsList.isEmpty())
        }
        initEmptyTxt()
        getmHook()?.onReqFailure(isRefresh)
    }

    private fun initEmptyTxt() {
        // The code takes precedence over the search key, so code "BTC" with search "eth" shows the
        // not-found text for "BTC"; code "SATS" shows "SATS" even though BTC was queried.
        if (!TextUtils.isEmpty(mCode.get())) {
            mEmptyFiled.set(String.format(BasicLibApp.getContext().getString(R.string.no_results_found_for),mCode.get()))
        } else if (!TextUtils.isEmpty(mSearchKey.get())) {
            mEmptyFiled.set(String.format(BasicLibApp.getContext().getString(R.string.no_results_found_for),mSearchKey.get()))
        } else {
            mEmptyFiled.set(BasicLibApp.getContext().getString(R.string.no_data))
        }
    }

    /**
     * Callbacks the view supplies; this class calls only onReqSuccess, onReqFailure and
     * refreshStatus.
     */
    interface MarketTieNewsHook : IHook {
        fun onReloadClick()
        fun onReqFailure(isRefresh: Boolean)
        fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean)
        fun onNetReload()
        fun refreshStatus()
    }

}
