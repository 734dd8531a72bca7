/*
 * Runs an order-entry panel for spot and margin trading, with trigger price, price, quantity and
 * total inputs plus a percentage slider tied to the maximum tradable amount. Text watchers on each
 * field write shared state (price, quantityStr, quantity, triggerPrice, lastOptionInput),
 * recompute the total or the quantity, and report through SpotPanelListener. Callers push
 * balances, margin limits, best bid/ask and market price in, and each of these recomputes max,
 * which moves the slider and the max tip. The mBlockCompletion flag is raised around programmatic
 * writes so watchers and the slider listener do not feed back into each other. setSetBaseQuote
 * loads the pair's precision and limits, and in margin modes order limits are fetched with
 * coroutines and re-requested through ApiDelayUtils.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.AutoSizeTextView
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.DecimalLimitLengthFilter
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.trade.entity.MarginCheckLimitEntity
import com.melverex.exchange.ui.slider.Slider
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AddFundsHelp
import com.melverex.exchange.utils.ApiDelayUtils
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BidAskPriceDelayUtils
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.SpotOrderCalculator
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.evleza.klinelib.util.DoubleUtil
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.setNeedDefaultErrorTextWatcher
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor inflates the panel layout and wires every listener in init, so all child
 * views exist once construction returns.
 */
class SpotTradePanelView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin default arguments produce no two-argument JVM constructor without JvmOverloads, and
     * XML inflation calls the (Context, AttributeSet) form, so this constructor supplies it.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Created on the first non-manual refreshOrderCheckLimit call and reused after that; it stays
     * null until then, so the safe calls on it do nothing before that point.
     */
    private var apiDelayUtils: ApiDelayUtils? = null

    /**
     * Best ask and best bid, read by calPrice; 0.0 means no quote yet, and both are reset when the
     * pair changes.
     */
    private var ask1 = 0.0

    /**
     * Spot and margin balances are held for both coins, and
     * getCurrentBalance/getCurrentMarginBalance pick one by side: a buy spends the quote coin and
     * a sell spends the base coin.
     */
    private var baseBalance: Balances? = null
    private var baseMarginBalance: MarginCheckLimitEntity? = null
    private var bid1 = 0.0
    private var isInitAmount = false
    /**
     * Makes onLayout copy the quantity field width into the description's max width only on the
     * first layout pass.
     */
    private var isInitMaxWidth = false
    var listener: SpotPanelListener? = null
    /**
     * True while the code itself writes the quantity field, the total field or the slider value;
     * the quantity and total watchers and the slider listener return early during that window so
     * the write does not start another round of recalculation.
     */
    private var mBlockCompletion: Boolean = false
    /**
     * Raised by onPercentageChange so that the updatePercentageView call triggered by the
     * resulting quantity write leaves the slider where the user dragged it; updatePercentageView
     * clears it on every call, so it lasts for one call only.
     */
    private var mBlockPercentageChange: Boolean = false
    private var marketPrice = 0.0
    /**
     * Maximum quantity in base units. The slider is re-synced only when the value changes, but the
     * max tip and loan label are refreshed on every assignment; for example a 100 balance at price
     * 20 gives max 5.
     */
    private var max = 0.0
        set(value) {
            if (field != value) {
                field = value
                updatePercentageView()
            }
            updateMaxTip()
        }
    private var mBidAskPriceDelayUtils: BidAskPriceDelayUtils? = null


    /**
     * Changing the order type can change the price calPrice returns, so max is recomputed first,
     * then the fiat labels, then the total, and the listener is notified with needToast true.
     */
    var orderType: Int = 0
        set(value) {
            field = value
            calculateMax()
            setValueText()
            // Read once so the total and the callback use the same price value.
            val price = calPrice
            val quantity = quantityStr
            calculateOrderTotal(price, quantity)
            listener?.onChange(
                price,
                quantity,
                DoubleUtil.format2Decimal(triggerPrice, priceDigit),
                findViewById<MaterialEditText>(R.id.met_total).text.toString(),
                true
            )
        }
    /**
     * Numeric form of quantityStr, compared against max for the slider position, the over-limit
     * warning and the sell-side loan.
     */
    private var quantity = 0.0

    private var quoteBalance: Balances? = null
    private var quoteMarginBalance: MarginCheckLimitEntity? = null
    private var triggerPrice = 0.0
    private var vibrator: Vibrator? = null
    /**
     * Setting this starts a manual limit refresh; getOrderLimit returns early unless the panel is
     * visible, logged in and in a margin mode.
     */
    var visibleToUser: Boolean = false
        set(value) {
            field = value
            refreshOrderCheckLimit(true)
        }

    /**
     * One of ORDINARY, MARGIN_ORDINARY or MARGIN_AUTO; updateMode sets it and also updates the
     * balance title, balance and loan row.
     */
    var mode = ORDINARY

    private var base = ""
    private var quote = ""

    /**
     * Available amount for the current side, or -1.0 when no balance data has arrived;
     * calculateMax treats any value at or below zero as max 0.
     */
    var balance = -1.0
        private set

    /**
     * Raw text of the price field; quantityStr below holds the last quantity text handed to
     * updateQuantityExcludeTotal.
     */
    private var price = ""
    private var quantityStr = ""

    /**
     * On a side switch the level text is refreshed, the quantity is cleared because it was sized
     * for the other side, and the balance for the new coin is shown (which recomputes max) before
     * the margin limits are requested.
     */
    var isBuy = true
        set(value) {
            field = value
            updateLevelViews()
            clearQuantity()
            updateBalance()
            refreshOrderCheckLimit(true)
        }
    /**
     * Depth levels for the optimal-N market price option, loaded per pair in setSetBaseQuote;
     * level picks one by side.
     */
    var buyLevel = 5
    var sellLevel = 5
    private var symbol = ""
    /**
     * Precision defaults of eight decimals apply until setSetBaseQuote loads the pair's scales.
     */
    private var priceDigit = 8
    private var priceScale = 0.00000001
    private var qtyDigit = 8
    private var baseDigit = 8
    private var quoteDigit = 8
    private var qtyScale = 0.00000001
    private var qtyScaleString = "0.00000001"
    private var totalScale = 1.0
    private val mAddFundsHelp: AddFundsHelp by lazy {
        AddFundsHelp()
    }

    /**
     * 最大价格/最大数量
     */
    private var maxPrice: String = "9999999.00"
    private var maxQuantity: String = "9999999.00"

    /**
     * Codes stored in lastOptionInput, which records whether quantity or total was typed last (-1
     * for neither); the bid/ask callback uses it to choose which field to recompute from.
     */
    private val optionQtyType = 1
    private val optionTotalType = 2

    private var lastOptionInput = -1

    /**
     * Slider values run 0 to 100 and are passed on as a fraction, so 50 becomes 0.5. Events during
     * programmatic value changes are ignored, and only user drags vibrate.
     */
    private val onChangeListener =
        Slider.OnChangeListener { _, value, fromUser ->
            if (!mBlockCompletion) {
                //根据value计算数量
                onPercentageChange(value / 100)
                if (fromUser) {
                    vibrate()
                }
            }

        }

    private fun showOrderType(tv: TextView) {
        // Opens the market price type list below the given text view; this is a no-op in edit
        // mode, where the popup is never created.
        marketPriceTypePopWindow?.showAsDropDown(tv)
    }

    var tvMarketPrice: TextView

    var ivTransfer: ImageView

    var marketPriceTypePopWindow: MarketPriceTypePopWindow? = null

    /**
     * Preview and runtime share the inflation and text watchers; popups, dialogs and delay helpers
     * are created only outside edit mode further down.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_spot_trade_panel, this, true)
        tvMarketPrice = findViewById(R.id.tv_market_price)
        ivTransfer = findViewById(R.id.iv_transfer)
        // Logs the click, then opens the add-funds dialog when logged in; otherwise the top
        // activity is handed to the login-status handler.
        ivTransfer.setOnClickListener {
            SensorsDataManager.pageClick(
                R.string.button_page_name_coins_trade,
                R.string.button_area_order_submit,
                0,
                R.string.button_name_coin_fund_transfer
            )
            if (AccountMk.getInstance().isLocalLogin) {
                mAddFundsHelp.showAddFundsDialog(context, base, quote, isBuy,false,isMargin)
            } else {
                SecureUtil.handleLoginStatus(AtomActivityManager.getInstance().topActivity)
            }
        }

        findViewById<MaterialEditText>(R.id.met_trigger_price).addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Stores the new trigger price before recalculating so the callback's formatted
            // trigger price is current.
            override fun afterTextChanged(s: Editable?) {
                triggerPrice = stringToDouble(s.toString())
                calculate(calPrice, quantityStr)
            }
        })
        findViewById<MaterialEditText>(R.id.met_price).addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // price must be stored before calculateMax, because calPrice reads it and a
                    // buy's max is balance divided by that price.
                    price = s.toString()
                    calculateMax()
                    calculate(s.toString(), quantityStr)
                }
            })

        // The library's default error watcher is turned off on this field because updateMaxTip
        // sets and clears its error itself.
        findViewById<MaterialEditText>(R.id.met_quantity).setNeedDefaultErrorTextWatcher(false)
        findViewById<MaterialEditText>(R.id.met_quantity).addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Quantity and total are alternative inputs: this marks quantity as the last one typed
            // and drops focus from total before recomputing the total from the new quantity.
            override fun afterTextChanged(s: Editable?) {
                if (mBlockCompletion) {
                    return
                }
                lastOptionInput = optionQtyType
                findViewById<MaterialEditText>(R.id.met_total).clearFocus()

                // Goes through calculate, which writes the total with mBlockCompletion raised, so
                // the total watcher does not derive a quantity back from it.
                onQuantityValueChangeNeedToast(s.toString(), true)
                updateMaxTip()
            }
        })
        findViewById<MaterialEditText>(R.id.met_total).addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing a total derives the quantity; the derived quantity is written with
            // mBlockCompletion raised so the quantity watcher does not recompute the total and
            // overwrite the typed value.
            override fun afterTextChanged(s: Editable?) {
                if (mBlockCompletion) {
                    return
                }
                //最后输入的是total
                lastOptionInput = optionTotalType
                findViewById<MaterialEditText>(R.id.met_quantity).clearFocus()

                onTotalValueChangeNeedToast(s.toString(), true)
                updateMaxTip()
            }
        })
        findViewById<LabeledSlider>(R.id.percentage_view).addOnChangeListener(
            onChangeListener
        )
        // For example a value of 24.6 is shown as "25%".
        findViewById<LabeledSlider>(R.id.percentage_view).setLabelFormatter { value: Float ->
            // 将浮点型的值四舍五入为整型
            val intValue = value.roundToInt()
            // 在这里设置自定义的文本格式
            "$intValue%"
        }
        findViewById<LabeledSlider>(R.id.percentage_view).setAnchorToClosestTick(true)
        findViewById<LabeledSlider>(R.id.percentage_view).setDrawLabel(false)
        // The theme lookup is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            findViewById<LabeledSlider>(R.id.percentage_view).setThemeLight(
                !AAXTheme.getCurIsNight()
            )
        }
        // Five tick labels from 0 to 100 in steps of 25, matching the 0 to 100 range the slider
        // listener divides by 100.
        findViewById<LabeledSlider>(R.id.percentage_view).setData(
            listOf(
                "0",
                "25",
                "50",
                "75",
                "100"
            )
        )
        // These focus listeners send an analytics event on both gaining and losing focus, since
        // the focus flag is ignored.
        findViewById<MaterialEditText>(R.id.met_price).setOnFocusChangeListener { view, b ->
            KochavaManager.event("td_spot_limitprice")
        }
        findViewById<MaterialEditText>(R.id.met_trigger_price).setOnFocusChangeListener { view, b ->
            KochavaManager.event("td_triggerprice")
        }
        findViewById<MaterialEditText>(R.id.met_quantity).setOnFocusChangeListener { view, b ->
            KochavaManager.event("td_spot_limitamount")
        }
        // 失焦时才计算限价单 price * quantity
        findViewById<MaterialEditText>(R.id.met_total).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // When the total field loses focus its text is replaced by price times the current
                // quantity, so a typed total is brought back in line with the quantity derived
                // from it.
                calculateOrderTotal(calPrice, quantityStr)
            }
        }

        if (!isInEditMode) {
            marketPriceTypePopWindow =
                MarketPriceTypePopWindow(context)
            // Choosing a market price type only updates whether the optimal-N description is
            // shown.
            marketPriceTypePopWindow?.mOnItemClickListener =
                com.melverex.exchange.interfaces.OnItemClickListener {
                    updateOptimalDescription()
                }
            marketPriceTypePopWindow?.expandTextiew = tvMarketPrice
            tvMarketPrice.setOnClickListener {
                showOrderType(tvMarketPrice)
            }

            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).setOnClickListener {
                // Both this dialog and the ones below cast the context to Activity, so the panel
                // must be hosted directly in an activity.
                DialogManager.showOptimalNPricesTipDialog(context as Activity, level)
            }

            // Runs when best prices or the market price change in a market order and both fields
            // are filled. If total has focus, or was typed last while quantity lacks focus,
            // quantity is re-derived from total; otherwise total is recomputed from quantity.
            // needToast is false so these refreshes stay silent.
            mBidAskPriceDelayUtils = BidAskPriceDelayUtils(context) {
                if (SpotOrderCalculator.isMarket(orderType) && !TextUtils.isEmpty(findViewById<MaterialEditText>(R.id.met_total).text.toString()) && !TextUtils.isEmpty(
                        findViewById<MaterialEditText>(R.id.met_quantity).text.toString()
                    )
                ) {
                    if (findViewById<MaterialEditText>(R.id.met_total).hasFocus() || (!findViewById<MaterialEditText>(R.id.met_quantity).hasFocus() && lastOptionInput == optionTotalType)) {
                        onTotalValueChangeNeedToast(
                            findViewById<MaterialEditText>(R.id.met_total).text.toString(),
                            false
                        )
                    } else {
                        onQuantityValueChangeNeedToast(
                            findViewById<MaterialEditText>(R.id.met_quantity).text.toString(),
                            false
                        )
                    }
                }
            }

            // The available-balance tip opens only in MARGIN_ORDINARY mode, where updateMode also
            // underlines the title.
            findViewById<DashUnderlineTextView>(R.id.tv_balance_title).setOnClickListener {
                if (mode == MARGIN_ORDINARY) {
                    DialogManager.showMarginAvailableTipDialog(context as Activity, false)
                }
            }

            findViewById<DashUnderlineTextView>(R.id.tv_loan_title).setOnClickListener {
                DialogManager.showThisLoanTipDialog(context as Activity)
            }
        }
    }

    /**
     * Sets the balance title per mode, then updateBalance switches between the spot balance and
     * the margin limit; the loan row is shown only in MARGIN_AUTO.
     */
    fun updateMode(mode: Int) {
        this.mode = mode
        when (mode) {
            MARGIN_ORDINARY -> {
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).needUnderLine = true
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).text =
                    context.getString(R.string.margin_ordinary_available)
            }

            MARGIN_AUTO -> {
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).needUnderLine = false
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).text =
                    context.getString(R.string.margin_auto_available)
            }

            else -> {
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).needUnderLine = false
                findViewById<DashUnderlineTextView>(R.id.tv_balance_title).text =
                    context.getString(R.string.balance)
            }
        }
        updateBalance()
        findViewById<Group>(R.id.group_loan).visibility =
            if (mode == MARGIN_AUTO) View.VISIBLE else View.GONE
    }

    val isMargin: Boolean
        get() = mode == MARGIN_AUTO || mode == MARGIN_ORDINARY

    /**
     * The width is copied once on the first layout pass; later size changes of the quantity field
     * are not applied to the description.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isInitMaxWidth) {
            isInitMaxWidth = true
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).maxWidth =
                findViewById<MaterialEditText>(
                    R.id.met_quantity
                ).width
        }
    }

    /**
     * Updates the stored quantity and slider first, then recomputes the total with the current
     * calculation price and notifies the listener.
     */
    private fun onQuantityValueChangeNeedToast(value: String, needToast: Boolean?) {
        Log.w("trade-panel", "onValueChange -> value = $value")
        updateQuantityExcludeTotal(value)
        calculate(calPrice, value, needToast)
    }

    /**
     * Derives the quantity from total and price at qtyDigit precision; if either is empty the
     * quantity is cleared. The total field is left as typed, and the listener is told through
     * onChangeQuantityForTotal, with null needToast treated as true.
     */
    fun onTotalValueChangeNeedToast(value: String, needToast: Boolean?) {
        val price = calPrice
        var quantity = ""
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(value)) {
            quantity = XmlBindingUtils.getSpotVol(value, price, qtyDigit)
            setSavQuantityText(quantity)
        } else {
            setSavQuantityText("")
        }
        updateQuantityExcludeTotal(quantity)
        listener?.onChangeQuantityForTotal(price, quantity, value, needToast ?: true)
    }

    /**
     * 市价的展示状态
     */
    fun setMarketPriceShow(isMarketPrice: Boolean) {
        // Market mode hides the price group and shows the selector text; limit mode hides the
        // optimal-N description with GONE.
        if (isMarketPrice) {
            findViewById<Group>(R.id.group_price).visibility = View.GONE
            tvMarketPrice.visibility = View.VISIBLE
            tvMarketPrice.text = marketPriceTypePopWindow?.currentTypeContent
            updateOptimalDescription()
        } else {
            findViewById<Group>(R.id.group_price).visibility = View.VISIBLE
            tvMarketPrice.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility = View.GONE
        }
    }

    private fun updateOptimalDescription() {
        // Only type 1 shows the description; other types hide it with INVISIBLE, which keeps its
        // space in the layout.
        if (marketPriceTypePopWindow?.currentType == 1) {
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility =
                View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Refreshes the description text and selector with the level for the current side, so it runs
     * on side and pair changes.
     */
    private fun updateLevelViews() {
        findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).text =
            String.format(context.getString(R.string.optimal_s_prices_description), level)
        marketPriceTypePopWindow?.setLevel(level.toInt())
        tvMarketPrice.text = marketPriceTypePopWindow?.currentTypeContent
    }

    private val level: String
        get() = if (isBuy) "$buyLevel" else "$sellLevel"

    fun getOrderLever(): Int? = marketPriceTypePopWindow?.lever

    /**
     * The system vibrator is looked up on the first call and reused; each slider drag event gives
     * a 3 ms pulse.
     */
    private fun vibrate() {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator?.vibrate(3L)
    }

    /**
     * Resets the panel for a new pair: the symbol is base followed by quote, price and quantity
     * scales and digits come from Factors, coin display digits from DigitsUtils, and limits and
     * depth levels from the pair's rate info. Quotes, balance and last input are reset, unit
     * labels set, and balance, levels and margin limits refreshed.
     */
    fun setSetBaseQuote(base: String?, quote: String?) {
        this.isInitAmount = false
        this.base = base ?: ""
        this.quote = quote ?: ""
        this.symbol = base + quote
        val priceScale = Factors.getPriceScale(symbol)
        this.priceScale = DoubleUtil.parseDouble(priceScale)
        this.priceDigit = DigitsUtils.getDigitByScale(priceScale)
        val qtyScale = Factors.getQtyScale(symbol)
        this.qtyScaleString = qtyScale
        this.qtyScale = DoubleUtil.parseDouble(qtyScale)
        val totalScale = XmlBindingUtils.getTotalScale(quote, this.priceScale)
        this.totalScale = totalScale
        this.qtyDigit = DigitsUtils.getDigitByScale(qtyScaleString)
        this.baseDigit = DigitsUtils.getInstance().getCoinDisigts(base)
        this.quoteDigit = DigitsUtils.getInstance().getCoinDisigts(quote)

        val rateInfo = DigitsUtils.getInstance().getCoinRateInfo(symbol)
        // Empty limits from the rate info fall back to fixed large values so the input filters
        // still get a length.
        maxPrice = if (TextUtils.isEmpty(rateInfo.maxPrice)) "9999999.00" else rateInfo.maxPrice
        maxQuantity =
            if (TextUtils.isEmpty(rateInfo.maxQuantity)) "9999999" else rateInfo.maxQuantity
        buyLevel = rateInfo.buyLevel
        sellLevel = rateInfo.sellLevel
        // Filters are set before any field is refilled so new text follows the new pair's
        // precision.
        setPriceInputFilter()
        findViewById<LabeledSlider>(R.id.percentage_view).value = 0f
        balance = -1.0
        bid1 = 0.0
        ask1 = 0.0
        marketPrice = 0.0
        lastOptionInput = -1
        findViewById<TextView>(R.id.tv_trigger_price_code).text = this.quote
        findViewById<TextView>(R.id.tv_price_code).text = this.quote
        findViewById<AutoSizeTextView>(R.id.tv_quantity_code).text = this.base
        findViewById<TextView>(R.id.tv_total_code).text = this.quote
        setValueText()
        updateBalance()
        updateLevelViews()
        refreshOrderCheckLimit(true)
    }

    fun changeCurrency() {
        setValueText()
    }

    /**
     * Writes fiat estimates of the price and trigger price. A USD quote is looked up as USDT,
     * order types 1 and 3 show no price estimate, a zero value shows "--", and any exception is
     * only printed so a failed rate lookup leaves the labels as they were.
     */
    private fun setValueText() {
        try {
            val moneyUnitType: String = AppMk.getInstance().getMoneyUnit(context)
            val moneySymbol: String = AppMk.getInstance().moneySymbol
            var quote1 = quote
            if (TextUtils.equals(quote, "USD")) {
                quote1 = "USDT"
            }
            val strPrice: String = context.getString(R.string.price_tips)
            if (orderType != 1 && orderType != 3) {

                if (stringToDouble(price) == 0.0) {
                    findViewById<TextView>(R.id.tv_contract_currency).text =
                        "$strPrice $moneySymbol --"
                } else {
                    findViewById<TextView>(R.id.tv_contract_currency).text =
                        strPrice + " " + moneySymbol + " " + DoubleUtil.format2Decimal(
                            PriceMk.getInstance()
                                .getCalculateResult(
                                    stringToDouble(price),
                                    quote1,
                                    moneyUnitType
                                ), 2
                        )
                }
            } else {
                //市价不展示法币估值
                findViewById<TextView>(R.id.tv_contract_currency).text = ""
            }
            if (triggerPrice == 0.0) {
                findViewById<TextView>(R.id.tv_contract_trigger_currency).text =
                    "$strPrice $moneySymbol --"
            } else {
                findViewById<TextView>(R.id.tv_contract_trigger_currency).text =
                    strPrice + " " + moneySymbol + " " + DoubleUtil.format2Decimal(
                        PriceMk.getInstance()
                            .getCalculateResult(
                                triggerPrice, quote1, moneyUnitType
                            ), 2
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears balance and quotes without recomputing max; the next calculateMax sees -1 and sets
     * max to 0.
     */
    fun resetPairData() {
        this.balance = -1.0
        this.bid1 = 0.0
        this.ask1 = 0.0
        this.marketPrice = 0.0
    }

    fun clearPrice() {
        findViewById<MaterialEditText>(R.id.met_price).setText("")
    }

    /**
     * The setText call is not blocked, so the quantity watcher runs, clears the total and sets
     * lastOptionInput to quantity; the reset to -1 comes after so that value does not stick.
     */
    fun clearQuantity() {
        findViewById<MaterialEditText>(R.id.met_quantity).setText("")
        lastOptionInput = -1
    }

    val isPriceEmpty: Boolean
        get() = TextUtils.isEmpty(findViewById<MaterialEditText>(R.id.met_price).text.toString())

    /**
     * Counts only price, quantity and trigger price; the total field is not included.
     */
    override fun hasFocus(): Boolean {
        return findViewById<MaterialEditText>(R.id.met_price).hasFocus() || findViewById<MaterialEditText>(
            R.id.met_quantity
        ).hasFocus() || findViewById<MaterialEditText>(
            R.id.met_trigger_price
        ).hasFocus()
    }

    /**
     * 按滑块百分比计算
     */
    private fun calculateQuantity(per: Float) {
        // At 100% max is used directly rather than multiplied; for example max 8 at 0.25 gives
        // quantity 2.
        quantity = if (per == 1f) max else max * per
    }

    /**
     * 计算委托总额并回调输入变化
     */
    private fun calculate(
        price: String,
        quantity: String,
        needToast: Boolean? = true
    ) {
        // The total is written before the callback so the listener reads the updated total text.
        calculateOrderTotal(price, quantity)
        listener?.onChange(
            price,
            quantity,
            DoubleUtil.format2Decimal(triggerPrice, priceDigit),
            findViewById<MaterialEditText>(R.id.met_total).text.toString(),
            needToast
                ?: true
        )
        setValueText()
    }

    /**
     * In market orders a changed, non-zero bid or ask schedules the delayed total/quantity
     * refresh, and max is recomputed because calPrice can depend on these quotes. In other orders
     * the quotes are only stored.
     */
    fun setFirstBidAsk(bid1: Double, ask1: Double) {
        val isMarket = SpotOrderCalculator.isMarket(orderType)
        if (isMarket) {
            val old1 = this.bid1
            val old2 = this.ask1
            this.bid1 = bid1
            this.ask1 = ask1
            if ((bid1 != 0.0 || ask1 != 0.0) && (old1 != bid1 || old2 != ask1)) {
                mBidAskPriceDelayUtils?.fetchTotal()
            }
            calculateMax()
        } else {
            this.bid1 = bid1
            this.ask1 = ask1
        }
    }

    /**
     * Prices tagged with a different symbol are dropped so an update for a previous pair cannot
     * fill this panel.
     */
    fun updatePrice(price: String, symbol: String) {
        if (TextUtils.equals(symbol, this.symbol)) {
            updatePrice(price)
        }
    }

    private fun updatePrice(price: String) {
        // The price watcher handles the rest: it stores the text, recomputes max and recalculates
        // the total.
        findViewById<MaterialEditText>(R.id.met_price).setText(price)
    }

    fun updateTriggerPrice(price: String) {
        findViewById<MaterialEditText>(R.id.met_trigger_price).setText(price)
    }

    /**
     * The market price is always stored and max recomputed; the delayed refresh is scheduled only
     * in market orders when the new price is non-zero and differs from the old one.
     */
    fun updateMarketPrice(price: Double) {
        val isMarket = SpotOrderCalculator.isMarket(orderType)
        val old = this.marketPrice
        this.marketPrice = price
        //价格变化时回调
        if (isMarket) {
            val cur = this.marketPrice
            if (cur != 0.0 && cur != old) {
                mBidAskPriceDelayUtils?.fetchTotal()
            }
        }
        calculateMax()
    }

    fun updateQuantity(quantity: String) {
        findViewById<MaterialEditText>(R.id.met_quantity).setText(quantity)
    }

    /**
     * 更新数量 不更新总价 也不联动
     */
    private fun updateQuantityExcludeTotal(quantity: String) {
        quantityStr = quantity
        this.quantity = DoubleUtil.parseDouble(quantity)
        updatePercentageView()
    }

    /**
     * Converts quantity to a slider percentage capped at 100, such as quantity 3 of max 4 giving
     * 75. The write is blocked from the slider listener, max at or below zero leaves the slider
     * untouched, and the drag flag is cleared on every call.
     */
    private fun updatePercentageView() {
        if (max > 0 && !mBlockPercentageChange) {
            mBlockCompletion = true
            val per = (quantity * 100 / max).toFloat()
            findViewById<LabeledSlider>(R.id.percentage_view).value =
                if (per > 100) 100f else per
            mBlockCompletion = false
        }
        mBlockPercentageChange = false
    }


    /**
     * 更新可用余额（无余额数据时为-1）
     */
    fun updateBalance() {
        // MARGIN_ORDINARY shows tradeAvailable and MARGIN_AUTO shows maxOrder; with no data for
        // the current side the value is -1, which displays as "--".
        var value: Double? = null
        if (isMargin) {
            getCurrentMarginBalance()?.let {
                value = if (mode == MARGIN_ORDINARY) {
                    it.tradeAvailable
                } else {
                    DoubleUtil.parseDouble(it.maxOrder)
                }
            } ?: run {
                value = -1.0
            }
        } else {
            getCurrentBalance()?.let {
                value = DoubleUtil.parseDouble(it.availableBalance)
            } ?: run {
                value = -1.0
            }
        }
        updateBalance(value, if (isBuy) quote else base, true)
    }

    private fun getCurrentBalance() = if (isBuy) quoteBalance else baseBalance
    private fun getCurrentMarginBalance() = if (isBuy) quoteMarginBalance else baseMarginBalance

    /**
     *  用于显示可用余额
     *  @param needCalMax 是否需要联动最大可买
     */
    private fun updateBalance(dBalance: Double?, unit: String, needCalMax: Boolean = true) {
        balance = dBalance ?: 0.0
        if (balance == -1.0) {
            setBalance("-- $unit")
        } else {
            val available = balance.coerceAtLeast(0.0)
            val b = if (available == 0.0) {
                "0"
            } else {
                StringUtil.formatUnitK(
                    DoubleUtil.format2Digits(available, if (isBuy) quoteDigit else baseDigit)
                )
            }
            setBalance("$b $unit")
        }
        if (needCalMax) {
            calculateMax()
        }
    }

    /**
     * 清空输入框
     */
    fun resetInputField() {
        clearQuantity()
        findViewById<MaterialEditText>(R.id.met_trigger_price).setText("")
        findViewById<MaterialEditText>(R.id.met_price).setText("")
        setSavOrderTotalText("")
    }

    private fun onPercentageChange(per: Float) {
        // Set before the quantity write below, so the slider is not moved back by the watcher
        // chain that write triggers.
        mBlockPercentageChange = true
        //去除数量输入框焦点
        findViewById<MaterialEditText>(R.id.met_quantity).clearFocus()
        //1 计算数量
        calculateQuantity(per)
        //2 截取合适的数据
        quantity = roundQuantityDown(quantity)
        //3 更新数量输入框
        if (quantity <= 0) {
            //当前最大买入余额不足 1*数量精度 将数量置为0
            quantity = 0.0
            // Cleared rather than set to "0" when the fraction of max is below one quantity step.
            findViewById<MaterialEditText>(R.id.met_quantity).setText("")
        } else {
            //按数量精度格式化
            findViewById<MaterialEditText>(R.id.met_quantity).setText(
                DoubleUtil.format2Decimal(
                    quantity,
                    qtyDigit
                )
            )
        }
    }


    private fun setBalance(text: CharSequence?) {
        findViewById<AppCompatTextView>(R.id.tv_balance).text = text
    }

    /**
     * 按数量精度步长取整
     */
    private fun roundQuantityDown(value: Double): Double {
        // 数量精度步长
        val base = BigDecimal(qtyScaleString)
        // valueOf takes the double's shortest decimal form, so 0.3 stays 0.3 and not 0.29999...
        val quantity = BigDecimal.valueOf(value)
        // 先减去一个步长
        val newQuantity = quantity.subtract(base)
        // 对步长取余 (of value itself, so a value below one step leaves 0)
        val remainder = quantity.remainder(base)
        // A zero remainder means value already sits on the step grid, and value is returned
        // unchanged.
        return if (remainder.toDouble() == 0.0) {
            value
        } else {
            newQuantity.subtract(remainder).add(base).toDouble()
        }
    }

    private fun stringToDouble(text: String): Double {
        return DoubleUtil.parseDouble(text)
    }

    /**
     * Price and quantity fields get an integer-part limit from the digit count of maxPrice or
     * maxQuantity and a decimal limit from the pair's digits; the total field only limits decimals
     * to priceDigit.
     */
    private fun setPriceInputFilter() {
        //限制输入规则 小数点位数
        val length1 = StringUtil.subZeroAndDot(maxPrice).length
        val length2 = StringUtil.subZeroAndDot(maxQuantity).length
        //最大价格
        findViewById<MaterialEditText>(R.id.met_trigger_price).filters = arrayOf(
            DigitsInputFilter(priceDigit),
            DecimalLimitLengthFilter(length1, priceDigit)
        )
        findViewById<MaterialEditText>(R.id.met_price).filters =
            arrayOf(
                DigitsInputFilter(priceDigit),
                DecimalLimitLengthFilter(length1, priceDigit)
            )
        //最大委托数量
        findViewById<MaterialEditText>(R.id.met_quantity).filters = arrayOf(
            DigitsInputFilter(qtyDigit),
            DecimalLimitLengthFilter(length2, qtyDigit)
        )
        //委托总额
        findViewById<MaterialEditText>(R.id.met_total).filters = arrayOf(
            DigitsInputFilter(priceDigit)
        )
    }

    fun setTriggerPriceVisibility(isShow: Boolean) {
        findViewById<Group>(R.id.group_trigger_price).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Writes quantity without triggering the quantity watcher, so quantityStr and the slider are
     * not updated here; callers follow with updateQuantityExcludeTotal. An empty value resets
     * lastOptionInput.
     */
    fun setSavQuantityText(quantity: String?) {
        mBlockCompletion = true
        findViewById<MaterialEditText>(R.id.met_quantity).setText(quantity ?: "")
        mBlockCompletion = false
        if (TextUtils.isEmpty(quantity)) {
            lastOptionInput = -1
        }
    }

    /**
     * Recomputes the total from the stored quantity text, for callers whose price inputs changed
     * outside the panel's own watchers.
     */
    fun updateOrderTotal() {
        calculate(calPrice, quantityStr)
    }

    /**
     * 数量、价格变动--计算 委托总额
     */
    private fun calculateOrderTotal(price: String, quantity: String) {
        // Empty price or quantity clears the total; otherwise the total is rounded to priceDigit.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(quantity)) {
            setSavOrderTotalText(XmlBindingUtils.getSpotTotal(price, quantity, priceDigit))
        } else {
            setSavOrderTotalText("")
        }
    }

    /**
     * Writes total without triggering the total watcher; an empty total resets lastOptionInput.
     */
    fun setSavOrderTotalText(total: String?) {
        mBlockCompletion = true
        findViewById<MaterialEditText>(R.id.met_total).setText(total ?: "")
        mBlockCompletion = false
        if (TextUtils.isEmpty(total)) {
            lastOptionInput = -1
        }
    }


    /**
     * Either entry may be null, in which case the balance shows "--" for that side.
     */
    fun setMarginBalance(
        base: MarginCheckLimitEntity?,
        quote: MarginCheckLimitEntity?
    ) {
        this.baseMarginBalance = base
        this.quoteMarginBalance = quote
        updateBalance()
    }

    /**
     * Both entries are stored and the current side's balance is shown at once, which also
     * recomputes max.
     */
    fun setBalances(bBalances: Balances?, qBalances: Balances?) {
        LogUtil.d("", "$bBalances  \n $qBalances")
        this.baseBalance = bBalances
        this.quoteBalance = qBalances
        updateBalance()
    }

    /**
     * The price used for totals and max comes from SpotOrderCalculator using side, order type,
     * both best prices, market price and the typed price; a null result becomes an empty string,
     * which empties the total.
     */
    private val calPrice: String
        get() = SpotOrderCalculator.getTotalCalPrice(
            isBuy,
            orderType,
            ask1,
            bid1,
            marketPrice,
            price,
            priceDigit
        ) ?: ""

    /**
     * 计算最大可买/可卖数量
     */
    fun calculateMax() {
        if (balance <= 0) {
            updateMax(0.0)
            return
        }
        updateMax(getMaxAmount())
    }

    /**
     * Buying divides the available quote balance by the calculation price, such as 100 / 25 = 4
     * base units, and gives 0 when the price is 0; selling uses the available base balance
     * directly. The result is not rounded to the quantity step; onPercentageChange does that.
     */
    private fun getMaxAmount(): Double {
        var max = 0.0
        // 可用余额
        val available = balance.coerceAtLeast(0.0)
        //需要使用的价格
        val price = stringToDouble(calPrice)
        max = if (isBuy) {
            if (price != 0.0) available / price else max
        } else {
            available
        }
        return max
    }

    private fun updateMax(max: Double) {
        this.max = max
    }

    /**
     * Shows max at qtyDigit precision. When quantity exceeds max the tip turns red and the field
     * gets an empty error string; otherwise the theme color returns and the error is cleared. The
     * loan row is refreshed afterwards.
     */
    private fun updateMaxTip() {
        val maxStr = DoubleUtil.format2Digits(max, qtyDigit)
        findViewById<TextView>(R.id.tv_max_buy).text =
            "${context.getString(if (isBuy) R.string.available_max else R.string.max_sell)} $maxStr $base"

        if (quantity > max) {
            findViewById<TextView>(R.id.tv_max_buy).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_color_ff2500
                )
            )
            findViewById<MaterialEditText>(R.id.met_quantity).setError("")
        } else {
            findViewById<TextView>(R.id.tv_max_buy).setTextColor(
                AAXTheme.getColor(
                    context,
                    R.attr.base_title_level_2
                )
            )
            findViewById<MaterialEditText>(R.id.met_quantity).setError(null)
        }
        updateThisLoan()
    }

    /**
     * Loan is the part of the order above tradeAvailable, clamped at 0: a buy compares the total,
     * such as 150 against 100 giving 50 quote; a sell compares the quantity in base units. It only
     * runs in margin modes.
     */
    private fun updateThisLoan() {
        if (!isMargin) {
            return
        }
        val coinName = if (isBuy) quote else base
        val marginBalance = getCurrentMarginBalance()
        if (marginBalance != null) {
            if (isBuy) {
                val orderTotal =
                    stringToDouble(findViewById<MaterialEditText>(R.id.met_total).text.toString())
                val thisLoan =
                    BigDecimalUtil.sub(orderTotal, marginBalance.tradeAvailable).toDouble()
                        .coerceAtLeast(0.0)
                findViewById<AppCompatTextView>(R.id.tv_loan).text =
                    "${if (thisLoan == 0.0) "0" else StringUtil.formatUnitK(DoubleUtil.format2Digits(thisLoan, quoteDigit))} $coinName"
            } else {
                val thisLoan = BigDecimalUtil.sub(quantity, marginBalance.tradeAvailable).toDouble()
                    .coerceAtLeast(0.0)
                findViewById<AppCompatTextView>(R.id.tv_loan).text =
                    "${if (thisLoan == 0.0) "0" else StringUtil.formatUnitK(DoubleUtil.format2Digits(thisLoan, baseDigit))} $coinName"
            }
        } else {
            findViewById<AppCompatTextView>(R.id.tv_loan).text =
                "-- $coinName"
        }
    }

    /**
     * Clears focus on all four inputs, so a focused total also recomputes itself through its focus
     * listener.
     */
    override fun clearFocus() {
        super.clearFocus()
        findViewById<MaterialEditText>(R.id.met_trigger_price).clearFocus()
        findViewById<MaterialEditText>(R.id.met_price).clearFocus()
        findViewById<MaterialEditText>(R.id.met_quantity).clearFocus()
        findViewById<MaterialEditText>(R.id.met_total).clearFocus()
    }

    /**
     * Only acts in a margin mode while the panel is visible.
     */
    fun addDisposable() {
        if (isMargin && visibleToUser) {
            apiDelayUtils?.addDisposable()
        }
    }

    /**
     * @param isManual
     * true:  立即请求买与卖两个方向的限额
     * false：通过 ApiDelayUtils 延时请求当前方向的限额
     */
    fun refreshOrderCheckLimit(isManual: Boolean = false) {
        // A manual refresh requests limits for both sides at once; otherwise only the current side
        // is scheduled through ApiDelayUtils with a 5000 delay. Success and error both schedule
        // the next request, so polling continues until getOrderLimit stops it.
        if (isManual) {
            addDisposable()
            getOrderLimit()
            getOrderLimit(true)
        } else {
            if (apiDelayUtils == null) {
                apiDelayUtils = ApiDelayUtils(context, {
                    getOrderLimit()
                }, 5000)
            }
            apiDelayUtils?.fetchTotal()
        }
    }

    private fun getOrderLimit(needReverse: Boolean = false) {
        // Stops polling by clearing the delay helper when logged out, not in a margin mode or not
        // visible.
        if (!AccountMk.getInstance().isLocalLogin || !isMargin || !visibleToUser) {
            apiDelayUtils?.clear()
            return
        }
        val params = HashMap<String, String>()
        params["baseCurrency"] = base
        params["quoteCurrency"] = quote
        //实际的买卖方向
        val realIsBuy = isBuy
        // needReverse flips the side: a buy sends BUY normally and SELL when reversed, and a sell
        // sends SELL normally and BUY when reversed.
        params["side"] = if (needReverse xor realIsBuy) "BUY" else "SELL"

        (context as ComponentActivity).launch(
            object :
                BaseCoroutinesCallBack<MarginCheckLimitEntity>() {
                override fun showFailToast(): Boolean = false
                override fun showProgress(): Boolean = false
                override suspend fun createRequest(): BaseResponse<MarginCheckLimitEntity> {
                    return APIKT.service.getMarginOrderLimitAsync(params).await()
                }

                override fun success(): suspend (context: Context, coroutine: CoroutineScope, data: BaseResponse<MarginCheckLimitEntity>) -> Unit =
                    { _, _, response ->
                        refreshOrderCheckLimit()
                        response.data?.let {
                            // The result is stored by the side that was sent, not the current
                            // isBuy, so a side switch during the request still fills the right
                            // slot.
                            if (params["side"] == "BUY") {
                                quoteMarginBalance = it
                            } else {
                                baseMarginBalance = it
                            }
                            updateBalance()
                        }
                    }

                override fun error(): (Int, String, Throwable) -> Unit = { _, _, _ ->
                    refreshOrderCheckLimit()
                }
            })

    }

    //检查可用余额是否足够
    fun checkAvailableBalance(needToast: Boolean): Boolean {
        // Returns false with no toast when the balance for the current side has not arrived.
        if (isMargin) {
            if (getCurrentMarginBalance() == null) {
                return false
            }
        } else {
            if (getCurrentBalance() == null) {
                return false
            }
        }
        val available = balance.coerceAtLeast(0.0)
        // A sell needs base balance of at least the quantity and a buy needs quote balance of at
        // least the total; for example a 100 balance with a 120 total fails. A zero balance always
        // fails.
        return if (available == 0.0 ||
            (!isBuy && (available < DoubleUtil.parseDouble(quantityStr))) ||
            (isBuy && available < DoubleUtil.parseDouble(findViewById<MaterialEditText>(R.id.met_total).text.toString()))
        ) {
            if (needToast) {
                SnackbarUtils.showToast(R.string.available_not_enough)
            }
            false
        } else {
            true
        }
    }

    fun getTransferView(): View = findViewById<View>(R.id.v_transfer)

    val transfer: View
        get() = findViewById<ImageView>(R.id.iv_transfer)

    /**
     * onChange reports edits of price, quantity, trigger price or order type;
     * onChangeQuantityForTotal reports a quantity derived from a typed total.
     */
    interface SpotPanelListener {
        fun onChange(price: String, quantity: String, triggerPrice: String, total: String, needToast: Boolean)
        fun onChangeQuantityForTotal(price: String, quantity: String, total: String, needToast: Boolean)
    }

    /**
     * Values for mode; isMargin is true for the two margin values.
     */
    companion object{
        const val ORDINARY = 1

        const val MARGIN_ORDINARY = 2

        const val MARGIN_AUTO = 3
    }
}
