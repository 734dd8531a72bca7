/*
 * Builds a bottom-sheet futures calculator around one inflated layout: tabs choose which result
 * the view model shows, text watchers enable each calculation once its inputs are filled, and
 * UIHook callbacks read the fields and hand them to CalculatorViewModel. The view model is
 * initialised for a symbol first, because switchSymbol then reads its settlement digits to install
 * input filters, clear every field and reset the result strings. Picking another symbol in the
 * popup repeats that init-then-switch order. In unit mode, typed quantities are divided by the
 * contract multiplier before they reach the view model.
 */
package com.melverex.exchange.ui

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.ui.SimplePopupWindow
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.databinding.DialogFutureCalculatorBinding
import com.melverex.exchange.databinding.ItemFpBinding
import com.melverex.exchange.databinding.PopSymbolBinding
import com.melverex.exchange.entity.SymbolItem
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.fpQuantityValue
import com.melverex.exchange.viewmodel.CalculatorViewModel
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.melverex.exchange.websocket.TickerManager
import com.google.android.material.tabs.TabLayout
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.tdialog.TDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 合约计算器弹窗
 *
 * @param activity Activity上下文
 * @param container 父容器
 * @param leverage 初始杠杆倍数
 * @param base 基础货币（如BTC）
 * @param quote 计价货币（如USDT）
 * @param settlementCurrency 结算货币（默认为空）
 * @param otherLeverage 杠杆倍数获取回调
 */
class CalculatorDialog(
    private val activity: FragmentActivity,
    private val container: ViewGroup,
    private val base: String? = "",
    private val quote: String? = "",
    settlementCurrency: String? = "",
    leverage: Float,
    private val otherLeverage: ((symbol: String) -> Float)? = null
) {
    /**
     * 计算器ViewModel
     */
    var viewModel = CalculatorViewModel()
    // 交易对符号 (如BTCUSDT, 但这里加了FP后缀)
    private val symbol = "$base${quote}FP"
    
    /**
     * 数据绑定
     */
    lateinit var dataBinding: DialogFutureCalculatorBinding
    /**
     * 对话框实例
     */
    private var dialog: TDialog? = null
    
    /**
     * 是否已编辑
     */
    private var isEdited = false
    /**
     * 当前焦点视图
     */
    private var mFocusView: View? = null
    /**
     * FP交易对适配器
     */
    private var mFpPopAdapter: BaseBindingAdapter<SymbolItem, ItemFpBinding>? = null
    /**
     * FP交易对选择弹窗
     */
    private var mFpPopWindow: PopupWindow? = null

    /**
     * Everything is wired in the constructor; listeners and watchers are attached before
     * switchSymbol runs at the end, so its clearing of the fields passes through them.
     */
    init {
        // --- 界面初始化 ---
        // 初始化数据绑定
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_future_calculator,
            container,
            false
        )

        // Tabs are added in array order, so each title's index becomes the resultType value set
        // when that tab is selected; for example the second entry yields resultType 1.
        val tabs = activity.resources.getStringArray(R.array.calculator_tab)
        for (title in tabs) {
            val tab = dataBinding.tab.newTab()
            tab.text = title
            dataBinding.tab.addTab(tab)
        }

        dataBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    viewModel.resultType.set(position)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Long maps to side 0 and short to side 1; any other checked id, such as -1 when the group
        // is cleared, leaves side unchanged.
        dataBinding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            when (checkedId){
                dataBinding.rbLong.id ->{
                    viewModel.side.set(0)
                }
                dataBinding.rbShort.id ->{
                    viewModel.side.set(1)
                }

            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        dataBinding.etOpenPrice1.onFocusChangeListener = View.OnFocusChangeListener{ view, hasFocus ->
            if (hasFocus) {
                isEdited = true
                mFocusView = dataBinding.etOpenPrice1
            }
        }

        // One shared listener records whichever input last gained focus, so a tap on the root can
        // close the keyboard from that view.
        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mFocusView = v

            }
        }
        dataBinding.etOpenPrice1.onFocusChangeListener = onFocusChangeListener
        dataBinding.etOpenPrice2.onFocusChangeListener = onFocusChangeListener
        dataBinding.etOpenPrice3.onFocusChangeListener = onFocusChangeListener
        dataBinding.etClosePrice.onFocusChangeListener = onFocusChangeListener
        dataBinding.etRoe.onFocusChangeListener = onFocusChangeListener
        dataBinding.etOpenAmount0.onFocusChangeListener = onFocusChangeListener
        dataBinding.etOpenAmount2.onFocusChangeListener = onFocusChangeListener

        dataBinding.ivClosed.setOnClickListener { view ->
            dialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Tapping the background hides the keyboard through the last focused input; nothing
        // happens if no input has had focus yet.
        dataBinding.clRoot.setOnClickListener { view ->
            mFocusView?.run { XmlBindingUtils.hideKeyboard(this) }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        dataBinding.leverageIndicator.setListener(object : LeverageAdjustView.LeverageListener{
            override fun onLeverageChange(lev: String) {
                // The indicator reports leverage as text, which is parsed to a double before being
                // stored on the view model.
                viewModel.leverage =  DoubleUtil.parseDouble(lev)
            }

            override fun onErrorInput(inputValue: Float) {
            }
        })
        //初始化symbol
        viewModel.init(base, quote, settlementCurrency)
        // 设置ViewModel
        dataBinding.viewModel = viewModel

        // The dialog spans the full screen width and sits at the bottom, 660 dp high with a 0.6
        // dim, and it closes on an outside tap.
        dialog = TDialog.Builder(activity.supportFragmentManager)
            .setDialogView(dataBinding.root)
            .setScreenWidthAspect(activity, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0.6f)
            .setHeight(DensityUtil.dp2px(660))
            .setCancelableOutside(true)
            .setDialogAnimationRes(R.style.bottom_dialog)
            .create()

        // 选中第一个Tab
        dataBinding.tab.selectTab(dataBinding.tab.getTabAt(0))

        // 设置UI
        dataBinding.setUIHook(object : UIHook {
            // Profit and loss uses open price 1, the close price and the first quantity. The
            // quantity goes through getQuantityString, so unit-mode input is converted by the
            // multiplier first.
            override fun calculatePnl() {
                dataBinding.viewModel?.calPnl(
                    dataBinding.etOpenPrice1.text.toString().trim(),
                    dataBinding.etClosePrice.text.toString().trim(),
                    dataBinding.etOpenAmount0.text.toString().trim().getQuantityString()
                )
            }

            // Close price needs only the second open price and the target ROE; no quantity is
            // involved.
            override fun calculateClosePrice() {
                dataBinding.viewModel?.calClose(
                    dataBinding.etOpenPrice2.text.toString().trim(),
                    dataBinding.etRoe.text.toString().trim()
                )
            }

            // Liquidation price uses the third open price and the second quantity, which is
            // converted the same way as for profit and loss.
            override fun calculateLiquidPrice() {
                dataBinding.viewModel?.calLiq(
                    dataBinding.etOpenPrice3.text.toString().trim(),
                    dataBinding.etOpenAmount2.text.toString().trim().getQuantityString()
                )
            }

            override fun symbolClick() {
                showSymbolPop(dataBinding.tvSymbol)
            }

            // Takes the cached ticker for the view model's current symbol and falls back to "0.0"
            // when none is cached. It formats the price to the settlement digits and passes it
            // through subZeroAndDot before storing it as newPrice.
            override fun newPriceClick() {
                viewModel.newPrice = StringUtil.subZeroAndDot(
                        DoubleUtil.format2Digits(
                            TickerManager.getInstance().getCacheFP(viewModel.symbol.get() ?: "")?.c ?: "0.0", viewModel.settlementDigit
                        )
                    )
                // Setting the text fires the PnL watcher, so filling the open price can enable the
                // calculation; the cursor is then moved to the end of the new text.
                dataBinding.etOpenPrice1.setText(viewModel.newPrice)
                if (!TextUtils.isEmpty(viewModel.newPrice))
                    dataBinding.etOpenPrice1.setSelection(viewModel.newPrice?.length ?: 0)
            }
        })

        // The PnL calculation is enabled only while open price 1, the close price and the first
        // quantity all have text. Only emptiness is checked, not whether the text parses as a
        // number.
        val pnlWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.isCalculateEnable.set(
                    !TextUtils.isEmpty(dataBinding.etOpenPrice1.text?.toString())
                            && !TextUtils.isEmpty(dataBinding.etClosePrice.text?.toString())
                            && !TextUtils.isEmpty(dataBinding.etOpenAmount0.text?.toString())
                )
            }
        }
        dataBinding.etOpenPrice1.addTextChangedListener(pnlWatcher)
        dataBinding.etClosePrice.addTextChangedListener(pnlWatcher)
        // The first quantity field gets its own watcher because, besides rechecking the enable
        // flag, it refreshes the hint line with the converted amount for the current symbol.
        dataBinding.etOpenAmount0.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                pnlWatcher.onTextChanged(s, start, before, count)
                // The hint is the price_tips string, a space, then fpQuantityValue of the quantity
                // after getQuantityString, so in unit mode it reflects the multiplier-divided
                // value.
                viewModel.quantity1Field.set(
                    BasicLibApp.getContext().getString(R.string.price_tips) + " " +
                            fpQuantityValue(
                                activity, (dataBinding.etOpenAmount0.text?.toString() ?: "").getQuantityString(), viewModel.symbol.get()
                            )
                )
            }
        })

        // The liquidation calculation is enabled only while both its open price and the second
        // quantity have text.
        val liqWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.isCalculateEnable3.set(
                    !TextUtils.isEmpty(dataBinding.etOpenPrice3.text?.toString())
                            && !TextUtils.isEmpty(dataBinding.etOpenAmount2.text?.toString())
                )
            }
        }
        dataBinding.etOpenPrice3.addTextChangedListener(liqWatcher)
        // Mirrors the first quantity watcher for the liquidation inputs, updating quantity2Field
        // instead.
        dataBinding.etOpenAmount2.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                liqWatcher.onTextChanged(s, start, before, count)
                viewModel.quantity2Field.set(
                    BasicLibApp.getContext().getString(R.string.price_tips) + " " +
                            fpQuantityValue(
                                activity, (dataBinding.etOpenAmount2.text?.toString() ?: "").getQuantityString(), viewModel.symbol.get()
                            )
                )
            }
        })

        // The close-price calculation is enabled only while both the second open price and ROE
        // have text.
        val roeWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.isCalculateEnable2.set(
                    !TextUtils.isEmpty(dataBinding.etOpenPrice2.text?.toString())
                            && !TextUtils.isEmpty(dataBinding.etRoe.text?.toString())
                )
            }
        }
        dataBinding.etOpenPrice2.addTextChangedListener(roeWatcher)
        dataBinding.etRoe.addTextChangedListener(roeWatcher)
        // Runs last so the freshly attached watchers see the cleared fields, re-evaluate every
        // enable flag against empty text and refresh both quantity hints.
        switchSymbol(dataBinding, symbol = symbol, quote = quote, leverage = leverage)
    }

    /**
     * Only a quote of exactly "USD" turns on half mode for the price input filters; null or any
     * other quote gives false.
     */
    private fun isHalfMode(quote: String?): Boolean {
        return TextUtils.equals(quote, "USD")
    }
    fun show() {
        dialog?.show()
    }

    /**
     * Acts as a toggle: a tap while the popup is open closes it. The arrow in symbolField points
     * up while the popup is open and down otherwise.
     */
    private fun showSymbolPop(view: View) {
        if (mFpPopWindow?.isShowing == true) {
            viewModel.symbolField.set(StringUtil.getArrowUpDown(activity, viewModel.symbolField.get()?.toString(), false))
            mFpPopWindow?.dismiss()
        } else {
            viewModel.symbolField.set(StringUtil.getArrowUpDown(activity, viewModel.symbolField.get()?.toString(), true))
            // A new popup is built each time it opens, so the symbol list and its selected mark
            // are rebuilt from the view model's current symbol.
            val width = BasicLibApp.getContext().resources.getDimension(R.dimen.calculator_pop_width)
            mFpPopWindow =
                SimplePopupWindow.newBuilder<PopSymbolBinding, Any?>(activity)
                    .setLayoutId(R.layout.pop_symbol)
                    .setPopWidth(width.toInt())
                    .setPopHeight(DensityUtil.dip2px(360).toInt())
                    .setBindViewListener(object : SimplePopupWindow.BindViewListener<PopSymbolBinding, Any?> {
                        override fun onBindView(
                            popupWindow: SimplePopupWindow<PopSymbolBinding, Any?>,
                            mBinding: PopSymbolBinding,
                            bindViewModel: Any?
                        ) {
                        // The list loads in a coroutine tied to the activity lifecycle. The
                        // adapter is attached only after loading returns, so the popup may appear
                        // before its list is filled.
                        activity.lifecycleScope.launch {
                            val (symbolList, currentPosition) = getSymbolList()

                            mFpPopAdapter = BaseBindingAdapter<SymbolItem, ItemFpBinding>(
                                activity,
                                symbolList,
                                R.layout.item_fp
                            )
                            mBinding.rvSymbol.adapter = mFpPopAdapter
                            mFpPopAdapter?.setItemPresenter(object : ListItemClickListener<SymbolItem> {
                                override fun onItemClick(item: SymbolItem) {
                                    // Only the tapped item is flagged; earlier flags do not matter
                                    // because the popup is dismissed right after and the list is
                                    // rebuilt on the next opening.
                                    item.isSelect = true
                                    mFpPopAdapter?.notifyDataSetChanged()
                                    // The chosen symbol is split into base and quote, and the view
                                    // model is reinitialised with them and the item's settlement
                                    // currency (empty if null). Only then is switchSymbol called,
                                    // because it reads the new digits.
                                    DigitsUtils.getInstance().splitFutureBaseAndQuote(item.symbol)
                                        .apply {
                                            viewModel.init(this[0],this[1],item.settlementCurrency ?: "")
                                            // Leverage comes from the otherLeverage callback for
                                            // the new symbol, or 10 when no callback was given.
                                            switchSymbol(dataBinding, symbol = item.symbol!!,
                                                quote = this[1], leverage = otherLeverage?.invoke(item.symbol!!) ?: (10f))
                                        }
                                    popupWindow.dismiss()
                                }
                            })
                            mFpPopAdapter?.notifyDataSetChanged()
                            // Scrolls to the entry matching the current symbol, which is index 0
                            // when nothing matched.
                            mBinding.rvSymbol.smoothScrollToPosition(currentPosition)
                        }

                        }
                    })
                    .setOnDismissListener {
                        // Dismissal by any route, including an outside tap, turns the arrow back
                        // to pointing down.
                        viewModel.symbolField.set(StringUtil.getArrowUpDown(activity, viewModel.symbolField.get()?.toString(), false))
                    }
                    .build()
            // The popup is anchored under the symbol label, end-aligned and 12 dp lower.
            mFpPopWindow?.showAsDropDown(view, 0, DensityUtil.dp2px(12), Gravity.END)
        }
    }


    /**
     * Builds one SymbolItem per entry of the futures list on the IO dispatcher, flagging each
     * entry whose symbol equals the view model's current one. If the list is null, the result is
     * an empty list with index 0; if several entries match, the last match's index is returned.
     */
    private suspend fun getSymbolList(): Pair<List<SymbolItem>, Int> = withContext(Dispatchers.IO) {
        val list = mutableListOf<SymbolItem>()
        var selectedIndex = 0

        DigitsUtils.getInstance().futuresList?.forEachIndexed { index, limit ->
            val isSelected = TextUtils.equals(limit.symbol, viewModel.symbol.get())
            list.add(
                SymbolItem(
                    limit.symbol,
                    limit.settlementCurrency,
                    isSelected
                )
            )
            if (isSelected) {
                selectedIndex = index
            }
        }

        Pair(list, selectedIndex)
    }

    /**
     * Applies a symbol to the form: leverage ticks for the symbol, price filters at the view
     * model's settlement digits, quantity filters, the given leverage, then empty inputs and
     * zeroed results. The view model must already be initialised for this symbol, because the
     * digits are read from it rather than from the arguments.
     */
    private fun switchSymbol(dataBinding: DialogFutureCalculatorBinding, symbol: String, quote: String? = "",leverage: Float ) {
        dataBinding.leverageIndicator.setTickerData(DigitsUtils.getInstance().getLeverageMultiple(symbol))

        val halfMode = isHalfMode(quote)
        dataBinding.etOpenPrice1.filters = arrayOf(DigitsInputFilter(viewModel.settlementDigit, halfMode))
        dataBinding.etOpenPrice2.filters = arrayOf(DigitsInputFilter(viewModel.settlementDigit, halfMode))
        dataBinding.etOpenPrice3.filters = arrayOf(DigitsInputFilter(viewModel.settlementDigit, halfMode))
        dataBinding.etClosePrice.filters = arrayOf(DigitsInputFilter(viewModel.settlementDigit, halfMode))
        // ROE always gets a two-decimal filter, whatever the symbol.
        dataBinding.etRoe.filters = arrayOf(DigitsInputFilter(2))

        updateQuantityFilters(dataBinding)
        dataBinding.leverageIndicator.setLeverageValue(leverage)
        // Clearing the inputs fires the watchers, which recheck the calculation flags against
        // empty fields and refresh the quantity hints.
        dataBinding.etOpenPrice1.setText("")
        dataBinding.etOpenPrice2.setText("")
        dataBinding.etOpenPrice3.setText("")
        dataBinding.etClosePrice.setText("")
        dataBinding.etRoe.setText("")
        dataBinding.etOpenAmount0.setText("")
        dataBinding.etOpenAmount2.setText("")
        // Each result is reset to zero at its own precision, while ROE is set as the literal
        // "0.00".
        viewModel.marginString.set(DoubleUtil.format2Decimal(0.0, viewModel.marginDigit))
        viewModel.pnlString.set(DoubleUtil.format2Decimal(0.0, viewModel.pnlDigit))
        viewModel.roeString.set("0.00")
        viewModel.closePriceString.set(DoubleUtil.format2Decimal(0.0, viewModel.settlementDigit))
        viewModel.liqPriceString.set(DoubleUtil.format2Decimal(0.0, viewModel.settlementDigit))
    }

    /**
     * 更新数量输入框的过滤器
     * 根据数量单位调整输入限制
     */
    private fun updateQuantityFilters(dataBinding: DialogFutureCalculatorBinding) {
        // The number of decimal places for quantities follows the scale of the symbol's contract
        // multiplier string.
        val quantityDigit = DigitsUtils.getDigitByScale(Factors.getMultiplierString(viewModel.symbol.get()))

        // In unit mode, quantities may have as many decimals as the multiplier's scale and up to
        // 33 characters; otherwise only whole numbers of up to 32 characters are accepted.
        if (QuantitySelectViewModel.isUnitQuantity()) {
            // Units mode: use multiplier digit limit
            dataBinding.etOpenAmount0.filters = arrayOf(
                DigitsInputFilter(quantityDigit),
                InputFilter.LengthFilter(33)
            )
            dataBinding.etOpenAmount2.filters = arrayOf(
                DigitsInputFilter(quantityDigit),
                InputFilter.LengthFilter(33)
            )
        } else {
            // Otherwise: integers only
            dataBinding.etOpenAmount0.filters = arrayOf(
                DigitsInputFilter(0),
                InputFilter.LengthFilter(32)
            )
            dataBinding.etOpenAmount2.filters = arrayOf(
                DigitsInputFilter(0),
                InputFilter.LengthFilter(32)
            )
        }
    }

    /**
     * 数量单位模式下，将输入的数量按合约乘数换算
     * @return 处理后的数量字符串
     */
    private fun String.getQuantityString(): String {
        // In unit mode, the absolute value of the typed amount is divided by the view model's
        // multiplier; for example "0.5" or "-0.5" with a multiplier of 0.01 gives 50. In other
        // modes the text is returned unchanged, including empty text.
        return if (QuantitySelectViewModel.isUnitQuantity()) {
            val amount = BigDecimalUtil.div(kotlin.math.abs(DoubleUtil.parseDouble(this)), viewModel.multiplier)
            StringUtil.subZeroAndDot(amount.toString())
        } else this
    }

    /**
     * UI交互回调接口
     */
    interface UIHook {
        /**
         * 计算盈亏
         */
        fun calculatePnl()
        /**
         * 计算平仓价格
         */
        fun calculateClosePrice()

        /**
         * 计算强平价格
         */
        fun calculateLiquidPrice()

        /**
         * 点击交易对
         */
        fun symbolClick()

        /**
         * 获取最新价
         */
        fun newPriceClick()
    }
}
