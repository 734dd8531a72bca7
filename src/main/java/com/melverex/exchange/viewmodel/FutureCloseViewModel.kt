/*
 * Backs the dialog that closes a futures position: it holds the position, the close quantity,
 * price fields and the texts the dialog binds to. initData must run first; it loads the contract
 * multiplier, price and quantity limits and precisions for the symbol, and registers the callbacks
 * that keep the estimated PnL current. Editing the quantity text or the percentage updates
 * quantity, then rebuilds the PnL label and the max-quantity label. validateOrder checks the
 * minimum, the maximum and the step before submitFutureOrder sends a reduce-only order on the side
 * opposite the position.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.utils.SerializableUtils
import com.melverex.exchange.common.Factors
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.entity.FuturesCloseEntity
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.ui.FutureCloseDialog
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.FutureCalculator
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.evleza.klinelib.util.DoubleUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * The hook lets the view model tell the dialog to clear its check state when the user types a
 * quantity by hand.
 */
class FutureCloseViewModel : BaseViewModelPro<FutureCloseViewModel.UIHook>() {
    interface UIHook : IHook{
        fun clearCheck()
    }

    /**
     * 参数
     */
    var positionItem : PositionItem ?= null

    /**
     * 数据
     */
    var allQuantity: Long = 0   //全部数量
    /**
     * quantity and allQuantity are counted in contracts; in unit display mode the text field shows
     * them multiplied by multiplier.
     */
    var quantity: Long = 0  //平仓数量
    var priceLength = 10
    var quantityLength = 10
    var quantityUnitString: String = ""
    var quantityUnitLength = 10
    var digit = 8 // 对应价格精度
    var qtyDigit = 8 // 对应数量精度
    /**
     * Step used to round a percentage-derived quantity down; initData replaces it with the
     * symbol's scale.
     */
    var qtyScale = 1e-8  //数量精度的系数
    var maxPrice = "9999999.00"
    var maxQuantity: String? = "9999999.00"

    var isLimit = ObservableBoolean(false)
    var marketPrice = ObservableField("")
    var marketPriceField = ObservableField("")
    var limitPrice = ObservableField("")// 平仓参考价
    var unit = ObservableField("")                //单位
    var contentField = ObservableField(SpannableString(""))
    var maxCloseQuantityField = ObservableField(SpannableString(""))
    var maxQuantityError = ObservableBoolean(false)
    var metQuantityField = ObservableField("")
    var percent = ObservableDouble(1.0)

    var multiplier: String = ""  //合约乘数
    var quantityUnit: String = ""
    var defaultLevel = 5 //一键平仓默认档位
    var mCoinRateLimit: CoinLimit? = null
    /**
     * Set only while onPercentageChange writes the text field, so the text change it causes cannot
     * recompute quantity a second time.
     */
    var mBlockCompletion = false
    var listener : FutureCloseDialog.OnClickInterface? = null

    /**
     * Runs on each edit of the quantity text; metQuantityField always mirrors the raw text, even
     * while mBlockCompletion is set.
     */
    fun onValueChange(context: Context, value: String) {
        metQuantityField.set(value)
        if(mBlockCompletion)
            return
        // A typed value no longer matches a preset percentage, so the dialog is told to clear its
        // selection.
        getmHook()?.clearCheck()
        //数量初始化
        quantity = if(TextUtils.isEmpty(value))
            DoubleUtil.parseDouble(value).toLong()
        else
            if(isUnitQuantity())   //按张显示时，需要转换成张后，计算
                // In unit mode the text is value times multiplier, so it is divided back, e.g. "5"
                // with multiplier "0.01" gives 500 contracts; toLong then drops any fraction.
                BigDecimalUtil.div(value, multiplier).toLong()
            else
                DoubleUtil.parseDouble(value).toLong()
        // 更新平仓估算盈亏
        contentField.set(
                getPnlString(
                        positionItem, DoubleUtil.parseDouble(
                        if (isLimit.get())
                            limitPrice.get()
                        else
                            marketPrice.get())
                ))
        // Refreshes the max-quantity label, which turns red when the new quantity exceeds the
        // position.
        updateMaxClosePositionQuantity(context)
    }

    /**
     * A zero percentage leaves everything unchanged.
     */
    fun onPercentageChange(editText: EditText) {
        if(percent.get() > 0) {
            // E.g. 7 contracts at 0.5 gives 3.5, truncated to 3, then rounded down to a multiple
            // of qtyScale.
            quantity = (allQuantity * percent.get()).toLong()
            quantity = FutureCalculator.roundDown(quantity.toDouble(), qtyScale).toLong()
            // The flag brackets only the setText call, so later edits are handled by onValueChange
            // again.
            mBlockCompletion = true
            updateQuantityTextWithUnit(editText, quantity.toString())
            mBlockCompletion = false
            //更新平仓估算盈亏
            contentField.set(
                    getPnlString(
                            positionItem, DoubleUtil.parseDouble(
                            if (isLimit.get())
                                limitPrice.get()
                            else
                                marketPrice.get())
                    ))
            val context = editText.context
            updateMaxClosePositionQuantity(context)
        }
    }


    /**
     * 根据[value]是否为空或者为0，将输入框设置为空。
     * 根据单位设置对应数量，并且去掉末尾0。
     */

    private fun updateQuantityTextWithUnit(editText: EditText, value: String?) {
        var value = value
        // A zero value clears the field rather than showing 0; in unit mode the contract count is
        // shown as count times multiplier with trailing zeros removed.
        value = if (DoubleUtil.parseDouble(value) == 0.0) "" else if (isUnitQuantity()) mulSubZero(value, multiplier) else value
        editText.setText(value)
        // Keeps the cursor at the end of the new text.
        editText.setSelection(editText.text.toString().length)
    }

    private fun updateMaxClosePositionQuantity(context: Context) {
        val closeMaxQuantityString = context.getString(R.string.max_close_position_quantity)
        val sym: String? = FutureBindingUtil.getFuturesUnitFullString(context, positionItem?.base, positionItem?.quote)
        // In unit mode the maximum is shown as allQuantity times multiplier, matching what the
        // text field displays.
        val maxQuantityString = if (isUnitQuantity())
            " ${mulSubZero(DoubleUtil.format2Decimal(allQuantity.toDouble()),multiplier)} $sym"
        else
            " $allQuantity $sym"
        val fullString = closeMaxQuantityString + maxQuantityString
        val maxQuantityContentSpan: SpannableString
        // Over the maximum, the whole label is passed as the coloured target in the error colour
        // and the error flag is raised; otherwise only the quantity part is coloured blue.
        if (quantity > allQuantity) {
            maxQuantityError.set(true)
            maxQuantityContentSpan = StringUtil.getSpannableString(fullString, ContextCompat.getColor(context, R.color.base_color_ff2500),  fullString)
        } else {
            maxQuantityError.set(false)
            maxQuantityContentSpan = StringUtil.getSpannableString(fullString, ContextCompat.getColor(context, R.color.base_color_market_text_blue),  maxQuantityString)
        }
        maxCloseQuantityField.set(maxQuantityContentSpan)
    }

    /**
     * 预先初始化数据，此方法必须在使用前调用一遍
     */
    fun initData(positionItem: PositionItem?, mPrice: String) {
        this.positionItem = positionItem
        multiplier = DoubleUtil.format2Decimal(
                Factors.getMultiplier(positionItem?.symbol).toDouble()
        )
        quantityUnit = QuantitySelectViewModel.getQuantityUnit(
                positionItem?.base?:"", positionItem?.quote?:"")
        // Short positions carry a negative amount, so the absolute value is the closable size.
        allQuantity = Math.abs(DoubleUtil.parseDouble(positionItem?.amount).toLong())//持仓数量
        // The dialog opens set to close the whole position.
        quantity = allQuantity //默认全部平仓
        digit = DigitsUtils.getInstance().getPriceDigits(positionItem?.symbol)
        mCoinRateLimit = DigitsUtils.getInstance().getCoinRateInfo(positionItem?.symbol)
        // Falls back to level 5 when the symbol has no limit record.
        defaultLevel = if (mCoinRateLimit == null) 5 else mCoinRateLimit?.level!!
        if (!TextUtils.isEmpty(mCoinRateLimit?.maxPrice)) {
            maxPrice = mCoinRateLimit?.maxPrice!!
        }
        if (!TextUtils.isEmpty(mCoinRateLimit?.maxQuantity)) {
            maxQuantity = mCoinRateLimit?.maxQuantity!!
        }
        // Input length allowed for prices: max price digits without trailing zeros, plus three.
        priceLength = StringUtil.subZeroAndDot(maxPrice).length + 3
        positionItem?.amount?.let {
            // The minus sign of a short position does not count toward the input length.
            quantityLength = it.replace("-", String()).length
        }
        // Full position size as shown in unit mode, whose length bounds the unit-mode input.
        quantityUnitString = mulSubZero(DoubleUtil.format2Decimal(allQuantity.toDouble()), multiplier)
        quantityUnitLength = quantityUnitString.length
        val qtyScaleValue = Factors.getQtyScale(positionItem?.symbol)
        qtyScale = DoubleUtil.parseDouble(qtyScaleValue)
        qtyDigit = DigitsUtils.getDigitByScale(qtyScaleValue)
        unit.set(positionItem?.quote)

        // Any new limit price recomputes the PnL at that price.
        limitPrice.addOnPropertyChangedCallback(object :  Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //更新平仓估算盈亏
                contentField.set(
                        getPnlString(
                                positionItem, DoubleUtil.parseDouble(
                                limitPrice.get())
                        ))
            }
        })

        isLimit.addOnPropertyChangedCallback(object :  Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The listener hears every switch between limit and market.
                listener?.notifyDataSetChanged(this@FutureCloseViewModel)
                if(isLimit.get())
                    // Switching to limit seeds the limit price with the formatted market price,
                    // and the limitPrice callback then refreshes the PnL.
                    limitPrice.set(marketPriceField.get())
                else
                //更新平仓估算盈亏
                    contentField.set(
                            getPnlString(
                                    positionItem, DoubleUtil.parseDouble(
                                    marketPrice.get())
                            ))
            }
        })
            //限价的价格，使用最新成交价
        updateMarketPrice(mPrice)
        // The callbacks are registered above, so this set refreshes the PnL whenever it changes
        // limitPrice's value.
        limitPrice.set(marketPrice.get())
    }
    /**
     * 更新最新成交价
     */
    fun updateMarketPrice(price: String){
        // marketPrice keeps the raw string for PnL maths; marketPriceField is the copy cut to the
        // price precision for display.
        marketPrice.set(price)
        marketPriceField.set(DoubleUtil.format2Decimal(price, digit))
    }


    /**
     * 估算盈亏
     */
    fun getPnlString(data: PositionItem?, price: Double): SpannableString {
        // Returns an empty span for a null position.
        var data: PositionItem? = data
        val result = SpannableString("")
        if (data == null) {
            return result
        }
        // Works on a copy so the stored positionItem keeps its real amount.
        data = SerializableUtils.copy(data) as PositionItem
        // The copy's amount becomes the close quantity with the position's sign, so the PnL covers
        // only the part being closed.
        if (data!!.amount.toLong() < 0) {
            data!!.amount = "-$quantity"
        } else {
            data!!.amount = "" + quantity
        }
        // The first element is the PnL amount; the second is shown after it in parentheses.
        val ss = FutureCalculator.calUnPnl(data!!, price)
        val ae = "(" + ss[1] + ")"
        var pnl = DoubleUtil.parseDouble(ss[0].toString())
        // The PnL is rounded down to the symbol's PnL digits, signed, and followed by the
        // settlement currency, e.g. "+1.23 USDT(…)".
        val pnlString = XmlBindingUtils.getSignNumber1(
                DoubleUtil.format2DecimalDown(
                        pnl,
                        DigitsUtils.getInstance().getPnlDigits(data!!.symbol)
                )
        ) + " " + data!!.settlementCurrency + ae

        // The whole text is coloured by the sign of the PnL.
        return StringUtil.getSpannableString(
                pnlString,
                XmlBindingUtils.getIncreaseDecreaseColor(DoubleUtil.format2Decimal(pnl), true),
                pnlString
        )
    }
    /**
     * 平仓请求
     */
    fun submitFutureOrder(context: Context, futuresCloseEntity: FuturesCloseEntity?) {
        val params = HashMap<String, String>()
        // Index 0 selects the limit order type, 1 the market type.
        params["type"] = XmlBindingUtils.getPlaceOrderType(if(isLimit.get()) 0 else 1)
        params["symbol"] = positionItem?.symbol!!
        // The limit price field is sent in both modes.
        params["price"] = limitPrice.get()!!
        params["quantity"] = quantity.toString()
        params["baseCurrency"] = positionItem?.base!!
        params["quoteCurrency"] = positionItem?.quote!!
        // A long (positive) position closes with SELL, a short one with BUY.
        params["side"] = if (DoubleUtil.parseDouble(positionItem?.amount) > 0) "SELL" else "BUY"
        //只减仓属性
        params["reduceOnly"] = "true"
        //添加所选杠杆倍数
        if (futuresCloseEntity != null && futuresCloseEntity.lever > 0) {
            // Leverage is sent only when the caller gives a positive value.
            params["lever"] = futuresCloseEntity.lever.toString()
        }
        // When the context is an RxAppCompatActivity the request is bound to its DESTROY event;
        // otherwise no lifecycle binding is passed.
        subscribeKt(
                Api.getApiService().placeFutureOrder(params),
                object : BaseObserver<FutureOrder>(
                        context,
                        true,
                        true
                ) {
                    override fun onSuccess(t: FutureOrder?) {
                        showSnackBar(context.getString(R.string.close_postion_success))
                    }
                },
                if (context is RxAppCompatActivity)
                    context.bindUntilEvent(ActivityEvent.DESTROY)
                else null
        )
    }

    /**
     * Runs three checks in order (minimum quantity, position size, step multiple); the first
     * failure shows a toast and returns false.
     */
    fun validateOrder(): Boolean {
        if (DoubleUtil.parseDouble(mCoinRateLimit?.minQuantity) > quantity) {
            if (isUnitQuantity()) {
                var string = App.getContext().getString(R.string.vol_not_enough_spot)
                // In unit mode the limits are converted to displayed units by the multiplier
                // before they are shown.
                string = String.format(string, mulSubZero(mCoinRateLimit?.minQuantity, multiplier) + quantityUnit)
                SnackbarUtils.showToast(string)
            } else {
                var string = App.getContext().getString(R.string.vol_not_enough)
                string = String.format(string, StringUtil.subZeroAndDot(mCoinRateLimit?.minQuantity))
                SnackbarUtils.showToast(string)
            }
            return false
        }
        if (quantity > allQuantity) {
            if (isUnitQuantity()) {
                var string = App.getContext().getString(R.string.max_num_for_close_position_coin)
                string = String.format(string, mulSubZero(DoubleUtil.format2Decimal(allQuantity.toDouble()),multiplier))
                SnackbarUtils.showToast(string + quantityUnit)
            } else {
                var string = App.getContext().getString(R.string.max_num_for_close_position)
                string = String.format(string, allQuantity)
                SnackbarUtils.showToast(string)
            }
            return false
        }
        val qtyStep = mCoinRateLimit?.qtyScale
        // The step check is skipped when the symbol has no quantity scale.
        if (qtyStep != null && !BigDecimalUtil.isMultipleOf(quantity, DoubleUtil.parseDouble(qtyStep))) {
            if (isUnitQuantity()) {
                var string = App.getContext().getString(R.string.warning_amount_must_be_multiples)
                string = String.format(string, CoinListWebSocket.removeFpSymbol(positionItem?.symbol), mulSubZero(mCoinRateLimit?.qtyScale, multiplier) + quantityUnit)
                SnackbarUtils.showToast(string)
            } else {
                var string = App.getContext().getString(R.string.warning_amount_must_be_multiples)
                string = String.format(string, CoinListWebSocket.removeFpSymbol(positionItem?.symbol), mCoinRateLimit?.qtyScale)
                SnackbarUtils.showToast(string)
            }
            return false
        }
        return true
    }

    /**
     * Multiplies two decimal strings with BigDecimal and strips trailing zeros, e.g. "3" and
     * "0.01" give "0.03".
     */
    fun mulSubZero(str1: String?, str2: String?): String {
        return StringUtil.subZeroAndDot(BigDecimalUtil.mul(str1, str2).toPlainString())
    }

    /**
     * Display mode is read from QuantitySelectViewModel on each call, so a change there takes
     * effect on the next calculation.
     */
    private fun isUnitQuantity(): Boolean {
        return QuantitySelectViewModel.isUnitQuantity()
    }


}
