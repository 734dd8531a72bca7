/*
 * Loads the user's recent contacts page by page through the BasePageViewModel paging flow and
 * keeps them in mRecentContactsList for the view. createPageRequest builds page and limit
 * parameters from the base class's page and pageSize. A refresh replaces the list and recomputes
 * isEmpty, while a load-more appends to it. Both forward hasMore and isRefresh to the hook.
 */
package com.melverex.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.Receiver
import com.melverex.exchange.entity.RecentContactResp
import com.melverex.exchange.interfaces.IHook

class WalletRecentContactsViewModel :
    BasePageViewModel<RecentContactResp, WalletRecentContactsViewModel.WalletRecentContactsHook>() {
    val isShowLoading = ObservableBoolean(true)
    val isEmpty = ObservableBoolean(false)
    val mRecentContactsList: MutableList<Receiver> = mutableListOf()

    init {
        // Each request asks for 20 items through the limit parameter.
        pageSize = 20
    }

    override suspend fun createPageRequest(): BaseResponse<RecentContactResp> {
        val requestApi = APIKT.getService()
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = pageSize.toString()
        return requestApi.getRecentContactsAsync(params).await()
    }

    override fun getCount(data: BaseResponse<RecentContactResp>): Int {
        // A response without data counts as 0.
        return data.data?.count ?: 0
    }

    override fun refreshSuccess(
        data: BaseResponse<RecentContactResp>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        isShowLoading.set(false)
        // A refresh discards earlier pages before adding the new first page, so a null receivers
        // list leaves the list empty and isEmpty true.
        mRecentContactsList.clear()
        data.data?.apply {
            receivers?.apply {
                mRecentContactsList.addAll(this.toMutableList())
            }
        }
        isEmpty.set(mRecentContactsList.isEmpty())
        mHook?.onReqSuccess(hasMore, isRefresh)
    }

    override fun loadMoreSuccess(
        data: BaseResponse<RecentContactResp>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        // Appends without clearing, so the list grows across pages; isEmpty and the loading flag
        // are not touched here.
        data.data?.apply {
            receivers?.apply {
                mRecentContactsList.addAll(this.toMutableList())
            }
        }
        mHook?.onReqSuccess(hasMore, isRefresh)
    }

    override fun reqFailure(isRefresh: Boolean) {
        isShowLoading.set(false)
        // Only a failed refresh updates isEmpty, using whatever the list already holds; earlier
        // results stay in place and keep isEmpty false.
        if (isRefresh) {
            isEmpty.set(mRecentContactsList.isEmpty())
        }
        mHook?.onReqFailure(isRefresh)
    }

    interface WalletRecentContactsHook : IHook {
        fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean)
        fun onReqFailure(isRefresh: Boolean)
        fun onReloadClick()
        fun onNetReload()
    }
}
