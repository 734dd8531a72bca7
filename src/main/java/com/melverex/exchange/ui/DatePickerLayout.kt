/*
 * A compound view that lets the user filter by either a custom start/end date pair or a preset
 * period from the radio group rg_period, and never both at once. Tapping a date field opens a
 * wheel picker bounded by the other field's current value. Picking a date clears the radio check,
 * stores the text and tells the listener. Checking a preset clears both dates first. mStartTime
 * and mEndTime are shared between the click handler, which reads them as picker bounds, and the
 * result handlers and clear methods, which write them.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.AnimatorUtil
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.ui.pickerview.DateYearMonthDayPickerSingle
import com.melverex.exchange.ui.pickerview.DateYearMonthDayPickerSingle.ResultHandler
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.view_date_picker.view.*

class DatePickerLayout : ConstraintLayout, View.OnClickListener, MultipleLineRadioGroupPro.OnCheckedChangeListener{

    // Both pickers are built once in initDatePicker and reused for every tap, so only their bounds
    // and initial value change per show.
    private var startDatePicker: DateYearMonthDayPickerSingle? = null
    private var endDatePicker: DateYearMonthDayPickerSingle? = null
    // An empty string means no start date is chosen; onClick then falls back to fixed defaults
    // instead of using it as a bound.
    private var mStartTime = ""
    private var mEndTime = ""
    private var startHandler: ResultHandler? = null
    private var endHandler: ResultHandler? = null
    // Receives every date change, including an empty string when a date is cleared, and every
    // period selection.
    var mDatePickerLayoutListener: DatePickerLayoutListener? = null


    constructor(context: Context): super(context){
        initUI(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initUI(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initUI(context, attrs, defStyleAttr)
    }

    // The layout must be inflated before the synthetic view references are used, and the pickers
    // must exist before the click listeners can open them.
    private fun initUI(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_date_picker, this, true)
        initDatePicker(context)
        tv_start_date.setOnClickListener(this)
        tv_end_date.setOnClickListener(this)
        rg_period.setOnCheckedChangeListener(this)
    }

    // Both handlers clear the radio check, so a chosen date always replaces any preset period;
    // setStartDate and setEndDate reuse them, so programmatic values take the same path.
    private fun initDatePicker(context: Context) {
        startHandler = ResultHandler { time ->
            rg_period.clearCheck()
            tv_start_date.text = time
            mStartTime = time
            mDatePickerLayoutListener?.onStartDate(time)
        }
        // Selectable range runs from the fixed earliest time up to the current minute; onClick
        // narrows the upper bound further once an end date exists.
        startDatePicker = DateYearMonthDayPickerSingle(context, startHandler, "2019-01-01 00:00", MaDateUtil.getCurrentDate("yyyy-MM-dd HH:mm"), context.getString(R.string.start_time)).apply {
            setIsLoop(false)
        }
        // isSelected marks the field whose picker is open; it is set in onClick and reset here
        // when the picker closes.
        startDatePicker?.setOnDismissListener { tv_start_date?.isSelected = false }

        endHandler = ResultHandler { time ->
            rg_period.clearCheck()
            tv_end_date.text = time
            mEndTime = time
            mDatePickerLayoutListener?.onEndDate(time)
        }
        endDatePicker = DateYearMonthDayPickerSingle(context, endHandler, "2019-01-01 00:00", MaDateUtil.getCurrentDate("yyyy-MM-dd HH:mm"), context.getString(R.string.end_time)).apply {
            setIsLoop(false)
        }
        endDatePicker?.setOnDismissListener { tv_end_date.isSelected = false }
    }

    // Each picker is bounded by the other field, so start can never pass end. For example, with
    // mEndTime "2023-05-10" the start picker stops at that day. With no end date it stops at
    // today, and it opens on today when no start date is set.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start_date -> {
                tv_start_date.isSelected = true
                if (!TextUtils.isEmpty(mEndTime)) {
                    startDatePicker?.setEndDate(mEndTime)
                } else {
                    startDatePicker?.setEndDate(MaDateUtil.getCurrentDate("yyyy-MM-dd"))
                }
                if (!TextUtils.isEmpty(mStartTime)) {
                    startDatePicker?.show(mStartTime)
                } else {
                    startDatePicker?.show(MaDateUtil.getCurrentDate("yyyy-MM-dd"))
                }
            }
            R.id.tv_end_date -> {
                tv_end_date.isSelected = true
                if (!TextUtils.isEmpty(mStartTime)) {
                    endDatePicker?.setStartDate(mStartTime)
                } else {
                    // With no start date the end picker falls back to the same earliest day the
                    // pickers were built with.
                    endDatePicker?.setStartDate("2019-01-01")
                }
                if (!TextUtils.isEmpty(mEndTime)) {
                    endDatePicker?.show(mEndTime)
                } else {
                    endDatePicker?.show(MaDateUtil.getCurrentDate("yyyy-MM-dd"))
                }
            }
        }
        // Analytics click tracking runs for every click, after the picker is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // pos is the checked view's child index within the group, or -1 when no view with checkedId is
    // found. Only a real selection clears the dates, which fires onStartDate("") and onEndDate("")
    // before onCheckGroup. The listener receives pos either way, including -1.
    override fun onCheckedChanged(group: MultipleLineRadioGroupPro?, checkedId: Int) {
        val pos = if (group?.findViewById<TextView>(checkedId) != null && group != null) {
            group.indexOfChild(group?.findViewById(checkedId))
        } else {
            -1
        }
        if (pos >= 0) {
            clearStartDate()
            clearEndDate()
        }
        mDatePickerLayoutListener?.onCheckGroup(pos)
    }

    fun setData(list: List<OptionItemEntity>?) {
        rg_period.setData(list)
    }

    fun hideExpandView() {
        expand_rg_period.visibility = View.GONE
    }

    // Each call with true restarts the shake animation, so repeated validation failures shake the
    // label again.
    fun setStartError(isShow: Boolean) {
        if (isShow) {
            tv_start_error.visibility = View.VISIBLE
            AnimatorUtil.getWarningJitter(tv_start_error).start()
        } else {
            tv_start_error.visibility = View.GONE
        }
    }

    fun setEndError(isShow: Boolean) {
        if (isShow) {
            tv_end_error.visibility = View.VISIBLE
            AnimatorUtil.getWarningJitter(tv_end_error).start()
        } else {
            tv_end_error.visibility = View.GONE
        }
    }

    // Full reset: the preset check, both dates (the listener is notified with empty strings) and
    // both error labels.
    fun clearCheck() {
        rg_period.clearCheck()
        clearStartDate()
        clearEndDate()
        setStartError(false)
        setEndError(false)
    }

    fun setStartDate(startDate: String?) {
        startHandler?.handle(startDate)
    }

    fun setEndDate(endDate: String?) {
        endHandler?.handle(endDate)
    }

    private fun clearStartDate() {
        tv_start_date.text = ""
        tv_start_date.isSelected = false
        setStartError(false)
        mStartTime = ""
        mDatePickerLayoutListener?.onStartDate("")
    }

    private fun clearEndDate() {
        tv_end_date.text = ""
        tv_end_date.isSelected = false
        setEndError(false)
        mEndTime = ""
        mDatePickerLayoutListener?.onEndDate("")
    }

    interface DatePickerLayoutListener {
        fun onStartDate(startDate: String)
        fun onEndDate(endDate: String)
        fun onCheckGroup(index: Int)
    }
}
