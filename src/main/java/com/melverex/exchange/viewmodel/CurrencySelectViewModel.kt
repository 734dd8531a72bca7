/*
 * Builds the searchable currency picker list by merging coin entries from PullLazyManager with
 * fiat entries from the fiat-limits API. fetchCurrency starts both loads, and each arrival calls
 * updateList, which counts results and merges only once both have arrived. handleCurrency then
 * filters, groups and sorts the entries on Dispatchers.IO, after which the hook is notified. The
 * sorted full, popular and current-item lists stay cached so that keywordChange can rebuild
 * mCurrencyList without fetching again.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.lazy.PullLazyManager
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CurrencySelectViewModel() : FiatSelectViewModel() {
    /**
     * The list the UI shows, replaced on every merge and on every keyword change.
     */
    var mCurrencyList = mutableListOf<CurrencySelectEntity>()
    /**
     * Filled on Dispatchers.IO by handleCurrency and read by keywordChange.
     */
    private val mCurrencyOriginList = CopyOnWriteArrayList<CurrencySelectEntity>()
    private val mCurrencyPopularList = CopyOnWriteArrayList<CurrencySelectEntity>()
    private var mCurrencyCurrentItem: CurrencySelectEntity? = null

    /**
     * Number of results (coin or fiat) received since the last fetchCurrency; updateList builds
     * the list only from the second one on.
     */
    var resultCount=0
    fun fetchCurrency(ctx: Context,isLoading:Boolean) {
        isShowLoading.set(isLoading)
        // Reset so that this fetch needs a fresh pair of results before merging.
        resultCount=0
        viewModelScope.launch {
            // If the result or its data is null, no result is counted for the coin side.
            PullLazyManager.getService().getCursData(true).let {
                isShowLoading.set(false)
                it?.data?.let {
                    mDataList.clear()
                    mDataList.addAll(it.curs)
                    updateList()
                }
            }
        }
        // Runs alongside the coin coroutine; arrival order does not matter because updateList
        // waits for both results.
        getFiat(ctx)
    }
    fun getFiat(ctx: Context){
        launch(ctx,
            object : BaseCoroutinesCallBack<FiatCurrencyLimits>() {
                override suspend fun createRequest(): BaseResponse<FiatCurrencyLimits> = APIKT.getService().getFiatCurrencyLimitsAsync().await()

                override fun success(): suspend (Context, CoroutineScope, BaseResponse<FiatCurrencyLimits>) -> Unit = { _, _, response ->
                    isShowLoading.set(false)
                    response.data?.let {
                        DigitsUtils.getInstance().saveFiatCurrencyList(response.data)
                        successFiatCurrency(it)
                    }
                }

                // On failure, falls back to the limits cached in BizMk; if those are null, nothing
                // is counted for the fiat side.
                override fun error(): (Int, String?, Throwable?) -> Unit = { _, _, _ ->
                    isShowLoading.set(false)
                    BizMk.getInstance().fiatCurrencyLimit?.let {
                        successFiatCurrency(it)
                    }

                }

                override fun showProgress(): Boolean = false
            })
    }
    private fun successFiatCurrency(data:FiatCurrencyLimits?) {
        data?.let {
            // Runs in viewModelScope, so this call to updateList and the coin-side call share the
            // main dispatcher and do not race on resultCount.
            viewModelScope.launch{
                mFiatDataList.clear()
                mFiatDataList.addAll(data.fiats)
                updateList()
            }
        }

    }
    private fun updateList(){
        // Wait until both the coin and the fiat results have arrived
        resultCount++
        if(resultCount < 2) return
        mCurrencyList.clear()
        // requireNoNulls throws if mDataList holds a null element.
        mCurrencyList.addAll(mDataList.requireNoNulls().map {
            CurrencySelectEntity().apply {
                cur = it.groupName
                fullName = it.fullName
                isHot = it.isHot
            }
        })
        // Fiat entries use their code as cur and have no fullName.
        mCurrencyList.addAll(mFiatDataList.map {
            CurrencySelectEntity().apply {
                cur = it.code
                isHot = it.isHot
            }
        })
        // Reflects the merged list before filtering and deduplication.
        isEmpty.set(mCurrencyList.isEmpty())
        viewModelScope.launch {
            // Passes a snapshot, so the IO work is unaffected by the clear on the next line.
            val tempList = handleCurrency(mCurrencyList.toList())
            mCurrencyList.clear()
            mCurrencyList.addAll(tempList)
            getmHook()?.notifySuccessUI()
        }
    }
    private suspend fun handleCurrency(sourceList: List<CurrencySelectEntity>): List<CurrencySelectEntity> = withContext(Dispatchers.IO) {
        mCurrencyOriginList.clear()
        mCurrencyPopularList.clear()
        mCurrencyCurrentItem = null
        val tempList = mutableListOf<CurrencySelectEntity>()

        sourceList.forEach {
            // With no filterList, every entry with a non-empty cur is kept; otherwise only entries
            // whose cur exactly matches a filterList entry are kept.
            if (filterList.isEmpty()) {
                if (TextUtils.isEmpty(it.cur)) {
                    return@forEach
                }
            } else {
                //过滤不允许的选择的币种
                if (!filterList.any { type ->
                        TextUtils.equals(
                            type,
                            it.cur
                        )
                    }) return@forEach
            }
            it.localHeaderId = StringUtil.charToUpperCase(it.cur.first())
            // A '#' header gets the sort key "[" + cur, and '[' follows 'Z' in character order;
            // for example, "BTC" gets "BBTC" but a '#' item gets "[…" and sorts after the letter
            // groups.
            if ('#' ==it.localHeaderId) {
                it.localSortGroupName = "[${it.cur}"
            } else {
                it.localSortGroupName = "${it.localHeaderId}${it.cur}"
            }
            it.localHeaderName = "${it.localHeaderId}"
            // Deduplicates by cur with the first occurrence winning, so a coin entry beats a fiat
            // entry with the same code.
            if (mCurrencyOriginList.firstOrNull { cu -> TextUtils.equals(cu.cur, it.cur) } == null) {
                //list 不包含
                mCurrencyOriginList.add(it)
                // Hot items are also copied into the popular group under header '@' with the
                // localized "hot" title; BTC gets the key "@BTC".
                if (it.isHot) {
                    //热门币种
                    it.copy()?.let { copyItem ->
                        copyItem.localHeaderId = '@'
                        copyItem.localSortGroupName = "${copyItem.localHeaderId}${copyItem.cur}"
                        copyItem.localHeaderName =
                            BasicLibApp.getContext().getString(R.string.hot)
                        mCurrencyPopularList.add(copyItem)
                    }
                }
                // The current currency is also copied under header '?' with an empty header name
                // and shown alone at the top.
                if (TextUtils.equals(currentCurrency, it.cur)){
                    //是否等于当前币种
                    it.copy()?.let { currentItem ->
                        currentItem.localHeaderId = '?'
                        currentItem.localSortGroupName = "${currentItem.localHeaderId}${currentItem.cur}"
                        currentItem.localHeaderName = ""
                        this@CurrencySelectViewModel.mCurrencyCurrentItem = currentItem
                    }

                }
            }

        }

        ListUtils.sortSuper(mCurrencyPopularList, true, "localSortGroupName")
        ListUtils.sortSuper(mCurrencyOriginList, true, "localSortGroupName")

        // With no keyword, the order is current item, then popular, then all entries. With a
        // keyword, only the full list is searched, so hot copies cannot duplicate matches.
        if (TextUtils.isEmpty(keyword.get())) {
            if (mCurrencyCurrentItem != null) {
                handleFilterResult(
                    tempList,
                    mutableListOf(mCurrencyCurrentItem!!),
                    keyword.get()
                )
            }
            handleFilterResult(tempList, mCurrencyPopularList, keyword.get())
            handleFilterResult(tempList, mCurrencyOriginList, keyword.get())
        } else {
            handleFilterResult(tempList, mCurrencyOriginList, keyword.get())
        }

        tempList
    }


    /**
     * With an empty key, appends all of data; otherwise appends entries whose cur contains the
     * key, ignoring case under Locale.ROOT (key "bt" matches "BTC"). A null data list adds
     * nothing.
     */
    private fun handleFilterResult(
        resultList: MutableList<CurrencySelectEntity>?,
        data: List<CurrencySelectEntity>?,
        filterKey: String?
    ) {
        data?.let {
            if (TextUtils.isEmpty(filterKey)) {
                resultList?.addAll(it)
            } else {
                val key =
                    if (filterKey == null) "" else filterKey.lowercase(Locale.ROOT)
                it.forEach { filter ->
                    val name = filter.cur.lowercase(Locale.ROOT)
                    if (name.contains(key)) {
                        resultList?.add(filter)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the shown list from the cached sorted lists on the calling thread, without any
     * network request.
     */
    override fun keywordChange() {
        mCurrencyList.clear()
        if (TextUtils.isEmpty(keyword.get())) {
            if (mCurrencyCurrentItem != null) {
                handleFilterResult(
                    mCurrencyList,
                    mutableListOf(mCurrencyCurrentItem!!),
                    keyword.get()
                )
            }
            handleFilterResult(mCurrencyList, mCurrencyPopularList, keyword.get())
            handleFilterResult(mCurrencyList, mCurrencyOriginList, keyword.get())
        } else {
            handleFilterResult(mCurrencyList, mCurrencyOriginList, keyword.get())
        }
        // Here isEmpty reflects the filtered result, unlike the setting in updateList.
        isEmpty.set(mCurrencyList.isEmpty())
        getmHook()?.notifySuccessUI()
    }
}
