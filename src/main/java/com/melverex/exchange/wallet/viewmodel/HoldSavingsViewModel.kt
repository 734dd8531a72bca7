/*
 * Loads the user's savings holdings and shows their summary figures, building on the shared wallet
 * display fields. fetchData sends a paged request for the current productType, passes the returned
 * list to the hook, keeps it in originList and then refreshes the empty-state flags. updateSummary
 * copies the raw amounts from a summary response into the inherited observable fields, then
 * reformats them and refreshes the same flags. Both paths end in updateEmpty, so the empty state
 * is right whichever response arrives last, because originList and isInvestment are read together
 * there.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils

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

import kotlinx.coroutines.CoroutineScope

class HoldSavingsViewModel : SecondWalletBaseViewModel<HoldSavingsViewModel.UIHook>() {
    /**
     * Last list received by fetchData. It stays null until a response carries data, and
     * updateEmpty treats null and empty the same way.
     */
    var originList: List<FinanceEntity>? = null
    /**
     * Serves as the request's product argument and decides isLife. A null value falls back to
     * "flexible" when the request is built.
     */
    var productType = ObservableField<String>("flexible")
    var isLife = ObservableBoolean(true)
    var isFundFixedExperience = ObservableBoolean(false)
    var isInvestment = ObservableBoolean(false)

    /**
     * The hook is told first, then the base class stores the flag and reformats every display
     * string.
     */
    override fun setHideBalances(isHide: Boolean) {
        if (mHook != null) {
            mHook!!.setHideNumber(isHide)
        }
        super.setHideBalances(isHide)
    }

    /**
     * Page 0 with a limit of 1000 asks for everything in one request. showProgress is passed
     * straight through to the callback.
     */
    fun fetchData(fragment: Fragment, showProgress: Boolean) {
        val params = HashMap<String, String>()
        params["conversionCurrencyCode"] = "BTC"
        val moneyUnit = AppMk.getInstance().getMoneyUnit(fragment.context)
        // A null money unit is replaced so that the map never holds a null value.
        params["legacyCurrencyCode"] = moneyUnit ?: ""
        params["limit"] = "1000"
        params["page"] = "0"
        params["sourceType"] = "Savings"
        // The flag is sent as the text "true" or "false", read when the request is built.
        params["isFundFixedExperience"] = isFundFixedExperience.get().toString()
        launch(fragment, object : BaseCoroutinesCallBack<FinanceResp>() {
            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<FinanceResp>) -> Unit {
                return { _, _, baseResponse ->
                    val data = baseResponse.data
                    // When data is null, the hook is not called and originList keeps its earlier
                    // value, but isLife and updateEmpty still run.
                    data?.run {
                        // A null list reaches the hook as an empty list while originList becomes
                        // null; updateEmpty counts both as empty.
                        mHook?.notifyDataSetChanged(list ?: ArrayList())
                        this@HoldSavingsViewModel.originList = list
                    }
                    // productType is read when the response arrives, so a change made while the
                    // request was in flight is the one reflected here.
                    isLife.set(TextUtils.equals("flexible", productType.get()))
                    updateEmpty()
                }
            }

            override suspend fun createRequest(): BaseResponse<FinanceResp>? {
                return APIKT.service.getHoldListAsync(productType.get() ?: "flexible", params).await()
            }

            override fun showProgress(): Boolean {
                return showProgress
            }

        })
    }

    /**
     * moneySymbol is refreshed even when data is null, so the legal strings pick up the current
     * symbol either way.
     */
    fun updateSummary(data: FinanceSummaryResp?) {
        moneySymbol.set(AppMk.getInstance().moneySymbol)
        data?.run {
            // precision becomes the decimal count used for every legal-currency string in
            // updateValueString.
            currencyDigits = precision
            isInvestment.set(isInvestmentSavings)
            // The conversionCurrencyCode amounts feed the BTC-side fields, and the
            // legacyCurrencyCode amounts feed the legal-side fields.
            savingsSummary?.run {
                btcValue.set(conversionCurrencyCode.holdAmount)
                legalValue.set(legacyCurrencyCode.holdAmount)
                accumulatedEarnings.set(conversionCurrencyCode.interestsQuantityUSDTTotal)
                accumulatedEarningsLegal.set(legacyCurrencyCode.interestsQuantityUSDTTotal)
                liveValue.set(conversionCurrencyCode.flexHoldAmount)
                liveValueLegal.set(legacyCurrencyCode.flexHoldAmount)
                regularValue.set(conversionCurrencyCode.fixHoldAmount)
                regularValueLegal.set(legacyCurrencyCode.fixHoldAmount)
            }
        }
        updateValueString()
        updateEmpty()
    }

    fun updateEmpty() {
        // With isInvestment false and an empty list, showEmpty is true and showEmptyList is false.
        // With isInvestment true and an empty list, showEmpty is false and showEmptyList is true.
        // At most one of the two is ever set.
        val empty = if (!isInvestment.get()) originList == null || originList!!.isEmpty() else false
        showEmpty.set(empty)
        showEmptyList.set((originList == null || originList!!.isEmpty()) && !showEmpty.get())
    }

    fun goSavings(context: Context) {
        // The context must be an Activity, otherwise the cast throws ClassCastException.
        WebPageUtil.goSavings(context as Activity, "")
    }

    override fun goEarningDetail(context: Context) {
        WebPageUtil.goSavingsRecord(context as Activity)
    }

    interface UIHook : IHook {
        fun notifyDataSetChanged(list: List<FinanceEntity>)
        fun notifyDataSetChanged()
        fun setHideNumber(hide: Boolean)
    }
}
