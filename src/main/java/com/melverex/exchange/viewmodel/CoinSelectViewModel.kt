/*
 * Builds the searchable coin list for a currency picker. fetchCoin requests currency data, and
 * handleCurrency filters it on the IO dispatcher, either by filterList alone or by the flags set
 * in initStatus. It then orders the result into the current coin, hot-coin copies and the sorted
 * full list, and fetchCoin stores it in mDataList. Any change to keyword runs keywordChange, which
 * rebuilds mDataList from the cached lists without a new request. Each rebuild updates isEmpty and
 * calls the hook's notifySuccessUI, and initStatus must run before fetchCoin because
 * handleCurrency reads its filters.
 */
package com.melverex.exchange.viewmodel

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.CurrencyLimits.Currency
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.lazy.PullLazyManager
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can override keywordChange and recycle; the hook type argument receives the
 * UI callbacks.
 */
open class CoinSelectViewModel : BaseViewModelPro<CoinSelectViewModel.CurrencySelectHook?>() {
    var currentCurrency: String? = null
    var exchangeSourceCurrency: String? = null
    var fromPurseType: String? = null
    var toPurseType: String? = null
    var isDisableTransfer = false
    var isDisableDeposit = false
    var isDisableWithdraw = false
    var isExchange = false
    var isDisableMargin = false
    var isShowLoading: ObservableField<Boolean?> = ObservableField<Boolean?>(false)
    var isEmpty: ObservableField<Boolean?> = ObservableField<Boolean?>(false)
    val keyword = ObservableField<String?>("")
    /**
     * mOriginList holds one Currency per group name in arrival order; mSortOriginList holds the
     * same coins sorted by localSortGroupName.
     */
    var mOriginList = CopyOnWriteArrayList<Currency?>()
    var mSortOriginList = CopyOnWriteArrayList<Currency?>()
    /**
     * Sorted copies of hot coins, each with header '@' and the localized hot label.
     */
    private var mPopularList = CopyOnWriteArrayList<Currency?>()
    /**
     * Copy of the coin whose group name equals currentCurrency, with header '?'; it is listed
     * first only while keyword is empty.
     */
    var mCurrentItem: Currency? = null
    var mDataList: MutableList<Currency?> = ArrayList()
    /**
     * When false, fetchCoin returns at once and makes no request.
     */
    var isNeedCoinData = true
    /**
     * Group names to keep; when non-empty, these names alone decide which coins stay and every
     * flag check is bypassed.
     */
    var filterList: CopyOnWriteArrayList<String?> = CopyOnWriteArrayList<String?>()

    init {
        // The callback fires whenever keyword takes a new value, including the empty string set by
        // recycle, so each change rebuilds mDataList.
        keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                keywordChange()
            }
        })
    }

    /**
     * Null flags become false, and filterList is replaced rather than merged, so passing null
     * empties it.
     */
    fun initStatus(
        currentCurrency: String?,
        exchangeSourceCurrency: String?,
        fromPurseType: String?,
        toPurseType: String?,
        isDisableTransfer: Boolean?,
        isDisableDeposit: Boolean?,
        isDisableWithdraw: Boolean?,
        isExchange: Boolean?,
        isDisableMargin: Boolean?,
        filterList: List<String?>?
    ) {
        this.currentCurrency = currentCurrency
        this.exchangeSourceCurrency = exchangeSourceCurrency
        this.fromPurseType = fromPurseType
        this.toPurseType = toPurseType
        this.isDisableTransfer = isDisableTransfer ?: false
        this.isDisableDeposit =
            isDisableDeposit ?: false
        this.isDisableWithdraw =
            isDisableWithdraw ?: false
        this.isExchange = isExchange ?: false
        this.isDisableMargin = isDisableMargin ?: false
        this.filterList.clear()
        filterList?.let { this.filterList.addAll(it) }
    }

    fun fetchCoin(isLoading: Boolean) {
        if (!isNeedCoinData) {
            return
        }
        // The spinner follows isLoading, so fetchCoin(false) still sends the request, only without
        // showing loading.
        isShowLoading.set(isLoading)
        viewModelScope.launch {
            val resp: Any? =
                PullLazyManager.service.getCursData(true)
            // Loading is cleared before the null checks, so it ends even when the response brings
            // no data.
            isShowLoading.set(false)
            if (resp == null) return@launch
            // A null data field ends the update and leaves mDataList and isEmpty as they were.
            val item: CurrencyLimits? = (resp as BaseResponse<CurrencyLimits>).data
            if (item == null) return@launch
            val list: List<Currency?> = handleCurrency(item)
            // mDataList is replaced only after handleCurrency returns to the launch context.
            mDataList.clear()
            mDataList.addAll(list)
            isEmpty.set(mDataList.isEmpty())
            getmHook()?.notifySuccessUI()
        }
    }

    /**
     * Runs on Dispatchers.IO and, as side effects, rewrites mOriginList, mPopularList,
     * mSortOriginList and mCurrentItem; it returns the coins in display order.
     */
    private suspend fun handleCurrency(item: CurrencyLimits?): MutableList<Currency?> {
        return withContext(Dispatchers.IO) {
            // Cleared first so a second fetch does not keep coins from the previous response.
            mOriginList.clear()
            mPopularList.clear()
            mCurrentItem = null
            val popularList = ArrayList<Currency?>()
            val tempList = ArrayList<Currency?>()
            val dataList = ArrayList<Currency?>()
            if (item?.curs != null) {
                for (currency in item!!.curs) {
                    // With a filter list only the listed coins are kept; otherwise the coin must pass all checks
                    if (filterList.isNotEmpty()) {
                        if (filterList.firstOrNull { TextUtils.equals(it, currency.getGroupName()) } == null) {
                            continue
                        }
                    } else {
                        if (!currency.getVisible()) continue
                        if (isDisableDeposit && !currency.isEnableDeposit()) continue
                        if (isDisableWithdraw && !currency.isEnableWithdraw()) continue
                        if (isDisableTransfer && !currency.isEnableTransfer()) continue
                        if (isDisableMargin && !currency.isEnableMargin) continue
                        if (isExchange) {
                            if (!currency.isEnableChange || currency.getChangeFiats().isEmpty())
                                continue
                        }
                        // When a source currency is set, a coin survives only if its changeFiats
                        // list contains that currency.
                        if (!TextUtils.isEmpty(exchangeSourceCurrency) && currency.getChangeFiats()
                                .indexOf(exchangeSourceCurrency) < 0
                        ) continue
                        // The transfer check applies only when both purse types are set.
                        if (!TextUtils.isEmpty(fromPurseType) && !TextUtils.isEmpty(toPurseType)) {
                            if (!canTransferFromTo(currency, fromPurseType, toPurseType)) continue
                        }
                        if (TextUtils.isEmpty(currency.getGroupName())) continue
                    }
                    // The header is the uppercased first character of the group name; for example,
                    // "btc" gets header 'B' and sort key "Bbtc".
                    currency.localHeaderId = StringUtil.charToUpperCase(currency.getGroupName().first())
                    if ('#' == currency.localHeaderId) {
                        // '[' sorts after the letters, so '#' groups go last
                        currency.localSortGroupName = "[" + currency.getGroupName()
                    } else {
                        currency.localSortGroupName = currency.localHeaderId?.toString() + currency.getGroupName()
                    }
                    currency.localHeaderName = currency.localHeaderId.toString()
                    // Only the first coin with a given group name is kept; later duplicates are
                    // skipped, and so are their hot and current copies.
                    val result = mOriginList.firstOrNull {
                        TextUtils.equals(
                            it?.getGroupName(),
                            currency.getGroupName()
                        )
                    }
                    if (result == null) {
                        mOriginList.add(currency)
                        if (currency.isHot()) {
                            val hotCoin: Currency? = currency.copy()
                            if (hotCoin != null) {
                                // The '@' header gives hot coins their own section and sort key,
                                // apart from the letter groups.
                                hotCoin.localHeaderId = '@'
                                hotCoin.localSortGroupName = hotCoin.localHeaderId?.toString() + hotCoin.getGroupName()
                                hotCoin.localHeaderName = BasicLibApp.context.getString(R.string.hot)
                                popularList.add(hotCoin)
                            }
                        }
                        if (TextUtils.equals(currentCurrency, currency.getGroupName())) {
                            val currentCoin: Currency? = currency.copy()
                            if (currentCoin != null) {
                                // mCurrentItem is set only when a coin matches currentCurrency.
                                currentCoin.localHeaderId = '?'
                                currentCoin.localSortGroupName = currentCoin.localHeaderId?.toString() + currentCoin.getGroupName()
                                currentCoin.localHeaderName = ""
                                mCurrentItem = currentCoin
                            }
                        }
                    }
                }
                tempList.clear()
                tempList.addAll(mOriginList)
                // Both lists are sorted on localSortGroupName before they are copied into the
                // shared fields.
                ListUtils.sortSuper(popularList, true, "localSortGroupName")
                ListUtils.sortSuper(tempList, true, "localSortGroupName")
                mPopularList.clear()
                mPopularList.addAll(popularList)
                mSortOriginList.clear()
                mSortOriginList.addAll(tempList)

                // With an empty keyword the order is current coin, then hot coins, then the full
                // list, so one coin can appear up to three times. With a keyword, only the full
                // sorted list is searched.
                if (TextUtils.isEmpty(keyword.get())) {
                    if (mCurrentItem != null) {
                        handleFilterResult(
                            dataList,
                            mutableListOf<Currency?>(mCurrentItem),
                            keyword.get()
                        )
                    }
                    handleFilterResult(dataList, mPopularList, keyword.get())
                    handleFilterResult(dataList, mSortOriginList, keyword.get())
                } else {
                    handleFilterResult(dataList, mSortOriginList, keyword.get())
                }
            }
            dataList
        }
    }

    /**
     * With an empty filterKey, all of data is appended to resultList. Otherwise only non-null
     * items whose lowercased group name contains the lowercased key are appended; for example,
     * "BT" matches "btc" and "wbtc".
     */
    private fun handleFilterResult(
        resultList: MutableList<Currency?>?,
        data: MutableList<Currency?>?,
        filterKey: String?
    ) {
        // Null data leaves resultList untouched.
        if (data == null) {
            return
        }
        if (TextUtils.isEmpty(filterKey)) {
            resultList?.addAll(data)
        } else {
            val keyword = filterKey?.lowercase(Locale.ROOT)
            data.forEach { item ->
                item?.let {
                    val groupName = it.getGroupName().lowercase(Locale.ROOT)
                    if (groupName.contains(keyword ?: "")) {
                        resultList?.add(it)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds mDataList from the cached lists in the same order handleCurrency uses. Before the
     * first fetch the caches are empty, so isEmpty becomes true.
     */
    open fun keywordChange() {
        mDataList.clear()
        if (TextUtils.isEmpty(keyword.get())) {
            if (mCurrentItem != null) {
                handleFilterResult(
                    mDataList,
                    mutableListOf<Currency?>(mCurrentItem),
                    keyword.get()
                )
            }
            handleFilterResult(mDataList, mPopularList, keyword.get())
            handleFilterResult(mDataList, mSortOriginList, keyword.get())
        } else {
            handleFilterResult(mDataList, mSortOriginList, keyword.get())
        }
        isEmpty.set(mDataList.isEmpty())
        getmHook()?.notifySuccessUI()
    }

    /**
     * Allowed only when both ends qualify: SPTP always, SPMP needs margin, FUTP needs settled
     * contract, F2CP needs fiat and VLTP needs saving; any other code fails. For example, SPTP to
     * VLTP with isEnableSaving false returns false.
     */
    fun canTransferFromTo(currency: Currency?, fromType: String?, toType: String?): Boolean {
        if (currency == null) {
            return false
        }
        val canFrom = if (TextUtils.equals("SPTP", fromType)) {
            true
        } else if (TextUtils.equals("SPMP", fromType) && currency.isEnableMargin) {
            true
        } else if (TextUtils.equals("FUTP", fromType) && currency.isEnableSettledContract) {
            true
        } else if (TextUtils.equals("F2CP", fromType) && currency.isEnableFiat) {
            true
        } else if (TextUtils.equals("VLTP", fromType) && currency.isEnableSaving) {
            true
        } else false
        if (!canFrom) {
            return false
        }

        return TextUtils.equals("SPTP", toType)
                || TextUtils.equals("SPMP", toType) && currency.isEnableMargin
                || TextUtils.equals("FUTP", toType) && currency.isEnableSettledContract
                || TextUtils.equals("F2CP", toType) && currency.isEnableFiat
                || TextUtils.equals("VLTP", toType) && currency.isEnableSaving
    }

    /**
     * When keyword was non-empty, setting it to "" first runs keywordChange, which rebuilds
     * mDataList from the still-full caches and notifies the UI before the clears below.
     * mCurrentItem and filterList are left as they are.
     */
    open fun recycle() {
        keyword.set("")
        mOriginList.clear()
        mSortOriginList.clear()
        mPopularList.clear()
        mDataList.clear()
    }

    /**
     * Callbacks the view implements; within this class only notifySuccessUI is called.
     */
    interface CurrencySelectHook : IHook {
        fun notifySuccessUI()
        fun reset()
        fun confirm()

        fun onReloadClick()

        fun onNetReload()
    }
}
