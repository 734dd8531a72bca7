/*
 * Builds the wallet's per-coin balance list for the selected wallet type, then narrows it by
 * search keyword, small balance, borrowed coins and fiat before handing it to the UI hook.
 * getBalances fetches the balances, sets each row's decimal digits off the main thread, stores the
 * rows in originList and asks for a new filter pass. Each pass goes through filterByCode, which
 * posts a SearchRunnable on a Handler. Keyword edits wait 300 ms and other changes wait 0 ms. The
 * runnable runs CoinFilter, and its publishResults updates the empty, no-assets and margin flags
 * and pushes the list to the hook. goExchange finds the trading pairs for a coin and then opens a
 * trade page directly or shows a dialog to pick a pair.
 */
package com.melverex.exchange.wallet.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Filter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.MenuItemWalletExchange
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.WalletExchangeMenuDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.ListUtils
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.toMarginTrade
import com.melverex.exchange.utils.toSpotTrade
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.kochava.base.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * type, showEmpty and mHook are not declared in this class; they come from
 * SecondWalletBaseViewModel, and the callbacks registered in init react to them.
 */
class AssetListWalletViewModel : SecondWalletBaseViewModel<AssetListWalletViewModel.UIHook>() {
    interface UIHook : IHook {
        fun setHideNumber(isHide: Boolean)
        fun notifyDataSetChanged()
        /**
         * Receives the filtered rows, while the no-argument version carries no list and is used
         * when only the valuation unit changes.
         */
        fun notifyDataSetChanged(list: List<Balances>)
        fun showHideSmallTipDialog()
        fun showExchangeSmallDialog()
    }

    /**
     * Created on the first SearchRunnable run and reused for every later search.
     */
    var filter: CoinFilter? = null
    var handler: MyHandler? = null
    /**
     * The pending search, replaced on each filterByCode call so that only the most recently posted
     * keyword gets filtered.
     */
    private var searchRunnable: SearchRunnable? = null
    /**
     * When true, rows whose vUSDT value is below 1 are dropped; it turns true on a switch to SPTP
     * and whenever the BTC total becomes 0.
     */
    var hideSmallCoin = ObservableField(false)
    /**
     * When true, only rows whose lob parses to a value above 0 are kept.
     */
    var showBorrowCoin = ObservableField(false) // 显示借币资产
    val keyword = ObservableField("")
    val isFilter = ObservableBoolean(false)
    val showNoAssets = ObservableBoolean(false)
    val isFiat = ObservableBoolean(false)
    val isMarginBorrowEmpty = ObservableBoolean(false)

    /**
     * Starts at -1.0 so the zero check in init, which forces hideSmallCoin on, cannot fire before
     * real data arrives.
     */
    val totalBtcValue = ObservableDouble(-1.0) // 总资产
    /**
     * Every filter pass starts from this list and works on a copy, so filtering never shrinks it.
     */
    var originList = ArrayList<Balances?>() // 原始数据列表
    /**
     * Refilled by updateExchangeList; goExchange reads its size to choose between navigating
     * directly and showing a dialog.
     */
    private val exchangeList = ArrayList<MenuItemWalletExchange>()
    override fun setHideBalances(isHide: Boolean) {
        mHook?.setHideNumber(isHide)
    }

    override fun setBtcTotalUnit(isSATValuation: Boolean) {
        mHook?.notifyDataSetChanged()
    }

    init {
        // 监听切换钱包类型
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isFiat.set(TextUtils.equals(type.get(), "F2CP_CURRENCY"))
                // 切换SPOT账户的时候默认勾选隐藏0资产
                hideSmallCoin.set(TextUtils.equals(type.get(), "SPTP"))
            }
        })
        // 监听隐藏小额
        hideSmallCoin.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateDisplayList()
            }
        })
        // 监听显示借币资产
        showBorrowCoin.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateDisplayList()
            }
        })

        // 监听搜索框关键字变化
        keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Debounced: typing "u", "us", "usd" quickly posts three runnables, each one
                // cancelling the one before, so only "usd" is filtered.
                filterByCode(keyword.get(), 300)
            }
        })

        totalBtcValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // An exact total of 0.0 turns small-coin hiding on, which triggers a refilter
                // through the hideSmallCoin callback.
                if (totalBtcValue.get() == 0.0) {
                    hideSmallCoin.set(true)
                }
            }
        })
    }

    fun toFiatDeposit(context: Context?) {
        // The context is cast to Activity, so callers must pass an Activity.
        WebPageUtil.goFiatTradeDepositPage(context as Activity?, "")
    }

    fun toDepositCoin(context: Context?) {
        ARouter.getInstance().build("/app/activity/walletDeposit")
                .withString("code", "USDT")
                .navigation(context)
    }

    fun toOtcIndex(context: Context?) {
        // When the margin list came out empty under the borrow filter, this opens borrow/repay for
        // the BTC group; otherwise it logs a Fast_Purchase tracker event with the user's id and
        // nickname and opens the OTC page.
        if (isMarginBorrowEmpty.get()) {
            ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity").withString("groupName", "BTC").navigation(context)
        } else {
            val id = AccountMk.getInstance().loginInfo.id.toString()
            val name = AccountMk.getInstance().loginInfo.nickname
            Tracker.sendEvent(Tracker.Event("Fast_Purchase").setUserId(id).setName(name))
            ARouter.getInstance().build("/activity/OtcIndexActivity").navigation(context)
        }
    }

    fun getBalances(activity: BaseMvvmActivity<*, *>, isManual: Boolean) {
        val mapBalance = HashMap<String?, String?>(2)
        // The fiat wallet requests SPTP balances, and filterFiat then keeps only the fiat rows
        // from them.
        if (TextUtils.equals(type.get(), "F2CP_CURRENCY")) {
            mapBalance["purseType"] = "SPTP"
        } else {
            mapBalance["purseType"] = type.get()
        }
        mapBalance["withSum"] = "true"
        subscribe(Api.getApiService().getBalances(mapBalance),
                object : BaseObserverK<BalanceData>(activity, false, true, isManual) {
                    override fun onBizSuccess(balanceData: BalanceData?) {
                        balanceData?.let {
                            // Order matters: setting the total may already force a refilter on the
                            // old list; parseData fills digits on IO, and only then is originList
                            // replaced with a copy and filtered again.
                            viewModelScope.launch {
                                totalBtcValue.set(DoubleUtil.parseDouble(balanceData.summary.totalBTC))
                                val balances: List<Balances> = balanceData.balances
                                parseData(balances, balanceData.summary.ltPrecision)
                                originList = ArrayList<Balances?>().apply { balances?.let { addAll(it) } }
                                updateDisplayList()
                            }
                        }
                    }
                }, activity.bindToLifecycle())
    }

    /**
     * Changes each Balances in place: digits are looked up by cur, from the fiat table or the coin
     * table, and every row gets the same currencyDigits from the summary; a null or empty list is
     * left alone.
     */
    suspend fun parseData(balances: List<Balances>?, currencyDigits: Int) {
        withContext(Dispatchers.IO) {
            balances?.let {
                if (it.isNotEmpty()) {
                    for (customer in it) {
                        customer.digits = if (customer.isFiat) {
                            // 根据code 查询小数位数
                            DigitsUtils.getInstance().getFiatDisigts(customer.cur)
                        } else {
                            // 根据code 查询小数位数
                            DigitsUtils.getInstance().getCoinDisigts(customer.cur)
                        }
                        // 资产估值单位小数位数，跟随后台
                        customer.currencyDigits = currencyDigits
                    }
                }
            }
        }
    }

    fun updateDisplayList() {
        // Uses a delay of 0, so the filter still runs later from the handler's queue, not inside
        // this call.
        filterByCode(keyword.get(), 0)
    }

    private fun filterByCode(keyword: String?, time: Long) {
        // Cancels any search not yet run before posting the new one, so overlapping requests
        // collapse into the latest.
        if (handler == null) handler = MyHandler()
        if (searchRunnable != null && handler != null) {
            searchRunnable?.let { handler?.removeCallbacks(it) }
        }
        searchRunnable = SearchRunnable(keyword)
        handler?.postDelayed(searchRunnable!!, time)
    }

    /**
     * 过滤小额
     *
     * @param balances 原始列表
     */
    private fun filterSmallBalances(balances: MutableList<Balances?>) {
        // Removes rows in place through the iterator: vUSDT "0.5" is dropped and "1" is kept.
        val iterator = balances.iterator()
        while (iterator.hasNext()) {
            val usdt = iterator.next()!!.getvUSDT()
            if (usdt!!.toDouble() < 1) {
                iterator.remove()
            }
        }
    }

    /**
     * 过滤借币资产
     *
     * @param balances 原始列表
     */
    private fun filterShowBorrow(balances: MutableList<Balances?>) {
        val iterator = balances.iterator()
        while (iterator.hasNext()) {
            // A lob of "0" or a negative value removes the row.
            val value = DoubleUtil.parseDouble(iterator.next()!!.lob)

            if (value <= 0) { // 未借币
                iterator.remove()
            }
        }
    }

    fun setNoAssets() {
        // Shown only when the BTC total is exactly 0, no keyword is active and the last filter
        // result was empty.
        showNoAssets.set(totalBtcValue.get() == 0.0 && !isFilter.get() && showEmpty.get())
    }

    /**
     * 过滤法币
     *
     * @param balances 原始列表
     */
    private fun filterFiat(balances: MutableList<Balances?>) {
        val iterator = balances.iterator()
        while (iterator.hasNext()) {
            val balance = iterator.next()
            // Keeps a row only when its isFiat matches the current wallet, so the fiat wallet
            // shows only fiat rows and the others show only non-fiat rows.
            if (isFiat.get() != balance!!.isFiat) iterator.remove()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, so the posted
     * searches run on that thread.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * 过滤
     */
    inner class CoinFilter : Filter() {
        /**
         * Android's Filter calls this on a worker thread: an empty keyword copies every row,
         * otherwise rows whose cur contains the keyword are kept; after that the small-balance,
         * borrow and fiat filters run in that order.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()
            val list: MutableList<Balances?> = ArrayList()
            if (TextUtils.isEmpty(charSequence)) {
                list.addAll(originList)
                filterFiat(list)
            } else {
                val iterator = originList.iterator()
                // The keyword is compiled as a case-insensitive literal pattern and matched
                // with find(), so it matches anywhere in the code: "us" keeps "USDT".
                val pattern = Pattern.compile(charSequence.toString(), Pattern.CASE_INSENSITIVE or Pattern.LITERAL)
                while (iterator.hasNext()) {
                    val balances = iterator.next()
                    try {
                        val m = pattern.matcher(balances!!.cur)
                        if (m.find()) list.add(balances)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (hideSmallCoin.get() == true) filterSmallBalances(list)
            if (showBorrowCoin.get() == true) filterShowBorrow(list)
            filterFiat(list)
            results.values = list
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Filter delivers this on the thread that called filter, after performFiltering
            // finishes.
            val balances = filterResults.values as List<Balances>?
            isFilter.set(!TextUtils.isEmpty(keyword.get()))
            // Must be set before setNoAssets, which reads showEmpty.
            showEmpty.set(balances == null || balances.isEmpty())
            setNoAssets()
            mHook?.notifyDataSetChanged(balances ?: ArrayList())
            // True only in the SPMP wallet with the borrow filter on, the small-coin filter off
            // and an empty result that is not the no-assets case; toOtcIndex then routes to
            // borrowing.
            isMarginBorrowEmpty.set(TextUtils.equals(type.get(), "SPMP")
                    && !showNoAssets.get()
                    && hideSmallCoin.get() != true
                    && showBorrowCoin.get() == true
                    && showEmpty.get())
        }
    }

    /**
     * 搜索任务
     */
    inner class SearchRunnable(var keywords: String?) : Runnable {
        override fun run() {
            if (filter == null) {
                filter = CoinFilter()
            }
            // Filter.filter queues the work and returns at once, and a newer request replaces any
            // older one it has not yet started.
            filter?.filter(keywords)
        }
    }

    fun showExchangeSmallDialog() {
        mHook?.showExchangeSmallDialog()
    }

    fun showHideSmallTipDialog() {
        mHook?.showHideSmallTipDialog()
    }


    fun prepareMenuList(activity: BaseMvvmActivity<*, *>, isShowNow: Boolean) {
        val symbolInfoList = DigitsUtils.getInstance().symbolInfoList
        // Fetches trading pairs only when the cached symbol list is empty, with no follow-up
        // callback.
        if (symbolInfoList.isNullOrEmpty()) {
            syncTradingPair(activity, isShowNow)
        }

    }

    private fun syncTradingPair(activity: BaseMvvmActivity<*, *>, isDialog: Boolean, okRunnable: (() -> Unit)? = null) {
        viewModelScope.launch {
            // okRunnable runs only when a response with non-null data comes back; otherwise
            // nothing more happens.
            val response = PullLazyManager.getService().getTradingPair()
            response?.let {
                if (it.data != null) {
                    okRunnable?.invoke()
                }
            }
        }
    }

    private fun updateExchangeList(list: List<CoinListWebSocket>?, code: String?, filterMargin: Boolean? = false) {
        // With an empty list or an empty code, exchangeList keeps its previous contents; otherwise
        // it is rebuilt from spot pairs whose base equals code, and cross margin must also be
        // enabled when filterMargin is true.
        if (!list.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(code)) {
                exchangeList.clear()
                for (socket in list) {
                    if (TextUtils.equals(code, socket.base) && ListUtils.checkIsSpot(socket) && (filterMargin != true || socket.isEnableCrossMargin)) {
                        val priceDigits = DigitsUtils.getInstance().getPriceDigits(socket.s)
                        val menuItemWalletExchange = MenuItemWalletExchange()
                        menuItemWalletExchange.base = code
                        menuItemWalletExchange.quote = socket.quote
                        menuItemWalletExchange.close = socket.close
                        menuItemWalletExchange.price = DoubleUtil.format2Decimal(socket.close, priceDigits)
                        //涨跌幅
                        menuItemWalletExchange.changePercentage = DoubleUtil.format2Decimal(socket.change, 2)
                        // change is close minus the parsed open, so close 101.5 and o "100" give
                        // 1.5 formatted to the pair's price digits.
                        menuItemWalletExchange.change = DoubleUtil.format2Decimal(socket.close - DoubleUtil.parseDouble(socket.o), priceDigits)
                        exchangeList.add(menuItemWalletExchange)
                    }
                }
            }
        }
    }

    /**
     * No matching pair opens the trade page without a pair, one match opens that pair, and several
     * matches open a picker; with an empty cache it syncs first and calls itself again from the
     * callback.
     */
    fun goExchange(activity: BaseMvvmActivity<*, *>, code: String, isMargin: Boolean? = false) {
        val symbolInfoList = DigitsUtils.getInstance().symbolInfoList
        if (symbolInfoList.isNullOrEmpty()) {
            syncTradingPair(activity, true) {
                goExchange(activity, code, isMargin)
            }
        } else {
            updateExchangeList(symbolInfoList, code, isMargin)
            if (exchangeList.isEmpty()) { // 没有需要弹窗选择，直接跳转交易页面
                if (isMargin == true) {
                    activity.toMarginTrade()
                } else {
                    activity.toSpotTrade()
                }
            } else if (exchangeList.size == 1) {
                val info = exchangeList[0]
                if (isMargin == true) {
                    activity.toMarginTrade(info.base, info.quote, true)
                } else {
                    activity.goSpotTrade(info.base, info.quote)
                }
            } else {
                val dialog = WalletExchangeMenuDialog(activity, exchangeList)
                dialog.setOnMenuItemSelectedListener { option ->
                    // 跳转交易主页
                    if (isMargin == true) {
                        activity.toMarginTrade(option.base, option.quote, true)
                    } else {
                        activity.goSpotTrade(option.base, option.quote)
                    }
                }
                dialog.setCanceledOnTouchOutside(true)
                // The dialog is skipped when the activity is already finishing.
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
        }
    }

    /**
     * Spot trades with a known pair open the coins_detail route with base and quote.
     */
    private fun BaseMvvmActivity<*, *>.goSpotTrade(base: String, quote: String) {
        ARouter.getInstance().build("/activity/coins_detail")
                .withString("base", base)
                .withString("quote", quote)
                .navigation(this)
    }
}
