/*
 * Renders an order book as two stacked containers of price rows, one for asks and one for bids,
 * with labels for the last trade, mark and currency prices. Book data strings go to
 * OrderBookWorker through parseData, and the worker is given mTimeHandler. Messages on that
 * handler that carry "ask" or "bid" lists replace mListAsk and mListBid, and notifyDataChange
 * copies the lists into the rows when the view is visible. onSizeChanged sets the row height, and
 * setListMode animates the container heights to show both sides, only asks or only bids. Precision
 * comes from setDigits or the digits popup and is passed to the worker, and the mode popup
 * switches the layout mode.
 */
package com.melverex.exchange.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.entity.BAItem
import com.melverex.exchange.entity.Digit
import com.melverex.exchange.entity.Mode
import com.melverex.exchange.interfaces.DigitItemClickListener
import com.melverex.exchange.interfaces.ModeItemClickListener
import com.melverex.exchange.interfaces.OrderBookItemClickListener
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.OrderBookWorker
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.ThemePref
import com.example.zhouwei.library.CustomPopWindow
import com.evleza.klinelib.util.DoubleUtil
import com.melverex.exchange.databinding.ItemDropDigitsBinding
import com.melverex.exchange.databinding.ItemDropModeBinding
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

/**
 * Implements both popup item callbacks, so the digits and mode menus can use this view as their
 * item presenter and route clicks to the two onItemClick overloads.
 */
class OrderBookViewSingleColumn : LinearLayout,
    DigitItemClickListener, ModeItemClickListener {
    private val digitsMenu = ArrayList<Digit>()
    private val modeMenu = ArrayList<Mode>()
    /**
     * Selected precision option. After setDigits it is the same object as one entry in digitsMenu,
     * so toggling its isChecked flag changes what the menu shows.
     */
    private var priceDigit = Digit(8) //系统小数位
    private var marketPriceDigit: Int = 8 //最新成交价
    private var markPriceDigit: Int = 2 //标记价格
    var isInMaintain = false

    /**
     * Quantity precision, only passed on to the worker.
     */
    private var qtyDigit: Int = 8 //币对占位

    var mode: Mode? = null
    /**
     * Rows shown per side in default mode. Each container builds count * 2 rows (countAsk and
     * countBid), so one side can fill the whole area in the one-side modes.
     */
    var count: Int = 20
    private var countAsk: Int = 20
    private var countBid: Int = 20
    private var itemListener: OrderBookItemClickListener? = null
    /**
     * Time of the last render or forced refresh; setData throttles against it.
     */
    private var lastTime: Long = 0
    /**
     * Replaced as a whole by mTimeHandler. Index 0 is what firstAsk reads and what the
     * crossed-price check uses.
     */
    private var mListAsk: ArrayList<BAItem> = ArrayList<BAItem>()
    private var mListBid: ArrayList<BAItem> = ArrayList<BAItem>()

    /**
     * A message whose data bundle holds "ask" or "bid" replaces that list reference, and an empty
     * refresh message from setData just redraws the current lists. In maintenance the lists are
     * still swapped, but rendering and the crossed-price check are skipped.
     */
    private val mTimeHandler = Handler { msg: Message ->
        if (msg.data.containsKey("ask"))
            mListAsk = msg.data.get("ask") as ArrayList<BAItem>
        if (msg.data.containsKey("bid"))
            mListBid = msg.data.get("bid") as ArrayList<BAItem>
        if (isInMaintain) return@Handler false
        notifyDataChange(false)

        // When both top prices are nonzero and the top ask is at or below the top bid, the
        // listener is told. Example: ask 100.5 and bid 100.5 fire it, while an ask of 0.0 counts
        // as no price and skips the check.
        firstAsk?.let { ask ->
            val firstBid = firstBid
            if (ask.price != 0.0 && firstBid != null && firstBid.price != 0.0 && ask.price <= firstBid.price) {
                invalidateListener?.onDataInvalidate()
            }
        }
        return@Handler false
    }

    private var symbol: String? = null
    /**
     * Gate for notifyDataChange. While false, incoming lists are stored but the rows are left
     * unchanged.
     */
    private var isVisibleToUser = false
    var isPerformAnimation = true

    private var contailerBid: LinearLayout
    private var contailerAsk: LinearLayout
    /**
     * Height in pixels of every row, 0 until the first size change or changeItemCount on a
     * laid-out view.
     */
    private var itemHeight: Int = 0
    /**
     * Shared LayoutParams given to any row that has none, so all such rows hold this one object.
     */
    private var itemParams: LayoutParams

    /**
     * Receives parseData input and the count, mode and precision settings; the constructor hands
     * it mTimeHandler.
     */
    private val worker = OrderBookWorker()
    private var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Inflated once by showModeMenu and reused by every mode popup, which lets setListMode refresh
     * its adapter.
     */
    private var modeView: View? = null
    private var mModePopWindow: CustomPopWindow? = null

    /**
     * itemHeight is still 0 here, so the rows that initView builds start at zero height until
     * onSizeChanged applies the real value.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.order_book_single, this, true)
        contailerBid = findViewById(R.id.container_bid)
        contailerAsk = findViewById(R.id.container_ask)
        setWillNotDraw(false)
        orientation = VERTICAL
        attrs?.let {
            val typedArray =
                context!!.obtainStyledAttributes(attrs, R.styleable.OrderBookViewK)
            // The attribute at index 1 of OrderBookViewK sets count, with 20 as the default.
            count = typedArray.getInt(1, 20)
            typedArray.recycle()
        }
        itemParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
        // Checking the box opens the digits menu, and dismissing that menu unchecks the box again.
        findViewById<AppCompatCheckBox>(R.id.cb_digits).setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onDigitsChecked(
                buttonView,
                isChecked
            )
        }
        findViewById<ImageView>(R.id.cb_mode).setOnClickListener { view: View ->
            onModeClicked(view)
        }
        initView()

        // From here on the worker posts to this view's handler.
        worker.mTimeHandler = mTimeHandler
        moneySymbol = ""
        isInit = true
        interpolatorAD = DecelerateInterpolator()
    }

    override fun onDetachedFromWindow() {
        worker.shutdownNow()
        super.onDetachedFromWindow()
    }

    /**
     * Only the checked state opens the menu and sends a page-click event; the mark-price label's
     * visibility chooses which page and button resource ids are reported. The click is tracked in
     * both states.
     */
    private fun onDigitsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            showDigitsMenu(buttonView)
            if (findViewById<DashUnderlineTextView>(R.id.tv_mark_price).visibility == VISIBLE) {
                SensorsDataManager.pageClick(
                    R.string.button_page_name_contract_trading,
                    R.string.button_area_order_submit,
                    0,
                    R.string.button_name_switch_contract_digits
                )
            } else {
                SensorsDataManager.pageClick(
                    R.string.button_page_name_coins_trade,
                    R.string.button_area_order_submit,
                    0,
                    R.string.button_name_coin_digit_switch
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    private fun onModeClicked(view: View) {
        showModeMenu(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Rebuilds both containers with count * 2 rows, creates the mode menu once, reapplies the
     * current mode and redraws rows only if visible. It does nothing in the layout editor.
     */
    fun initView() {
        if (this.isInEditMode) return
        countAsk = count * 2
        countBid = count * 2
        setupModeMenu()
        initBidAskViews()
        setListMode(mode)
        worker.count = count
        notifyDataChange(false)
    }

    fun changeItemCount(count: Int) {
        if (this.count == count) return
        this.count = count
        // Row height is recomputed for the new count from the current height, once laid out.
        if (height > 0) calculateItemHeight(height)
        requestLayout()
        postInvalidate()
        // Rebuilds rows for the new count.
        initView()
        // Runs after initView so it indexes the rebuilt rows. Before the rebuild the containers
        // still hold the old row count, and getChildAt could return null.
        updateItemParams()
    }

    /**
     * Builds up to three precision options counting down from priceDigit and selects the first.
     * Example: 4 gives 4, 3, 2 with 4 checked, and 1 gives 1, 0. A negative value leaves the menu
     * empty and keeps the old selection.
     */
    fun setDigits(priceDigit: Int, qtyDigit: Int, markPriceDigit: Int) {
        this.qtyDigit = qtyDigit
        this.markPriceDigit = markPriceDigit
        marketPriceDigit = priceDigit
        digitsMenu.clear()
        var i = priceDigit
        while (i >= 0 && digitsMenu.size < 3) {
            val digit = Digit(i--)
            digit.desc = DigitsUtils.getInstance().getPriceScale(digit.value)
            if (digit.value == priceDigit) {
                this.priceDigit = digit
                digit.isChecked = true
            }
            digitsMenu.add(digit)
        }
        worker.setPriceDigit(this.priceDigit)
        worker.setDigits(priceDigit, qtyDigit, markPriceDigit)
        findViewById<AppCompatCheckBox>(R.id.cb_digits).text = this.priceDigit.desc
        moneySymbol =
            AppMk.getInstance().moneySymbol
    }

    /**
     * Unlike changeItemCount, this clears existing data through initBidAsk and neither recomputes
     * itemHeight nor reapplies the mode, so new rows use the last computed height.
     */
    fun setItemCount(count: Int) {
        this.count = count
        countAsk = count * 2
        countBid = count * 2
        worker.count = count
        initBidAsk()
    }

    /**
     * Each size change recomputes the row height, applies it to the existing rows, then animates
     * the containers to the current mode's target heights.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (this.isInEditMode) return
        calculateItemHeight(h)
        updateItemParams()
        setListMode(mode)
    }

    private fun calculateItemHeight(containerHeight: Int) {
        // Reserves 100dp for the rest of the layout and shares the remainder among count * 2 rows,
        // which is how many rows are visible in every mode. Example: height 1400 px, 100dp = 300
        // px at density 3, count 20 gives (1400 - 300) / 40 = 27.5, truncated to 27.
        val averageHeight = ((containerHeight - DensityUtil.dip2px(100)) / (count * 2)).toInt()
        itemHeight = averageHeight
    }

    /**
     * Creates the modes with values 0 (checked), 1 and 2, matching the cases in setListMode. Later
     * calls keep the list and the chosen mode, so initView can run again without resetting the
     * choice.
     */
    private fun setupModeMenu() {
        if (modeMenu.isEmpty()) {
            modeMenu.clear()
            var mode = Mode(0, context.getString(R.string.default_string), true)
            modeMenu.add(mode)
            mode = Mode(1, context.getString(R.string.sell_orders))
            modeMenu.add(mode)
            mode = Mode(2, context.getString(R.string.buy_orders))
            modeMenu.add(mode)
            this.mode = modeMenu[0]
        }
    }

    /**
     * When rows already exist, the lists and price labels are cleared first, so old data is not
     * redrawn into the new rows.
     */
    @Synchronized
    private fun initBidAsk() {
        if (contailerBid.childCount > 0 || contailerAsk.childCount > 0) {
            resetData()
        }
        initBidAskViews()
    }

    /**
     * Replaces every row with new BidView and AskView rows at the current itemHeight and right
     * padding, then reattaches itemListener because the new rows have no listener.
     */
    @Synchronized
    private fun initBidAskViews() {
        if (isInEditMode) return
        contailerBid.removeAllViews()
        contailerAsk.removeAllViews()
        var i1 = 0
        while (i1 < countBid) {
            val v = BidView(context)
            // Rows without params get the shared itemParams, so the height set on the next line is
            // written to that shared object.
            if (null == v.layoutParams) v.layoutParams = itemParams
            v.layoutParams.height = itemHeight
            v.setLeft(true)
            v.setSingleColumn(true)
            v.setPadding(0, 0, viewPaddingRight, 0)
            contailerBid.addView(v, i1)
            i1++
        }
        var i2 = 0
        while (i2 < countAsk) {
            val v = AskView(context)
            if (null == v.layoutParams) v.layoutParams = itemParams
            v.layoutParams.height = itemHeight
            v.setLeft(true)
            v.setSingleColumn(true)
            v.setPadding(0, 0, viewPaddingRight, 0)
            contailerAsk.addView(v, i2)
            i2++
        }
        setListener(itemListener)
    }

    /**
     * Uses countAsk for both containers, so it relies on countAsk equal to countBid and on both
     * containers already holding that many rows.
     */
    private fun updateItemParams() {
        for (i in 0 until countAsk) {
            contailerAsk.getChildAt(i).layoutParams.height = itemHeight
            contailerBid.getChildAt(i).layoutParams.height = itemHeight
        }
    }

    /**
     * A new content view, adapter and popup are built on each open, and item clicks return to
     * onItemClick(Digit) through the item presenter. The list is at least as wide as the checkbox.
     */
    private fun showDigitsMenu(view: View) {
        if (digitsMenu.isEmpty()) return
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_price_menu, null)
        val adapter = BaseBindingAdapter<Digit, ItemDropDigitsBinding>(
            context, digitsMenu, R.layout.item_drop_digits
        )
        contentView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setItemPresenter(this)
        contentView.findViewById<RecyclerView>(R.id.recycler_view).minimumWidth = view.width
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .size(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            .enableBackgroundDark(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.Widget_AppCompat_Light_ListPopupWindow)
            .setOnDissmissListener { onDigitsMenuDismissed() }
            .create()
            .showAsDropDown(view, 0, 0, 1)
    }

    private fun onDigitsMenuDismissed() {
        // Unchecking fires onDigitsChecked with false, which only tracks the click.
        findViewById<AppCompatCheckBox>(R.id.cb_digits).isChecked = false
    }

    /**
     * Reuses modeView and its adapter but builds a new popup each time. The popup is kept so
     * setListMode can dismiss it after a choice.
     */
    private fun showModeMenu(view: View) {
        if (modeMenu.isEmpty()) return
        if (null == modeView) {
            modeView = LayoutInflater.from(context).inflate(
                R.layout.pop_price_menu, null
            )
            val adapter =
                BaseBindingAdapter<Mode, ItemDropModeBinding>(
                    context, modeMenu, R.layout.item_drop_mode
                )
            modeView?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
            adapter.setItemPresenter(this)
        }
        mModePopWindow = CustomPopWindow.PopupWindowBuilder(
            context
        )
            .setView(modeView)
            .size(DensityUtil.dip2px(108).toInt(), LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(true)

            .enableOutsideTouchableDissmiss(true)
            .setOutsideTouchable(true)
            .setAnimationStyle(R.style.Widget_AppCompat_Light_ListPopupWindow)
            .create()
        mModePopWindow!!.showAsDropDown(view, 0, 0, 5)
    }

    /**
     * 小数位菜单选中回调
     *
     * @param data
     */
    override fun onItemClick(data: Digit) {
        // Moves the check mark from the old option to the new one before replacing priceDigit, so
        // the menu shows one checked item. Assumes the popup was created by showDigitsMenu.
        priceDigit.isChecked = false
        data.isChecked = true
        priceDigit = data
        setPriceDigits()
        mCustomPopWindow!!.dissmiss()
        findViewById<AppCompatCheckBox>(R.id.cb_digits).text = priceDigit.desc
    }

    /**
     * Row animation is on only when the view is visible and isPerformAnimation is true. Becoming
     * visible forces an immediate refresh, which draws lists that arrived while hidden.
     */
    fun setVisibleToUser(visibleToUser: Boolean) {
        isVisibleToUser = visibleToUser
        for (i in 0 until count * 2) {
            val v = contailerBid.getChildAt(i) as BidAskBaseViewCustom
            v.setPerformAnimation(isVisibleToUser && isPerformAnimation)
        }
        for (i in 0 until count * 2) {
            val v = contailerAsk.getChildAt(i) as BidAskBaseViewCustom
            v.setPerformAnimation(isVisibleToUser && isPerformAnimation)
        }
        if (isVisibleToUser) {
            setData(true)
        }
    }

    /**
     * Ask list index i goes to ask row childCount - i - 1, while bid index i goes to bid row i.
     * Example with 40 rows: ask[0] goes to row 39, ask[1] to row 38 and bid[0] to row 0. Rows past
     * the end of a list get null. isForce draws even while hidden.
     */
    @Synchronized
    fun notifyDataChange(isForce: Boolean) {
        if (!isVisibleToUser && !isForce) {
            return
        }
        var i = 0
        val len = contailerAsk.childCount
        while (i < len) {
            val baItem: BAItem? =
                if (i < mListAsk.size) mListAsk[i] else null
            val v = contailerAsk.getChildAt(contailerAsk.childCount - i - 1) as BidAskBaseViewCustom
            v.setData(baItem)
            i++
        }
        i = 0
        val len2 = contailerBid.childCount
        while (i < len2) {
            val baItem: BAItem? =
                if (i < mListBid.size) mListBid[i] else null
            val v = contailerBid.getChildAt(i) as BidAskBaseViewCustom
            v.setData(baItem)
            i++
        }
        // Stamps the render time that setData's 60 ms throttle compares against.
        lastTime = System.currentTimeMillis()
    }

    /**
     * Stored so that rows rebuilt later by initBidAskViews get the same listener.
     */
    fun setListener(listener: OrderBookItemClickListener?) {
        itemListener = listener
        for (i in 0 until countBid) {
            val v = contailerBid.getChildAt(i) as BidAskBaseViewCustom
            v.setListener(listener)
        }
        for (i in 0 until countAsk) {
            val v = contailerAsk.getChildAt(i) as BidAskBaseViewCustom
            v.setListener(listener)
        }
    }

    override fun dispatchWindowFocusChanged(hasFocus: Boolean) {
        super.dispatchWindowFocusChanged(hasFocus)
        // Any focus change drops a pending delayed refresh; the next setData call posts a new one.
        mTimeHandler.removeMessages(refresh)
    }

    /**
     * Empties both lists and the worker, then forces a redraw so every row gets null, and resets
     * the price labels.
     */
    fun resetData() {
        lastTime = System.currentTimeMillis()
        mListAsk.clear()
        mListBid.clear()
        worker.reset()
        notifyDataChange(true)
        // Shows 0 in color -1, which as an ARGB int is opaque white; in maintenance it shows --
        // instead.
        updatePrice(0.0, -1)
        findViewById<DashUnderlineTextView>(R.id.tv_mark_price).text = "--"
        updateCurrencyPrice(0.0)
    }

    fun setOnMarkPriceClickListener(listener: OnClickListener?) {
        findViewById<DashUnderlineTextView>(R.id.tv_mark_price).setOnClickListener(listener)
    }

    fun setOnClosePriceClickListener(listener: OnClickListener?) {
        findViewById<TextView>(R.id.tv_market_price).setOnClickListener(listener)
    }

    /**
     * Synchronized on this view, like notifyDataChange and the row-building methods, so it does
     * not run alongside them from another thread.
     */
    @Synchronized
    fun parseData(symbol: String, newData: String?) {
        this.symbol = symbol
        worker.parseData(symbol, newData)
    }

    /**
     * Called from mTimeHandler when the top ask is at or below the top bid.
     */
    var invalidateListener: OnDataInvalidateListener? = null

    interface OnDataInvalidateListener {
        fun onDataInvalidate()
    }

    /**
     * Forced calls post a refresh at once. Otherwise a call within 60 ms of lastTime replaces any
     * pending refresh with one delayed 60 ms, and a later call posts at once. Example: a render at
     * t=0 and calls at t=20 and t=40 leave one refresh due at t=100.
     */
    fun setData(force: Boolean) {
        if (force) {
            mTimeHandler.obtainMessage(refresh).sendToTarget()
            lastTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastTime < 60) {
                mTimeHandler.removeMessages(refresh)
                mTimeHandler.sendEmptyMessageDelayed(refresh, 60)
            } else {
                mTimeHandler.obtainMessage(refresh).sendToTarget()
            }
        }
    }

    var viewPaddingRight: Int = 0
        set(viewPaddingRight) {
            findViewById<LinearLayout>(R.id.layout_bottom).setPadding(0, 0, viewPaddingRight, 0)
            // Stored before initBidAskViews because that method reads it for each row's padding.
            // The rebuilt rows stay empty until the next render.
            field = viewPaddingRight
            initBidAskViews()
        }

    private fun setPriceDigits() {
        // Only the price precision changes here; quantity and mark precision keep their values
        // from setDigits.
        worker.setDigits(priceDigit.value, qtyDigit, markPriceDigit)
        worker.setPriceDigit(priceDigit)
    }


    val firstBid: BAItem?
        get() = if (mListBid.isEmpty()) null else mListBid[0]
    val firstAsk: BAItem?
        get() = if (mListAsk.isEmpty()) null else mListAsk[0]

    /**
     * Bid comes first, then ask, and either is null when its list is empty.
     */
    val firstData: Array<BAItem?>
        get() = arrayOf(firstBid, firstAsk)

    /**
     * 最新成交价
     *
     * @param price
     */
    fun updatePrice(price: Double, color: Int) {
        // In maintenance this shows -- and keeps the previous color. Otherwise the price is
        // formatted to marketPriceDigit decimals and the given color is applied.
        if (isInMaintain) {
            findViewById<TextView>(R.id.tv_market_price).text = "--"
        } else {
            findViewById<TextView>(R.id.tv_market_price).text =
                StringUtil.formatUnit(DoubleUtil.format2DecimalDown(price, marketPriceDigit))
            findViewById<TextView>(R.id.tv_market_price).setTextColor(color)
        }
    }

    /**
     * 币种价格
     *
     * @param price
     */
    fun updateCurrencyPrice(price: Double) {
        if (isInMaintain) {
            findViewById<TextView>(R.id.tv_currency_value).text = "--"
        } else {
            // Uses a fixed 2 decimals with thousands grouping, prefixed by the price_tips text and
            // moneySymbol.
            findViewById<TextView>(R.id.tv_currency_value).text = "${context.getText(R.string.price_tips)} $moneySymbol ${StringUtil.formatThousandUnit(DoubleUtil.format2DecimalDown(price,2))}"
        }
    }

    /**
     * 标记价格
     *
     * @param markPrice
     */
    fun updateMarkPrice(markPrice: String) {
        if (isInMaintain) {
            findViewById<DashUnderlineTextView>(R.id.tv_mark_price).text = "--"
        } else {
            // The string is parsed by DoubleUtil.parseDouble, then formatted to markPriceDigit
            // decimals.
            findViewById<DashUnderlineTextView>(R.id.tv_mark_price).text = StringUtil.formatUnit(DoubleUtil.format2DecimalDown(
                DoubleUtil.parseDouble(markPrice),
                markPriceDigit
            )
            )
        }
    }

    fun setMarkPriceVisible(visible: Boolean) {
        findViewById<DashUnderlineTextView>(R.id.tv_mark_price).visibility =
            if (visible) VISIBLE else GONE
    }

    fun setCurrencyVisible(visible: Boolean) {
        findViewById<TextView>(R.id.tv_currency_value).visibility =
            if (visible) VISIBLE else GONE
    }

    /**
     * 排序模式选中回调
     *
     * @param data
     */
    override fun onItemClick(data: Mode) {
        // Choosing the current mode returns early, so no animation runs and the popup is not
        // dismissed.
        if (data == this.mode) {
            return
        }
        setListMode(data)
    }

    // 主题颜色变化刷新
    fun refreshWhenThemeColorChanged() {
        // Reapplying the mode picks the icon for the current ThemePref color scheme and reruns the
        // height animation.
        setListMode(mode)
    }

    private var interpolatorAD: DecelerateInterpolator
    var moneySymbol: String
    private var isInit = false
    /**
     * Animates both container heights over 200 ms from their current layoutParams heights. Mode 1
     * shows all countAsk ask rows and collapses bids, mode 2 collapses asks and shows all countBid
     * bid rows, and mode 0 shows count rows of each. A null mode means the first menu entry.
     */
    private fun setListMode(mode: Mode?) {
        var mode = mode
        mode = mode ?: modeMenu[0]
        when (mode.value) {
            1 -> {
                val height = countAsk * itemHeight
                val animationAsk = ValueAnimator.ofInt(
                    contailerAsk.layoutParams.height, height
                )
                animationAsk.duration = 200
                animationAsk.interpolator = interpolatorAD
                animationAsk.addUpdateListener { animator: ValueAnimator ->
                    onAskAnimationUpdate(
                        height,
                        animator
                    )
                }
                animationAsk.start()

                val animationBid = ValueAnimator.ofInt(
                    contailerBid.layoutParams.height, 0
                )
                animationBid.duration = 200
                animationBid.interpolator = interpolatorAD
                animationBid.addUpdateListener { animator: ValueAnimator ->
                    onBidAnimationUpdate(
                        animator
                    )
                }
                animationBid.start()
                // In ask-only mode the icon is red unless the scheme is increase-red, where it is
                // green; bid-only mode makes the opposite choice.
                findViewById<ImageView>(R.id.cb_mode).setImageResource(
                    if (!isIncreaseRed()) R.drawable.icon_order_book_red else R.drawable.icon_order_book_green
                )
            }
            2 -> {
                run {
                    val height = countBid * itemHeight
                    val mAnimatorAsk = ValueAnimator.ofInt(
                        contailerAsk.layoutParams.height, 0
                    )
                    mAnimatorAsk.duration = 200
                    mAnimatorAsk.interpolator = interpolatorAD
                    mAnimatorAsk.addUpdateListener { animator: ValueAnimator ->
                        onAskAnimationUpdateMode2(
                            height,
                            animator
                        )
                    }
                    mAnimatorAsk.start()
                    val mAnimatorBid = ValueAnimator.ofInt(
                        contailerBid.layoutParams.height, height
                    )
                    mAnimatorBid.duration = 200
                    mAnimatorBid.interpolator = interpolatorAD
                    mAnimatorBid.addUpdateListener { animator: ValueAnimator ->
                        onBidAnimationUpdateMode2(
                            animator
                        )
                    }
                    mAnimatorBid.start()
                    findViewById<ImageView>(R.id.cb_mode).setImageResource(
                        if (isIncreaseRed()) R.drawable.icon_order_book_red else R.drawable.icon_order_book_green
                    )
                }
            }
            0 -> {
                run {
                    val height = count * itemHeight
                    val mAnimatorAsk = ValueAnimator.ofInt(
                        contailerAsk.layoutParams.height, height
                    )
                    mAnimatorAsk.duration = 200
                    mAnimatorAsk.interpolator = interpolatorAD
                    mAnimatorAsk.addUpdateListener { animator: ValueAnimator ->
                        onAskAnimationUpdateCentered(
                            height,
                            animator
                        )
                    }
                    mAnimatorAsk.start()
                    val mAnimatorBid = ValueAnimator.ofInt(
                        contailerBid.layoutParams.height, height
                    )
                    mAnimatorBid.duration = 200
                    mAnimatorBid.interpolator = interpolatorAD
                    mAnimatorBid.addUpdateListener { animator: ValueAnimator ->
                        onBidAnimationUpdateCentered(
                            animator
                        )
                    }
                    mAnimatorBid.start()
                    findViewById<ImageView>(R.id.cb_mode).setImageResource(
                        if (isIncreaseRed()) R.drawable.icon_order_book_mode_green_up else R.drawable.icon_order_book_mode_red_up
                    )
                }
            }
        }
        // Clears every menu check, then checks the chosen mode, tells the worker, refreshes the
        // mode list and closes its popup.
        for (item in modeMenu) {
            item.isChecked = false
        }
        mode.isChecked = true
        this.mode = mode
        worker.mode = mode
        modeView?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
        mModePopWindow?.dissmiss()
    }

    /**
     * 默认模式卖单动画
     *
     * @param height
     * @param animator
     */
    private fun onAskAnimationUpdateCentered(height: Int, animator: ValueAnimator) {
        val layoutParams = contailerAsk.layoutParams
        layoutParams.height = animator.animatedValue as Int
        // The offset is height - |height - current|, which reaches height at the end whichever way
        // the container moves, so the last count ask rows, where ask index 0 is drawn, end in
        // view. Example: with height 600, growing from 0 or shrinking from 1200 both give offset 0
        // at the start and 600 at the end.
        contailerAsk.scrollTo(0, height - Math.abs(height - layoutParams.height))
        contailerAsk.layoutParams = layoutParams
    }

    /**
     * The bid container is never scrolled, so its first rows, where bid index 0 is drawn, are the
     * ones that stay visible.
     */
    private fun onBidAnimationUpdateCentered(animator: ValueAnimator) {
        val layoutParams = contailerBid.layoutParams
        layoutParams.height = animator.animatedValue as Int
        contailerBid.layoutParams = layoutParams
    }

    /**
     * 卖单模式卖单动画
     *
     * @param height
     * @param animator
     */
    private fun onAskAnimationUpdate(height: Int, animator: ValueAnimator) {
        val layoutParams = contailerAsk.layoutParams
        layoutParams.height = animator.animatedValue as Int
        // The offset is the target height minus the current one, keeping the last ask rows in view
        // while the container grows; at the end it is 0 and every ask row shows. Example: target
        // 1200 and current 600 give offset 600.
        contailerAsk.scrollTo(0, height - layoutParams.height)
        contailerAsk.layoutParams = layoutParams
    }

    private fun onBidAnimationUpdate(animator: ValueAnimator) {
        val layoutParams = contailerBid.layoutParams
        layoutParams.height = animator.animatedValue as Int
        contailerBid.layoutParams = layoutParams
    }

    /**
     * 买单模式卖单动画
     *
     * @param height
     * @param animator
     */
    private fun onAskAnimationUpdateMode2(height: Int, animator: ValueAnimator) {
        val layoutParams = contailerAsk.layoutParams
        layoutParams.height = animator.animatedValue as Int
        // As the container shrinks toward 0 the offset grows toward height, so the last ask rows
        // stay in view until the container collapses.
        contailerAsk.scrollTo(0, height - layoutParams.height)
        contailerAsk.layoutParams = layoutParams
    }

    private fun onBidAnimationUpdateMode2(animator: ValueAnimator) {
        val layoutParams = contailerBid.layoutParams
        layoutParams.height = animator.animatedValue as Int
        contailerBid.layoutParams = layoutParams
    }

    // 是否为涨红跌绿模式
    private fun isIncreaseRed(): Boolean =
        ThemePref.getInstance().increaseAndDecreaseColorMode == ThemePref.Mode.MODE_INCREASE_RED_DECREASE_GREEN

    private fun processCache() {}

    companion object {
        /**
         * Message code for the refresh messages that setData posts and that a focus change
         * removes.
         */
        private const val refresh = 1001
    }
}
