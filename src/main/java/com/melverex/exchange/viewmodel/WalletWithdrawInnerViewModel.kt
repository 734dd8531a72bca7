/*
 * ViewModel behind an in-app transfer screen for one coin group. initData loads that group's
 * currency limits. If transfers are enabled, it then fetches the balance and transfer limit and
 * starts polling fiat average prices every 10 seconds. The bound observable fields carry the coin
 * amount, the fiat amount, their precisions and the lock warning between view and model. Amounts
 * are converted both ways with the current sell rate. The confirm button depends on the
 * account-lock countdown and a non-empty input. The main-thread handler owns the polling chain,
 * which onViewModelDestroy cancels.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.WithdrawLimitResp
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.LockedUtil
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.min

class WalletWithdrawInnerViewModel : BaseViewModelPro<WalletWithdrawInnerViewModel.WalletWithdrawInnerHook>() {
    /**
     * Of these callbacks, this class itself calls only updateFiatDigits, updateQtyDigits,
     * sellRateChange and countdownWarn, always through a null-safe mHook.
     */
    interface WalletWithdrawInnerHook : IHook {
        fun selectCoin()
        fun selectCurrency()
        fun updateFiatDigits(digits: Int)
        fun updateQtyDigits(digits: Int)
        fun sellRateChange()
        fun transferAmountClick()
        fun confirmClick()
        fun limitTipClick()
        fun countdownWarn(seconds: Long)
        fun allClick()
        fun rootClick()
        fun onReloadClick()
        fun onNetReload()
    }


    var isShowLoading = ObservableField(false)
    var isAllEmpty = ObservableField(false)
    val groupNameField = ObservableField<String>("")
    val fullName = ObservableField<String>("")
    var mTransferInputValue = ObservableField<String>("")
    var mFiatInputValue = ObservableField<String>("")
    val mFiatCurrency = ObservableField<String>(AppMk.getInstance().moneyUnit)
    /**
     * Balance formatted to mDigitTransfer places; reset to DEFAULT_VALUE at the start of every
     * fetchCoinLimit.
     */
    var mAvailable = ObservableField<String>(DEFAULT_VALUE)//可用余额
    val mTransferableAmount = ObservableField<String>(DEFAULT_VALUE)//可用余额和额度显示的最小值
    var enableConfirm = ObservableBoolean(false)
    var digitCoin = 0
    var digitFiat = 0
    /**
     * Fiat price of one coin as a decimal string; "0" or "0.0" means no price, which makes
     * convertCoinValue do nothing, and every change is forwarded to the hook.
     */
    private val mSellRate = ObservableField<String>("0")
    /**
     * Fiat currency code to average price, rebuilt from each successful price response.
     */
    var mCachePriceList: ArrayMap<String, String>? = null
    var limitTransfer = ObservableField<String>(DEFAULT_VALUE)
    var disableTransferShow = ObservableBoolean(false)
    var infoShow = ObservableBoolean(true)
    var showReminder = ObservableBoolean(false)
    var showConfirm = ObservableBoolean(true)

    var mNickName = ObservableField<String>("")
    var mTypeValue = ObservableField<String>("")
    var mUID = ObservableField<String>("")

    var showWithdrawInnerWarn = ObservableBoolean(false)
    var withdrawInnerWarn = ObservableField<String>("")

    /**
     * Replaced by the currency scale in successCurrency; 8 applies only until limits load.
     */
    var mDigitTransfer = 8 //币种交易精度
    var transferMin: String? = ""//最小提币数量

    /**
     * Main-looper handler that carries the 10-second price polling chain.
     */
    var mUIHandler = Handler(Looper.getMainLooper())

    /**
     * Remaining account-lock seconds, or -1 when no lock warning is shown.
     */
    var mSeconds = -1L

    fun initUser(nickName: String?, typeValue: String?, uid: String?) {
        this.mNickName.set(nickName)
        this.mTypeValue.set(typeValue)
        this.mUID.set(uid)
    }

    /**
     * These callbacks keep precisions and the confirm state in step with the bound fields; the
     * lock warning is computed once at construction.
     */
    init {
        groupNameField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                digitCoin = DigitsUtils.getInstance().getCoinDisigts(groupNameField.get())
            }
        })
        mFiatCurrency.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                digitFiat = DigitsUtils.getInstance().getFiatDisigts(mFiatCurrency.get())
                mHook?.updateFiatDigits(digitFiat)
            }
        })
        mTransferInputValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every edit of the coin amount, from the view or from a conversion, re-evaluates
                // the confirm button.
                enableConfirm()
            }
        })
        mSellRate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mHook?.sellRateChange()
            }

        })

        initLockWarn()
    }

    /**
     * Setting the group also fires the precision callback; the explicit recomputation and hook
     * calls follow because the hook may not have existed when init ran. The countdown is replayed
     * here for the same reason.
     */
    fun initData(ctx: Context, groupName: String? = null, value: String? = "") {
        groupNameField.set(groupName)
        mTransferInputValue.set(value)
        digitCoin = DigitsUtils.getInstance().getCoinDisigts(groupNameField.get())
        digitFiat = DigitsUtils.getInstance().getFiatDisigts(mFiatCurrency.get())
        mHook?.updateFiatDigits(digitFiat)
        mSellRate.set("0.0")
        mFiatInputValue.set("")
        getCurrencyLimits(ctx)
        if (mSeconds > 0) {
            mHook?.countdownWarn(mSeconds)
        }
    }

    /**
     * For locked flag values 1 or 5, the remaining time until the stored unlock time drives the
     * warning; any other flag clears it.
     */
    private fun initLockWarn() {
        val lockedFlag = LockedUtil.getLockedFlag()
        if (lockedFlag == 1 || lockedFlag == 5) {
            val loginInfo = AccountMk.getInstance().getLoginInfo()
            // The millisecond offset to the unlock time is negated and converted to whole seconds,
            // so a result of zero or less clears the warning.
            updateLockWarn(-(MaDateUtil.getOffectMillis(FormatUtil.changeLocalTimeStamp(loginInfo?.unlockTime)) / 1000))
        } else {
            showWithdrawInnerWarn.set(false)
            withdrawInnerWarn.set("")
            mSeconds = -1
        }
    }

    /**
     * Example: 5430 s gives hours 1, remainder 1830 s, 30.5 min rounded up to 31, so the text
     * reads "1 hour 31 minute"; 3599 s gives 0 hours and 60 min capped to 59.
     */
    fun updateLockWarn(seconds: Long) {//单位s
        if (seconds > 0) {
            showWithdrawInnerWarn.set(true)
            val hours = seconds / 3600
            // Rounding up could produce 60 minutes, so the value is capped at 59.
            val min = min(59, ceil((seconds * 1.0) % 3600 / 60).toInt())
            mSeconds = seconds

            var hourStr = ""
            var minStr: String = ""
            if (hours > 0) {
                hourStr = "$hours " + BasicLibApp.getContext().getString(R.string.hour_2)
            }
            minStr = "$min " + BasicLibApp.getContext().getString(R.string.minute)
            withdrawInnerWarn.set(
                    String.format(
                            BasicLibApp.getContext().getString(R.string.withdraw_inner_safely_warn),
                            "$hourStr $minStr"
                    )
            )
        } else {
            showWithdrawInnerWarn.set(false)
            withdrawInnerWarn.set("")
            mSeconds = -1
            // The lock warning is gone, so confirm may now be enabled if an amount is entered.
            enableConfirm()
        }
    }

    /**
     * Loads limits for the current group. On success it uses only the entry whose groupName
     * matches; with no match it just stops loading. On error it falls back to the cached limits in
     * BizMk and shows the empty state only when that cache has no entry either.
     */
    fun getCurrencyLimits(ctx: Context) {
        isAllEmpty.set(false)
        isShowLoading.set(true)
        launch(this, ctx, object : BaseCoroutinesCallBack<CurrencyLimits>() {
            override fun showProgress(): Boolean = false

            override suspend fun createRequest() = APIKT.service.getCursDetailAsync(groupNameField.get() ?: "").await()

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<CurrencyLimits>) -> Unit = { _, _, response ->
                isShowLoading.set(false)
                isAllEmpty.set(false)
                val currency = response.data?.curs?.firstOrNull { TextUtils.equals(groupNameField.get(), it.groupName) }
                if (currency != null) {
                    successCurrency(ctx, currency)
                }
            }

            override fun error(): (Int, String?, Throwable?) -> Unit = { _, _, _ ->
                isShowLoading.set(false)
                val currency = BizMk.getInstance().getCursLimit()?.findGroupNameCurs(groupNameField.get())
                if (currency != null) {
                    isAllEmpty.set(false)
                    successCurrency(ctx, currency)
                } else {
                    isAllEmpty.set(true)
                }
            }
        })
    }

    /**
     * Applies the currency scale to the quantity input. When transfer is disabled it hides info,
     * reminder and confirm and skips both price and limit fetches.
     */
    private fun successCurrency(ctx: Context, data: CurrencyLimits.Currency?) {
        fullName.set(data?.fullName)
        mDigitTransfer = DigitsUtils.getDigitByScale(data?.scale)
        mHook?.updateQtyDigits(mDigitTransfer)
        transferMin = data?.transferMin
        disableTransferShow.set(!(data?.isEnableTransfer() == true))//是否可转账
        infoShow.set(!disableTransferShow.get())
        showReminder.set(!disableTransferShow.get())
        showConfirm.set(!disableTransferShow.get())
        if (!disableTransferShow.get()) {
            fetchFiatExchangeRate(ctx)
            fetchCoinLimit(ctx)
        }
    }

    /**
     * Clearing pending callbacks first keeps a single polling chain alive even if this is called
     * repeatedly. Success and failure both reschedule after 10 seconds, and failure toasts are
     * suppressed because of the polling.
     */
    fun fetchFiatExchangeRate(ctx: Context) {
        mUIHandler.removeCallbacksAndMessages(null)
        launch(this, ctx, object : BaseCoroutinesCallBack<JSONObject>() {
            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean = false

            override suspend fun createRequest(): BaseResponse<JSONObject> {
                //查询币种士为法币的均价
                return APIKT.service.getAvgPricesAsync(HashMap<String, String>().apply {
                    this["code"] = groupNameField.get() ?: ""
                }).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<JSONObject>) -> Unit = { _, _, response ->

                mCachePriceList = Price.getAvgPriceList(response.data)
                initSellRate(mFiatCurrency.get())
                mUIHandler.postDelayed({
                    fetchFiatExchangeRate(ctx)
                }, 10_000)
            }

            override fun error(): (Int, String?, Throwable?) -> Unit = { _, _, _ ->
                mUIHandler.postDelayed({
                    fetchFiatExchangeRate(ctx)
                }, 10_000)
            }
        })
    }

    /**
     * Looks up the price for the given fiat code and falls back to "0.0" when the map is null or
     * has no entry.
     */
    fun initSellRate(value: String?) {
        val sellRate = mCachePriceList?.get(value ?: "")
        if (!TextUtils.isEmpty(sellRate)) {
            mSellRate.set(sellRate)
        } else {
            mSellRate.set("0.0")
        }
    }

    /**
     * Fields are reset to DEFAULT_VALUE before the request so values from another group are not
     * shown while loading.
     */
    fun fetchCoinLimit(ctx: Context) {
        /*可用余额*/
        mTransferableAmount.set(DEFAULT_VALUE)
        mAvailable.set(DEFAULT_VALUE)
        limitTransfer.set(DEFAULT_VALUE)
        launch(this, ctx, object : BaseCoroutinesCallBack<WithdrawLimitResp>() {
            override fun showProgress(): Boolean = false

            override suspend fun createRequest() = APIKT.service.getTransferLimitAsync(groupNameField.get() ?: "").await()

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<WithdrawLimitResp>) -> Unit = { _, _, response ->
                val data = response.data
                mAvailable.set(DoubleUtil.format2Digits(data?.balanceLimit, mDigitTransfer))//3.可用余额

                limitTransfer.set(DoubleUtil.format2Digits(data?.maxLimit, mDigitTransfer))//2.普通额度（提币额度）
                val formatBalanceLimit = DoubleUtil.parseDouble(mAvailable.get())

                val min = min(formatLimitTransfer(), formatBalanceLimit)
                mTransferableAmount.set(DoubleUtil.format2Decimal(min, mDigitTransfer))

            }
        })
    }

    /**
     * Confirm requires no active lock warning and a non-empty amount; limits and minimums are not
     * checked here.
     */
    private fun enableConfirm() {
        enableConfirm.set(!showWithdrawInnerWarn.get()
                && !TextUtils.isEmpty(mTransferInputValue.get()))
    }

    /**
     * Coin amount times sell rate, formatted to digitFiat places; value must be a numeric string,
     * since BigDecimal throws on other text. Example: 2 at rate 30000.5 gives 60001.
     */
    fun convertFiatValue(value: String) {
        if (TextUtils.isEmpty(value) || value.startsWith(".")) {
            mFiatInputValue.set("")
        } else {
            val fiatValue = BigDecimal(value).multiply(BigDecimal(mSellRate.get()))
            mFiatInputValue.set(DoubleUtil.format2Decimal(fiatValue, digitFiat))
        }
    }

    /**
     * Reverse conversion from a fiat amount. It divides at 10 decimals rounding down, then formats
     * to digitCoin places with the caller's rounding mode. Example: 100 / 30000 gives
     * 0.0033333333, shown as 0.00333333 with 8 digits. The early return avoids dividing by a zero
     * rate.
     */
    fun convertCoinValue(value: String, roundingMode: RoundingMode) {
        if (DoubleUtil.parseDouble(mSellRate.get()) == 0.0) {
            return
        }
        if (TextUtils.isEmpty(value)) {
            mTransferInputValue.set("")
        } else {
            val coinValue = BigDecimal(value).divide(BigDecimal(mSellRate.get()), 10, BigDecimal.ROUND_DOWN)
            mTransferInputValue.set(DoubleUtil.format2Decimal(
                    coinValue,
                    digitCoin,
                    false,
                    roundingMode
            ))
        }
    }

    /**
     * Fills the input with the smaller of balance and transfer limit, where a DEFAULT_VALUE or
     * empty field counts as 0, then updates the fiat field to match.
     */
    fun allTransfer() {
        val formatBalanceLimit = DoubleUtil.parseDouble(mAvailable.get())
        val availableVal = if (TextUtils.isEmpty(mAvailable.get()) || TextUtils.equals(mAvailable.get(), DEFAULT_VALUE)) {
            0.0
        } else {
            formatBalanceLimit
        }
        mTransferInputValue.set(
                DoubleUtil.format2Decimal(min(availableVal, formatLimitTransfer()))
        )
        convertFiatValue(mTransferInputValue.get() ?: "")
    }

    /**
     * Transfer limit as a number, treating empty or DEFAULT_VALUE as 0.0.
     */
    fun formatLimitTransfer(): Double {
        val formatLimitTransfer = if (TextUtils.isEmpty(limitTransfer.get())
                || TextUtils.equals(limitTransfer.get(), DEFAULT_VALUE)
        ) {
            0.0
        } else {
            DoubleUtil.parseDouble(limitTransfer.get())
        }
        return formatLimitTransfer
    }


    companion object {
        /**
         * Placeholder meaning not loaded yet; allTransfer and formatLimitTransfer read it as zero.
         */
        const val DEFAULT_VALUE = "--"
    }

    /**
     * Removing handler callbacks stops the price polling chain so no request is posted after
     * destruction.
     */
    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mUIHandler.removeCallbacksAndMessages(null)
    }
}
