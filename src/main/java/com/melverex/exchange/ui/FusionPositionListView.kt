/*
 * Shows open futures positions in a list inside a vertical LinearLayout and keeps their prices and
 * unrealised PnL current. setOpenData converts incoming PositionInfo objects to PositionItem and
 * records each one by symbol in originOpenMap. Only items with a nonzero amount go into openList,
 * which is the list the adapter binds. Two symbol-keyed maps, one for latest price and one for
 * mark price, are seeded with "0.0" when positions arrive and then overwritten by ticker
 * callbacks. Each price update copies both prices onto every open item, recomputes PnL through
 * calUnPnl and redraws the whole list.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.databinding.ItemPositionListBinding
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.MarkTicker
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.OnPositionClickListener
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.TransferUtil
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.websocket.TickerManager
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class FusionPositionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var isShowOtherSymbol = false

    /** 持仓信息的原始Map: key: symbol, value: 持仓对象 */
    private val originOpenMap = hashMapOf<String, PositionItem>()
    /**
     * Backing list shared with adapterOpen; addData replaces or extends it and the refresh methods
     * iterate it.
     */
    private val openList = arrayListOf<PositionItem>()
    private var adapterOpen: BaseBindingAdapter<PositionItem, ItemPositionListBinding>? = null


    /** 不同币种的最新价格  key: symbol, value: price */
    private val marketPriceMap = hashMapOf<String, String>()

    /** 不同币种的标记价格  key: symbol, value: price */
    val markPriceMap = hashMapOf<String, String>()
    private val balanceMap = hashMapOf<String, Double>()
    /**
     * Symbol looked up by getCurrentPositionItem; an empty value makes that method return null.
     */
    var currentSymbol = ""


    init {
        // Inflating with attachToRoot true puts the layout's views under this view, so the
        // findViewById calls below and in setOpenData resolve against it.
        LayoutInflater.from(context).inflate(R.layout.layout_future_position_list_view, this, true)
        orientation = VERTICAL

        adapterOpen = object : BaseBindingAdapter<PositionItem, ItemPositionListBinding>(
            context,
            openList,
            R.layout.item_position_list
        ) {
            override fun onBindViewHolder(
                holder: BaseBindingVH<ItemPositionListBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
            }
        }.apply {
            // Stable ids let the list keep row identity across the full notifyDataSetChanged
            // redraws used on every price tick.
            setHasStableIds(true)
        }


        val recyclerOpen = findViewById<ARecyclerView>(R.id.recycler_view_open)

        // The adapter field is passed explicitly, so if it were null no layout manager, adapter or
        // empty view would be set.
        initRecyclerView(recyclerOpen, adapterOpen, R.string.no_position)
    }


    /**
     * The listener becomes the adapter's item presenter, so row clicks reach it only after init
     * has created adapterOpen.
     */
    fun setOnPositionClickListener(onPositionClickListener: OnPositionClickListener?) {
        adapterOpen?.setItemPresenter(onPositionClickListener)
    }

    private fun initRecyclerView(
        recycler: ARecyclerView,
        adapterOpen: BaseBindingAdapter<PositionItem, ItemPositionListBinding>?,
        tip: Int
    ) {
        adapterOpen?.let { adapter ->
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            recycler.recyclerView.addItemDecoration(
                SimpleDividerDecoration(context).setHorizontalMarginPx(
                    context.resources.getDimensionPixelSize(R.dimen.base_margin_normal)
                )
            )

            // The empty view is installed and shown immediately, so the list reads as empty until
            // setOpenData supplies data.
            recycler.setEmptyView(getEmptyView(recycler, tip))
            recycler.showEmpty()
        }
    }

    private fun getEmptyView(recycler: ARecyclerView, tip: Int): View? {
        return UIUtil.getEmptyView(context, recycler, tip).apply {
            // Replaces the empty view's layout params with wrap-content params centred
            // horizontally, which assumes a RelativeLayout parent.
            this.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
        }
    }

    /**
     * Recomputes PnL for every open item from the current price maps before a full redraw, without
     * fetching new prices.
     */
    fun notifyDataChanged() {
        openList.forEach { it.also { refreshUnPnlNPnl(it) } }
        adapterOpen?.notifyDataSetChanged()
    }

    @Synchronized
    fun setOpenData(list: List<PositionInfo>?, resetPage: Boolean) {
        // A null list becomes an empty list, and transferList returns null for an empty input, so
        // newList can be null here.
        val newList = transferList(list ?: arrayListOf())
        val dataList = arrayListOf<PositionItem>().apply {
            newList?.forEach { item ->
                originOpenMap[item.symbol] = item
                // Zero-amount entries are still kept in originOpenMap, so getCurrentPositionItem
                // can return a flat position that the list does not show.
                if (DoubleUtil.parseDouble(item.amount) == 0.0) {//数量为零，则不是持仓数据
                    return@forEach
                }
                add(item)
            }
        }

        // resetPage chooses between replacing the shown positions and appending dataList after the
        // existing ones.
        addData(
            findViewById(R.id.recycler_view_open),
            adapterOpen,
            dataList,
            openList,
            resetPage
        )

        // Prices are seeded only after the list is filled, and the PnL pass that follows reads
        // these seeded values.
        setupPriceMap(dataList)
        openList.forEach { refreshUnPnlNPnl(it) }
    }

    /**
     * Counts rows through the recycler's adapter rather than openList, so it reflects what the
     * adapter was last given.
     */
    fun getOpenDataCount(): Int =
        findViewById<ARecyclerView>(R.id.recycler_view_open).adapter.itemCount

    @Synchronized
    private fun addData(
        recycler: ARecyclerView,
        adapter: BaseBindingAdapter<PositionItem, ItemPositionListBinding>?,
        newList: List<PositionItem>?,
        oldList: ArrayList<PositionItem>,
        resetPage: Boolean
    ) {
        if (resetPage) {
            oldList.clear()
        }
        // An empty or null batch leaves the list as it is; with resetPage true this clears the
        // display and the empty view is shown.
        if (!newList.isNullOrEmpty()) {//数据有变化时
            oldList.addAll(newList)
        }
        if (adapter != null) {
            // Assigning oldList, which is openList itself, makes the adapter read this same
            // instance, so later in-place PnL updates show on the next notify.
            adapter.datas = oldList
            if (adapter.datas.isEmpty()) {
                recycler.showEmpty()
            } else {
                recycler.showData()
            }
        }
    }

    fun getCurrentPositionItem(): PositionInfo? {
        // Both a blank currentSymbol and an empty map short-circuit, avoiding a lookup that could
        // only miss.
        if (currentSymbol.isEmpty() || originOpenMap.isEmpty()) {
            return null
        }
        val currentPositionItem = originOpenMap[currentSymbol] ?: return null
        // Converts the stored PositionItem back to a PositionInfo, so callers receive a
        // PositionInfo rather than the displayed item.
        return TransferUtil.transferBean(currentPositionItem)
    }


    /**
     * 刷新所有币种的价格
     */
    fun updateMarketPriceMap(list: List<CoinListWebSocket>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Only symbols already seeded by setupPriceMap are updated; coins in the list that have no
        // position are ignored.
        marketPriceMap.iterator().forEach {
            // Matching depends on how CoinListWebSocket defines equality for an instance built
            // from the symbol alone.
            val indexOf = list.indexOf(CoinListWebSocket(it.key))
            if (indexOf >= 0) {
                it.setValue(list[indexOf].c)
            }
        }
        refreshDataWhenPriceUpdated(null)
    }

    fun updateMarkPriceMap(markTicker: MarkTicker?) {
        if (markTicker == null) return
        // Derives the symbol from the event name by dropping the suffix, for example "XYZ@mark"
        // becomes key "XYZ".
        val s = markTicker.e.replace("@mark", "")
        markPriceMap[s] = markTicker.p
        refreshDataWhenPriceUpdated(s)

    }

    /**
     * 持仓信息首次到达时，设置关联币种的最新和标记价格
     */
    private fun setupPriceMap(list: List<PositionItem>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        // Existing mark prices are left alone, so a value set earlier by updateMarkPriceMap is not
        // reset to "0.0".
        list.forEach { item ->
            if (!markPriceMap.containsKey(item.symbol)) {
                markPriceMap[item.symbol] = "0.0" //标记价格数据，提前预设
            }
        }
        list.forEach { item ->
            if (!marketPriceMap.containsKey(item.symbol)) {
                marketPriceMap[item.symbol] = "0.0" //最新价格数据，提前预设
                // When the ticker cache already has this symbol, its price replaces the "0.0"
                // placeholder, formatted to 8 decimals.
                TickerManager.getInstance().getCacheFP(item.symbol)?.let {
                    marketPriceMap[item.symbol] =
                        DoubleUtil.format2Decimal(it.c, 8)
                }
            }
        }
    }


    /**
     * 同步到最新合约价格时，持仓信息自动进行盈亏计算
     */
    private fun refreshDataWhenPriceUpdated(symbol: String?) {
        // With no open positions there is nothing to recompute or redraw.
        if (openList.isEmpty()) {
            return
        }
        var isNeedRefreshOpen = true
        if (symbol != null) {
            openList.forEach {
                if (TextUtils.equals(symbol, it.symbol)) {
                    isNeedRefreshOpen = true
                    return@forEach
                }
            }
        }

        if (isNeedRefreshOpen) {
            // Every open item is recomputed, not just the one whose symbol changed.
            openList.forEach { it.also { refreshUnPnlNPnl(it) } }
            adapterOpen?.notifyDataSetChanged()
        }

    }


    /**
     * Fills a PositionItem in place from a socket position message; PnL and margin use 8 decimals,
     * while prices use the item's own digits.
     */
    @Synchronized
    fun onPositionComeWithSocket(posObj: JSONObject, temp: PositionItem) {
        temp.apply {
            amount = posObj.getString("currentQty")

            pnl = DoubleUtil.format2Digits(posObj.getString("realisedPnl"), 8)

            liqPrice = DoubleUtil.format2Digits(posObj.getString("liquidationPrice"), digits)
            entryPrice = DoubleUtil.format2Digits(posObj.getString("avgEntryPrice"), digits)
            margin = DoubleUtil.format2Digits(posObj.getString("posMargin"), 8)

            leverage = posObj.getString("leverage")
            // Prices come from the local maps, so a symbol not seen there yet gets "0.0".
            markPrice = getMarkPriceFromMap(symbol)
            closePrice = getMarketPriceFromMap(symbol)
            closeTimestamp = posObj.getString("closeTimestamp")
            refreshUnPnlNPnl(this)
        }

    }

    /**
     * Any quantity not above zero, including zero, maps to short; for example "-3" gives short and
     * "2" gives long.
     */
    fun getSide(quantity: String): String {
        return if (DoubleUtil.parseDouble(quantity) > 0) context.getString(R.string.future_long) else context.getString(
            R.string.future_short
        )
    }


    @Synchronized
    private fun transferList(oList: List<PositionInfo>?): List<PositionItem>? {
        if (oList.isNullOrEmpty()) {
            return null
        }
        val list = arrayListOf<PositionItem>()
        oList.forEach { item ->
            item.setSettlementCurrency(
                DigitsUtils.getInstance().getSettlementCurrency(item.getSymbol())
            )
            // Items the converter rejects with null are skipped instead of aborting the whole
            // batch.
            val transferBean = TransferUtil.transferBean(item) ?: return@forEach
            list.add(transferBean)

        }
        return list
    }


    /**
     * A blank or unknown symbol yields "0.0" rather than null, so PnL is computed against zero
     * rather than failing.
     */
    private fun getMarkPriceFromMap(symbol: String?): String? {
        if (TextUtils.isEmpty(symbol)) {
            return "0.0"
        }
        return if (markPriceMap.containsKey(symbol)) markPriceMap[symbol] else "0.0"
    }

    fun getMarketPriceFromMap(symbol: String?): String? {
        if (TextUtils.isEmpty(symbol)) {
            return "0.0"
        }
        return if (marketPriceMap.containsKey(symbol)) marketPriceMap[symbol] else "0.0"
    }

    /**
     * Writes both map prices onto the item and then has it recompute its own unrealised PnL from
     * them.
     */
    private fun refreshUnPnlNPnl(nItem: PositionItem?) {
        if (nItem == null) {
            return
        }
        nItem.apply {
            markPrice = getMarkPriceFromMap(symbol)
            closePrice = getMarketPriceFromMap(symbol)
            calUnPnl()
        }
    }


}
