/*
 * Shows a full-screen bottom dialog for picking a currency, backed by a CoinSelectProViewModel
 * that holds the search history, popular, asset and full currency lists. showDialog seeds the view
 * model's status and purse type, then builds a SimpleDialog whose bind callback sizes the main
 * list and calls initBase. initBase registers a hook object with the view model, creates four
 * adapters over the view model's lists, and starts the first fetch. When the view model reports
 * success through that hook, every adapter is redrawn and the char index is rebuilt. Picks are
 * saved to history and passed to the caller's listener, and on view destruction the view model is
 * recycled and the hook cleared.
 */
package com.melverex.exchange.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.melverex.exchange.R
import com.melverex.exchange.adapter.CoinSelectProAdapter
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.CharIndexView
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.ui.itemdecoration.GridSpacingItemDecoration
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderDecoration
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogCoinSelectProBinding
import com.melverex.exchange.databinding.DialogCurrencySelectProItemBinding
import com.melverex.exchange.databinding.ItemCoinSelectProBinding
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.DispatchConstraintLayout
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.CoinSelectProViewModel
import com.melverex.exchange.viewmodel.CoinSelectViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class CoinSelectProDialog {

    /**
     * The view model is scoped to the activity, so it is shared with any other holder of the same
     * activity scope, and the dialog is shown through the activity's support fragment manager.
     */
    constructor(act: FragmentActivity) {
        mCtx = act
        mViewModel = ViewModelProvider(act)[CoinSelectProViewModel::class.java]
        mFm = act.supportFragmentManager
    }

    /**
     * The view model is scoped to this fragment, and the dialog goes to its child fragment
     * manager; context is null while the fragment is detached, and the steps that use it with a
     * safe call are then skipped.
     */
    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mViewModel = ViewModelProvider(fragment)[CoinSelectProViewModel::class.java]
        mFm = fragment.childFragmentManager
    }


    private lateinit var mFm: FragmentManager
    private var mCtx: Context? = null
    private var mHistoryAdapter: BaseBindingAdapter<CurrencySelectEntity, ItemCoinSelectProBinding>? =
        null
    private var mHotAdapter: BaseBindingAdapter<CurrencySelectEntity, ItemCoinSelectProBinding>? =
        null
    private var mAssetAdapter: BaseBindingAdapter<CurrencySelectEntity, DialogCurrencySelectProItemBinding>? =
        null
    /**
     * Adapter for the full currency list; the sticky headers and the char index scroll both read
     * its data.
     */
    private var mAdapter: CoinSelectProAdapter? = null
    /**
     * Replaced on every showDialog call, so only the most recent caller receives picks.
     */
    private var mListItemClickListener: ListItemClickListener<CurrencySelectEntity>? = null
    internal lateinit var mViewModel: CoinSelectProViewModel


    fun showDialog(
        currentCurrency: String? = "",
        exchangeSourceCurrency: String? = "",
        fromPurseType: String? = "",
        toPurseType: String? = "",
        isDisableTransfer: Boolean? = false,  //法（交易对）禁止内部转账
        isDisableDeposit: Boolean? = false, //法（交易对）禁止充值
        isDisableWithdraw: Boolean? = false,   //法（交易对）禁止提现
        isExchange: Boolean? = false,
        isDisableMargin: Boolean? = false,//杠杆币
        filterList: List<String>? = null,
        listItemClickListener: ListItemClickListener<CurrencySelectEntity>? = null,
        purseType: String? = null
    ) {
        // Repeated calls within the fast-click window return early, so a double tap opens one
        // dialog.
        if (Check.isFastClick()) {
            return
        }
        mViewModel.initStatus(
            currentCurrency,
            exchangeSourceCurrency,
            fromPurseType,
            toPurseType,
            isDisableTransfer,
            isDisableDeposit,
            isDisableWithdraw,
            isExchange,
            isDisableMargin,
            filterList
        )
        // Only null falls back to "SPTP"; an empty string is stored as given.
        mViewModel.purseType = purseType ?: "SPTP"
        mListItemClickListener = listItemClickListener
        SimpleDialog.newBuilder<DialogCoinSelectProBinding, CoinSelectProViewModel>(mFm)
            .setLayoutId(R.layout.dialog_coin_select_pro)
            .setViewModel(mViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setConfigWindowListener(object : SimpleDialog.ConfigWindowListener {
                override fun onConfigWindow(window: Window) {
                    // Pan mode shifts the window content instead of resizing it while the keyboard
                    // is open.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            })
            .setDialogWidth(-1)
            .setDialogHeight(-1)
            .setDialogStatusBarColor(
                AAXTheme.getColor(
                    mCtx!!,
                    R.attr.colorPrimaryDark
                )
            )
            .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                // The hook captures this dialog's binding, so clearing it stops the view model
                // from calling into views that are gone; close() then does nothing.
                override fun onDestroyView() {
                    mViewModel.recycle()
                    mViewModel.setmHook(null)
                }
            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogCoinSelectProBinding, CoinSelectProViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogCoinSelectProBinding, CoinSelectProViewModel>,
                    mBinding: DialogCoinSelectProBinding,
                    viewModel: CoinSelectProViewModel?
                ) {
                    mCtx?.let {
                        val layoutParams = mBinding.recyclerView.layoutParams
                        // The list height is the screen height minus the header height; for
                        // example, 2340 px minus 168 px gives 2172 px. This gives the list a fixed
                        // size rather than letting it wrap all of its rows.
                        layoutParams.height = (it.resources.displayMetrics.heightPixels
                                - it.resources.getDimensionPixelSize(R.dimen.base_header_height))
                        mBinding.recyclerView.layoutParams = layoutParams
                    }
                    initBase(dialog, mBinding)
                }
            })
            .build()
            .show()
    }


    /**
     * Wires every control and adapter to the bound layout; it must run after binding because each
     * listener captures this dialog and its binding.
     */
    private fun initBase(
        dialog: SimpleDialog<DialogCoinSelectProBinding, CoinSelectProViewModel>,
        mBinding: DialogCoinSelectProBinding
    ) {

        // The two reload paths refetch with the loading indicator, goBack closes this dialog, and
        // confirm and reset are deliberately empty.
        val mHook = object : CoinSelectViewModel.CurrencySelectHook {

            override fun onNetReload() {
                refresh(true)
            }

            override fun onReloadClick() {
                refresh(true)
            }

            override fun goBack() {
               dialog.close()
            }

            override fun confirm() {
            }

            override fun reset() {
            }

            override fun notifySuccessUI() {
                // The adapters hold the view model's own list objects, so after a fetch fills
                // those lists a full notify is enough to show the new rows.
                mHistoryAdapter?.notifyDataSetChanged()
                mHotAdapter?.notifyDataSetChanged()
                mAssetAdapter?.notifyDataSetChanged()
                mAdapter?.notifyDataSetChanged()

                mBinding.charIndex.updateChars(mViewModel.mCharArray.toCharArray())
                mBinding.charIndex.visibility = View.VISIBLE

                // An empty or null keyword means nothing was searched, so the empty view says
                // there is no data; otherwise it says the search found nothing.
                val tipText = if (TextUtils.isEmpty(mViewModel.keyword.get())) {
                    mCtx?.getString(R.string.no_data)
                } else {
                    mCtx?.getString(R.string.no_results_found)
                }
                mBinding.eelView.setTipText(tipText)
                // Ends the pull-to-refresh animation, whether the fetch was started by pulling or
                // by a reload.
                mBinding.refreshLayout.finishRefresh()
            }
        }

        mViewModel.setmHook(mHook)
        // The same hook goes to the layout binding, so reload and back clicks declared in the
        // layout reach the same methods.
        mBinding.uiHook = mHook

        mBinding.refreshLayout.setOnRefreshListener {
            // A pull already shows its own indicator, so it fetches with isLoading false, while
            // the first load and reloads pass true.
            refresh(isLoading = false)
        }

        mBinding.clRoot.dispatchListener = object : DispatchConstraintLayout.DispatchListener {
            // Leaves delete mode: clearing the flag and the positive-view list and then rebinding
            // the history rows hides the per-item delete icons again.
            override fun closePositiveView() {
                mViewModel.showAllDelete.set(false)
                mBinding.clRoot.positiveViewList.clear()
                mHistoryAdapter?.notifyDataSetChanged()
            }
        }

        mBinding.ivDelete.setOnClickListener {
            // Enters delete mode and registers the delete-all controls and the history grid in
            // positiveViewList, which closePositiveView empties again.
            mViewModel.showAllDelete.set(true)
            mBinding.clRoot.positiveViewList.add(mBinding.ivDeleteAll)
            mBinding.clRoot.positiveViewList.add(mBinding.tvDeleteAll)
            mBinding.clRoot.positiveViewList.add(mBinding.rlSearchHistory)
            mHistoryAdapter?.notifyDataSetChanged()
        }

        mBinding.tvDeleteAll.setOnClickListener {
            // Both delete-all controls show the same confirmation; history is wiped and redrawn
            // only after the user confirms.
            DialogManager.showDeleteAllTip(mCtx as Activity) {
                mViewModel.deleteAll()
                mHistoryAdapter?.notifyDataSetChanged()
            }
        }

        mBinding.ivDeleteAll.setOnClickListener {
            DialogManager.showDeleteAllTip(mCtx as Activity) {
                mViewModel.deleteAll()
                mHistoryAdapter?.notifyDataSetChanged()
            }
        }

        // The history adapter overrides binding so that each row swaps between the normal label
        // and the delete label with its icon, according to showAllDelete.
        mHistoryAdapter = object :
            BaseBindingAdapter<CurrencySelectEntity, ItemCoinSelectProBinding>(
                mCtx,
                mViewModel.mHistoryArray,
                R.layout.item_coin_select_pro
            ) {
            override fun onBindViewHolder(
                holder: BaseBindingVH<ItemCoinSelectProBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                if (mViewModel.showAllDelete.get()) {
                    holder.binding.tvCoin.visibility = View.GONE
                    holder.binding.tvCoinDelete.visibility = View.VISIBLE
                    holder.binding.ivDelete.visibility = View.VISIBLE
                } else {
                    holder.binding.tvCoin.visibility = View.VISIBLE
                    holder.binding.tvCoinDelete.visibility = View.GONE
                    holder.binding.ivDelete.visibility = View.GONE
                }
                holder.binding.ivDelete.setOnClickListener {
                    // The index comes from the bind call; the full notify afterwards rebinds every
                    // row, so each listener is set again with its current index.
                    mViewModel.deleteAHistory(position)
                    notifyDataSetChanged()
                }
            }
        }
        // Five columns with 8 dp spacing, matching the popular grid below.
        mBinding.rlSearchHistory.layoutManager = GridLayoutManager(mCtx, 5)
        mBinding.rlSearchHistory.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                DensityUtil.dp2px(8),
                false,
                false,
                false
            )
        )
        mBinding.rlSearchHistory.adapter = mHistoryAdapter
        mHistoryAdapter?.setItemPresenter(object :
            ListItemClickListener<CurrencySelectEntity> {
            override fun onItemClick(item: CurrencySelectEntity) {
                // Taps on history rows are ignored while delete mode is on, so deleting never
                // triggers a pick.
                if (mViewModel.showAllDelete.get()) {
                    return
                }
                // Unsupported coins are still saved to history; they show a snackbar instead of
                // reaching the caller, and the grid is redrawn after saveHistory.
                mViewModel.saveHistory(item)
                if (item.isSupport) {
                    mListItemClickListener?.onItemClick(item)
                } else {
                    SnackbarUtils.showSnackbarWithView(
                        mCtx!!.getString(R.string.select_coin_unsupported),
                        mBinding.root
                    )
                    mHistoryAdapter?.notifyDataSetChanged()
                }
            }
        })

        // The popular grid reuses the history item layout without any delete behaviour; taps
        // follow the same supported-or-snackbar rule.
        mHotAdapter = BaseBindingAdapter<CurrencySelectEntity, ItemCoinSelectProBinding>(
            mCtx,
            mViewModel.mPopularArray,
            R.layout.item_coin_select_pro
        )
        mBinding.rlHot.layoutManager = GridLayoutManager(mCtx, 5)
        mBinding.rlHot.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                DensityUtil.dp2px(8),
                false,
                false,
                false
            )
        )
        mBinding.rlHot.adapter = mHotAdapter
        mHotAdapter?.setItemPresenter(object :
            ListItemClickListener<CurrencySelectEntity> {
            override fun onItemClick(item: CurrencySelectEntity) {
                mViewModel.saveHistory(item)
                if (item.isSupport) {
                    mListItemClickListener?.onItemClick(item)
                } else {
                    SnackbarUtils.showSnackbarWithView(
                        mCtx!!.getString(R.string.select_coin_unsupported),
                        mBinding.root
                    )
                }
            }
        })

        // Asset rows go straight to the caller after being saved, with no isSupport check.
        mAssetAdapter =
            BaseBindingAdapter<CurrencySelectEntity, DialogCurrencySelectProItemBinding>(
                mCtx,
                mViewModel.mAssetList,
                R.layout.dialog_currency_select_pro_item
            )
        mBinding.rlCoinList.adapter = mAssetAdapter
        mAssetAdapter?.setItemPresenter(object :
            ListItemClickListener<CurrencySelectEntity> {
            override fun onItemClick(item: CurrencySelectEntity) {
                mViewModel.saveHistory(item)
                mListItemClickListener?.onItemClick(item)
            }
        })

        // The full list uses CoinSelectProAdapter so that StickyHeaderDecoration can read section
        // headers from it.
        mAdapter = CoinSelectProAdapter(
            mCtx, mViewModel.mCurrencyList,
            R.layout.dialog_currency_select_pro_item
        )
        mAdapter!!.setItemPresenter(object : ListItemClickListener<CurrencySelectEntity> {
            override fun onItemClick(item: CurrencySelectEntity) {
                mViewModel.saveHistory(item)
                mListItemClickListener?.onItemClick(item)
            }
        })
        // add ItemDecoration
        mBinding.recyclerView.addItemDecoration(StickyHeaderDecoration(mAdapter))
        mBinding.recyclerView.adapter = mAdapter

        mBinding.charIndex.setOnCharIndexChangedListener(
            object : CharIndexView.OnCharIndexChangedListener {
                override fun onCharIndexChanged(currentIndex: Char) {
                    // A linear search finds the first row whose localHeaderId equals the touched
                    // char; for example, if the first 'B' coin is row 12, index becomes 12, and a
                    // char with no rows leaves -1.
                    var index = -1
                    mAdapter?.datas?.let {
                        for (i in 0 until it.size) {
                            if (it[i].localHeaderId == currentIndex) {
                                index = i
                                break
                            }
                        }
                    }
                    // The up arrow scrolls the outer view to the top and the list to row 0; this
                    // check comes before the index test because no row uses that char as its
                    // header.
                    if (currentIndex == '↑') {//滚动到顶部
                        mBinding.nestedScrollView.fullScroll(View.FOCUS_UP)
                        val layoutManager =
                            mBinding.recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.scrollToPositionWithOffset(0, 0)
                    } else if (index >= 0) {//滚动到指定的下标
                        // The outer scroll moves to the bottom so the full list is in view, then
                        // the list puts the matched row at offset 0; a missing char scrolls
                        // nothing.
                        mBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                        val layoutManager =
                            mBinding.recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.scrollToPositionWithOffset(index, 0)
                    }
                }

                override fun onCharIndexSelected(currentIndex: String?) {
                    // The enlarged letter bubble is shown for the selected char and hidden when
                    // the selection is null or empty.
                    mBinding.tvIndex.text = currentIndex
                    mBinding.tvIndex.visibility =
                        if (TextUtils.isEmpty(currentIndex)) View.GONE else View.VISIBLE
                }
            }
        )

        // The first fetch shows the loading indicator; results arrive through notifySuccessUI.
        refresh(true)
    }

    private fun refresh(isLoading: Boolean) {
        // Without a context nothing is fetched, and the refresh layout is left as it is.
        if (mCtx != null) {
            mCtx?.let {
                mViewModel.fetchCoinPro(it, isLoading)
            }
        }
    }


    /**
     * Closes through the hook's goBack, so it works only between binding and onDestroyView, while
     * a hook is set.
     */
    fun close() {
        mViewModel.getmHook()?.goBack()
    }
}
