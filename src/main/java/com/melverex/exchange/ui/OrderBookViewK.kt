/*
 * Shows an order book as two columns of fixed rows, bids and asks, with a bar giving the bid share
 * of total volume and a drop-down for price precision. Raw data goes in through parseData to an
 * OrderBookWorker, which is given this view's handler; the handler callback reads ask and bid
 * lists from each message bundle and repaints the rows. setData limits repaints to one per 60 ms,
 * and nothing is repainted while the view is marked invisible to the user. The precision chosen in
 * setDigits or in the menu is passed on to the worker.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.entity.Digit
import com.melverex.exchange.interfaces.DigitItemClickListener
import com.melverex.exchange.interfaces.OrderBookItemClickListener
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.OrderBookWorker
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.example.zhouwei.library.CustomPopWindow
import com.evleza.klinelib.util.DoubleUtil
import com.melverex.exchange.databinding.ItemDropDigitsBinding
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import kotlinx.android.synthetic.main.order_book_new.view.*
import kotlinx.android.synthetic.main.pop_price_menu.view.*

class OrderBookViewK @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DigitItemClickListener {
    // Popup built in showDigitsMenu; onItemClick dismisses it, so it must exist before any menu
    // item can be clicked.
    private var mCustomPopWindow: CustomPopWindow? = null
    // At most three precision choices, counting down from the precision given to setDigits.
    private val digitsMenu: ArrayList<Digit> = ArrayList()
    private var itemHeightDp = 26
    // The selected menu entry; it is swapped for the clicked entry so that the checked flag stays
    // on the shown instance.
    private var priceDigit = Digit(8)
    private var qtyDigit = 8
    // Number of rows per side; the loops in setVisibleToUser and notifyDataChange assume each
    // container has this many children.
    var count = 20
    private lateinit var itemParams: LinearLayout.LayoutParams
    var isSpot = true
    // Both lists are replaced whole by the handler, not merged, so each message carries a full
    // snapshot of a side.
    private var mListAsk: ArrayList<BAItem?> = ArrayList()
    private var mListBid: ArrayList<BAItem?> = ArrayList()
    private var isInit = false
    var isPerformAnimation = true
    private var isVisibleToUser = false
    // Built without a Looper, so it runs on the looper of the thread that constructs the view. A
    // message with no "ask" or "bid" key, such as the bare refresh from setData, repaints the
    // lists already held. After repainting, a crossed book (best ask at or below best bid, both
    // non-zero) is reported to invalidateListener.
    private val mTimeHandler: Handler = Handler {
        if (it.data.containsKey("ask")) {
            mListAsk = it.data.get("ask") as ArrayList<BAItem?>
        }
        if (it.data.containsKey("bid")) {
            mListBid = it.data.get("bid") as ArrayList<BAItem?>
        }
        notifyDataChange()
        if (firstAsk != null && firstAsk!!.price != 0.0 && firstBid != null && firstBid!!.price != 0.0) {
            if (firstAsk!!.price <= firstBid!!.price) {
                invalidateListener?.onDataInvalidate()
            }
        }
        // Returning false lets Handler.handleMessage run as well.
        return@Handler false
    }
    private var symbol: String? = null
    // Set only when a repaint really happens, so the throttle in setData counts from the last
    // visible repaint.
    private var lastTime: Long = 0
    private val worker = OrderBookWorker()
    var mDataListener: DataListener? = null
    var invalidateListener: OnDataInvalidateListener? = null

    override fun onDetachedFromWindow() {
        // Drops any delayed refresh so that it cannot touch the view after detach.
        mTimeHandler.removeMessages(refresh)
        worker.shutdownNow()
        super.onDetachedFromWindow()
    }


    // For example, priceDigit 4 gives entries 4, 3 and 2, with 4 checked; priceDigit 1 gives 1 and
    // 0; a negative value leaves the menu empty and keeps the previous selection.
    fun setDigits(priceDigit: Int, qtyDigit: Int, base: String, quote: String) {
        this.qtyDigit = qtyDigit
        digitsMenu.clear()
        if (priceDigit >= 0) {
            var i = priceDigit
            while (i >= 0 && digitsMenu.size < 3) {
                val digit = Digit(i)
                digit.desc = DigitsUtils.getInstance().getPriceScale(i)
                if (i == priceDigit) {
                    digit.isChecked = true
                    this.priceDigit = digit
                }
                digitsMenu.add(digit)
                i--
            }
        }
        worker.setPriceDigit(this.priceDigit)
        worker.setDigits(priceDigit, qtyDigit, 0)
        tv_tips_bid.text = getQuantityText(context.getString(R.string.bid), base, quote)
        tv_tips_ask.text = getQuantityText(context.getString(R.string.ask), base, quote)
        tv_price.text = context.getString(R.string.price_cap) + " ($quote)"
        // Deferred until layout so that the left positions are known; the digits label is capped
        // to end 6 dp before the ask header.
        tv_tips_ask.post {

            cb_digits.maxWidth = tv_tips_ask.left - cb_digits.left - DensityUtil.dp2px(6)
            cb_digits.text = this.priceDigit.desc
        }
    }

    // Spot markets label quantity in the base asset; otherwise the label depends on
    // QuantitySelectViewModel, either a unit from base and quote or a contracts string.
    private fun getQuantityText(title: String, base: String, quote: String): String {
        if (isSpot) return "$title ($base)"
        return if (QuantitySelectViewModel.isUnitQuantity()) "$title (${QuantitySelectViewModel.getQuantityUnit(
            base,
            quote
        )})" else "$title (${context.getString(R.string.contr)})"
    }

    @JvmOverloads
    fun setItemCount(count: Int) {
        this.count = count
        initBidAsk()
    }

    // Needs itemParams, which init sets before its own call here.
    private fun initBidAsk() {
        container_bid.removeAllViews()
        container_ask.removeAllViews()
        for (i in 0 until count) {
            val bidView = BidView(context)
            bidView.setPadding(DensityUtil.dp2px(14), 0, DensityUtil.dp2px(14), 0)
            bidView.setLeft(true)
            bidView.layoutParams = itemParams
            container_bid.addView(bidView)
        }
        for (i in 0 until count) {
            val askView = AskView(context)
            askView.setPadding(DensityUtil.dp2px(14), 0, DensityUtil.dp2px(14), 0)
            askView.setLeft(false)
            askView.layoutParams = itemParams
            container_ask.addView(askView)
        }
    }

    // Does nothing when setDigits has not produced any entries. The arrow on the anchor points up
    // while the popup is open and goes back down in the dismiss listener.
    private fun showDigitsMenu(anchor: TextView) {
        if (digitsMenu.isEmpty()) {
            return
        }
        val view: View = LayoutInflater.from(context).inflate(R.layout.pop_price_menu, null)
        val adapter = BaseBindingAdapter<Digit, ItemDropDigitsBinding>(
            context,
            digitsMenu, R.layout.item_drop_digits
        )
        view.recycler_view.adapter = adapter
        adapter.setItemPresenter(this)
        view.recycler_view.minimumWidth = anchor.width
        // 创建并显示popWindow
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(context).setView(view)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .enableOutsideTouchableDissmiss(true) //是否点击外部消失
            .setOnDissmissListener { anchor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0) }
            .create()
            .showAsDropDown(anchor)
        anchor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0)
    }

    // Moves the checked flag from the old entry to the clicked one, then sends the new precision
    // to the worker.
    override fun onItemClick(data: Digit) {
        priceDigit.isChecked = false
        data.isChecked = true
        priceDigit = data
        setPriceDigits()
        mCustomPopWindow!!.dissmiss()
        cb_digits.text = priceDigit.desc
    }

    // Rows animate only when they are both visible and isPerformAnimation is set; becoming visible
    // forces a repaint at once.
    fun setVisibleToUser(visibleToUser: Boolean) {
        isVisibleToUser = visibleToUser
        for (i in 0 until count) {
            (container_bid.getChildAt(i) as BidAskBaseViewCustom).setPerformAnimation(isVisibleToUser && isPerformAnimation)
            (container_ask.getChildAt(i) as BidAskBaseViewCustom).setPerformAnimation(isVisibleToUser && isPerformAnimation)
        }
        if (isVisibleToUser) {
            setData(true)
        }
    }

    // Rows past the end of a list get null and show as empty.
    private fun notifyDataChange() {
        if (!isVisibleToUser) return
        mDataListener?.onDataChange(mListBid, mListAsk)
        for (i in 0 until count) {
            val item1 = if (i < mListAsk.size) mListAsk[i] else null
            (container_ask.getChildAt(i) as BidAskBaseViewCustom).setData(item1)
            val item0 = if (i < mListBid.size) mListBid[i] else null
            (container_bid.getChildAt(i) as BidAskBaseViewCustom).setData(item0)
        }
        var bidSum = 0.0
        var askSum = 0.0
        for (item in mListBid) {
            bidSum += item?.vol ?: 0.0
            askSum += item?.vol ?: 0.0
        }
        for (item in mListAsk) {
            askSum += item?.vol ?: 0.0
        }
        // Both sums are rounded to the quantity precision before the ratio. For example, bids 30
        // and asks 70 give askSum 100, so the bar shows 30 and the labels show 30% and 70%.
        askSum = DoubleUtil.format2Double(askSum, qtyDigit).toDouble()
        bidSum = DoubleUtil.format2Double(bidSum, qtyDigit).toDouble()
        bid_ask_bar.progressDrawable =
            ThemePref.getInstance().getIncreaseFillDrawable(R.drawable.progress_bid_ask, R.drawable.progress_bid_ask_2)
        // With no volume on either side, the bar sits at the midpoint and both labels show dashes.
        if (askSum != 0.0) {
            // askSum holds the total volume of both sides here
            val percent = bidSum / askSum * 100
            bid_ask_bar.progress = percent.toInt()
            bid_ask_bar.max = 100
            val bid = DoubleUtil.format2Decimal(percent, 2)
            tv_bid_percent.text = String.format("%s%%", bid)
            val ask = DoubleUtil.format2Decimal(100 - DoubleUtil.parseDouble(bid), 2)
            tv_ask_percent.text = String.format("%s%%", ask)
        } else {
            bid_ask_bar.progress = 50
            bid_ask_bar.max = 100
            tv_bid_percent.text = "--"
            tv_ask_percent.text = "--"
        }
        lastTime = (System.currentTimeMillis())
    }


    // Applies only to the rows that exist now.
    fun setListener(listener: OrderBookItemClickListener) {
        for (i in 0 until container_ask.childCount) {
            (container_ask.getChildAt(i) as BidAskBaseViewCustom).setListener(listener)
        }
        for (i in 0 until container_bid.childCount) {
            (container_bid.getChildAt(i) as BidAskBaseViewCustom).setListener(listener)
        }
    }

    // Clears the worker and both lists, then forces a repaint, so the rows empty out and the
    // percentages show dashes.
    fun resetData() {
        worker.reset()
        mListAsk.clear()
        mListBid.clear()
        setData(true)
    }

    @Synchronized
    fun parseData(symbol: String, newData: String?) {
        this.symbol = symbol
        worker.parseData(symbol, newData)
    }

    /**
     * 根据force刷新 limit才相应
     *
     * @param force 为true，可以强制出发发送
     */
    fun setData(force: Boolean) {
        // Within 60 ms of the last repaint, any pending refresh is replaced by one delayed 60 ms,
        // so a burst of calls gives a single repaint at its end.
        val current = System.currentTimeMillis()
        if (force || current - lastTime >= 60) {
            val message: Message = mTimeHandler.obtainMessage(refresh)
            message.sendToTarget()
        } else {
            mTimeHandler.removeMessages(refresh)
            mTimeHandler.sendEmptyMessageDelayed(refresh, 60)
        }
    }

    // Looks up the menu entry equal to a new Digit with the current value and uses that instance
    // if one is found, then sends the precision to the worker.
    fun setPriceDigits() {
        val choose = Digit(priceDigit.value)
        val i = digitsMenu.indexOf(choose)
        if (i >= 0) {
            priceDigit = digitsMenu[i]
        }
        worker.setDigits(priceDigit.value, qtyDigit, 0)
        worker.setPriceDigit(priceDigit)
    }

    fun setDigitLayoutVisible(visible: Boolean) {
        layout_digit.visibility = if (visible) VISIBLE else GONE
    }


    // 0.0 stands for an empty side; the handler's crossed-book check also treats 0.0 as missing.
    val firstBidPrice: Double
        get() {
            return if (firstBid == null) 0.0 else firstBid!!.price
        }
    val firstAskPrice: Double
        get() {
            return if (firstAsk == null) 0.0 else firstAsk!!.price
        }

    val firstBid: BAItem?
        get() = if (mListBid.isEmpty()) null else mListBid[0]
    val firstAsk: BAItem?
        get() = if (mListAsk.isEmpty()) null else mListAsk[0]

    val firstData: Array<BAItem?>
        get() = arrayOf(firstBid, firstAsk)

    interface OnDataInvalidateListener {
        fun onDataInvalidate()
    }

    interface DataListener {
        fun onDataChange(mListBid: ArrayList<BAItem?>, mListAsk: ArrayList<BAItem?>)
    }

    private fun processCache() {
    }

    companion object {
        /**
         * Message "what" used for every repaint request, both immediate and delayed.
         */
        private const val refresh = 1001
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.order_book_new, this, true)
        // Lets this ViewGroup run its own drawing, which is skipped by default.
        setWillNotDraw(false)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.OrderBookViewK)
            // Index 1 of the OrderBookViewK styleable holds the row count and index 0 holds the
            // row height in dp, with defaults of 20 and 26.
            count = a.getInt(1, 20)
            itemHeightDp = a.getInt(0, 26)
            a.recycle()
        }
        cb_digits.setOnClickListener {
            showDigitsMenu(it as TextView)
        }
        itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(itemHeightDp.toFloat()).toInt())
        initBidAsk()
        // Hands this view's handler to the worker so that its results come back to the callback
        // above.
        worker.mTimeHandler = mTimeHandler
        isInit = true
    }

}
