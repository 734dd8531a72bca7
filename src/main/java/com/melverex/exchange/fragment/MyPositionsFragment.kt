/*
 * Shows the user's futures positions in a pull-to-refresh list backed by MyPositionsViewModel and
 * keeps the rows current from socket pushes. init, reached through initBase, subscribes to balance
 * events on RxBus, observes the empty flag, builds the adapter with the row action handlers, wires
 * refresh and load-more, then asks the view model for the position list, the balance and the
 * referred code. The view model calls back through the UIHook in callback: initTickerSocket starts
 * the ticker, FUTURES and USER_BALANCE listeners, and initMarkSockets adds one mark-price listener
 * per symbol. Position and mark pushes are posted to the UI thread, where the view model's
 * dataList and the adapter are changed. recycle, run from onDestroy, disposes the subscription and
 * stops the listeners.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.databinding.FragmentMyPositionsListBinding
import com.melverex.exchange.databinding.ItemPositionListBinding
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.FuturesCloseEntity
import com.melverex.exchange.entity.MarkTicker
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.entity.Tickers
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.OnPositionClickListener
import com.melverex.exchange.ui.FutureCloseDialog
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.StopLimitDialog
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.PriceBaseSelectHelper
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.FutureCloseViewModel
import com.melverex.exchange.viewmodel.MyPositionsViewModel
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.melverex.exchange.viewmodel.StopLimitViewModel
import com.melverex.exchange.websocket.SocketManagerPro
import com.melverex.exchange.websocket.TickerManager
import com.melverex.exchange.websocket.WebSocketManager
import com.melverex.exchange.websocket.WsListener
import com.melverex.exchange.websocket.WsMarkListener
import com.melverex.exchange.websocket.WsTickerListener
import com.alibaba.fastjson.JSON
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.timmy.tdialog.TDialog
import io.reactivex.disposables.Disposable
import java.util.UUID

/**
 * Implements FilterListener so that onShowFilter can open a symbol filter for this list.
 */
class MyPositionsFragment : BaseMvvmFragment<FragmentMyPositionsListBinding, MyPositionsViewModel>(),
    FilterListener {
    /**
     * Created together with filterViewModel on the first onShowFilter call, and every use checks
     * isInitialized before touching it.
     */
    internal lateinit var filterManager: OrderFilterDialogManager
    private var filterViewModel: OrderFilterViewModel? = null
    /**
     * Built over the same list object as mViewModel.dataList, so editing that list and then
     * calling notifyDataSetChanged is what refreshes the rows.
     */
    var adapter: BaseBindingAdapter<PositionItem, ItemPositionListBinding>? = null
    /**
     * Holds the result of starting the ticker listener. While it is false, each initTickerSocket
     * hook schedules another start attempt. Once it is true, the hook only asks the view model to
     * recompute with refreshDataWhenPriceUpdated(null).
     */
    private var isTickerListen = false
    private var priceHelper: PriceBaseSelectHelper? = null
    /**
     * Kept as a field so the confirm listener can dismiss this dialog. It is set back to null
     * after a successful submit.
     */
    private var stopLimitDialog: StopLimitDialog? = null
    /**
     * Inflated once and reused by showDescriptionDialog for every description.
     */
    private var explainView: View? = null


    /**
     * Listens on the "tickers" event, tagged with a random UUID string.
     */
    private val tickerListener = object : WsTickerListener(
        UUID.randomUUID().toString(), "tickers"
    ) {
        override fun onMessage(data: Tickers) {
            // Hands data.copy() to the view model on the UI thread, rather than the pushed object
            // itself.
            mAct.runOnUiThread {
                mViewModel!!.setTickers(data.copy())
            }
        }
    }

    /**
     * Receives raw JSON strings from the FUTURES channel and passes them, with the live dataList,
     * to onPositionComeWithSocket.
     */
    private val listener: OnMsgListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String) {
            onPositionComeWithSocket(mViewModel!!.dataList, data)
        }
    }
    /**
     * Receives strings from the USER_BALANCE channel. Unlike the other listeners, it calls
     * updateUserBalance directly, without posting to the UI thread.
     */
    private val balanceListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String) {
            mViewModel!!.updateUserBalance(data)
        }
    }
    /**
     * Maps a symbol to its mark listener, so each symbol gets at most one listener. stopMarkListen
     * empties it.
     */
    private val markListeners = hashMapOf<String, WsListener<*>>()
    private fun getMarkListener(symbol: String): WsMarkListener {
        // Each call builds a new listener. Its event is formed by SocketManagerPro.getEvent from
        // the pattern "%s@mark" and the symbol.
        val listener = object : WsMarkListener(UUID.randomUUID().toString()) {
            override fun onMessage(markTicker: MarkTicker) {
                // When this is called off the UI thread, the runnable runs later, so an exception
                // thrown inside updateMarkPriceMap is not caught by this block.
                try {
                    mAct.runOnUiThread {
                        mViewModel!!.updateMarkPriceMap(markTicker)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        listener.setEvent(SocketManagerPro.getEvent("%s@mark", symbol))
        return listener
    }


    private var rxSubBalance: Disposable? = null

    /**
     * Socket pushes arrive off the UI thread. The lock covers only the parsing here; the lookup
     * and list edits below are posted to the UI thread and run after the lock is released.
     */
    @Synchronized
    private fun onPositionComeWithSocket(dataList: MutableList<PositionItem>, data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        // A message without a "data" object, or without "data.position", is dropped. Only id and
        // currentQty are read here; the whole position object goes to the view model below.
        val dataObj = JSON.parseObject(data).getJSONObject("data") ?: return
        //赛选必要字段
        val positionObj = dataObj.getJSONObject("position") ?: return
        val id = positionObj.getString("id")
        // An item holding only the id, used as the key for indexOf. The row is found only if
        // PositionItem's equals matches this item against the stored one.
        val positionTemp = PositionItem(id)
        val currentQty = positionObj.getString("currentQty")
        mAct.runOnUiThread {
            val index = dataList.indexOf(positionTemp)
            // A push for a position that is not in the list is not inserted; instead the whole
            // list is fetched again.
            if (index < 0) {//表示当前的推送还不存在
                mViewModel!!.reFetchData(mAct as BaseMvvmActivity<*, *>)
                return@runOnUiThread
            }
            val positionItem = dataList[index]
            //表示平仓了
            if (DoubleUtil.parseDouble(currentQty) == 0.0) {
                try {
                    dataList.remove(positionItem)
                    adapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs even if the removal or the notify throws, so the empty view always
                    // matches the list's final size.
                    if (dataList.isEmpty()) {
                        getmBinding()!!.recyclerView.showEmpty()
                    } else {
                        getmBinding()!!.recyclerView.showData()
                    }
                }
                return@runOnUiThread
            }

            // For any other quantity, the view model updates the existing item in place from the
            // pushed fields.
            mViewModel!!.onPositionComeWithSocket(positionObj, positionItem)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Symbols that already have a listener are skipped, so repeated calls after a refresh only add
     * listeners for new symbols. Listeners for symbols that have left the list stay until
     * stopMarkListen.
     */
    private fun initMarkSocket() {
        // This is the map's live key view, so a symbol added earlier in this same loop is seen by
        // later items. Two positions on one symbol therefore give one listener.
        val markKeys = markListeners.keys
        mViewModel!!.dataList.forEach { item ->
            if (markKeys.contains(item.symbol)) {
                return@forEach//进行下一个;
            }
            val listener = getMarkListener(item.symbol)
            markListeners[item.symbol] = listener
            SocketManagerPro.getInstance().startListener(listener)
        }
    }


    private fun initTickerWebSocket() {
        getmBinding()!!.root.postDelayed({
            // Cached tickers are handed to the view model first, even when there are no positions.
            mViewModel!!.setTickers(TickerManager.getInstance().getFirstCacheTickers())
            // With no positions, no listener is started and isTickerListen stays false, so the
            // next initTickerSocket call tries again.
            if (mViewModel!!.dataList.isEmpty()) {
                return@postDelayed
            }
            // Only the ticker result is recorded. The FUTURES and USER_BALANCE listeners are
            // started on every run that reaches this point.
            isTickerListen = SocketManagerPro.getInstance().startListener(tickerListener)
            WebSocketManager.getInstance().startListener("FUTURES", listener)
            WebSocketManager.getInstance().startListener("USER_BALANCE", balanceListener)
        }, 300)

    }

    private fun stopMarkListen() {
        val keys = markListeners.keys
        for (symbol in keys) {
            SocketManagerPro.getInstance().stopListener(markListeners[symbol])
        }
        // Clearing the map lets a later initMarkSocket subscribe to each symbol again.
        markListeners.clear()
    }

    /**
     * Tears down the RxBus balance subscription and every socket listener this fragment started.
     */
    fun recycle() {
        RxBusUtil.destroyDisposable(rxSubBalance)
        SocketManagerPro.getInstance().stopListener(tickerListener)
        stopMarkListen()
        WebSocketManager.getInstance().stopListener("FUTURES", listener)
        WebSocketManager.getInstance().stopListener("USER_BALANCE", balanceListener)
    }

    override fun inject() {
        mViewModel = MyPositionsViewModel(callback)
        // Exposes the view model to the layout through its viewModel binding variable.
        mBinding!!.viewModel = mViewModel
    }

    /**
     * The hook through which MyPositionsViewModel reaches the view: sockets, the refresh spinners
     * and list redraws.
     */
    private val callback = object : MyPositionsViewModel.UIHook {
        override fun initMarkSockets() {
            initMarkSocket()
        }

        // A positive quantity gives the long label. Zero, a negative value or anything else gives
        // short; for example, "-5" and "0" both map to short.
        override fun getSide(quantity: String): String {
            return if (DoubleUtil.parseDouble(quantity) > 0) getString(R.string.future_long) else getString(
                R.string.future_short
            )
        }

        override fun onPositionDataFetchSuccess() {
            resetRefreshView()
        }

        // Turns off load-more after the last page. Pull-to-refresh turns it back on before
        // fetching again.
        override fun onAllDataFetched() {
            mBinding?.refreshLayout?.setEnableLoadMore(false)
        }

        override fun goBack() {

        }

        override fun refreshDataList() {
            adapter?.notifyDataSetChanged()
        }

        override fun onSubmitSLOrder() {

        }

        override fun initTickerSocket() {//tickSocket只需要初始化一次
            if (!isTickerListen) {
                initTickerWebSocket()
            } else {
                mViewModel?.refreshDataWhenPriceUpdated(null)
            }
        }

        override fun finishRefresh() {
            mBinding?.refreshLayout?.finishRefresh()
        }

        override fun finishLoadMore() {
            mBinding?.refreshLayout?.finishLoadMore()
        }
    }

    fun init() {
        rxSubBalance = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent::class.java).subscribe {
                val balanceData = it.component1()
                if (balanceData != null && balanceData is BalanceData) {
                    mViewModel!!.handleBalanceFetched(balanceData)
                    Log.w("balance-response", "position")
                } else {
                    mViewModel!!.handleBalanceFetched(null)
                    Log.w("balance-response", "position")
                }
            }
        // Switches the list between the empty view and the rows whenever the view model's
        // showEmpty flag changes.
        mViewModel!!.showEmpty.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (mViewModel!!.showEmpty.get()) {
                    getmBinding()!!.recyclerView.showEmpty()
                } else {
                    getmBinding()!!.recyclerView.showData()
                }
            }
        })

        //数据源
        val data = mViewModel!!.dataList

        adapter = BaseBindingAdapter(mAct, data, R.layout.item_position_list)
        adapter?.setHasStableIds(true)
        // Routes each row's buttons to dialogs or to view model actions.
        adapter!!.setItemPresenter(object : OnPositionClickListener {
            override fun onShowPnlDesc() {
                showSelectPriceBase()
            }

            override fun onShowBonusDesc() {
                SnackbarUtils.showToast(R.string.bonus_position_tip)
            }

            override fun onBonusClosePosition(data: PositionItem?) {
                showBonusCloseDialog(data)
            }

            override fun onShowRoeDesc() {
                showDescriptionDialog(mAct.getString(R.string.roe_desc))
            }

            override fun share(data: PositionItem) {
                val sharePositionDialog = SharePositionDialog.newInstance(data, false)

                sharePositionDialog.show(childFragmentManager, "sharePosition")
            }

            override fun onStopLimit(data: PositionItem) {
                // Shows the stop-loss risk notice when it applies, then either the SL/TP
                // explanation or the stop-limit dialog.
                showRiskNotice(false, data) {
                    //风险警告展示完之后，如果止盈止损单，因该显示止盈止损的说明
                    showSltpExplain(data)
                }
            }

            override fun onAdjustMargin(data: PositionItem) {
                // Margin adjustment is ignored for bonus positions.
                if (data.isBonusOrder()) return
                mViewModel?.adjustMargin(mAct as BaseMvvmActivity<*, *>, data)
            }

            override fun onAdjustAutoMargin(data: PositionItem) {
                // Turning on auto margin passes through the auto-margin branch of showRiskNotice
                // before calling the view model.
                showRiskNotice(true, data) {
                    mViewModel?.adjustAutoMargin(mAct as BaseMvvmActivity<*, *>, data)
                }

            }

            override fun onAdjustLeverage(data: PositionItem) {
                mViewModel?.adjustLeverage(mAct as BaseMvvmActivity<*, *>, data)
            }

            override fun onClosePosition(data: PositionItem) {
                showCloseDialog(data)
            }
        })
        getmBinding()!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel!!.getPositionList(mAct as BaseMvvmActivity<*, *>)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is re-enabled before the refetch, because onAllDataFetched may have
                // turned it off.
                getmBinding()!!.refreshLayout.setEnableLoadMore(true)
                mViewModel!!.reFetchData(mAct as BaseMvvmActivity<*, *>)
            }
        })
        getmBinding()!!.recyclerView.setAdapter(adapter)
        getmBinding()!!.recyclerView.setEmptyView(
            UIUtil.getEmptyView(
                mAct, getmBinding()!!.recyclerView, R.string.no_position
            )
        )
        getmBinding()!!.recyclerView.setLayoutManager(
            LinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false)
        )
        val decoration = SimpleDividerDecoration(mAct)
        decoration.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        decoration.setShowAtLast(true)
        getmBinding()!!.recyclerView.getRecyclerView().addItemDecoration(decoration)
        // Initial loads: the position list, the balance and the referred code.
        mViewModel!!.getPositionList(mAct as BaseMvvmActivity<*, *>)
        mViewModel!!.fetchBalance()
        mViewModel!!.fetchReferredCode(mAct as BaseMvvmActivity<*, *>)

    }

    private fun showSltpExplain(data: PositionItem) {
        // Skips the explanation when the stored SL/TP flag is set for the current userId.
        // Otherwise the explanation dialog opens the stop-limit dialog from its callback.
        if (BizMk.getInstance().getSLTPChecked(AccountMk.getInstance().userId)) {
            showStopLimitDialog(data)

        } else {
            DialogManager.showExplainStopLimitDialog(mAct, childFragmentManager, Runnable {
                if (data != null) showStopLimitDialog(data)
            })

        }
    }

    private fun showStopLimitDialog(data: PositionItem) {
        stopLimitDialog = StopLimitDialog(mAct, data)
        // Seeds the dialog with the stored market price for this symbol.
        if (data != null) stopLimitDialog!!.setClosePrice(
            DoubleUtil.parseDouble(mViewModel!!.marketPriceMap[data.symbol])
        )
        stopLimitDialog!!.setConfirmListener(object : StopLimitViewModel.OnConfirmListener {
            // On success, closes the dialog, shows a confirmation and fetches the list again so
            // the rows show the new state.
            override fun onSuccess(entity: Any?) {
                stopLimitDialog!!.dismiss()
                stopLimitDialog = null
                showSnackBar(mAct.getString(R.string.submitted_successfully))
                mViewModel!!.reFetchData(mAct as BaseMvvmActivity<*, *>)
            }
        })
        stopLimitDialog!!.show()
    }

    private fun showCloseDialog(data: PositionItem?) {
        // Opens the close dialog with the current market price from the view model. Its
        // notifyDataSetChanged callback lets the dialog pull a fresh price for the same symbol
        // later.
        DialogManager.showFutureCloseDialog(mAct,
            data!!,
            mViewModel!!.getMarketPriceFromMap(data.symbol),
            object : FutureCloseDialog.OnClickInterface {
                override fun confirm(futuresCloseEntity: FuturesCloseEntity?) {
                    vibrate()
                    mViewModel!!.closePosition(mAct as BaseMvvmActivity<*, *>, futuresCloseEntity)
                }

                override fun notifyDataSetChanged(futureCloseViewModel: FutureCloseViewModel) {
                    futureCloseViewModel.updateMarketPrice(mViewModel!!.getMarketPriceFromMap(data.symbol))
                }
            })
    }

    private fun showBonusCloseDialog(data: PositionItem?) {
        // Nothing is shown for a missing position or one whose amount parses to zero.
        if (data == null || 0.0 == DoubleUtil.parseDouble(data.amount)) {
            return
        }
        DialogManager.showBonusCloseDialog(mAct, data) {
            vibrate()
            // A bonus close sends a FuturesCloseEntity built only from the symbol.
            mViewModel!!.closePosition(mAct as BaseMvvmActivity<*, *>, FuturesCloseEntity(data.symbol))
        }
    }

    private fun showDescriptionDialog(desc: String?) {
        // The first call inflates the view without attaching it. Later calls first detach it from
        // the previous dialog, because an Android view can have only one parent.
        if (explainView == null) explainView = LayoutInflater.from(mAct)
            .inflate(R.layout.dialog_explain, mBinding?.root as ViewGroup, false)
        else {
            (explainView!!.parent as ViewGroup).removeView(explainView)
        }
        val dialog = TDialog.Builder(childFragmentManager)
            .setDialogView(explainView)
            .setScreenWidthAspect(mAct, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0.6f)
            .setCancelableOutside(true)
            .setDialogAnimationRes(R.style.bottom_dialog)
            .create()
        // The close button is rebound on each call so that it dismisses this new dialog.
        explainView?.findViewById<View>(R.id.iv_close_dialog)
            ?.setOnClickListener {
                dialog.dismiss()
            }
        (explainView?.findViewById<TextView>(R.id.tv_content_dialog) as TextView).text = desc
        dialog.show()
    }

    private fun resetRefreshView() {
        mBinding?.refreshLayout?.finishRefresh()
        mBinding?.refreshLayout?.finishLoadMore()
    }

    override fun initBase() {
        this.init()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_my_positions_list
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyPositionsFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onDestroy() {
        // Listeners are stopped before the base class's own teardown.
        this.recycle()
        super.onDestroy()
    }

    override fun onShowFilter() {
        // The filter view model is built only once. It hides the period, type, status and category
        // sections, and onConfirm passes on only the chosen symbol.
        if (filterViewModel == null) {
            filterViewModel = object : OrderFilterViewModel(1,
                object : OrderFilterViewModel.FilterDialogListener {
                    override fun onConfirm(
                        symbol: String,
                        sideString: String,
                        status: Int,
                        category: String,
                        startDate: String?,
                        endDate: String?
                    ) {
                        mViewModel?.startFilterListData(mAct as BaseMvvmActivity<*, *>?, symbol)
                        if (::filterManager.isInitialized) filterManager
                            .dismiss()

                    }

                    override fun close() {
                        if (::filterManager.isInitialized) filterManager.dismiss()
                    }
                }) {
                init {
                    showTradingPeriod.set(false)
                    showTradingType.set(false)
                    showTradingStatus.set(false)
                    showTradingCategory.set(false)
                }
            }
            // The dialog manager is created only together with the first filter view model and is
            // reused afterwards.
            if (!::filterManager.isInitialized) filterManager = OrderFilterDialogManager(
                mAct as FragmentActivity, filterViewModel!!
            )
        }
        if (::filterManager.isInitialized) filterManager.show(mAct as FragmentActivity)
    }

    private fun showSelectPriceBase() {
        // Created once. Choosing a price base updates it in the view model and then recomputes the
        // rows.
        if (priceHelper == null) {
            priceHelper = PriceBaseSelectHelper()
            priceHelper!!.setListener { entity: SingleChoiceEntity ->
                mViewModel?.updatePriceBase(mAct as BaseMvvmActivity<*, *>?, entity.value)
                mViewModel?.refreshDataWhenPriceUpdated(null)
            }
        }
        priceHelper!!.showSelectPriceBase(mAct)
    }

    /**
     * If autoMarginCall is false, the action runs at once. If it is true, turning on auto margin
     * shows the auto-margin notice only when stopLossPrice parses to non-zero; for example, "0"
     * runs the action directly. Any other action shows the stop-loss notice, which is handed the
     * runnable.
     */
    fun showRiskNotice(isSetAutoMargin: Boolean, data: PositionItem, runnable: Runnable) {
        if (data.autoMarginCall) {
            if (isSetAutoMargin) {
                if (DoubleUtil.parseDouble(data.stopLossPrice) != 0.0) {
                    DialogManager.showAutoMarginRiskNotice(mAct, runnable)
                } else {
                    runnable.run()
                }
            } else {
                DialogManager.showStopLossRiskNotice(mAct, runnable)
            }
        } else {
            runnable.run()
        }
    }
}
