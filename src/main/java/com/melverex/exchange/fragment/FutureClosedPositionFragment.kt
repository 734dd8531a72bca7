/*
 * Shows a paged list of closed futures positions with pull-to-refresh, load-more, a symbol filter
 * and a share dialog. FutureClosedPositionViewModel is built with the UIHook callback and owns
 * dataList, which the adapter displays. After each fetch the hook ends the refresh and load-more
 * animations, switches between the empty view and the list, and redraws the rows on success.
 * Load-more calls getListData, while refresh and the first load call refreshList, and a confirmed
 * filter calls startFilterListData with the chosen symbol. The filter dialog and its view model
 * are created on first use and reused afterwards.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.databinding.FragmentFutureClosedPositionBinding
import com.melverex.exchange.databinding.ItemClosedPositionBinding
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.OnPositionClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.OrderFilterDialogManager
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.FutureClosedPositionViewModel
import com.melverex.exchange.viewmodel.OrderFilterViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FutureClosedPositionFragment : BaseMvvmFragment<FragmentFutureClosedPositionBinding, FutureClosedPositionViewModel>(), FilterListener {
    private var adapter: BaseBindingAdapter<PositionInfo, ItemClosedPositionBinding>? = null
    var filterManager: OrderFilterDialogManager? = null
    private var filterViewModel0: OrderFilterViewModel? = null

    /**
     * Both handlers finish refresh and load-more together, so whichever gesture is running stops;
     * the failure path skips notifyDataSetChanged, so the list keeps the rows it already had.
     */
    private val callback = object : FutureClosedPositionViewModel.UIHook {
        override fun onDataFetched(page: Int) {
            mBinding?.apply {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                checkDataEmpty(recyclerView, mViewModel.dataList.isEmpty())
            }
            adapter?.notifyDataSetChanged()
        }

        override fun onDataFetchedFailed(page: Int) {
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.finishLoadMore()

            checkDataEmpty(mBinding.recyclerView, mViewModel.dataList.isEmpty())
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_future_closed_position
    }

    override fun inject() {
        // The hook is handed over here, so every later fetch reports back through callback.
        mViewModel = FutureClosedPositionViewModel(callback)
        mBinding.viewModel = mViewModel
    }

    override fun initBase() {
        initRecyclerView(mBinding.recyclerView)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getListData(mAct)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshList(mAct)
            }
        })
        mBinding.refreshLayout.setEnableLoadMore(true)
        // Nested scrolling is turned off on the inner list so the surrounding refresh layout
        // handles the scroll gestures.
        mBinding.recyclerView.recyclerView.setNestedScrollingEnabled(false)
        // Loads the first page right away instead of waiting for the user to pull.
        mViewModel.refreshList(mAct)
    }

    private fun initRecyclerView(recyclerView: ARecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false)
        recyclerView.setEmptyView(UIUtil.getEmptyView(mAct, mBinding.recyclerView, R.string.no_order_yet))
        recyclerView.recyclerView.addItemDecoration(SimpleDividerDecoration(mAct).apply {
            setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
            setShowAtLast(true)
        })
        recyclerView.adapter = getAdapter()
    }

    private fun getAdapter(): BaseBindingAdapter<PositionInfo, ItemClosedPositionBinding> {
        // The adapter is built over mViewModel.dataList, the same list the hooks check for
        // emptiness before notifying the adapter.
        adapter = BaseBindingAdapter(mAct, mViewModel.dataList, R.layout.item_closed_position_backup)
        adapter?.setItemPresenter(object: OnPositionClickListener {
            override fun onAdjustMargin(item: PositionItem?) {

            }

            override fun onAdjustAutoMargin(item: PositionItem?) {
            }

            override fun onAdjustLeverage(item: PositionItem?) {

            }

            override fun onBonusClosePosition(item: PositionItem?) {

            }

            override fun onClosePosition(item: PositionItem?) {

            }

            override fun onShowBonusDesc() {
                SnackbarUtils.showToast(R.string.bonus_position_tip)
            }

            override fun onShowPnlDesc() {
            }

            override fun onShowRoeDesc() {
            }

            override fun share(item: PositionItem?) {
                // item!! throws if a row passes a null position; the dialog goes on the child
                // fragment manager so it is tied to this fragment.
                val dialog = SharePositionDialog.newInstance(item!!, true)
                dialog.show(childFragmentManager, "shareClosedPosition")
            }

            override fun onStopLimit(item: PositionItem?) {

            }
        })
        return adapter!!
    }

    private fun checkDataEmpty(recyclerView: ARecyclerView, isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView.showEmpty()
        } else {
            recyclerView.showData()
        }
    }

    override fun onShowFilter() {
        // Only the first call builds the listener, view model and manager; later calls just show
        // the existing dialog again.
        if (filterViewModel0 == null) {
            val filterListener = object : OrderFilterViewModel.FilterDialogListener {
                override fun close() {
                    filterManager?.dismiss()
                }

                override fun onConfirm(
                    symbol: String,
                    sideString: String,
                    status: Int,
                    category: String,
                    startDate: String?,
                    endDate: String?
                ) {
                    // Only the symbol is used; side, status, category and the dates from the
                    // dialog are ignored here.
                    mViewModel?.startFilterListData(mAct, symbol)
                    filterManager?.dismiss()
                }
            }
            // Closed positions can only be filtered by symbol
            filterViewModel0 = object : OrderFilterViewModel(1, filterListener) {
                init {
                    // With isClosed fixed to true, every isClosed == false check gives false, so
                    // the type, status and category rows are hidden along with the period row,
                    // leaving only the symbol choice.
                    val isClosed = true
                    showTradingPeriod.set(false)
                    showTradingType.set(isClosed == false)
                    showTradingStatus.set(isClosed == false)
                    showTradingCategory.set(isClosed == false)
                }
            }
            if (filterManager == null) {
                filterManager = OrderFilterDialogManager(mAct as FragmentActivity, filterViewModel0!!)
            }
        }

        filterManager?.show(mAct as FragmentActivity)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            FutureClosedPositionFragment().apply {
                // No arguments are put in the bundle.
                arguments = Bundle().apply {

                }
            }
    }
}
