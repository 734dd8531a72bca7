/*
 * Keeps a two-sided order book built from incremental JSON payloads and posts throttled snapshots
 * of its top rows to a Handler as message 900. Public calls queue work on a single-thread
 * executor, so updates apply one at a time in the order they were submitted. Each payload is
 * merged into price-keyed maps, sorted into lists, bucketed to the current price precision, filled
 * with cumulative depth and amount figures, and sent as "bid" and "ask" lists. The maps and lists
 * are shared state, touched under the instance lock. The mode and count setters rebuild on the
 * caller's thread rather than on the executor.
 */
package com.melverex.exchange.utils

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.melverex.exchange.basiclib.utils.SimpleDoubleUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.entity.Digit
import com.melverex.exchange.entity.Mode
import com.melverex.exchange.entity.OrderBookSocketEntity
import com.alibaba.fastjson.JSON
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OrderBookWorker {
    /**
     * Start time of the current 100 ms throttle window; only a post that opens a new window moves
     * it forward.
     */
    private var lastTime: Long = 0L
    /**
     * Receives the snapshots; while it is null, snapshots are built but not sent.
     */
    var mTimeHandler: Handler? = null
    private var symbol: String? = null
    /**
     * One thread, so queued runnables never overlap and keep their submission order.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()
    private val format: SimpleDoubleUtil = SimpleDoubleUtil()
    /**
     * Raw price to level for each side; a price appears at most once, and levels with zero volume
     * are absent.
     */
    private val originMapBid = HashMap<Double, BAItem>()
    private val originMapAsk = HashMap<Double, BAItem>()
    /**
     * Sorted copies of the maps, rebuilt in full by sortData after every payload.
     */
    private val originListAsk = ArrayList<BAItem>()
    private val originListBid = ArrayList<BAItem>()
    /**
     * Bucketing precision; outside setters, it changes only on the executor, in SetDigitRunnable.
     */
    private var priceDigit: Digit = Digit(8)
    private var marketPriceDigit: Int = 8
    private var markPriceDigit: Int = 2
    /**
     * Copied into each row's volDigits during the next rebuild.
     */
    private var qtyDigit: Int = 8
    var mode: Mode? = null
        set(mode) {
            field = mode
            setListDigits(priceDigit)
        }
    /**
     * Each side always emits exactly this many rows, padded with null when the book is shallower.
     */
    private var countSell: Int = 20
    private var countBuy: Int = 20
    /**
     * Number of leading rows scanned for the max and min amount, not the number of rows emitted.
     */
    var count: Int = 20
        set(count) {
            field = count
            setListDigits(priceDigit)
        }
    /**
     * Minimum spacing in milliseconds between delivered snapshots.
     */
    private val threshold: Long = 100
    val refresh = 1009
    /**
     * Ascending price, so the lowest and best ask comes first; nulls sort to the front.
     */
    private val askComparator = Comparator<BAItem> { o1, o2 ->
        if (o1 == null) {
            -1
        } else if (o2 == null) {
            1
        } else {
            o1.price.compareTo(o2.price)
        }
    }
    /**
     * Descending price, so the highest and best bid comes first; nulls sort to the end.
     */
    private val bidComparator = Comparator<BAItem> { o1, o2 ->
        if (o2 == null) {
            -1
        } else if (o1 == null) {
            1
        } else {
            o2.price.compareTo(o1.price)
        }
    }
    /**
     * Contract multiplier for the current symbol; it stays 1 until setSymbol runs.
     */
    private var multiple: Double = 1.toDouble()
    private var quantityDigits: Int = 3
    var isSingleColumn = true

    @Synchronized
    private fun setSymbol(symbol: String) {
        // The multiplier and quantity digits are recomputed only when the symbol changes. This
        // runs on the worker, in order with the queued payloads.
        if (TextUtils.equals(this.symbol, symbol)) return
        this.symbol = symbol
        this.multiple = Factors.getMultiplier(symbol)
        this.quantityDigits = DigitsUtils.getDigitByScale(
            Factors.getMultiplierString(symbol)
        )
    }

    /**
     * Quantity for futures symbols (volume times contract multiplier), NaN otherwise.
     */
    private fun calculatorQuantity(vol: Double): Double {
        return if (DigitsUtils.getInstance().isFutures(symbol)) {
            // For example, vol 3 with multiplier 10 gives 30.
            vol * multiple
        } else {
            Double.NaN
        }
    }

    /**
     * Cumulative depth quantity for futures symbols, NaN otherwise.
     */
    private fun calculatorQuantityDepthVol(depVol: Double): Double {
        return if (DigitsUtils.getInstance().isFutures(symbol)) {
            depVol * multiple
        } else {
            Double.NaN
        }
    }

    /**
     * The clear is queued behind earlier payloads, but pending callbacks are dropped at once.
     * ResetRunnable removes message 900 again to catch a post made in between.
     */
    fun reset() {
        if (worker.isShutdown || worker.isTerminated) return
        worker.execute(ResetRunnable())
        mTimeHandler?.removeCallbacksAndMessages(null)
    }

    fun parseData(symbol: String, newData: String?) {
        if (worker.isShutdown || worker.isTerminated) return
        // Queued before the payload, so the multiplier and futures check match the symbol of the
        // data being processed.
        worker.execute { setSymbol(symbol) }
        // A null payload is ignored, but the symbol update is still queued.
        if (newData == null) return
        worker.execute(WorkRunnable(newData))
    }

    @Synchronized
    fun setPriceDigit(digit: Digit) {
        if (worker.isShutdown || worker.isTerminated) return
        // Applied on the executor, so payloads queued earlier still use the old precision.
        worker.execute(SetDigitRunnable(digit))
    }

    fun setDigits(priceDigit: Int, qtyDigit: Int, markPriceDigit: Int) {
        if (worker.isTerminated || worker.isShutdown) return
        worker.execute(SetAllDigitRunnable(priceDigit, qtyDigit, markPriceDigit))
    }

    @Synchronized
    private fun collectNewData(bids: List<List<Double>>?, asks: List<List<Double>>?) {
        // Asks are merged before bids; the order does not matter because the two sides use
        // separate maps.
        if (null != asks) {
            for (it in asks) {
                handleItemData(it, this.originMapAsk)
            }
        }
        if (null != bids) {
            for (it in bids) {
                handleItemData(it, this.originMapBid);
            }
        }
    }

    private fun handleItemData(newData: List<Double>, map: HashMap<Double, BAItem>) {
        var item = BAItem(newData)
        // An update replaces the level, and any volume of 0 or below deletes it. For example, [p,
        // 0] removes price p from the book.
        if (map.containsKey(item.price)) {
            map.remove(item.price)
        }
        // A zero volume removes the price level
        if (item.vol > 0) {
            map[item.price] = item
        }
    }

    @Synchronized
    private fun sortData() {
        // Rebuilt from the whole map each time, so levels deleted from the map drop out of the
        // list.
        originListAsk.clear()
        for ((_, value) in originMapAsk) {
            originListAsk.add(value)
        }
        Collections.sort(originListAsk, askComparator)

        originListBid.clear()
        for ((_, value) in originMapBid) {
            originListBid.add(value)
        }
        Collections.sort(originListBid, bidComparator)
    }



    @Synchronized
    private fun setListDigits(digit: Digit) {
        // Bids round down and asks round up, so each bucket only moves away from the spread. With
        // 1 digit, bid 100.57 becomes 100.5 and ask 100.51 becomes 100.6.
        handleSortedData(ArrayList(setDigitInList(originListBid, digit.value, false)), ArrayList(setDigitInList(originListAsk, digit.value, true)))
    }

    private fun setMaxMinVol(bids: List<BAItem?>, asks: List<BAItem?>) {

        var count = this.count
        // When mode.value is not 0 and the view is single-column, the scan covers twice as many
        // rows.
        mode?.let {
            if (it.value == 0) {
                count = if (isSingleColumn) this.count else this.count
            } else {
                count = if (isSingleColumn) this.count * 2 else this.count
            }
        }

        var max = 0.0
        var min = 1.0

        // Only the first count rows feed max and min, but every non-null row receives them.
        for (i in 0 until Math.min(count, bids.size)) {
            bids[i]?.let {
                max = Math.max(max, it.amountVol)
                min = Math.min(min, it.amountVol)
            }
        }

        var maxAsk = 0.0
        var minAsk = 1.0

        for (i in 0 until Math.min(count, asks.size)) {
            asks[i]?.let {
                maxAsk = Math.max(maxAsk, it.amountVol)
                minAsk = Math.min(minAsk, it.amountVol)
            }
        }

        for (bid in bids) {
            bid?.max = max
            bid?.min = min
        }

        for (ask in asks) {
            ask?.max = maxAsk
            ask?.min = minAsk
        }

    }

    @Synchronized
    private fun handleSortedData(newBids: List<BAItem?>, newAsks: List<BAItem?>) {
        val bids = ArrayList<BAItem?>()
        val asks = ArrayList<BAItem?>()

        // Checked once per rebuild against the symbol set most recently on the executor.
        val isFutures = DigitsUtils.getInstance().isFutures(symbol)

        // Sell side: depth accumulates from the best ask outwards
        for (index in 0 until countSell) {
            var askItem: BAItem? = null
            if (index < newAsks.size) {
                askItem = newAsks[index]
                askItem?.quantityDepthVol = Double.NaN
                askItem?.volDigits = qtyDigit
                askItem?.priceDigits = priceDigit.value
                askItem?.quantityVol = calculatorQuantity(askItem?.vol ?: 0.0)
                askItem?.quantityDigits = quantityDigits
                if (index == 0) {
                    // The best level's depth is its own volume.
                    askItem?.depthVol = askItem?.vol ?: 0.0
                    if (!isFutures) {
                        askItem?.amountVol = (askItem?.vol ?: 0.0) * (askItem?.price ?: 0.0)
                    }
                } else {
                    var depthVol = 0.0
                    var amountVol = 0.0
                    // Sums this row and every better row. With ask vols 2, 3, 5 at prices 10, 11,
                    // 12, depths are 2, 5, 10 and amounts are 20, 53, 113.
                    for (i in index downTo 0) {
                        depthVol += (newAsks[i]?.vol ?: 0.0)
                        if (!isFutures) {
                            amountVol += ((newAsks[i]?.vol ?: 0.0) * (newAsks[i]?.price ?: 0.0))
                        }
                    }
                    askItem?.depthVol = depthVol
                    if (!isFutures) {
                        askItem?.amountVol = amountVol
                    }
                }
                askItem?.quantityDepthVol = calculatorQuantityDepthVol(((askItem?.depthVol ?: 0.0)))
                if (isFutures) {
                    // For futures, amountVol carries the cumulative volume instead of price times
                    // volume.
                    askItem?.amountVol = askItem?.depthVol ?: 0.0
                }
            }
            // A null is added past the end of the book, so asks always has countSell entries.
            asks.add(askItem)
        }

        // Buy side: depth accumulates from the best bid outwards
        for (index in 0 until countBuy) {
            var bidItem: BAItem? = null
            if (index < newBids.size) {
                bidItem = newBids[index]
                bidItem?.quantityDepthVol = Double.NaN
                bidItem?.volDigits = qtyDigit
                bidItem?.priceDigits = priceDigit.value
                bidItem?.quantityVol = calculatorQuantity(bidItem?.vol ?: 0.0)
                bidItem?.quantityDigits = quantityDigits
                if (index == 0) {
                    bidItem?.depthVol = bidItem?.vol ?: 0.0
                    if (!isFutures) {
                        bidItem?.amountVol = (bidItem?.vol ?: 0.0) * (bidItem?.price ?: 0.0)
                    }
                } else {
                    var depthVol = 0.0
                    var amountVol = 0.0
                    for (i in index downTo 0) {
                        depthVol += (newBids[i]?.vol ?: 0.0)
                        if (!isFutures) {
                            amountVol += ((newBids[i]?.vol ?: 0.0) * (newBids[i]?.price ?: 0.0))
                        }
                    }
                    bidItem?.depthVol = depthVol
                    if (!isFutures) {
                        bidItem?.amountVol = amountVol
                    }
                }

                bidItem?.quantityDepthVol = calculatorQuantityDepthVol(((bidItem?.depthVol ?: 0.0)))
                if (isFutures) {
                    bidItem?.amountVol = bidItem?.depthVol ?: 0.0
                }
            }
            // As with asks, bids always has countBuy entries.
            bids.add(bidItem)
        }

        // Runs after the depth pass because it reads the amountVol values just set.
        setMaxMinVol(bids, asks)

        // Throttle UI updates: drop a pending message if the last one was sent too recently
        val current = System.currentTimeMillis()
        mTimeHandler?.let {
            // A snapshot is delivered 100 ms after the first pending post. A newer snapshot
            // replaces the pending one and keeps its delivery time, so only the latest is shown.
            var delay = threshold
            if (current - lastTime < threshold) {
                it.removeMessages(900)
                delay = threshold - (current - lastTime)
            }
            val message = Message.obtain(it)
            message.what = 900
            val bundle: Bundle = Bundle()
            bundle.putParcelableArrayList("bid", bids);
            bundle.putParcelableArrayList("ask", asks);
            message.data = bundle;
            it.sendMessageDelayed(message, delay)
            // Worked example: a post at t=0 is due at 100 and sets lastTime to 0. A post at t=40
            // replaces it with delay 60, still due at 100, and lastTime stays 0. A post at t=150
            // gets the full 100 ms and sets lastTime to 150.
            if (delay == threshold) lastTime = current
        }
    }

    /**
     * Rounds prices to [digits] and merges adjacent levels that end up at the same price.
     */
    @Synchronized
    fun setDigitInList(listData: List<BAItem?>?, digits: Int, isUp: Boolean): List<BAItem?> {
        var listData = listData
        // A null input is treated as empty and yields an empty list.
        if (null == listData) {
            listData = ArrayList()
        }

        // Rounding is written onto the passed items themselves, not onto copies.
        for (item in listData) {
            item?.priceDigits = digits
            if (item != null) {
                if (isUp) {
                    item.digitPrice = format!!.format2DoubleUP(item.price, digits)
                } else {
                    item.digitPrice = format!!.format2DoubleDown(item.price, digits)
                }
                item.priceString = format!!.format2DecimalDown(item.digitPrice, digits)
            }
        }

        val so = ArrayList<BAItem?>()
        // A single level is returned as a clone with no merging.
        if (1 == listData.size) {
            so.add(listData[0]!!.clone())
            return so
        }
        // The input is sorted, so equal digitPrice values are adjacent. start marks the head of
        // the current group, whose clone collects the summed vol of the following equal rows. For
        // example, bucketed prices 100.5, 100.5, 100.6 with vols 1, 2, 4 give 100.5 with vol 3,
        // then 100.6 with vol 4. A lone last level is added as the original item, not a clone.
        var i = 0
        var start = 0
        outer@ while (i < listData.size) {
            val next = i + 1
            if (i >= start) {
                var item: BAItem? = null
                if (listData[start] != null) {
                    item = listData[start]!!.clone()
                }

                var resume = start
                var j = start + 1
                while (true) {
                    if (j >= listData.size) {
                        i = next
                        start = resume
                        continue@outer
                    }
                    val item2 = listData[j]
                    // A null row on either side is skipped without ending the group.
                    if (item != null && item2 != null) {
                        if (item.digitPrice == item2.digitPrice) {
                            item.vol = item.vol + item2.vol
                            if (j == listData.size - 1) {
                                so.add(item)
                                i = next
                                start = j + 1
                                continue@outer
                            }
                            j++
                            resume = j
                            continue
                        }
                        so.add(item)
                        if (j == listData.size - 1) {
                            so.add(listData[j])
                        }
                        start = j
                        break
                    }
                    j++
                }
            }
            i = next
        }

        return so
    }

    inner class ResetRunnable : Runnable {
        override fun run() {
            // The lock keeps a rebuild on another thread from reading the collections mid-clear.
            synchronized(this@OrderBookWorker) {
                originListAsk.clear()
                originListBid.clear()
                originMapAsk.clear()
                originMapBid.clear()
            }
            mTimeHandler?.removeMessages(900)
        }
    }

    inner class WorkRunnable(val json: String) : Runnable {
        override fun run() {
            // Runs on the executor after any setSymbol queued before it; either side may be null
            // and is then skipped.
            val bean = JSON.parseObject(json, OrderBookSocketEntity::class.java)
            collectNewData(bean.bids, bean.asks)
            sortData()
            setListDigits(priceDigit)
        }
    }

    inner class SetDigitRunnable(val digit: Digit) : Runnable {
        override fun run() {
            // Rebuilds immediately from the current lists, so the new precision shows without
            // waiting for a payload.
            priceDigit = digit
            setListDigits(priceDigit)
        }
    }

    inner class SetAllDigitRunnable(val pDigit: Int, val qDigit: Int,val mDigit: Int) : Runnable {
        override fun run() {
            // Nothing is rebuilt here; the new qtyDigit appears with the next rebuild.
            marketPriceDigit = pDigit
            qtyDigit = qDigit
            markPriceDigit = mDigit
        }
    }

    fun shutdownNow() {
        // The queued reset still runs after shutdown, because shutdown lets queued tasks finish.
        // Once the handler is null, those remaining tasks build snapshots but post none.
        reset()
        worker.shutdown()
        mTimeHandler = null
    }
}
