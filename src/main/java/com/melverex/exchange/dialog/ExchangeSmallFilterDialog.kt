/*
 * Presents a bottom filter sheet with a coin-type choice (All, AAB or SATS) and a start/end date
 * range, and hands the chosen values back through ExchangeSmallFilterListener. showDialog seeds
 * the three selection strings and builds a SimpleDialog; on bind, initBase installs a hook,
 * initData builds the two option groups and a first count is requested. Each change to a
 * selection, whether from an item click, the date picker or reset, updates mSelectCoin,
 * mSelectStartTime or mSelectEndTime and calls refreshCount. refreshCount asks the view model for
 * a matching count and writes it into the confirm button. The option list is cleared when the
 * dialog view is destroyed.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogExchangeSmallRecordFilterBinding
import com.melverex.exchange.interfaces.ListItemInterceptClickListener
import com.melverex.exchange.ui.OptionsListGroup
import com.melverex.exchange.ui.OptionsListGroup.OptionListGroupVM
import com.melverex.exchange.ui.OptionsListGroup.OptionsListGroupItem
import com.melverex.exchange.ui.TitleDatePickerLayout
import com.melverex.exchange.ui.TitleRecyclerView
import com.melverex.exchange.ui.TitleRecyclerView.ItemData
import com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel

class ExchangeSmallFilterDialog {
    companion object {
        /**
         * These ids and values match the coin items built in initData; All has no value string
         * because an empty mSelectCoin stands for All.
         */
        const val ALL_ID = 0
        const val AAB_ID = 1
        const val AAB_VALUE = "AAB"
        const val SATS_ID = 2
        const val SATS_VALUE = "SATS"
    }

    private var mCtx: Context? = null
    private val mFm: FragmentManager
    private val mExchangeSmallFilterViewModel: ExchangeSmallFilterViewModel
    /**
     * Holds the option groups; it is emptied and set to null in onDestroyView and rebuilt by
     * initData on each bind.
     */
    internal val mOptionListViewModel: OptionListGroupVM

    //已选中的选项
    internal var mSelectCoin = ""
    /**
     * An empty date string means no bound on that side of the range.
     */
    internal var mSelectStartTime = ""
    internal var mSelectEndTime = ""

    /**
     * Set in initBase; until then refreshCount has nowhere to write its result and drops it.
     */
    private var mBinding: DialogExchangeSmallRecordFilterBinding? = null

    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mFm = fragment.childFragmentManager
        mExchangeSmallFilterViewModel =
            ViewModelProvider(fragment).get(ExchangeSmallFilterViewModel::class.java)
        mOptionListViewModel =
            ViewModelProvider(fragment).get(OptionsListGroup.OptionListGroupVM::class.java)
    }

    constructor(act: FragmentActivity) {
        mCtx = act
        mFm = act.supportFragmentManager
        mExchangeSmallFilterViewModel = ViewModelProvider(act).get(
            ExchangeSmallFilterViewModel::class.java
        )
        mOptionListViewModel =
            ViewModelProvider(act).get(OptionsListGroup.OptionListGroupVM::class.java)
    }

    internal var mExchangeSmallFilterListener: ExchangeSmallFilterListener? = null

    fun showDialog(
        selectCoin: String = "", selectStartTime: String = "",
        selectEndTime: String = "", listener: ExchangeSmallFilterListener? = null
    ) {
        //防抖
        if (Check.isFastClick()) return
        // The caller passes the previous selection back in, and initData reads these fields to
        // mark items and preset dates, so reopening the sheet restores it.
        mSelectCoin = selectCoin
        mSelectStartTime = selectStartTime
        mSelectEndTime = selectEndTime
        this.mExchangeSmallFilterListener = listener
        SimpleDialog.newBuilder<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>(mFm)
            .setLayoutId(R.layout.dialog_exchange_small_record_filter)
            .setViewModel(mExchangeSmallFilterViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.64).toInt())
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>,
                    mBinding: DialogExchangeSmallRecordFilterBinding,
                    viewModel: ExchangeSmallFilterViewModel?
                ) {
                    initBase(dialog, mBinding)
                }
            })
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // The list is emptied before being dropped because it belongs to a view model
                    // scoped to the fragment or activity, which outlives the dialog.
                    mOptionListViewModel.mListVM?.clear()
                    mOptionListViewModel.mListVM = null
                }
            })
            .build().show()
    }

    private fun initBase(
        dialog: SimpleDialog<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>,
        binding: DialogExchangeSmallRecordFilterBinding
    ) {
        // Stored so that refreshCount, which item clicks may call later, can update tvConfirm.
        mBinding = binding
        val hook = object : ExchangeSmallFilterViewModel.ExchangeSmallFilterHook {

            override fun goBack() {
                dialog.close()
            }

            // Clears both this dialog's selection fields and each group's own state, so the
            // controls and the values sent on confirm agree; the count is then fetched again for
            // the unfiltered case.
            override fun reset() {
                mSelectCoin = ""
                mSelectStartTime = ""
                mSelectEndTime = ""
                mOptionListViewModel.mListVM?.forEach {
                    if (it.tRv is TitleRecyclerView.TitleRecyclerViewVM) {
                        (it.tRv as TitleRecyclerView.TitleRecyclerViewVM).reset()
                    }
                    if (it.tRv is TitleDatePickerLayout.TitleDatePickerVM) {
                        (it.tRv as TitleDatePickerLayout.TitleDatePickerVM).reset()
                    }
                }
                refreshCount()
            }

            // Sends the current selection, with empty strings for All and for unset dates, then
            // closes.
            override fun confirm() {
                mExchangeSmallFilterListener?.onExchangeSmallFilter(
                    mSelectCoin,
                    mSelectStartTime,
                    mSelectEndTime
                )
                dialog.close()
            }
        }
        mExchangeSmallFilterViewModel.setmHook(hook)
        binding.uiHook = hook
        // initData runs after the hook is set and refreshCount runs last, so the first count
        // already uses the seeded selection.
        initData(binding)
        refreshCount()
    }

    private fun initData(mBinding: DialogExchangeSmallRecordFilterBinding) {
        // Any list left from an earlier showing is emptied before a new one replaces it.
        mOptionListViewModel.mListVM?.clear()
        mOptionListViewModel.mListVM = ArrayList<OptionsListGroupItem>().also {

            //// TitleRecyclerView 用法
            TitleRecyclerView.TitleRecyclerViewVM().also { vm ->
                val allTxt = mCtx!!.getString(R.string.all_cap)
                vm.titleFiled.set(mCtx!!.getString(R.string.type))
                vm.mDataList = ArrayList<ItemData>().also { dataList ->
                    dataList.add(ItemData(0, allTxt, TextUtils.isEmpty(mSelectCoin)))
                    dataList.add(ItemData(1, "AAB", TextUtils.equals(mSelectCoin, "AAB")))
                    dataList.add(ItemData(2, "SATS", TextUtils.equals(mSelectCoin, "SATS")))
                }
                //TitleRecyclerView-item的点击事件
                vm.setMListItemClick(object :
                    ListItemInterceptClickListener<ItemData> {
                    override fun onItemClick(item: ItemData): Boolean {
                        // A click on the localized All title stores an empty string and any other
                        // title is stored as is, so a click on AAB sets mSelectCoin to "AAB"; the
                        // title must be non-null.
                        mSelectCoin = if (TextUtils.equals(allTxt, item.title)) "" else item.title!!
                        refreshCount()
                        return false
                    }
                })
                // Groups are numbered 1 for coin type and 2 for dates and are added in that order.
                it.add(OptionsListGroupItem(1, vm)) //添加到ViewModel
            }

            ///// TitleDatePickerLayout 用法
            TitleDatePickerLayout.TitleDatePickerVM().also { vm ->
                vm.titleFiled.set(mCtx!!.getString(R.string.date))
                vm.mSelectStartTime.set(mSelectStartTime)
                vm.mSelectEndTime.set(mSelectEndTime)
                vm.setMDatePickerLayoutListener(object :
                    TitleDatePickerLayout.TitleDatePickerLayoutListener {
                    override fun onConfirm(startDate: String?, endDate: String?) {
                        // Both dates must be non-null when the picker confirms; each confirm
                        // replaces both ends of the range.
                        mSelectStartTime = startDate!!
                        mSelectEndTime = endDate!!
                        refreshCount()
                    }
                })
                it.add(OptionsListGroupItem(2, vm)) //添加到ViewModel
            }

        }

        // The view model is attached after both groups are added to the list.
        mBinding.olgView.setViewModel(mOptionListViewModel)
    }

    internal fun refreshCount() {
        // The fetch gets the context and all three filters; its callback result is formatted into
        // R.string.confirm_count, or shown as is through "%s" when mCtx is null.
        mExchangeSmallFilterViewModel.fetchRecordCount(
            mCtx,
            mSelectStartTime,
            mSelectEndTime,
            mSelectCoin
        ) {
            mBinding?.tvConfirm?.text = String.format(
                mCtx?.getString(R.string.confirm_count)
                    ?: "%s", it
            )
        }
    }

    /**
     * The caller implements this and it is held in mExchangeSmallFilterListener; it is called only
     * from the hook's confirm.
     */
    interface ExchangeSmallFilterListener {
        /**
         * Type（选项 All AAB SATS）     传空字符串代表 All
         * startTime                    开始时间，空就传空字符串
         * endTime                      结束时间，空就传空字符串
         */
        fun onExchangeSmallFilter(selectCoin: String, startTime: String, endTime: String)
    }
}
