/*
 * A vertical order-entry panel for a futures symbol that inflates its layout and wires trigger
 * price, price and quantity step inputs, a leverage control and four percentage buttons, reporting
 * edits to a FuturePanelListener. setSetBaseQuote must run first, since it derives the symbol,
 * scales, digit counts, input filters and quantity cap from Factors and DigitsUtils. updateData,
 * updatePosition, updateMarketPrice and the orderType setter recompute the maximum order size
 * through FutureCalculator and show it in tv_max. updateBalance only stores and shows the balance
 * for the next recomputation. Input edits land in the price, quantity, triggerPrice and leverage
 * fields, then calculate notifies the listener and refreshes the contract value text.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.common.Factors
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.LocaleUtil
import com.melverex.exchange.websocket.TickerManager
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.layout_future_panel.view.*
import java.math.BigDecimal

/**
 * Every child reference such as sav_price comes from the synthetic layout import and resolves only
 * after init has inflated the layout.
 */
class FuturePanelView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    fun setTickerData(data: Array<String>?) {
        leverage_view.setTickerData(data)
    }

    /**
     * Rounds a positive quantity down to a multiple of qtyScale and leaves exact multiples
     * unchanged: with qtyScale 1, "7" gives 7 and "7.5" gives 6.5 − 0.5 + 1 = 7. Unparseable text
     * counts as 0 through stringToDouble.
     */
    private fun roundQuantityDown(valueStr: String): Double {
        val value = stringToDouble(valueStr)
        val scale = qtyScale
        var temp = value - scale
        val temp1 = temp % scale
        if (temp1 == 0.0) {
            return stringToDouble(valueStr)
        }
        temp = temp - temp1
        return temp + scale
    }

    /**
     * Steps one qtyScale down from an exact multiple and otherwise rounds down to the multiple
     * below: with qtyScale 1, "7" gives 6 while "7.5" gives 7.
     */
    private fun decreaseQuantityDown(valueStr: String): Double {
        val value = stringToDouble(valueStr)
        val scale = qtyScale
        var temp = value - scale
        val temp1 = temp % scale
        if (temp1 == 0.0) {
            return temp
        }
        temp -= temp1
        return temp + scale
    }

    /**
     * Steps to the next multiple of qtyScale above the value: with qtyScale 1, "7" gives 8 and
     * "7.5" gives 8.5 − 0.5 = 8.
     */
    private fun increaseQuantityUp(valueStr: String): Double {
        val value = stringToDouble(valueStr)
        val scale = qtyScale
        val temp = value + scale
        val temp1 = temp % scale
        return if (temp1 != 0.0) {
            temp - temp1
        } else temp
    }

    /**
     * Best ask and bid from updateData(bid1, ask1); for non-limit orders calculateMax uses ask1 as
     * the order price.
     */
    private var ask1 = 0.0
    private var bid1 = 0.0
    var balance = 0.0
        private set
    /**
     * Fallback order price for non-limit orders while ask1 is still 0.
     */
    private var marketPrice = 0.0
    /**
     * Last capped maximum from calculateMax, the base for the percentage buttons and the default
     * amount.
     */
    private var max = 0.0
    /**
     * Upper bound on every computed maximum, set in setSetBaseQuote from the coin rate info or a
     * fixed fallback.
     */
    private var maxByServer = 0.0
    /**
     * Signed position; isLongPosition is derived from its sign in updatePosition.
     */
    private var nettingPosition = 0

    private var price = 0.0
    /**
     * Changing the order type reruns calculateMax, because limit and non-limit types take the
     * order price from different sources.
     */
    var orderType = 0
        set(orderType) {
            field = orderType
            calculateMax()
        }

    private var quantity: Long = 0
    private var takerFee = 0.0
    private var triggerPrice = 0.0

    var listener: FuturePanelListener? = null
    /**
     * Set once setDefaultAmount runs, so the 25% default fills the quantity only on the first
     * recomputation that sees a positive balance.
     */
    private var isInitAmount = false
    /**
     * Must run before the other update calls, since filters, stepping, formatting and calculateMax
     * use the scales, digit counts and cap it derives. The digits are set before
     * setPriceInputFilter because the filters are built with the values current at that moment.
     */
    fun setSetBaseQuote(base: String, quote: String, fp: String, settlementCurrency: String?) {
        this.base = base
        this.quote = quote
        this.fp = fp
        this.settlementCurrency = settlementCurrency ?: ""
        symbol = base + quote + fp // 单独设置一个symbol
        multiplier = Factors.getMultiplier(symbol)
        takerFee = Factors.getTakerFee(symbol)
        val priceScale = Factors.getPriceScale(symbol)
        this.priceScale = DoubleUtil.parseDouble(priceScale)
        priceDigit = DigitsUtils.getDigitByScale(priceScale)
        val qtyScale = Factors.getQtyScale(symbol)
        this.qtyScale = DoubleUtil.parseDouble(qtyScale)
        qtyDigit = DigitsUtils.getDigitByScale(qtyScale)
        setPriceInputFilter()
        val limit = DigitsUtils.getInstance().getCoinRateInfo(symbol)
        // An empty or missing maxQuantity falls back to a fixed large cap.
        maxByServer = DoubleUtil.parseDouble(if (TextUtils.isEmpty(limit?.maxQuantity)) "9999999" else limit?.maxQuantity)
        // The contract value shows 3 decimals for BTCUSDTFP and 2 for other symbols.
        valueDigit = if (TextUtils.equals("BTCUSDTFP", symbol)) 3 else 2
        setValueText()
        // Locales starting with "zh" get a plain hint; others get a hint carrying the contract
        // unit from FutureCalculator.
        sav_quantity.setHint(if (LocaleUtil.getSetLocaleString(context).startsWith("zh")) {
            context.getString(R.string.future_quick_buy_quantity)
        } else {
            String.format(context.getString(R.string.amount_unit), FutureCalculator.getContractUnit(base, quote))
        })
    }

    private var valueDigit = 2

    /**
     * Shows the contract value of the typed quantity in tv_contract_value, using a different
     * formula for each symbol branch.
     */
    private fun setValueText() {
        try {
            // An empty quantity counts as zero. A missing ticker makes a BigDecimal constructor
            // throw, and the catch then clears tv_contract_value.
            val bigDecimal = if (getQuantity().isEmpty()) BigDecimal.ZERO else BigDecimal(getQuantity())
            var price: BigDecimal?
            if (TextUtils.equals("BTCUSDTFP", symbol)) {
                // BTCUSDTFP: quantity times multiplier, in BTC; quantity 10 and multiplier 0.001
                // give 0.01 BTC.
                price = bigDecimal.multiply(BigDecimal(Factors.getMultiplier(symbol).toString()))
                tv_contract_value.text = context.getString(R.string.price_tips) + " " + DoubleUtil.format2Decimal(price, valueDigit) + " BTC"
            } else if (TextUtils.equals("BTCUSDFP", symbol)) {
                // BTCUSDFP: the quantity itself, shown in USD with any decimals cut off by toInt.
                price = bigDecimal.multiply(BigDecimal(1))
                tv_contract_value.text = context.getString(R.string.price_tips) + " " + price.toInt() + " USD"
            } else {
                // Other symbols: multiplier times this symbol's cached c value times the c value
                // cached for BTCUSDFP, times quantity; multiplier 0.01, c values 2 and 3 and
                // quantity 10 give 0.6 USD.
                val fpBtc = TickerManager.getInstance().getCacheFP("BTCUSDFP")
                price = BigDecimal(Factors.getMultiplier(symbol).toString())
                        .multiply(BigDecimal(TickerManager.getInstance().getCacheFP(symbol)?.c))
                        .multiply(BigDecimal(fpBtc?.c))
                price = bigDecimal.multiply(price)
                tv_contract_value.text = context.getString(R.string.price_tips) + " " + DoubleUtil.format2Decimal(price, valueDigit) + " USD"
            }
        } catch (e: Exception) {
            tv_contract_value.text = ""
        }
    }

    /**
     * Reports the stored fields to the listener, with price and trigger price at priceDigit
     * decimals and leverage at one, then refreshes the contract value. It reads fields, not input
     * text, so the input listeners store their value before calling it.
     */
    private fun calculate() {
        if (listener != null) {
            listener!!.onChange(DoubleUtil.format2Decimal(price, priceDigit), quantity.toString(), DoubleUtil.format2Decimal(leverage,
                    1), DoubleUtil.format2Decimal(triggerPrice, priceDigit))
        }
        setValueText()
    }

    /**
     * Defaults until setSetBaseQuote replaces them: an 8-digit, 1E-8 step for price and quantity,
     * and multiplier 1.
     */
    private var symbol = ""
    private var priceDigit = 8
    private var priceScale = 1E-8
    private var qtyScale = 1E-8
    private var qtyDigit = 8
    private var multiplier = 1.0
    private var base = ""
    private var quote = ""
    private var fp = ""
    private var isLong = true
    /**
     * True only for a positive nettingPosition; a flat position of 0 counts as not long.
     */
    private var isLongPosition = true
    /**
     * Changed only by the leverage view's onLeverageChange; updateLeverage moves the view, not
     * this field.
     */
    private var leverage = 1.0

    private var settlementCurrency = ""
    /**
     *
     * @param price 限价
     * @param leverage 杠杆率
     * @param balance 余额
     * @param bid1 根据市场深度 实时数据
     * @param ask1 根据市场深度 实时数据
     * @param isLong 买入方向 false空
     * @param nettingPosition 仓位 shortSymbol 为负数
     */
    fun updateData(price: String, leverage: Double, balance: Double, bid1: Double, ask1: Double,
                   isLong: Boolean, nettingPosition: Int) {
        this.isLong = isLong
        this.price = DoubleUtil.parseDouble(price)
        updatePosition(nettingPosition)
        // Writes the parsed and reformatted price back into the price input, so text such as "100"
        // appears at priceDigit decimals.
        updatePrice(DoubleUtil.format2Decimal(this.price, priceDigit))
        updateLeverage(leverage)
        updateBalance(balance)
        updateData(bid1, ask1)
        // updatePosition and updateData(bid1, ask1) have already recomputed the maximum; this
        // final call is the first to see the new balance too.
        calculateMax()
    }

    /**
     * Fills 25% of max, truncated to whole contracts and rounded down to qtyScale: max 1000.9
     * gives 250.225, then 250.
     */
    private fun setDefaultAmount() {
        isInitAmount = true
        val quant = java.lang.Double.valueOf(max * 0.25).toLong().toString()
        quantity = roundQuantityDown(quant).toLong()
        sav_quantity.text = quantity.toString()
    }

    fun updateData(isLong: Boolean) {
        this.isLong = isLong
        calculateMax()
    }

    fun updateData(bid1: Double, ask1: Double) {
        this.bid1 = bid1
        this.ask1 = ask1
        calculateMax()
    }

    fun calculateMax() {
        var price = price
        // Limit orders use the typed price; other types use ask1, or marketPrice while ask1 is 0.
        val limit = FutureCalculator.isLimit(orderType)
        if (!limit) {
            price = ask1
            if (price == 0.0) {
                price = marketPrice
            }
        }

        var calculateMax: Double
        // Symbols that FutureCalculator treats as BTC-based use calculateMax; others use
        // calculateMax2, which also takes the multiplier.
        if (FutureCalculator.isBtcBase(symbol)) {
            calculateMax = FutureCalculator.calculateMax(orderType, ask1, bid1, price, triggerPrice, isLong,
                    balance, leverage, takerFee, isLongPosition, nettingPosition)
        } else {
            calculateMax = FutureCalculator.calculateMax2(orderType, ask1, bid1, price, triggerPrice, isLong,
                    balance, leverage, takerFee, isLongPosition, nettingPosition, multiplier)
        }
        // Caps at maxByServer: a computed 12000 with a cap of 10000 becomes 10000.
        calculateMax = if (calculateMax > maxByServer) maxByServer else calculateMax
        updateMax(calculateMax, FutureCalculator.getMaxUnit(context, base, quote))
        // 获取的初始化的数据钱为0，不做清楚拨动比例操作
        if (balance > 0 && !isInitAmount) setDefaultAmount()
    }

    fun updatePosition(position: Int) {
        nettingPosition = position
        isLongPosition = position > 0
        calculateMax()
    }

    /**
     * Sets only the input text and leaves the stored price field as it is.
     */
    fun updatePrice(price: String) {
        sav_price.text = price
    }

    fun updateTriggerPrice(price: String) {
        sav_trigger_price.text = price
    }

    fun updateMarketPrice(price: Double) {
        marketPrice = price
        calculateMax()
    }

    fun updateQuantity(quantity: String) {
        sav_quantity.text = quantity
    }

    /**
     * Stores and shows the balance without rerunning calculateMax. The suffix comes from
     * settlementCurrency, which is empty until setSetBaseQuote runs.
     */
    fun updateBalance(balance: Double) {
        this.balance = balance

        //此币种只精确到8位小数
        setBalance(DoubleUtil.format2Digits(balance, 8) + " " + settlementCurrency)
    }

    /**
     * Shows the maximum with 0 digits and its unit while keeping the unrounded value in max.
     */
    private fun updateMax(max: Double, unit: String?) {
        this.max = max

        //底层处理此数据位，前端为整数处理
        setMax(DoubleUtil.format2Digits(max, 0) + " " + unit)
    }

    /**
     * Clears only the three input texts; the stored price, quantity and trigger price stay as they
     * were.
     */
    fun reset() {
        sav_trigger_price.text = ""
        sav_price.text = ""
        sav_quantity.text = ""
    }

    fun clearPrice() {
        sav_price.text = ""
    }

    /**
     * Any exception from the leverage view is printed and dropped.
     */
    fun updateLeverage(leverage: Double) {
        try {
            leverage_view.setLeverageValue(leverage.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A percentage of 0 comes from an unmatched button id and changes nothing. Otherwise the
     * quantity becomes that share of max, rounded down to qtyScale, and is written into the
     * quantity input.
     */
    private fun onPercentageChange(per: Double) {
        if (per == 0.0) {
            return
        }
        calculateQuantity(per)
        quantity = roundQuantityDown(quantity.toString()).toLong()
        sav_quantity.text = quantity.toString()
    }

    private fun calculateQuantity(per: Double) {
        // 100% truncates max directly; other shares truncate max × per, so max 1000.9 and 0.75
        // give 750.
        quantity = (if (per == 1.0) max.toLong() else max * per).toLong()
    }

    private fun setBalance(text: CharSequence?) {
        tv_balance.text = text
    }

    private fun setMax(text: CharSequence?) {
        tv_max.text = text
    }


    /**
     * The setter restyles the inputs, the leverage view and the balance and max texts.
     */
    var themeLight = true
        set(themeLight) {
            field = themeLight
            sav_trigger_price.setThemeLight(field)
            sav_price.setThemeLight(field)
            sav_quantity.setThemeLight(field)
            leverage_view.setThemeLight(field)
            tv_balance.setTextColor(ContextCompat.getColor(context, if (field) R.color.black else R.color.base_color_ffffff))
            tv_max.setTextColor(ContextCompat.getColor(context, if (field) R.color.black else R.color.base_color_ffffff))
        }

    /**
     * Any parse failure yields 0: "" and "1.5" both give 0.
     */
    private fun stringToLong(string: String): Long {
        var temp: Long = 0
        try {
            temp = string.toLong()
        } catch (e: Exception) {

        }
        return temp
    }

    /**
     * Any parse failure yields 0, so blank or malformed input counts as zero.
     */
    private fun stringToDouble(string: String): Double {
        var temp = 0.0
        try {
            temp = string.toDouble()
        } catch (e: Exception) {

        }
        return temp
    }

    /**
     * The price and trigger inputs are limited to priceDigit decimals and pass needHalfModel; the
     * quantity input is limited to qtyDigit decimals.
     */
    private fun setPriceInputFilter() {
        sav_trigger_price.setInputFilter(arrayOf<InputFilter>(DigitsInputFilter(priceDigit, needHalfModel())))
        sav_price.setInputFilter(arrayOf<InputFilter>(DigitsInputFilter(priceDigit, needHalfModel())))
        sav_quantity.setInputFilter(arrayOf<InputFilter>(DigitsInputFilter(qtyDigit)))
    }

    private fun needHalfModel(): Boolean {
        // True only for BTCUSDFP and ETHUSDFP.
        return symbol == "BTCUSDFP" || symbol == "ETHUSDFP"
    }

    fun setPriceEnable(enable: Boolean) {
        sav_price.setButtonEnable(enable)
    }

    fun setPriceText(text: String) {
        sav_price.setMarketTips(text)
    }

    fun setPriceText(res: Int) {
        sav_price.setMarketTips(res)
    }

    fun getTriggerPrice(): String {
        // Reads the inner et_content EditText, so the result is the raw typed text, possibly
        // empty.
        return sav_trigger_price.findViewById<EditText>(R.id.et_content).text.toString()
    }

    fun getPrice(): String {
        return sav_price.findViewById<EditText>(R.id.et_content).text.toString()
    }

    fun getQuantity(): String {
        return sav_quantity.findViewById<EditText>(R.id.et_content).text.toString()
    }

    fun setTriggerPriceVisibility(isShow: Boolean) {
        sav_trigger_price.visibility = if (isShow) VISIBLE else GONE
    }

    fun setSavPriceHint(hint: String) {
        sav_price.setHint(hint)
    }

    interface FuturePanelListener {
        fun onChange(price: String, quantity: String, leverage: String, triggerPrice: String)
    }

    init {
        // Inflating with attachToRoot true must come first, because every synthetic view reference
        // below resolves against this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_future_panel, this, true)
        orientation = VERTICAL
        if (attrs != null) {
            val ta = context!!.obtainStyledAttributes(attrs, R.styleable.FuturePanelView)
            // Attribute index 0 is read as the light theme flag and defaults to false. Without
            // attrs the field keeps true and the setter never runs.
            themeLight = ta.getBoolean(0, false)
            ta.recycle()
        }
        sav_trigger_price.setListener(object : SubAddView.SAVListener {
            override fun onAdd(value: String): String {
                // Steps by one priceScale and rounds half up to priceDigit: priceScale 0.5,
                // priceDigit 1 and "100" give "100.5".
                return DoubleUtil.format2DecimalHalfUp(stringToDouble(value) + priceScale, priceDigit)
            }

            override fun onSub(value: String): String {
                return DoubleUtil.format2DecimalHalfUp(stringToDouble(value) - priceScale, priceDigit)
            }

            override fun onValueChange(value: String) {
                // The trigger price is stored first because calculate and calculateMax read the
                // field.
                triggerPrice = stringToDouble(value)
                calculate()
                calculateMax()
            }
        })

        sav_price.setListener(object : SubAddView.SAVListener {
            override fun onAdd(value: String): String {
                return DoubleUtil.format2DecimalHalfUp(stringToDouble(value) + priceScale, priceDigit)
            }

            override fun onSub(value: String): String {
                return DoubleUtil.format2DecimalHalfUp(stringToDouble(value) - priceScale, priceDigit)
            }

            override fun onValueChange(value: String) {
                price = stringToDouble(value)
                calculate()
                calculateMax()
            }
        })
        // Quantity steps use the qtyScale helpers. A quantity edit reruns calculate but not
        // calculateMax, which does not read quantity.
        sav_quantity.setListener(object : SubAddView.SAVListener {
            override fun onAdd(value: String): String {
                return DoubleUtil.format2Decimal(increaseQuantityUp(value), qtyDigit)
            }

            override fun onSub(value: String): String {
                return DoubleUtil.format2Decimal(decreaseQuantityDown(value), qtyDigit)
            }

            override fun onValueChange(value: String) {
                // Decimal quantity text such as "1.5" parses as 0 through stringToLong.
                quantity = stringToLong(value)
                calculate()
            }
        })
        sav_quantity.showTextContent(context!!.getString(R.string.qty_contract))
        // One listener serves all four percentage buttons and maps each id to its share; the
        // analytics tracking call runs after the quantity update.
        val listener = OnClickListener { v ->
            val mCheckId = v.id
            var percentage = 0.0
            when (mCheckId) {
                R.id.rb_25 -> percentage = .25
                R.id.rb_50 -> percentage = .50
                R.id.rb_75 -> percentage = .75
                R.id.rb_100 -> percentage = 1.0
                else -> {
                }
            }
            onPercentageChange(percentage)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        findViewById<View>(R.id.rb_25).setOnClickListener(listener)
        findViewById<View>(R.id.rb_50).setOnClickListener(listener)
        findViewById<View>(R.id.rb_75).setOnClickListener(listener)
        findViewById<View>(R.id.rb_100).setOnClickListener(listener)
        // These colours are applied here and again by the themeLight setter.
        findViewById<TextView>(R.id.tv_balance).setTextColor(ContextCompat.getColor(getContext(), if (themeLight) R.color.black else R.color.base_color_ffffff))
        findViewById<TextView>(R.id.tv_max).setTextColor(ContextCompat.getColor(getContext(), if (themeLight) R.color.black else R.color.base_color_ffffff))

        leverage_view.setListener(object : LeverageAdjustView.LeverageListener {
            override fun onErrorInput(inputValue: Float) {

            }

            override fun onLeverageChange(lev: String) {
                // Stores the parsed leverage, then recomputes both the reported values and the
                // maximum.
                leverage = DoubleUtil.parseDouble(lev)
                calculate()
                calculateMax()
            }
        })
    }
}
