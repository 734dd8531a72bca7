/*
 * Holds the state of a margin borrow-and-repay screen as data-binding observables: the selected
 * currency, the typed amounts, the loaded limits and balances, and the error tips and confirm
 * flags derived from them. A change to groupNameField drives everything. Its callback wipes the
 * loaded values, reloads the currency's precision and fires refreshInfo for the view. loanInfo
 * fills the borrow limits, the available amount, the debt and liRate, then re-queues itself every
 * 5 seconds through uiHandler while borrowPageShow is true; repayInfo fills the debt and the
 * repayable maximum once. Property callbacks on borrowQty and repayQty re-check each edit against
 * those limits, and confirmLoan and confirmRepay check again before posting.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.base.CoroutinesCallBack2
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.entity.BalanceEntity
import com.melverex.exchange.entity.LoanCheckLimit
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class MarginBorrowOrRepayViewModel : BaseViewModelPro<Any>() {

    /**
     * Placeholder meaning "not loaded yet". Every limit check below skips a bound that still
     * equals it, so an unloaded limit never blocks input.
     */
    private val defaultValue = "--"

    /**
     * Fallback currency. fetchCur switches to it when the chosen currency is not margin-enabled,
     * and it is itself exempt from that switch, which keeps the switch from repeating.
     */
    private val defaultGroupName = "BTC"

    /**
     * 选中此条目的key
     */
    val groupNameField = ObservableField(defaultGroupName)

    /**
     * Set only by fetchCur from the currency lookup. resetData leaves it alone, so the previous
     * currency's name stays until the lookup returns.
     */
    val fullName = ObservableField("")

    // region 借币数据

    // 借币 输入数量
    val borrowQty = ObservableField("")

    // 最大借币数量
    val borrowMax = ObservableField(defaultValue)

    // 最小借币数量
    val borrowMin = ObservableField(defaultValue)

    // 负债
    val borrowed = ObservableField(defaultValue)

    // 可借
    val availableBorrow = ObservableField(defaultValue)

    // 可点击确认按钮
    val borrowEnableConfirm = ObservableBoolean(false)

    // 当前币对保证金借币还币页面是否显示
    val borrowPageShow = ObservableBoolean(false)

    // 借币错误提示语
    val borrowErrorTip = ObservableField("")

    // endregion

    // region 还币数据

    // 还币 输入数量
    val repayQty = ObservableField("")

    // 最大还币数量
    val repayMax = ObservableField(defaultValue)

    // 可点击确认按钮
    val repayEnableConfirm = ObservableBoolean(false)

    // 错误提示语
    val repayErrorTip = ObservableField("")

    // endregion

    // UI 统一事件入口
    val uiEvent = UIChangeEvent()

    // 精度
    var curDigit = 8

    /**
     * 初始化 币对数据
     */
    fun initData(groupName: String?) {
        // An empty or null argument keeps the current selection. ObservableField.set only notifies
        // when the value differs, so picking the already-selected currency fires no callback.
        if (!TextUtils.isEmpty(groupName)) {
            groupNameField.set(groupName)
        }
        // Called directly because the groupNameField callback, which also calls fetchCur, does not
        // fire for an unchanged value; after a real change fetchCur therefore runs twice.
        fetchCur()
    }

    fun fetchCur() {
        viewModelScope.launch {
            // A null anywhere in this chain, such as no data or a currency not found, leaves
            // fullName and curDigit as they were.
            PullLazyManager.service.getCursData(true)?.run {
                data?.findGroupNameCurs(groupNameField.get())?.run {
                    // Example: selecting a non-margin currency sets the field to BTC, and that
                    // callback resets the data and calls fetchCur again. If BTC itself is not
                    // margin-enabled, the else branch still runs for it, so the switch happens at
                    // most once.
                    if (!isEnableMargin && !TextUtils.equals(
                            defaultGroupName,
                            groupNameField.get()
                        )
                    ) {
                        groupNameField.set(defaultGroupName)
                    } else {
                        this@MarginBorrowOrRepayViewModel.fullName.set(this.fullName)
                        // curDigit feeds every format2Decimal call below. Responses that arrive
                        // before this update are formatted with the previous value or the default
                        // of 8.
                        curDigit = DigitsUtils.getDigitByScale(this.scale)
                        // postValue may be called from any thread; the view gets the new precision
                        // through this event.
                        uiEvent.digitChange.postValue(curDigit)
                    }
                }
            }
        }
    }

    /**
     * Returns every loaded or typed value to its placeholder when the currency changes, so the old
     * currency's limits are never checked against the new one. Clearing borrowQty and repayQty,
     * when they held text, also fires their listeners, which clear the tips and disable the
     * confirm buttons.
     */
    private fun resetData() {
        // Default precision, used until fetchCur reads the new currency's scale.
        curDigit = 8
        borrowQty.set("")
        borrowMax.set(defaultValue)
        borrowMin.set(defaultValue)
        borrowErrorTip.set("")
        availableBorrow.set(defaultValue)
        borrowed.set(defaultValue)
        liRate.set(defaultValue)
        repayQty.set("")
        repayMax.set(defaultValue)
        repayErrorTip.set("")
    }

    /**
     * 借币还币页面 借币部分 数据
     */
    fun loanInfo(ctx: Context?, isShowProgress: Boolean? = false) {
        if (ctx == null) {
            return
        }
        if (TextUtils.isEmpty(groupNameField.get())) {
            return
        }
        // Drops any queued poll, so a manual refresh does not leave a second chain of polls
        // running.
        uiHandler.removeCallbacksAndMessages(null)
        // Captured before the requests so each callback can compare it with the live selection and
        // discard responses for a currency the user has since left.
        val groupName = groupNameField.get()
        launch(
            this,
            ctx,
            object : CoroutinesCallBack2<LoanCheckLimit, BalanceEntity>() {
                // The spinner and the failure toast appear only for loads that pass true; polled
                // reloads pass false and run silently.
                override fun showProgress() = isShowProgress

                override fun showFailToast() = isShowProgress

                override fun success1(): suspend (Context, CoroutineScope, BaseResponse<LoanCheckLimit>) -> Unit =
                    { context, scope, responseBody1 ->
                        if (TextUtils.equals(groupName, groupNameField.get())) {
                            // 最大可借
                            borrowMax.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(responseBody1.data?.maxLoan, curDigit)))
                            // 最小借币
                            borrowMin.set(DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(responseBody1.data?.loanMin, curDigit)))
                        }
                    }

                override fun success2(): suspend (Context, CoroutineScope, BaseResponse<BalanceEntity>) -> Unit =
                    { context, scope, responseBody2 ->
                        responseBody2.data?.takeIf { TextUtils.equals(groupName, groupNameField.get()) }?.run {
                            // 可借
                            availableBorrow.set(
                                if (TextUtils.isEmpty(balance?.mavb))
                                    defaultValue
                                else
                                    DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(balance?.mavb, curDigit))
                            )

                            // The rate is scaled by 100 through BigDecimalUtil.mul and, unlike the
                            // amounts, is not formatted with curDigit.
                            liRate.set(
                                if (TextUtils.isEmpty(balance?.liRate))
                                    defaultValue
                                else
                                    DoubleUtil.subZeroAndDot(BigDecimalUtil.mul(balance?.liRate, "100").toString())
                            )

                            // 负债
                            borrowed.set(
                                if (TextUtils.isEmpty(balance?.lob))
                                    defaultValue
                                else
                                    DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(balance?.lob, curDigit))
                            )

                        }
                    }

                // Both the success path and the error path hand over to pollLoanInfo, so a failed
                // request still keeps the refresh loop going while the borrow page is shown.
                override fun successAll(): suspend (Context, CoroutineScope, BaseResponse<LoanCheckLimit>, BaseResponse<BalanceEntity>) -> Unit =
                    { context, scope, response1, response2 ->
                        pollLoanInfo(ctx)
                    }

                override fun error(): (Int, String?, Throwable?) -> Unit = { code, msg, throwable ->
                    pollLoanInfo(ctx)
                }

                // A null selection would be sent as an empty code, but loanInfo has already
                // returned when the name is empty.
                override fun createRequest1Async(): Deferred<BaseResponse<LoanCheckLimit>> =
                    APIKT.service.loanCheckLimitAsync(groupName ?: "")

                // Same balance query as in repayInfo; the three fixed parameters must stay the
                // same in both places.
                override fun createRequest2Async(): Deferred<BaseResponse<BalanceEntity>> {
                    val map = HashMap<String, String>(3)
                    map["purseType"] = "SPMP"
                    map["currencyCode"] = groupName ?: ""
                    map["withSum"] = "false"
                    return APIKT.service.getBalanceAsync(map)
                }
            }
        )
    }

    /**
     * 还币部分 数据
     */
    fun repayInfo(ctx: Context?, isShowProgress: Boolean? = false) {
        // Same guards as loanInfo. Unlike loanInfo, this neither cancels nor schedules polls, so
        // repay data refreshes only when it is called again.
        if (ctx == null) {
            return
        }
        if (TextUtils.isEmpty(groupNameField.get())) {
            return
        }
        val groupName = groupNameField.get()
        launch(
            this,
            ctx,
            object : BaseCoroutinesCallBack<BalanceEntity>() {
                override fun showProgress() = isShowProgress
                override fun showFailToast() = isShowProgress
                override fun success(): suspend (Context, CoroutineScope, BaseResponse<BalanceEntity>) -> Unit =
                    { context, scope, responseBody ->
                        responseBody.data?.takeIf { TextUtils.equals(groupName, groupNameField.get()) }?.run {
                            // 负债数量
                            borrowed.set(
                                if (TextUtils.isEmpty(balance?.lob))
                                    defaultValue
                                else
                                    DoubleUtil.subZeroAndDot(DoubleUtil.format2Decimal(balance?.lob, curDigit))
                            )

                            // 可还
                            val maxRepayValue =
                                DoubleUtil.parseDouble(balance?.tavb).coerceAtMost(DoubleUtil.parseDouble(balance?.lob))
                            // The repayable maximum is the smaller of tavb and lob. For example,
                            // tavb 3 and lob 2.5 give 2.5, and tavb 1 and lob 2.5 give 1.
                            repayMax.set(
                                DoubleUtil.subZeroAndDot(
                                    DoubleUtil.format2Decimal(
                                        maxRepayValue, curDigit
                                    )
                                )
                            )
                        }
                    }
                // Awaits here because BaseCoroutinesCallBack takes a suspend request instead of a
                // Deferred.
                override suspend fun createRequest(): BaseResponse<BalanceEntity> {
                    val map = HashMap<String, String>(3)
                    map["purseType"] = "SPMP"
                    map["currencyCode"] = groupName ?: ""
                    map["withSum"] = "false"
                    return APIKT.service.getBalanceAsync(map).await()
                }
            }
        )
    }

    private fun pollLoanInfo(ctx: Context?) {
        // Polls only while borrowPageShow is true. Once the page is hidden, the chain ends here
        // after the next response.
        if (!borrowPageShow.get()) {
            return
        }
        // Clearing first keeps at most one pending reload in the handler queue.
        uiHandler.removeCallbacksAndMessages(null)
        // Reloads after 5000 ms with the application context, so the queued runnable holds no
        // reference to an Activity passed in as ctx.
        uiHandler.postDelayed({ loanInfo(ctx?.applicationContext, false) }, 5000)
    }


    /**
     * Filled by loanInfo for the borrow side; resetData returns it to the placeholder.
     */
    val liRate = ObservableField(defaultValue)

    /**
     * 借币还币页面 借币输入框数据变化
     */
    private val borrowQtyListener = object : Observable.OnPropertyChangedCallback() {
        // Checks the minimum before the maximum, so only the first failing bound is shown.
        // Example: with borrowMin 0.01 and borrowMax 3, typing 0.005 shows the minimum tip, 5
        // shows the maximum tip and 1 clears it. A bound still at defaultValue is skipped.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // region 校验数量是否合法 maxLoan/loanMin
            //
            // 1> 可借币数量（最大借币数量）
            // 2> 可借币数量（最小借币数量）
            // 3> 数量必须输入
            // 4> 数量必须大于0
            // endregion 校验数量是否合法 maxLoan/loanMin

            if (TextUtils.equals(borrowMin.get(), defaultValue).not()
                && TextUtils.isEmpty(borrowQty.get()).not()
                && DoubleUtil.parseDouble(borrowQty.get()) < DoubleUtil.parseDouble(borrowMin.get())
            ) { // 2> 可借币数量（最小借币数量）
                borrowErrorTip.set(String.format(BasicLibApp.getContext().getString(R.string.borrow_min_error_tip), borrowMin.get()))
            } else if (TextUtils.equals(borrowMax.get(), defaultValue).not()
                && TextUtils.isEmpty(borrowQty.get()).not()
                && DoubleUtil.parseDouble(borrowQty.get()) > DoubleUtil.parseDouble(borrowMax.get())
            ) { // 1> 可借币数量（最大借币数量）
                borrowErrorTip.set(String.format(BasicLibApp.getContext().getString(R.string.borrow_max_error_tip), borrowMax.get()))
            } else { // 通过合法性校验后清空此提示
                // The confirm flag set below ignores the tip, so an out-of-range amount still
                // enables the button. confirmLoan repeats the range checks before sending.
                borrowErrorTip.set("")
            }

            // 边界条件 3> 数量必须输入

            borrowEnableConfirm.set(TextUtils.isEmpty(borrowQty.get()).not() && DoubleUtil.parseDouble(borrowQty.get()) != 0.0)
        }

    }
    /**
     * Turns polling on through refreshInfo when the borrow page is shown, and off by clearing
     * uiHandler when it is hidden.
     */
    private val borrowPageShowListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (borrowPageShow.get()) {
                // refreshInfo only notifies the view; any loading starts from how the view handles
                // this event.
                uiEvent.refreshInfo.call()
            } else {
                // Cancels the queued reload. A request already in flight still finishes and calls
                // pollLoanInfo, which then returns because the page is hidden.
                uiHandler.removeCallbacksAndMessages(null)
            }
        }

    }

    /**
     * 借币还币页面 还币输入框数据变化
     */
    private val repayQtyListener = object : Observable.OnPropertyChangedCallback() {
        // Only the upper bound repayMax is checked; the repay side has no minimum. Example: with
        // repayMax 2.5, typing 3 shows the tip and 2.5 clears it.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // region 校验数量是否合法 repayMax
            // endregion 校验数量是否合法 repayMax

            if (TextUtils.equals(repayMax.get(), defaultValue).not()
                && TextUtils.isEmpty(repayQty.get()).not()
                && DoubleUtil.parseDouble(repayQty.get()) > DoubleUtil.parseDouble(repayMax.get())
            ) { // 1> 可还币数量（最大还币数量）
                repayErrorTip.set(
                    String.format(
                        BasicLibApp.getContext().getString(R.string.repay_max_error_tip),
                        repayMax.get()
                    )
                )
            } else {
                // 通过合法性校验后清空此提示
                repayErrorTip.set("")
            }

            // 边界条件 3> 数量必须输入
            repayEnableConfirm.set(TextUtils.isEmpty(repayQty.get()).not() && DoubleUtil.parseDouble(repayQty.get()) != 0.0)

        }

    }

    /**
     * 借币输入框填入最大可借金额
     */
    fun setMaxBorrow() {
        // An empty or unloaded maximum fills in "0", which the quantity listener treats as zero,
        // so the confirm button stays disabled.
        if (TextUtils.isEmpty(borrowMax.get()) || TextUtils.equals(borrowMax.get(), defaultValue)) {
            borrowQty.set("0")
        } else {
            // Setting borrowQty fires borrowQtyListener, so the tip and the confirm flag update as
            // if the amount had been typed.
            borrowQty.set(borrowMax.get())
        }
    }

    /**
     * 还币输入框填入最大可还金额
     */
    fun setMaxRepay() {
        // Same rule as setMaxBorrow, applied to the repay input and repayQtyListener.
        if (TextUtils.isEmpty(repayMax.get()) || TextUtils.equals(repayMax.get(), defaultValue)) {
            repayQty.set("0")
        } else {
            repayQty.set(repayMax.get())
        }
    }

    /**
     * Runs the listener's range checks again, because the confirm button can be enabled while a
     * tip is showing.
     */
    fun confirmLoan(ctx: Context?) {
        if (ctx == null) {
            return
        }

        // region 校验数量是否合法 maxLoan/loanMin
        //
        // 1> 可借币数量（最大借币数量）
        // 2> 可借币数量（最小借币数量）
        // endregion 校验数量是否合法 maxLoan/loanMin

        if (TextUtils.isEmpty(borrowQty.get())) { // 3> 数量必须输入
            // Empty input returns silently, with no message.
            return
        } else if (TextUtils.equals(borrowMin.get(), defaultValue).not() && DoubleUtil.parseDouble(borrowQty.get()) < DoubleUtil.parseDouble(borrowMin.get())) { // 2> 可借币数量（最小借币数量）
            // A failing bound is shown here as a snackbar instead of the inline tip, and no
            // request is sent.
            SnackbarUtils.showSnackbar(String.format(BasicLibApp.getContext().getString(R.string.borrow_min_error_tip), borrowMin.get()))
            return
        } else if (TextUtils.equals(borrowMax.get(), defaultValue).not() && DoubleUtil.parseDouble(borrowQty.get()) > DoubleUtil.parseDouble(borrowMax.get())) { // 1> 可借币数量（最大借币数量）
            SnackbarUtils.showSnackbar(String.format(BasicLibApp.getContext().getString(R.string.borrow_max_error_tip), borrowMax.get()))
            return
        }

        launch(
            this,
            ctx,
            object : BaseCoroutinesCallBack<Any>() {
                // On success the view is told to refresh and the input is cleared. The snackbar's
                // dismiss action closes the screen only when ctx is an Activity.
                override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit =
                    { context, scope, responseBody ->
                        // 告诉前端页面发生了变化
                        uiEvent.refreshInfo.call()
                        // 清空之前的输入数量
                        borrowQty.set("")
                        SnackbarUtils.showSnackbarWithDismissAction(
                            BasicLibApp.getContext()
                                .getString(R.string.borrow_success)
                        ) {
                            if (ctx is Activity) {
                                ctx.finish()
                            }
                        }
                    }

                // groupNameField and borrowQty are read when the request is built, not when the
                // button was pressed, so a change in between is sent as it stands.
                override suspend fun createRequest(): BaseResponse<Any> {
                    val jsonObject = JSONObject().apply {
                        try {
                            this.put("asset", groupNameField.get() ?: "")
                            this.put("amount", borrowQty.get() ?: "")
                        } catch (e: Exception) {
                        }
                    }
                    return APIKT.service.loanAsync(jsonObject).await()
                }
            }
        )
    }

    /**
     * Mirrors confirmLoan for repayment, checking only the repayMax bound before calling
     * repayAsync.
     */
    fun confirmRepay(ctx: Context?) {
        if (ctx == null) {
            return
        }
        if (TextUtils.isEmpty(repayQty.get())) {
            return
        }

        // region 校验数量是否合法 repayMax
        // endregion 校验数量是否合法 repayMax

        if (TextUtils.equals(repayMax.get(), defaultValue).not() && DoubleUtil.parseDouble(repayQty.get()) > DoubleUtil.parseDouble(repayMax.get())) {
            SnackbarUtils.showSnackbar(
                String.format(
                    BasicLibApp.getContext().getString(R.string.repay_max_error_tip),
                    repayMax.get()
                )
            )
            return
        }

        launch(
            this,
            ctx,
            object : BaseCoroutinesCallBack<Any>() {
                // Same success handling as confirmLoan: fire refreshInfo, clear repayQty, and
                // finish an Activity ctx when the snackbar is dismissed.
                override fun success(): suspend (Context, CoroutineScope, BaseResponse<Any>) -> Unit =
                    { context, scope, responseBody ->
                        // 告诉前端页面发生了变化
                        uiEvent.refreshInfo.call()
                        // 清空之前的输入数量
                        repayQty.set("")
                        SnackbarUtils.showSnackbarWithDismissAction(
                            BasicLibApp.getContext().getString(R.string.repay_success)
                        ) {
                            if (ctx is Activity) {
                                ctx.finish()
                            }
                        }
                    }

                // As in confirmLoan, the asset and amount are read at request time.
                override suspend fun createRequest(): BaseResponse<Any> {
                    val jsonObject = JSONObject().apply {
                        try {
                            this.put("asset", groupNameField.get() ?: "")
                            this.put("amount", repayQty.get() ?: "")
                        } catch (e: Exception) {
                        }
                    }
                    return APIKT.service.repayAsync(jsonObject).await()
                }
            }
        )

    }

    /**
     * UI 统一事件入口
     */
    inner class UIChangeEvent {
        /**
         * Each field is a SingleLiveEvent the view observes. The Void ones carry no data and only
         * signal that something happened.
         */
        val rootEvent = SingleLiveEvent<Void>()

        // 点击借贷利率问号
        val rateHelp = SingleLiveEvent<Void>()

        // 点击币种选择
        val selectCur = SingleLiveEvent<Void>()

        // 精度变化
        val digitChange = SingleLiveEvent<Int>()

        // 点击转账
        val transferEvent = SingleLiveEvent<Void>()

        // 刷新数据
        val refreshInfo = SingleLiveEvent<Void>()

        // 点击借币确认
        val borrowConfirm = SingleLiveEvent<Void>()

        // 点击还币确认
        val repayConfirm = SingleLiveEvent<Void>()

        // 点击填入最大值
        val maxQty = SingleLiveEvent<Void>()

        /**
         * Click handlers for layouts to bind to; each just fires its matching event.
         */
        fun rootClick() {
            rootEvent.call()
        }

        fun rateHelpClick() {
            rateHelp.call()
        }

        fun selectCurClick() {
            selectCur.call()
        }

        fun transferClick() {
            transferEvent.call()
        }

        /**
         * Shares its name with the borrowConfirm property. Kotlin keeps functions and properties
         * apart, so the two exist side by side.
         */
        fun borrowConfirm() {
            borrowConfirm.call()
        }

        fun repayConfirm() {
            repayConfirm.call()
        }

        fun maxClick() {
            maxQty.call()
        }
    }

    /**
     * Main-looper handler used only to queue the 5-second loanInfo reloads. Each
     * removeCallbacksAndMessages(null) call empties its whole queue.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Placed after the listener and handler properties because Kotlin runs initializers in textual
     * order. If this block were moved above them, the callbacks registered here would still be
     * null.
     */
    init {
        groupNameField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Order matters: stale values are cleared first, then the new currency's precision
                // is requested, and only then is the view told to refresh.
                resetData()
                fetchCur()
                uiEvent.refreshInfo.call()
            }

        })
        borrowQty.addOnPropertyChangedCallback(borrowQtyListener)
        borrowPageShow.addOnPropertyChangedCallback(borrowPageShowListener)
        repayQty.addOnPropertyChangedCallback(repayQtyListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the pending reload, so no loanInfo call stays queued after the ViewModel is
        // cleared.
        uiHandler.removeCallbacksAndMessages(null)
    }
}
