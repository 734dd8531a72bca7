/*
 * Loads the list of coins that can be transferred and turns it into selectable filter rows,
 * alongside filter choices held in plain fields. fetchCoin requests the currencies, and both its
 * success and error paths go through successCoin, which rebuilds mCoinList and notifies the hook.
 * createCoinData then reads mCoinList and mSelectCoin to build the rows, so it reflects only the
 * last completed fetch.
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
import com.melverex.exchange.entity.CurrenciesType
import com.melverex.exchange.ui.TitleRecyclerView
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import kotlinx.coroutines.CoroutineScope

class TransferRecordFilterViewModel : CoinSelectViewModel() {
    /**
     * A null or empty mSelectCoin means no coin is chosen, which marks the leading 'all' row as
     * selected in createCoinData.
     */
    var mSelectCoin: String? = ""
    var mFromValue: String? = ""
    var mToValue: String? = ""
    var mSelectStartTime: String? = ""
    var mSelectEndTime: String? = ""

    var mCoinList: ArrayList<String> = ArrayList()
    fun fetchCoin(ctx: Context, isLoading: Boolean) {
        isShowLoading.set(isLoading)
        launch(this, ctx, object : BaseCoroutinesCallBack<CurrenciesType>() {
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<CurrenciesType>) -> Unit =
                { ctx, scope, response ->
                    isShowLoading.set(false)
                    response.data?.run {
                        successCoin(this.currencies)
                    }
                }

            // On failure the list is reset to empty, so the empty state is raised and the hook is
            // still notified.
            override fun error(): (Int, String?, Throwable?) -> Unit = { errorCode, errMsg, t ->
                isShowLoading.set(false)
                successCoin(ArrayList())

            }

            override fun showProgress(): Boolean {
                return false
            }

            override suspend fun createRequest(): BaseResponse<CurrenciesType> {
                val parmas = HashMap<String, String>()
                return APIKT.service.getCurrenciesOfTransferAsync(parmas).await()
            }
        })
    }

    private fun successCoin(data: List<String?>?) {
        // Clearing first makes each fetch replace the list rather than append, and null entries
        // become empty strings.
        mCoinList.clear()
        data?.run {
            mCoinList.addAll(this.map { it ?: "" })
        }
        isEmpty.set(mCoinList.isEmpty())
        getmHook()?.notifySuccessUI()
    }

    fun createCoinData(): MutableList<TitleRecyclerView.ItemData> {
        val context = BasicLibApp.context
        val all = context.getString(R.string.all_cap)
        val dataList = ArrayList<TitleRecyclerView.ItemData>()
        dataList.add(TitleRecyclerView.ItemData(0, all, TextUtils.isEmpty(mSelectCoin)))
        val list = mutableListOf<TitleRecyclerView.ItemData>()
        var showAll = !TextUtils.isEmpty(mSelectCoin)
        var showMore = false
        // With more than 14 coins, keep the first 13 and add a "show more" entry
        for ((index, s) in mCoinList.withIndex()) {
            // Reaching index 14 means at least 15 coins, so the 14th row already added is dropped,
            // leaving 13.
            if (index > 13) {
                list.removeLast()
                // This is recomputed here because the selected coin may lie past the first 13 or
                // match no coin at all.
                showAll = !TextUtils.isEmpty(mSelectCoin) &&
                        mCoinList.take(13).none { TextUtils.equals(it, mSelectCoin) }
                showMore = true
                break
            }
            val equals = TextUtils.equals(s, mSelectCoin)
            if (equals) {
                showAll = false
            }
            list.add(TitleRecyclerView.ItemData(index + 1, s, equals))
        }
        dataList.addAll(list)
        if (showMore) {
            // If the selection is hidden past the first 13, say the 16th of 20 coins, the last row
            // shows that coin's name and is marked selected; otherwise it shows the show-more
            // label.
            val more =
                if (showAll) mSelectCoin ?: "" else context.getString(
                    R.string.home_show_more
                )
            dataList.add(
                TitleRecyclerView.ItemData(
                    dataList.size,
                    more,
                    showAll,
                    context.getString(R.string.home_show_more),
                    ContextCompat.getDrawable(context, R.drawable.right_arrow)
                )
            )
        }
        return dataList
    }
}
