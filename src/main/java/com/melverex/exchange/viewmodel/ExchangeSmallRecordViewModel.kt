/*
 * Loads a paged list of conversion records, filtered by code and optionally by a start/end time
 * pair. For each page, the base page class calls createPageRequest and then passes the result to
 * refreshSuccess, loadMoreSuccess or reqFailure. Those methods update smallRecordList and the two
 * flags, then notify the hook. The filter setters only store values, so a new filter applies to
 * the next request the caller starts.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.entity.ConvertRecord
import com.melverex.exchange.entity.ConvertRecordItem
import com.melverex.exchange.interfaces.IHook
import com.evleza.klinelib.util.DoubleUtil

class ExchangeSmallRecordViewModel : BasePageViewModel<ConvertRecord, ExchangeSmallRecordViewModel.ExchangeSmallRecordHook>() {
    /**
     * Starts true so loading shows before the first response; refresh success, failure and cancel
     * clear it, but load-more does not.
     */
    private val isShowLoading = ObservableBoolean(true)
    private val isEmpty = ObservableBoolean(false)

    /**
     * Refresh replaces this list's contents and load-more appends to it, so anyone holding the
     * list from getSmallRecordList sees those changes.
     */
    private val smallRecordList = mutableListOf<ConvertRecordItem>()

    private var mFilterCode = ""
    private var mFilterStartDateFiled = ""
    private var mFilterEndDateField = ""

    fun isShowLoading(): ObservableBoolean {
        return isShowLoading
    }

    fun isEmpty(): ObservableBoolean {
        return isEmpty
    }

    fun getSmallRecordList() = smallRecordList

    fun getMFilterCode(): String {
        return mFilterCode
    }

    fun setMFilterCode(mFilterCode: String) {
        this.mFilterCode = mFilterCode
    }

    fun getMFilterStartDateFiled(): String {
        return mFilterStartDateFiled
    }

    fun setMFilterStartDateFiled(mFilterStartDateFiled: String) {
        this.mFilterStartDateFiled = mFilterStartDateFiled
    }

    fun getMFilterEndDateField(): String {
        return mFilterEndDateField
    }

    fun setMFilterEndDateField(mFilterEndDateField: String) {
        this.mFilterEndDateField = mFilterEndDateField
    }

    fun getHeaderClickListener(): BaseThemeHeader.BaseThemeHeaderClickListener = headerClickListener

    override suspend fun createPageRequest(): BaseResponse<ConvertRecord> {
        val param = HashMap<String, String>()
        // An empty code filter is sent as the wildcard "*", so every request carries a code.
        param["code"] = if (TextUtils.isEmpty(getMFilterCode())) "*" else getMFilterCode()
        // Time bounds are sent only as a pair: with a start set and an empty end, neither is sent.
        if (!TextUtils.isEmpty(getMFilterStartDateFiled()) && !TextUtils.isEmpty(getMFilterEndDateField())) {
            param["startTime"] = getMFilterStartDateFiled()
            param["endTime"] = getMFilterEndDateField()
        }
        param["page"] = page.toString()
        param["limit"] = pageSize.toString()
        return APIKT.service.getConvertListAsync(param).await()
    }

    override fun isNeedLogin(): Boolean {
        return true
    }

    override fun cancel() {
        super.cancel()
        isShowLoading.set(false)
    }

    override fun getCount(data: BaseResponse<ConvertRecord>): Int {
        return DoubleUtil.parseInt(data.data?.count)
    }

    override fun refreshSuccess(data: BaseResponse<ConvertRecord>, isRefresh: Boolean, hasMore: Boolean) {
        isShowLoading.set(false)
        // Clearing first makes a refresh replace the list; if data or converts is null, the list
        // stays empty and isEmpty becomes true.
        smallRecordList.clear()
        data.data?.converts?.let {
            getSmallRecordList().addAll(it.toMutableList())
        }
        isEmpty.set(smallRecordList.isEmpty())
        getmHook()?.onReqSuccess(hasMore, isRefresh)
    }

    override fun loadMoreSuccess(data: BaseResponse<ConvertRecord>, isRefresh: Boolean, hasMore: Boolean) {
        // Appends without clearing and leaves isEmpty as the last refresh set it.
        data.data?.converts?.let {
            getSmallRecordList().addAll(it.toMutableList())
        }
        getmHook()?.onReqSuccess(hasMore, isRefresh)
    }

    override fun reqFailure(isRefresh: Boolean) {
        isShowLoading.set(false)
        // Only a failed refresh re-checks emptiness; a failed load-more keeps the rows already
        // shown.
        if (isRefresh) {
            isEmpty.set(smallRecordList.isEmpty())
        }
        getmHook()?.onReqFailure(isRefresh)
    }

    private val headerClickListener: BaseThemeHeader.BaseThemeHeaderClickListener = object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        // Forwards the header's right-button click to the hook to open the filter dialog.
        override fun rightClick() {
            getmHook()?.showFilterDialog()
        }
    }

    interface ExchangeSmallRecordHook : IHook {
        fun showFilterDialog()
        fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean)
        fun onReqFailure(isRefresh: Boolean)
    }
}
