/*
 * A bottom-sheet dialog for setting take-profit and stop-loss orders on one position. The
 * constructor loads the PositionItem into a StopLimitViewModel, and onCreate builds the layout,
 * input filters, price-type pop windows and price-source selectors. Each choice is written back
 * into the view model's observable fields. The UIHook lets the view model toggle the confirm
 * button, delete orders and dismiss the dialog. On confirm, the choices are copied into a
 * FuturesStopEntity and passed to setTakeProfitStopLoss.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.KeyboardUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.DialogStopLimitBinding
import com.melverex.exchange.entity.FuturesStopEntity
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.utils.AndroidBug5497Workaround
import com.melverex.exchange.utils.PriceBaseSelectHelper
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.StopLimitViewModel

class StopLimitDialog : Dialog {
    var mContext: Activity? = null
    private lateinit var binding: DialogStopLimitBinding
    var mViewModel = StopLimitViewModel()
    private var profitMarketPriceTypePopWindow: MarketPriceTypePopWindow? = null
    private var lossMarketPriceTypePopWindow: MarketPriceTypePopWindow? = null
    var futuresStopEntity: FuturesStopEntity? = null
    /**
     * Starts as DensityUtil's screen height, but onCreate replaces it with the real display height
     * minus the navigation bar, and show() uses that as the window height.
     */
    var screenHeight = DensityUtil.getScreenHeightPx();
    var ims: InputMethodManager? = null

    var profitPriceHelper: PriceBaseSelectHelper? = null
    var lossPriceHelper: PriceBaseSelectHelper? = null

    /**
     * Runs the theme constructor first, then loads the position into the view model, so the entity
     * is built with the symbol it has just set, or "" if that is null.
     */
    constructor(context: Activity, data: PositionItem) : this(
        context,
        R.style.common_bottom_dialog
    ) {
        this.mContext = context
        mViewModel.initData(data)
        futuresStopEntity = FuturesStopEntity(
            mViewModel.symbol.get() ?: ""
        )
    }

    constructor(context: Activity, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { StatusBarUtil.setFullScreenMode(it) }
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_stop_limit,
            null,
            false
        )
        setContentView(binding.root)
        binding.viewModel = mViewModel
        // mHook is a property initialized during construction, so it is set by now, but its
        // methods touch binding and only work after the inflate above.
        mViewModel.setmHook(mHook)
        initView()
        initPopWindow()
        initPriceSelect()
        val realSize = DisplayMetrics()
        mContext?.windowManager?.defaultDisplay?.getRealMetrics(realSize)
        val screenHeight = realSize.heightPixels
        // The window is sized to the visible area above the navigation bar, for example a 2400 px
        // real height minus a 126 px bar gives 2274. Dialog.show() runs onCreate before returning
        // to the override below, so the window height uses this value.
        this.screenHeight =
            screenHeight - AndroidBug5497Workaround.getNavigationBarHeight(
            mContext!!
        )
    }

    private fun initPriceSelect() {
        // The click listener uses profitPriceHelper!!, which is assigned a few lines down, before
        // the dialog can receive any click.
        binding.tvPriceProfitSource.setOnClickListener {
            binding.tvPriceProfitSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
            profitPriceHelper!!.show(this.context)
        }
        profitPriceHelper = PriceBaseSelectHelper().apply {
            setListener {
                // Only a non-null selection changes the label and the view model, so any other
                // callback leaves the previous source in place.
                if (it != null) {
                    binding.tvPriceProfitSource.text = this.itemSelectedTitle
                    mViewModel.takeProfitSource.set(this.getItemSelectedValue())
                }
            }
            // The arrow icon points up while the list is open and goes back to pointing down when
            // it closes.
            setOnDismissListener {
                binding.tvPriceProfitSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
            }
            // The helper is preselected from the view model's current value. The two lines below
            // then write the helper's title and value back, so the label, helper and view model
            // all start on the same source.
            updateSelectedWithValue(this@StopLimitDialog.context, mViewModel.takeProfitSource.get())
        }
        binding.tvPriceProfitSource.text = profitPriceHelper?.itemSelectedTitle
        mViewModel.takeProfitSource.set(profitPriceHelper?.itemSelectedValue)

        binding.tvPriceLossSource.setOnClickListener {
            binding.tvPriceLossSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
            lossPriceHelper!!.show(this.context)
        }
        lossPriceHelper = PriceBaseSelectHelper().apply {
            setListener {
                if (it != null) {
                    binding.tvPriceLossSource.text = this.itemSelectedTitle
                    mViewModel.stopLossSource.set(this.getItemSelectedValue())
                }
            }
            setOnDismissListener {
                binding.tvPriceLossSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
            }
            updateSelectedWithValue(this@StopLimitDialog.context, mViewModel.stopLossSource.get())
        }
        binding.tvPriceLossSource.text = lossPriceHelper?.itemSelectedTitle
        mViewModel.stopLossSource.set(lossPriceHelper?.itemSelectedValue)
    }

    private fun initPopWindow() {
        //预期利润 预期亏损 最新标记价格类型的popWindow
        profitMarketPriceTypePopWindow = MarketPriceTypePopWindow(mContext!!, if (TextUtils.equals(mViewModel.takeProfitLever.get(), "0")) 0 else 1).apply {     //预期利润
            setLevel(
                mViewModel.defaultLevel
            )
        }
        profitMarketPriceTypePopWindow?.setExpandTextiew(binding.tvMarkPriceProfit)
        profitMarketPriceTypePopWindow?.setMOnItemClickListener {
            // The lever is stored in the view model as a string. The confirm handler instead reads
            // getLever() straight from the pop window as an int.
            mViewModel.takeProfitLever.set(profitMarketPriceTypePopWindow?.getLever().toString())
            val type = profitMarketPriceTypePopWindow?.currentType
            // Records an analytics click for the take-profit area, labelled best market price for
            // type 0 and best five gear for any other type.
            SensorsDataManager.pageClick(
                R.string.button_page_name_contract_trading,
                R.string.button_area_take_profit_function
                ,
                0
                ,
                if (type == 0) R.string.button_name_best_market_price else R.string.button_name_best_five_gear
            )
        }
        binding.tvMarkPriceProfit.setOnClickListener {
            profitMarketPriceTypePopWindow?.showAsDropDown(it as TextView)
        }
        binding.tvMarkPriceProfit.text = profitMarketPriceTypePopWindow?.currentTypeContent
        // This syncs the view model with the pop window's starting lever before the user picks
        // anything.
        mViewModel.takeProfitLever.set(profitMarketPriceTypePopWindow?.getLever().toString())

        lossMarketPriceTypePopWindow = MarketPriceTypePopWindow(mContext!!, if (TextUtils.equals(mViewModel.stopLossLever.get(), "0")) 0 else 1).apply {       //预期亏损
            setLevel(
                mViewModel.defaultLevel
            )
        }
        lossMarketPriceTypePopWindow?.setExpandTextiew(binding.tvMarkPriceLoss)
        lossMarketPriceTypePopWindow?.setMOnItemClickListener {
            mViewModel.stopLossLever.set(lossMarketPriceTypePopWindow?.getLever().toString())
            val type = lossMarketPriceTypePopWindow?.currentType
            // This is the same analytics event as the profit side, but for the stop-loss area.
            SensorsDataManager.pageClick(
                R.string.button_page_name_contract_trading,
                R.string.button_area_stop_loss_function
                ,
                0
                ,
                if (type == 0) R.string.button_name_best_market_price else R.string.button_name_best_five_gear
            )
        }
        binding.tvMarkPriceLoss.setOnClickListener {
            lossMarketPriceTypePopWindow?.showAsDropDown(it as TextView)
        }
        binding.tvMarkPriceLoss.text = lossMarketPriceTypePopWindow?.currentTypeContent
        mViewModel.stopLossLever.set(lossMarketPriceTypePopWindow?.getLever().toString())
    }

    /**
     * The listener is stored on the view model, which invokes it, so this can be called before or
     * after the dialog is shown.
     */
    fun setConfirmListener(mConfirmListener: StopLimitViewModel.OnConfirmListener) {
        mViewModel.onConfirmListener = mConfirmListener
    }

    /**
     * These callbacks let the view model drive the UI. setClickEnable toggles the confirm button,
     * deleteProfitStopLoss hands back to the view model with the activity and root view, and
     * goBack closes the dialog.
     */
    var mHook: StopLimitViewModel.UIHook = object : StopLimitViewModel.UIHook {
        override fun setClickEnable(isEnable: Boolean) {
            binding.tvConfirm.isEnabled = isEnable
        }

        override fun deleteProfitStopLoss(isProfit: Boolean) {
            mViewModel.deleteProfitStopLoss(mContext!!, isProfit, binding.root)
        }

        override fun goBack() {
            dismiss()
        }
    }

    private fun initView() {
        setMargin(binding.clStopLimit, 0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
        //总的长度为最大价格位数 + 精度位数 + 小数点
        val length = StringUtil.subZeroAndDot(mViewModel.maxPrice).length + mViewModel.priceDigit + 1
        binding.savPriceProfit.filters = arrayOf(
            DigitsInputFilter(mViewModel.priceDigit, needHalfModel()),
            InputFilter.LengthFilter(length)
        )
        binding.savPriceLoss.filters = arrayOf(
            DigitsInputFilter(mViewModel.priceDigit, needHalfModel()),
            InputFilter.LengthFilter(length)
        )

        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            futuresStopEntity?.side = mViewModel.side.get()
            // A side counts as set only when its price text is non-empty. A null field becomes
            // price "0" with status 0, while an empty field keeps "" with status 0.
            futuresStopEntity?.takeProfitStatus = if (!TextUtils.isEmpty(mViewModel.takeProfitPriceField.get())) 1 else 0
            futuresStopEntity?.takeProfitPrice = mViewModel.takeProfitPriceField.get() ?: "0"
            // The lever and source are taken from the pop window and helper themselves, defaulting
            // to 0 and "" if they were never created.
            futuresStopEntity?.takeProfitLever = profitMarketPriceTypePopWindow?.getLever() ?: 0
            futuresStopEntity?.takeProfitSource = profitPriceHelper?.itemSelectedValue ?: ""
            futuresStopEntity?.stopLossStatus = if (!TextUtils.isEmpty(mViewModel.stopLossPriceField.get())) 1 else 0
            futuresStopEntity?.stopLossPrice = mViewModel.stopLossPriceField.get() ?: "0"
            futuresStopEntity?.stopLossLever = lossMarketPriceTypePopWindow?.getLever() ?: 0
            futuresStopEntity?.stopLossSource = lossPriceHelper?.itemSelectedValue ?: ""
            futuresStopEntity?.let { entity ->
                mViewModel.setTakeProfitStopLoss(mContext!!, entity, binding.root)
            }
        }

        binding.root.setOnClickListener {
            hideKeyboard()
        }
        // The keyboard is hidden when a touch starts. The listener returns false so the scroll
        // view still handles the gesture and scrolls normally.
        binding.nestedScrollView.setOnTouchListener { _, event ->
            if (null == event) {
                return@setOnTouchListener false
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            return@setOnTouchListener false
        }
    }

    private fun hideKeyboard() {
        // Clearing focus from both price fields comes before hiding the keyboard, so neither field
        // keeps a cursor once the keyboard is gone.
        binding.savPriceProfit.clearFocus()
        binding.savPriceLoss.clearFocus()

        val manager = imm()
        if (null != manager) {
            KeyboardUtil.hideKeyboard(manager, binding.savPriceProfit)
            KeyboardUtil.hideKeyboard(manager, binding.savPriceLoss)
        }
    }

    /**
     * The InputMethodManager is looked up once and cached in ims. Later calls reuse it, and null
     * is returned if the service is unavailable.
     */
    private fun imm() :InputMethodManager? {
        if (null == ims) {
            ims = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        }
        return ims
    }

    private fun needHalfModel() :Boolean {
        // The check compares the view model's current symbol, which falls back to "" when unset.
        return symbol == "BTCUSDFP" || symbol == "ETHUSDFP"
    }

    override fun show() {
        super.show()
        val window: Window? = getWindow()
        if (null != window) {
            val attributes = window.attributes
            // Display-cutout mode exists only from API 28, so older devices skip it and use the
            // default cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // The window fills the width, takes the height computed in onCreate and sits at the
            // bottom of the screen. The changed attributes only take effect when reassigned to the
            // window.
            attributes.height = this.screenHeight
            window.setGravity(Gravity.BOTTOM)
            window.attributes = attributes
        }
    }

    /**
     * A value of -1 keeps the current margin on that side, for example (0, 48, 0, -1) sets left,
     * top and right but leaves bottom as it was. Views without MarginLayoutParams, or a null view,
     * are left unchanged.
     */
    private fun setMargin(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (view == null) {
            return
        }
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                if (left == -1) params.leftMargin else left,
                if (top == -1) params.topMargin else top,
                if (right == -1) params.rightMargin else right,
                if (bottom == -1) params.bottomMargin else bottom
            )
            view.requestLayout()
        }
    }
    val symbol: String
        get() = mViewModel.symbol.get()?: ""
    /**
     * The close price and mark price are passed straight to the view model, which keeps them for
     * its own checks. They can be set before or after show().
     */
    fun setClosePrice(closePrice: Double) {
        mViewModel.closePrice = closePrice
    }
    fun setMarkPrice(markPrice: Double) {
        mViewModel.markPrice = markPrice
    }
}
