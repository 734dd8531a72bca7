/*
 * Shows a bottom-sheet dialog for closing a futures position and builds the close request from
 * what the user enters. initData must run before the first show, because onCreate calls initView,
 * which reads the position's symbol and the view model's lengths to set up the input filters.
 * initView wires the price field, the quantity field, the percentage buttons and the market/limit
 * type into the shared FutureCloseViewModel. initPopWindow adds the market price type dropdown.
 * confirm then copies the chosen type, limit price and lever into the FuturesCloseEntity and
 * either hands it to the listener or submits the order through the view model.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.common.Factors
import com.melverex.exchange.databinding.DialogClosePositionBinding
import com.melverex.exchange.entity.FuturesCloseEntity
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.FutureCloseViewModel
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.rengwuxian.materialedittext.setNeedDefaultErrorTextWatcher

/**
 * The same Activity serves as the Dialog's context and as mActivity, which the popup, the quantity
 * watcher and order submission use.
 */
class FutureCloseDialog(
    context: Activity,
    themeResId: Int = R.style.common_bottom_dialog,
) : Dialog(context, themeResId) {
    lateinit var binding: DialogClosePositionBinding
    var mViewModel = FutureCloseViewModel()
    /**
     * Starts at a negative value, so the first checked id always differs from it and gets through
     * the duplicate guard in the percent listener.
     */
    var mCheckedId = -100
    /**
     * Stays null until initData runs; after that, confirm fills it in place.
     */
    var futuresCloseEntity: FuturesCloseEntity? = null
    var marketPriceTypePopWindow: MarketPriceTypePopWindow? = null
    var mActivity: Activity = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_close_position,
            null, false
        )
        setContentView(binding.root)
        initView()
        initPopWindow()
    }

    fun initData(positionItem: PositionItem, marketPrice: String) {
        mViewModel.initData(positionItem, marketPrice)
        // The entity is keyed by the position's symbol, or an empty symbol when the view model has
        // no position.
        futuresCloseEntity = FuturesCloseEntity(mViewModel.positionItem?.symbol ?: "")
    }

    fun setListener(listener: OnClickInterface) {
        mViewModel.listener = listener
    }

    private fun initView() {
        binding.viewModel = mViewModel
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        val pScale =
            Factors.getPriceScale(mViewModel.positionItem?.symbol)
        // The digit filter also gets a flag that is true only when the symbol's price scale string
        // ends in "5", and LengthFilter caps the total number of characters.
        binding.etPrice.filters = arrayOf<InputFilter>(
            DigitsInputFilter(
                mViewModel.digit,
                pScale.endsWith("5")
            ),
            LengthFilter(mViewModel.priceLength)
        )
        binding.tvOne.setOnClickListener {
            dismiss()
        }
        binding.tvTwo.setOnClickListener {
            if (mViewModel.validateOrder()) {
                // Orders of 10000 or more go through the warning dialog first, and confirm runs
                // only from its callback; smaller orders confirm at once.
                if (mViewModel.quantity >= 10000) {
                    DialogManager.showLargeOrderWarningDialog(context) { confirm() }
                } else {
                    confirm()
                }
            }
        }
        binding.rgType.check(R.id.rb_market)
        // The hook lets the view model clear the percent selection; goBack does nothing in this
        // dialog.
        mViewModel?.setmHook(object : FutureCloseViewModel.UIHook {
            override fun clearCheck() {
                binding.rgPercent.clearCheck()
            }

            override fun goBack() {}
        })
        binding.rgPercent.setOnCheckedChangeListener { group, checkedId ->
            if (mCheckedId == checkedId) {
                return@setOnCheckedChangeListener
            }
            mCheckedId = checkedId
            when (checkedId) {
                R.id.rb_percent_1 -> {
                    mViewModel.percent.set(0.25)
                }
                R.id.rb_percent_2 -> {
                    mViewModel.percent.set(0.5)
                }
                R.id.rb_percent_3 -> {
                    mViewModel.percent.set(0.75)
                }
                R.id.rb_percent_4 -> {
                    mViewModel.percent.set(1.0)
                }
                else -> {
                    // RadioGroup.clearCheck reports id -1, which ends up here and sets percent to
                    // -1.0; mCheckedId becomes -1, so a second clear in a row is skipped.
                    mViewModel.percent.set(-1.0)
                }
            }
            // The view model recomputes the quantity from the new percent and the quantity field.
            mViewModel?.onPercentageChange(binding.metQuantity)
        }
        // In unit mode the allowed decimals come from the symbol's multiplier scale. The length
        // also widens to make room for them: with quantityUnitLength 8 and qtyDigit 2, a unit
        // string with no decimals gives 8+2+1 = 11, counting the decimal point, and a unit string
        // with one decimal gives 8+2-1 = 9.
        if (QuantitySelectViewModel.isUnitQuantity()) {
            val qtyDigit = DigitsUtils.getDigitByScale(
                Factors.getMultiplierString(
                    mViewModel.positionItem?.symbol
                )
            )
            var unitLength = mViewModel.quantityUnitLength
            if (qtyDigit > 0) {
                val originLength = StringUtil.getDecimal(mViewModel.quantityUnitString)
                unitLength = if (originLength == 0) {
                    mViewModel.quantityUnitLength + qtyDigit + 1
                } else {
                    mViewModel.quantityUnitLength + qtyDigit - originLength
                }
            }

            binding.metQuantity.filters = arrayOf<InputFilter>(
                DigitsInputFilter(qtyDigit),
                LengthFilter(unitLength)
            )
        } else {
            binding.metQuantity.filters = arrayOf<InputFilter>(
                DigitsInputFilter(mViewModel.qtyDigit),
                LengthFilter(mViewModel.quantityLength)
            )
        }

        binding.metQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including an empty one, goes to the view model as a string.
                mViewModel.onValueChange(mActivity, s.toString())
            }
        })
        binding.metQuantity.setNeedDefaultErrorTextWatcher(false)
        // Checked last, after the listener is attached, so the dialog opens at 100% and the
        // listener fills in the full quantity.
        binding.rgPercent.check(R.id.rb_percent_4)
    }

    private fun initPopWindow() {
        marketPriceTypePopWindow =
            MarketPriceTypePopWindow(mActivity)
        marketPriceTypePopWindow?.setLevel(mViewModel.defaultLevel)
        marketPriceTypePopWindow?.setThemeLight(true)
        // Picking an item only records an analytics click. Type 0 is reported as best market price
        // and any other type as best five gear.
        marketPriceTypePopWindow?.setMOnItemClickListener {
            val currentType = marketPriceTypePopWindow?.getCurrentType()
            SensorsDataManager.pageClick(
                R.string.button_page_name_contract_trading,
                R.string.button_area_close_position,
                0,
                if (currentType == 0) {
                    R.string.button_name_best_market_price
                } else {
                    R.string.button_name_best_five_gear
                }
            )
        }
        marketPriceTypePopWindow?.setExpandTextiew(binding.tvMarketPrice)
        binding.tvMarketPrice.setOnClickListener { v ->
            marketPriceTypePopWindow?.showAsDropDown(v)
        }
        // The label starts with the popup's current type text.
        binding.tvMarketPrice.text = marketPriceTypePopWindow?.getCurrentTypeContent()
    }

    /**
     * The dialog is dismissed before the order is built. A limit order always sends lever 0; a
     * market order uses the popup's lever, or 0 when there is no popup.
     */
    fun confirm() {
        dismiss()
        futuresCloseEntity?.let {
            it.isLimit = mViewModel.isLimit.get()
            it.limitPrice = mViewModel.limitPrice.get() ?: ""
            it.lever = if (it.isLimit) 0 else marketPriceTypePopWindow?.lever ?: 0
        }
        // Closing the whole position goes to the caller's listener, while a partial close is
        // submitted directly by the view model.
        if (mViewModel.allQuantity == mViewModel.quantity) {
            mViewModel.listener?.confirm(futuresCloseEntity)
        } else {
            mViewModel.submitFutureOrder(mActivity, futuresCloseEntity)
        }
    }

    /**
     * The window attributes are set after super.show, so the window exists. The dialog then spans
     * the full width and sits at the bottom.
     */
    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = attributes
        }
    }

    interface OnClickInterface {
        fun notifyDataSetChanged(dialog: FutureCloseViewModel)
        fun confirm(futuresCloseEntity: FuturesCloseEntity?)
    }
}
