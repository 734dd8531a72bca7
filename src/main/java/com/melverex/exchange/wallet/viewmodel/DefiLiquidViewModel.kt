/*
 * Backs the DeFi holdings wallet page. fetchData loads the holding list for the chosen product
 * type, and updateSummary fills the header totals from a summary response. Both paths end by
 * refreshing the value strings and the two empty-state flags. Those flags depend on isInvestment
 * from the summary and originList from the list, so whichever call runs last decides the final
 * empty state. Hiding balances is passed to the hook before the base class handles it.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.melverex.exchange.wallet.entity.FinanceResp
import com.melverex.exchange.wallet.entity.FinanceSummaryResp
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope

class DefiLiquidViewModel(
) : SecondWalletBaseViewModel<DefiLiquidViewModel.UIHook>() {
    /**
     * Passed as the product-type argument of the holdings request, and a null value falls back to
     * "flexible".
     */
    var productType = ObservableField("flexible")
    var isInvestment = ObservableBoolean(false)
    /**
     * This stays null until the first response that carries data, and updateEmpty reads it.
     */
    var originList: List<FinanceEntity>? = null

    interface UIHook : IHook {
        fun notifyDataSetChanged()
        fun notifyDataSetChanged(list: List<FinanceEntity>)
        fun setHideNumber(hide: Boolean)
    }

    override fun setHideBalances(isHide: Boolean) {
        // The hook is told first so it can mask the displayed numbers, and then the base class
        // applies the flag.
        mHook?.setHideNumber(isHide)
        super.setHideBalances(isHide)
    }

    fun fetchData(fragment: Fragment, showProgress: Boolean) {
        //1.write request params
        val params = HashMap<String, String>()
        params["conversionCurrencyCode"] = "BTC"
        // An empty string is sent when no money unit is stored.
        params["legacyCurrencyCode"] = AppMk.getInstance().getMoneyUnit(fragment.context) ?: ""
        // All holdings are requested as a single page of up to 1000 items, so no further pages are
        // fetched.
        params["limit"] = "1000"
        params["page"] = "0"
        params["sourceType"] = "Defi"
        //2.request data
        launch(fragment, object : BaseCoroutinesCallBack<FinanceResp>() {
            override fun success(): suspend (Context,
                                             CoroutineScope,
                                             BaseResponse<FinanceResp>) -> Unit = { _, _, data ->
                //3.process data
                data.data?.let {
                    // When the response has no data object, the list and originList stay
                    // unchanged, but the strings and empty flags are still recomputed.
                    mHook?.notifyDataSetChanged(it.list ?: ArrayList())
                    originList = it.list
                }
                updateValueString()
                updateEmpty()
            }
            override suspend fun createRequest(): BaseResponse<FinanceResp> {
                return APIKT.service.getHoldListAsync(productType.get() ?: "flexible", params).await()
            }
            override fun showProgress(): Boolean? = showProgress
        })
    }

    /**
     * 请求资产二级页面外露汇总数据成功后处理
     */
    fun updateSummary(resp: FinanceSummaryResp?) {
        moneySymbol.set(AppMk.getInstance().moneySymbol)
        if (resp != null) {
            currencyDigits = resp.precision
            isInvestment.set(resp.isInvestmentDefi)
            // Each total is written twice: the conversionCurrencyCode figure goes into the plain
            // field, and the legacyCurrencyCode figure goes into its Legal counterpart.
            resp.defiSummary?.let { item ->
                btcValue.set(item.conversionCurrencyCode.holdAmount)
                legalValue.set(item.legacyCurrencyCode.holdAmount)
                accumulatedEarnings.set(item.conversionCurrencyCode.interestsQuantityUSDTTotal)
                accumulatedEarningsLegal.set(item.legacyCurrencyCode.interestsQuantityUSDTTotal)
                liveValue.set(item.conversionCurrencyCode.flexHoldAmount)
                liveValueLegal.set(item.legacyCurrencyCode.flexHoldAmount)
                regularValue.set(item.conversionCurrencyCode.fixHoldAmount)
                regularValueLegal.set(item.legacyCurrencyCode.fixHoldAmount)
            }
        }
        updateValueString()
        updateEmpty()
    }

    fun updateEmpty() {
        // The two flags never both hold. For example, with isInvestment true and an empty list,
        // showEmpty is false and showEmptyList is true. With isInvestment false and an empty list,
        // only showEmpty is true.
        showEmpty.set(!isInvestment.get() && (originList == null || originList!!.isEmpty()))
        showEmptyList.set((originList == null || originList!!.isEmpty()) && !showEmpty.get())
    }

    fun goToDefiHomePage(context: Context) {
        // The context must be an Activity, because any other Context fails this cast with a
        // ClassCastException.
        WebPageUtil.goDefiHomePage(context as Activity, "")
    }

    override fun goEarningDetail(context: Context) {
        // This opens the earnings detail screen through its ARouter path, using the given context.
        ARouter.getInstance().build("/app/activity/EarningDetailActivity").navigation(context)
    }
}
