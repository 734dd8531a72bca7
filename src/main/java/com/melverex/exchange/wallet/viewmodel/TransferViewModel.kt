/*
 * Drives a screen that moves a coin balance between two purse types. It exposes bindable fields
 * for the coin, the source and destination purses, the amount and the available balance. init must
 * run first: it registers change callbacks, chooses the starting purse pair from the caller's
 * arguments and values saved in AppMk, and then sets the purse labels, which can trigger a coin
 * check. Changes to the coin, direction or purses raise refreshAvailable, and fetchAvailable then
 * loads the balance of the effective source. transfer(activity, transformer) sends the request,
 * swapping the purse pair whenever isInverse is set, and view-side actions are forwarded through
 * mHook.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.TransferData
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.ObservableTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransferViewModel : BaseViewModelPro<TransferViewModel.UIHook>() {

    /**
     * Set in init only for the WALLET and SPTP routes; while false, saveTo stores nothing.
     */
    private var needSaveTo = false
    /**
     * Placeholder shown before any balance arrives; all() treats it like an empty balance and
     * fills in "0".
     */
    val defaultValue = "--"
    var mNextRoute: String? = ""
    val fromField = ObservableField("")
    val toField = ObservableField("")
    val fromPurseType = ObservableField("")
    val toPurseType = ObservableField("")
    val isInverse = ObservableBoolean(false)
    val enableConfirm = ObservableBoolean(false)
    val codeField = ObservableField("BTC")
    val fullName = ObservableField("Bitcoin")
    val iconUrl = ObservableField("")
    /**
     * Raw amount text; its callback enables confirm only when it parses to a number above zero.
     */
    val transferQuantity = ObservableField("")
    /**
     * Holds the server's raw balance, which transfer() checks against, while availableString is
     * its copy formatted to curDigit places, which all() copies.
     */
    val available = ObservableField("")
    val availableString = ObservableField("--")
    val uiEvent = UIChangeEvent()
    /**
     * Decimal places for formatting the balance; stays 8 until initCode finds the coin in the
     * currency list and updateCurData replaces it.
     */
    var curDigit = 8

    fun init(activity: Activity, code: String?, fromType: String?, toType: String?, nextRoute: String?) {
        mNextRoute = nextRoute
        needSaveTo = mNextRoute == "WALLET" || mNextRoute == "SPTP"
        // Runs before the codeField callback is registered, so this first set neither refreshes
        // the icon nor raises refreshAvailable; the icon is set explicitly further down.
        initCode(code)
        codeField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                iconUrl.set(UrlUtil.getCoinIconUrl(codeField.get()))
                uiEvent.refreshAvailable.call()
            }
        })
        isInverse.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                uiEvent.refreshAvailable.call()
            }
        })
        fromField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // isValidCoin may switch the coin to USDT, and that change fires the codeField
                // callback, which raises refreshAvailable itself; so this branch raises it only
                // when the coin was kept.
                if (isValidCoin()) {
                    uiEvent.refreshAvailable.call()
                }
            }
        })
        toField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isValidCoin()) {
                    uiEvent.refreshAvailable.call()
                }
            }
        })
        transferQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                enableConfirm.set(DoubleUtil.parseDouble(transferQuantity.get()) > 0)
            }
        })

        val fromTo = getFromAndTo(fromType, toType, nextRoute)
        // Uses the caller's fromType and toType only when the derived pair cannot carry the
        // current coin but the caller's pair can; in every other case the derived pair wins, even
        // when neither pair supports the coin.
        if (!coinCanTransfer(codeField.get(), fromTo[0], fromTo[1]) && coinCanTransfer(codeField.get(), fromType, toType)) {
            fromPurseType.set(fromType)
            toPurseType.set(toType)
        } else {
            fromPurseType.set(fromTo[0])
            toPurseType.set(fromTo[1])
        }

        iconUrl.set(UrlUtil.getCoinIconUrl(codeField.get()))
        // Must come after the purse types are set, because setting the labels can fire the
        // fromField and toField callbacks, whose isValidCoin check reads those types.
        initFromAndToField(activity)
    }

    /**
     * Maps each purse code to its label; any code other than FUTP, F2CP, VLTP or SPMP, including
     * null, gets the funding account label.
     */
    private fun initFromAndToField(activity: Activity) {
        fromField.set(
            when {
                TextUtils.equals("FUTP", fromPurseType.get()) -> activity.getString(R.string.futures_account)
                TextUtils.equals("F2CP", fromPurseType.get()) -> activity.getString(R.string.fiat_account)
                TextUtils.equals("VLTP", fromPurseType.get()) -> activity.getString(R.string.aax_vault)
                TextUtils.equals("SPMP", fromPurseType.get()) -> activity.getString(R.string.margin_estimated_balance)
                else -> activity.getString(R.string.funding_account)
            }
        )
        toField.set(
            when {
                TextUtils.equals("FUTP", toPurseType.get()) -> activity.getString(R.string.futures_account)
                TextUtils.equals("F2CP", toPurseType.get()) -> activity.getString(R.string.fiat_account)
                TextUtils.equals("VLTP", toPurseType.get()) -> activity.getString(R.string.aax_vault)
                TextUtils.equals("SPMP", toPurseType.get()) -> activity.getString(R.string.margin_estimated_balance)
                else -> activity.getString(R.string.funding_account)
            }
        )
    }

    // Picks the initial from/to purse types, preferring the last saved choices for the route
    private fun getFromAndTo(from: String?, to: String?, nextRoute: String?): Array<String?> {
        val fromAndTo = arrayOf(from, to)

        val mmkFrom = AppMk.getInstance().getStringValue("transfer_from", "")
        val mmkTo = AppMk.getInstance().getStringValue("transfer_to", "")
        val types = arrayOf("SPTP", "FUTP", "SPMP")
        if (mmkFrom.isNullOrEmpty().not()) {
            // For the FUTP and SPMP routes only the saved source is used; if it equals the route,
            // the destination becomes the other of the two, e.g. route FUTP with saved FUTP gives
            // [FUTP, SPMP].
            when (nextRoute) {
                "FUTP" -> {
                    fromAndTo[0] = mmkFrom
                    if (mmkFrom == "FUTP") {
                        fromAndTo[1] = "SPMP"
                    }
                    return fromAndTo
                }
                "SPMP" -> {
                    fromAndTo[0] = mmkFrom
                    if (mmkFrom == "SPMP") {
                        fromAndTo[1] = "FUTP"
                    }
                    return fromAndTo
                }
            }
            if (nextRoute == "WALLET" || nextRoute == "SPTP") {
                fromAndTo[0] = mmkFrom

                if (mmkTo.isNullOrEmpty().not()) {
                    fromAndTo[1] = mmkTo
                    // When the saved source and destination are equal, the source becomes the
                    // first entry in types that differs, e.g. both SPTP gives [FUTP, SPTP].
                    if (mmkFrom == mmkTo) {
                        for (type in types) {
                            if (type != mmkTo) {
                                fromAndTo[0] = type
                                return fromAndTo
                            }
                        }
                    }
                } else {
                    // With no saved destination, picks the first type that differs from the saved
                    // source and is never SPTP on the SPTP route; e.g. route SPTP with saved FUTP
                    // skips SPTP and FUTP and returns [FUTP, SPMP].
                    for ((index, type) in types.withIndex()) {
                        if (type != mmkFrom && (nextRoute != "SPTP" || index != 0)) {
                            fromAndTo[1] = type
                            return fromAndTo
                        }
                    }
                }
            } else {
                // Any other route keeps the caller's destination and takes the saved source only
                // when it differs from it.
                fromAndTo[1] = to
                if (mmkFrom != to) {
                    fromAndTo[0] = mmkFrom
                }
                return fromAndTo
            }
        } else if (mmkTo.isNullOrEmpty().not() && (nextRoute == "WALLET" || nextRoute == "SPTP")) {
            fromAndTo[1] = mmkTo
            if (from == mmkTo) {
                for (type in types) {
                    if (type != mmkTo) {
                        fromAndTo[0] = type
                        return fromAndTo
                    }
                }
            }
        }

        // Reached with distinct saved values on WALLET or SPTP, e.g. saved FUTP and SPTP come back
        // as [FUTP, SPTP], or when nothing saved applies and the caller's pair comes back
        // unchanged.
        return fromAndTo
    }

    /**
     * Not a pure check: when the current purse pair cannot carry the coin, it switches the coin to
     * USDT, reloads its currency data and returns false.
     */
    fun isValidCoin(): Boolean {
        return if (coinCanTransfer(codeField.get(), fromPurseType.get(), toPurseType.get())) {
            true
        } else {
            // Changing codeField fires its callback, which updates the icon and raises
            // refreshAvailable; the repeated set inside initCode carries the same value, so
            // ObservableField does not notify again.
            codeField.set("USDT")
            initCode(codeField.get())
            false
        }
    }

    /**
     * A coin counts as transferable only if both purse types accept it.
     */
    fun coinCanTransfer(code: String?, from: String?, to: String?): Boolean {
        return (XmlBindingUtils.canTransfer(code, from)
                && XmlBindingUtils.canTransfer(code, to))
    }

    fun fetchAvailable(context: Context?) {
        if (context == null) {
            return
        }
        launch(context, object : BaseCoroutinesCallBack<TransferData>() {
            override suspend fun createRequest(): BaseResponse<TransferData> {
                val params = HashMap<String, String>(2)
                val curCode = codeField.get()
                // When inverted, the purse shown as the destination is the real source, so the
                // balance is read from the purse the funds leave.
                val purseType = if (isInverse.get()) toPurseType.get() else fromPurseType.get()
                params["currencyCode"] = curCode ?: ""
                params["fromPurseType"] = purseType ?: ""
                return APIKT.service.getPurseTransferAsync(params).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<TransferData>) -> Unit = { _, _, resp ->
                val trans = resp.data
                if (trans != null) {
                    available.set(trans.avb)
                    // Formats with whatever curDigit holds at the time of the response.
                    availableString.set(DoubleUtil.format2Digits(available.get(), curDigit))
                }
            }

            override fun showProgress(): Boolean = false
        })

    }

    private fun initCode(code: String?) {
        codeField.set(code)
        // Looks up the coin by groupName in the currency list asynchronously, so fullName and
        // curDigit may change after init returns; if the code is not found, both keep their
        // previous values.
        viewModelScope.launch {
            val respCurs = PullLazyManager.getService().getCursData(true)
            if (respCurs != null && respCurs.data is CurrencyLimits) {
                val cursData = respCurs.data as CurrencyLimits
                if (cursData.curs != null) {
                    val cur = cursData.curs.firstOrNull {
                        TextUtils.equals(it.groupName, code)
                    }
                    if (cur != null) {
                        updateCurData(cur.fullName, cur.scale)
                    }
                }
            }
        }
    }

    fun updateCurData(fullName: String, scale: String) {
        this.fullName.set(fullName)
        curDigit = DigitsUtils.getDigitByScale(scale)
        // postValue hands the new digit count to observers on the main thread, whichever thread
        // this runs on.
        uiEvent.digitChange.postValue(curDigit)
    }


    fun inverseAccount() {
        // Ignores rapid repeated taps so the direction is not toggled twice.
        if (Check.isFastClick()) {
            return
        }
        // Toggling fires the isInverse callback, which raises refreshAvailable so the balance of
        // the new source can be loaded.
        isInverse.set(!isInverse.get())
        mHook?.inverseAccount()
    }

    fun selectCoin() {
        mHook?.selectCoin()
    }

    fun transfer() {
        // Compares against the raw available value rather than the formatted string; e.g. quantity
        // 1.5 with available 1.2 shows the exceeds tip and stops.
        if (DoubleUtil.parseDouble(transferQuantity.get())
            > DoubleUtil.parseDouble(available.get())
        ) {
            SnackbarUtils.showSnackbar(R.string.transfer_exceeds_tip)
            return
        }
        mHook?.transfer()
    }

    fun all() {
        // Copies the formatted balance, so the amount has at most curDigit decimals; an empty or
        // placeholder balance gives "0", which leaves confirm disabled.
        if (TextUtils.isEmpty(availableString.get())
            || TextUtils.equals(availableString.get(), defaultValue)
        ) {
            transferQuantity.set("0")
        } else {
            transferQuantity.set(availableString.get())
        }
        mHook?.all()
    }

    fun transfer(activity: Activity, transformer: LifecycleTransformer<*>) {
        val params: MutableMap<String, String> = HashMap(3)
        // With isInverse set the two purse types are swapped, as in fetchAvailable; each !! throws
        // if a purse type, the coin or the quantity is null.
        params["fromPurseType"] = if (isInverse.get()) {
            toPurseType.get()!!
        } else {
            fromPurseType.get()!!
        }
        params["toPurseType"] = if (isInverse.get()) {
            fromPurseType.get()!!
        } else {
            toPurseType.get()!!
        }
        params["currencyCode"] = codeField.get()!!
        params["quantity"] = transferQuantity.get()!!
        subscribeKt(Api.getApiService().purseTransfer(params),
            object : BaseObserver<Any?>(activity, true, true, true) {
                // Refreshes the balance, broadcasts EVENT_TRANSFER_SUCCESS on RxBus with an empty
                // payload, then signals the view.
                override fun onSuccess(data: Any?) {
                    uiEvent.refreshAvailable.call()
                    RxBus.getInstance().send(RxCodeConstants.EVENT_TRANSFER_SUCCESS, "")
                    uiEvent.transferSuccess.call()
                }
            }, transformer as ObservableTransformer<BaseResponse<Any>, BaseResponse<Any>>)
    }

    fun toRecord(context: Context) {
        ARouter.getInstance().build("/app/activity/TransferRecordActivity").navigation(context)
    }

    fun showAccountDialog(isFrom: Boolean) {
        mHook?.showAccountDialog(isFrom)
    }

    /**
     * One-shot events for the view: a balance refresh request, a new decimal count and a finished
     * transfer.
     */
    inner class UIChangeEvent {
        val refreshAvailable = SingleLiveEvent<Void>()
        val digitChange = SingleLiveEvent<Int>()
        val transferSuccess = SingleLiveEvent<Void>()
    }

    /**
     * Actions that need the view; each is forwarded only when mHook is set and is silently skipped
     * otherwise.
     */
    interface UIHook : IHook {
        fun inverseAccount()
        fun selectCoin()
        fun transfer()
        fun all()
        fun showAccountDialog(isFrom: Boolean)
    }

    /**
     * Saves the effective source under transfer_from. With isInverse set that is toPurseType,
     * stored only when isFrom is false; otherwise it is fromPurseType, stored only when isFrom is
     * true.
     */
    fun saveFrom(isFrom: Boolean) {
        if (isInverse.get() && isFrom.not()) {
            AppMk.getInstance().setStringValue("transfer_from", toPurseType.get())
        } else if (!isInverse.get() && isFrom) {
            AppMk.getInstance().setStringValue("transfer_from", fromPurseType.get())
        }
    }

    /**
     * Applies the same mapping to the effective destination, stored under transfer_to, and only on
     * routes where needSaveTo is true.
     */
    fun saveTo(isFrom: Boolean) {
        if (!needSaveTo) {
            return
        }
        if (isInverse.get() && isFrom) {
            AppMk.getInstance().setStringValue("transfer_to", fromPurseType.get())
        } else if (!isInverse.get() && isFrom.not()) {
            AppMk.getInstance().setStringValue("transfer_to", toPurseType.get())
        }
    }

}
