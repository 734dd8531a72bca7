/*
 * Holds the selection state of a DeFi earnings filter and turns it into option lists and a
 * record-count query. fetchDefiCoin loads the user's DeFi-held currency codes into mCoinList,
 * which createCoinData later reads, so the coin list must be fetched before coin options are
 * built. Each create method rebuilds a TitleRecyclerView.ItemData list from the current mSelect
 * fields and marks the entry that matches. fetchRecordCount sends those same fields as request
 * parameters, picks the flexible or fixed endpoint from mSelectType, and hands back only the
 * total.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.DefiEarningsDetailResp
import com.melverex.exchange.ui.TitleRecyclerView
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.melverex.exchange.wallet.entity.DefiHoldsCurrencyEntity

import kotlinx.coroutines.CoroutineScope

class DefiProfitDetailsFilterViewModel : CoinSelectViewModel() {

    /**
     * Empty means no coin filter: createCoinData then marks the All entry as selected, and
     * fetchRecordCount sends an empty currencyCode.
     */
    var mSelectCoin: String? = ""
    var mSelectTradeValue: String? = ""
    /**
     * Defaults to "fix", matching the Fixed option in createProductType; any value other than
     * "flexible" sends fetchRecordCount to the fixed-detail endpoint.
     */
    var mSelectType: String? = "fix"
    /**
     * Start and end times are passed unchanged as beginAt and endAt, with null sent as an empty
     * string.
     */
    var mSelectStartTime: String? = ""
    var mSelectEndTime: String? = ""
    /**
     * Replaced as a whole by successDefiCurrency and read in order by createCoinData.
     */
    var mCoinList: ArrayList<String> = ArrayList()

    /**
     * Results arrive asynchronously. A success with null data stores and notifies nothing, while
     * an error clears the list so the UI is still notified, with an empty state.
     */
    fun fetchDefiCoin(ctx: Context, isLoading: Boolean) {
        super.isShowLoading.set(isLoading)
        launch(this, ctx, object : BaseCoroutinesCallBack<DefiHoldsCurrencyEntity>() {

            override suspend fun createRequest(): BaseResponse<DefiHoldsCurrencyEntity> {
                val params = HashMap<String, String>()
                params["sourceType"] = "Defi"
                return APIKT.service.getUserHoldsCurrencyListAsync(params).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<DefiHoldsCurrencyEntity>) -> Unit =
                { _, _, response ->
                    super@DefiProfitDetailsFilterViewModel.isShowLoading.set(false);
                    response.data?.also {
                        successDefiCurrency(it.currencyCodeList)
                    }
                }

            override fun error(): (Int, String, Throwable) -> Unit = { _, _, _ ->
                super@DefiProfitDetailsFilterViewModel.isShowLoading.set(false)
                successDefiCurrency(ArrayList())
            }

            override fun showProgress(): Boolean? = false
        })
    }

    /**
     * Clearing before adding keeps repeated fetches from duplicating coins; then isEmpty is
     * updated and the hook, if set, is told to redraw.
     */
    private fun successDefiCurrency(data: List<String>) {
        mCoinList.clear()
        mCoinList.addAll(data)
        isEmpty.set(mCoinList.isEmpty())
        getmHook()?.notifySuccessUI()
    }

    /**
     * Builds All, at most 13 inline coins and, when mCoinList has 15 or more entries, a final more
     * entry. With 20 coins that gives 15 items, the more entry at position 14, while exactly 14
     * coins all fit inline with no more entry.
     */
    fun createCoinData(): MutableList<TitleRecyclerView.ItemData> {
        val va = BasicLibApp.context.getString(R.string.all_cap)
        val dataList = ArrayList<TitleRecyclerView.ItemData>()
        dataList.add(
            TitleRecyclerView.ItemData(
                0,
                va,
                TextUtils.isEmpty(mSelectCoin)
            )
        )

        val moreList = ArrayList<TitleRecyclerView.ItemData>()
        // True when a coin is selected, and cleared only if that coin appears inline, so a
        // selection outside the visible part is carried by the more entry.
        var otherSelect = !TextUtils.isEmpty(mSelectCoin)
        var hasMore = false
        // Coins are listed inline until the list overflows; then the last one is
        // dropped and a "show more" entry is appended instead.
        run loop@{
            mCoinList.forEachIndexed { index, it ->
                if (index > 13) {
                    // The coin at index 13 is about to be removed, so if it held the selection the
                    // more entry must show it instead.
                    if (TextUtils.equals(mCoinList[index - 1], mSelectCoin)) otherSelect = true
                    moreList.removeLast()
                    hasMore = true
                    return@loop
                }
                val select = TextUtils.equals(it, mSelectCoin)
                if (select) {
                    otherSelect = false
                }
                moreList.add(
                    TitleRecyclerView.ItemData(
                        index + 1,
                        it,
                        select
                    )
                )
            }
        }

        dataList.addAll(moreList)

        if (hasMore) {
            // A hidden selected coin replaces the show-more label with its own code, and the entry
            // is marked selected.
            val show =
                if (otherSelect) mSelectCoin.orEmpty() else BasicLibApp.context.getString(R.string.home_show_more)
            dataList.add(
                TitleRecyclerView.ItemData(
                    dataList.size, show,
                    otherSelect,
                    BasicLibApp.context.getString(R.string.home_show_more),
                    ContextCompat.getDrawable(BasicLibApp.context, R.drawable.right_arrow)
                )
            )
        }

        return dataList
    }

    /**
     * A null mSelectTradeValue matches none of the three values, so no entry is selected.
     */
    fun createTradeType(): MutableList<TitleRecyclerView.ItemData> {
        val dataList = ArrayList<TitleRecyclerView.ItemData>()
        dataList.add(
            TitleRecyclerView.ItemData(
                0, BasicLibApp.context.getString(R.string.all_cap),
                TextUtils.equals(mSelectTradeValue, ""), value = ""
            )
        )
        dataList.add(
            TitleRecyclerView.ItemData(
                1, BasicLibApp.context.getString(R.string.issued),
                TextUtils.equals(mSelectTradeValue, "AlreadyPay"), value = "AlreadyPay"
            )
        )
        dataList.add(
            TitleRecyclerView.ItemData(
                2, BasicLibApp.context.getString(R.string.to_be_released),
                TextUtils.equals(mSelectTradeValue, "ToBePaid"), value = "ToBePaid"
            )
        )
        return dataList
    }

    /**
     * Only "fix" and "flexible" select an entry; null or any other value leaves both unselected.
     */
    fun createProductType(): MutableList<TitleRecyclerView.ItemData> {
        val dataList = ArrayList<TitleRecyclerView.ItemData>()
        dataList.add(
            TitleRecyclerView.ItemData(
                0, BasicLibApp.context.getString(R.string.fixed),
                TextUtils.equals(mSelectType, "fix"), value = "fix"
            )
        )
        dataList.add(
            TitleRecyclerView.ItemData(
                1, BasicLibApp.context.getString(R.string.flexible),
                TextUtils.equals(mSelectType, "flexible"), value = "flexible"
            )
        )
        return dataList
    }

    /**
     * Asks for page 0 with limit 1 because only the total is used; the callback gets 0 when data
     * or total is null.
     */
    fun fetchRecordCount(ctx: Context, callback: ((Int) -> Unit)? = null) {
        val params = HashMap<String, String>()
        params["page"] = "0"
        params["limit"] = "1"
        params["status"] = mSelectTradeValue ?: ""
        params["currencyCode"] = mSelectCoin ?: ""
        params["beginAt"] = mSelectStartTime ?: ""
        params["endAt"] = mSelectEndTime ?: ""

        launch(this, ctx, object : BaseCoroutinesCallBack<DefiEarningsDetailResp>() {

            override suspend fun createRequest(): BaseResponse<DefiEarningsDetailResp> {
                return if (mSelectType == "flexible") {
                    APIKT.service.getFlexDetailAsync(params).await()
                } else {
                    APIKT.service.getFixDetailAsync(params).await()
                }
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<DefiEarningsDetailResp>) -> Unit =
                { _, _, t ->
                    callback?.apply {
                        this(t.data?.total ?: 0)
                    }
                }

            override fun showProgress(): Boolean? = false
        })
    }
}
