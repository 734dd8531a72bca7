/*
 * Runs a coin deposit screen. It loads the list of deposit chains and picks a chain for the chosen
 * coin group. For an ordinary chain it then fetches a deposit address and renders it as a QR
 * image; for a Lightning chain it shows an amount input and requests an invoice instead. Control
 * runs initData, getCurrencyLimits, successCurrency, initChain, then refreshAddress, which either
 * calls fetchAddress or takes the Lightning branch. Results reach the view through observable
 * fields and WalletDepositHook callbacks. A main-thread handler holds delayed address retries and
 * is cleared before each new fetch, on the Lightning branch and on destroy.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.entity.AddressWrap
import com.melverex.exchange.entity.DepositInvoice
import com.melverex.exchange.entity.WalletCoinItem
import com.melverex.exchange.entity.WalletCoins
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.QRCodeEncoderCompat
import java.io.ByteArrayOutputStream
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletDepositViewModel : BaseViewModelPro<WalletDepositViewModel.WalletDepositHook>() {
    companion object {
        /**
         * Fallback coin group, used when no coin code has been stored under
         * default_deposit_coin_code.
         */
        const val DEFAULT_COIN = "USDT"
    }

    var isShowLoading = ObservableField(false)
    var isAllEmpty = ObservableField(false)
    var noteShow = ObservableBoolean(false)
    var noAddressShow = ObservableBoolean(false)
    var addressContentShow = ObservableBoolean(false)
    var disableDepositShow = ObservableBoolean(false)
    var qrLoadingShow = ObservableBoolean(false)
    var qrInfoShow = ObservableBoolean(false)
    var showReminder = ObservableBoolean(false)
    var memoShow = ObservableBoolean(false)
    var btcLightingShow = ObservableBoolean(false)
    var btcLightingErrorShow = ObservableBoolean(false)  //btc Lightning 网络 ，输入金额不正确 错误提示
    var enableInvoice = ObservableBoolean(false)  //create invoice 按钮是否可点击

    /**
     * Coin group being deposited, matched against each item's cur field; every change is persisted
     * by the callback in init.
     */
    val groupNameField = ObservableField("")
    val fullName = ObservableField("")
    var noteField = ObservableField("")
    val depositAddress = ObservableField("")
    val memo = ObservableField("")
    val minimumAmountField = ObservableField("")
    val precisionField = ObservableField("")
    val reminderField = ObservableField("")
    val netTipField = ObservableField("")
    val mBtcLightingInputQty = ObservableField("")  // btc Lightning 网络 输入金额

    val mDepositMin = ObservableField("0")
    val mDepositMax = ObservableField("0")
    var qrBgShow = ObservableBoolean(false)

    /**
     * Decimal digits for deposit amounts; updateTip resets it to 8 before reading the selected
     * chain's depositScale.
     */
    var mDepositScale = 8
    /**
     * Preferred protocol passed to initData; only initChain reads it, when it picks the first
     * chain to select.
     */
    var mProtocolName: String? = null
    var mCurrSelectProtocolName = ObservableField("")

    var mCurrSelectCoin = ObservableField("")

    /**
     * Last coin list applied to the screen; selectChainClick falls back to the BizMk copy when
     * this is still null.
     */
    private var mCacheCurrencyLimit: WalletCoins? = null
    /**
     * Selected chain; stays null when no chain of the group matches the selection rule in
     * initChain.
     */
    private var mCurrSelectCurrency: WalletCoinItem? = null
    /**
     * Every chain of the current group, including disabled ones, in server order; it backs both
     * the chain picker and chain lookups.
     */
    private val mRvChainList = mutableListOf<WalletCoinItem>()

    /**
     * Posts delayed fetchAddress retries on the main thread so that they can be cancelled
     * together.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())


    init {
        // Stores the new group as the default for the next visit, writing only when it differs
        // from the stored value.
        groupNameField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val cacheCoin = AppMk.getInstance().getStringValue("default_deposit_coin_code", DEFAULT_COIN)
                if (!TextUtils.equals(cacheCoin, groupNameField.get())) {
                    AppMk.getInstance().setStringValue("default_deposit_coin_code", groupNameField.get())
                }
            }
        })

        // Any edit of the Lightning amount hides the previous error and enables invoice creation
        // only for a non-empty amount.
        mBtcLightingInputQty.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                btcLightingErrorShow.set(false)
                enableInvoice.set(!TextUtils.isEmpty(mBtcLightingInputQty.get()))
            }

        })
    }

    /**
     * A null or empty groupName restores the stored group, or USDT if none is stored; protocolName
     * must be saved before getCurrencyLimits, because initChain reads it.
     */
    fun initData(ctx: Context, groupName: String? = null, protocolName: String?) {
        if (TextUtils.isEmpty(groupName)) {
            groupNameField.set(AppMk.getInstance().getStringValue("default_deposit_coin_code", DEFAULT_COIN))
        } else {
            groupNameField.set(groupName)
        }
        mProtocolName = protocolName
        getCurrencyLimits(ctx)
    }


    /**
     * Clears the address, note and Lightning state before the request, so stale content from an
     * earlier group never shows while loading.
     */
    fun getCurrencyLimits(ctx: Context) {
        isAllEmpty.set(false)
        isShowLoading.set(true)
        noAddressShow.set(false)
        addressContentShow.set(false)
        noteField.set("")
        noteShow.set(false)
        mBtcLightingInputQty.set("")
        qrBgShow.set(false)
        this.launch(ctx, object : BaseCoroutinesCallBack<WalletCoins>() {
            override suspend fun createRequest(): BaseResponse<WalletCoins> {
                return APIKT.service.getCoinsAsync(HashMap<String, String>()).await()
            }

            override fun showProgress(): Boolean = false
            // On failure it falls back to the coin list that BizMk last saved; only when none
            // exists does the screen show its all-empty state.
            override fun error(): (Int, String, Throwable) -> Unit = { code, msg, t ->
                isShowLoading.set(false)
                val data = BizMk.getInstance().walletCoins
                if (data == null) {
                    isAllEmpty.set(true)
                } else {
                    isAllEmpty.set(false)
                    successCurrency(ctx, data)
                }
            }

            // A success with null data hides the loader but applies nothing, so the screen stays
            // in its cleared state.
            override fun success(): suspend (context: Context, scope: CoroutineScope, resp: BaseResponse<WalletCoins>) -> Unit =
                { context, scope, it ->
                    isShowLoading.set(false)
                    isAllEmpty.set(false)
                    val data = it.data
                    if (data != null) {
                        BizMk.getInstance().saveWalletCoins(it.data)
                        successCurrency(ctx, data)
                    }
                }

        })

    }

    /**
     * initChain must run before refreshAddress, because refreshAddress reads the selection that
     * initChain sets.
     */
    private fun successCurrency(ctx: Context, data: WalletCoins) {
        this.mCacheCurrencyLimit = data
        addressContentShow.set(true)
        initChain(data)
        refreshAddress(ctx, data)
    }

    private fun initChain(data: WalletCoins?) {
        // A null coin list returns at once and keeps the previous chain list and selection.
        val coins = data?.coins ?: return
        mRvChainList.clear()
        mCurrSelectCurrency = null
        mCurrSelectCoin.set("")
        mCurrSelectProtocolName.set("")
        mBtcLightingInputQty.set("")
        qrBgShow.set(false)
        var enableItem: WalletCoinItem? = null
        // collect every chain of the current coin, selecting the first enabled one that matches
        for (item in coins) {
            if (item == null || !TextUtils.equals(groupNameField.get(), item.cur)) {
                continue
            }
            mRvChainList.add(item)
            // With mProtocolName B and chains A (enabled) and B (disabled), nothing matches and no
            // chain is selected; with no protocol given, the first enabled chain A is selected.
            val matched = if (!TextUtils.isEmpty(mProtocolName)) {
                TextUtils.equals(item.protocolName, mProtocolName) && item.enableDeposit
            } else {
                item.enableDeposit
            }
            if (enableItem == null && matched) {
                enableItem = item
            }
        }
        if (enableItem != null) {
            mCurrSelectCurrency = enableItem
            mCurrSelectCoin.set(enableItem.coin)
            mCurrSelectProtocolName.set(enableItem.protocolName)
        }
    }

    private fun refreshAddress(ctx: Context, data: WalletCoins?) {
        // Disables deposits when no chain of the group accepts them, even if the selected chain
        // would.
        val selectItem = data?.coins?.firstOrNull {
            return@firstOrNull TextUtils.equals(groupNameField.get(), it?.cur) && it != null && it.enableDeposit
        }
        disableDepositShow.set(selectItem == null)
        updateTip(data)
        updateChainInfo()
        showReminder.set(!disableDepositShow.get())
        btcLightingShow.set(false)
        mBtcLightingInputQty.set("")

        // For a Lightning chain no address is fetched; pending retries are removed so that a
        // delayed fetchAddress cannot replace the amount input with an address.
        if (!disableDepositShow.get() && mCurrSelectCurrency != null && mCurrSelectCurrency!!.isLighting) {
            addressContentShow.set(true)
            noAddressShow.set(false)
            qrLoadingShow.set(false)
            qrInfoShow.set(false)
            noteField.set("")
            noteShow.set(false)
            mUIHandler.removeCallbacksAndMessages(null)
            btcLightingShow.set(true)
            tryShowNote()
            return
        }
        qrInfoShow.set(!disableDepositShow.get())
        if (!disableDepositShow.get()) {
            fetchAddress(ctx)
        }
    }

    /**
     * Looks up the full name of the selected coin among the chains of the current group; with no
     * selection it stays empty.
     */
    private fun updateChainInfo() {
        fullName.set("")
        if (!TextUtils.isEmpty(mCurrSelectCoin.get())) {
            fullName.set(mRvChainList.firstOrNull { TextUtils.equals(it.coin, mCurrSelectCoin.get()) }?.fullName)
        }
    }

    /**
     * Resets the address area first; without a selected coin it returns with the QR hidden and no
     * request sent.
     */
    private fun fetchAddress(ctx: Context) {
        addressContentShow.set(true)
        noAddressShow.set(false)
        qrLoadingShow.set(false)
        qrInfoShow.set(false)
        noteField.set("")
        noteShow.set(false)
        if (TextUtils.isEmpty(mCurrSelectCoin.get())) {
            return
        }
        // Cancels any scheduled retry so that at most one retry chain runs, for the latest coin.
        mUIHandler.removeCallbacksAndMessages(null)
        // The coin is captured now so that a late response can be checked against the current
        // selection.
        val requestCoin = mCurrSelectCoin.get() ?: ""
        qrLoadingShow.set(true)
        qrBgShow.set(false)
        this@WalletDepositViewModel.launch(ctx, object : BaseCoroutinesCallBack<AddressWrap>() {
            override suspend fun createRequest(): BaseResponse<AddressWrap> {
                return APIKT.service.getDepositAddressAsync(requestCoin).await()
            }

            override fun showProgress(): Boolean = false
            override fun success(): suspend (context: Context, scope: CoroutineScope, resp: BaseResponse<AddressWrap>) -> Unit =
                success@{ context, scope, it ->
                    if (!TextUtils.equals(requestCoin, mCurrSelectCoin.get())) {
                        return@success
                    }
                    qrLoadingShow.set(false)
                    qrInfoShow.set(true)
                    depositAddress.set(it.data?.address)
                    memo.set(it.data?.optional?.memo ?: "")
                    memoShow.set(!TextUtils.isEmpty(memo.get()))
                    if (!TextUtils.isEmpty(depositAddress.get())) {
                        // The QR bitmap is built off the main thread inside generateQrCode, and
                        // only a non-empty PNG is sent to the hook.
                        scope.launch {
                            val address = depositAddress.get()
                            val array = generateQrCode(address)
                            if (array != null && array.isNotEmpty()) {
                                qrBgShow.set(true)
                                getmHook()?.updateQR(array)
                            }
                        }
                    }
                    tryShowNote()
                }

            override fun error(): (Int, String, Throwable) -> Unit = { code, msg, t ->
                if (code == 40402) {
                    mUIHandler.postDelayed({ fetchAddress(ctx) }, 10000)
                } else {
                    qrLoadingShow.set(false)
                    addressContentShow.set(false)
                    noAddressShow.set(true)
                }
            }

        })
    }

    /**
     * Shows the selected chain's deposit hints, localized for the app context, and passes the same
     * text to the hook; with no selection or no hints, nothing changes.
     */
    private fun tryShowNote() {
        if (mCurrSelectCurrency != null) {
            noteShow.set(mCurrSelectCurrency!!.depositHints != null)
            if (noteShow.get()) {
                noteField.set(mCurrSelectCurrency?.depositHints?.getDefaultString(BasicLibApp.context))
                getmHook()?.showNote(noteField.get())
            }
        }
    }

    /**
     * Encodes the address as a square QR 140 dp wide on the IO dispatcher and returns its PNG
     * bytes, or null when the encoder returns no bitmap.
     */
    private suspend fun generateQrCode(address: String? = ""): ByteArray? {
        return withContext(Dispatchers.IO) {
            var byteArray: ByteArray? = null
            val dp2px = com.melverex.exchange.basiclib.utils.DensityUtil.dip2px(140f).toInt()

            val bitmap = QRCodeEncoderCompat.syncEncodeQRCode(address, dp2px)
            if (bitmap != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                byteArray = byteArrayOutputStream.toByteArray()
            }
            return@withContext byteArray
        }
    }

    /**
     * The reminder text is always set, but a disabled group returns early and leaves the limit and
     * precision texts as they were.
     */
    private fun updateTip(data: WalletCoins?) {
        reminderField.set(String.format(BasicLibApp.context.getString(R.string.deposit_tip_4), groupNameField.get()))
        if (disableDepositShow.get()) {
            return
        }
        mDepositScale = 8
        var minDepositQty = "--"
        mDepositMin.set("0")
        mDepositMax.set("0")
        var nodesConf = ""
        // The chain is found by coin code alone; with no selection the defaults remain, so the
        // minimum reads "--" and the scale stays 8.
        val findItem = data?.coins?.firstOrNull { TextUtils.equals(it?.coin, mCurrSelectCoin.get()) }
        if (findItem != null) {
            // Missing confirmation counts default to "3", for example an empty nodesConf gives a
            // network tip built with 3.
            nodesConf = if (!TextUtils.isEmpty(findItem.nodesConf)) {
                findItem.nodesConf ?: "3"
            } else {
                "3"
            }
            mDepositScale = DigitsUtils.getDigitByScale(findItem.depositScale)
            // Empty limits become "0", so an empty depositMin produces a minimum amount text of 0
            // for the group.
            mDepositMin.set(if (TextUtils.isEmpty(findItem.depositMin)) "0" else findItem.depositMin)
            mDepositMax.set(if (TextUtils.isEmpty(findItem.depositMax)) "0" else findItem.depositMax)
            minDepositQty = mDepositMin.get() ?: "0"
        }
        // Tells the view how many decimals the amount input may accept.
        getmHook()?.updateQtyDigits(mDepositScale)
        minimumAmountField.set("* " + String.format(BasicLibApp.context.getString(R.string.spot_minimum_deposit_amount), minDepositQty, groupNameField.get()))
        precisionField.set(String.format(BasicLibApp.context.getString(R.string.deposit_tip_3), mDepositScale.toString() + ""))
        netTipField.set(String.format(BasicLibApp.context.getString(R.string.deposit_tip_5), nodesConf))
    }

    /**
     * Encodes the current address again at 150 dp and saves it through BitmapUtil; any exception
     * is printed and reported as false.
     */
    suspend fun doWriteImageToFile(activity: Activity, fileName: String): Boolean {
        return withContext(Dispatchers.IO) {
            var success = false;
            try {
                val qrImage = QRCodeEncoder.syncEncodeQRCode(depositAddress.get(), DensityUtil.dip2px(150).toInt())
                success = BitmapUtil.saveImage(qrImage, activity, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext success
        }
    }

    /**
     * Builds one picker entry per chain, using protocolName for both text arguments and passing
     * true as the third argument for chains with deposits disabled.
     */
    fun convertChoiceList(): MutableList<SingleChoiceEntity> {
        return mRvChainList.map {
            SingleChoiceEntity(it?.protocolName, it?.protocolName, !(it?.enableDeposit ?: false))
        }.toMutableList()
    }

    /**
     * Unknown or disabled protocols are ignored; a valid pick updates the selection and reruns
     * refreshAddress with the cached list, without reloading it.
     */
    fun selectChainClick(ctx: Context, protocolName: String?) {
        val item = mRvChainList.firstOrNull { TextUtils.equals(it.protocolName, protocolName) }
        if (item != null && item.enableDeposit) {
            mCurrSelectCurrency = item
            mCurrSelectCoin.set(mCurrSelectCurrency?.coin)
            mCurrSelectProtocolName.set(mCurrSelectCurrency?.protocolName)

            // Falls back to the list that BizMk saved when no list has been applied yet.
            if (mCacheCurrencyLimit == null) {
                mCacheCurrencyLimit = BizMk.getInstance().walletCoins
            }
            refreshAddress(ctx, mCacheCurrencyLimit)
        }
    }

    /**
     * Sends the selected coin and the typed quantity as they are; a returned invoice is forwarded
     * to the hook, and a null one is ignored.
     */
    fun fetchDepositInvoice(ctx: Context) {
        val hashMap = HashMap<String, String>(2)
        hashMap["coin"] = mCurrSelectCoin.get() ?: ""
        hashMap["quantity"] = mBtcLightingInputQty.get() ?: ""
        this.launch(ctx, object : BaseCoroutinesCallBack<DepositInvoice>() {
            override suspend fun createRequest(): BaseResponse<DepositInvoice> {
                return APIKT.service.getDepositInvoiceAsync(hashMap).await()
            }

            override fun success(): suspend (context: Context, scope: CoroutineScope, resp: BaseResponse<DepositInvoice>) -> Unit =
                { context, scope, resp ->
                    resp.data?.invoice?.also { getmHook()?.goInvoiceInfo(it) }
                }

            // The amount error appears only while the network is connected, so pure connectivity
            // failures do not mark the amount as wrong.
            override fun error(): (Int, String, Throwable) -> Unit = { code, msg, t ->
                if (NetWorkUtil.isNetConnected(BasicLibApp.context)) {
                    btcLightingErrorShow.set(true)
                }
            }
        })
    }

    /**
     * The header's right button opens help through the hook.
     */
    val headerClickListener: BaseThemeHeader.BaseThemeHeaderClickListener = object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {

        override fun rightClick() {
            getmHook()?.toHelpClick()
        }
    }

    /**
     * Removes pending address retries so that none runs after the view model is destroyed.
     */
    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        mUIHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Callbacks the view implements; this class itself calls only updateQR, showNote,
     * updateQtyDigits, goInvoiceInfo and toHelpClick.
     */
    interface WalletDepositHook : IHook {
        fun updateQR(array: ByteArray)
        fun copyMemo()
        fun copyAddress()
        fun selectCoin()
        fun selectChain()

        fun onReloadClick()
        fun onNetReload()

        fun toHelpClick()
        fun updateQtyDigits(digit: Int)
        fun showNote(note: String?)
        fun invoiceClick()
        fun saveQr()
        fun goInvoiceInfo(invoice: String)
    }
}
