/*
 * Shows a bottom-sheet filter for wallet records and reports the chosen coin type, currency, trade
 * type and date range to a listener on confirm. showDialog stores the starting selection and
 * builds a SimpleDialog, whose bind callback runs initBase. initBase installs a hook on the view
 * model and asks it for the currency list; the hook's notifySuccessUI then runs initData, which
 * puts the option groups into the shared OptionListGroupVM. Each click updates the mSelect* fields
 * and calls refreshCount, which writes the matching record count onto the confirm button. The
 * reset and currency-picker paths find groups by their position in that list, so they depend on
 * the order initData builds.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogWalletRecodFilterBinding
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.entity.FilterMenuItem
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.interfaces.ListItemInterceptClickListener
import com.melverex.exchange.ui.OptionsListGroup
import com.melverex.exchange.ui.OptionsListGroup.OptionsListGroupItem
import com.melverex.exchange.ui.TitleDatePickerLayout
import com.melverex.exchange.ui.TitleRecyclerView
import com.melverex.exchange.ui.TitleRecyclerView.ItemData
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.melverex.exchange.viewmodel.WalletRecordFilterViewModel
import com.melverex.exchange.wallet.WalletBindingUtil

/**
 * Keeps the selection state between shows of the dialog; the two constructors differ only in which
 * scope owns the view models and which FragmentManager shows the dialog.
 */
class WalletRecordFilterDialog {

    /**
     * Child fragment manager when built from a fragment, the activity's support manager otherwise;
     * SimpleDialog is shown through it.
     */
    private lateinit var mFm: FragmentManager
    /**
     * Its mListVM holds the option groups in this order: the coin type group (only when mCoinType
     * is not -1), then currency, trade type and date.
     */
    private lateinit var mOptionListViewModel: OptionsListGroup.OptionListGroupVM

    /**
     * Set in initBase; until then refreshCount's safe call drops the count text.
     */
    private var mBinding: DialogWalletRecodFilterBinding? = null
    private var mListener: WalletRecordFilterListener? = null
    private var mWalletRecordFilterViewModel: WalletRecordFilterViewModel
    private var mFiatSelectDialog: FiatSelectDialog? = null
    private var mCurrencySelectDialog: CurrencySelectDialog? = null

    /**
     * Only coin type 2 counts as fiat; 1 is crypto, and -1 hides the coin type group entirely.
     */
    private val isFiat get() = mCoinType == 2
    private var mCoinType: Int? = -1
    /**
     * Passed to fetchCurrencyOfType, createTradeType and fetchRecordCount; switched between "F2CP"
     * and "F2CP_CURRENCY" whenever the coin type changes.
     */
    private var mPurseType: String? = ""
    /**
     * Empty means the "All" entry is selected.
     */
    private var mSelectCoin: String? = ""
    /**
     * Holds the value of a FilterMenuItem; "*" is stored when nothing was passed in and after
     * every reset.
     */
    private var mSelectTradeValue: String? = ""
    private var mSelectStartTime: String? = ""
    private var mSelectEndTime: String? = ""

    /**
     * Menu of the current trade-type group, rebuilt by createTradeType and used to map a clicked
     * display text back to its value.
     */
    private var mTradeTypeList: Array<FilterMenuItem>? = null

    private var mCtx: Context? = null

    /**
     * View models come from the fragment's provider, so they live as long as the fragment and are
     * shared with it.
     */
    constructor(fragment: Fragment) {
        this.mCtx = fragment.context
        this.mFm = fragment.childFragmentManager
        mWalletRecordFilterViewModel =
            ViewModelProvider(fragment).get(WalletRecordFilterViewModel::class.java)
        mOptionListViewModel =
            ViewModelProvider(fragment).get(OptionsListGroup.OptionListGroupVM::class.java)

    }

    /**
     * Same as the fragment constructor, but scoped to the activity.
     */
    constructor(act: FragmentActivity) {
        this.mCtx = act
        this.mFm = act.supportFragmentManager
        mWalletRecordFilterViewModel =
            ViewModelProvider(act).get(WalletRecordFilterViewModel::class.java)
        mOptionListViewModel =
            ViewModelProvider(act).get(OptionsListGroup.OptionListGroupVM::class.java)
    }


    fun showDialog(
        coinType: Int? = -1,
        purseType: String?,
        selectCoin: String? = "",
        selectTradeValue: String? = "",
        selectStartTime: String? = "",
        selectEndTime: String? = "",
        listener: WalletRecordFilterListener? = null,
    ) {
        // A fast repeat click returns before any state is touched.
        if (Check.isFastClick()) return
        // client数据初始化
        mCoinType = coinType
        mPurseType = purseType
        mSelectCoin = selectCoin
        mSelectTradeValue = selectTradeValue
        mSelectStartTime = selectStartTime
        mSelectEndTime = selectEndTime
        // An empty trade value becomes "*", so createTradeType preselects the menu item whose
        // value is "*", if there is one.
        if (TextUtils.isEmpty(selectTradeValue)) {
            mSelectTradeValue = "*"
        }

        mListener = listener
        // The sheet is full width and 92% of the screen height, anchored to the bottom.
        SimpleDialog.newBuilder<DialogWalletRecodFilterBinding, WalletRecordFilterViewModel>(mFm)
            .setLayoutId(R.layout.dialog_wallet_recod_filter)
            .setViewModel(mWalletRecordFilterViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.92).toInt())
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogWalletRecodFilterBinding, WalletRecordFilterViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogWalletRecodFilterBinding, WalletRecordFilterViewModel>,
                    binding: DialogWalletRecodFilterBinding,
                    viewModel: WalletRecordFilterViewModel?,
                ) {
                    initBase(dialog, binding)
                }
            })
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                // Empties and drops the option groups when the view is destroyed, so the next show
                // starts without stale groups.
                override fun onDestroyView() {
                    mOptionListViewModel.mListVM?.clear()
                    mOptionListViewModel.mListVM = null
                }
            })
            .build()
            .show()
    }

    /**
     * Runs on each bind; it must store mBinding before any count arrives.
     */
    private fun initBase(
        dialog: SimpleDialog<DialogWalletRecodFilterBinding, WalletRecordFilterViewModel>,
        binding: DialogWalletRecodFilterBinding
    ) {
        mBinding = binding
        val hook = object : CoinSelectViewModel.CurrencySelectHook {
            override fun notifySuccessUI() {
                initData(binding)
            }

            override fun goBack() {
                dialog.close()
            }

            // With the coin type group visible, reset forces crypto and the "F2CP" purse and
            // resets the group at index 0 (the coin type group); without it, only the selections
            // are cleared.
            override fun reset() {
                if (mCoinType != -1) {
                    // 切换到crypto
                    mCoinType = 1
                    mPurseType = "F2CP"
                    // 重置币种类型
                    val model =
                        mOptionListViewModel.mListVM?.firstOrNull()?.tRv as? TitleRecyclerView.TitleRecyclerViewVM
                    model?.reset()
                }

                // reset币种，类型，时间
                resetCoinAndTradeTypeAndTime()
            }

            // Hands the current selection to the listener exactly as stored, then closes the
            // dialog.
            override fun confirm() {
                mListener?.onWalletRecordFilter(
                    mCoinType,
                    mSelectCoin,
                    mSelectTradeValue,
                    mSelectStartTime,
                    mSelectEndTime
                )
                dialog.close()
            }

            override fun onNetReload() {

            }

            override fun onReloadClick() {

            }
        }

        // The hook is installed before the fetch so the view model can call notifySuccessUI on it.
        mWalletRecordFilterViewModel.setmHook(hook)
        binding.uiHook = hook
        // Loads currencies for the current purse type; initData only runs from the hook, so no
        // option groups exist until this succeeds.
        mWalletRecordFilterViewModel.fetchCurrencyOfType(
            mCtx!!,
            mPurseType,
            null,
            true
        )
        // First count reflects the selection passed to showDialog.
        refreshCount()
    }

    /**
     * Rebuilds every group from scratch; group positions set here are relied on by
     * resetCoinAndTradeTypeAndTime and getCoinOptionList.
     */
    private fun initData(mBinding: DialogWalletRecodFilterBinding) {
        mOptionListViewModel.mListVM?.clear()

        var mListData = ArrayList<OptionsListGroupItem>()
        // 是否展示币种类型
        if (mCoinType != -1) {
            val mListVM = TitleRecyclerView.TitleRecyclerViewVM()
            mListVM.titleFiled.set(mCtx!!.getString(R.string.currency_type))
            val list = ArrayList<ItemData>()
            list.add(
                ItemData(
                    1,
                    BasicLibApp.context.getString(R.string.crypto),
                    mCoinType == 1
                )
            )
            val model =
            ItemData(
                2,
                BasicLibApp.context.getString(R.string.fiat),
                mCoinType == 2
            )
            list.add(model)
            mListVM.mDataList = list
            mListVM.mListItemClick =
                object : ListItemInterceptClickListener<ItemData> {
                    override fun onItemClick(t: ItemData): Boolean {
                        mCoinType = t.id
                        // Uses the new mCoinType, so picking fiat gives "F2CP_CURRENCY".
                        mPurseType = if (isFiat) "F2CP_CURRENCY" else "F2CP"

                        // The currency and trade lists are rebuilt for the new coin type from
                        // lists the view model already holds; no new fetch happens here.
                        resetCoinAndTradeTypeAndTime()
                        return false
                    }

                }
            mListData.add(OptionsListGroupItem(1, mListVM))
        }

        val mCoinListVM = TitleRecyclerView.TitleRecyclerViewVM()
        val allTxt = mCtx!!.getString(R.string.all_cap)
        mCoinListVM.titleFiled.set(mCtx!!.getString(R.string.all_spot))
        mCoinListVM.mDataList = createCoinData()
        mCoinListVM.mListItemClick =
            object : ListItemInterceptClickListener<ItemData> {
                override fun onItemClick(t: ItemData): Boolean {
                    // Only the trailing "more" item built by createCoinData has moreTxt; it opens
                    // the full picker and returns true instead of selecting itself.
                    if (!TextUtils.isEmpty(t.moreTxt)) {
                        showCurrencySelectDialog()
                        return true
                    }

                    // The "All" entry is matched by its localized title and stored as an empty
                    // coin.
                    val isSelectAll = TextUtils.equals(t.title, allTxt)
                    mSelectCoin = if (isSelectAll) "" else t.title
                    refreshCount()
                    return false
                }

            }
        mListData.add(OptionsListGroupItem(1, mCoinListVM))

        val mTradeTypeVM = TitleRecyclerView.TitleRecyclerViewVM()
        mTradeTypeVM.titleFiled.set(mCtx!!.getString(R.string.order_type_))
        mTradeTypeVM.mDataList = createTradeType()
        mTradeTypeVM.mListItemClick =
            object : ListItemInterceptClickListener<ItemData> {
                override fun onItemClick(t: ItemData): Boolean {
                    // Maps the clicked title back to its menu value; when nothing matches,
                    // indexOfFirst gives -1, getOrNull gives null and the trade value becomes
                    // null.
                    val index = mTradeTypeList?.indexOfFirst {
                        TextUtils.equals(it.displayText, t.title)
                    }

                    mSelectTradeValue = mTradeTypeList?.getOrNull(index ?: -1)?.value

                    refreshCount()
                    return false
                }

            }
        mListData.add(OptionsListGroupItem(1, mTradeTypeVM))

        // Date group uses type 2 and starts from the stored start and end times.
        val mTimeVM = TitleDatePickerLayout.TitleDatePickerVM()
        mTimeVM.titleFiled.set(mCtx!!.getString(R.string.date))
        mTimeVM.mSelectStartTime.set(mSelectStartTime)
        mTimeVM.mSelectEndTime.set(mSelectEndTime)
        mTimeVM.mDatePickerLayoutListener =
            object : TitleDatePickerLayout.TitleDatePickerLayoutListener {
                // Both bounds are taken as the picker returns them, nulls included.
                override fun onConfirm(startDate: String?, endDate: String?) {
                    mSelectStartTime = startDate
                    mSelectEndTime = endDate
                    refreshCount()
                }

            }
        mListData.add(OptionsListGroupItem(2, mTimeVM))


        // Assigned before setViewModel so the view reads the complete list.
        mOptionListViewModel.mListVM = mListData
        mBinding.olgView.setViewModel(mOptionListViewModel)
    }

    /**
     * Clears all selections and refreshes the currency, trade and date groups in place.
     */
    private fun resetCoinAndTradeTypeAndTime() {
        mSelectCoin = ""
        mSelectTradeValue = "*"
        mSelectStartTime = ""
        mSelectEndTime = ""

        // Offset for the missing coin type group: with mCoinType -1, i is 1, so currency sits at
        // position 0 and trade type at 1; otherwise they sit at 1 and 2.
        val i = if (mCoinType == -1) 1 else 0
        mOptionListViewModel.mListVM?.forEachIndexed { position, item ->
            // 币种
            if (position == 1 - i) {
                (item.tRv as? TitleRecyclerView.TitleRecyclerViewVM)?.apply {
                    // Refills the existing list object instead of replacing it, then notifies, so
                    // the view keeps the same data list.
                    mDataList?.clear()
                    mDataList?.addAll(createCoinData())

                    notifyDataSetChanged()
                }
            }

            // 交易类型
            if (position == 2 - i) {
                (item.tRv as? TitleRecyclerView.TitleRecyclerViewVM)?.apply {
                    mDataList?.clear()
                    mDataList?.addAll(createTradeType())

                    notifyDataSetChanged()
                }
            }

            (item.tRv as? TitleDatePickerLayout.TitleDatePickerVM)?.apply {
                reset()
            }
        }

        refreshCount()
    }

    /**
     * Builds the currency group: "All", up to 13 or 14 currencies, then a "more" item when some
     * are hidden.
     */
    private fun createCoinData(): ArrayList<ItemData> {
        val all = BasicLibApp.context.getString(R.string.all_cap)
        var list = ArrayList<ItemData>()
        // "All" is selected when no coin is chosen or the active list is empty.
        list.add(
            ItemData(
                0,
                all,
                TextUtils.isEmpty(mSelectCoin) || if (isFiat) mWalletRecordFilterViewModel.mCurrencyFiatList.isEmpty() else mWalletRecordFilterViewModel.mCurrencyCoinList.isEmpty()
            )
        )

        // Starts true when a coin is chosen and turns false once that coin is among the shown
        // items, so it stays true only when the choice is hidden past the cutoff.
        var isSelectDefault = !TextUtils.isEmpty(mSelectCoin)
        var showMore = false
        var i = 1
        val addData = ArrayList<ItemData>()
        if (isFiat) {
            // Above 14 entries, max is 12: 20 fiats show indexes 0 to 12 (13 items) and set
            // showMore; with 14 entries, max is 13 and all 14 show with no "more" item.
            val max = if (mWalletRecordFilterViewModel.mCurrencyFiatList.size > 13 + 1) 12 else 13
            mWalletRecordFilterViewModel.mCurrencyFiatList.forEachIndexed { index, it ->
                if (index > max) {
                    showMore = true
                    // Skipped entries still advance i, but only shown items use it, so their ids
                    // are index plus 1.
                    i++
                    return@forEachIndexed
                }

                val isSelect = TextUtils.equals(it, mSelectCoin)
                if (isSelect) isSelectDefault = false
                addData.add(ItemData(i++, it, isSelect))
            }
        } else {
            val max = if (mWalletRecordFilterViewModel.mCurrencyCoinList.size > 13 + 1) 12 else 13
            mWalletRecordFilterViewModel.mCurrencyCoinList.forEachIndexed { index, it ->
                if (index > max) {
                    showMore = true
                    i++
                    return@forEachIndexed
                }

                val isSelect = TextUtils.equals(it, mSelectCoin)
                if (isSelect) isSelectDefault = false
                addData.add(ItemData(i++, it, isSelect))
            }
        }
        list.addAll(addData)
        var showMoreTxt = BasicLibApp.context.getString(R.string.home_show_more)
        if (showMore) {
            // A selected coin that is hidden past the cutoff is shown as the "more" item's text,
            // and that item is marked selected.
            showMoreTxt = if (isSelectDefault) mSelectCoin ?: "" else showMoreTxt
            // The id is the list size, and the non-empty moreTxt is what the click handler checks
            // for.
            list.add(
                ItemData(
                    list.size,
                    showMoreTxt,
                    isSelectDefault,
                    BasicLibApp.context.getString(R.string.home_show_more),
                    ContextCompat.getDrawable(mCtx!!, R.drawable.right_arrow)
                )
            )
        }

        return list
    }

    private fun createTradeType(): ArrayList<ItemData> {
        // Fiat always uses the "F2CP_CURRENCY" menu, whatever mPurseType holds.
        if (isFiat) {
            mTradeTypeList = WalletBindingUtil.getFilterMenu(
                BasicLibApp.context,
                "F2CP_CURRENCY"
            )
        } else {
            mTradeTypeList = WalletBindingUtil.getFilterMenu(
                BasicLibApp.context,
                mPurseType
            )
        }

        var list = ArrayList<ItemData>()
        // Ids are menu indexes; the item whose value equals mSelectTradeValue is the one
        // preselected.
        mTradeTypeList?.forEachIndexed { index, item ->
            list.add(ItemData(index, item.displayText, TextUtils.equals(mSelectTradeValue, item.value)))
        }
        return list
    }

    /**
     * Sends the full current selection to the view model; the callback receives the count.
     */
    private fun refreshCount() {
        mWalletRecordFilterViewModel.fetchRecordCount(
            mCtx,
            isFiat,
            mSelectTradeValue,
            mSelectStartTime,
            mSelectEndTime,
            mSelectCoin,
            mPurseType
        ) {
            // Formats the count into the confirm text, falling back to a bare "%s" format when the
            // context is gone.
            mBinding?.tvConfirm?.text = String.format(
                mCtx?.getString(R.string.confirm_count) ?: "%s",
                it
            )
        }
    }

    private fun showCurrencySelectDialog() {
        // The picker needs a FragmentActivity; for any other context nothing is shown.
        val act = mCtx as? FragmentActivity

        if (act != null) {
            if (isFiat) {
                // Created once and reused on later clicks.
                if (mFiatSelectDialog == null) {
                    mFiatSelectDialog = FiatSelectDialog(act)
                }
                mFiatSelectDialog?.showDialog(
                    mSelectCoin,
                    listItemClickListener = object :
                        ListItemClickListener<FiatCurrencyLimits.FiatCurrency> {
                        // Stores the picked code, refreshes the count, marks it in the currency
                        // group, then closes the picker.
                        override fun onItemClick(t: FiatCurrencyLimits.FiatCurrency) {
                            mSelectCoin = t.code
                            refreshCount()

                            val model =
                                getCoinOptionList()?.tRv as? TitleRecyclerView.TitleRecyclerViewVM
                            model?.apply {
                                selectItem(t.code)

                                notifyDataSetChanged()
                            }

                            mFiatSelectDialog?.close()
                        }

                    },
                    filterFiatList = mWalletRecordFilterViewModel.mCurrencyFiatList
                )
            } else {
                // Crypto picker, also created once and reused.
                if (mCurrencySelectDialog == null) {
                    mCurrencySelectDialog = CurrencySelectDialog(act)
                }
                mCurrencySelectDialog?.showDialog(
                    mSelectCoin,
                    listItemClickListener = object : ListItemClickListener<CurrencySelectEntity> {
                        // Same steps as the fiat branch, using the entity's cur field.
                        override fun onItemClick(t: CurrencySelectEntity) {
                            mSelectCoin = t.cur
                            refreshCount()

                            val model =
                                getCoinOptionList()?.tRv as? TitleRecyclerView.TitleRecyclerViewVM
                            model?.apply {
                                selectItem(t.cur)

                                notifyDataSetChanged()
                            }

                            mCurrencySelectDialog?.close()
                        }

                    },
                    filterList = mWalletRecordFilterViewModel.mCurrencyCoinList
                )
            }
        }
    }

    /**
     * The currency group is at index 1 when the coin type group exists and at index 0 otherwise.
     */
    private fun getCoinOptionList(): OptionsListGroupItem? {
        return if (mCoinType != -1) {
            mOptionListViewModel.mListVM?.getOrNull(1)
        } else {
            mOptionListViewModel.mListVM?.firstOrNull()
        }
    }

    /**
     * Receives the final selection from confirm; coinType is -1 when no coin type group was shown,
     * and selectCoin is empty for "All".
     */
    interface WalletRecordFilterListener {
        fun onWalletRecordFilter(
            coinType: Int? = -1,
            selectCoin: String?,
            selectTradeValue: String?,
            startTime: String?,
            endTime: String?
        )
    }
}
