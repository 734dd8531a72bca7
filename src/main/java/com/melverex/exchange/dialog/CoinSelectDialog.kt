/*
 * Shows a bottom sheet listing coins to pick from, backed by a CoinSelectViewModel scoped to the
 * calling activity or fragment. showDialog first loads the filter state into the view model and
 * stores the click listener, then builds a SimpleDialog whose bind callback runs initBase.
 * initBase installs a hook on the view model, builds the adapter with sticky headers and a letter
 * index, and starts the first fetch. The view model reports results back through that hook, which
 * redraws the list and ends pull-to-refresh. When the view is destroyed, the view model is
 * recycled and its hook cleared, and close() works only through that hook.
 */
package com.melverex.exchange.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.adapter.CoinSelectAdapter
import com.melverex.exchange.basiclib.ui.CharIndexView
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderAdapter
import com.melverex.exchange.basiclib.ui.stickyheader.StickyHeaderDecoration
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogCoinSelectBinding
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.viewmodel.CoinSelectViewModel

/**
 * 选择币种 弹框
 */
class CoinSelectDialog {
    /**
     * fragment.context is null when the fragment is not attached; refresh() then fetches nothing.
     */
    private var mCtx: Context? = null
    /**
     * Either the activity's supportFragmentManager or the fragment's childFragmentManager; the
     * dialog is shown through it.
     */
    private var mFm: FragmentManager

    //ViewModel
    private var mCoinSelectViewModel: CoinSelectViewModel

    /**
     * A new adapter is created in every initBase, so each showing gets its own adapter over the
     * view model's list.
     */
    private var mAdapter: CoinSelectAdapter? = null
    private var mListItemClickListener: ListItemClickListener<CurrencyLimits.Currency>? = null

    constructor(act: FragmentActivity) {
        mCtx = act
        // ViewModelProvider gives back the same instance for the same owner, so dialogs shown
        // again from one activity reuse the same view model and its keyword and list.
        mCoinSelectViewModel = ViewModelProvider(act).get(CoinSelectViewModel::class.java)
        mFm = act.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        mCtx = fragment.context
        mCoinSelectViewModel = ViewModelProvider(fragment).get(CoinSelectViewModel::class.java)
        mFm = fragment.childFragmentManager
    }

    /**
     *
     * @param currentCurrency 现在选中的兑换币种
     * @param exchangeSourceCurrency 兑换源币种
     * @param fromPurseType 兑换from
     * @param toPurseType 兑换To
     * @param isDisableTransfer 某些条件划转不可用
     * @param isDisableDeposit 某些条件充值不可用
     * @param isDisableWithdraw 某些条件提现不可用
     * @param isExchange 是否是闪兑
     * @param isDisableMargin 禁止划转到杠杆
     */
    fun showDialog(currentCurrency: String?="",
                   exchangeSourceCurrency: String?="",
                   fromPurseType: String?="",
                   toPurseType: String?="",
                   isDisableTransfer: Boolean?=false,
                   isDisableDeposit: Boolean?=false,
                   isDisableWithdraw: Boolean?=false,
                   isExchange: Boolean?=false,
                   isDisableMargin: Boolean?=false,
                   filterList: MutableList<String>?=null,
                   listItemClickListener: ListItemClickListener<CurrencyLimits.Currency>?=null) {
        // Rapid repeat taps return here before any state changes, so a second dialog is not
        // stacked and the earlier filters and listener stay.
        if (Check.isFastClick()) return
        // Has to come before the dialog binds: initBase reads currentCurrency for the adapter, and
        // the first fetch uses these filters.
        mCoinSelectViewModel.initStatus(currentCurrency, exchangeSourceCurrency, fromPurseType, toPurseType, isDisableTransfer, isDisableDeposit, isDisableWithdraw, isExchange,isDisableMargin, filterList)
        // Kept in a field because the adapter that needs it is only built later, in initBase.
        mListItemClickListener = listItemClickListener

        var b = SimpleDialog.newBuilder<DialogCoinSelectBinding, CoinSelectViewModel>(mFm)
                .setLayoutId(R.layout.dialog_coin_select)
                .setViewModel(mCoinSelectViewModel)
                .setAnimationRes(R.style.bottom_dialog)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setDialogHeight((DensityUtil.getScreenHeightPx() * 0.92).toInt())
                .setLifeCycleListener(object : SimpleDialog.LifeCycleListener {
                    override fun onDestroyView() {
                        // Detaching the hook stops later view-model callbacks from reaching the
                        // destroyed binding; the next showDialog installs a new hook.
                        mCoinSelectViewModel.recycle()
                        mCoinSelectViewModel.setmHook(null)
                    }
                })
                .setBindViewListener(object : SimpleDialog.BindViewListener<DialogCoinSelectBinding, CoinSelectViewModel> {
                    override fun onBindView(dialog: SimpleDialog<DialogCoinSelectBinding, CoinSelectViewModel>,
                                            mBinding: DialogCoinSelectBinding,
                                            viewModel: CoinSelectViewModel?) {
                        initBase(dialog, mBinding)
                    }
                }).build()
        b.show()
    }


    private fun initBase(dialog: SimpleDialog<DialogCoinSelectBinding, CoinSelectViewModel>, mBinding: DialogCoinSelectBinding) {
        // The hook is the view model's only route back to this UI and captures this dialog and
        // binding.
        val coinSelectHook = object :CoinSelectViewModel.CurrencySelectHook{
            override fun notifySuccessUI() {
                mAdapter?.notifyDataSetChanged()
                // The empty-state text depends on the search keyword: with no keyword it reads as
                // no data, and with a keyword it reads as no results found.
                val msg: String? =
                    if (TextUtils.isEmpty(mCoinSelectViewModel.keyword.get())) {
                        mCtx?.getString(R.string.no_data)
                    } else {
                        mCtx?.getString(R.string.no_results_found)
                    }
                mBinding.eelView.setTipText(msg)
                // Ends the pull-to-refresh indicator that the listener below may have started.
                mBinding.refreshLayout.finishRefresh()
            }

            override fun goBack() {
                dialog.close()
            }

            // Both reload paths fetch again with the loading state shown.
            override fun onNetReload() {
                refresh(true)
            }

            override fun onReloadClick() {
                refresh(true)
            }

            override fun confirm() {
            }

            override fun reset() {
            }

        }
        mCoinSelectViewModel.setmHook(coinSelectHook)
        mBinding.uiHook=coinSelectHook
        // A pull fetches with isLoading false; the refresh layout's own indicator is closed in
        // notifySuccessUI.
        mBinding.refreshLayout.setOnRefreshListener { refresh(false) }
        // On success no new list is handed over; notifySuccessUI only calls notifyDataSetChanged
        // on this adapter built over mDataList.
        mAdapter = CoinSelectAdapter(
                mCtx,
                mCoinSelectViewModel.mDataList,
                R.layout.dialog_coin_select_item
        )
        mAdapter?.mCurrentCurrency = mCoinSelectViewModel.currentCurrency
        mAdapter?.setItemPresenter(mListItemClickListener)
        // The sticky header decoration and the list take their data from the same adapter.
        mBinding.recyclerView.addItemDecoration(StickyHeaderDecoration(mAdapter as StickyHeaderAdapter<*>?))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.charIndex.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexChanged(currentIndex: Char) {

                // A value of -1 means no item matched, and then no scroll happens.
                var index = -1
                // '↑' jumps to the top of the list
                if (currentIndex.code == 8593) {
                    index = 0
                } else {

                    // This is a linear scan for the first item whose localHeaderId equals the
                    // touched letter; for example, with headers [A, A, B, C], 'B' gives 2.
                    val data = mAdapter?.datas
                    data?.let {
                        var position = 0
                        for (entity in data) {
                            if (entity.localHeaderId == currentIndex) {
                                index = position
                                break
                            }
                            position++
                        }
                    }
                }
                if (index >= 0) {
                    val likeGroup: LinearLayoutManager? =
                        mBinding.recyclerView.layoutManager as? LinearLayoutManager
                    // Offset 0 puts the matched item at the top edge of the list.
                    likeGroup?.scrollToPositionWithOffset(index, 0)
                }
            }

            // Shows the touched letter in the tvIndex bubble; an empty or null value hides it.
            override fun onCharIndexSelected(currentIndex: String?) {
                mBinding.tvIndex.text = currentIndex
                mBinding.tvIndex.visibility =
                    if (TextUtils.isEmpty(currentIndex)) View.GONE else View.VISIBLE
            }
        })
        // The first load runs at bind time with the loading state shown.
        refresh(true)
    }

    private fun refresh(isLoading: Boolean) {
        // When there is no context, no fetch happens and the list stays empty.
        if (mCtx != null) {
            mCoinSelectViewModel.fetchCoin(isLoading)
        }
    }


    /**
     * 关闭当前dialog
     */
    fun close() {
        // While the hook set in initBase is installed, goBack closes that dialog; this object
        // keeps no reference to the dialog itself.
        mCoinSelectViewModel.getmHook()?.goBack()
    }
}
