/*
 * Builds a futures order-entry panel that turns typed or slider-picked inputs into a price,
 * trigger price and whole-contract quantity, and keeps a live "max open" figure next to them. A
 * host calls setSetBaseQuote first to load per-symbol scales, multipliers, server limits and input
 * filters, then feeds market data, balance, leverage and position through the updateData,
 * updateBalance, updatePrice and related methods. Each of these can re-run calculateMax, which
 * hands the numbers to FutureCalculator and caps the result at the server's quantity limit. Text
 * watchers parse each field into the shared price, triggerPrice and quantity fields, and
 * calculate() reports them to FuturePanelListener and redraws the value line. The slider and the
 * quantity field drive each other, and mBlockCompletion stops the feedback loop. Quantity is
 * always held in contracts, and in unit mode the visible text is that count multiplied by the
 * symbol multiplier.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.DecimalLimitLengthFilter
import com.melverex.exchange.basiclib.utils.KeyboardUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.interfaces.LabelFormatter
import com.melverex.exchange.ui.material.MaterialCheckBox
import com.melverex.exchange.ui.slider.Slider
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AddFundsHelp
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.PriceBaseSelectHelper
import com.melverex.exchange.utils.PriceMk
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.melverex.exchange.websocket.TickerManager
import com.evleza.klinelib.util.DoubleUtil
import com.rengwuxian.materialedittext.MaterialEditText

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Compound view that inflates its own layout into itself and owns all input state, so it has to be
 * set up through its public update methods rather than by writing to its child views directly.
 */
class FutureTradePanelView @JvmOverloads
constructor( context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attr, defStyleAttr) {

    // Child views bound by findViewById in init right after inflation, so they are non-null from
    // construction and hosts may read or restyle them.
    var tvMarketPrice : TextView
    var tvBalanceTitle: TextView
    var cbAutomaticMargin : CheckBox
    var cbStopLimit: CheckBox
    var tvStopPrice : TextView
    var etTakeProfit : EditText
    var etStopLoss : EditText
    var ivTransfer : ImageView

    // Best bid and ask, passed to FutureCalculator; they are reset to 0 on every symbol change,
    // and the auto-fill for orderType 1 waits until both are positive again.
    private var bid1 = 0.0
    private var ask1 = 0.0
    private var price = 0.0
    // Quantity as a whole number of contracts; in unit mode the typed text is divided by
    // multiplier before it lands here.
    private var quantity = 0L
    // -1.0 is the "unknown" sentinel: the balance line shows "--" and calculateMax treats any
    // value at or below 0 as a max of 0.
    var balance = -1.0
        private set
    // Largest openable quantity in contracts, written only through updateMax; it drives the slider
    // position, the "max open" text and the over-limit red colouring.
    var max = 0.0
    // Parsed from maxQuantity in setSetBaseQuote; because it starts at 0.0, any positive computed
    // max is capped to 0 until that call has run.
    private var maxByServer = 0.0
    private var triggerPrice = 0.0
    private var marketPrice = 0.0
    // Set while this class writes the slider or the quantity text itself, so the slider listener
    // and the quantity watcher skip their work instead of feeding back into each other.
    private var mBlockCompletion: Boolean = false


    // Bonus mode hides transfer, stop-limit, auto-margin and the price inputs; it is changed
    // through setShowBonusAccount.
    var isBonusAccount = false
    // Once true, calculateMax stops auto-filling the 25% default and updateBalance stops
    // re-deriving quantity from the slider; setSetBaseQuote resets it to false.
    var isInitAmount = false

    // Receives onChange from calculate() and onAutoMarginChange from taps on the auto-margin
    // checkbox.
    var listener: FuturePanelListener? = null
        set(value){field = value}
    private var imm: InputMethodManager? = null
    private var vibrator: Vibrator? = null

    // Overwritten in init from styled attribute index 0; it stays true only when no attribute set
    // is passed, and becomes false when the attribute set lacks that index.
    var themeLight = true
    // Direction of the existing netting position, derived from the sign of nettingPosition (only
    // values above 0 count as long), as opposed to isLong, which is the direction of the new
    // order.
    private var isLongPosition = true
    private var nettingPosition = 0

    private var base: String = ""
    private var quote: String = ""
    // Appended to base and quote to form symbol, the key for every Factors, DigitsUtils and
    // TickerManager lookup in this class.
    private var fp: String = ""
    private var settlementCurrency: String = ""
    private var symbol: String = ""
    // Quantity step and its digit count; they default to 8 digits and 1e-8, and setSetBaseQuote
    // replaces them per symbol. roundQuantityDown rounds to multiples of qtyScale.
    private var qtyDigit = 8
    private var qtyScale = 0.00000001
    private var multiplier = 1.0
    private var valueDigit = 2 // 计算出来的合约价值小数点后保留位数，默认为2位

    // Per-symbol taker fee, passed into the max calculation.
    private var takerFee = 0.0
    // Mirrored onto the checkbox only by updateAutomaticMargin; taps on the checkbox notify the
    // listener and leave this value alone.
    var automaticMargin: Boolean = false

    // Ensures the description width cap in onLayout is applied once only, after the first layout
    // pass has given the quantity field a width.
    private var isInitMaxWidth: Boolean = false

    // 服务器限制
    private var maxPrice: String? = "9999999.00"
    // maxPrice only sizes the price-field input filters; maxQuantity also sets maxByServer and
    // sizes the quantity filters.
    private var maxQuantity: String? = "9999999.00"

    // Direction of the order being entered, forwarded to FutureCalculator.
    private var isLong = true

    // Changing the type re-runs calculateMax and redraws the value line. Type 0 and type 1 can
    // trigger the 25% auto-fill, types 1 and 3 blank the fiat price line, and
    // FutureCalculator.isMarket decides whether the 1% balance buffer applies.
    var orderType = 0
        set(value) {
            field = value
            calculateMax()
            setValueText()
        }
    // Popup for choosing the market price type; currentType 1 makes the optimal-N description
    // visible, and its lever value is exposed through getOrderLever.
    var marketPriceTypePopWindow: MarketPriceTypePopWindow? = null
    var priceHelper: PriceBaseSelectHelper? = null
    // Value of the price base picked in priceHelper; it is loaded in init and replaced whenever
    // the user picks a new entry.
    var stopLimitSource = ""

    var stopLimitListener: CompoundButton.OnCheckedChangeListener? = null
    // Mirror of the stop-limit checkbox, updated before stopLimitListener is called.
    var stopLimitIsChecked = false

    // Price step and digit count, used both to format prices sent to the listener and to build the
    // price input filters.
    private var priceDigit = 8
    private var priceScale = 0.00000001
    private var markPrice = 0.0

    // Leverage used by calculateMax. level is the N in the "optimal N prices" text and is passed
    // to the popup.
    var leverage = 1.0
    var level: Int = 5
    // Created on the first transfer tap only.
    private val mAddFundsHelp: AddFundsHelp by lazy {
        AddFundsHelp()
    }

    // Slider values run from 0 to 100, so a value of 50 becomes 0.5 of max. Vibration fires only
    // when the user drags, not when code calls setValue, and everything is skipped while
    // mBlockCompletion is set so updatePercentageView cannot reset the quantity.
    private val onChangeListener = Slider.OnChangeListener { slider, value, fromUser ->
        if (!mBlockCompletion) {
            onPercentageChange(value / 100f)
            calculate()
            if (fromUser) {
                vibrate()
            }
        }
    }

    init {
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout and findViewById works from here on.
        LayoutInflater.from(context).inflate(R.layout.layout_future_trade_panel, this, true)
        tvMarketPrice = findViewById(R.id.tv_market_price)
        tvBalanceTitle = findViewById(R.id.tv_balance_title)
        cbAutomaticMargin = findViewById(R.id.cb_automatic_margin)
        cbStopLimit = findViewById(R.id.cb_stop_limit)
        tvStopPrice = findViewById(R.id.tv_stop_price)
        etTakeProfit = findViewById(R.id.et_take_profit)
        etStopLoss = findViewById(R.id.et_stop_loss)
        ivTransfer = findViewById(R.id.iv_transfer)
        // A logged-in user gets the add-funds dialog for the settlement currency; otherwise the
        // top activity is handed to the login-status handler.
        ivTransfer.setOnClickListener {
            if (AccountMk.getInstance().isLocalLogin) {
                SensorsDataManager.pageClick(R.string.button_page_name_contract_trading,R.string.button_area_order_submit,0,R.string.button_name_money_transfer);
                mAddFundsHelp.showAddFundsDialog(context!!, "", settlementCurrency, true, true, false)
            } else {
                SecureUtil.handleLoginStatus(AtomActivityManager.getInstance().topActivity)
            }
        }
        if (attr != null) {
            val a = context.obtainStyledAttributes(attr, R.styleable.FuturePanelView)
            themeLight  = a.getBoolean(0, false)
            a.recycle()
        }

        // On selection, the chosen type (best market price for 0, best five gear otherwise) is
        // logged and the optimal-N description visibility is updated.
        marketPriceTypePopWindow = MarketPriceTypePopWindow(context)
        marketPriceTypePopWindow?.setMOnItemClickListener { _ ->
            val integer = marketPriceTypePopWindow?.currentType
            SensorsDataManager.pageClick(R.string.button_page_name_contract_trading,R.string.button_area_order_submit,0,if (integer == 0) R.string.button_name_best_market_price else R.string.button_name_best_five_gear)
            updateOptimalDescription()
        }
        marketPriceTypePopWindow?.setExpandTextiew(tvMarketPrice)
        tvMarketPrice.setOnClickListener {
            showOrderType(tvMarketPrice)
        }

        // Non-numeric or empty text becomes 0.0. Unlike the price watcher, this one calls
        // calculate() without re-running calculateMax.
        findViewById<MaterialEditText>(R.id.met_trigger_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                triggerPrice = stringToDouble(s.toString())
                calculate()
            }
        })

        // calculateMax runs before calculate so that the value line drawn inside calculate
        // compares quantity against the max derived from the new price.
        findViewById<MaterialEditText>(R.id.met_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                price = stringToDouble(s.toString())
                calculateMax()
                calculate()
            }
        })
        findViewById<MaterialEditText>(R.id.met_quantity).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Returns early when the text was written by onPercentageChange, because quantity
                // has already been set exactly and reparsing the text would round it again.
                if (mBlockCompletion) return

                // Empty text gives 0. In unit mode the text is divided by multiplier and
                // truncated: "0.5" with multiplier 0.001 gives 500 contracts. In contract mode
                // decimal text such as "1.5" fails toLong, so it gives 0.
                quantity = if (TextUtils.isEmpty(s.toString())) {
                    stringToLong(s.toString())
                } else {
                    if (QuantitySelectViewModel.isUnitQuantity()) {
                        BigDecimalUtil.div(s.toString(), DoubleUtil.format2Decimal(multiplier)).toLong()
                    } else {
                        stringToLong(s.toString())
                    }
                }
                calculate()
                // Moves the slider to match the typed quantity, under the block flag.
                updatePercentageView()
            }
        })

        // The unit dialog is shown only when the context is a FragmentActivity. The arrow switches
        // to expand-less on open and back on dismiss, and a chosen unit converts the current text
        // through changeQuantitySelect.
        findViewById<AppCompatTextView>(R.id.tv_quantity_code).setOnClickListener {
            hideKeyboard()
            val dialog = QuantitySelectDialog(context, base, quote)
            dialog.mOnUnitSelectedListener = object : QuantitySelectViewModel.UIHook {
                override fun onSelected(unit: String) {
                    changeQuantitySelect()
                }

                override fun goBack() {

                }
            }
            dialog.onDismissListener = DialogInterface.OnDismissListener {
                findViewById<AppCompatTextView>(R.id.tv_quantity_code).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
            }
            if (context is FragmentActivity) {
                context.supportFragmentManager.let { dialog.show(it, "") }
            }
            findViewById<AppCompatTextView>(R.id.tv_quantity_code)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
            }
        }
        // Five ticks at 0, 25, 50, 75 and 100 with snapping to the closest tick, and labels
        // rendered as the rounded percent.
        findViewById<LabeledSlider>(R.id.percentage_view).addOnChangeListener(onChangeListener)
        findViewById<LabeledSlider>(R.id.percentage_view).setLabelFormatter { value -> "${value.roundToInt()}%" }
        findViewById<LabeledSlider>(R.id.percentage_view).setAnchorToClosestTick(true)
        findViewById<LabeledSlider>(R.id.percentage_view).setDrawLabel(false)
        val data = listOf<String>("0", "25", "50", "75", "100")
        findViewById<LabeledSlider>(R.id.percentage_view).setData(data)
        if (!isInEditMode) {
            findViewById<LabeledSlider>(R.id.percentage_view).setThemeLight(!AAXTheme.curIsNight)
        }

        // The lambdas ignore the focus flag, so an analytics event is sent on every focus change
        // of each field, whether it gains or loses focus.
        findViewById<MaterialEditText>(R.id.met_trigger_price).onFocusChangeListener = OnFocusChangeListener { view, _ ->
            KochavaManager.event("td_futures_triggerprice")
        }
        findViewById<MaterialEditText>(R.id.met_price).onFocusChangeListener = OnFocusChangeListener { view, _ ->
            KochavaManager.event("td_futures_limitprice")
        }
        findViewById<MaterialEditText>(R.id.met_quantity).onFocusChangeListener = OnFocusChangeListener { view, _ ->
            KochavaManager.event("td_futures_limitamount")
        }

        // Returning true consumes every touch, so the checkbox never toggles itself. On ACTION_UP
        // the listener is asked for the inverted state, and the box only changes when the host
        // calls updateAutomaticMargin.
        cbAutomaticMargin.setOnTouchListener(OnTouchListener { _, event ->
            if (event!=null && event.action == MotionEvent.ACTION_UP) {
                listener?.onAutoMarginChange(!(cbAutomaticMargin.isChecked))
            }
            true
        })
        // Shows or hides the stop-price selector and both take-profit and stop-loss fields. The
        // notice dialog appears only when the change comes from a press, not from a programmatic
        // setChecked.
        cbStopLimit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvStopPrice.visibility = VISIBLE
                etTakeProfit.visibility = VISIBLE
                etStopLoss.visibility = VISIBLE
                if (buttonView.isPressed) {
                    // 展示提示弹窗
                    DialogManager.showOpenOrderStopLimitNotice(context as Activity)
                }
            } else {
                tvStopPrice.visibility = GONE
                etTakeProfit.visibility = GONE
                etStopLoss.visibility = GONE
            }
            stopLimitIsChecked = isChecked
            stopLimitListener?.onCheckedChanged(buttonView, isChecked)
        }
        tvStopPrice.setOnClickListener {
            showSelectPriceBase()
        }
        // Shows the optimal-N tip, filled with the current level.
        findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).setOnClickListener {
            //展示提示弹窗
            DialogManager.showOptimalNPricesTipDialog(context as Activity, getLevelString())
        }
        // Skipped in layout preview, so priceHelper stays null there. The current selection is
        // loaded immediately so stopLimitSource and the label are valid before the user picks
        // anything.
        if (!isInEditMode) {
            val helper = PriceBaseSelectHelper()
            priceHelper = helper
            helper.setListener {
                if (it != null) {
                    stopLimitSource = helper.getItemSelectedValue()
                    tvStopPrice.setText(helper.getItemSelectedTitle())
                }
            }
            helper.setOnDismissListener {
                tvStopPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
            }
            helper.updateSelected(context)
            stopLimitSource = helper.getItemSelectedValue()
            tvStopPrice.setText(helper.getItemSelectedTitle())
        }
    }

    // Child widths are known only after layout, which is why the cap is set here; later size
    // changes of the quantity field are not applied again.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isInitMaxWidth) {
            isInitMaxWidth = true
            // 说明文字宽度不超过数量输入框
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).maxWidth = findViewById<MaterialEditText>(R.id.met_quantity).width
        }
    }

    // A no-op when the mode is unchanged. Either switch calls setMarketPriceShow(true), so leaving
    // bonus mode shows the market-price label whatever order type was active before.
    fun setShowBonusAccount(isShow: Boolean) {
        if (isBonusAccount != isShow) {
            isBonusAccount = isShow
            setMarketPriceShow(true)
            if (isShow) {
                tvBalanceTitle.setText(R.string.bonus)
                ivTransfer.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_stop_limit).visibility = View.GONE
                cbAutomaticMargin.visibility = View.GONE
            } else {
                tvBalanceTitle.setText(R.string.balance)
                ivTransfer.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_stop_limit).visibility = View.VISIBLE
                cbAutomaticMargin.visibility = View.VISIBLE
            }
        }
    }

    // priceHelper is assigned only outside edit mode.
    private fun showSelectPriceBase() {
        tvStopPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
        priceHelper!!.show(context)
    }

    private fun vibrate() {
        if (vibrator == null) {
            // The service is looked up once and reused; each call gives a 3 ms pulse.
            vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator?.vibrate(3)
    }

    // Rounds down to a multiple of qtyScale; callers then truncate the result to Long contracts.
    private fun roundQuantityDown(qty: Double): Double {
        return FutureCalculator.roundDown(qty, qtyScale)
    }

    // Must run before the other update methods give meaningful results. It loads symbol scales,
    // multiplier, fee and limits, resets balance to unknown and clears the market data, slider and
    // quantity text, then rebuilds filters and labels; calculateMax is not called here.
    fun setSetBaseQuote(base: String, quote: String, fp: String, settleCurrency: String?) {
        this.isInitAmount = false
        this.base = base
        this.quote = quote
        this.fp = fp
        this.settlementCurrency = settleCurrency ?: ""
        symbol = base + quote + fp
        multiplier = Factors.getMultiplier(symbol)
        this.takerFee = Factors.getTakerFee(symbol)

        val priceScale = Factors.getPriceScale(symbol)
        this.priceScale = DoubleUtil.parseDouble(priceScale)
        this.priceDigit = DigitsUtils.getDigitByScale(priceScale)

        val qtyScale = Factors.getQtyScale(symbol)
        this.qtyScale = DoubleUtil.parseDouble(qtyScale)
        this.qtyDigit = DigitsUtils.getDigitByScale(qtyScale)


        val coinRateInfo = DigitsUtils.getInstance().getCoinRateInfo(symbol)
        //合约面值需要小数的数量，使用multiplier
        this.valueDigit = DigitsUtils.getDigitByScale(Factors.getMultiplierString(symbol))

        // An empty server value falls back to the default; the price default keeps ".00", which
        // setPriceInputFilter strips again.
        this.maxPrice = if (TextUtils.isEmpty(coinRateInfo.maxPrice)) "9999999.00" else coinRateInfo.maxPrice
        this.maxQuantity = if (TextUtils.isEmpty(coinRateInfo.maxQuantity)) "9999999" else coinRateInfo.maxQuantity
        maxByServer = DoubleUtil.parseDouble(this.maxQuantity)

        this.level = coinRateInfo.level
        findViewById<LabeledSlider>(R.id.percentage_view).setValue(0f)
        balance = -1.0
        bid1 = 0.0
        ask1 = 0.0
        marketPrice = 0.0
        setPriceInputFilter()
        findViewById<MaterialEditText>(R.id.met_quantity).setText("")
        findViewById<TextView>(R.id.tv_trigger_price_code).text = quote
        findViewById<TextView>(R.id.tv_price_code).text = quote
        updateQuantityCode()
        setValueText()
        updateLevelViews()
    }

    // Fills the optimal-N description with level, passes it to the popup as an Int, and refreshes
    // the market-price label, whose text depends on that level.
    private fun updateLevelViews() {
        val string = context.getString(R.string.optimal_s_prices_description)
        findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).text = String.format(string, getLevelString())
        marketPriceTypePopWindow?.setLevel(getLevelString().toInt())
        tvMarketPrice.text = marketPriceTypePopWindow?.currentTypeContent
    }

    private fun updateQuantityCode() {
        findViewById<AppCompatTextView>(R.id.tv_quantity_code).text = QuantitySelectViewModel.getFuturesUnitString(context, base, quote)
    }

    private fun setMax(max: CharSequence?) {
    }

    // After a unit switch the text is converted in place: in unit mode it is multiplied by
    // multiplier, otherwise divided by it. With multiplier 0.01, "200" becomes "2", and "2"
    // becomes "200" on the way back. setText then fires the quantity watcher, which recomputes
    // quantity and the value line.
    fun changeQuantitySelect() {
        updateQuantityCode()
        updateQuantityFilters()
        var text = findViewById<MaterialEditText>(R.id.met_quantity).text.toString()
        if (!TextUtils.isEmpty(text)) {
            //重置数量
            text = if (QuantitySelectViewModel.isUnitQuantity()) {
                BigDecimalUtil.mul(text, DoubleUtil.format2Decimal(multiplier)).toString()
            } else {
                BigDecimalUtil.div(text, DoubleUtil.format2Decimal(multiplier)).toString()
            }.let {
                StringUtil.subZeroAndDot(it)
            }
            findViewById<MaterialEditText>(R.id.met_quantity).setText(text)
        } else {
            // With no text to convert, only the value line needs redrawing for the new unit.
            setValueText()
        }
    }

    fun changeCurrency() {
        setValueText()
    }

    // Builds the contract-value line and the fiat equivalents of price and trigger price. Any
    // exception is only logged, leaving the previous texts in place.
    private fun setValueText() {
        try {
            val ticker = TickerManager.getInstance().getCacheFP(symbol)
            val closePrice = DoubleUtil.parseDouble(ticker?.c)
            val moneyUnit = AppMk.getInstance().getMoneyUnit(context)
            val moneySymbol = AppMk.getInstance().getMoneySymbol()

            val contractCurrency = context.getString(R.string.price_tips);

            // An empty or over-limit quantity shows "max open" instead. For example, max 1234.9
            // with qtyScale 1 gives 1234, shown as 12.34 units when the multiplier is 0.01.
            // Otherwise unit mode shows the contract count, USDT quotes show multiplier × quantity
            // in base, USD quotes show the quantity as USD, and other quotes multiply by the
            // symbol close and the BTCUSDFP close.
            val bxValue = when {
                quantity.toDouble() > max || quantity == 0L -> {
                    var maxDou = max.toLong().toDouble()
                    maxDou = roundQuantityDown(maxDou)
                    if (QuantitySelectViewModel.isUnitQuantity()) {
                        "${context.getString(R.string.max_open)} ${DoubleUtil.format2Decimal(BigDecimalUtil.mul(maxDou,multiplier), valueDigit)} ${QuantitySelectViewModel.getQuantityUnit(base, quote)}"
                    } else {
                        "${context.getString(R.string.max_open)} ${maxDou.toLong()} ${context.getString(R.string.contracts)}"
                    }
                }
                QuantitySelectViewModel.isUnitQuantity() -> {
                    "$contractCurrency $quantity ${context.getString(R.string.contracts)}"
                }
                TextUtils.equals("USDT", quote) -> {
                    "$contractCurrency ${DoubleUtil.format2Decimal(Factors.getMultiplier(symbol) * quantity.toDouble(), valueDigit)} $base"
                }
                TextUtils.equals("USD", quote) -> {
                    "$contractCurrency ${quantity.toInt()} USD"
                }
                else -> {
                    val c = Factors.getMultiplier(symbol) * closePrice
                    val ftp = TickerManager.getInstance().getCacheFP("BTCUSDFP")
                    "$contractCurrency ${DoubleUtil.format2Decimal(c * DoubleUtil.parseDouble(ftp?.c)  * quantity, valueDigit)} USD"
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_contract_value).setText(bxValue)

            // Over max, the line turns red and the field is flagged with an empty error string;
            // otherwise the theme colour returns and the error is cleared.
            if (quantity.toDouble() > max) {
                findViewById<AppCompatTextView>(R.id.tv_contract_value).setTextColor(ContextCompat.getColor(context, R.color.base_color_ff2500))
                findViewById<MaterialEditText>(R.id.met_quantity).setError("")
            } else {
                findViewById<AppCompatTextView>(R.id.tv_contract_value).setTextColor(AAXTheme.getColor(context, R.attr.base_title_level_2))
                findViewById<MaterialEditText>(R.id.met_quantity).error = null
            }

            // 设置计价方
            var priceQuote = quote
            // PriceMk receives "USDT" for "USD" quotes. Both fiat lines are rounded to 2 decimals
            // and show "--" while the source price is 0.
            if (TextUtils.equals(quote, "USD")) {
                priceQuote = "USDT"
            }

            findViewById<TextView>(R.id.tv_contract_currency).text = when (orderType) {
                1, 3-> ""
                else -> {
                    if (price == 0.0) {
                        "$contractCurrency $moneySymbol --"
                    } else {
                        "$contractCurrency $moneySymbol ${DoubleUtil.format2Decimal(PriceMk.getInstance().getCalculateResult(price, priceQuote, moneyUnit), 2)}"
                    }
                }
            };
            findViewById<TextView>(R.id.tv_contract_trigger_currency).text = if (triggerPrice == 0.0) {
                "$contractCurrency $moneySymbol --"
            } else {
                "$contractCurrency $moneySymbol ${DoubleUtil.format2Decimal(PriceMk.getInstance().getCalculateResult(triggerPrice, priceQuote, moneyUnit), 2)}"
            };
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Formats with Locale.US and no decimals, so 24.6 becomes "25" regardless of the device
    // locale.
    class BasicLabelFormatter : LabelFormatter {
        override fun getFormattedValue(value: Float): String {
            return String.format(Locale.US, "%.0f", value)
        }
    }

    // Fills a quarter of max, e.g. max 1000 with qtyScale 1 gives 250 contracts. If that rounds to
    // 0, the field is cleared so no "0" is shown.
    private fun setDefaultAmount() {
        isInitAmount = true
        quantity = roundQuantityDown(max * 0.25).toLong()
        findViewById<LabeledSlider>(R.id.percentage_view).setValue(25f)
        if (quantity == 0L) {
            clearQuantity()
        }
    }

    // Drops the fraction of max before rounding, then writes the text so the quantity watcher
    // re-derives quantity from it.
    fun setMaxAmount() {
        quantity = roundQuantityDown(max.toLong().toDouble()).toLong()
        updateQuantityTextWithUnit(quantity.toString())
    }

    // Prices are formatted to priceDigit and quantity is sent as the contract count. The value
    // line is redrawn even when no listener is set.
    private fun calculate() {
        listener?.let {
            val p = DoubleUtil.format2Decimal(price, priceDigit)
            val q = quantity.toString()
            val tp = DoubleUtil.format2Decimal(triggerPrice, priceDigit)
            it.onChange(p, q, tp)
        }
        setValueText()
    }

    // Bulk update: each helper is called with calMax false so calculateMax runs once at the end.
    // Writing the price text still fires the price watcher, which runs its own calculateMax.
    // updateBalance also re-applies the slider percentage unless isInitAmount is set.
    fun updateData(
            price: String,
            leverage: Float,
            balance: Double,
            bid1: Double,
            ask1: Double,
            isLong: Boolean,
            nettingPosition: Int) {
        this.isLong = isLong
        this.leverage = leverage.toDouble()
        this.price = DoubleUtil.parseDouble(price)
        updatePosition(nettingPosition, false)
        val p = DoubleUtil.format2Decimal(this.price, priceDigit)
        updatePrice(p, false)
        updateBalance(balance, false)
        updateData(bid1, ask1, false)
        calculateMax()
    }

    fun updateData(isLong: Boolean) {
        updateData(isLong, true)
    }

    // The public one-argument overload delegates here with calMax true, so both the max and the
    // value line are refreshed.
    private fun updateData(isLong: Boolean, calMax: Boolean = true) {
        this.isLong = isLong
        if (calMax) {
            calculateMax()
            setValueText()
        }
    }

    fun updateData(bid1: Double, ask1: Double) {
        updateData(bid1, ask1, true)
    }

    // Stores the quotes; with calMax false the caller must run calculateMax afterwards.
    fun updateData(bid1: Double, ask1: Double, calMax: Boolean = true) {
        this.bid1 = bid1
        this.ask1 = ask1
        if (calMax) {
            calculateMax()
        }
    }

    fun updatePosition(position: Int) {
        updatePosition(position, true)
    }

    // A positive value marks a long position; zero and negative values both leave isLongPosition
    // false.
    fun updatePosition(position: Int, calMax: Boolean = true) {
        this.nettingPosition = position
        isLongPosition = nettingPosition > 0
        if (calMax) {
            calculateMax()
        }
    }

    // 1.0 takes the full max and other fractions scale it, both truncated to Long: max 999.7 at
    // 0.5 gives 499.
    private fun calculateQuantity(per: Float) {
        quantity = if (per == 1.0f) {
            max
        } else {
            max * per
        }.toLong()
    }

    fun updatePrice(price: String) {
        updatePrice(price, true)
    }

    // A zero or unparseable price clears the field instead of showing "0". The setText fires the
    // price watcher, which already runs calculateMax, so calMax true adds a second pass.
    fun updatePrice(price: String, calMax: Boolean = true) {
        if (DoubleUtil.parseDouble(price) == 0.0) {
            clearPrice()
        } else {
            findViewById<MaterialEditText>(R.id.met_price).setText(price)
        }
        if (calMax) {
            calculateMax()
        }
    }

    // The trigger watcher parses this text and calls calculate.
    fun updateTriggerPrice(price: String) {
        findViewById<MaterialEditText>(R.id.met_trigger_price).setText(price)
    }

    fun updateLeverage(lev: Double) {
        leverage = lev
        calculateMax()
        setValueText()
    }

    // Writes the checkbox directly, which is the only way its checked state changes, since touches
    // are consumed by the touch listener.
    fun updateAutomaticMargin(value : Boolean) {
        automaticMargin = value
        findViewById<MaterialCheckBox>(R.id.cb_automatic_margin).setChecked(automaticMargin)
    }

    // Used as the price input of calculateMax whenever FutureCalculator.isMarketAny matches the
    // order type.
    fun updateMarketPrice(price: Double) {
        this.marketPrice = price
        calculateMax()
    }

    fun updateMarkPrice(markPrice: Double) {
        this.markPrice = markPrice
    }

    fun updateQuantity(quantity: String) {
        updateQuantityTextWithUnit(quantity)
    }

    // A zero or unparseable value leaves the field empty. In unit mode contracts become units with
    // trailing zeros stripped: "250" with multiplier 0.01 shows "2.5".
    private fun updateQuantityTextWithUnit(quantity: String) {
        var q = quantity
        if (DoubleUtil.parseDouble(q) == 0.0) {
            q = ""
        } else {
            if (QuantitySelectViewModel.isUnitQuantity()) {
                q = BigDecimalUtil.mul(q, DoubleUtil.format2Decimal(multiplier)).toString()
                q = StringUtil.subZeroAndDot(q)
            }
        }
        findViewById<MaterialEditText>(R.id.met_quantity).setText(q)
    }

    fun updateBalance(value: Double?) {
        updateBalance(value, true)
    }

    // null maps to the -1.0 sentinel, shown as "--". Known balances are clamped at 0 for display
    // and limited to 8 digits. Until isInitAmount is set, the slider's percentage is re-applied to
    // the new max, e.g. slider 50 and max 800 gives quantity 400.
    fun updateBalance(value: Double?, calMax: Boolean = true) {
        var v = value;
        if (null == value) {
            v = -1.0
        }
        balance = v!!
        v = balance
        if (balance == -1.0) {
            setBalance("-- ${settlementCurrency}")
        } else {
            setBalance(StringUtil.formatUnitK(DoubleUtil.format2Digits(Math.max(v, 0.0), 8)) + " " + settlementCurrency)
        }
        if (calMax) {
            calculateMax()
        }
        if (!isInitAmount) {
            onPercentageChange(findViewById<LabeledSlider>(R.id.percentage_view).getValue() / 100f)
            setValueText()
        }
    }

    // Each setText fires its watcher, so price, trigger price and quantity all fall back to 0 and
    // the listener is told.
    fun resetInputField() {
        findViewById<MaterialEditText>(R.id.met_trigger_price).setText("")
        clearPrice()
        clearQuantity()
        etTakeProfit.setText("")
        etStopLoss.setText("")
    }

    private fun clearPrice() {
        findViewById<MaterialEditText>(R.id.met_price).setText("")
    }

    private fun clearQuantity() {
        findViewById<MaterialEditText>(R.id.met_quantity).setText("")
    }

    @Suppress("unused")
    fun resetPairData() {
        // Resets the market data and balance without recalculating max or redrawing the balance
        // text.
        balance = -1.0
        bid1 = 0.0
        ask1 = 0.0
        marketPrice = 0.0
    }

    // Marks the amount as chosen by the user so later max updates leave the quantity alone.
    fun toggleFillInQuantity() {
        isInitAmount = true
    }

    // Hides the keyboard and drops focus before overwriting the text. The write is wrapped in the
    // block flag so the quantity watcher does not reparse it and move the slider back.
    private fun onPercentageChange(per: Float) {
        calculateQuantity(per)
        quantity = roundQuantityDown(quantity.toDouble()).toLong()
        hideKeyboard()
        mBlockCompletion = true
        updateQuantityTextWithUnit(quantity.toString())
        mBlockCompletion = false
    }

    // Maps quantity back to a slider position capped at 100, e.g. 300 of 1200 gives 25. It is
    // skipped when max is not positive, leaving the slider where it was.
    private fun updatePercentageView() {
        if (max > 0) {
            mBlockCompletion = true
            val per = 100f * quantity / max
            findViewById<LabeledSlider>(R.id.percentage_view).setValue(if (per > 100) 100f else per.toFloat())
            mBlockCompletion = false
        }
    }

    fun hideKeyboard() {
        if (imm == null) {
            // The service is cached after the first lookup; clearFocus also ends editing in the
            // focused field.
            imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        imm?.let {
            KeyboardUtil.hideKeyboard(it, this)
            clearFocus()
        }
    }

    private fun setBalance(text: CharSequence?) {
        findViewById<AppCompatTextView>(R.id.tv_balance).setText(text)
    }

    fun getMetQuantityView(): View {
        return findViewById<MaterialEditText>(R.id.met_quantity)
    }

    // Empty, decimal or overflowing text all give 0 instead of throwing.
    private fun stringToLong(s: String): Long {
        var result = 0L
        try {
            result = s.toLong()
        } catch (e: Exception) {

        }
        return result
    }

    // Empty or non-numeric text gives 0.0 instead of throwing.
    private fun stringToDouble(s: String): Double {
        var result = 0.0
        try {
            result = s.toDouble()
        } catch (e: Exception) {

        }
        return result
    }

    private fun setPriceInputFilter() {
        // 价格/触发价阈值设为服务器返回的最大值
        val aLen = StringUtil.subZeroAndDot(maxPrice).length
        findViewById<MaterialEditText>(R.id.met_trigger_price).setFilters(arrayOf(
                DigitsInputFilter(priceDigit, needHalfModel()),
                DecimalLimitLengthFilter(aLen, priceDigit)
        ))

        findViewById<MaterialEditText>(R.id.met_price).setFilters(arrayOf(
                DigitsInputFilter(priceDigit, needHalfModel()),
                DecimalLimitLengthFilter(aLen, priceDigit)
        ))
        updateQuantityFilters()
        etTakeProfit.setFilters(arrayOf(
                DigitsInputFilter(priceDigit, needHalfModel()),
                DecimalLimitLengthFilter(aLen, priceDigit)
        ))
        etStopLoss.setFilters(arrayOf(
                DigitsInputFilter(priceDigit, needHalfModel()),
                DecimalLimitLengthFilter(aLen, priceDigit)
        ))
    }

    private fun updateQuantityFilters() {
        // 数量阈值设为服务器返回的最大值
        if (QuantitySelectViewModel.isUnitQuantity()) {
            val max: String = StringUtil.mulSubZero(DoubleUtil.format2Decimal(maxQuantity?.toDouble()), DoubleUtil.format2Decimal(multiplier))
            var aLen = max.length + 1 // +1 为小数点
            if (valueDigit > 0) {
                var b = 0
                val decimal = StringUtil.getDecimal(max)
                if (decimal == 0) {
                    b = valueDigit + 1
                } else {
                    b = valueDigit - decimal
                }
                aLen += b // 小数点后有b位

                findViewById<MaterialEditText>(R.id.met_quantity).setFilters(arrayOf(
                        DigitsInputFilter(valueDigit),
                        DecimalLimitLengthFilter(aLen - 1 - valueDigit, valueDigit)
                ))
            } else {
                findViewById<MaterialEditText>(R.id.met_quantity).setFilters(arrayOf(
                        DigitsInputFilter(valueDigit),
                        DecimalLimitLengthFilter(aLen, valueDigit)
                ))
            }
        } else {
            // In contract mode the length is that of maxQuantity without trailing zeros, plus one
            // for the dot.
            val aLen = StringUtil.subZeroAndDot(maxQuantity).length + 1 // +1 为小数点
            findViewById<MaterialEditText>(R.id.met_quantity).setFilters(arrayOf(
                    DigitsInputFilter(qtyDigit),
                    DecimalLimitLengthFilter(aLen, qtyDigit)
            ))
        }
    }

    // Only these two symbols get the half-step option of DigitsInputFilter.
    private fun needHalfModel(): Boolean {
        return symbol == "BTCUSDFP" || symbol == "ETHUSDFP"
    }

    private fun showOrderType(mOrderType: TextView) {
        marketPriceTypePopWindow?.showAsDropDown(mOrderType)
    }

    // Bonus mode overrides the order type. Market mode shows the type label and sets the
    // description by type, while limit mode shows the price group and hides both.
    fun setMarketPriceShow(isMarket : Boolean) {
        if (isBonusAccount) {
            findViewById<Group>(R.id.group_price).visibility = View.GONE
            findViewById<TextView>(R.id.tv_bonus_price).visibility = View.VISIBLE
            tvMarketPrice.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility = View.GONE
        } else if (isMarket) {
            findViewById<Group>(R.id.group_price).visibility = View.GONE
            findViewById<TextView>(R.id.tv_bonus_price).visibility = View.GONE
            tvMarketPrice.visibility = View.VISIBLE
            tvMarketPrice.text = marketPriceTypePopWindow?.currentTypeContent
            updateOptimalDescription()
        } else {
            findViewById<Group>(R.id.group_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bonus_price).visibility = View.GONE
            tvMarketPrice.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility = View.GONE
        }
    }

    // INVISIBLE rather than GONE keeps the description's space, so the layout does not shift when
    // the market type changes.
    private fun updateOptimalDescription() {
        if (marketPriceTypePopWindow?.currentType == 1) {
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_optimal_n_description).visibility = View.INVISIBLE
        }
    }

    private fun getLevelString(): String {
        return level.toString()
    }

    // Delegates to the popup and is null only if the popup is null.
    fun getOrderLever(): Int? {
        return marketPriceTypePopWindow?.lever
    }

    // Returns the raw field text, not the parsed price field, so it can be empty or hold an
    // unrounded value.
    fun getPrice(): String {
        return findViewById<MaterialEditText>(R.id.met_price).getText().toString()
    }
    fun getTakeProfitPrice(): String {
        return etTakeProfit.getText().toString()
    }
    fun getStopLossPrice(): String {
        return etStopLoss.getText().toString()
    }
    fun setTriggerPriceVisibility(visibility : Boolean) {
        findViewById<Group>(R.id.group_trigger_price).setVisibility( if (visibility) VISIBLE else GONE)
    }
    fun setSavPriceHint(hint: String) {
        findViewById<MaterialEditText>(R.id.met_price).setHint(hint)
    }

    /**
     * 计算最大开仓量
     */
    fun calculateMax(): Unit {
        // Recomputes max from balance, price and position, caps it at maxByServer, and auto-fills
        // 25% the first time a usable price exists.
        val unit = FutureCalculator.getMaxUnit(context, base, quote)

        // An unknown (-1.0) or empty balance gives max 0.
        if (balance <= 0) {
            updateMax(0.0, unit)
            return
        }
        // Market orders keep 1% of the balance back, e.g. 1000 becomes 990.
        val mBalance = if (FutureCalculator.isMarket(orderType)) {
            balance * 0.99
        } else {
            balance
        }
        // max ≤ 服务器配置的最大值

        var maxByPrice = 0.0
        // BTC-based symbols use calculateMax, and all others use calculateMax2 with the
        // multiplier; market types price with marketPrice, other types with the entered price.
        if (FutureCalculator.isBtcBase(symbol)) {
            maxByPrice = FutureCalculator.calculateMax(orderType, ask1, bid1, if (FutureCalculator.isMarketAny(orderType)) marketPrice else price, triggerPrice, isLong, mBalance, leverage, takerFee, isLongPosition, nettingPosition)
        } else {
            maxByPrice = FutureCalculator.calculateMax2(orderType, ask1, bid1, if (FutureCalculator.isMarketAny(orderType)) marketPrice else price, triggerPrice, isLong, mBalance, leverage, takerFee, isLongPosition, nettingPosition, multiplier);
        }
        val newMax = if (maxByPrice > maxByServer) maxByServer else maxByPrice
        updateMax(newMax, unit)
        // The auto-fill happens at most once per symbol: for type 0 once a price is entered, for
        // type 1 once both quotes have arrived.
        if (!isInitAmount && balance > 0) {
            if (orderType == 0 && price > 0 || orderType == 1 && ask1 > 0 && bid1 > 0) {
                setDefaultAmount()
            }
        }
    }

    // Only a changed max moves the slider, so repeated equal results leave the user's position
    // alone.
    private fun updateMax(newMax: Double, unit: String) {
        if (max != newMax) {
            max = newMax
            updatePercentageView()
        }
    }

    // Host callback: onChange receives the formatted price, contract quantity and trigger price,
    // and onAutoMarginChange receives the requested new checkbox state.
    interface FuturePanelListener {
        fun onChange(price: String, quantity: String, triggerPrice: String)
        fun onAutoMarginChange(isAutomaticMargin: Boolean)
    }
}
