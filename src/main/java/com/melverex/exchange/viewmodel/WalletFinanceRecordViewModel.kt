/*
 * Loads paged wallet finance records from either the asset journal endpoint or the internal
 * transfer endpoint, and turns them into WalletDetailItem rows for a list screen. initStatus sets
 * the wallet type, currency, filter and endpoint choice, and the paging base class then calls
 * createPageRequest. Its refreshSuccess, loadMoreSuccess and reqFailure callbacks update mDataList
 * and the observable flags, then notify the hook. Internal transfers are rebuilt as Journal
 * objects, so one conversion path serves both endpoints. Filter fields are read each time a
 * request is built, so changes take effect only on the next refresh or page load.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.entity.TransferInner
import com.melverex.exchange.entity.WalletDetailItem
import com.melverex.exchange.entity.WalletDetailResp
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.XmlBindingUtils
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class WalletFinanceRecordViewModel :
    BasePageViewModel<WalletDetailResp, WalletFinanceRecordViewModel.WalletFinanceRecordHook>() {

    /**
     * 是否简洁模式
     */
    private var isConcise = false
    /**
     * Starts true. It is cleared by a refresh success, by any failure and by cancel, but not by a
     * load-more success.
     */
    val isShowLoading = ObservableBoolean(true)
    /**
     * Recomputed after every refresh success and after a refresh failure, from the rows then held
     * in mDataList.
     */
    val isEmpty = ObservableBoolean(false)
    /**
     * Recomputed in initStatus from the wallet type and a stored flag.
     */
    val showFilterGuide = ObservableBoolean(true)

    /**
     * Sent as currencyCode to the journal endpoint, and only when not empty.
     */
    var currency: String? = ""

    /**
     * Sent as purseType, except that "F2CP_CURRENCY" is queried as "SPTP". coinHasDetail also
     * reads it.
     */
    private var mPurseType: String? = ""

    /**
     * Sent as the journal "type" unless concise mode is on. An empty value is sent as "*".
     */
    var mFilterType: String? = ""

    private val mFilterDateType: String = ""

    /**
     * Sent as startTime to both endpoints, and only when not empty.
     */
    var mFilterStartDate: String? = ""

    /**
     * Sent as endTime to both endpoints, and only when not empty.
     */
    var mFilterEndDate: String? = ""

    var mCoinType: Int? = -1

    /**
     * Chooses the transfer endpoint over the journal endpoint in createPageRequest. initStatus
     * turns a null argument into false.
     */
    var isTransferInner = true

    /**
     * Sent as "direct" on every transfer request, even when it is empty.
     */
    var mInnerType = ""

    /**
     * A right-click on the header asks the hook to open the filter dialog. Nothing happens if no
     * hook is attached.
     */
    val headerClickListener: BaseThemeHeader.BaseThemeHeaderClickListener =
        object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
            override fun rightClick() {
                getmHook()?.showFilterDialog()
            }
        }

    /**
     * A refresh replaces the contents and a load-more appends to them. Both are done inside
     * viewModelScope, after the rows have been converted on the IO dispatcher.
     */
    var mDataList = mutableListOf<WalletDetailItem>()

    /**
     * Must be called before the first request, because createPageRequest reads every field it
     * sets.
     */
    fun initStatus(
        currency: String?,
        type: String?,
        filterKey: String?,
        isTransferInner: Boolean?
    ) {
        this.currency = currency
        this.mPurseType = type

        // An explicit filterKey always wins. Otherwise "VLTP" defaults to "Savings" and "SPMP" to
        // "Trading". Any other type keeps whatever mFilterType already held.
        if (!TextUtils.isEmpty(filterKey)) {
            mFilterType = filterKey
        } else {
            if (TextUtils.equals(mPurseType, "VLTP")) {
                mFilterType = "Savings"
            } else if (TextUtils.equals(mPurseType, "SPMP")) {
                mFilterType = "Trading"
            }
        }

        // When userVersion is 1, every journal request uses type "mini" and the filter is ignored.
        isConcise = AppMk.getInstance().userVersion == 1
        // The guide shows only for the "F2CP" and "F2CP_CURRENCY" types. It also needs the stored
        // "FINANCE_RECORD_GUIDE" flag to be true, which it is by default when never stored.
        showFilterGuide.set(
            (TextUtils.equals(
                type,
                "F2CP"
            ) || TextUtils.equals(type, "F2CP_CURRENCY")) && CommonMK.decodeBoolean(
                "FINANCE_RECORD_GUIDE",
                true
            )
        )
        this.isTransferInner = isTransferInner ?: false
    }


    /**
     * Builds the query from the current fields, using the current page and pageSize from the base
     * class.
     */
    override suspend fun createPageRequest(): BaseResponse<WalletDetailResp> {
        if (isTransferInner) {
            return requestTransferInner()
        } else {
            val map: MutableMap<String, String> = HashMap()
            // Example: not concise with mFilterType "Trading" gives type=Trading; not concise with
            // an empty filter gives type=*; concise always gives type=mini.
            val queryType = if (isConcise) "mini" else {
                if (!TextUtils.isEmpty(mFilterType))
                    mFilterType!!
                else
                    "*"
            }
            map["type"] = queryType
            map["page"] = page.toString()
            map["limit"] = pageSize.toString()
            if (!TextUtils.isEmpty(mFilterDateType)) map["during"] = mFilterDateType
            if (!TextUtils.isEmpty(mFilterStartDate)) map["startTime"] =
                mFilterStartDate ?: ""
            if (!TextUtils.isEmpty(mFilterEndDate)) map["endTime"] = mFilterEndDate ?: ""
            if (!TextUtils.isEmpty(currency)) map["currencyCode"] = currency ?: ""


            // The "F2CP_CURRENCY" view is served by the "SPTP" purse on the server.
            if (TextUtils.equals(
                    mPurseType,
                    "F2CP_CURRENCY"
                )
            ) {
                map["purseType"] = "SPTP"
            } else {
                map["purseType"] = mPurseType ?: ""
            }
            return APIKT.service.getAssetsJournalsAsync(map).await()
        }
    }

    /**
     * Hides the loading state so an aborted request does not leave the spinner showing.
     */
    override fun cancel() {
        super.cancel()
        isShowLoading.set(false)
    }

    /**
     * Returns the total count from the response, or 0 when the response has no data, as on the
     * error path of requestTransferInner.
     */
    override fun getCount(data: BaseResponse<WalletDetailResp>): Int = data.data?.count ?: 0

    /**
     * Conversion runs on the IO dispatcher inside coinItemConvert, and the list is swapped
     * afterwards. This means the hook sees mDataList already updated. A null journal list gives an
     * empty list, and isEmpty is then set to true.
     */
    override fun refreshSuccess(
        data: BaseResponse<WalletDetailResp>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        viewModelScope.launch {
            isShowLoading.set(false)
            val convert = coinItemConvert(data.data?.journals)
            mDataList.clear()
            mDataList.addAll(convert)
            isEmpty.set(mDataList.isEmpty())
            getmHook()?.onReqSuccess(hasMore, isRefresh)
        }
    }

    /**
     * Appends only. The loading and empty flags keep the values the refresh left.
     */
    override fun loadMoreSuccess(
        data: BaseResponse<WalletDetailResp>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        viewModelScope.launch {
            mDataList.addAll(coinItemConvert(data.data?.journals))
            getmHook()?.onReqSuccess(hasMore, isRefresh)
        }
    }

    /**
     * On a failed refresh, isEmpty is true only if no rows are already held, so earlier rows stay
     * visible. A failed load-more leaves isEmpty alone.
     */
    override fun reqFailure(isRefresh: Boolean) {
        isShowLoading.set(false)
        if (isRefresh) isEmpty.set(mDataList.isEmpty())
        getmHook()?.onReqFailure(isRefresh)
    }

    /**
     * Builds fiat rows. clientStatus "0" or "1" gets a tinted success icon, "2" an untinted
     * success icon, "-1" a tinted failure icon, and any other value no icon.
     */
    private suspend fun fiatItemConvert(list: List<WalletDetailResp.FiatJournal>?): List<WalletDetailItem> =
        withContext(Dispatchers.IO) {
            val result = mutableListOf<WalletDetailItem>()
            // The result of map is discarded. Rows are added to result in input order, and a null
            // list yields an empty result.
            list?.map {
                val status: Drawable? = when (it.clientStatus) {
                    "0", "1" -> {
                        ContextCompat.getDrawable(BasicLibApp.context, R.drawable.success_48_48)
                            ?.run {
                                // mutate keeps the tint on this copy, so other users of the same
                                // drawable resource are not recolored.
                                val wrap = DrawableCompat.wrap(this).mutate()
                                DrawableCompat.setTint(
                                    wrap, AAXTheme.getColor(
                                        BasicLibApp.context, R.attr.base_title_level_3
                                    )
                                )
                                wrap
                            }
                    }

                    "2" -> {
                        ContextCompat.getDrawable(BasicLibApp.context, R.drawable.success_48_48)
                    }

                    "-1" -> {
                        ContextCompat.getDrawable(BasicLibApp.context, R.drawable.failure_48_48)
                            ?.run {
                                val wrap = DrawableCompat.wrap(this).mutate()
                                DrawableCompat.setTint(
                                    wrap, AAXTheme.getColor(
                                        BasicLibApp.context, R.attr.base_title_level_3
                                    )
                                )
                                wrap
                            }
                    }

                    else -> {
                        null
                    }
                }
                // status and createdTime are passed by position, so this argument order must match
                // the WalletDetailItem constructor.
                result.add(
                    WalletDetailItem(
                        coinItem = null,
                        fiatItem = it,
                        iconUrl = UrlUtil.getCoinIconUrl(it.currency),
                        typeText = (it.currency + " " + it.typeText),
                        statusText = (it.statusText),
                        status,
                        it.createdTime,
                        price = XmlBindingUtils.getSignNumber(
                            DoubleUtil.format2Decimal(
                                it.quantity,
                                DigitsUtils.getInstance().getFiatDisigts(it.currency)
                            )
                        ),
                        priceColor = XmlBindingUtils.getStatusColorByStatusAndPrice(
                            BasicLibApp.context, it.isAlert, it.quantity
                        ),
                        hasDetail = fiatHasDetail(it)
                    )
                )
            }
            return@withContext result
        }


    /**
     * Builds coin rows without a status icon. The quantity is passed through unrounded; transfer
     * rows already carry their sign and rounding from requestTransferInner.
     */
    private suspend fun coinItemConvert(list: List<WalletDetailResp.Journal>?): List<WalletDetailItem> =
        withContext(Dispatchers.IO) {
            val result = mutableListOf<WalletDetailItem>()
            list?.map { it ->
                result.add(
                    WalletDetailItem(
                        coinItem = it,
                        fiatItem = null,
                        iconUrl = UrlUtil.getCoinIconUrl(it.currencyCode),
                        typeText = (it.currencyCode + " " + (it.typeText)),
                        statusText = (it.description),
                        null, it.timestamp, price = XmlBindingUtils.getSignNumber(
                            it.quantity
                        ),
                        priceColor = XmlBindingUtils.getStatusColorByStatusAndPrice(
                            BasicLibApp.context, it.isAlert, it.quantity
                        ), coinHasDetail(it)
                    )
                )
            }
            return@withContext result
        }

    /**
     * True only for fiat types IN and OUT. A null item gives false.
     */
    internal fun fiatHasDetail(fiatItem: WalletDetailResp.FiatJournal?): Boolean =
        fiatItem?.let {
            it.type == WalletFinanceRecordViewModel.FIAT_IN || it.type == WalletFinanceRecordViewModel.FIAT_OUT
        } ?: false

    /**
     * True for Withdraw, Deposit and InternalTransfer rows, and for FiatTrading rows. It is also
     * true in the SPTP, SPMP and FUTP purses when meta has a non-empty orderNo. Example: a "Trade"
     * row with orderNo "123" is true in SPMP but false in VLTP. Rows built by requestTransferInner
     * are always true.
     */
    internal fun coinHasDetail(coinItem: WalletDetailResp.Journal?): Boolean {
        coinItem?.run {
            if ((WITHDRAW == type || DEPOSIT == type) || (INTERNAL_TRANSFER == this.type)) return true
            else if (TextUtils.equals(
                    "SPTP",
                    mPurseType
                ) && coinItem.meta != null && !TextUtils.isEmpty(
                    coinItem.meta?.orderNo
                )
            ) {
                return true
            } else if (TextUtils.equals(
                    "SPMP",
                    mPurseType
                ) && coinItem.meta != null && !TextUtils.isEmpty(coinItem.meta?.orderNo)
            ) {
                return true
            } else if (TextUtils.equals(
                    "FUTP",
                    mPurseType
                ) && coinItem.meta != null && !TextUtils.isEmpty(coinItem.meta?.orderNo)
            ) {
                return true
            } else if (TextUtils.equals("FiatTrading", coinItem.type)) {
                return true
            }
        }
        return false
    }

    /**
     * Wraps the callback-based launch in a suspend call so the paging base can treat transfers
     * like journals. If the context reference is gone, it resumes at once with an empty response,
     * for which getCount is 0.
     */
    private suspend fun requestTransferInner(): BaseResponse<WalletDetailResp> =
        suspendCancellableCoroutine { continuation ->
            val ctx = mCtx?.get()
            if (ctx == null) {
                continuation.resume(BaseResponse<WalletDetailResp>())
                return@suspendCancellableCoroutine
            }
            ctx.let { context ->
                this@WalletFinanceRecordViewModel.launch(
                    context, object : BaseCoroutinesCallBack<TransferInner>() {

                        override fun success(): suspend (Context, CoroutineScope, BaseResponse<TransferInner>) -> Unit =
                            { _, _, response ->
                                if (continuation.isActive) {
                                    val mine = AccountMk.getInstance()
                                    val dataResp = WalletDetailResp()
                                    dataResp.count = response.data?.count ?: 0
                                    dataResp.pageNum = response.data?.pageNum ?: 0
                                    dataResp.journals =
                                        response.data?.transfers?.map { transferInner ->
                                            val isIn =
                                                TextUtils.equals(
                                                    transferInner.toUser?.id,
                                                    mine.userId
                                                )
                                            val transferItem = WalletDetailResp.Journal().apply {
                                                id = transferInner.id
                                                type = INTERNAL_TRANSFER
                                                currencyCode = transferInner.currencyCode
                                                // Inside apply, currencyCode is the journal field
                                                // set on the line above, so these two assignments
                                                // must stay in this order. Example: an incoming 1.5
                                                // becomes "+" followed by 1.5 formatted to that
                                                // coin's digit count.
                                                quantity = (if (isIn) "+" else "-") + DoubleUtil.format2Digits(
                                                    transferInner.quantity,
                                                    DigitsUtils.getInstance()
                                                        .getCoinDisigts(currencyCode)
                                                )

                                                // The counterparty label is read from the to field
                                                // in both directions. It prefers mobile, then email,
                                                // then uid, and stays empty when to is null.
                                                var mask = ""
                                                if (transferInner.to != null) {
                                                    with(transferInner.to!!) {
                                                        mask = if (!TextUtils.isEmpty(mobile)) {
                                                            mobile ?: ""
                                                        } else if (!TextUtils.isEmpty(email)) {
                                                            email ?: ""
                                                        } else {
                                                            uid ?: ""
                                                        }
                                                    }
                                                }
                                                description =
                                                    BasicLibApp.context.getString(if (isIn) R.string.transfer_from else R.string.transfer_to) + mask
                                                timestamp = transferInner.createdTime
                                                // Meta is built with "in" or "out" to match the
                                                // transfer direction.
                                                meta = if (isIn) {
                                                    WalletDetailResp.Meta(
                                                        "in"
                                                    )
                                                } else {
                                                    WalletDetailResp.Meta(
                                                        "out"
                                                    )
                                                }
                                                typeText =
                                                    BasicLibApp.context.getString(R.string.transfer_cap)
                                            }
                                            return@map transferItem
                                        }?.toMutableList()

                                    // Copies code, message, success and error, so the page sees
                                    // the status of the transfer call itself.
                                    continuation.resume(
                                        BaseResponse<WalletDetailResp>().apply {
                                            code = response.code
                                            message = response.message
                                            success = response.success
                                            error = response.error
                                            data = dataResp
                                        })
                                }
                            }

                        // Resumes with only the code and message, leaving data null, so the page
                        // counts 0 rows.
                        override fun error(): (Int, String?, Throwable?) -> Unit =
                            { errorCode, msg, _ ->
                                if (continuation.isActive) {
                                    val dataResp =
                                        BaseResponse<WalletDetailResp>().apply {
                                            code = errorCode
                                            message = msg
                                        }

                                    continuation.resume(dataResp)
                                }
                            }

                        // Reuses the view model's progress setting for this call.
                        override fun showProgress(): Boolean? = this@WalletFinanceRecordViewModel.showProgress

                        // Sends the same date filters as the journal request, but no currency or
                        // wallet type.
                        override suspend fun createRequest(): BaseResponse<TransferInner> {
                            val map: MutableMap<String, String> = HashMap()
                            map["direct"] = mInnerType
                            map["page"] = page.toString()
                            map["limit"] = pageSize.toString()
                            if (!TextUtils.isEmpty(mFilterStartDate)) map["startTime"] =
                                mFilterStartDate ?: ""
                            if (!TextUtils.isEmpty(mFilterEndDate)) map["endTime"] =
                                mFilterEndDate ?: ""

                            return APIKT.service.getTransferAsync(map).await()
                        }
                    })
            }
        }

    /**
     * The base class is told this screen needs a logged-in user.
     */
    override fun isNeedLogin(): Boolean = true

    /**
     * Implemented by the screen. This view model calls onReqSuccess, onReqFailure and
     * showFilterDialog.
     */
    interface WalletFinanceRecordHook : IHook {
        fun onReloadClick()
        fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean)
        fun onReqFailure(isRefresh: Boolean)
        fun onNetReload()
        fun showFilterDialog()
        fun closeFilterGuide()
    }

    /**
     * Type codes matched against the type fields of fiat and coin journal entries.
     */
    companion object {
        const val FIAT_IN = "IN"
        const val FIAT_OUT = "OUT"
        const val WITHDRAW = "Withdraw"
        const val DEPOSIT = "Deposit"
        const val BUY = "Buy"
        const val SELL = "Sell"
        const val INTERNAL_TRANSFER = "InternalTransfer"
    }
}
