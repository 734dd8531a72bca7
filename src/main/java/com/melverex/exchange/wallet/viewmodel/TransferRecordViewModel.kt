/*
 * Loads pages of wallet transfer history and turns them into rows for a list screen. It overrides
 * the paging base class through createPageRequest, getCount and the success and failure handlers,
 * and each result is passed back through UiHook. mDataList is shared state: a refresh replaces it
 * and a load-more appends to it. The two observable flags are derived from each outcome and drive
 * the loading and empty views.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.WalletDetailItem
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.viewmodel.BasePageViewModel
import com.melverex.exchange.wallet.entity.PurseTransferEntity
import com.melverex.exchange.wallet.entity.TransferHistoryEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.wallet.WalletBindingUtil
import com.evleza.klinelib.util.DoubleUtil

class TransferRecordViewModel:BasePageViewModel<TransferHistoryEntity,TransferRecordViewModel.UiHook>() {
    /**
     * Rows for the list, holding every page loaded since the last successful refresh.
     */
    var mDataList = mutableListOf<WalletDetailItem>()
    /**
     * Filter values: each one is added to the request only when it is neither null nor empty.
     */
    var mStartDate: String? = ""
    var mEndDate: String? = ""
    var currencyCode: String? = ""
    var mFromValue: String? = ""
    var mToValue: String? = ""
    /**
     * Starts true and is only ever cleared, on refresh success or on any failure.
     */
    val isShowLoading = ObservableBoolean(true)
    val isEmpty = ObservableBoolean(false)


    override fun getCount(data: BaseResponse<TransferHistoryEntity>): Int {
        // A response with no data body counts as zero records.
        return data.data?.count ?: 0
    }

    override suspend fun createPageRequest():  BaseResponse<TransferHistoryEntity> {
        // With page 1, pageSize 20, only mFromValue set to "1" and the other filters empty, the
        // map becomes page=1, limit=20, fromPurseType=1.
        val map = mutableMapOf<String,String>()
        map["page"] = page.toString()
        map["limit"] = pageSize.toString()
        // TextUtils.isEmpty treats null as empty, so both null and "" leave the key out.
        if(!TextUtils.isEmpty(mStartDate)) map["startTime"] = mStartDate ?: ""
        if(!TextUtils.isEmpty(mEndDate)) map["endTime"] = mEndDate ?: ""
        if(!TextUtils.isEmpty(currencyCode)) map["currencyCode"] = currencyCode ?: ""
        if(!TextUtils.isEmpty(mFromValue)) map["fromPurseType"] = mFromValue ?: ""
        if(!TextUtils.isEmpty(mToValue)) map["toPurseType"] = mToValue ?: ""
        return APIKT.getService().getTransferHistoryAsync(map).await()
    }

    override fun refreshSuccess(data: BaseResponse<TransferHistoryEntity>, isRefresh: Boolean, hasMore: Boolean) {
        viewModelScope.launch {
            isShowLoading.set(false)
            val purseTransfers = data.data?.purseTransfers
            val list = coinItemConvert(purseTransfers)
            // Clearing only after the conversion finishes keeps the old rows in place while the
            // new page is built on the IO dispatcher.
            mDataList.clear()
            mDataList.addAll(list)
            isEmpty.set(mDataList.isEmpty())
            // The hook is told only after mDataList and isEmpty already reflect the new page.
            mHook?.onReqSuccess(hasMore,isRefresh)
        }
    }

    // Maps transfer records to list items on the IO dispatcher
    private suspend fun coinItemConvert(list: List<PurseTransferEntity>?): List<WalletDetailItem> {
        return withContext(Dispatchers.IO) {
            val coinList = mutableListOf<WalletDetailItem>()
            list?.forEach {
                val coinIconUrl = UrlUtil.getCoinIconUrl(it.currencyCode)
                // The title is the currency code followed by the localized transfer word.
                val coinName = it.currencyCode + " " + App.getContext().getString(R.string.transfer)
                // The status line joins the short titles of the source and target wallets with " -
                // ".
                val fromToCode = WalletBindingUtil.getConciseAccountTitle(App.getContext(),it.fromPurseType) +
                        " - " + WalletBindingUtil.getConciseAccountTitle(App.getContext(),it.toPurseType)
                val time = it.createdTime
                // The quantity is first formatted to the digit count configured for this coin,
                // then passed through getSignNumber.
                val quantity = XmlBindingUtils.getSignNumber(
                    DoubleUtil.format2Decimal(
                        it.quantity,
                        DigitsUtils.getInstance().getCoinDisigts(it.currencyCode)
                    )
                )
                // The color is taken from the raw quantity, not from the formatted text.
                val color = XmlBindingUtils.getStatusColorByStatusAndPrice(
                    BasicLibApp.getContext(), false, it.quantity
                )
                coinList.add(
                    WalletDetailItem(
                        coinItem = null, fiatItem = null, iconUrl = coinIconUrl, typeText = coinName,
                        statusText = fromToCode, statusIcon = null, date = time,
                        price = quantity, priceColor = color, hasDetail = false
                    )
                )
            }
            coinList
        }
    }

    override fun loadMoreSuccess(data: BaseResponse<TransferHistoryEntity>, isRefresh: Boolean, hasMore: Boolean) {
        viewModelScope.launch {
            // Appends without clearing, and leaves isEmpty and isShowLoading as they are.
            mDataList.addAll(coinItemConvert(data.data?.purseTransfers))
            mHook?.onReqSuccess(hasMore,isRefresh)
        }
    }

    override fun reqFailure(isRefresh:Boolean) {
        isShowLoading.set(false)
        // Only a failed refresh recomputes the empty state, from whatever rows were kept. A failed
        // load-more leaves it unchanged.
        if(isRefresh) isEmpty.set(mDataList.isEmpty())
        mHook?.onReqFailure(isRefresh)
    }

    /**
     * onReqSuccess is called with hasMore first, then isRefresh, by both success handlers.
     */
    interface UiHook : IHook {
        fun onReqSuccess(hasMore:Boolean,isRefresh:Boolean)

        fun onReqFailure(isRefresh:Boolean)

        fun showFilterDialog()
    }

    fun showFilterDialog() {
        mHook?.showFilterDialog()
    }

    /**
     * Both reload entry points issue the same fetchData call.
     */
    fun onReloadClick(context: Context){
        fetchData(context,true,false)
    }

    fun onNetReload(context: Context){
        fetchData(context,true,false)
    }
}
