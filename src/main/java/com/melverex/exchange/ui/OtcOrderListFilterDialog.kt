/*
 * Shows a right-side filter panel for the OTC order list. onCreate inflates a data-bound layout
 * and wires a new OtcOrderListFilterViewModel to the views through a UIHook, which lets the view
 * model reset the radio groups, replace the status options and flag date errors. onCreate also
 * measures the real display height minus the navigation bar, and show() uses that height, with 85%
 * of the screen width, to size the window. When the view model reports a filter, the dialog passes
 * the four strings to listener and dismisses itself. Set filterType before the first show, because
 * initView copies it during onCreate.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.DialogOtcOrderListFilterBinding
import com.melverex.exchange.utils.AndroidBug5497Workaround
import com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel

/**
 * otc order list filter dialog
 */
class OtcOrderListFilterDialog : Dialog {

    /**
     * Inflated in onCreate; the !! dereferences in onCreate and initView depend on that inflation
     * coming first.
     */
    private var mBinding: DialogOtcOrderListFilterBinding? = null
    private var mViewModel: OtcOrderListFilterViewModel? = null
    var listener: OtcOrderListFilterViewModel.OnFilter? = null
    /**
     * Both constructors set this, which the !! in onCreate relies on.
     */
    private var mActivity: Activity? = null
    /**
     * Read only once, in initView, so changing it after the dialog is created has no effect.
     */
    var filterType = 0
    /**
     * Replaced in onCreate by the measured height, which show() then applies to the window.
     */
    var screenHeight = DensityUtil.getScreenHeightPx()

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        mActivity = context
    }
    /**
     * Stores the activity, which onCreate needs to measure the display, through the constructor above.
     */
    constructor(context: Activity) : this(context, R.style.filter_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { StatusBarUtil.setFullScreenMode(it) }
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_otc_order_list_filter,
                null,
                false)

        setContentView(mBinding!!.root)
        setCanceledOnTouchOutside(true)
        initView()
        // Real metrics include the system bars, so subtracting the navigation bar gives the usable
        // height; for example, 2400 px minus a 120 px bar gives 2280.
        var metrics = DisplayMetrics()
        mActivity?.let {
            it.windowManager?.defaultDisplay?.getRealMetrics(metrics)
        }
        screenHeight = metrics.heightPixels - AndroidBug5497Workaround.getNavigationBarHeight(mActivity!!)
    }

    fun initView() {
        mViewModel = OtcOrderListFilterViewModel()
        mBinding!!.setViewModel(mViewModel)
        // Assigned before initResources and before the option lists are read further down.
        mViewModel?.filterType = filterType
        mViewModel?.initResources(context)
        // The callbacks let the view model act on views it does not hold: reset checks each
        // group's first child and clears the date picker, and updateOptionsSecond reloads the
        // status options and then checks the given position.
        mViewModel?.setmHook(object : OtcOrderListFilterViewModel.UIHook {
            override fun reset() {
                resetType()
                mBinding?.datePickerLayout?.clearCheck()
            }

            override fun updateOptionsSecond(index: Int) {
                mBinding?.rgStatus?.setData(mViewModel?.optionsSecond)
                statusCheck(index)
            }

            override fun showStartDateError() {
                mBinding?.datePickerLayout?.setStartError(true)
            }

            override fun showEndDateError() {
                mBinding?.datePickerLayout?.setEndError(true)
            }

            // The dialog dismisses even when no listener is set.
            override fun onFilter(typeFirst: String, typeSecond: String, startDate: String, endDate: String) {
                listener?.onFilter(typeFirst, typeSecond, startDate, endDate)
                dismiss()
            }
        })
        mBinding?.rgType?.setData(mViewModel?.optionsFirst)

        mBinding?.rgStatus?.setData(mViewModel?.optionsSecond)
        mBinding?.expandRgStatus?.getStatus()

        // Both listeners are attached before resetType below checks the first children.
        mBinding?.rgType?.setOnCheckedChangeListener { group, checkedId -> mViewModel?.onTypeChanged(group, checkedId) }

        mBinding?.rgStatus?.setOnCheckedChangeListener { group, checkedId -> mViewModel?.onStatusChanged(group, checkedId) }
        resetType()
        initDatePicker()

    }

    /**
     * A group with no children stays unchanged, because getChildAt returns null.
     */
    fun resetType() {
        val firstChild = mBinding?.rgType?.getChildAt(0)
        firstChild?.let { mBinding?.rgType?.check(it.id) }

        val secondChild = mBinding?.rgStatus?.getChildAt(0)
        secondChild?.let { mBinding?.rgStatus?.check(it.id) }
    }

    /**
     * index is a child position, not a view id; an index outside the group makes getChildAt return
     * null, so nothing is checked.
     */
    fun statusCheck(index: Int) {
        val secondChild = mBinding?.rgStatus?.getChildAt(index)
        secondChild?.let { mBinding?.rgStatus?.check(it.id) }
    }

    //初始化日期选择框
    private fun initDatePicker() {
        // A picked date is stored in the view model's field and clears that side's error flag,
        // undoing showStartDateError or showEndDateError.
        mBinding?.datePickerLayout?.let { it.mDatePickerLayoutListener = (object : DatePickerLayout.DatePickerLayoutListener {
                override fun onStartDate(startDate: String) {
                    mViewModel?.startDateFiled?.set(startDate)
                    mBinding?.datePickerLayout?.setStartError(false)
                }

                override fun onEndDate(endDate: String) {
                    mViewModel?.endDateField?.set(endDate)
                    mBinding?.datePickerLayout?.setEndError(false)
                }

                override fun onCheckGroup(index:Int) {

                }
            }) }
        mBinding?.datePickerLayout?.hideExpandView()
    }

    override fun show() {
        super.show()
        window?.let {
            val params = it.attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // For example, a 1080 px wide screen gives a 918 px panel.
            params.width = (DensityUtil.getScreenWidthPx() * 0.85f).toInt()
            params.height = screenHeight
            params.gravity = Gravity.RIGHT
            // Together with the measured height, this pins the panel to the top right of the
            // screen.
            it.setGravity(Gravity.RIGHT or Gravity.TOP)
            it.attributes = params
        }
    }

    /**
     * Nothing in this class calls this, so the owner must call it to release the binding.
     */
    fun onDestroy() {
        mBinding?.unbind()
    }
}
