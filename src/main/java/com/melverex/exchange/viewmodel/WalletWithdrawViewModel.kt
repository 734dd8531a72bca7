/*
 * Drives a crypto withdrawal form through data-binding observables that the screen binds to and
 * edits. A coin list is fetched and cached, then filtered into the chains of the current coin
 * group; the chosen or first withdrawable chain sets fee, precision, memo, FIO and Lightning mode.
 * Changes to quantity, fee, address and memo re-run income and confirm-button logic through
 * property callbacks, and typed addresses are re-checked after a 300 ms pause. A lock countdown
 * can block confirmation, and FIO, invoice and address checks run as coroutines launched through
 * callback objects that write back into these fields.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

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
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.entity.WalletCoinItem
import com.melverex.exchange.entity.WalletCoins
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.LockedUtil
import com.evleza.klinelib.util.DoubleUtil

import java.math.BigDecimal

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class WalletWithdrawViewModel : BaseViewModelPro<WalletWithdrawViewModel.WalletWithdrawHook>() {

    /**
     * 用于判断加载数据状态
     */
    var isShowLoading = ObservableField<Boolean>(false)
    /**
     * Set only when a successful coin response carries no data, so the screen can show its empty
     * state instead of the form.
     */
    var isAllEmpty = ObservableField<Boolean>(false)

    //当前币种
    val groupNameField = ObservableField<String>("")//"BTC"
    val fullName = ObservableField<String>("")//"BitCoin"

    /**
     * Starts at the placeholder DEFAULT_VALUE; calculateQtyInCome and getFeeValue treat that
     * placeholder as no fee being known yet.
     */
    val mFeeValue = ObservableField<String>(DEFAULT_VALUE)
    /**
     * Amount received after the fee, kept by calculateQtyInCome as "0" when the fee would eat the
     * whole amount.
     */
    val mQtyIncome = ObservableField<String>(DEFAULT_VALUE)

    //limit and available
    val mLimitWithdraw = ObservableField<String>(DEFAULT_VALUE)
    /**
     * Both hold display strings; allWithdraw reads them back through getAvailableValue and
     * getLimitWithdrawValue, which turn the placeholder into 0.0.
     */
    val mAvailableWithdraw = ObservableField<String>(DEFAULT_VALUE)

    val mAddressInputValue = ObservableField<String>("")
    val mMemoInputValue = ObservableField<String>("")
    val mMemoReminder = ObservableField<String>("")
    val mWithdrawInputQty = ObservableField<String>("")
    val mWithdrawMinQty = ObservableField<String>("")


    /**
     * True when no chain of the current group allows withdrawal; refreshWithdrawInfo derives
     * infoShow, showReminder and showConfirm from it.
     */
    var disableWithdrawShow = ObservableField<Boolean>(false)
    var infoShow = ObservableField<Boolean>(false)
    var showReminder = ObservableBoolean(false)
    var isShowMemo = ObservableField<Boolean>(false)
    var enableConfirm = ObservableField<Boolean>(false)

    //锁定相关
    var showWithdrawWarn = ObservableBoolean(false)
    var showConfirm = ObservableBoolean(true)
    var withdrawWarn = ObservableField<String>("")

    /**
     *FIO相关
     */
    //是否显示FIO相关
    var showFIO = ObservableBoolean(false)

    //是否开启FIO
    var enableFIO = ObservableBoolean(false)

    //FIO输入
    var mWithdrawInputFIO = ObservableField<String>("")
    /**
     * Holds the FIO name last resolved or picked, apart from the text still being typed.
     */
    var mWithdrawLastInputFIO = ObservableField<String>("")
    var mWithdrawFIOError = ObservableField<String>("")

    //显示加载框
    var mShowFIOLoading = ObservableBoolean(false)

    //显示success
    var mShowFIOOK = ObservableBoolean(false)

    /**
     * invoice
     */
    var mEtInvoiceFocus = ObservableBoolean(false)
    var mShowInvoiceLoading = ObservableBoolean(false)
    var mShowInvoiceOK = ObservableBoolean(false)
    var mShowLessQtyError = ObservableBoolean(false)
    /**
     * Set by updateChainInfo for chains flagged as Lightning; it switches address checks to the
     * invoice and drops the address from the confirm rule.
     */
    var mIsLighting = ObservableBoolean(false)
    var mEtInputInvoice = ObservableField<String>("")
    /**
     * Holds the invoice last parsed, apart from the text still being typed.
     */
    var mLastInputInvoice = ObservableField<String>("")
    var mInvoiceError = ObservableField<String>("")


    //选中的coin
    var mCurrSelectProtocolName = ObservableField<String>("")
    /**
     * Coin code of the chosen chain; many requests and checks return early while it is empty.
     */
    var mCurrSelectCoin = ObservableField<String>("")//"BTC"

    //第一个可提的 缓存数据
    private var mFirstWithdrawCurrency: WalletCoinItem? = null
    //当前选择的
    private var mCurrSelectCurrency: WalletCoinItem? = null
    //协议list
    private val mRvChainList: MutableList<WalletCoinItem?> = ArrayList()
    /**
     * Stored by initData only; chain choice here is driven by selectChainClick and the first
     * withdrawable item.
     */
    var mProtocolName: String? = null

    /**
     * Decimal places for fee and quantity formatting; reset to 8 before each chain update and
     * replaced from the chain's withdrawScale.
     */
    var digitWithdraw = 8

    /**
     * Main-thread handler used only to debounce the address check; onViewModelDestroy clears it.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())
    /**
     * Remaining lock time in seconds, or -1 when unlocked; initData uses a positive value to
     * restart the countdown on the screen.
     */
    var mSeconds = -1L

    /**
     * fio
     */
    var mLastJob: Job? = null
    /***
     * lightning
     */
    var mLastInvoiceJob: Job? = null
    /**
     * Invoice amount kept after a parse; while non-empty, each fee change recomputes the quantity
     * through calLightingQty, and resetInvoiceStatus empties it.
     */
    var mLightingParseQty: String? = ""

    //缓存当前的数据
    private var mCacheCurrencyLimit: WalletCoins? = null

    /**
     * Callbacks the screen supplies so this model can ask it to show dialogs, open pickers, start
     * checks or update input precision.
     */
    interface WalletWithdrawHook : IHook {
        fun onNetReload()
        fun selectCoin()
        fun selectChain()
        fun scanClick()

        fun allClick()
        fun limitTipClick()
        fun addressSelectClick()

        //验证密码和发起提币
        fun goVerifyPasswordAndTransfer(address: String)

        /**
         * 更新小数位
         */
        fun updateQtyDigits(digits: Int)

        /**
         * 处于加锁状态，弹出框
         */
        fun showInvalid()

        /**
         * 加锁倒计时
         */
        fun countdownWarn(seconds: Long)

        /**
         *FIO 点击显示输入
         */
        fun fioTipClick()
        fun fioSwitchChange(enable: Boolean)

        /**
         * FIO 选择
         */
        fun fioSelectClick()
        fun rootClick()
        fun checkAddress(isSubmit: Boolean?, isShowLoading: Boolean?)
        fun confirmClick()
        fun onReloadClick()
        fun showInnerTipDialog()
        fun parseInvoice()
        fun scanInvoiceClick()
        fun clearInvoiceClick()
    }

    /**
     * An empty group name falls back to the stored default coin code, itself defaulting to "USDT",
     * before the coin list is loaded.
     */
    fun initData(ctx: Context, groupName: String? = null, protocolName: String?) {
        if (TextUtils.isEmpty(groupName)) {
            groupNameField.set(AppMk.getInstance().getStringValue("default_deposit_coin_code", "USDT"))
        } else {
            groupNameField.set(groupName)
        }
        mProtocolName = protocolName
        getCurrencyLimits(ctx)
        // A lock read during construction has already set mSeconds, so the screen is told here to
        // run its countdown.
        if (mSeconds > 0) {
            getmHook()?.countdownWarn(mSeconds)
        }
    }

    init {
        // Each group change is saved as the new default coin code, so the next screen opened
        // without a group starts on it.
        groupNameField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (!TextUtils.equals(AppMk.getInstance().getStringValue("default_deposit_coin_code", "USDT"), groupNameField.get())) {
                    AppMk.getInstance().setStringValue("default_deposit_coin_code", groupNameField.get())
                }
            }
        })
        // Every quantity edit refreshes the income shown and whether confirm may be pressed.
        mWithdrawInputQty.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                calculateQtyInCome()
                enableButtons()
            }
        })

        // In Lightning mode the quantity is derived from the invoice plus fee, so a new fee must
        // redo that sum before income is recomputed.
        mFeeValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                if (!TextUtils.isEmpty(mLightingParseQty)) {
                    calLightingQty(mLightingParseQty)
                }
                calculateQtyInCome()
            }
        })
        // Removing the pending runnable before posting it again means only the last edit within
        // 300 ms triggers an address check.
        mAddressInputValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                enableButtons()
                mUIHandler.removeCallbacks(mAddressCheckRunnable)
                mUIHandler.postDelayed(mAddressCheckRunnable, 300)
            }
        })
        mMemoInputValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                enableButtons()
            }
        })

        // Clearing the FIO name also drops the address it resolved to, so a stale address can't
        // stay in the form.
        mWithdrawInputFIO.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                if (TextUtils.isEmpty(mWithdrawInputFIO.get())) {
                    mWithdrawLastInputFIO.set("")
                    mAddressInputValue.set("")
                    resetFIOStatus()
                }
            }
        })

        // Toggling FIO in either direction cancels any lookup in flight and clears FIO text and
        // address, because they belong to the other input mode.
        enableFIO.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                getmHook()?.fioSwitchChange(enableFIO.get())
                this@WalletWithdrawViewModel.mLastJob?.cancel()
                //清空数据
                mWithdrawInputFIO.set("")
                mWithdrawLastInputFIO.set("")
                mAddressInputValue.set("")
                resetFIOStatus()
            }
        })

        // Clearing the invoice also clears the quantity taken from it.
        mEtInputInvoice.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                if (TextUtils.isEmpty(mEtInputInvoice.get())) {
                    mLastInputInvoice.set("")
                    mWithdrawInputQty.set("")
                    resetInvoiceStatus()
                }
            }
        })

        initLockWarn()
    }


    /**
     * Runs at construction. For lock flags 1 and 5 the unlock time from the login info becomes a
     * second count; any other flag clears the warning.
     */
    private fun initLockWarn() {
        val flag = LockedUtil.getLockedFlag()
        if (flag == 1 ||
                flag == 5) {
            val loginInfo = AccountMk.getInstance().loginInfo
            // The offset is negated, so an unlock time still ahead turns into a positive count of
            // seconds left.
            val now = MaDateUtil.getOffectMillis(FormatUtil.changeLocalTimeStamp(loginInfo?.unlockTime)) / 1000
            updateLockWarn(-now)
        } else {
            showWithdrawWarn.set(false)
            withdrawWarn.set("")
            mSeconds = -1
        }
    }

    /**
     * Zero or less clears the warning and re-enables confirm; a positive count builds the warning
     * text from hours and rounded-up minutes.
     */
    fun updateLockWarn(seconds: Long) {
        if (seconds <= 0) {
            showWithdrawWarn.set(false)
            withdrawWarn.set("")
            mSeconds = -1
            enableButtons()
        } else {
            showWithdrawWarn.set(true)
            val hour = seconds / 3600
            // Minutes are the remainder rounded up and capped at 59: 3725 s gives 1 h and 125/60 ≈
            // 2.08, shown as 3 min; 3599 s gives 0 h and 59.98, which rounds to 60 and is capped
            // at 59.
            val minute = (seconds * 1.0 % 3600 / 60).let { ceil(it).toInt() }.coerceAtMost(59)
            this.mSeconds = seconds
            val strHour = if (hour > 0) "$hour " + BasicLibApp.context.getString(R.string.hour_2) else ""
            val strMinute = "$minute " + BasicLibApp.context.getString(R.string.minute)
            withdrawWarn.set(String.format(BasicLibApp.context.getString(R.string.withdraw_safely_warn), strHour + " " + strMinute))
        }
    }

    /**
     * Clears address, quantity and memo before each load so nothing typed for the old list
     * outlives it.
     */
    fun getCurrencyLimits(ctx: Context) {
        isAllEmpty.set(false)
        isShowLoading.set(true)
        mAddressInputValue.set("")
        mWithdrawInputQty.set("")
        mMemoInputValue.set("")
        launch(
                this,
                ctx,
                object : BaseCoroutinesCallBack<WalletCoins>() {
                    override suspend fun createRequest(): BaseResponse<WalletCoins> {
                        return APIKT.service.getCoinsAsync(HashMap()).await()
                    }

                    override fun success(): suspend (Context, CoroutineScope, BaseResponse<WalletCoins>) -> Unit =
                            { _, _, response ->
                                if (response.isNotValid()) {
                                    isShowLoading.set(false)
                                    if (BizMk.getInstance().apolloStatus == BizMk.APOLLO_SURVIVE) {
                                        response.showDefaultToast()
                                    } else {
                                        response.data?.let { successCurrency(ctx, it) }
                                    }
                                } else {
                                    isShowLoading.set(false)
                                    // A valid response with no data also removes the wallet coins
                                    // cached in BizMk.
                                    if (response.data == null) {
                                        isAllEmpty.set(true)
                                        BizMk.getInstance().delWalletCoins()
                                    } else {
                                        isAllEmpty.set(false)
                                        successCurrency(ctx, response.data!!)
                                    }
                                }
                            }

                    override fun error() = CurrencyLimitsError(this@WalletWithdrawViewModel, ctx)

                    // Returns false because progress is shown through isShowLoading.
                    override fun showProgress(): Boolean? = false
                }
        )
    }

    /**
     * Order matters: initChain rebuilds the chain list and clears the choice that
     * refreshWithdrawInfo and updateChainInfo then read.
     */
    internal fun successCurrency(ctx: Context, data: WalletCoins?) {
        mCacheCurrencyLimit = data
        initChain(data)
        refreshWithdrawInfo(ctx, data)
    }

    /**
     * 初始化选择链
     */
    private fun initChain(data: WalletCoins?) {
        // A response without a coin list returns before any clearing, keeping the previous chains
        // and choice.
        val coins = data?.coins ?: return
        mRvChainList.clear()
        mCurrSelectCurrency = null
        mCurrSelectCoin.set("")
        mCurrSelectProtocolName.set("")
        mFirstWithdrawCurrency = null
        // Keeps only items of the current group, in server order; the first one with withdrawal
        // enabled becomes the default chain.
        for (item in coins) {
            item ?: continue
            if (TextUtils.equals(groupNameField.get(), item.cur)) {
                mRvChainList.add(item)
                if (mFirstWithdrawCurrency == null) {
                    item.also {
                        if (it.enableWithdraw) {
                            mFirstWithdrawCurrency = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Fired after the 300 ms debounce; with no address or no chain chosen there is nothing to
     * check.
     */
    private val mAddressCheckRunnable = Runnable {
        if (TextUtils.isEmpty(mAddressInputValue.get()) || TextUtils.isEmpty(mCurrSelectCoin.get())) {

        } else {
            getmHook()?.checkAddress(false, false)
        }
    }

    /**
     * 校验提币地址
     */
    fun checkAddress(ctx: Context, isSubmit: Boolean?, isShowLoading: Boolean?) {
        if (TextUtils.isEmpty(mCurrSelectCoin.get())) return
        val map = HashMap<String, String>().apply {
            //闪电判断
            if (mIsLighting.get()) {
                // In Lightning mode the invoice goes under the "address" key and no memo is sent.
                if (TextUtils.isEmpty(mEtInputInvoice.get())) return
                put("coin", mCurrSelectCoin.get() ?: "")
                put("address", mEtInputInvoice.get() ?: "")
            } else {
                //地址是必填的，其他不做校验
                if (TextUtils.isEmpty(mAddressInputValue.get())) return
                put("coin", mCurrSelectCoin.get() ?: "")
                put("address", mAddressInputValue.get() ?: "")
                if (!TextUtils.isEmpty(mMemoInputValue.get())) {
                    put("memo", mMemoInputValue.get() ?: "")
                }
            }
        }
        launch(
                this,
                ctx,
                CheckAddressCallBack(map, this, isSubmit, isShowLoading)
        )
    }

    /**刷新提币界面信息 */
    private fun refreshWithdrawInfo(ctx: Context, data: WalletCoins?, isShowLoading: Boolean? = false) {
        var currencyInWithdraw: WalletCoinItem? = null
        data?.let {
            it.coins?.let {
                for (item in it) {
                    item ?: continue
                    if (TextUtils.equals(groupNameField.get(), item.cur)) {
                        if (item.enableWithdraw) {
                            currencyInWithdraw = item
                            break
                        }
                    }
                }
            }
        }
        disableWithdrawShow.set(currencyInWithdraw == null)
        // Detail info shows only once a chain is explicitly chosen and withdrawal is possible.
        infoShow.set(TextUtils.isEmpty(mCurrSelectCoin.get()).not() && !(disableWithdrawShow.get() ?: false))
        showReminder.set(!(disableWithdrawShow.get() ?: false))
        showConfirm.set(!(disableWithdrawShow.get() ?: false))
        updateChainInfo()
        // Limits are fetched only when withdrawal is possible; otherwise they stay at the
        // placeholder set by fetchWithdrawLimit's last run.
        if (disableWithdrawShow.get() != true)
            fetchWithdrawLimit(ctx, isShowLoading)
    }

    /**
     * The fee is reset first, so without a chosen chain it stays at the placeholder.
     */
    fun getCurrencyDetail(ctx: Context) {
        mFeeValue.set(DEFAULT_VALUE)
        if (TextUtils.isEmpty(mCurrSelectCoin.get())) return
        val map = HashMap<String, String>(1).apply {
            put("coin", mCurrSelectCoin.get() ?: "")
        }
        launch(
                this,
                ctx,
                GetCurrencyDetailCallBack(map, this)
        )
    }

    /**
     * Resets every chain-specific field first. ObservableField notifies only on a real change, so
     * these sets fire the init callbacks only when a value differs.
     */
    private fun updateChainInfo() {
        mFeeValue.set(DEFAULT_VALUE)
        fullName.set("")
        mWithdrawMinQty.set("")
        digitWithdraw = 8
        isShowMemo.set(false)
        mMemoReminder.set("")
        mQtyIncome.set(DEFAULT_VALUE)
        mAddressInputValue.set("")
        mWithdrawInputQty.set("")
        mMemoInputValue.set("")
        //默认FIO false
        showFIO.set(false)
        mWithdrawInputFIO.set("")
        mWithdrawLastInputFIO.set("")
        resetFIOStatus()
        enableFIO.set(false)

        //lighting
        mIsLighting.set(false)
        mEtInputInvoice.set("")
        mLastInputInvoice.set("")
        resetInvoiceStatus()

        // Uses the chosen chain, else the first withdrawable one; with neither, the fields stay at
        // their reset values.
        val withdrawCoinCode = getFirstOrSelectCoin()
        if (TextUtils.isEmpty(withdrawCoinCode).not()) {
            val currencyItem = mRvChainList.firstOrNull { TextUtils.equals(it?.coin, withdrawCoinCode) }
            fullName.set(currencyItem?.fullName)
            digitWithdraw = DigitsUtils.getDigitByScale(currencyItem?.withdrawScale)
            // The server fee is formatted to the chain's digits with trailing zeros and dot
            // removed; a null result keeps the placeholder.
            mFeeValue.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(currencyItem?.withdrawFee, digitWithdraw)) ?: DEFAULT_VALUE)
            mWithdrawMinQty.set(currencyItem?.withdrawMin)
            //lightning 的地址显示
            if (currencyItem?.isLighting == true) {
                mIsLighting.set(true)
            } else {
                isShowMemo.set(currencyItem?.addrWithMemo)
                showFIO.set(currencyItem?.addrSupportFIO ?: false)
            }
        }
        if (isShowMemo.get() == true) {
            mMemoReminder.set(BasicLibApp.context.getString(R.string.memo_third) + BasicLibApp.context.getString(R.string.address_and_memo) + BasicLibApp.context.getString(R.string.memo_fourth))
        }
        getmHook()?.updateQtyDigits(digitWithdraw)
    }

    /**
     * Limits are requested per coin group, not per chain; both values show the placeholder until
     * the callback fills them.
     */
    private fun fetchWithdrawLimit(ctx: Context, isShowLoading: Boolean? = false) {
        mLimitWithdraw.set(DEFAULT_VALUE)
        mAvailableWithdraw.set(DEFAULT_VALUE)
        val coin = groupNameField.get()
        if (TextUtils.isEmpty(coin)) return
        launch(
                this,
                ctx,
                FetchWithdrawLimitCallBack(coin, this, isShowLoading)
        )
    }

    /**
     * Order of choice: the chosen coin, then the first withdrawable chain's coin, else the empty
     * chosen value.
     */
    private fun getFirstOrSelectCoin(): String? {
        return if (TextUtils.isEmpty(mCurrSelectCoin.get())) {
            if (mFirstWithdrawCurrency != null) {
                mFirstWithdrawCurrency?.coin
            } else {
                mCurrSelectCoin.get()
            }
        } else {
            mCurrSelectCoin.get()
        }
    }

    /**
     * Empty or unparsable input counts as 0. With 1.5 entered and a 0.0005 fee the income is
     * 1.4995; with 0.0003 entered the difference is negative and "0" is shown.
     */
    private fun calculateQtyInCome() {
        val amount = mWithdrawInputQty.get().let {
            if (TextUtils.isEmpty(it)) {
                BigDecimal(0)
            } else {
                try {
                    BigDecimal(it)
                } catch (e: NumberFormatException) {
                    BigDecimal(0)
                }
            }
        }
        // No known fee means no income figure, so the placeholder is shown.
        if (TextUtils.isEmpty(mFeeValue.get())
                || TextUtils.equals(mFeeValue.get(), DEFAULT_VALUE)) {
            mQtyIncome.set(DEFAULT_VALUE)
            return
        }
        val feeDecimal = try {
            BigDecimal(mFeeValue.get())
        } catch (e: NumberFormatException) {
            BigDecimal(0)
        }
        when (amount.subtract(feeDecimal).compareTo(BigDecimal.ZERO)) {
            -1, 0 -> {
                mQtyIncome.set("0")
            }
            1 -> {
                mQtyIncome.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(amount.subtract(feeDecimal), digitWithdraw)))
            }
        }
    }


    /**
     * The quantity to send is the invoice amount plus the fee: 0.01 with a 0.0001 fee gives
     * 0.0101, formatted to digitWithdraw places. Unparsable fee text counts as zero.
     */
    internal fun calLightingQty(actualQty: String?) {
        val amount = actualQty.let {
            if (TextUtils.isEmpty(it)) {
                BigDecimal(0)
            } else {
                try {
                    BigDecimal(it)
                } catch (e: NumberFormatException) {
                    BigDecimal(0)
                }
            }
        }
        if (TextUtils.isEmpty(mFeeValue.get())
                || TextUtils.equals(mFeeValue.get(), DEFAULT_VALUE)) {
            mWithdrawInputQty.set("")
        }
        val feeDecimal = try {
            BigDecimal(mFeeValue.get())
        } catch (e: NumberFormatException) {
            BigDecimal(0)
        }
        // Setting mWithdrawInputQty here fires its callback, which recomputes income and the
        // confirm state.
        when (amount.add(feeDecimal).compareTo(BigDecimal.ZERO)) {
            -1, 0 -> {
                mWithdrawInputQty.set("0")
            }
            1 -> {
                mWithdrawInputQty.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(amount.add(feeDecimal), digitWithdraw)))
            }
        }
    }

    /**
     * Confirm is off while the lock warning shows or no quantity is entered; outside Lightning
     * mode an address is also required.
     */
    private fun enableButtons() {
        if (mIsLighting.get()) {
            enableConfirm.set(!(showWithdrawWarn.get()
                    || TextUtils.isEmpty(mWithdrawInputQty.get())))
        } else {
            enableConfirm.set(!(showWithdrawWarn.get()
                    || TextUtils.isEmpty(mWithdrawInputQty.get())
                    || TextUtils.isEmpty(mAddressInputValue.get())))
        }
    }


    /**
     * One entry per chain in list order, using the protocol name as both text fields; the third
     * argument is true for chains whose withdrawal is not enabled.
     */
    fun convertChoiceList(): List<SingleChoiceEntity> {
        val dates = mRvChainList
        val choiceEntities = ArrayList<SingleChoiceEntity>(dates.size)
        dates.forEachIndexed { _, currencyItem ->
            choiceEntities.add(SingleChoiceEntity(
                    currencyItem?.protocolName,
                    currencyItem?.protocolName,
                    currencyItem?.enableWithdraw != true
            ))
        }
        return choiceEntities
    }

    /**
     * Unknown or non-withdrawable chains are ignored. The coin list falls back to the BizMk cache
     * when this model holds none yet.
     */
    fun selectChainClick(ctx: Context, protocolName: String?) {
        val currencyItem = mRvChainList.firstOrNull { TextUtils.equals(it?.protocolName, protocolName) }
        if (currencyItem != null && currencyItem.enableWithdraw) {
            mCurrSelectCurrency = currencyItem
            mCurrSelectCoin.set(currencyItem.coin)
            mCurrSelectProtocolName.set(currencyItem.protocolName)
            if (mCacheCurrencyLimit == null) {
                mCacheCurrencyLimit = BizMk.getInstance().walletCoins
            }
            refreshWithdrawInfo(ctx, mCacheCurrencyLimit, true)
        }
    }


    /**
     * Fills in the smaller of available balance and limit: 2.5 available with a 1.0 limit enters
     * 1.0. If either shows the placeholder it counts as 0.0, so 0 is entered.
     */
    fun allWithdraw() {
        val available = getAvailableValue()
        val limit = getLimitWithdrawValue()
        mWithdrawInputQty.set(DoubleUtil.format2Decimal(available.coerceAtMost(limit), digitWithdraw))
    }

    fun getAvailableValue(): Double {
        val available = if (TextUtils.isEmpty(mAvailableWithdraw.get()) || TextUtils.equals(mAvailableWithdraw.get(), DEFAULT_VALUE)) {
            0.0
        } else {
            DoubleUtil.parseDouble(mAvailableWithdraw.get())
        }
        return available
    }

    fun getLimitWithdrawValue(): Double {
        val limit = if (TextUtils.isEmpty(mLimitWithdraw.get()) || TextUtils.equals(mLimitWithdraw.get(), DEFAULT_VALUE)) {
            0.0
        } else {
            DoubleUtil.parseDouble(mLimitWithdraw.get())
        }
        return limit
    }

    /**
     * 取得当前提币费用
     */
    fun getFeeValue(): String? {
        return if (TextUtils.isEmpty(mFeeValue.get()) || TextUtils.equals(mFeeValue.get(), DEFAULT_VALUE)) {
            "0.0"
        } else mFeeValue.get()
    }

    /**
     * A memo from the saved address is applied only on chains that show the memo field.
     */
    fun updateAddressSelect(address: CoinAddress?) {
        address?.let {
            mAddressInputValue.set(it.address)
            if (isShowMemo.get() == true) {
                //更新mome
                mMemoInputValue.set(it.optional?.memo)
            }
        }
    }

    /**
     * Clears the address and shows loading before the lookup; cancelling the previous job means
     * repeated taps leave only the latest request to write results.
     */
    fun getFioAddress(ctx: Context) {
        if (TextUtils.isEmpty(mWithdrawInputFIO.get())) return
        //地址置空
        mAddressInputValue.set("")
        resetFIOStatus()
        mShowFIOLoading.set(true)
        val params = HashMap<String, String>().apply {
            put("coin", mCurrSelectCoin.get() ?: "")
            put("address", mWithdrawInputFIO.get() ?: "")
        }
        //cancel 多次点击只有一次请求
        mLastJob?.cancel()
        mLastJob = launch(
                this, ctx, FioAddressCallBack(params, this))
    }

    /**
     * Clears the quantity and invoice state before parsing; as with FIO, only the latest job stays
     * alive.
     */
    fun getInvoiceInfo(ctx: Context) {
        if (TextUtils.isEmpty(mEtInputInvoice.get())) return
        mWithdrawInputQty.set("")
        resetInvoiceStatus()
        mShowInvoiceLoading.set(true)
        val params = HashMap<String, String>().apply {
            put("coin", mCurrSelectCoin.get() ?: "")
            put("invoice", mEtInputInvoice.get() ?: "")
        }
        //cancel 多次点击只有一次请求
        mLastInvoiceJob?.cancel()
        mLastInvoiceJob = launch(
                this, ctx, WalletWithdrawInvoiceCallBack(params, this))

    }



    private fun resetFIOStatus() {
        mWithdrawFIOError.set("")
        mShowFIOLoading.set(false)
        mShowFIOOK.set(false)
    }

    /**
     * Emptying mLightingParseQty also stops fee changes from recomputing the quantity.
     */
    private fun resetInvoiceStatus() {
        mInvoiceError.set("")
        mShowInvoiceLoading.set(false)
        mShowInvoiceOK.set(false)
        mShowLessQtyError.set(false)
        mLightingParseQty = ""
    }

    /**
     * Both the input and the last resolved FIO name are set, so the entry counts as already
     * resolved and is marked OK without a lookup.
     */
    fun updateFIOAddressSelect(address: CoinAddress?) {
        address?.let {
            resetFIOStatus()
            //更新FIO
            mWithdrawInputFIO.set(it.fioAddress)
            mWithdrawLastInputFIO.set(it.fioAddress)
            //更新地址
            mAddressInputValue.set(it.address)
            mShowFIOOK.set(true)
            if (isShowMemo.get() == true) {
                //更新mome
                mMemoInputValue.set(it.optional?.memo)
            }
        }
    }

    /**
     * Only successful results with extras are used; the scanned text fills the address, or the
     * invoice, which is then parsed through the hook.
     */
    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.extras?.let {
                when (requestCode) {
                    RC_SCAN -> {
                        it.getString("bundle_key_date").let { returnedData ->
                            if (TextUtils.isEmpty(returnedData).not()) {
                                mAddressInputValue.set(returnedData)
                            }
                        }
                    }
                    RC_INVOICE_SCAN -> {
                        it.getString("bundle_key_date").let { returnedData ->
                            if (TextUtils.isEmpty(returnedData).not()) {
                                mEtInputInvoice.set(returnedData)
                                getmHook()?.parseInvoice()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Drops any pending debounced address check so it can't fire after teardown.
     */
    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mUIHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Request codes matched in result to tell an address scan from an invoice scan.
         */
        const val RC_SCAN = 2015
        const val RC_INVOICE_SCAN = 2016
        /**
         * Placeholder shown for unknown values; fee, limit and available readers compare against
         * it to treat them as missing.
         */
        const val DEFAULT_VALUE = "--"
    }

}
