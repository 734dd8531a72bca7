/*
 * Drives a currency picker: fetchCoinPro requests currency limits with purse balances, and on any
 * error it falls back to the limits cached in BizMk. handleCurrency filters, deduplicates and
 * sorts them on the IO dispatcher, then updateList turns them into display entities, a letter
 * index and a top-assets list on the main thread. Search history is kept as a comma-joined string
 * under "search_history_list". It is reloaded before every request so that handleCurrency can mark
 * history entries as supported. Keyword searches always refilter mCurrencyOriginList, so they
 * never depend on a previous search result.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.StringUtil
import com.evleza.klinelib.util.DoubleUtil
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads filter settings from CoinSelectViewModel (filterList, isDisable* flags, exchange and purse
 * fields) and fills that class's mOriginList.
 */
class CoinSelectProViewModel : CoinSelectViewModel() {
    /**
     * The list the screen shows: either all of mCurrencyOriginList or the part of it matching the
     * current keyword.
     */
    var mCurrencyList: MutableList<CurrencySelectEntity> = ArrayList()

    // 获取自己钱包下某个symbol的数据
    var purseType: String = ""
    /**
     * Unfiltered entities from the last load, used as the source for every keyword search.
     */
    private var mCurrencyOriginList = CopyOnWriteArrayList<CurrencySelectEntity>()
    var mHistoryArray = CopyOnWriteArrayList<CurrencySelectEntity>() // 记录存储搜索的历史
    var mPopularArray = CopyOnWriteArrayList<CurrencySelectEntity>() // 热门币
    var mAssetList = CopyOnWriteArrayList<CurrencySelectEntity>() // 总资产下的币种
    var showSearch = ObservableBoolean(false)
    var showPopular = ObservableBoolean(true)
    var showHistory = ObservableBoolean(false)
    var showCoinList = ObservableBoolean(false)      // 资产下的币种是否显示
    var showAllDelete = ObservableBoolean(false)    // 是否全部删除
    /**
     * Index for jumping to a header: an up arrow first, then each distinct header char in list
     * order.
     */
    var mCharArray = ArrayList<Char>()  // 存储字母用于，跳转header

    /**
     * isLoading only sets the loading flag. History is reloaded first so handleCurrency can match
     * against it.
     */
    fun fetchCoinPro(ctx: Context, isLoading: Boolean) {
        isShowLoading.set(isLoading)
        this.initHistoryArray()
        launch(this, ctx, object : BaseCoroutinesCallBack<CurrencyLimits>() {

            override suspend fun createRequest(): BaseResponse<CurrencyLimits> {
                val map = HashMap<String, String>().apply {
                    // purseType is empty unless a caller sets it before fetching.
                    put("withPurseBalances", purseType)
                    put("lt", AppMk.getInstance().moneyUnit)
                }
                return APIKT.service.getCursDetailAsync(map).await()
            }

            override fun showProgress() = false

            override fun success(): suspend (ctx: Context, scope: CoroutineScope, response: BaseResponse<CurrencyLimits>) -> Unit =
                { ctx, coroutineScope, response ->
                    response.data?.apply {
                        successCurrency(this)
                    }
                }

            // The cached cursLimit may be null, and successCurrency then only clears the loading
            // flag.
            override fun error(): (code: Int, msg: String?, t: Throwable?) -> Unit =
                { code, msg, t ->
                    successCurrency(BizMk.getInstance().cursLimit)
                }

        })
    }

    /**
     * A refresh with a keyword already typed reapplies the search through keywordChange, so the
     * screen never falls back to showing the full list.
     */
    private fun successCurrency(data: CurrencyLimits?) {
        viewModelScope.launch {
            if (data == null) {
                isShowLoading.set(false)
                return@launch
            }
            val list = handleCurrency(data)
            updateList(list)
            if (TextUtils.isEmpty(keyword.get())) {
                isEmpty.set(mCurrencyList.isEmpty())
                getmHook()?.notifySuccessUI()
            } else {
                keywordChange()
            }
            isShowLoading.set(false)
        }
    }

    /**
     * Runs on Main because it rebuilds lists and observables the UI reads. Every list is cleared
     * first, so a reload never duplicates entries.
     */
    private suspend fun updateList(mList: List<CurrencyLimits.Currency>) {
        withContext(Dispatchers.Main) {
            mCurrencyOriginList.clear()
            mCurrencyList.clear()
            mAssetList.clear()
            mCharArray.clear()
            // 先加入一个回到顶部用的箭头
            mCharArray.add('\u2191')
            mCurrencyOriginList.addAll(mList.map {
                val item = CurrencySelectEntity()
                item.cur = it.groupName
                item.fullName = it.fullName
                item.hot = it.isHot
                // The input is already sorted by localSortGroupName, so header chars are added in
                // display order, each one once.
                if (mCharArray.none { c -> c == it.localHeaderId }) {
                    mCharArray.add(it.localHeaderId)
                }
                item.localHeaderId = it.localHeaderId
                item.localSortGroupName = it.localSortGroupName
                item.localHeaderName = it.localHeaderName

                // 资产相关的余额和折合价值
                item.dSum = DoubleUtil.parseDouble(it.avb)
                item.dVLT = DoubleUtil.parseDouble(it.vaLT)

                // The raw strings are shown only when their parsed value is positive, otherwise
                // they are blank.
                item.sum = if (item.dSum > 0) it.avb else ""
                item.vLT = if (item.dVLT > 0) it.vaLT else ""

                // showSuspend flags a currency when any operation this screen disables is
                // unavailable for it. The currency still stays in the list.
                if (isDisableDeposit && !it.isEnableDeposit) {
                    item.showSuspend = true
                }
                if (isDisableWithdraw && !it.isEnableWithdraw) {
                    item.showSuspend = true
                }
                if (isDisableTransfer && !it.isEnableTransfer) {
                    item.showSuspend = true
                }
                item
            })
            mCurrencyList.addAll(mCurrencyOriginList)
            // 把数据转移到，资产显示的列表中
            val newList = mCurrencyOriginList.sortedByDescending {
                it.dVLT
            }
            newList.forEachIndexed({ index, item ->
                if (item.dVLT > 0 && index < 5) {
                    mAssetList.add(item)
                }
            })

            showHistory.set(!mHistoryArray.isEmpty())
            showPopular.set(!mPopularArray.isEmpty())
            showCoinList.set(!mAssetList.isEmpty())
        }


    }

    /**
     * Entries start with support false until handleCurrency finds the currency in the loaded data.
     */
    private fun initHistoryArray() {
        mHistoryArray.clear()
        val history =
            AppMk.getInstance().getStringValue("search_history_list", "")
        if (history.isNotEmpty()) {
            val arrayList = history.split(",")
            for (item in arrayList) {
                // The trailing comma written by saveHistory leaves an empty last piece, which is
                // skipped here.
                if (item.isEmpty()) continue
                val entity = CurrencySelectEntity()
                entity.cur = item
                entity.support = false
                mHistoryArray.add(entity)
            }
        }
    }

    // 处理历史记录的情况
    fun saveHistory(entity: CurrencySelectEntity) {
        // History is most recent first and capped at five. For example, with [A,B,C,D,E], tapping
        // F gives [F,A,B,C,D], and tapping C gives [C,A,B,D,E]. The tapped entity object replaces
        // the stored one.
        if (!mHistoryArray.isEmpty()) {
            // 循环历史记录   如果有跟本次点击的item相同 则将它的位置移动到首位
            val findEntity = mHistoryArray.firstOrNull {
                TextUtils.equals(it.cur, entity.cur)
            }
            if (findEntity == null) { // 没找到跟当前item相同的， 则将这个元素插入到首位
                if (mHistoryArray.size >= 5) {
                    mHistoryArray.removeLast()
                }
                mHistoryArray.add(0, entity)
            } else {
                mHistoryArray.remove(findEntity)
                mHistoryArray.add(0, entity)
            }
        } else {
            mHistoryArray.add(entity)
        }
        saveHistory()
    }

    // 清空记录
    fun deleteAll() {
        mHistoryArray.clear()
        AppMk.getInstance().setStringValue("search_history_list", "")
        showHistory.set(false)
    }

    // 删除某一项
    fun deleteAHistory(position: Int) {
        // position must be a valid index, or removeAt throws.
        mHistoryArray.removeAt(position)
        if (mHistoryArray.isEmpty()) {
            AppMk.getInstance().setStringValue("search_history_list", "")
            showHistory.set(false)
        } else {
            this.saveHistory()
        }
    }

    // 保存最近历史搜索记录
    private fun saveHistory() {
        // Builds a string such as "A,B," that initHistoryArray reads back.
        var s = ""
        mHistoryArray.forEach {
            s += (it.cur + ",")
        }
        AppMk.getInstance().setStringValue("search_history_list", s)
    }

    /**
     * Popular coins are collected before filtering, so a hot coin the screen excludes can still
     * appear, with support set to false. Surviving currencies get header fields, are deduplicated
     * by groupName and are sorted.
     */
    private suspend fun handleCurrency(data: CurrencyLimits?) =
        withContext(Dispatchers.IO) {
            mOriginList.clear()
            mPopularArray.clear()
            val list = ArrayList<CurrencyLimits.Currency>()
            data?.curs?.forEach {
                // 热门币
                if (it.isHot && mPopularArray.size <= 5) {
                    // 这边需要判断重复再添加到mPopularArray中
                    val findIndex = findEntityInList(mPopularArray, it.groupName)
                    if (findIndex < 0) {
                        val entity = CurrencySelectEntity()
                        entity.cur = it.groupName
                        entity.fullName = it.fullName
                        entity.hot = it.isHot
                        // With an explicit filterList, support changes only for coins missing from
                        // it. Otherwise the needContinue rules decide support.
                        if (filterList.isNotEmpty()) {
                            if (filterList.none { e -> e == it.groupName }) {
                                entity.support = false
                            }
                        } else {
                            entity.support = !needContinue(it)
                        }
                        mPopularArray.add(entity)
                    }
                }

                // A non-empty filterList replaces the needContinue rules entirely.
                if (filterList.isNotEmpty()) {
                    if (filterList.none { e -> e == it.groupName }) {
                        return@forEach
                    }
                } else {
                    if (needContinue(it)) { // 如果需要过滤不支持的子项则跳过这个循环
                        return@forEach
                    }
                }
                // 有历史归集
                if (mHistoryArray.isNotEmpty()) {
                    val findIndex = findEntityInList(mHistoryArray, it.groupName)
                    if (findIndex >= 0) {
                        val entity = mHistoryArray[findIndex]
                        // 找到历史记录
                        entity.fullName = it.fullName
                        // A history entry restored from the saved string gains its full name and
                        // becomes selectable only once its currency passes the filter.
                        mHistoryArray[findIndex].support = true
                    }
                }
                // The sort key is the header char followed by the name, so "btc" with header 'B'
                // sorts as "Bbtc". '#' is replaced by '[', which comes after 'Z' in character
                // order, so those names sort last.
                it.localHeaderId =
                    StringUtil.charToUpperCase(it.groupName.first())
                if (it.localHeaderId == '#') {
                    it.localSortGroupName = '['.toString() + it.groupName
                } else {
                    it.localSortGroupName = it.localHeaderId.toString() + it.groupName
                }
                it.localHeaderName = it.localHeaderId.toString()
                // 去重
                if (mOriginList.none { e -> e?.groupName == it.groupName }) {
                    mOriginList.add(it)
                }
            }
            // Sorts by the named field. updateList builds its letter index from this order.
            ListUtils.sortSuper(mOriginList, true, "localSortGroupName")
            list.addAll(mOriginList.filterNotNull())
            list
        }

    /**
     * Returns true to exclude a currency. A currency is excluded when it is invisible, or when it
     * fails a margin, exchange, source-currency or purse-transfer check that is active, or when
     * its groupName is empty.
     */
    private fun needContinue(item: CurrencyLimits.Currency): Boolean {
        if (!item.visible) {
            return true
        }
        if (isDisableMargin) {
            if (!item.isEnableMargin) {
                return true
            }
        }
        if (isExchange) {
            if (!item.isEnableChange || item.changeFiats.isEmpty()) {
                return true
            }
        }
        if (!TextUtils.isEmpty(exchangeSourceCurrency)) {
            // When a source currency is set, it must appear in the item's changeFiats.
            if (item.changeFiats.indexOf(exchangeSourceCurrency) < 0) {
                return true
            }
        }
        if (!TextUtils.isEmpty(fromPurseType) && !TextUtils.isEmpty(toPurseType)) {
            if (!canTransferFromTo(
                    item,
                    fromPurseType,
                    toPurseType
                )
            ) {
                return true
            }
        }
        if (TextUtils.isEmpty(item.groupName)) {
            return true
        }
        return false
    }

    /**
     * Appends to resultList and does not clear it first. A null data is ignored and an empty key
     * copies everything. Otherwise the match is a case-insensitive substring test on cur, so "bt"
     * matches "BTC".
     */
    private fun handleFilterResult(
        resultList: MutableList<CurrencySelectEntity>?,
        data: List<CurrencySelectEntity>?,
        filterKey: String?
    ) {
        if (data == null) {
            return
        }
        if (TextUtils.isEmpty(filterKey)) {
            resultList?.addAll(data)
        } else {
            val q = filterKey?.lowercase() ?: ""
            data.forEach {
                val c = it.cur.lowercase()
                if (c.contains(q)) {
                    resultList?.add(it)
                }
            }
        }
    }

    /**
     * Returns the index of the first entity whose cur equals groupName, or -1.
     */
    fun findEntityInList(list: List<CurrencySelectEntity>, groupName: String): Int {
        if (list.isEmpty()) {
            return -1
        }
        list.forEachIndexed { index, item ->
            if (TextUtils.equals(item.cur, groupName)) {
                return index
            }
        }
        return -1
    }

    /**
     * Rebuilds the visible list from the unfiltered source. The search state shows while a keyword
     * is present.
     */
    override fun keywordChange() {
        mCurrencyList.clear()
        handleFilterResult(mCurrencyList, mCurrencyOriginList, keyword.get())
        isEmpty.set(mCurrencyList.isEmpty())
        showSearch.set(!TextUtils.isEmpty(keyword.get()))
        getmHook()?.notifySuccessUI()
    }

    /**
     * mHistoryArray and mCharArray are left as they are here; the next fetch clears and reloads
     * both.
     */
    override fun recycle() {
        super.recycle()
        mCurrencyList.clear()
        purseType = ""
        mCurrencyOriginList.clear()
        mPopularArray.clear()
        mAssetList.clear()
        showSearch.set(false) // 搜索中
        showPopular.set(true)
        showHistory.set(false) // 显示历史币 所有删除
        showCoinList.set(false) // 显示币种
        showAllDelete.set(false) // 全部删除
    }

}
