/*
 * Shows a paged list of transfer records with pull-to-refresh, load-more and a filter dialog. The
 * activity binds an adapter to the view model's mDataList and asks the view model to fetch pages.
 * Results come back through the UiHook, which must be registered before the first fetch. The hook
 * closes the refresh or load-more indicator, turns load-more on or off and redraws the list. The
 * filter dialog writes its choices into the view model's filter fields, then starts a fresh
 * first-page fetch.
 */
package com.melverex.exchange.wallet.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityTransferRecordBinding
import com.melverex.exchange.databinding.ItemWalletFinanceRecordBinding
import com.melverex.exchange.entity.WalletDetailItem
import com.melverex.exchange.wallet.ui.TransferRecordFilterDialog
import com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TransferRecordActivity : BaseMVVMProActivity<ActivityTransferRecordBinding, TransferRecordViewModel>() {
    /**
     * Passes true as the second fetchData argument, which marks this as a first-page reload rather
     * than a next-page request. The progress indicator is off unless a caller asks for it.
     */
    private fun refresh(showProgress: Boolean? = false) {
        mViewModelPro?.fetchData(this, true, showProgress)
    }

    private var mAdapter: BaseBindingAdapter<WalletDetailItem, ItemWalletFinanceRecordBinding>? = null

    override fun initBase() {
        // Registered before refresh() so that the first fetch's result reaches the hook.
        mViewModelPro?.setmHook(mHook)
        initRecyclerView()
        initEvent()
        refresh()
    }

    private fun initEvent() {
        mBindingPro?.run {
            refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passes false, so the view model appends the next page instead of reloading.
                    mViewModelPro?.fetchData(this@TransferRecordActivity, false)
                }
            })
        }
    }

    private fun initRecyclerView() {
        // Built over the view model's mDataList, so the notifyDataSetChanged call in the hook
        // redraws whatever the view model placed in that list.
        mAdapter = BaseBindingAdapter(this, mViewModelPro?.mDataList, R.layout.item_wallet_finance_record)
        mBindingPro?.recyclerView?.run {
            adapter = mAdapter
        }
    }

    private var filterDialog: TransferRecordFilterDialog? = null

    fun showFilterDialog() {
        // Created once and reused, so each opening starts from the current view-model filter
        // values.
        if (filterDialog == null) {
            filterDialog = TransferRecordFilterDialog(this)
        }
        filterDialog?.run {
            showDialog(mViewModelPro?.currencyCode, mViewModelPro?.mFromValue, mViewModelPro?.mToValue, mViewModelPro?.mStartDate, mViewModelPro?.mEndDate, object : TransferRecordFilterDialog.FilterListener {
                override fun onFilter(selectCoin: String?, from: String?, to: String?, startTime: String?, endTime: String?) {
                    mViewModelPro?.run {
                        // A null selection from the dialog is stored as an empty string, so the
                        // filter fields never hold null.
                        currencyCode = selectCoin ?: ""
                        mFromValue = from ?: ""
                        mToValue = to ?: ""
                        mStartDate = startTime ?: ""
                        mEndDate = endTime ?: ""
                        this@TransferRecordActivity.refresh(true)
                    }
                }
            })
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_transfer_record
    }

    override fun viewModelPro(): Class<TransferRecordViewModel> {
        return TransferRecordViewModel::class.java
    }

    var mHook: TransferRecordViewModel.UiHook = object : TransferRecordViewModel.UiHook {
        override fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean) {
            // The flag tells the hook which indicator the finished request started, so only that
            // one is closed.
            if (isRefresh)
                mBindingPro?.refreshLayout?.finishRefresh() else
                mBindingPro?.refreshLayout?.finishLoadMore()
            // When hasMore is false, load-more is switched off so no further page request is made.
            mBindingPro?.refreshLayout?.setEnableLoadMore(hasMore)
            mAdapter?.notifyDataSetChanged()
        }

        override fun onReqFailure(isRefresh: Boolean) {
            if (isRefresh)
                mBindingPro?.refreshLayout?.finishRefresh() else
                mBindingPro?.refreshLayout?.finishLoadMore()
        }

        override fun showFilterDialog() {
            this@TransferRecordActivity.showFilterDialog()
        }

        override fun goBack() {
        }
    }
}
