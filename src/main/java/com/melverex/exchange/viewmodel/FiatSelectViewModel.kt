/*
 * Loads fiat currency limits from the service and turns them into the list a currency picker
 * shows. initFiatStatus sets the filter flags or an explicit code list first, then fetchFiat runs
 * the request. Success, or on error the value held by BizMk, goes through successFiatCurrency,
 * which filters and sorts on Dispatchers.IO and then fills mFiatDataList on viewModelScope. After
 * that, isEmpty is updated and mHook is notified. keywordChange rebuilds mFiatDataList from the
 * origin, sorted and popular lists and mFiatCurrentItem kept from the last load, without fetching
 * again.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.StringUtil
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class FiatSelectViewModel : CoinSelectViewModel() {

    /**
     * One entry per currency code, in server order; the first occurrence of a code wins.
     */
    var mFiatOriginList = CopyOnWriteArrayList<FiatCurrencyLimits.FiatCurrency>()
    /**
     * Same entries as mFiatOriginList, sorted by localSortGroupName; keyword searches run over
     * this list.
     */
    var mFiatSortOriginList = CopyOnWriteArrayList<FiatCurrencyLimits.FiatCurrency>()
    /**
     * Copies of hot currencies with the '@' header, sorted, shown above the letter groups when
     * there is no keyword.
     */
    private var mFiatPopularList = CopyOnWriteArrayList<FiatCurrencyLimits.FiatCurrency>()
    /**
     * List bound to the UI; it is cleared and refilled in place rather than replaced.
     */
    var mFiatDataList = mutableListOf<FiatCurrencyLimits.FiatCurrency>()
    /**
     * Copy of the entry whose code equals currentCurrency, with the '?' header and empty header
     * name; null when no entry matches.
     */
    var mFiatCurrentItem: FiatCurrencyLimits.FiatCurrency? = null
    var isDisableReduce = false
    /**
     * When non-empty, this replaces every flag check: only currencies whose code is in this list
     * pass.
     */
    var filterFiatList = CopyOnWriteArrayList<String>()

    init {
        isNeedCoinData = false
    }

    fun initFiatStatus(
        currentCurrency: String?,
        exchangeSourceCurrency: String?,
        isDisableDeposit: Boolean?,
        isDisableWithdraw: Boolean?,
        isExchange: Boolean?,
        isDisableReduce: Boolean?,
        filterFiatList: MutableList<String>?
    ) {
        this.currentCurrency = currentCurrency
        this.exchangeSourceCurrency = exchangeSourceCurrency
        this.isDisableDeposit = isDisableDeposit ?: false
        this.isDisableWithdraw = isDisableWithdraw ?: false
        this.isExchange = isExchange ?: false
        this.isDisableReduce = isDisableReduce ?: false
        // Cleared before adding so repeated calls do not accumulate codes; a null argument leaves
        // it empty, which selects flag-based filtering.
        this.filterFiatList.clear()
        if (null != filterFiatList) {
            this.filterFiatList.addAll(filterFiatList)
        }
    }

    fun fetchFiat(ctx: Context, isLoading: Boolean) {
        isShowLoading.set(isLoading)
        launch(this, ctx, object : BaseCoroutinesCallBack<FiatCurrencyLimits>() {
            override suspend fun createRequest(): BaseResponse<FiatCurrencyLimits> =
                APIKT.service.getFiatCurrencyLimitsAsync().await()

            override fun success(): suspend Context.(scope: CoroutineScope, data: BaseResponse<FiatCurrencyLimits>) -> Unit =
                { _, data ->
                    isShowLoading.set(false)
                    data.data?.let {
                        // Saved through DigitsUtils before the list is built; null data skips both
                        // steps and leaves the current list as it was.
                        DigitsUtils.getInstance().saveFiatCurrencyList(data.data)
                        successFiatCurrency(it)
                    }

                }

            // If BizMk has no fiatCurrencyLimit, only the loading flag is cleared and the
            // displayed list keeps its previous contents.
            override fun error(): (code: Int, message: String, ex: Throwable) -> Unit =
                { _, _, _ ->
                    isShowLoading.set(false)
                    val coinList = BizMk.getInstance().fiatCurrencyLimit
                    if (coinList != null) {
                        successFiatCurrency(coinList)
                    }
                }

            override fun showProgress(): Boolean? = false


        })
    }

    private fun successFiatCurrency(data: FiatCurrencyLimits?) {
        // The list is filtered on the IO dispatcher inside handleFiatCurrency; mFiatDataList is
        // replaced only after that returns, inside this coroutine.
        viewModelScope.launch {
            val result = handleFiatCurrency(data)
            mFiatDataList.clear()
            mFiatDataList.addAll(result)
            isEmpty.set(mFiatDataList.isEmpty())
            mHook?.notifySuccessUI()
        }
    }

    private suspend fun handleFiatCurrency(data: FiatCurrencyLimits?) =
        withContext(Dispatchers.IO) {
            // Shared lists are reset before the null checks, so null data or null currencies
            // leaves them empty and returns an empty result.
            mFiatOriginList.clear()
            mFiatPopularList.clear()
            mFiatCurrentItem = null
            val calSortData =
                mutableListOf<FiatCurrencyLimits.FiatCurrency>()
            val originCopyList =
                mutableListOf<FiatCurrencyLimits.FiatCurrency>()
            val result = mutableListOf<FiatCurrencyLimits.FiatCurrency>()
            if (null == data) {
                return@withContext result
            }

            val currencies = data.fiatCurrencies
            if (null == currencies) {
                return@withContext result
            }
            for (currency: FiatCurrencyLimits.FiatCurrency in currencies) {
                // Two exclusive modes: flag checks when no explicit code list is set, otherwise
                // membership in filterFiatList only.
                if (filterFiatList.isEmpty()) {
                    if (!currency.visible) {
                        continue
                    }
                    if (isDisableDeposit && !currency.enableDeposit) {
                        continue
                    }

                    if (isDisableWithdraw && !currency.enableWithdraw) {
                        continue
                    }

                    // enableReduce is a string and passes only when it equals "true" exactly.
                    if (isDisableReduce && !TextUtils.equals(currency.enableReduce, "true")) {
                        continue
                    }

                    if (isExchange) {
                        if (!currency.enableChange) {
                            continue
                        }
                        if (currency.changeCoins.isEmpty()) {
                            continue
                        }
                    }

                    // With a source currency set, a currency passes only if that code appears in
                    // its changeCoins.
                    if (!TextUtils.isEmpty(exchangeSourceCurrency)) {
                        if (currency.changeCoins.indexOf(exchangeSourceCurrency) < 0) {
                            continue
                        }
                    }

                    // The header below reads the code's first character, so this branch drops
                    // empty codes first.
                    if (TextUtils.isEmpty(currency.code)) {
                        continue
                    }
                } else {
                    if (filterFiatList.none {
                            TextUtils.equals(
                                it,
                                currency.code
                            )
                        }) {
                        continue
                    }
                }

                val cur = currency.code
                // Header is the uppercased first character. For code "EUR" this gives 'E' and sort
                // name "EEUR". The '#' group uses a '[' prefix, which comes after 'Z' in character
                // order.
                currency.localHeaderId = StringUtil.charToUpperCase(cur.first())
                if ('#' == currency.localHeaderId) {
                    currency.localSortGroupName = "[$cur"
                } else {
                    currency.localSortGroupName = "${currency.localHeaderId}$cur"
                }
                currency.localHeaderName = currency.localHeaderId.toString()

                // Later entries repeating a code are skipped entirely, including their hot and
                // current-currency copies.
                val originCoin =
                    mFiatOriginList.firstOrNull { TextUtils.equals(it.code, currency.code) }
                if (null == originCoin) {
                    mFiatOriginList.add(currency)

                    // The hot copy gets '@', which precedes 'A' in character order; its header
                    // shows the localized "hot" string. The original entry still stays in its
                    // letter group.
                    if (currency.isHot == true) {
                        currency.copy()?.let { hot ->
                            hot.localHeaderId = '@'
                            hot.localSortGroupName = "${hot.localHeaderId}${hot.code}"
                            hot.localHeaderName =
                                BasicLibApp.context.getString(com.melverex.exchange.R.string.hot)
                            calSortData.add(hot)
                        }
                    }

                    if (TextUtils.equals(currentCurrency, currency.code)) {
                        // When copy() returns null, continue simply ends this iteration and
                        // mFiatCurrentItem stays null.
                        val cur = currency.copy() ?: continue
                        cur.localHeaderId = '?'
                        cur.localSortGroupName = "${cur.localHeaderId}${cur.code}"
                        cur.localHeaderName = ""
                        mFiatCurrentItem = cur
                    }
                }
            }
            //初始化列表
            originCopyList.clear()
            // Sorting happens on a separate copy, so mFiatOriginList keeps server order.
            originCopyList.addAll(mFiatOriginList)

            ListUtils.sortSuper(calSortData, true, "localSortGroupName")
            ListUtils.sortSuper(originCopyList, true, "localSortGroupName")
            mFiatPopularList.clear()
            mFiatPopularList.addAll(calSortData)
            mFiatSortOriginList.clear()
            mFiatSortOriginList.addAll(originCopyList)
            // With no keyword, the result is the current item, then the hot copies, then all
            // sorted entries. A hot or current currency therefore appears twice. With a keyword,
            // only the sorted list is searched, so each match appears once.
            if (TextUtils.isEmpty(keyword.get())) {
                mFiatCurrentItem?.let {
                    handleFiatFilterResult(
                        result, mutableListOf(it), keyword.get()
                    )
                }
                handleFiatFilterResult(
                    result,
                    mFiatPopularList,
                    keyword.get()
                )
                handleFiatFilterResult(
                    result,
                    mFiatSortOriginList,
                    keyword.get()
                )
            } else {
                handleFiatFilterResult(
                    result,
                    mFiatSortOriginList,
                    keyword.get()
                )
            }
            return@withContext result
        }

    /**
     * Appends matches to result and never clears it; null data adds nothing. An empty key adds all
     * of data. Otherwise, an item is added when its code or its localized name contains the key,
     * case-insensitively; for example, key "Us" matches code "USD".
     */
    private fun handleFiatFilterResult(
        result: MutableList<FiatCurrencyLimits.FiatCurrency>?,
        data: List<FiatCurrencyLimits.FiatCurrency>?,
        filterKey: String?
    ) {
        if (null != data) {
            if (TextUtils.isEmpty(filterKey)) {
                result?.addAll(data)
            } else {
                val key = filterKey?.lowercase(Locale.ROOT) ?: ""
                for (item: FiatCurrencyLimits.FiatCurrency in data) {
                    if (item.code?.lowercase(Locale.ROOT)
                            ?.contains(
                                key
                            ) == true || item.name?.getDefaultString(
                            BasicLibApp.context
                        )?.lowercase(Locale.ROOT)
                            ?.contains(key) == true
                    ) {
                        result?.add(item)
                    }
                }
            }
        }
    }

    /**
     * mFiatCurrentItem and filterFiatList are not reset here; the next load or initFiatStatus call
     * replaces them.
     */
    override fun recycle() {
        super.recycle()
        mFiatOriginList.clear()
        mFiatSortOriginList.clear()
        mFiatPopularList.clear()
        mFiatDataList.clear()
    }

    /**
     * Runs on the caller's thread with the same ordering as handleFiatCurrency. Before any
     * successful load, all source lists are empty, so the result is empty.
     */
    override fun keywordChange() {
        mFiatDataList.clear()
        if (TextUtils.isEmpty(keyword.get())) {
            mFiatCurrentItem?.let {
                handleFiatFilterResult(
                    mFiatDataList, mutableListOf(it), keyword.get()
                )
            }
            handleFiatFilterResult(
                mFiatDataList,
                mFiatPopularList,
                keyword.get()
            )
            handleFiatFilterResult(
                mFiatDataList,
                mFiatSortOriginList,
                keyword.get()
            )
        } else {
            handleFiatFilterResult(
                mFiatDataList,
                mFiatSortOriginList,
                keyword.get()
            )
        }
        isEmpty.set(mFiatDataList.isEmpty())
        mHook?.notifySuccessUI()
    }
}
