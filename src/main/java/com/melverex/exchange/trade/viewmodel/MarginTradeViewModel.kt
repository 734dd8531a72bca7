/*
 * ViewModel for the margin trading screen, built on the shared spot-trade view model. It loads
 * margin settings after the trading pair arrives, and it gates margin trading behind a
 * questionnaire check. It also fetches open orders and recent fills, cancels and places margin
 * orders, and asks for confirmation when the margin rate is at or below the warning level.
 * `isToQuestionnaire` and `questionDialog` link `checkSubmitQuestionnaire`,
 * `showToQuestionnaireDialog` and the return from the questionnaire page. `marginValueEntity` and
 * `marginRateWarnString` feed `showConfirmDialogTip`. Screen actions go through the nullable
 * `mHook`, so each is skipped when no hook is attached.
 */
package com.melverex.exchange.trade.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.entity.Order
import com.melverex.exchange.entity.OrderData
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.SpotOrderEntity
import com.melverex.exchange.entity.SpotOrderTradeResp
import com.melverex.exchange.events.OpenTradeEvent
import com.melverex.exchange.trade.entity.Asset
import com.melverex.exchange.trade.entity.MarginQuestionnaireEntity
import com.melverex.exchange.trade.entity.MarginValueEntity
import com.melverex.exchange.trade.fragment.SpotTradeBaseFragment
import com.melverex.exchange.ui.CommonBottomWinkDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ExceptionHandle
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.SpotOrderCalculator
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Specialises the spot base with margin endpoints and margin-only state, and exposes its screen
 * actions through `UIHook`.
 */
class MarginTradeViewModel : SpotTradeBaseViewModel<MarginTradeViewModel.UIHook>() {

    /**
     * Set when the user taps the answer button in the dialog. The next `checkSubmitQuestionnaire`
     * call consumes it once and then decides using only the stored flag.
     */
    var isToQuestionnaire = false
    /**
     * Non-null only while the risk dialog is showing. It blocks a second request or dialog and
     * keeps the pending action from running until the dismiss listener clears it.
     */
    private var questionDialog: CommonBottomWinkDialog? = null

    /**
     * Starts at "3" and is replaced by the settings value, which also falls back to "3" when it is
     * missing.
     */
    var marginLevelString = ObservableField<String>("3")
    /**
     * Sent as `sideEffectType` by `placeOrder`: "2" when true, "1" when false.
     */
    var isAuto = ObservableBoolean(true)
    var marginRateString = ObservableField<String>("--")
    /**
     * Warning threshold that `showConfirmDialogTip` compares against. It stays "--" until the
     * settings response supplies a value.
     */
    var marginRateWarnString = ObservableField<String>("--")
    var liqLineString= ObservableField<String>("")


    /**
     * `super` runs first, because the stored value is the `symbol` that the base call has just
     * set.
     */
    override fun setSymbol(base: String, quote: String) {
        super.setSymbol(base, quote)
        AppMk.getInstance().setLastMarginSpot(symbol)
    }

    /**
     * Adds three margin-only actions to the base hook. The public methods of the same names
     * forward to them.
     */
    interface UIHook : SpotTradeBaseViewModel.BaseUIHook {
        fun goBorrowRepay()
        fun showOrderTypeTip()
        fun showMarginRateTip()
    }

    val assetList = ObservableArrayList<Asset>()
    val valueList = ObservableArrayList<MarginValueEntity>()
    /**
     * Its `liqLine` is copied from the settings, and its `maintenanceMarginRate` drives the risk
     * dialog.
     */
    var marginValueEntity = MarginValueEntity()

    /**
     * Settings load only after the base class has handled the pair. A null response or null data
     * leaves every field at its earlier value.
     */
    override fun handleTradingPairResult() {
        super.handleTradingPairResult()
        viewModelScope.launch {
            val settingsResp = PullLazyManager.getService().getSettings()
            settingsResp?.data?.apply {
                marginLevelString.set(marginGlobal?.crossMarginLevel?:"3")
                liqLineString.set(marginGlobal?.crossMarginMaintenanceMarginRate)
                // Reads back the field just set so the entity and the field agree. A missing
                // maintenance rate turns into an empty string here.
                marginValueEntity.liqLine = liqLineString.get()?:""
                marginRateWarnString.set(marginGlobal?.crossMarginMaintenanceMarginRateWarn)

            }
        }
    }
    /**
     * These forwarders do nothing when no hook is attached.
     */
    fun goBorrowRepay(){
        mHook?.goBorrowRepay()

    }
    fun showOrderTypeTip(){
        mHook?.showOrderTypeTip()
    }
    fun showMarginRateTip(){
        mHook?.showMarginRateTip()
    }
    //已登录时检查保证金问卷：从问卷页返回后已提交则继续，未提交则切换至币币交易；未提交时弹出问卷提示
    fun checkSubmitQuestionnaire(mContext: Context,runnable: Runnable){
        // Logged-out users skip the questionnaire gate completely.
        if(!AccountMk.getInstance().isLocalLogin){
            runnable.run()
            return
        }
        // Returning from the questionnaire page reads only the locally stored flag, with no server
        // call. When the flag is false the screen switches to spot trading instead of running the
        // action.
        if(isToQuestionnaire){
            isToQuestionnaire = false
            if(AppMk.getInstance().getBooleanValue(AppMk.getInstance().userMarginQuestionnaireSubmitted,false)){
                runnable.run()
            }else{
                switchToSpotTrade()
            }
            return
        }
        // The server is asked only when the local flag is false and no dialog is open. Otherwise
        // the else branch runs the action only if no dialog is showing, so an open dialog leaves
        // the action pending.
        if(!AppMk.getInstance().getBooleanValue(AppMk.getInstance().userMarginQuestionnaireSubmitted,false) && questionDialog == null){
            launch(this,mContext,object : BaseCoroutinesCallBack<MarginQuestionnaireEntity>(){
                override suspend fun createRequest(): BaseResponse<MarginQuestionnaireEntity> {
                    return APIKT.getService().getMarginTradeQuestionnaireAsync().await()
                }

                override fun success(): suspend (Context?, CoroutineScope, BaseResponse<MarginQuestionnaireEntity>) -> Unit {
                    return {_, _, result ->
                        result?.data?.apply {
                            // The server result overwrites the local flag. If it is true, the action
                            // runs without showing anything.
                            AppMk.getInstance().setBooleanValue(AppMk.getInstance().userMarginQuestionnaireSubmitted,submitted == true)
                            if (submitted == true) runnable.run() else showToQuestionnaireDialog(mContext)
                        }
                    }
                }

                // The user cannot cancel this request.
                override fun cancelable(): Boolean {
                    return false
                }

                // A failed request still shows the dialog, which itself returns early if the
                // stored flag is already true.
                override fun error(): (Int?, String?, Throwable?) -> Unit {
                    return {_,_,_ ->
                        showToQuestionnaireDialog(mContext)
                    }
                }

            })
        }else{
            if(questionDialog == null){
                runnable.run()
            }
        }
    }
    /**
     * The dialog opens only on a live Activity, only when the stored flag is false, and only once
     * at a time.
     */
    fun showToQuestionnaireDialog(mContext: Context){
        if (mContext is Activity && mContext.isFinishing) {
            return
        }
        if(AppMk.getInstance().getBooleanValue(AppMk.getInstance().userMarginQuestionnaireSubmitted,false)){
            return
        }
        if(questionDialog == null){
            questionDialog = CommonBottomWinkDialog(mContext)
            // Stays true for every way of dismissing the dialog except the answer button. So
            // closing it by any other route sends the user back to spot trading.
            var needToSpotSpot = true
            questionDialog?.apply {
                showSingleButton = true
                mTitle = mContext.getString(R.string.risk_notice)
                mContent = mContext.getString(R.string.margin_risk_notice)
                rightText = mContext.getString(R.string.go_answer)
                // Clears the switch flag before calling `dismiss()`, because `dismiss()` fires the
                // dismiss listener that reads it. It also sets `isToQuestionnaire` so the return
                // trip is recognised.
                mPositiveClickListener = View.OnClickListener {
                    needToSpotSpot = false
                    isToQuestionnaire = true
                    WebPageUtil.goMarginQuestionnaire(mContext)
                    dismiss()
                }
                setOnDismissListener {
                    if(needToSpotSpot){
                        switchToSpotTrade()
                    }
                    // Reset on every dismissal so that a later check can open a new dialog.
                    questionDialog = null
                }
                show()
            }
        }
    }



    /**
     * Margin trading is left by posting an `OpenTradeEvent` through `RxBus`, called from the
     * declined-questionnaire paths.
     */
    private fun switchToSpotTrade(){
        RxBus.getInstance().postSticky(OpenTradeEvent(1))
    }


    /**
     * 查询全部委托
     * @param isHideOtherPair true 表示隐藏其它的交易对
     */
    override fun getOrderList(mContext: Context, isHideOtherPair: Boolean) {

        // When logged out, the list empties and the count reads zero, with no request.
        if (!AccountMk.getInstance().isLocalLogin) {
            openAllList.clear()
            setOpenOrder(0);
            return
        }

        // Asks for the first page of 10 open orders only. More orders than that are counted in the
        // total but not listed.
        var paramsMap = HashMap<String, String>()
        paramsMap["pageNo"] = "1"
        paramsMap["searchType"] = "0"
        paramsMap["pageSize"] = "10"
        // A null `base` or `quote` is sent as an empty string.
        if(isHideOtherPair){
            paramsMap["baseCurrency"] = base.get()?:""
            paramsMap["quoteCurrency"] = quote.get()?:""
        }
        launch(this, mContext, object : BaseCoroutinesCallBack<Order>() {
            override suspend fun createRequest(): BaseResponse<Order> {
                return APIKT.getService().getMarginOrdersAsync(paramsMap).await()
            }

            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<Order>) -> Unit {
                return { _, _, result ->
                    result?.data?.list?.apply {
                        forEach {
                            // The digit lookup key is the two currency codes joined, for example
                            // "BTC" + "USDT" gives "BTCUSDT".
                            it.priceDigits = DigitsUtils.getInstance().getPriceDigits(it.baseCurrency + it.quoteCurrency)
                            it.qtyDigits = DigitsUtils.getInstance().getStepDigits(it.baseCurrency + it.quoteCurrency)
                        }
                        // The list is replaced only when the response has a list. A null list
                        // keeps the old rows and total.
                        openAllList.clear()
                        openAllList.addAll(this)
                        setOpenOrder(result.data?.total?:0)
                    }
                }
            }

            override fun error(): (Int?, String?, Throwable?) -> Unit {
                // On error the hook is told zero orders, but `openAllList` keeps its earlier rows.
                return { _, _, _ ->
                    mHook?.notifyOpenOrder(0)
                }
            }
            override fun showFailToast(): Boolean {
                // No failure toast while the market is in maintenance.
                return !isInMaintain.get()
            }

            override fun showProgress(): Boolean {
                return false
            }
        })
    }
    /**
     * 获取历史的交易的信息
     */
    override fun getTradeList(mContext: Context,isHideOtherPair: Boolean) {

        if (!AccountMk.getInstance().isLocalLogin) {
            historyAllList.clear()
            setHistoryOrder()
            return
        }

        // Fetches the 3 newest fills from a window that runs from three months before today up to
        // today, both dates as yyyy-MM-dd.
        var paramsMap = HashMap<String, String>()
        paramsMap["pageNo"] = "1"
        paramsMap["pageSize"] = "3"
        val startDate: String =
            MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd", Calendar.MONTH, -3)
        paramsMap["startDate"] = startDate
        val endDate: String = MaDateUtil.getCurrentDate("yyyy-MM-dd")
        paramsMap["endDate"] = endDate
        if(isHideOtherPair){
            // This filters by the joined `symbol` string, while `getOrderList` uses separate
            // `baseCurrency` and `quoteCurrency` parameters.
            paramsMap["symbol"] = symbol
        }
        launch(this, mContext, object : BaseCoroutinesCallBack<SpotOrderTradeResp>() {
            override suspend fun createRequest(): BaseResponse<SpotOrderTradeResp> {
                return APIKT.getService().getMarginTradeRecordAsync(paramsMap).await()
            }

            override fun showFailToast(): Boolean {
                return !isInMaintain.get()
            }

            override fun showProgress(): Boolean {
                return false
            }

            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<SpotOrderTradeResp>) -> Unit {
                return { _, _, result ->
                    result?.data?.list?.apply {
                        forEach {
                            it.priceDigit = DigitsUtils.getInstance().getPriceDigits(it.baseCurrency + it.quoteCurrency)
                            it.qtyDigit = DigitsUtils.getInstance().getStepDigits(it.baseCurrency + it.quoteCurrency)
                        }
                        // As with open orders, the history is replaced only when a list comes
                        // back.
                        historyAllList.clear()
                        historyAllList.addAll(this)
                        setHistoryOrder()
                    }
                }
            }

            override fun error(): (Int?, String?, Throwable?) -> Unit {
                return { _, _, _ ->
                    mHook?.notifyHistoricalOrder()
                }
            }

        })

    }
    /**
     * 撤销委托
     */
    fun cancelOrder(mContext: Context, entity: OrderInfo) {
        // Cancels by the order's `clientOrderNo`, not by any other identifier.
        launch(this, mContext, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                return APIKT.getService()
                    .cancelMarginOrderAsync(entity.clientOrderNo)
                    .await()
            }

            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<Any>) -> Unit {
                return { _, _, result ->
                    SnackbarUtils.showSnackbar(mContext.getString(R.string.order_manager_cancleed))
                    // After a successful cancel, the balance and the order lists are both
                    // reloaded, since the freed funds and the order list have changed.
                    mHook?.getBalance()
                    refreshOrderList(mContext)
                    SensorsDataManager.spotClosingSubmission(true)
                }
            }

            override fun error(): (Int?, String?, Throwable?) -> Unit {
                return {  _, _, throwable ->
                    SnackbarUtils.showSnackbar(
                        ExceptionHandle.handleException(throwable)
                            .message
                    )
                    SensorsDataManager.spotClosingSubmission(false)
                }
            }
        })
    }
    /**
     * 下单
     */
    override fun placeOrder(mFragment: SpotTradeBaseFragment<*, *>, spotEntity: SpotOrderEntity) {
        // Nothing is sent when `isLogin` returns false.
        if (!isLogin(mFragment.mAct)) return
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("type", XmlBindingUtils.getPlaceOrderType(orderType.get()))
        jsonObject.put("symbol", base.get() + quote.get())
        jsonObject.put("price", XmlBindingUtils.getPlacePrice(orderType.get(), spotEntity.price))
        // `stopPrice` is filled only when `orderType` is 2 or 3; every other type sends an empty
        // string.
        jsonObject.put(
            "stopPrice",
            if (orderType.get() == 2 || orderType.get() == 3) spotEntity.stopPrice else ""
        )
        jsonObject.put("quantity", spotEntity.quantity)
        jsonObject.put("baseCurrency", base.get()?:"")
        jsonObject.put("quoteCurrency", quote.get()?:"")
        jsonObject.put("side", spotEntity.side)
        // `lever` is sent only when it is positive and `SpotOrderCalculator` reports the order
        // type as market.
        if (spotEntity.lever > 0 && SpotOrderCalculator.isMarket(orderType.get())) {
            jsonObject.put("lever", spotEntity.lever.toString())
        }
        jsonObject.put("sideEffectType", if(isAuto.get()) "2" else "1")
        launch(this, mFragment.mAct, object : BaseCoroutinesCallBack<OrderData>() {
            override suspend fun createRequest(): BaseResponse<OrderData> {
                return APIKT.getService().placeMarginOrderAsync(jsonObject).await()
            }

            override fun success(): suspend (Context?, CoroutineScope, BaseResponse<OrderData>) -> Unit{
                return { _, _, result ->
                    mHook?.onPlaceOrderSucceed()
                   SensorsDataManager.spotOrderSubmission(true,SensorsDataManager.mappingTradeType(orderType.get()))
                }
            }

            override fun error(): (Int?, String?, Throwable?) -> Unit{
                // The server message is passed to the hook, so the fragment can show why the order
                // failed.
                return { _, message, _ ->
                    mHook?.onPlaceOrderFailed(message)
                    SensorsDataManager.spotOrderSubmission(false,SensorsDataManager.mappingTradeType(orderType.get()))
                }
            }
        })
    }

    /**
     * 显示确认弹框提示
     */
    override fun showConfirmDialogTip(mActivity: Activity, doTask: Runnable) {
        //爆仓对按钮的风险状态，当前的风险额度小于或等于风险警报的额度
        if(!TextUtils.equals(marginValueEntity.maintenanceMarginRate,"--") && DoubleUtil.parseDouble(marginValueEntity.maintenanceMarginRate) <=
                DoubleUtil.parseDouble(marginRateWarnString.get())){
            // For example, a rate of 1.2 against a warning of 1.5 gives 1.2 ≤ 1.5, so `doTask` is
            // handed to the risk dialog instead of being run here.
            DialogManager.showMarginRiskTip(
                mActivity,
                doTask,
                XmlBindingUtils.getInterestRate(marginRateWarnString.get())
            )
        }else{
            // Runs at once when the rate is "--" or above the warning level.
            doTask.run()
        }
    }
}
