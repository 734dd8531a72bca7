/*
 * Lists the user's fiat deposit and withdrawal orders with pull-to-refresh, paged load-more and a
 * filter dialog. The view model fetches pages and pushes each result back through the UIHook held
 * in mHook. updateList replaces the adapter data for page 0 and appends for later pages, and it
 * moves the view model's page counter forward. refreshList and the filter dialog reset that
 * counter to zero before fetching again. The hook must be registered before the first fetch so
 * results reach the adapter.
 */
package com.melverex.exchange.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentDepositWithdrawListBinding
import com.melverex.exchange.databinding.ItemBuySellOrderBinding
import com.melverex.exchange.entity.FiatTransfer
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.OtcOrderListFilterDialog
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.DepositWithdrawOrdersViewModel
import com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class DepositWithdrawOrdersFragment : BaseMVVMProFragment<FragmentDepositWithdrawListBinding, DepositWithdrawOrdersViewModel>() {

    private var filterDialog: OtcOrderListFilterDialog? = null
    var mAdapter: BaseBindingAdapter<FiatTransfer, ItemBuySellOrderBinding>? = null
    /**
     * Receives fetch results and refresh/load-more completion from the view model. For example, if
     * page 0 returns 10 items, the list is replaced, scrolled to the top and page becomes 1. The
     * next load-more appends page 1. An empty page stops further loads until refreshList turns
     * loading back on.
     */
    var mHook: DepositWithdrawOrdersViewModel.UIHook = object : DepositWithdrawOrdersViewModel.UIHook {
        override fun updateList(page: Int, list: List<FiatTransfer>) {
            // Page 0 is a fresh load, so it replaces the current rows rather than adding to them;
            // an empty first page shows the empty view instead of the list.
            if (page == 0) {
                if (mAdapter != null) {
                    mAdapter!!.setNewDatas(list)
                }
                if (list.isEmpty()) {
                    if (mBindingPro != null) {
                        mBindingPro!!.rlOrder?.showEmpty()
                    }
                } else {
                    if (mBindingPro != null) {
                        mBindingPro!!.rlOrder?.recyclerView?.scrollToPosition(0)
                    }
                    if (mBindingPro != null) {
                        mBindingPro!!.rlOrder?.showData()
                    }
                }
            } else {
                if (mAdapter != null) {
                    mAdapter!!.addDatas(list)
                }
            }
            // The counter only advances on a non-empty page, so a retried load-more after an empty
            // result would ask for the same page again.
            if (list.isNotEmpty()) {
                mViewModelPro!!.page = mViewModelPro!!.page + 1
            } else {
                if (mBindingPro != null) {
                    mBindingPro!!.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }

        override fun finishRefresh() {
            mBindingPro!!.refreshLayout.finishRefresh()
        }

        override fun finishLoadMore() {
            mBindingPro!!.refreshLayout.finishLoadMore()
        }

        override fun goBack() {
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_deposit_withdraw_list
    }

    override fun viewModelPro(): Class<DepositWithdrawOrdersViewModel> {
        return DepositWithdrawOrdersViewModel::class.java
    }


    /**
     * Order matters: the adapter is created before the hook is set, and the hook is set before the
     * first fetch. Otherwise updateList would find mAdapter null and drop the first page.
     */
    override fun initBase() {
        initView()
        initRecyclerView()
        mViewModelPro?.setmHook(mHook)
        mViewModelPro?.fetchData(this, false)
    }

    fun initView() {
        mBindingPro?.refreshLayout?.setOnRefreshListener { refreshLayout -> refreshList(false) }
        // Load-more does not reset page; it relies on updateList having already advanced it after
        // the previous non-empty result.
        mBindingPro?.refreshLayout?.setOnLoadMoreListener { refreshLayout -> mViewModelPro?.fetchData(this, false) }
    }

    fun initRecyclerView() {
        val rlOrder = mBindingPro!!.rlOrder
        if (rlOrder != null) {
            // Passing null as the initial data leaves the list empty until the first updateList
            // call fills it.
            mAdapter = BaseBindingAdapter<FiatTransfer, ItemBuySellOrderBinding>(activity, null, R.layout.item_deposit_withdraw_order)
            rlOrder.setEmptyView(emptyView, null)
            rlOrder.adapter = mAdapter
            rlOrder.recyclerView.layoutManager = WrapContentLinearLayoutManager(activity,
                RecyclerView.VERTICAL,
                false)
            val decoration = SimpleDividerDecoration(activity)
            // Gaps are transparent spacing: 10dp between rows and 20dp above the first row.
            decoration.setDividerHeight(DensityUtil.dip2px(rlOrder.context, 10f))
            decoration.setShowBegin(true)
            decoration.setBeginDividerHeight(DensityUtil.dip2px(rlOrder.context, 20f))
            decoration.setDividerPaintColor(activity, R.color.base_color_transparent)
            rlOrder.recyclerView.addItemDecoration(decoration)
            mAdapter?.setItemPresenter(OnItemClickListener { data ->
                if (data is FiatTransfer) {
                    // Opens the detail page for the tapped transfer using its type and id.
                    WebPageUtil.goFiatTradeDetailPage(activity, data.type, data.id)
                }
            })
        }
    }

    /**
     * Inflates a new empty-state layout with no parent on every read, so each access returns a
     * separate view.
     */
    private val emptyView: View
        get() {
            val emptyViewLayout =
                LayoutInflater.from(activity).inflate(R.layout.layout_empty_otc_order, null) as LinearLayout
            return emptyViewLayout
        }

    /**
     * Clears the no-more-data state and re-enables load-more, because an earlier empty page may
     * have disabled it; the fetch then starts again from page 0.
     */
    private fun refreshList(showLoading: Boolean) {
        mViewModelPro?.page = 0
        if (mBindingPro != null) {
            mBindingPro!!.refreshLayout?.setNoMoreData(false)
            mBindingPro!!.refreshLayout?.setEnableLoadMore(true)
        }
        mViewModelPro?.fetchData(this, showLoading)
    }

    fun onFilter() {
        showFilterDialog()
    }

    private fun showFilterDialog() {
        // The dialog is built once and reused, so filter choices persist between openings;
        // filterType 1 is set only at creation.
        if (filterDialog == null) {
            filterDialog = OtcOrderListFilterDialog(requireActivity()).apply {
                filterType = 1
            }
            filterDialog!!.listener = object : OtcOrderListFilterViewModel.OnFilter {
                // Stores both filter types and the date range on the view model, then reloads from
                // the first page with a loading indicator.
                override fun onFilter(typeFirst: String, typeSecond: String, startDate: String, endDate: String) {
                    if (mViewModelPro != null) {
                        mViewModelPro!!.side = typeFirst
                        mViewModelPro!!.status = typeSecond
                        mViewModelPro!!.startDate = startDate
                        mViewModelPro!!.endDate = endDate
                        refreshList(true)
                    }
                }
            }
        }
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (activity != null && !requireActivity().isFinishing) {
            filterDialog?.show()
        }
    }

    /**
     * The dialog is dismissed and released before the reference is dropped, so the next
     * showFilterDialog would build a fresh one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (filterDialog != null) {
            if (filterDialog != null) {
                filterDialog!!.dismiss()
            }
            if (filterDialog != null) {
                filterDialog!!.onDestroy()
            }
            filterDialog = null
        }
    }
}
