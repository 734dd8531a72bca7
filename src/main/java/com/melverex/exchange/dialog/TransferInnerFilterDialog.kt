/*
 * Shows a bottom-sheet filter where the user picks a transfer direction and a date range, then
 * passes the choice to a listener. showDialog stores the starting selection and the listener, then
 * builds a SimpleDialog. When the dialog view is bound, initBase connects a hook for back, reset
 * and confirm to both the view model and the binding, and initData builds the two option groups.
 * The option callbacks write into the mSelect* fields, which reset clears and confirm passes on.
 * The option list in mOptionListViewModel is rebuilt on each bind and dropped when the dialog view
 * is destroyed.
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
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.DialogExchangeSmallRecordFilterBinding
import com.melverex.exchange.interfaces.ListItemInterceptClickListener
import com.melverex.exchange.ui.OptionsListGroup.OptionListGroupVM
import com.melverex.exchange.ui.OptionsListGroup.OptionsListGroupItem
import com.melverex.exchange.ui.TitleDatePickerLayout
import com.melverex.exchange.ui.TitleDatePickerLayout.TitleDatePickerVM
import com.melverex.exchange.ui.TitleRecyclerView.ItemData
import com.melverex.exchange.ui.TitleRecyclerView.TitleRecyclerViewVM
import com.melverex.exchange.viewmodel.ExchangeSmallFilterViewModel

class TransferInnerFilterDialog {
    companion object {
        /**
         * Ids of the three type items. onItemClick maps IN_ID and OUT_ID to Constant strings, and
         * any other id, including ALL_ID, clears the type to an empty string.
         */
        const val ALL_ID = 0
        const val IN_ID = 1
        const val OUT_ID = 2
    }

    /**
     * Called only from confirm. An empty or null selectType means the "All" item, and the dates
     * are passed as the picker delivered them, so they may be null.
     */
    interface TransferInnerFilterListener{
        fun onTransferInnerFilter(
                selectType: String?,
                startTime: String?,
                endTime: String?
        )
    }

    /**
     * The working selection. It is seeded by showDialog, changed by the item and date callbacks,
     * cleared by reset and sent by confirm. An empty or null type preselects "All".
     */
    internal var mSelectType: String? = ""
    internal var mSelectStartTime: String? = ""
    internal var mSelectEndTime: String? = ""

    internal var mExchangeSmallFilterListener: TransferInnerFilterListener? = null

    private var mBinding: DialogExchangeSmallRecordFilterBinding? = null

    private var mCtx: Context? = null
    private lateinit var mFm: FragmentManager

    private lateinit var mExchangeSmallFilterViewModel: ExchangeSmallFilterViewModel
    internal lateinit var mOptionListViewModel: OptionListGroupVM

    /**
     * ViewModelProvider scopes both view models to the activity, so they outlive each dialog and
     * are shared with any other code that asks the same owner for them.
     */
    constructor(act: FragmentActivity) {
        mCtx = act
        mFm = act.supportFragmentManager

        mExchangeSmallFilterViewModel = ViewModelProvider(act).get(ExchangeSmallFilterViewModel::class.java)
        mOptionListViewModel = ViewModelProvider(act).get(OptionListGroupVM::class.java)
    }

    /**
     * fragment.context is nullable, so the fragment should be attached here, because initData
     * dereferences mCtx with !!.
     */
    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mFm = fragment.childFragmentManager

        mExchangeSmallFilterViewModel = ViewModelProvider(fragment).get(ExchangeSmallFilterViewModel::class.java)
        mOptionListViewModel = ViewModelProvider(fragment).get(OptionListGroupVM::class.java)
    }

    fun showDialog(selectType: String? = "", selectStartTime: String? = "", selectEndTime: String? = "",
                   listener: TransferInnerFilterListener? = null) {

        // Taps that Check.isFastClick() flags return early, leaving the previous state untouched.
        if (Check.isFastClick()) {
            return
        }

        // These are stored before the dialog is built because initData reads them to decide which
        // items start selected.
        mSelectType = selectType
        mSelectStartTime = selectStartTime
        mSelectEndTime = selectEndTime

        mExchangeSmallFilterListener = listener

        SimpleDialog.newBuilder<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>(mFm)
                .setLayoutId(R.layout.dialog_exchange_small_record_filter)
                .setViewModel(mExchangeSmallFilterViewModel)
                .setAnimationRes(R.style.bottom_dialog)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.64).toInt())
                .setBindViewListener(object : SimpleDialog.BindViewListener<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel> {
                    override fun onBindView(dialog: SimpleDialog<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>,
                                            mBinding: DialogExchangeSmallRecordFilterBinding,
                                            viewModel: ExchangeSmallFilterViewModel?) {
                        // Runs on every bind, so the hook and the option list are recreated
                        // against the current binding.
                        initBase(dialog, mBinding)
                    }
                }).setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                    // Dropping the list here means the next bind builds fresh items from the field
                    // values.
                    override fun onDestroyView() {
                        mOptionListViewModel.mListVM?.clear()
                        mOptionListViewModel.mListVM = null
                    }
                }).build().show()
    }

    private fun initBase(dialog: SimpleDialog<DialogExchangeSmallRecordFilterBinding, ExchangeSmallFilterViewModel>,
                         binding: DialogExchangeSmallRecordFilterBinding) {
        this.mBinding = binding

        // One hook object is given to both the view model and the binding, so layout actions and
        // view-model calls reach the same three handlers.
        val exchangeSmallFilterHook: ExchangeSmallFilterViewModel.ExchangeSmallFilterHook = object : ExchangeSmallFilterViewModel.ExchangeSmallFilterHook {
            override fun goBack() {
                dialog.close()
            }

            // Clears the fields and then resets each group's view model. Only TitleRecyclerViewVM
            // and TitleDatePickerVM groups are reset, and any other kind is left as is.
            override fun reset() {
                mSelectType = ""
                mSelectStartTime = ""
                mSelectEndTime = ""

                mOptionListViewModel.mListVM?.forEach {
                    if (it.tRv is TitleRecyclerViewVM) {
                        (it.tRv as TitleRecyclerViewVM).reset()
                    }
                    if (it.tRv is TitleDatePickerVM) {
                        (it.tRv as TitleDatePickerVM).reset()
                    }
                }

                refreshCount()
            }

            // Sends whatever the fields hold at the moment of the tap. Closing the dialog
            // afterwards triggers onDestroyView, which discards the option list.
            override fun confirm() {
                mExchangeSmallFilterListener?.onTransferInnerFilter(mSelectType, mSelectStartTime, mSelectEndTime)
                dialog.close()
            }

        }
        mExchangeSmallFilterViewModel.setmHook(exchangeSmallFilterHook)
        binding.uiHook = exchangeSmallFilterHook

        initData(binding)
        refreshCount()
    }

    private fun initData(mBinding: DialogExchangeSmallRecordFilterBinding) {
        // Clears any list left from an earlier bind before the new one replaces it.
        mOptionListViewModel.mListVM?.clear()

        mOptionListViewModel.mListVM = arrayListOf(
                //type
                OptionsListGroupItem(1,
                        TitleRecyclerViewVM().apply {
                            titleFiled.set(mCtx!!.getString(R.string.type))
                            mDataList = arrayListOf<ItemData>().apply {
                                val all = mCtx!!.getString(R.string.all_cap)

                                // Each item's flag is true only when mSelectType matches it. For
                                // example, Constant.INNER_OUT flags only the "transfer to" item,
                                // and "" flags only "All". The OUT item is listed before the IN
                                // item.
                                add(ItemData(ALL_ID, all,
                                        TextUtils.isEmpty(mSelectType)))
                                add(ItemData(OUT_ID, BasicLibApp.context.getString(R.string.filter_transfer_to),
                                        TextUtils.equals(mSelectType, Constant.INNER_OUT)))
                                add(ItemData(IN_ID, BasicLibApp.context.getString(R.string.filter_transfer_from),
                                        TextUtils.equals(mSelectType, Constant.INNER_IN)))
                            }

                            mListItemClick = object : ListItemInterceptClickListener<ItemData> {
                                // Only the dialog's mSelectType is updated here, and the item's
                                // own selected state is left to TitleRecyclerViewVM.
                                override fun onItemClick(item: ItemData): Boolean {
                                    when(item.id){
                                        IN_ID->{
                                            mSelectType = Constant.INNER_IN
                                        }
                                        OUT_ID->{
                                            mSelectType = Constant.INNER_OUT
                                        }
                                        else->{
                                            mSelectType = ""
                                        }
                                    }

                                    refreshCount()
                                    return false
                                }
                            }
                        }),

                //date
                OptionsListGroupItem(2,
                        TitleDatePickerVM().apply {
                            titleFiled.set(mCtx!!.getString(R.string.date))
                            // The qualified names are needed because TitleDatePickerVM has fields
                            // with the same names. The unqualified ones are the picker's
                            // observable fields, and these copy the dialog's dates into them.
                            mSelectStartTime.set(this@TransferInnerFilterDialog.mSelectStartTime)
                            mSelectEndTime.set(this@TransferInnerFilterDialog.mSelectEndTime)

                            mDatePickerLayoutListener = object : TitleDatePickerLayout.TitleDatePickerLayoutListener {
                                override fun onConfirm(startDate: String?, endDate: String?) {
                                    // Dates are taken as strings exactly as the picker reports
                                    // them, with no parsing or ordering check.
                                    this@TransferInnerFilterDialog.mSelectStartTime = startDate
                                    this@TransferInnerFilterDialog.mSelectEndTime = endDate

                                    refreshCount()
                                }
                            }
                        })
        )

        // Hands the new two-group list to the view so it renders the type group followed by the
        // date group.
        mBinding.olgView.setViewModel(mOptionListViewModel)
    }

    private fun refreshCount(){

    }

}
