/*
 * Shows a pair of start and end date fields and edits them through a shared date picker dialog,
 * with the selection stored in observable fields on the view model. The picker's result handler
 * writes to those fields, and one property callback copies each change back into the text views
 * and the local fields, then passes it to the listener. initBase must run before any click, since
 * it builds the picker and registers the callback. The clear helpers update the view and view
 * model directly, mute the callback while doing so, and then notify the listener themselves.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BaseMVVMConstraintLayout
import com.melverex.exchange.basiclib.utils.AnimatorUtil
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.databinding.ViewTitleDatePickerBinding
import com.melverex.exchange.ui.pickerview.DateYearMonthDayPickerNew
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TitleDatePickerLayout : BaseMVVMConstraintLayout<ViewTitleDatePickerBinding, TitleDatePickerLayout.TitleDatePickerVM>,
    View.OnClickListener {
    /**
     * Lower and upper bounds for the picker. They are only read when the picker is built, so
     * changing them later does not affect the open range.
     */
    private var mStartTime: String? = ""
    private var mEndTime: String? = ""
    /**
     * Local copies of the current selection, used to preset the picker when it opens. The property
     * callback and the clear helpers keep them equal to the view model's fields.
     */
    private var mSelectStartTime: String? = ""
    private var mSelectEndTime: String? = ""

    var mDatePickerLayoutListener: TitleDatePickerLayoutListener? = null
    private var timeDatePicker: DateYearMonthDayPickerNew? = null
    private var timeHandler: DateYearMonthDayPickerNew.ResultHandler? = null

    private var mTimeCallBack: Observable.OnPropertyChangedCallback? = null
    /**
     * Set only around the view model writes in the clear helpers, so those writes skip the
     * callback and the helper sends its own ("", "") notification.
     */
    private var mSuppressTimeCallBack = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The bounds must be resolved before initDatePicker, because the picker receives them in its
     * constructor.
     */
    override fun initBase() {
        super.initBase()
        mStartTime = mViewModelPro!!.mStartTime.get()
        // An empty or null bound falls back to a fixed earliest date; the upper bound falls back
        // to the current minute in the same "yyyy-MM-dd HH:mm" pattern.
        if (TextUtils.isEmpty(mStartTime)) {
            mStartTime = "2019-01-01 00:00"
        }
        mEndTime = mViewModelPro!!.mEndTime.get()
        if (TextUtils.isEmpty(mEndTime)) {
            mEndTime = MaDateUtil.getCurrentDate("yyyy-MM-dd HH:mm")
        }
        mSelectStartTime = mViewModelPro!!.mSelectStartTime.get()
        mSelectEndTime = mViewModelPro!!.mSelectEndTime.get()
        mDatePickerLayoutListener = mViewModelPro!!.mDatePickerLayoutListener
        initDatePicker()
        mBindingPro?.tvStartDate?.text = mSelectStartTime
        mBindingPro?.tvEndDate?.text = mSelectEndTime
        mBindingPro?.tvStartDate?.setOnClickListener(this)
        mBindingPro?.tvEndDate?.setOnClickListener(this)

        // Both fields share this callback and it re-reads both fields on every call.
        // ObservableField only notifies when a value changes, so a picker result that changes only
        // the start date triggers one onConfirm, and one that changes both triggers two.
        mTimeCallBack = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mSuppressTimeCallBack) return
                val startDate = mViewModelPro!!.mSelectStartTime.get()
                val endDate = mViewModelPro!!.mSelectEndTime.get()
                mBindingPro?.tvStartDate?.text = startDate
                mSelectStartTime = startDate
                mBindingPro?.tvEndDate?.text = endDate
                mSelectEndTime = endDate
                mDatePickerLayoutListener?.onConfirm(startDate, endDate)
            }
        }
        mViewModelPro?.mSelectStartTime?.addOnPropertyChangedCallback(mTimeCallBack!!)
        mViewModelPro?.mSelectEndTime?.addOnPropertyChangedCallback(mTimeCallBack!!)


    }

    /**
     * Removes the callback from the long-lived view model fields so they no longer refer to this
     * view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeDatePicker = null
        mTimeCallBack?.let {
            mViewModelPro?.mSelectStartTime?.removeOnPropertyChangedCallback(it)
            mViewModelPro?.mSelectEndTime?.removeOnPropertyChangedCallback(it)
        }
    }

    /**
     * 时间选择器
     */
    private fun initDatePicker() {
        // Unwraps one ContextThemeWrapper layer and hands the picker its base context. If that is
        // null, no picker is created and later clicks do nothing.
        val currentContext: Context =
            (if (context is ContextThemeWrapper) (context as ContextThemeWrapper).baseContext else context)
                ?: return
        // The result goes only into the view model. The text views and the listener are updated
        // through mTimeCallBack.
        timeHandler = DateYearMonthDayPickerNew.ResultHandler { t1, t2 ->
            mViewModelPro?.mSelectStartTime?.set(t1)
            mViewModelPro?.mSelectEndTime?.set(t2)
        }
        timeDatePicker =
            DateYearMonthDayPickerNew(currentContext, timeHandler, mStartTime, mEndTime)
        timeDatePicker?.setIsLoop(false)
        // Either field may be the one marked selected, so dismissing clears the highlight on both.
        timeDatePicker?.setOnDismissListener {
            mBindingPro?.tvStartDate?.isSelected = false
            mBindingPro?.tvEndDate?.isSelected = false
        }
    }

    /**
     * The third argument to show is true when the start field was tapped and false for the end
     * field. An empty selection on the tapped side is preset to today's date in "yyyy-MM-dd", with
     * no time part. For example, tapping the end field with no end date opens at the stored start
     * and today.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start_date -> {
                mBindingPro?.tvStartDate?.isSelected = true
                if (!TextUtils.isEmpty(mSelectStartTime)) {
                    timeDatePicker?.show(mSelectStartTime, mSelectEndTime, true)
                } else {
                    timeDatePicker?.show(
                        MaDateUtil.getCurrentDate("yyyy-MM-dd"),
                        mSelectEndTime,
                        true
                    )
                }
            }
            R.id.tv_end_date -> {
                mBindingPro?.tvEndDate?.isSelected = true
                if (!TextUtils.isEmpty(mSelectEndTime)) {
                    timeDatePicker?.show(mSelectStartTime, mSelectEndTime, false)
                } else {
                    timeDatePicker?.show(
                        mSelectStartTime,
                        MaDateUtil.getCurrentDate("yyyy-MM-dd"),
                        false
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Showing the error also starts a new shake animation on every call, even if the error was
     * already visible.
     */
    fun setStartError(isShow: Boolean) {
        if (isShow) {
            mBindingPro?.tvStartError?.visibility = View.VISIBLE
            AnimatorUtil.getWarningJitter(mBindingPro?.tvStartError).start()
        } else {
            mBindingPro?.tvStartError?.visibility = View.GONE
        }
    }

    fun setEndError(isShow: Boolean) {
        if (isShow) {
            mBindingPro?.tvEndError?.visibility = View.VISIBLE
            AnimatorUtil.getWarningJitter(mBindingPro?.tvEndError).start()
        } else {
            mBindingPro?.tvEndError?.visibility = View.GONE
        }
    }

    /**
     * Each clear helper reports ("", "") to the listener, so this reports it twice. The view
     * model's selected values are cleared as well.
     */
    fun clearCheck() {
        clearStartDate()
        clearEndDate()
        setStartError(false)
        setEndError(false)
    }

    private fun clearStartDate() {
        mBindingPro?.tvStartDate?.text = ""
        mBindingPro?.tvStartDate?.isSelected = false
        setStartError(false)
        mSelectStartTime = ""
        // Sets the mute flag before the write and clears it right after. Without it, the callback
        // would also fire and send a second notification for the same change.
        mSuppressTimeCallBack = true
        mViewModelPro?.mSelectStartTime?.set("")
        mSuppressTimeCallBack = false
        mDatePickerLayoutListener?.onConfirm("", "")
    }

    private fun clearEndDate() {
        mBindingPro?.tvEndDate?.text = ""
        mBindingPro?.tvEndDate?.isSelected = false
        setEndError(false)
        mSelectEndTime = ""
        mSuppressTimeCallBack = true
        mViewModelPro?.mSelectEndTime?.set("")
        mSuppressTimeCallBack = false
        mDatePickerLayoutListener?.onConfirm("", "")
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_title_date_picker
    }

    /**
     * Holds the picker bounds and the current selection. The layout reads them once in initBase
     * and then watches only the two selection fields.
     */
    class TitleDatePickerVM : BaseViewModelPro<Any>() {
        var titleFiled: ObservableField<String> = ObservableField("")

        var mStartTime: ObservableField<String> = ObservableField("")
        var mEndTime: ObservableField<String> = ObservableField("")
        var mSelectStartTime: ObservableField<String> = ObservableField("")
        var mSelectEndTime: ObservableField<String> = ObservableField("")

        /**
         * Renames the generated setter on the JVM so it does not clash with the explicit
         * setMDatePickerLayoutListener below, which has the same JVM name and signature.
         */
        @set:JvmName("mDatePickerLayoutListener")
        var mDatePickerLayoutListener: TitleDatePickerLayoutListener? = null

        fun setMDatePickerLayoutListener(listener: TitleDatePickerLayoutListener?) {
            mDatePickerLayoutListener = listener
        }

        /**
         * Unlike clearCheck, this goes through the callback. For each field that was not already
         * empty, onConfirm fires once with the values at that moment, so clearing the start first
         * reports "" alongside the old end date.
         */
        fun reset() {
            mSelectStartTime.set("")
            mSelectEndTime.set("")
        }
    }

    /**
     * Receives the start and end strings after each change. An empty string means that side was
     * cleared.
     */
    interface TitleDatePickerLayoutListener {
        fun onConfirm(startDate: String?, endDate: String?)
    }

}
