/*
 * Loads the wallet's balance summary from one of two endpoints and copies it into observable
 * fields inherited from the base view model. getBalances goes through subscribe with an observer
 * tied to the activity lifecycle. getFinanceBalances runs a coroutine request and also broadcasts
 * the summary on RxBus. Both end the refresh through mHook on success and on failure, so the hook
 * must be attached before either is called. A fiat-tab guide flag is kept alongside and cleared in
 * both memory and stored settings.
 */
package com.melverex.exchange.wallet.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.wallet.entity.FinanceSummaryResp
import kotlinx.coroutines.CoroutineScope

class SubWalletNewViewModel : SubWalletBaseViewModel<SubWalletNewViewModel.UIHook>() {

    val showFiatTagGuide: ObservableBoolean = ObservableBoolean(false)

    val showTabLayout = ObservableBoolean(true)

    fun getBalances(activity: BaseMvvmActivity<*, *>, showFailToast: Boolean) {
        // The map is sized for the two entries below. Its values are nullable because type.get()
        // can return null.
        val map = HashMap<String, String?>(2)
        map["purseType"] = type.get()
        map["withSum"] = "true"
        subscribe(
                Api.getApiService().getBalances(map),
                object : BaseObserverK<BalanceData>(activity, false, true, showFailToast) {
                    override fun onBizSuccess(data: BalanceData?) {
                        // This runs before the null check, so the refresh stops even when the
                        // response carries no data.
                        mHook!!.finishRefresh()
                        data?.let {
                            btcValue.set(it.summary.totalBTC)
                            btcAValue.set(it.summary.totalaBTC)
                            btcUValue.set(it.summary.totaluBTC)
                            legalCurrency.set(it.summary.ltUnit)
                            legalValue.set(it.summary.totalLT)
                            isCleanField.set(it.isClean)
                            currencyDigits = it.summary.ltPrecision
                            totallBTC.set(it.summary.totallBTC)
                            totallLT.set(it.summary.totallLT)
                            totalmvBTC.set(it.summary.totalmvBTC)
                            totalmvLT.set(it.summary.totalmvLT)
                            // The stored hideBalances flag is read again after every field is
                            // overwritten.
                            setHideBalances(CommonMK.decodeBoolean("hideBalances"))
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        // The base failure handling runs first, then the refresh is ended.
                        super.onFailure(code, message)
                        mHook!!.finishRefresh()
                    }
                },
                activity.bindToLifecycle()
        )
    }

    fun getFinanceBalances(activity: ComponentActivity, showFailToast: Boolean) {
        // The currency unit is set from local settings first, so the request's legacy code matches
        // the displayed unit. If it is null, an empty string is sent instead.
        legalCurrency.set(AppMk.getInstance().getMoneyUnit(activity))
        val map = HashMap<String, String>()
        map["conversionCurrencyCode"] = "BTC"
        map["legacyCurrencyCode"] = legalCurrency.get() ?: ""
        activity.launch(object : BaseCoroutinesCallBack<FinanceSummaryResp>() {
            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return showFailToast
            }

            override fun error(): ((code: Int?, msg: String, cause: Throwable) -> Unit)? {
                // The code, message and cause are ignored. An error only stops the refresh.
                return { code: Int?, msg: String, cause: Throwable -> mHook!!.finishRefresh() }
            }

            override suspend fun createRequest(): BaseResponse<FinanceSummaryResp> {
                return APIKT.getService().getSummaryAllAsync(map).await()
            }

            override fun success(): (suspend (scope: Context, coroutineScope: CoroutineScope, data: BaseResponse<FinanceSummaryResp>) -> Unit)? {
                return { _: Context, _: CoroutineScope, data: BaseResponse<FinanceSummaryResp> ->
                    mHook!!.finishRefresh()
                    val summary = data.data
                    summary?.let {
                        // The event goes out before any field is updated, carrying the whole
                        // response.
                        RxBus.getInstance().send(RxCodeConstants.EVENT_FINANCE_SUMMARY, RequestEvent(it))
                        // The BTC figures come from the conversion currency: the total amount for
                        // the whole wallet and the held amounts for savings and defi.
                        btcValue.set(it.totalSummary?.conversionCurrencyCode?.totalAmount)
                        btcAValue.set(it.savingsSummary?.conversionCurrencyCode?.holdAmount)
                        btcUValue.set(it.defiSummary?.conversionCurrencyCode?.holdAmount)
                        legalValue.set(it.totalSummary?.legacyCurrencyCode?.totalAmount)
                        // The account counts as clean only when it has neither a defi nor a
                        // savings investment.
                        isCleanField.set(!it.isInvestmentDefi && !it.isInvestmentSavings)
                        currencyDigits = it.precision
                        setHideBalances(CommonMK.decodeBoolean("hideBalances"))
                    }
                }
            }
        })
    }

    fun closeFiatTabGuide() {
        // The guide key is persisted as false and the on-screen guide is hidden right away.
        AppMk.getInstance().setBooleanValue("need_to_show_fiat_tab_guide", false)
        showFiatTagGuide.set(false)
    }

    interface UIHook : IHookPro {

    }
}
