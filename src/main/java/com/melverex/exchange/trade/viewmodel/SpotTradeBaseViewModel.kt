/*
 * Shared view-model base for spot trading screens, holding the chosen pair, order inputs, balances
 * and order lists as data-binding fields, and sending UI actions to a screen hook. A pair is
 * chosen through initTradingPair or syncTradingPair, then handleTradingPairResult and setSymbol,
 * which load the pair's limits and high-risk flag before the hook hears onTradingPairReady. Ticker
 * pushes go through handleTickers, which updates the price change, the current price and the order
 * book. An order passes from the panel-level showConfirmDialog through validation, a risk dialog,
 * an optional margin tip and the confirm dialog to the subclass's placeOrder. Favorites change
 * locally or through the API, and isFavorite is then flipped.
 */
package com.melverex.exchange.trade.viewmodel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.SPUtil
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.Favorites
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.OrderType
import com.melverex.exchange.entity.SpotOrderEntity
import com.melverex.exchange.entity.SpotOrderTradeItem
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.IHookPro
import com.melverex.exchange.trade.fragment.SpotTradeBaseFragment
import com.melverex.exchange.ui.ConfirmOrderDialog
import com.melverex.exchange.ui.OrderBookViewSingleColumn
import com.melverex.exchange.ui.SpotTradePanelView
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.ApiDelayUtils
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FavoritesHelper
import com.melverex.exchange.utils.IntercomEventManager
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DisplayUtils
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle
import kotlin.math.abs

abstract class SpotTradeBaseViewModel<T>: BaseViewModelPro<T>() {

    /**
     * The screen implements this hook. Calls reach it only through getBaseHook, so each one is
     * skipped when mHook is not a BaseUIHook.
     */
    interface BaseUIHook : IHookPro {
        fun onTradingPairReady()
        fun onFavoriteSuccess()
        fun openDrawer()
        fun showMore()
        fun toggleFavorite()
        fun toDetailPage()
        fun showOrderConfirmDialog()
        fun getBalance()
        fun onPlaceOrderProcess()
        fun onPlaceOrderFailed(msg : String?)
        fun onPlaceOrderSucceed()
        fun login()
        fun notifyOpenOrder(total: Int)
        fun notifyHistoricalOrder()
    }

    /**
     * Created on the first non-manual refreshOrderList call and reused after that.
     */
    var apiDelayUtils : ApiDelayUtils? = null
    /**
     * Set to false when the confirm dialog opens and to true on confirm, so the dismiss listener
     * can tell a cancel from a submit.
     */
    private var isSubmitClick =  false
    val type = ObservableField("")
    /**
     * Recomputed on each change of type: "SPOT_CM" in margin mode, "TRADE_ORDER" otherwise. It
     * stays "" until type changes for the first time.
     */
    var tradeEvent = ""

    init {
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                tradeEvent = if (isMargin()){
                    "SPOT_CM"
                } else {
                    "TRADE_ORDER"
                }
            }
        })
    }
    /**
     * Margin mode means type holds exactly "SPMP". It selects the event name, the pair split, the
     * confirm-tip setting and the extra tip dialog.
     */
    fun isMargin(): Boolean {
        return "SPMP" == type.get()
    }
    val isBuy = ObservableBoolean(true)
    val base = ObservableField("")
    val quote = ObservableField("")
    val isInMaintain = ObservableBoolean(false)
    val changeBackgroundDrawable = ObservableField<Int>()
    val priceChange = ObservableField("0.0%")
    val changeColor = ObservableField<Int>()
    val isFavorite = ObservableBoolean()

    /**
     * Decimal places for the converted currency price. It is 8 until setSymbol reads the base
     * currency's digits.
     */
    private var currencyDigit = 8
    val highRisk = ObservableBoolean()
    /**
     * Time in milliseconds of the last click accepted by isValidClick.
     */
    private var lastTimeStamp: Long = 0

    /**
     * Starts at -1. Validation skips the price check for 1 and 3 and requires a stop price for 2
     * and 3. For 1, the confirm dialog totals the order at the current ticker price.
     */
    val orderType = ObservableInt(-1)

    /**
     * Price digits and minimum quantity for the current pair, set in setSymbol. handleTickers and
     * showConfirmDialog read it with !!, so setSymbol must run first.
     */
    var mCoinRateLimit: CoinLimit? = null
    /**
     * Last ticker price. handleTickers compares the next price with it to pick the colour of the
     * mid price.
     */
    val mAvgPairPrice = ObservableField<Double>(0.0)
    val mAvgPairPriceString = ObservableField<String>("0.0")
    val mAvgCurrencyPrice = ObservableField<String>("")

    val priceInput = ObservableField<String>("")
    val quantityInput = ObservableField<String>("")
    val totalInput = ObservableField<String>("")
    val priceStopInput = ObservableField<String>("")

    val baseBalance = ObservableField<Balances>()
    val quoteBalance = ObservableField<Balances>()

    /**
     * The "All" lists are filled by subclasses. setOpenOrder and setHistoryOrder copy them into
     * openList and historyList for display.
     */
    val openList = ObservableArrayList<OrderInfo>()
    val openAllList = ObservableArrayList<OrderInfo>()
    val historyAllList = ObservableArrayList<SpotOrderTradeItem>()
    val historyList = ObservableArrayList<SpotOrderTradeItem>()
    val hideOtherPair = ObservableBoolean()

    private val typeList: MutableList<OrderType> = ArrayList()
    /**
     * Built once from the string array, with the first entry selected. Later calls ignore context
     * and return the same cached list, so selection changes made on it persist.
     */
    fun getOrderTypeList(context: Context): List<OrderType> {
        if (typeList.isEmpty()) {
            val styles = context.getResources().getStringArray(R.array.future_style)
            for (i in styles.indices) {
                val orderTypeEntity = OrderType()
                orderTypeEntity.setName(styles[i])
                orderTypeEntity.setSelect(i==0)
                typeList.add(orderTypeEntity)
            }
        }
        return typeList
    }

    /**
     * Plain concatenation with no separator, so "BTC" and "USDT" give "BTCUSDT". It matches ticker
     * symbols and is used as the favorites key.
     */
    val symbol: String
        get() = base.get().toString()+quote.get().toString()

    /**
     * Base and quote are set before the limits and digits are read. setHighRisk finishes
     * asynchronously, so highRisk may update after this returns.
     */
    open fun setSymbol(base : String, quote : String) {
        this.base.set(base)
        this.quote.set(quote)
        setHighRisk()
        mCoinRateLimit = DigitsUtils.getInstance().getCoinRateInfo(base+quote)
        currencyDigit = DigitsUtils.getInstance().getCurrencyDigits(base)
    }

    /**
     * Runs in viewModelScope and finds the currency whose group name equals base. If none matches,
     * highRisk keeps the value it had for the previous pair.
     */
    fun setHighRisk() {
        viewModelScope.launch {
            val actual = PullLazyManager.getService().getCursData() as BaseResponse<CurrencyLimits?>?
            var curs : List<CurrencyLimits.Currency>? = actual?.data?.getCurs()
            var cur: CurrencyLimits.Currency? = curs?.firstOrNull { TextUtils.equals(base.get(), it.getGroupName()) }
            if (cur != null) {
                highRisk.set(cur.isHighRisk)
            }
        }
    }

    /**
     * Without a context, it skips the refresh and picks a pair from the cached data. Otherwise it
     * fetches the pairs first and then picks.
     */
    fun syncTradingPair(context: Context?) {
        if (context == null) {
            handleTradingPairResult()
            return
        }
        viewModelScope.launch {
            PullLazyManager.getService().getTradingPair()
            handleTradingPairResult()
        }
    }

    /**
     * The pair list is refreshed only when the cached spot list is null or empty.
     */
    fun initTradingPair(context: Context?) {
        val symbols: List<CoinLimit>? = DigitsUtils.getInstance().getSpotList()
        if (!symbols.isNullOrEmpty()) {
            handleTradingPairResult()
        } else {
            syncTradingPair(context)
        }
    }

    /**
     * Restores the last stored pair. It falls back to BTC/USDT when nothing is stored or when
     * either half of the split is empty. If the split gives ["ETH","USDT"],
     * setSymbol("ETH","USDT") runs. The hook is told after setSymbol, while the high-risk lookup
     * may still be pending.
     */
    open fun handleTradingPairResult() {
        val pair = AppMk.getInstance().getLastMarginSpot()
        if (!TextUtils.isEmpty(pair)) {
            val pairs: Array<String>
            pairs = DigitsUtils.getInstance().splitSpotBaseAndQuote(pair, isMargin())
            if (TextUtils.isEmpty(pairs[0]) || TextUtils.isEmpty(pairs[1])) {
                setSymbol("BTC", "USDT")
            } else {
                setSymbol(pairs[0], pairs[1])
            }
        } else {
            setSymbol("BTC", "USDT")
        }

        getBaseHook()?.onTradingPairReady()
    }

    private fun getBaseHook(): BaseUIHook? {
        return mHook as? BaseUIHook
    }

    /**
     * Converts mAvgPairPrice from the quote currency to the chosen money unit, rounded down to
     * currencyDigit places. On any exception it only prints the trace and keeps the old value.
     */
    open fun setAvgCurrencyPrice() {
        try {
            val targetUnit = AppMk.getInstance().getMoneyUnit()
            val avgPairPrice =
                PriceMk.getInstance().getCalculateResult(mAvgPairPrice.get()!!, quote.get(), targetUnit)
            mAvgCurrencyPrice.set(DoubleUtil.format2DecimalDown(avgPairPrice, currencyDigit))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Favorite status comes from membership of the concatenated pair key in the local favorites
     * database.
     */
    fun getFavorite() { //在列表中获取是否自选
        val favoritesList = FavoritesDBManager.getInstance().getFavoritesListData()
        isFavorite.set(favoritesList.contains(base.get().toString() + quote.get().toString()))
    }

    /**
     * The update is dropped when tickers are empty or none matches symbol. The 24h change is
     * (close − open) × 100 / open: an open of 100 and a close of 105 give "+5.00%". An open of 0
     * gives 0.00%. Only positive values get a "+" prefix, since negative ones already carry their
     * sign.
     */
    fun handleTickers(tradePanelView: SpotTradePanelView?, orderBook: OrderBookViewSingleColumn?, tickers : Tickers?) {
        try {
            if (tickers == null || tickers.isEmpty()) return
            val tickerList = ListUtils.checkList(tickers.getTickers())
            var ticker: CoinListWebSocket? =
                tickerList.find { TextUtils.equals(it.s, symbol) }
            if (ticker == null) return
            val price = DoubleUtil.parseDouble(ticker.c)
            val openPrice = DoubleUtil.parseDouble(ticker.o)
            var result = 0.00
            if (openPrice != 0.0) {
                result = ((price - openPrice) * 100) / openPrice
            }
            // 24h 涨跌幅
            if (result > 0.00) {
                priceChange.set("+" + DoubleUtil.format2Decimal(result, 2) + "%")
            } else {
                priceChange.set(DoubleUtil.format2Decimal(result, 2) + "%")
            }
            changeColor.set(DisplayUtils.getColor(orderBook?.getContext(), result))
            changeBackgroundDrawable.set(
                DisplayUtils.getPriceBackground(orderBook?.getContext(), result)
            )
            // 当前价格
            val currentPrice = abs(price)
            // The previous price is read before it is overwritten, so the colour reflects the
            // move. A rise from 100 to 101 passes +1 to getColor.
            val lastPrice: Double = mAvgPairPrice.get()!!
            mAvgPairPrice.set(currentPrice)
            val priceColor = DisplayUtils.getColor(orderBook?.getContext(), currentPrice - lastPrice)
            // 设置当前价格
            mAvgPairPriceString.set(
                DoubleUtil.format2Decimal(
                    currentPrice,
                    mCoinRateLimit!!.getPriceDigits()
                )
            )

            // 更新下单面板当前价格
            tradePanelView?.updateMarketPrice(currentPrice)
            // 更新深度图中中间价格
            orderBook?.updatePrice(currentPrice, priceColor)
            // Shows the current price converted from the quote currency into the user's money
            // unit.
            orderBook?.updateCurrencyPrice(
                PriceMk.getInstance().getCalculateResult(
                    currentPrice,
                    quote.get(),
                    AppMk.getInstance().getMoneyUnit()
                )
            )

        } catch (e1 : Exception){
            // Any exception stops the remaining updates and is only printed.
            e1.printStackTrace()
        }
    }

    //添加自选
    open fun addFavorites(fragment : BaseMVVMProFragment<*, *>) {
        // Logged out, the database changes on the IO dispatcher and notifyFavorite then runs back
        // on the launching context. Logged in, the API call comes first and the local update and
        // flip happen only in onSuccess.
        fragment.vibrate() //震动反馈
        if (!AccountMk.getInstance().isLocalLogin()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO){
                    // Symbol is captured as a value before the database call.
                    val temSymbol = symbol
                    updateFavoritesDB(temSymbol)
                }
                notifyFavorite()
            }
        } else {
            val jsonObject = JSONObject()
            // The request asks for the opposite of the current state, which is the toggle.
            jsonObject["isFavorite"] = !isFavorite.get()
            jsonObject["pairs"] = object :  ArrayList<String>(1) {
                init {
                    add(base.get().toString() + quote.get().toString())
                }
            }
            //登录状态 走网络请求
            subscribeNew(
                Api.getApiService()
                    .addFavorites(jsonObject.toJSONString()),
                object: BaseObserver<Favorites>(fragment.activity, false, false, false){
                    // updateFavoritesDB must run before notifyFavorite. It decides between add and
                    // delete from the not-yet-flipped isFavorite.
                    override fun onSuccess(t: Favorites?) {
                        updateFavoritesDB(symbol)
                        notifyFavorite()
                        FavoritesHelper.resetLoginFavorites(
                            fragment,
                            t?.pairs, false
                        )
                    }
                }, fragment.bindToLifecycle()
            )
        }
    }

    /**
     * Deletes when currently a favorite and adds otherwise. It relies on isFavorite still holding
     * the old state.
     */
    internal fun updateFavoritesDB(pair : String) {
        if (isFavorite.get()) {
            FavoritesDBManager.getInstance().delFavoritesByTradingPair(pair)
        } else {
            FavoritesDBManager.getInstance().addFavoritesData(pair)
        }
    }

    /**
     * Flips isFavorite and shows the matching snackbar with the base currency. It then tells the
     * hook and broadcasts a refresh event to other collect UIs.
     */
    internal fun notifyFavorite() {
        if (isFavorite.get()) {
            isFavorite.set(false)
            val str = String.format(BasicLibApp.getContext().getString(R.string.watchlist_remove_success), base.get())
            showSnackBar(str)
        } else {
            isFavorite.set(true)
            val str = String.format(BasicLibApp.getContext().getString(R.string.watchlist_add_success), base.get())
            showSnackBar(str)
        }
        getBaseHook()?.onFavoriteSuccess()
        //发送自选变更事件
        RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "")
    }

    /**
     * Subclasses submit the validated order. Both confirm paths call this after the confirmation
     * step.
     */
    abstract fun placeOrder(
        fragment: SpotTradeBaseFragment<*, *>,
        entity: SpotOrderEntity
    )

    /**
     * Ignored when the data or its balances are null. Otherwise it picks the base and quote
     * balances for the current account type.
     */
    fun handleBalanceFetched(data: BalanceData?) {
        if (data != null && data.getBalances() != null) {
            baseBalance.set(data.getBalances(base.get(), type.get()))
            quoteBalance.set(data.getBalances(quote.get(), type.get()))
        }
    }

    /**
     * A null balance counts as 0.0 available.
     */
    private fun getAvailable(balance: Balances?): Double {
        return if (balance == null) {
            0.0
        } else {
            DoubleUtil.parseDouble(balance.getAvailableBalance())
        }
    }

    /**
     * Accepts a click only when more than 1000 ms have passed since the last accepted one. With
     * the last accepted click at 5000, a click at 5800 is rejected and leaves the timestamp alone,
     * and a click at 6001 is accepted.
     */
    fun isValidClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        val available = (nowTime - lastTimeStamp) > 1000
        if (available) {
            lastTimeStamp = nowTime
        }
        return available
    }

    fun showConfirmDialog(fragment : SpotTradeBaseFragment<*, *>, tradePanelView : SpotTradePanelView?) {
        // Flow: debounce, then the balance check, then building and validating the order, then the
        // risk dialog, then the margin tip, then confirmation.
        if (!isValidClick()) return
        if (!tradePanelView!!.checkAvailableBalance(false)) {
            // The currency named in the dialog is the one spent: the quote currency when buying,
            // the base currency when selling.
            DialogManager.showSpotAvailableDialog(fragment.mAct, (if (isBuy.get()) quote.get() else base.get())!!, "/tab/SpotTradeFragment", true)
            return
        }
        val order = SpotOrderEntity(this.symbol)
        order.base = base.get()!!
        order.quote = quote.get()!!
        order.price = priceInput.get()!!
        order.stopPrice = priceStopInput.get()!!
        order.quantity = quantityInput.get()!!
        order.isBuy = isBuy.get()
        order.lever = fragment.getTradePanel()?.getOrderLever()!!
        order.marketPrice = DoubleUtil.format2Decimal(mAvgPairPrice.get())
        // Empty when the order book has no first ask or first bid.
        order.firstAskPrice = if (fragment.getOrderBookView()?.firstAsk != null) fragment.getOrderBookView()?.firstAsk!!.priceString ?: "" else ""
        order.firstBidPrice = if (fragment.getOrderBookView()?.firstBid != null) fragment.getOrderBookView()?.firstBid!!.priceString ?: "" else ""
        order.orderType = orderType.get()
        // The checks run in order and stop at the first failure, which goes to the hook. First, a
        // zero or unparsable-to-nonzero price fails unless the order type is 1 or 3.
        if (1 != orderType.get() && 3 != orderType.get() && 0.0 == DoubleUtil.parseDouble(order.price)) {
            getBaseHook()?.onPlaceOrderFailed( fragment.getString(R.string.place_price_empty))
            return
        } else if ((2 == orderType.get() || 3 == orderType.get()) && 0.0 == DoubleUtil.parseDouble(order.stopPrice)) {
            getBaseHook()?.onPlaceOrderFailed( fragment.getString(R.string.please_input_trigger_price))
            return
        } else if (TextUtils.isEmpty(order.quantity)) {
            getBaseHook()?.onPlaceOrderFailed(fragment.getString(R.string.place_vol_empty))
            return
        } else if (DoubleUtil.parseDouble(mCoinRateLimit!!.getMinQuantity()) > DoubleUtil.parseDouble(order.quantity) ) {
            getBaseHook()?.onPlaceOrderFailed(String.format(fragment.getString(R.string.vol_not_enough_spot), StringUtil.subZeroAndDot(mCoinRateLimit!!.getMinQuantity())))
            return
        }
        // The risk dialog gets the order and a continuation. In margin mode, the subclass's tip
        // dialog runs before confirmation.
        DialogManager.showLimitRiskSpot(fragment.mAct, order) {
            if (isMargin()){
                showConfirmDialogTip(fragment.mAct
                ) { showConfirmDialog(fragment, order) }
            } else {
                showConfirmDialog(fragment, order)
            }
        }
    }

    /**
     * Subclasses show their margin-specific tip and run runnable to continue toward confirmation.
     */
    abstract fun showConfirmDialogTip(activity : Activity,
                                      runnable : Runnable
    )

    fun showConfirmDialog(
        fragment : SpotTradeBaseFragment<*, *>,
        entity: SpotOrderEntity
    ) {
        // Margin and non-margin keep separate "don't show again" settings. A stored value above
        // zero skips the dialog and places the order directly.
        val showNotificationCount = if (isMargin()) AppMk.getInstance().getIntValue("margin_show_confirm_tip", 0) else SPUtil.getNotShowTips()
        if (showNotificationCount > 0) {
            fragment.vibrate() //震动反馈
            placeOrder(fragment, entity)
        } else {
            isSubmitClick = false
            val dialog = ConfirmOrderDialog(fragment.mAct)
            // For order type 1, the dialog totals the order at the current ticker price. Other
            // types use the entered price.
            val price = if (1 == orderType.get()) """${mAvgPairPrice.get()}""" else entity.price
            val quantity = entity.quantity
            // Falls back to 8 price digits when no limits are loaded.
            val priceDecimal = mCoinRateLimit?.getPriceDigits() ?: 8
            dialog.setData(
                entity,
                XmlBindingUtils.getSpotTotal(price, quantity, priceDecimal),
                orderType.get()
            )

            // The first listener cancels, dismissing only. The second confirms and places the
            // order.
            dialog.setOnClickListener(
                { v: View ->
                    SafeDialogHandle.safeDismissDialog(
                        dialog
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            ) { view: View? ->
                isSubmitClick = true
                getBaseHook()?.onPlaceOrderProcess()
                // When "don't show again" is ticked, it is saved to the setting for the current
                // mode, so the next order skips this dialog.
                if (dialog.isSelectNotShow()) {
                    if (isMargin()){
                        AppMk.getInstance().setIntValue("margin_show_confirm_tip", 1)
                    } else {
                        SPUtil.setNotShowTips(
                        )
                    }
                }
                SafeDialogHandle.safeDismissDialog(dialog)
                fragment.vibrate() //震动反馈
                placeOrder(fragment, entity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Any dismissal without confirming, by cancel or otherwise, logs an event with the
            // pair, the amount and the type. A confirm sets isSubmitClick first, so it is not
            // logged.
            dialog.setOnDismissListener(
                DialogInterface.OnDismissListener {
                    if (!isSubmitClick){
                        val objMap: MutableMap<String, Any> = java.util.HashMap(3)
                        objMap["tradingPair"] = base.get()+"/"+quote.get()
                        objMap["amount"] = entity.quantity
                        objMap["type"] = XmlBindingUtils.getPlaceOrderType2(orderType.get())
                        IntercomEventManager.event(
                            "set_up_an_order_on_spot_but_didn't_execute",
                            objMap
                        )
                    }
                }
            )
            dialog.show()
        }
    }

    /**
     * These forwards are no-ops when no BaseUIHook is attached.
     */
    fun openDrawer() {
        getBaseHook()?.openDrawer()
    }

    fun showMore() {
        getBaseHook()?.showMore()
    }

    fun toDetailPage() {
        getBaseHook()?.toDetailPage()
    }

    fun toggleFavorite() {
        getBaseHook()?.toggleFavorite()
    }

    fun showOrderConfirmDialog() {
        getBaseHook()?.showOrderConfirmDialog()
    }

    fun login() {
        getBaseHook()?.login()
    }

    /**
     * Replaces the displayed open orders with the full list and passes total to the hook
     * unchanged.
     */
    fun setOpenOrder(total: Int) {
        openList.clear()
        openList.addAll(openAllList)
        getBaseHook()?.notifyOpenOrder(total)
    }

    /**
     * Replaces the displayed history with the full list before telling the hook.
     */
    fun setHistoryOrder() {
        historyList.clear()
        historyList.addAll(historyAllList)
        getBaseHook()?.notifyHistoricalOrder()
    }

    /**
     * Manual refreshes fetch orders and trades at once. Others go through apiDelayUtils, whose
     * callback captures the context of the first call and reads hideOtherPair anew each time it
     * runs.
     */
    fun refreshOrderList(context: Context, isManual: Boolean = false) {
        if (isManual) {
            getOrderList(context, hideOtherPair.get())
            getTradeList(context, hideOtherPair.get())
        } else {
            if (apiDelayUtils == null) {
                apiDelayUtils = ApiDelayUtils(
                    context,
                    {
                        getOrderList(context, hideOtherPair.get())
                        getTradeList(context, hideOtherPair.get())
                    }
                )
            }
            apiDelayUtils?.fetchTotal()
        }
    }

    /**
     * Implementations receive the current hideOtherPair value and are expected to fill openAllList
     * and historyAllList.
     */
    abstract fun getOrderList(context: Context, isHideOtherPair : Boolean)

    abstract fun getTradeList(context: Context, isHideOtherPair : Boolean)

}
