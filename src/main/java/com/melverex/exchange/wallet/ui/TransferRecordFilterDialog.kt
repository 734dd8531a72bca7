/*
 * Builds a bottom sheet for filtering transfer records by coin, from/to account pair and date
 * range, and reports the result through FilterListener. showDialog copies the incoming values into
 * the activity-scoped TransferRecordFilterViewModel and builds a SimpleDialog. Its bind callback
 * (initBase) installs a hook and starts the coin fetch, and the hook's notifySuccessUI builds the
 * three option groups in initData. Each group's callbacks write picks straight back to the view
 * model, so confirm only reads those fields, and reset clears both the fields and the group view
 * models. The option-group list lives in a shared activity-scoped view model and is dropped when
 * the dialog's view is destroyed.
 */
package com.melverex.exchange.wallet.ui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogWalletRecodFilterBinding
import com.melverex.exchange.dialog.CoinSelectDialog
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.interfaces.ListItemInterceptClickListener
import com.melverex.exchange.ui.OptionsListGroup
import com.melverex.exchange.ui.TitleDatePickerLayout
import com.melverex.exchange.ui.TitleRecyclerView
import com.melverex.exchange.ui.TitleSideLayout
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.viewmodel.TransferRecordFilterViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TransferRecordFilterDialog(act: FragmentActivity) {

    private var mBinding: DialogWalletRecodFilterBinding? = null
    /**
     * The activity is kept as a plain Context; the coin and account pickers later check it back to
     * FragmentActivity or Activity before use.
     */
    private val mCtx: Context = act
    private val mFm: FragmentManager = act.supportFragmentManager
    /**
     * Scoped to the activity's ViewModelStore, so the same instance, and the filter values it
     * holds, survives between showDialog calls on this activity.
     */
    internal val mViewModel = ViewModelProvider(act)[TransferRecordFilterViewModel::class.java]
    /**
     * Also activity-scoped; it holds the option-group list that initData fills, reset walks, and
     * onDestroyView drops.
     */
    private val mOptionListViewModel = ViewModelProvider(act)[OptionsListGroup.OptionListGroupVM::class.java]
    private var filterListener: FilterListener? = null
    /**
     * Created on the first "more" click and reused by later clicks while this object lives.
     */
    private var mCoinSelectDialog:CoinSelectDialog?=null

    /**
     * 展示弹窗
     */
    fun showDialog(
        selectCoin: String? = "", from: String? = "",
        to: String? = "", selectStartTime: String? = "",
        selectEndTime: String? = "",
        listener: FilterListener? = null,
    ) {
        // A rapid second tap returns here, so the values and listener passed in that call are
        // dropped and the earlier ones stay.
        if (Check.isFastClick()) {
            return
        }

        // The values must be seeded before the dialog binds, because initData reads them to
        // prefill the account and date groups.
        mViewModel.mSelectCoin = selectCoin
        mViewModel.mFromValue = from
        mViewModel.mToValue = to
        mViewModel.mSelectStartTime = selectStartTime
        mViewModel.mSelectEndTime = selectEndTime
        filterListener = listener

        SimpleDialog.newBuilder<DialogWalletRecodFilterBinding, TransferRecordFilterViewModel>(mFm)
            .setLayoutId(R.layout.dialog_wallet_recod_filter)
            .setViewModel(mViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(LinearLayout.LayoutParams.MATCH_PARENT)
            .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.92).toInt())
            .setBindViewListener(object : SimpleDialog.BindViewListener<DialogWalletRecodFilterBinding, TransferRecordFilterViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogWalletRecodFilterBinding, TransferRecordFilterViewModel>,
                    mBinding: DialogWalletRecodFilterBinding,
                    viewModel: TransferRecordFilterViewModel?,
                ) {
                    initBase(dialog, mBinding)
                }
            })
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                override fun onDestroyView() {
                    // The list is cleared and nulled with the view, so the next show rebuilds
                    // every group from the view model rather than reusing stale group state.
                    mOptionListViewModel.mListVM?.clear()
                    mOptionListViewModel.mListVM = null
                }
            })
            .build().show()

    }


    private fun initBase(
        dialog: SimpleDialog<DialogWalletRecodFilterBinding, TransferRecordFilterViewModel>,
        binding: DialogWalletRecodFilterBinding,
    ) {
        mBinding = binding
        // One hook object drives the whole sheet: notifySuccessUI builds the groups, goBack and
        // confirm close the dialog, and reset clears the filter. onReloadClick and onNetReload do
        // nothing here.
        val o = object : CoinSelectViewModel.CurrencySelectHook {
            override fun notifySuccessUI() {
                initData(binding)
            }

            override fun goBack() {
                dialog.close()
            }

            override fun reset() {
                resetCoinAndTradeTypeAndTime()
            }

            override fun confirm() {
                // The values come straight from the view model as the groups last wrote them, so a
                // side that was reset or set to "All" arrives as an empty string.
                filterListener?.onFilter(
                    mViewModel.mSelectCoin,
                    mViewModel.mFromValue,
                    mViewModel.mToValue,
                    mViewModel.mSelectStartTime,
                    mViewModel.mSelectEndTime
                )
                dialog.close()
            }

            override fun onReloadClick() {

            }

            override fun onNetReload() {

            }
        }
        // The same hook is given to both the view model and the binding, so the layout and the
        // view model trigger the same callbacks.
        mViewModel.setmHook(o)
        binding.uiHook = o
        mViewModel.fetchCoin(mCtx, true)
        refreshCount()
    }

    /**
     * Builds the groups in a fixed order: coin, then accounts, then date.
     * resetCoinAndTradeTypeAndTime and the coin picker both assume the coin group is at index 0.
     */
    private fun initData(mBinding: DialogWalletRecodFilterBinding,) {
        mOptionListViewModel.mListVM?.clear()
        mOptionListViewModel.mListVM = arrayListOf<OptionsListGroup.OptionsListGroupItem>().also {
            it.add(OptionsListGroup.OptionsListGroupItem(
                1, TitleRecyclerView.TitleRecyclerViewVM().apply {
                    //全部
                    val allTxt: String = mCtx.getString(R.string.all_cap)
                    titleFiled.set(mCtx.getString(R.string.coin))
                    mDataList = mViewModel.createCoinData()
                    mListItemClick = object : ListItemInterceptClickListener<TitleRecyclerView.ItemData> {
                        override fun onItemClick(item: TitleRecyclerView.ItemData): Boolean {
                            // An item with moreTxt opens the full coin picker and is reported as
                            // handled by returning true, so it is not treated as a coin pick.
                            if (!TextUtils.isEmpty(item.moreTxt)) {
                                showCurrencySelectDialog()
                                return true
                            }
                            // The localized "All" entry maps to an empty string, which means no
                            // coin filter. Reset uses the same empty value.
                            val equals = TextUtils.equals(item.title, allTxt)
                            mViewModel.mSelectCoin = if (equals) "" else item.title
                            refreshCount()
                            return false
                        }
                    }
                }))

            it.add(OptionsListGroup.OptionsListGroupItem(
                3, TitleSideLayout.TitleSideVM().apply {
                    titleFiled.set(mCtx.getString(R.string.side_cap))
                    leftHint.set(mCtx.getString(R.string.please_select_an_account))
                    rightHint.set(mCtx.getString(R.string.please_select_an_account))

                    // A side is prefilled only when its value is non-empty; null or "" leaves the
                    // hint text showing.
                    if (mViewModel.mFromValue?.isNotEmpty() == true) {
                        mFromValue.set(mViewModel.mFromValue)
                        mFrom.set(WalletBindingUtil.getAccountTitle(mCtx, mViewModel.mFromValue))
                    }
                    if (mViewModel.mToValue?.isNotEmpty() == true) {
                        mToValue.set(mViewModel.mToValue)
                        mTo.set(WalletBindingUtil.getAccountTitle(mCtx, mViewModel.mToValue))
                    }


                    mLeftClick = View.OnClickListener {
                        // The opposite side's current value is passed as the purse type for the
                        // account list. This side's current title is passed as the preselected
                        // content; the right click mirrors this with the sides swapped.
                        showChoiceAccountDialog(mToValue.get(), WalletBindingUtil.getAccountTitle(mCtx, mFromValue.get()), this, true)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    mRightClick = View.OnClickListener {
                        showChoiceAccountDialog(mFromValue.get(), WalletBindingUtil.getAccountTitle(mCtx, mToValue.get()), this, false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }))
            it.add(OptionsListGroup.OptionsListGroupItem(
                2, TitleDatePickerLayout.TitleDatePickerVM().apply {
                    titleFiled.set(mCtx.getString(R.string.date))

                    // The pickers start from the stored dates, and new dates reach the view model
                    // only when the picker confirms.
                    mSelectStartTime.set(mViewModel.mSelectStartTime)
                    mSelectEndTime.set(mViewModel.mSelectEndTime)
                    mDatePickerLayoutListener=object :TitleDatePickerLayout.TitleDatePickerLayoutListener{
                        override fun onConfirm(startDate: String?, endDate: String?) {
                            mViewModel.mSelectStartTime=startDate
                            mViewModel.mSelectEndTime=endDate
                            refreshCount()
                        }
                    }
                }))
        }
        mBinding.olgView.setViewModel(mOptionListViewModel)
    }


    /**
     * 重置币种、账户和时间
     */
    private fun resetCoinAndTradeTypeAndTime() {
        // Fields are reset to empty strings rather than null, which matches how initData treats
        // "All" and unset sides.
        mViewModel.mSelectCoin = ""
        mViewModel.mFromValue = ""
        mViewModel.mToValue = ""
        mViewModel.mSelectStartTime=""
        mViewModel.mSelectEndTime=""
        // Only index 0 gets its coin list rebuilt. The account and date groups are found by type
        // and reset through their own reset().
        mOptionListViewModel.mListVM?.forEachIndexed { i, o ->
            o.apply {
                if (i==0){
                    if (tRv is TitleRecyclerView.TitleRecyclerViewVM){
                        (tRv as TitleRecyclerView.TitleRecyclerViewVM).apply {
                            // The existing data list is cleared and refilled in place, so anything
                            // holding that list reference sees the new items.
                            mDataList?.clear()
                            mDataList?.addAll(mViewModel.createCoinData())
                            notifyDataSetChanged()
                        }
                    }
                }
                if (tRv is TitleSideLayout.TitleSideVM){
                    (tRv as TitleSideLayout.TitleSideVM).reset()
                }
                if (tRv is TitleDatePickerLayout.TitleDatePickerVM){
                    (tRv as TitleDatePickerLayout.TitleDatePickerVM).reset()
                }

            }
        }
        refreshCount()
    }


    /**
     * 展示币种选择弹窗
     */
    private fun showCurrencySelectDialog() {
        (mCtx as? FragmentActivity)?.apply {
            if (mCoinSelectDialog == null) {
                mCoinSelectDialog = CoinSelectDialog(this)
            }
            mCoinSelectDialog?.showDialog(
                mViewModel.mSelectCoin, null, null, null, null, null, null, null, null, mViewModel.mCoinList, object : ListItemClickListener<CurrencyLimits.Currency> {
                    override fun onItemClick(item: CurrencyLimits.Currency) {
                        // groupName becomes the filter coin. It is also used to mark the matching
                        // item in the coin group, so the inline list and the picker stay in step.
                        mViewModel.mSelectCoin = item.groupName
                        refreshCount()
                        val tRv = mOptionListViewModel.mListVM?.firstOrNull()?.tRv as? TitleRecyclerView.TitleRecyclerViewVM
                        tRv?.selectItem(item.groupName)
                        tRv?.notifyDataSetChanged()
                        mCoinSelectDialog?.close()
                    }
                }
            )
        }
    }

    /**
     * 账户选择弹窗 isFrom:false则为to
     */
    private fun showChoiceAccountDialog(purseType: String?, content: String, viewModel: TitleSideLayout.TitleSideVM, isFrom: Boolean) {
        // The choice dialog lists the accounts from getAccountList for the opposite side's value,
        // with `content` as the current selection.
        val dialog = SingleChoiceWhiteDialog3(mCtx, mCtx.getString(R.string.choose_account), WalletBindingUtil.getAccountList(mCtx, purseType), content)
        dialog.setOnMenuItemSelectedListener(object : SingleChoiceWhiteDialog3.OnMenuItemSelectedListener<SingleChoiceEntity?> {
            override fun onOptionSelected(data: SingleChoiceEntity?) {
                // isFrom chooses the side. The group's observable fields update the displayed
                // value and title, and the filter view model gets the value; a null selection sets
                // both to null.
                if (isFrom) {
                    viewModel.mFromValue.set(data?.value)
                    viewModel.mFrom.set(data?.title)
                    mViewModel.mFromValue = data?.value
                } else {
                    viewModel.mToValue.set(data?.value)
                    viewModel.mTo.set(data?.title)
                    mViewModel.mToValue = data?.value
                }
            }
        })
        // mCtx is always the constructing activity, so this check only skips showing the picker
        // while that activity is finishing.
        if (mCtx is Activity && !mCtx.isFinishing) {
            dialog.show()
        }
    }

    private fun refreshCount() {

    }


    /**
     * Called once on confirm, with the five filter values in this order.
     */
    interface FilterListener {
        fun onFilter(selectCoin: String?,from:String?,to:String?,
                     startTime:String?,endTime:String?)
    }

}
