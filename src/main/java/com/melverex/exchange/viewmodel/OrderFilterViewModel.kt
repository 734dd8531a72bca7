/*
 * Holds the state of an order-filter dialog and turns the user's choices into one call on a
 * FilterDialogListener. The constructor builds the pair list from the spot or futures list, chosen
 * by type. initResources builds the status, period and category options from string resources, and
 * assigning binding then wires those options into the dialog's radio groups and date picker, so
 * initResources must run before binding is set. The callbacks write into observable fields and the
 * start and end times, editing keyword re-runs filter over pairs, confirm checks the dates and
 * reports the result, and reset restores the defaults.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.databinding.DialogOrderFilterBinding
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.ui.DatePickerLayout
import com.melverex.exchange.ui.MultipleLineRadioGroupPro
import com.melverex.exchange.utils.DigitsUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Base for order-filter dialogs; subclasses can override getSideString to map the stored side
 * position to their own value.
 */
open abstract class OrderFilterViewModel : BaseViewModel<Any> {
    val type: Int //0 现货 1 期货
    private var onFilterConfirmListener: FilterDialogListener

    /**
     * The setter calls initView on every assignment, so the widgets are wired with whatever option
     * lists exist at that moment.
     */
    var binding: DialogOrderFilterBinding? = null
        set(value) {
            field = value
            initView()
        }

    private var statusOptions: List<OptionItemEntity>? = null
    private var periodOptions: List<OptionItemEntity>? = null


    /**
     * Nothing in this class fills typeOptions, so the side group is only set up when a caller or
     * subclass assigns it before binding.
     */
    var typeOptions: List<OptionItemEntity>? = null

    var categoryOptions: List<OptionItemEntity>? = null

    /**
     * Assigned by fillList in the constructor and never changed afterwards; pairs is always
     * rebuilt from it.
     */
    lateinit var fullList: ArrayList<String>

    val showTradingType = ObservableBoolean(true)
    val showTradingStatus = ObservableBoolean(true)
    val showTradingPeriod = ObservableBoolean(true)
    val showTradingCategory = ObservableBoolean(true)

    val keyword = ObservableField(String())

    val side = ObservableField<Int>(0)

    val category = ObservableField("")

    val status = ObservableField<Int>(0)

    val period = ObservableField<Int>(0)//-1没选择 0自定义 1，7天 2一个月 3三个月

    val isShowList = ObservableField(false)

    /**
     * The subset of fullList that matches keyword, changed in place by filter rather than
     * replaced.
     */
    var pairs = ArrayList<String>()
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * By default the side position is returned as text, so position 2 becomes "2".
     */
    open fun getSideString(side: Int): String {
        return side.toString()
    }

    fun getStatusString(status: Int): String {
        return status.toString()
    }


    constructor(
        type: Int = 0,
        onFilterConfirmListener: FilterDialogListener
    ) {
        this.type = type
        this.onFilterConfirmListener = onFilterConfirmListener
        when (type) {
            0 -> fillList(DigitsUtils.getInstance().spotList)
            1 -> fillList(DigitsUtils.getInstance().futuresList)
        }

        // pairs starts as a full copy, matching what filter produces for an empty keyword.
        pairs.clear()
        pairs.addAll(fullList)
    }


    fun initResources(context: Context){
        // Each block is guarded by its visibility flag and a null check, so repeated calls build
        // each list at most once. The status values skip 1: list positions 0 to 3 hold the values
        // 0, 2, 3 and 4.
        if (showTradingStatus.get() && statusOptions == null) {
            statusOptions = arrayListOf(
                OptionItemEntity(
                    0, "0",
                    context.getString(R.string.all_cap)
                ),
                OptionItemEntity(
                    2,
                    "2",
                    context.getString(R.string.filled)
                ),
                OptionItemEntity(
                    3,
                    "3",
                    context.getString(R.string.order_manager_cancleed)
                ),
                OptionItemEntity(
                    4,
                    "4",
                    context.getString(R.string.partial_filled)
                )
            )
        }

        if (showTradingPeriod.get() && periodOptions == null) {
            periodOptions = arrayListOf(
                OptionItemEntity(
                    1,
                    "1",
                    context.getString(R.string.last_7_days)
                ),

                OptionItemEntity(
                    2,
                    "2",
                    context.getString(R.string.last_1_month)
                ),
                OptionItemEntity(
                    3,
                    "3",
                    context.getString(R.string.last_3_months)
                )
            )
        }
        if(showTradingCategory.get() && categoryOptions == null) {

            // The futures list has the same five entries as the spot list plus two more. Each
            // entry's valueString is what confirm passes on as the category, and the first entry
            // carries "".
            categoryOptions = if (type == 1) {
                arrayListOf(
                    OptionItemEntity(
                        0, "",
                        context.getString(R.string.all_cap)
                    ),
                    OptionItemEntity(
                        1,
                        "LIMIT", context.getString(R.string.limit_order)
                    ),
                    OptionItemEntity(
                        2,
                        "MARKET", context.getString(R.string.market_order)
                    ),
                    OptionItemEntity(
                        3,
                        "STOP-LIMIT", context.getString(R.string.order_type_stop_limit)
                    ),
                    OptionItemEntity(
                        4, "STOP",
                        context.getString(R.string.order_type_stop_market)
                    ),
                    OptionItemEntity(
                        5,
                        "TAKE-PROFIT", context.getString(R.string.order_type_take_profit_future)
                    ),
                    OptionItemEntity(
                        6,
                        "STOP-LOSS", context.getString(R.string.order_type_stop_loss_future)
                    )
                )
            } else {
                arrayListOf(
                    OptionItemEntity(
                        0, "",
                        context.getString(R.string.all_cap)
                    ),
                    OptionItemEntity(
                        1,
                        "LIMIT", context.getString(R.string.limit_order)
                    ),
                    OptionItemEntity(
                        2,
                        "MARKET", context.getString(R.string.market_order)
                    ),
                    OptionItemEntity(
                        3,
                        "STOP-LIMIT", context.getString(R.string.order_type_stop_limit)
                    ),
                    OptionItemEntity(
                        4, "STOP",
                        context.getString(R.string.order_type_stop_market)
                    )
                )
            }
        }
    }


    private fun initView() {

        // Each group gets its data and listener, then its first option is checked, so it starts on
        // the same entry that reset later restores.
        statusOptions?.let { so ->
            binding?.rgStatus?.setData(so)
            binding?.rgStatus?.setOnCheckedChangeListener(object :
                MultipleLineRadioGroupPro.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: MultipleLineRadioGroupPro?,
                    checkedId: Int
                ) {
                    onStatusChanged(group, checkedId)
                }
            })
            binding?.rgStatus?.check(so[0].valueString)
        }

        typeOptions?.let { to ->
            binding?.rgSide?.setData(to)
            binding?.rgSide?.setOnCheckedChangeListener(object :
                MultipleLineRadioGroupPro.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: MultipleLineRadioGroupPro?,
                    checkedId: Int
                ) {
                    onSideChanged(group, checkedId)
                }
            })
            binding?.rgSide?.check(to[0].valueString)
        }

        periodOptions?.let { po ->
            binding?.datePickerLayout?.setData(po)
            binding?.datePickerLayout?.mDatePickerLayoutListener = (object : DatePickerLayout.DatePickerLayoutListener {
                // A negative index means no preset is selected. It stores -1, so confirm uses the
                // typed dates; index 1, for example, stores periodOptions[1].valueInt, which is 2.
                override fun onCheckGroup(index: Int) {
                    if(index < 0) {
                        period.set(-1)
                    } else {
                        period.set(periodOptions?.get(index)?.valueInt)
                    }
                }

                // Typed dates are only stored here; confirm checks that both or neither are given.
                override fun onStartDate(startDate: String) {
                    mStartTime = startDate;
                }

                override fun onEndDate(endDate: String) {
                    mEndTime = endDate;
                }
            })
        }

        categoryOptions?.let { co ->
            binding?.rgCategory?.setData(co)
            binding?.rgCategory?.setOnCheckedChangeListener(object :
                MultipleLineRadioGroupPro.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: MultipleLineRadioGroupPro?,
                    checkedId: Int
                ) {
                    onCategoryChanged(group, checkedId)
                }
            })
            binding?.rgCategory?.check(co[0].valueString)
        }

        // Any change to keyword, including reset clearing it, rebuilds pairs.
        keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                filter()
            }
        })
    }

    /**
     * A null source list leaves fullList empty; each entry is added in its removeFpSymbol form.
     */
    private fun fillList(resourceList: List<CoinLimit>?) {
        fullList = ArrayList()
        resourceList?.forEach {
            fullList.add(it.removeFpSymbol)
        }
    }

    /**
     * Matching is a case-insensitive substring test, so "btc" keeps "BTCUSDT". isEmpty also treats
     * null as empty, so keyword is non-null in the else branch.
     */
    fun filter() {
        val keyword = this.keyword.get()
        pairs.clear()
        if (TextUtils.isEmpty(keyword)) {
            pairs.addAll(fullList)

        } else {
            fullList.forEach {

                if (it.contains(keyword!!, true)) {
                    pairs.add(it)
                }
            }
        }
    }

    private fun onStatusChanged(group: MultipleLineRadioGroupPro?, checkedId: Int) {

        // The view id is turned into the child's position and then into that option's valueInt, so
        // position 3 gives status 4; if no child is found, status falls back to 0.
        val rb: TextView? = group?.findViewById(checkedId)
        @Suppress("NAME_SHADOWING") var checkedId = -1
        if (group != null && rb != null) {
            checkedId = group.indexOfChild(rb)
        }
        if (checkedId < 0) {
            status.set(0)
        } else status.set(statusOptions?.get(checkedId)?.valueInt)
    }

    private fun onSideChanged(group: MultipleLineRadioGroupPro?, checkedId: Int) {

        val rb: TextView? = group?.findViewById(checkedId)
        // Side stores the child position itself, or -1 when nothing is found; getSideString
        // converts it later in confirm.
        val checkedId = if (group != null && rb != null) group.indexOfChild(rb) else -1
        side.set(checkedId)
    }

    private fun onCategoryChanged(group: MultipleLineRadioGroupPro?, checkedId: Int) {

        // The view id is resolved to a child position, and that position picks the option whose
        // valueString becomes the category.
        val rb: TextView? = group?.findViewById(checkedId)
        var checkedId = -1
        if (group != null && rb != null) {
            checkedId = group.indexOfChild(rb)
        }
        category.set(categoryOptions?.get(checkedId)?.valueString)
    }


    /**
     * Period is reset to -1 rather than its initial 0. Clearing keyword triggers filter and
     * restores every pair, and each group is re-checked on its first option.
     */
    fun reset() {
        keyword.set("")
        side.set(0)
        status.set(0)
        period.set(-1)
        category.set("")
        typeOptions?.let { binding?.rgSide?.check(it[0].valueString) }
        categoryOptions?.let { binding?.rgCategory?.check(it[0].valueString) }
        statusOptions?.let { binding?.rgStatus?.check(it[0].valueString) }
        binding?.datePickerLayout?.clearCheck()
    }

    private fun getEndDate(period:Int): String {
        // Any preset (period above 0) ends today; otherwise the result is "".
        return if(period <= 0) ""
        else sdf.format(System.currentTimeMillis())
    }

    private fun getStartDate(period:Int): String {
        val now = System.currentTimeMillis()
        return when(period) {
            // For period 2 this formats now minus 30 × 86,400,000 ms as yyyy-MM-dd; any other
            // value returns "".
            1 -> sdf.format(now- DAY * 7)
            2 -> sdf.format(now- DAY * 30)
            3 -> sdf.format(now- DAY * 90)
            else -> ""
        }
    }

    fun confirm() {
        //开始时间和结束时间必须同时填写
        if(TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            binding?.datePickerLayout?.setStartError(true)
            return
        }
        if(!TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)) {
            binding?.datePickerLayout?.setEndError(true)
            return
        }

        var material = keyword.get()

        // For type 1 a non-empty keyword gets "FP" appended, so "BTC" becomes "BTCFP"; an empty or
        // null keyword becomes "".
        if (type == 1) {
            if (TextUtils.isEmpty(material)) {
                material = ""
            } else material += "FP"
        }
        var startDate = ""
        var endDate = ""
        // A preset period overrides any typed dates. Otherwise the typed start and end are used as
        // they are, possibly both "".
        if((period.get()?:0) > 0) {
            startDate = getStartDate(period.get()?:0)
            endDate = getEndDate(period.get()?:0)
        } else {
            startDate = mStartTime
            endDate = mEndTime
        }
        // Status is passed as the option value, side goes through getSideString, and null fields
        // fall back to 0 or "".
        onFilterConfirmListener.onConfirm(
            material ?: "", getSideString(side.get() ?: 0),
            status.get() ?: 0, category.get() ?: "", startDate, endDate
        )

    }

    interface FilterDialogListener {
        fun onConfirm(
            symbol: String, //币种
            sideString: String, // side
            status: Int, //status
            category: String, //订单类型
            startDate: String?,
            endDate: String?
        )

        /**
         * close is never called in this class.
         */
        fun close()
    }

    companion object {
        /**
         * US locale keeps the formatted digits ASCII; the formatter is shared by every instance
         * through the companion object.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * One day in milliseconds: 86,400,000.
         */
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}
