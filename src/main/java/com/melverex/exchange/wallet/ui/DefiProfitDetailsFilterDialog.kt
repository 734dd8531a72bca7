/*
 * Shows a bottom sheet for filtering records by coin, trade value, product type and date range,
 * then passes the chosen values to a listener. showDialog seeds the selections into a
 * DefiProfitDetailsFilterViewModel taken from the activity's ViewModelProvider and builds a
 * SimpleDialog whose bind callback runs initBase. initBase installs a hook and starts the coin
 * fetch. When the view model reports success through that hook, initData fills the shared
 * option-group list with three list sections and a date picker, and each of them writes its
 * selection back into the view model. Confirm sends the view model's values to the listener;
 * destroying the view empties the option list.
 */
package com.melverex.exchange.wallet.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.melverex.exchange.wallet.viewmodel.DefiProfitDetailsFilterViewModel

/**
 * Both view models come from the activity's ViewModelProvider, so they are shared with anything
 * else in that activity that asks for the same classes, and they keep their values between
 * showDialog calls.
 */
class DefiProfitDetailsFilterDialog(act: FragmentActivity) {
    /**
     * Always holds the activity passed in; later code uses !! on it and checks its type to get the
     * FragmentActivity back.
     */
    private val mCtx: Context? = act
    private val mFm = act.supportFragmentManager
    private var filterListener: DefiProfitDetailsFilterListener? = null
    private val mViewModel = ViewModelProvider(act).get(DefiProfitDetailsFilterViewModel::class.java)
    private val mOptionListViewModel = ViewModelProvider(act).get(OptionsListGroup.OptionListGroupVM::class.java)

    /**
     * Created on the first tap of a "more" coin item and reused after that.
     */
    private var mCoinSelectDialog: CoinSelectDialog? = null

    private var mBinding: DialogWalletRecodFilterBinding? = null

    /**
     * Product type is not a parameter, so mSelectType keeps whatever value the shared view model
     * already holds from an earlier use or reset.
     */
    fun showDialog(
        selectCoin: String? = "",
        selectTradeValue: String? = "",
        selectStartTime: String? = "",
        selectEndTime: String? = "",
        listener: DefiProfitDetailsFilterListener? = null
    ) {
        // On a rapid repeat tap it returns before storing anything, so neither the selections nor
        // the listener change.
        if (Check.isFastClick())
            return

        mViewModel.mSelectCoin = selectCoin
        mViewModel.mSelectTradeValue = selectTradeValue
        mViewModel.mSelectStartTime = selectStartTime
        mViewModel.mSelectEndTime = selectEndTime
        filterListener = listener
        SimpleDialog.newBuilder<DialogWalletRecodFilterBinding, DefiProfitDetailsFilterViewModel>(mFm)
            .setLayoutId(R.layout.dialog_wallet_recod_filter)
            .setViewModel(mViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setDialogHeight(((DensityUtil.getScreenHeightPx() * 0.92).toInt()))
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogWalletRecodFilterBinding, DefiProfitDetailsFilterViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogWalletRecodFilterBinding, DefiProfitDetailsFilterViewModel>,
                    mBinding: DialogWalletRecodFilterBinding,
                    viewModel: DefiProfitDetailsFilterViewModel?
                ) {
                    initBase(dialog, mBinding)
                }
            })
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                // Emptying the list here means the next initData starts from nothing, and the
                // activity-scoped view model does not keep this dialog's item view models.
                override fun onDestroyView() {
                    mOptionListViewModel.mListVM?.clear()
                    mOptionListViewModel.mListVM = null
                }
            })
            .build().show()
    }

    private fun initBase(
        dialog: SimpleDialog<DialogWalletRecodFilterBinding, DefiProfitDetailsFilterViewModel>,
        binding: DialogWalletRecodFilterBinding
    ) {
        mBinding = binding
        // The same hook object is given to the view model through setmHook and to the layout
        // through uiHook, so the view model and the layout both reach these callbacks.
        val o = object : CoinSelectViewModel.CurrencySelectHook {
            // The option sections are built only after the view model reports success here, not
            // when the view is bound.
            override fun notifySuccessUI() {
                initData(binding)
            }

            override fun onNetReload() {
            }

            override fun goBack() {
                dialog.close()
            }

            override fun reset() {
                resetCoinAndTradeTypeAndTime()
            }

            // Sends all five current values, including product type, then closes; reset alone
            // never calls the listener.
            override fun confirm() {
                filterListener?.onFilter(
                    mViewModel.mSelectCoin,
                    mViewModel.mSelectTradeValue,
                    mViewModel.mSelectType,
                    mViewModel.mSelectStartTime,
                    mViewModel.mSelectEndTime
                )
                dialog.close()
            }

            override fun onReloadClick() {
            }
        }
        mViewModel.setmHook(o)
        binding.uiHook = o
        mViewModel.fetchDefiCoin(mCtx!!, true)
        refreshCount()
    }

    /**
     * Builds four entries in a fixed order: coin at index 0, trade type at 1, product type at 2
     * and date at 3. The reset and coin-picker code depend on these positions. The lists are
     * tagged 1 and the date picker 2.
     */
    private fun initData(mBinding: DialogWalletRecodFilterBinding) {
        mOptionListViewModel.mListVM?.clear()
        mOptionListViewModel.mListVM = listOf<OptionsListGroup.OptionsListGroupItem>().toMutableList().apply {
            // Used to recognise the "all" row by its title, so that choosing it clears the coin
            // filter.
            val all = mCtx!!.getString(R.string.all_cap)
            TitleRecyclerView.TitleRecyclerViewVM().apply {
                titleFiled.set(mCtx!!.getString(R.string.coin))
                mDataList = mViewModel.createCoinData()
                setMListItemClick(object : ListItemInterceptClickListener<TitleRecyclerView.ItemData> {
                    override fun onItemClick(item: TitleRecyclerView.ItemData): Boolean {
                        // An item with moreTxt opens the full coin picker and returns true;
                        // mSelectCoin stays unchanged until the picker reports a choice.
                        if (!TextUtils.isEmpty(item.moreTxt)) {
                            showCurrencySelectDialog()
                            return true
                        }
                        // For example, tapping the "all" row stores "" and tapping any other row
                        // stores its title.
                        val s = if (TextUtils.equals(item.title, all)) {
                            ""
                        } else {
                            item.title
                        }
                        mViewModel.mSelectCoin = s
                        refreshCount()
                        return false
                    }
                })
                add(OptionsListGroup.OptionsListGroupItem(1, this))
            }
            TitleRecyclerView.TitleRecyclerViewVM().apply {
                titleFiled.set(mCtx!!.getString(R.string.type))
                mDataList = mViewModel.createTradeType()
                setMListItemClick(object : ListItemInterceptClickListener<TitleRecyclerView.ItemData> {
                    override fun onItemClick(item: TitleRecyclerView.ItemData): Boolean {
                        // Stores the item's value rather than its title.
                        mViewModel.mSelectTradeValue = item.value
                        refreshCount()
                        return false
                    }
                })
                add(OptionsListGroup.OptionsListGroupItem(1, this))
            }
            TitleRecyclerView.TitleRecyclerViewVM().apply {
                titleFiled.set(mCtx!!.getString(R.string.product_type))
                mDataList = mViewModel.createProductType()
                setMListItemClick(object : ListItemInterceptClickListener<TitleRecyclerView.ItemData> {
                    override fun onItemClick(item: TitleRecyclerView.ItemData): Boolean {
                        mViewModel.mSelectType = item.value
                        refreshCount()
                        return false
                    }
                })
                add(OptionsListGroup.OptionsListGroupItem(1, this))
            }
            TitleDatePickerLayout.TitleDatePickerVM().apply {
                titleFiled.set(mCtx!!.getString(R.string.date))
                // Seeds the picker with the dates already held in the view model, so reopening the
                // dialog shows the earlier range.
                mSelectStartTime.set(mViewModel.mSelectStartTime)
                mSelectEndTime.set(mViewModel.mSelectEndTime)
                setMDatePickerLayoutListener(object : TitleDatePickerLayout.TitleDatePickerLayoutListener {
                    override fun onConfirm(startDate: String?, endDate: String?) {
                        // Both dates are stored as given, null included.
                        mViewModel.mSelectStartTime = startDate
                        mViewModel.mSelectEndTime = endDate
                        refreshCount()
                    }

                })
                add(OptionsListGroup.OptionsListGroupItem(2, this))
            }
        }
        mBinding.olgView.setViewModel(mOptionListViewModel)
    }

    /**
     * Clears coin, trade value and both dates to "", but sets product type to "fix" rather than
     * empty. It then rebuilds the list sections and resets the date picker. Nothing is sent to the
     * listener until confirm.
     */
    private fun resetCoinAndTradeTypeAndTime() {
        mViewModel.apply {
            mSelectCoin = ""
            mSelectTradeValue = ""
            mSelectType  = "fix"
            mSelectStartTime = ""
            mSelectEndTime = ""
        }

        // Positions 0, 1 and 2 hold the coin, trade type and product type lists
        mOptionListViewModel.mListVM?.forEachIndexed { index, optionsListGroupItem ->
            if (index == 0 && optionsListGroupItem.tRv is TitleRecyclerView.TitleRecyclerViewVM) {
                val titleVM = optionsListGroupItem.tRv as TitleRecyclerView.TitleRecyclerViewVM
                titleVM.apply {
                    mDataList?.clear()
                    mDataList?.addAll(mViewModel.createCoinData())
                    notifyDataSetChanged()
                }
            }
            if (index == 1 && optionsListGroupItem.tRv is TitleRecyclerView.TitleRecyclerViewVM) {
                val titleVM = optionsListGroupItem.tRv as TitleRecyclerView.TitleRecyclerViewVM
                titleVM.apply {
                    mDataList?.clear()
                    mDataList?.addAll(mViewModel.createTradeType())
                    notifyDataSetChanged()
                }
            }
            if (index == 2 && optionsListGroupItem.tRv is TitleRecyclerView.TitleRecyclerViewVM) {
                val titleVM = optionsListGroupItem.tRv as TitleRecyclerView.TitleRecyclerViewVM
                titleVM.mDataList?.clear()
                titleVM.mDataList?.addAll(mViewModel.createProductType())
                titleVM.notifyDataSetChanged()
            }

            // The date picker is found by its type, not by its index.
            if (optionsListGroupItem.tRv is TitleDatePickerLayout.TitleDatePickerVM) {
                val dateVM = optionsListGroupItem.tRv as TitleDatePickerLayout.TitleDatePickerVM
                dateVM.reset()
            }
        }

        refreshCount()
    }

    private fun refreshCount() {
    }

    private fun showCurrencySelectDialog() {
        // The picker needs a FragmentActivity; with any other context the method returns without
        // showing anything.
        val mAct = if (mCtx is FragmentActivity) {
            mCtx
        } else {
            null
        }
        mAct ?: return
        if (null == mCoinSelectDialog)
            mCoinSelectDialog = CoinSelectDialog(mAct)

        // Passes the current coin and the view model's mCoinList to the picker.
        mCoinSelectDialog?.showDialog(
            mViewModel.mSelectCoin,
            filterList = mViewModel.mCoinList,
            listItemClickListener = object : ListItemClickListener<CurrencyLimits.Currency> {
                override fun onItemClick(item: CurrencyLimits.Currency) {
                    // Stores the chosen groupName and marks the same name in the first section,
                    // which initData fills with the coin list, then closes the picker.
                    mViewModel.mSelectCoin = item.groupName
                    refreshCount()
                    mOptionListViewModel.mListVM?.firstOrNull()?.let { vm->
                        (vm.tRv as? TitleRecyclerView.TitleRecyclerViewVM)?.let { rvItem->
                            rvItem.apply {
                                selectItem(item.groupName)
                                notifyDataSetChanged()
                            }
                        }
                    }

                    mCoinSelectDialog?.close()
                }
            })
    }

    /**
     * Receives the values at confirm; an empty coin means "all", or that the filter was reset.
     */
    interface DefiProfitDetailsFilterListener {
        fun onFilter(
            selectCoin: String?,
            selectTradeValue: String?,
            selectType: String?,
            startTime: String?,
            endTime: String?
        )
    }



}
