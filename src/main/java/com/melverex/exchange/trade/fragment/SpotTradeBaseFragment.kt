/*
 * Runs the shared logic of a spot trading screen. It connects socket feeds for tickers, a delta
 * order book, prices and order/balance events to a SpotTradeBaseViewModel and to views that
 * subclasses supply through abstract getters. initBase stores the wallet type, hooks up the pair
 * list, builds the views and starts loading the trading pair. initWebSocket registers the
 * listeners once, and changeSymbolSocket then points the order book subscription at the current
 * symbol. The maintenance flag on the view model gates order book updates and resubscription.
 * Socket listeners are released in onDestroy, and the RxBus subscriptions made in registerRxBus
 * are bound as disposables.
 */
package com.melverex.exchange.trade.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.Price
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.AppStatusEvent
import com.melverex.exchange.events.ChangeCurrencyEvent
import com.melverex.exchange.events.ChangeUpDownColorEvent
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.trade.viewmodel.SpotTradeBaseViewModel
import com.melverex.exchange.ui.MaintenanceLayout
import com.melverex.exchange.ui.OrderBookViewSingleColumn
import com.melverex.exchange.ui.RedDotTextView
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.SpotOrderTypeView
import com.melverex.exchange.ui.SpotTradePanelView
import com.melverex.exchange.ui.StateButton
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.RequestManager
import com.melverex.exchange.utils.SpotOrderCalculator
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.websocket.OrderBookDataManager
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.TickerManager
import com.melverex.exchange.websocket.WebSocketManager
import com.melverex.exchange.websocket.WsOrderBookListener
import com.melverex.exchange.websocket.WsTickerListener
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.zhouwei.library.CustomPopWindow
import com.evleza.klinelib.util.DisplayUtils
import com.evleza.klinelib.util.DoubleUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.UUID

/**
 * T is the data binding type and VM the view model type. Most behaviour assumes VM is a
 * SpotTradeBaseViewModel; otherwise baseViewModel is null and almost every step becomes a no-op.
 */
abstract class SpotTradeBaseFragment<T : ViewDataBinding, VM : ViewModel> :
    BaseMVVMProFragment<T, VM>(), FragmentVisibleStateListener {

    /**
     * If initBase ran before this listener was assigned, isNeedSetInit is true, so the first
     * assignment pushes the pair list click listener into it exactly once and then clears the
     * flag.
     */
    var mPairListSelectListener: PairListSelectListener? = null
        set(value) {
            field = value
            if (isNeedSetInit) {
                value!!.initSpotPairList(listItemClickListener)
                isNeedSetInit = false
            }
        }
    /**
     * Last visibility passed to onVisible; repeated calls with the same value are ignored, and
     * showGuide only acts while it is true.
     */
    var mIsVisible: Boolean = false
    private var orderBookListener: WsOrderBookListener? = null
    private var tickerListener: WsTickerListener? = null
    /**
     * Set by initBase when no pair list listener exists yet; the setter of mPairListSelectListener
     * consumes it.
     */
    private var isNeedSetInit: Boolean = false
    /**
     * Index 0 is the open orders tab title and index 1 the history tab title; it must be assigned
     * before checkOpenEmpty or checkHistoryEmpty runs, or lateinit access throws.
     */
    lateinit var titles: Array<String>
    /**
     * Makes the visibility setup in onResume run only on the first resume.
     */
    var isInitOnResume: Boolean = false

    /**
     * Creates the ticker listener on first access, with a random UUID id and the "tickers" event,
     * then reuses it, so starting and stopping refer to the same instance.
     */
    private val tickerListener_: WsTickerListener
        get() {
            if (tickerListener == null) {
                val uuid = UUID.randomUUID().toString()
                tickerListener = object : WsTickerListener(uuid, "tickers") {
                    override fun onMessage(data: Tickers?) {
                        // Socket callbacks are moved to the UI thread because handleTickers
                        // receives the trade panel and order book views; null or empty ticker sets
                        // are dropped.
                        mAct.runOnUiThread {
                            if (data == null || data.isEmpty()) {
                                return@runOnUiThread
                            }
                            baseViewModel?.handleTickers(
                                tradePanel,
                                orderBookView,
                                data.copy()
                            )
                        }
                    }
                }
            }
            return tickerListener as WsTickerListener
        }

    private val orderBookListener_: WsOrderBookListener
        get() {
            if (orderBookListener == null) {
                val uuid = UUID.randomUUID().toString()
                orderBookListener = object :
                    WsOrderBookListener(uuid, SocketManagerPro.getEvent("%s@delta_book.50", symbol)) {
                    override fun onMessage(result: String?) {
                        baseViewModel?.also {
                            try {
                                mAct.runOnUiThread {
                                    // While the pair is in maintenance, book messages are
                                    // discarded so the book view keeps the blank state set by
                                    // resetTickersViews.
                                    if (baseViewModel?.isInMaintain?.get() == true) {
                                        return@runOnUiThread
                                    }
                                    if (orderBookView == null) {
                                        return@runOnUiThread
                                    }
                                    orderBookView?.also { bookView ->
                                        bookView.parseData(it.symbol, result)
                                        // The 200 ms delay runs after parseData has been called,
                                        // so firstBid and firstAsk are read from the book after
                                        // this message.
                                        bookView.postDelayed({
                                            //价格为空且未聚焦时，用盘口价格填充
                                            if (baseViewModel?.orderType?.get() == 0) {
                                                // The book price fills the panel only when order
                                                // type index is 0, the price field is empty and the
                                                // panel is not focused, so a price the user is
                                                // typing is never overwritten.
                                                if (tradePanel?.isPriceEmpty == true && tradePanel?.hasFocus() == false) {
                                                    setPrice(
                                                        baseViewModel?.isBuy?.get() ?: true,
                                                        bookView.firstBid,
                                                        bookView.firstAsk
                                                    )
                                                }
                                            }
                                            // Always passes the best bid and ask to the panel,
                                            // using 0.0 for a side that has no entry.
                                            tradePanel?.setFirstBidAsk(
                                                bookView.firstBid?.price ?: 0.0,
                                                bookView.firstAsk?.price ?: 0.0
                                            )

                                        }, 200L)
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception thrown while posting to the UI thread is only
                                // printed; that message is lost.
                                e.printStackTrace()
                            }
                        }
                    }

                    // After a socket reconnect the book view is cleared, so later messages are
                    // applied to an empty book instead of the old one.
                    override fun onSocketReconnected() {
                        mAct.runOnUiThread {
                            orderBookView?.resetData()
                        }
                    }
                }.apply {
                    //增量更新
                    isDeltaUpdate = true
                }
            }
            return orderBookListener as WsOrderBookListener
        }

    /**
     * Parses each PRICE push as JSON, stores the multipliers in PriceMk and then recomputes the
     * average currency price from them. The call is made on the socket callback thread.
     */
    private val priceListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String?) {
            PriceMk.getInstance().saveAllMultiplies(Price.getPriceListFromSc(JSON.parseObject(data)))
            baseViewModel?.setAvgCurrencyPrice()
        }
    }

    /**
     * Shared by the trade event and USER_BALANCE subscriptions. It reads the "event" field and, on
     * the UI thread, refreshes orders when it matches tradeEvent or reloads the balance for
     * USER_BALANCE. Empty data is ignored and parse errors are printed.
     */
    private val orderListener = object :
        OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String?) {
            try {
                if (TextUtils.isEmpty(data)) {
                    return
                }
                val e = JSONObject.parseObject(data).getString("event")
                mAct.runOnUiThread {
                    if (baseViewModel?.tradeEvent == e) {
                        baseViewModel?.refreshOrderList(requireContext())
                    } else if ("USER_BALANCE" == e) {
                        getBalance()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing while no symbol is set. The first call registers the three WebSocketManager
     * listeners, and after 300 ms starts the ticker listener and subscribes the book. Later calls
     * only switch the book to the new symbol.
     */
    fun initWebSocket() {
        if (TextUtils.isEmpty(symbol)) {
            return
        }
        if (!socketIsInit) {
            WebSocketManager.getInstance().startListener(baseViewModel?.tradeEvent, orderListener)
            WebSocketManager.getInstance().startListener("USER_BALANCE", orderListener)
            WebSocketManager.getInstance().startListener("PRICE", priceListener)
            mBindingPro?.root?.postDelayed({
                SocketManagerPro.getInstance().startListener(tickerListener_)
                changeSymbolSocket()
            }, 300L)
            // The flag is set before the delayed block runs, so a second call within 300 ms goes
            // straight to changeSymbolSocket.
            socketIsInit = true
        } else {
            changeSymbolSocket()
        }
    }
    /**
     * Whether the one-time listener registration in initWebSocket has already happened.
     */
    private var socketIsInit = false
    /**
     * Popup built on the first showOrderOptionsMenu call and reused afterwards.
     */
    var menuOrderOptions: CustomPopWindow? = null


    /**
     * Inflated menu layout for the order options popup, created once.
     */
    var contentView: View? = null


    /**
     * Feeds the first cached tickers through the ticker listener so the header and panel show
     * values before the next push. Unless the pair is in maintenance, it then moves the book
     * subscription to the current symbol.
     */
    fun changeSymbolSocket() {
        tickerListener_.onMessage(TickerManager.getInstance().getFirstCacheTickers())

        if (baseViewModel?.isInMaintain?.get() == true) {
            return
        }
        SocketManagerPro.getInstance()
            .changeListenEvent(orderBookListener_, SocketManagerPro.getEvent("%s@delta_book.50", symbol))
    }

    /**
     * Null when mViewModelPro is not a SpotTradeBaseViewModel, because of the safe cast.
     */
    internal val baseViewModel: SpotTradeBaseViewModel<*>?
        get() = mViewModelPro as? SpotTradeBaseViewModel<*>

    /**
     * Empty string while no view model is available; initWebSocket checks for this before
     * subscribing.
     */
    val symbol: String
        get() = baseViewModel?.symbol ?: ""


    /**
     * Ignores a tap on the pair already shown (item.data.s equals symbol); any other pair goes to
     * onPairSelected with its base and quote.
     */
    var listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean> =
        object : ListItemClickListener<CoinAdapterWrappedBean> {
            override fun onItemClick(item: CoinAdapterWrappedBean) {
                if (TextUtils.equals(item.data.s, symbol)) {
                    return
                }

                onPairSelected(item.data.base, item.data.quote)
            }
        }

    /**
     * Each abstract getter has a matching property whose JVM getter name is changed, because its
     * default name would clash with the abstract function of the same signature.
     */
    abstract fun getTradePanel(): SpotTradePanelView?
    @get:JvmName("tradePanelValue") val tradePanel: SpotTradePanelView? get() = getTradePanel()

    abstract fun getOrderTypeView(): SpotOrderTypeView?
    @get:JvmName("orderTypeViewValue") val orderTypeView: SpotOrderTypeView? get() = getOrderTypeView()

    abstract fun getMaintainBar(): MaintenanceLayout?
    @get:JvmName("maintainBarValue") val maintainBar: MaintenanceLayout? get() = getMaintainBar()

    abstract fun getPlaceOrder(): StateButton?
    @get:JvmName("placeOrderValue") val placeOrder: StateButton? get() = getPlaceOrder()

    /**
     * Order matters: the wallet type comes from the "wallet_type" argument, the pair list is
     * hooked up or deferred, views get their listeners, and only then is the trading pair loaded.
     */
    override fun initBase() {
        val bundle = arguments
        if (bundle != null) {
            baseViewModel?.type?.set(bundle.getString("wallet_type"))
        }

        if (mPairListSelectListener != null) {
            mPairListSelectListener?.initSpotPairList(listItemClickListener)
        } else {
            isNeedSetInit = true
        }

        initView()
        baseViewModel?.initTradingPair(context)
    }

    /**
     * Sets up the order type selector, the panel callbacks, pull-to-refresh and the book
     * interactions, then triggers a first data load.
     */
    open fun initView() {
        initOrderTypeView()
        // Panel edits are copied into the view model inputs on every change.
        tradePanel?.listener = (object : SpotTradePanelView.SpotPanelListener {
            override fun onChange(
                price: String,
                qty: String,
                priceStop: String,
                total: String,
                needCheckMin: Boolean
            ) {
                baseViewModel?.also {
                    it.priceInput.set(price)
                    it.priceStopInput.set(priceStop)
                    it.quantityInput.set(qty)
                    it.totalInput.set(total)
                    // Without rate limits for the pair, the saved total text is cleared and
                    // balance checks are skipped.
                    if (it.mCoinRateLimit == null) {
                        tradePanel?.setSavOrderTotalText("")
                        return
                    }
                    // The balance check runs only when both price and quantity are filled and the
                    // panel asks for it through needCheckMin.
                    if (TextUtils.isEmpty(price) || TextUtils.isEmpty(qty)) {
                        return
                    }
                    if (needCheckMin) {
                        tradePanel?.checkAvailableBalance(true)
                    }
                }
            }

            // Used when quantity is derived from the total; only quantity and total are copied
            // back, and the price fields stay untouched.
            override fun onChangeQuantityForTotal(
                price: String,
                qty: String,
                total: String,
                needCheckMin: Boolean
            ) {
                baseViewModel?.also {
                    it.quantityInput.set(qty)
                    it.totalInput.set(total)
                    if (TextUtils.isEmpty(price) || TextUtils.isEmpty(qty)) {
                        return
                    }
                    if (needCheckMin) {
                        tradePanel?.checkAvailableBalance(true)
                    }
                }
            }
        })

        // A swipe passes isSwiped=true, so refreshData also reloads the balance for margin
        // accounts.
        smartRefreshLayout?.setOnRefreshListener {
            refreshData(true)
        }

        orderBookView?.also { orderBook ->
            orderBook.setMarkPriceVisible(false)
            // When the book view reports inconsistent data, both the view and OrderBookDataManager
            // are cleared and the socket is forced to reconnect, so the book is rebuilt from new
            // messages.
            orderBook.invalidateListener = (object :
                OrderBookViewSingleColumn.OnDataInvalidateListener {
                override fun onDataInvalidate() {
                    LogUtil.e("",
                        "=== == === == 杠杆 ORDER BOOK 数据出错了 开始重连Socket === === === =="
                    )
                    orderBook.resetData()
                    OrderBookDataManager.getInstance().reset()
                    SocketManagerPro.getInstance().reconnectForce()
                }
            })

            // Tapping a book row copies its price into the panel, except for market order types. A
            // bid row passes isLong=false and an ask row passes true. Both item arguments are the
            // tapped row, so setPrice always picks that row's price.
            orderBook.setListener { item, isBid ->
                item?.also {
                    val type = baseViewModel?.orderType?.get() ?: 0
                    if (SpotOrderCalculator.isMarket(type)) {
                        return@also
                    }
                    setPrice(!isBid, it, it)
                }
            }
        }

        // Tapping the last price label copies its text into the price field.
        orderBookView?.setOnClosePriceClickListener { v ->
            tradePanel?.updatePrice((v as TextView).text.toString(), symbol)
        }

        refreshData()
    }

    /**
     * Fills the type list from the view model and connects the buy/sell toggle and the type change
     * callback.
     */
    fun initOrderTypeView() {
        baseViewModel?.also { baseViewModel ->
            orderTypeView?.also {
                it.setTypeList(baseViewModel.getOrderTypeList(it.context))
                // Switching side updates isBuy, the button label ("buy" or "sell"), the blue or
                // red finishing animation and the side of the panel.
                it.listenerLongOrShort = (object : SpotOrderTypeView.LongOrShortListener {
                    override fun onChange(isLong: Boolean) {
                        baseViewModel.isBuy.set(isLong)
                        placeOrder?.also { placeView ->
                            placeView.setDefaultText(mAct.getText(if (isLong) R.string.buy else R.string.sell).toString())
                            placeView.setFinishedAnimResId(if (isLong) R.raw.anim_finishing_blue else R.raw.anim_finishing_red)
                            placeView.showDefault()
                        }
                        tradePanel?.isBuy = isLong
                    }
                })
                it.setRadioGroup(true)
                it.setOrderTypeListener(object : SpotOrderTypeView.OrderTypeListener {
                    override fun onTypeChange(index: Int, isShow: Boolean) {
                        // Selecting the type that is already active does nothing, so the notice
                        // dialog and the panel resets do not repeat.
                        if (index == baseViewModel.orderType.get()) {
                            return
                        }

                        baseViewModel.orderType.set(index)
                        if (isShow) {
                            handleNoticeDialog(index)
                        }
                        tradePanel?.orderType = index
                        onOrderTypeChanged(index)
                        // Type indexes above 1 show 6 book rows and the others show 5; for example
                        // index 2 gives 6 and index 1 gives 5.
                        if (baseViewModel.orderType.get() > 1) {
                            orderBookView?.changeItemCount(6)
                        } else {
                            orderBookView?.changeItemCount(5)
                        }

                    }
                })
                it.setTypeBackground(ContextCompat.getColor(mAct, R.color.trades_expand_gray))
                // A negative stored type means none has been chosen yet, so index 0 is selected.
                if ((baseViewModel.orderType.get()) < 0) {
                    it.setOrderType(0)
                }

            }
        }
    }



    /**
     * Index 2 clears the price field. The market price display and the trigger price field follow
     * SpotOrderCalculator for the given index.
     */
    fun onOrderTypeChanged(index: Int) {
        tradePanel?.also {
            if (index == 2) {
                it.clearPrice()
            }
            it.setMarketPriceShow(SpotOrderCalculator.isMarket(index))
            it.setTriggerPriceVisibility(SpotOrderCalculator.haveTriggerPrice(index))
        }
    }

    /**
     * True until the first handleNoticeDialog call, so the first call shows no dialog.
     */
    private var isInit = true
    /**
     * Shows the notice dialog for the chosen type on every call except the first one.
     */
    fun handleNoticeDialog(index: Int) {
        //初始化 第一次进来 不显示
        if (isInit) {
            isInit = false
            return
        }

        DialogManager.showOrderTypeNoticeDialog(mAct, index)
    }

    /**
     * Buying takes the ask price and selling the bid price. It returns without change if that side
     * is null or its price parses to 0.0. Otherwise the price is formatted to the pair's
     * priceDigits (8 if no limits are known) and sent to the panel.
     */
    fun setPrice(isLong: Boolean, firstBidItem: BAItem?, firstAskItem: BAItem?) {
        if (isLong) {
            if (firstAskItem == null) {
                return
            }
        } else {
            if (firstBidItem == null) {
                return
            }
        }

        // The early returns above mean the side picked here is never null.
        val price = if (isLong) firstAskItem!!.priceString else firstBidItem!!.priceString

        val priceValue = DoubleUtil.parseDouble(price)
        if (priceValue == 0.0) {
            return
        }

        // 买入币自带小数位
        val digits = baseViewModel?.mCoinRateLimit?.priceDigits ?: 8
        tradePanel?.updatePrice(DoubleUtil.format2Decimal(priceValue, digits), symbol)
    }

    /**
     * Always requests maintenance info and refreshes orders. The balance loads for non-margin
     * accounts, or for margin accounts only on a swipe.
     */
    fun refreshData(isSwiped: Boolean = false) {
        RequestManager.fetchMaintains()
        baseViewModel?.refreshOrderList(requireContext(), isSwiped)
        if (baseViewModel?.isMargin() != true || isSwiped) {
            getBalance()
        }
    }

    abstract fun getBalance()

    /**
     * Each subscription is passed to bindDisposable, which ties it to this fragment.
     */
    open fun registerRxBus() {
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI,
            String::class.java)
            .subscribe {
                baseViewModel?.getFavorite()
            })

        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER,
            Any::class.java)
            .subscribe {
                // Runs only for a non-null event while the user is not logged in. It re-enables
                // load more and refreshes the order list on the UI thread.
                if (it != null && !AccountMk.getInstance().isLogin) {
                    if (baseViewModel == null) {
                        return@subscribe
                    }
                    mAct.runOnUiThread {
                        smartRefreshLayout?.setEnableLoadMore(true)
                        baseViewModel?.refreshOrderList(requireContext())
                    }
                }
            })

        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH,
            FavoritesRefreshEvent::class.java)
            .subscribe {
                it ?: return@subscribe
                // After login the flag is set, data reloads and the socket reconnects with the
                // token. After logout the data reloads and the panel balances are cleared on the
                // UI thread.
                if (AccountMk.getInstance().isLocalLogin) {
                    baseViewModel?.isLoginO?.set(true)
                    refreshData()
                    WebSocketManager.getInstance().reconnectWithToken()
                } else {
                    baseViewModel?.isLoginO?.set(false)
                    refreshData()
                    mAct.runOnUiThread {
                        tradePanel?.setBalances(null, null)
                        tradePanel?.setMarginBalance(null, null)
                    }
                }
            })

        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR,
            ChangeUpDownColorEvent::class.java)
            .subscribe {
                it ?: return@subscribe
                orderBookView?.refreshWhenThemeColorChanged()
            })

        // On a currency change, the panel and the book's currency symbol and converted price are
        // recomputed from the stored average pair price (0.0 if absent) and the quote.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent::class.java)
            .subscribe {
                tradePanel?.changeCurrency()
                orderBookView?.moneySymbol = AppMk.getInstance().moneySymbol
                orderBookView?.updateCurrencyPrice(PriceMk.getInstance()
                    .getCalculateResult(baseViewModel?.mAvgPairPrice?.get() ?: 0.0,
                        baseViewModel?.quote?.get(),
                        AppMk.getInstance().moneyUnit))

            })
        // After a network reconnect the pair is loaded again and the sockets resubscribed;
        // initWebSocket only switches the symbol if the listeners already exist.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET,
            Any::class.java)
            .subscribe {
                baseViewModel?.initTradingPair(context)
                initWebSocket()
            })
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_APP_STATUS_CHANGE, AppStatusEvent::class.java)
            .subscribe {
                baseViewModel?.also {
                    baseViewModel?.refreshOrderList(requireContext())
                }
                getBalance()
            })
        // Maintenance results from RequestEvent are cast to MaintainEntity and passed to
        // handleMaintain.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent::class.java)
            .subscribe {
                it.component1()?.also {
                    handleMaintain(it as MaintainEntity)
                }
            })

    }

    /**
     * The maintenance bar decides the state, which is copied to the view model and the book. In
     * maintenance the book listener stops and ticker views are blanked; otherwise the book is
     * resubscribed.
     */
    fun handleMaintain(data: MaintainEntity) {
        maintainBar?.updateStatus(data)
        baseViewModel?.isInMaintain?.set(maintainBar?.isInMaintain ?: false)
        orderBookView?.isInMaintain = maintainBar?.isInMaintain ?: false

        if (maintainBar?.isInMaintain == true) {
            SocketManagerPro.getInstance().stopListener(orderBookListener)
            resetTickersViews()
        } else {
            changeSymbolSocket()
        }
    }


    /**
     * Applies external order parameters. A negative index keeps the current type, and empty
     * strings leave their fields unchanged.
     */
    fun onOrderParamsChanged(
        isSpot: Boolean,
        index: Int,
        price: String,
        priceStop: String,
        quantity: String
    ) {
        orderTypeView?.setRadioGroup(isSpot)
        if (index >= 0) {
            orderTypeView?.also {
                it.setOrderType(index)
            }
        }

        if (!TextUtils.isEmpty(price)) {
            tradePanel?.updatePrice(price, symbol)
        }

        if (!TextUtils.isEmpty(priceStop)) {
            tradePanel?.updateTriggerPrice(priceStop)
        }
        if (!TextUtils.isEmpty(quantity)) {
            tradePanel?.updateQuantity(quantity)
        }
    }

    /**
     * Implemented by the host of the pair list; it receives the click listener once one is
     * available.
     */
    interface PairListSelectListener {
        fun initSpotPairList(listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>)

        fun spotSelectClick()
    }

    /**
     * Stores the new pair in the view model before onSymbolChanged rebuilds views and sockets for
     * it.
     */
    fun onPairSelected(base: String, quote: String) {
        baseViewModel?.setSymbol(base, quote)
        onSymbolChanged()
    }

    /**
     * Clears the old pair's data first, then applies digit precision (8 if no limits) and the base
     * and quote, and resubscribes last, so new messages reach views that are already reset.
     */
    open fun onSymbolChanged() {
        resetViews()
        baseViewModel?.getFavorite()
        val priceDigits = baseViewModel?.mCoinRateLimit?.priceDigits ?: 8
        val qytDigits = baseViewModel?.mCoinRateLimit?.qytDigits ?: 8
        orderBookView?.setDigits(priceDigits, qytDigits, 0)
        tradePanel?.setSetBaseQuote(baseViewModel?.base?.get(), baseViewModel?.quote?.get())
        initWebSocket()
    }

    /**
     * Besides the ticker views, clears the favorite flag and both balances.
     */
    fun resetViews() {
        baseViewModel?.isFavorite?.set(false)
        resetTickersViews()
        baseViewModel?.baseBalance?.set(null)
        baseViewModel?.quoteBalance?.set(null)
    }

    /**
     * Resets change and average price fields to "--" or 0.0, with colors for a 0.0 change, and
     * empties the book and panel inputs.
     */
    fun resetTickersViews() {
        baseViewModel?.also {
            it.priceChange?.set("--")
            it.changeColor?.set(DisplayUtils.getColor(context, 0.0))
            it.changeBackgroundDrawable.set(DisplayUtils.getPriceBackground(context, 0.0))
            it.mAvgCurrencyPrice?.set("--")
            it.mAvgPairPrice?.set(0.0)
            it.mAvgPairPriceString?.set("--")
        }
        orderBookView?.resetData()
        tradePanel?.resetPairData()
        tradePanel?.resetInputField()
    }

    /**
     * Scales the favorite view from 1 to 1.5 and back on both axes over 600 ms.
     */
    fun playFavSuccessAnimation() {
        getFavoriteView()?.also {
            val animatorX = ObjectAnimator.ofFloat(it, "scaleX", 1f, 1.5f, 1f)
            val animatorY = ObjectAnimator.ofFloat(it, "scaleY", 1f, 1.5f, 1f)
            val set = AnimatorSet()
            set.duration = 600
            set.playTogether(animatorX, animatorY)
            set.start()
        }
    }

    /**
     * Only a real change is handled. Becoming visible scrolls to top when flagShouldScrollToTop is
     * set, and then sets the flag again, so each return to the screen scrolls up unless a subclass
     * clears the flag in between.
     */
    override fun onVisible(isVisible: Boolean) {
        if (mIsVisible == isVisible) {
            return
        }
        mIsVisible = isVisible
        if (isVisible && flagShouldScrollToTop) {
            scrollToTop()
        }
        if (isVisible) {
            flagShouldScrollToTop = true
        }
        tradePanel?.visibleToUser = isVisible
        orderBookView?.setVisibleToUser(isVisible)
        onVisibleChange()

        showGuide()
    }

    /**
     * The guide is shown only while visible and after both the view model and the binding exist.
     */
    private fun showGuide() {
        if (mIsVisible && mViewModelPro != null && mBindingPro != null) {
            childShowGuide()
        }
    }

    abstract fun onVisibleChange()

    abstract fun childShowGuide()

    private fun scrollToTop() {
        getNestedScrollView()?.scrollTo(0, 0)
    }

    abstract fun getFavoriteView(): View?

    abstract fun getNestedScrollView(): NestedScrollView?

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout?
    @get:JvmName("smartRefreshLayoutValue") val smartRefreshLayout: SmartRefreshLayout? get() = getSmartRefreshLayout()

    abstract fun getOrderBookView(): OrderBookViewSingleColumn?
    @get:JvmName("orderBookViewValue") val orderBookView: OrderBookViewSingleColumn? get() = getOrderBookView()

    /**
     * Reloads the balance for non-margin accounts and reconnects with the token when logged in.
     * The first resume also marks the panel and book visible without waiting for onVisible.
     */
    override fun onResume() {
        super.onResume()
        if (baseViewModel?.isMargin() != true) {
            getBalance()
        }
        if (AccountMk.getInstance().isLogin) {
            WebSocketManager.getInstance().reconnectWithToken()
        }

        if (!isInitOnResume) {
            isInitOnResume = true
            tradePanel?.visibleToUser = true
            orderBookView?.setVisibleToUser(true)

            onVisibleChange()
            showGuide()
        }
    }

    /**
     * Removes every socket registration made in initWebSocket, using the same listener instances.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebSocketManager.getInstance().stopListener(baseViewModel?.tradeEvent, orderListener)
        WebSocketManager.getInstance().stopListener("USER_BALANCE", orderListener)
        SocketManagerPro.getInstance().stopListener(tickerListener)
        SocketManagerPro.getInstance().stopListener(orderBookListener)
        WebSocketManager.getInstance().stopListener("PRICE", priceListener)
    }

    /**
     * Builds a vertical list with item animations removed, a divider inset by base_margin_normal
     * and an empty view from the given layout. showLast controls whether the last item gets a
     * divider.
     */
    fun generateRecyclerView(
        adapter: RecyclerView.Adapter<*>,
        emptyView: Int,
        showLast: Boolean = true
    ): ARecyclerView {
        val arecycle = ARecyclerView(mAct)
        arecycle.recyclerView.itemAnimator?.also {
            it.changeDuration = 0
            it.addDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            arecycle.recyclerView.itemAnimator = null
        }

        arecycle.setLayoutManager(
            WrapContentLinearLayoutManager(
                mAct,
                RecyclerView.VERTICAL,
                false
            )
        )
        arecycle.recyclerView.addItemDecoration(
            SimpleDividerDecoration(mAct).also {
                it.setHorizontalMarginPx(mAct.resources.getDimensionPixelSize(R.dimen.base_margin_normal))
                it.setShowAtLast(showLast)
            }
        )
        arecycle.setEmptyView(
            UIUtil.getEmptyView(
                mAct,
                arecycle,
                emptyView
            )
        )
        arecycle.setAdapter(adapter)
        return arecycle
    }


    /**
     * The menu is inflated and wired once. menu_fee sets hideOtherPair to true and menu_guide sets
     * it to false. Each click closes the popup, and does nothing else if that state is already
     * set; otherwise it swaps the icon, refreshes orders and moves the selection.
     */
    fun showOrderOptionsMenu(view: View) {
        if (contentView == null) {
            contentView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mAct),
                R.layout.pop_order_options,
                null,
                false
            ).root

            contentView?.findViewById<View>(R.id.menu_fee)?.also {
                it.setOnClickListener { v ->
                    menuOrderOptions?.dissmiss()
                    if (baseViewModel?.hideOtherPair?.get() == true) {
                        return@setOnClickListener
                    }
                    baseViewModel?.hideOtherPair?.set(true)
                    ivShowOrder?.setImageResource(R.drawable.ic_show_less_order)
                    baseViewModel?.refreshOrderList(it.context)
                    contentView?.findViewById<TextView>(R.id.menu_fee)?.isSelected = true
                    contentView?.findViewById<TextView>(R.id.menu_guide)?.isSelected = false
                }
            }
            contentView?.findViewById<View>(R.id.menu_guide)?.also {
                it.setOnClickListener { v ->
                    menuOrderOptions?.dissmiss()
                    if (baseViewModel?.hideOtherPair?.get() == false) {
                        return@setOnClickListener
                    }
                    baseViewModel?.hideOtherPair?.set(false)
                    ivShowOrder!!.setImageResource(R.drawable.ic_show_more_order)
                    baseViewModel?.refreshOrderList(it.context)
                    contentView?.findViewById<TextView>(R.id.menu_fee)?.isSelected = false
                    contentView?.findViewById<TextView>(R.id.menu_guide)?.isSelected = true
                }
            }
        }

        if (menuOrderOptions == null) {
            menuOrderOptions = CustomPopWindow.PopupWindowBuilder(mAct)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create()
        }
        // Shown below the anchor view, shifted 13 dp to the right.
        menuOrderOptions?.showAsDropDown(view, DensityUtil.dip2px(13).toInt(), 0)

    }

    /**
     * The tab shows the bare title for 0, or for example "Open(3)" for 3. openList must have been
     * assigned, because it is force-unwrapped.
     */
    fun checkOpenEmpty(size: Int) {
        openTabText?.text = if (size == 0) {
            titles.get(0)
        } else {
            String.format("%s(%d)", titles.get(0), size)
        }

        setEmptyViewVisible(
            openList!!,
            baseViewModel?.openList?.isEmpty() ?: true
        )
    }

    /**
     * Same as checkOpenEmpty, but the count comes from the view model's history list.
     */
    fun checkHistoryEmpty() {
        historyTabText?.text = if ((baseViewModel?.historyList?.size ?: 0) == 0) {
            titles.get(1)
        } else {
            String.format(
                "%s(%d)",
                titles.get(1),
                baseViewModel?.historyList?.size
            )
        }

        setEmptyViewVisible(
            historyList!!,
            baseViewModel?.historyList?.isEmpty() ?: true
        )
    }

    /**
     * True shows the empty view and false shows the list.
     */
    fun setEmptyViewVisible(
        aRecyclerView: ARecyclerView,
        visible: Boolean
    ) {
        if (visible) {
            aRecyclerView.showEmpty()
        } else {
            aRecyclerView.showData()
        }
    }

    /**
     * Icon for the order filter state, updated by the popup menu items.
     */
    var ivShowOrder: ImageView? = null

    var openList: ARecyclerView? = null

    var historyList: ARecyclerView? = null

    var openTabText: RedDotTextView? = null

    var historyTabText: RedDotTextView? = null

    /**
     * Checked and set again in onVisible to decide whether becoming visible scrolls the page to
     * top.
     */
    var flagShouldScrollToTop: Boolean = true
}
