/*
 * Shows a paged list of fiat buy/sell orders with pull-to-refresh, load-more and a filter dialog.
 * initBase sets up the views, gives mHook to both the view model and the binding, and then
 * requests data. The view model reports results through mHook.updateList with a page number. The
 * hook replaces or appends adapter data, keeps isEmpty current and advances the page. refreshList
 * and the filter callback reset paging before fetching again.
 */
package com.melverex.exchange.fragment

import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentBuySellListBinding
import com.melverex.exchange.databinding.ItemBuySellOrderBinding
import com.melverex.exchange.entity.FiatTrade
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.OtcOrderListFilterDialog
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.BuySellOrdersViewModel
import com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class BuySellOrdersFragment : BaseMVVMProFragment<FragmentBuySellListBinding, BuySellOrdersViewModel>() {

    /**
     * Created with no data in initRecyclerView and filled only through mHook.updateList.
     */
    var mAdapter: BaseBindingAdapter<FiatTrade, ItemBuySellOrderBinding>? = null

    private var filterDialog: OtcOrderListFilterDialog? = null

    override fun initBase() {
        initView()
        initRecyclerView()

        // The hook has to be set before fetchData, or the results would have no path back to the
        // adapter.
        mViewModelPro?.setmHook(mHook)
        mBindingPro?.uiHook = mHook

        // Loads the view model's current page without a progress indicator.
        mViewModelPro?.fetchData(this, false)
    }


    fun initView() {
        mBindingPro?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh goes through refreshList, so it restarts at page 0 rather than
            // fetching the next page.
            refreshList(false)
        }

        mBindingPro?.refreshLayout?.setOnLoadMoreListener {
            // Load-more reuses the page number that updateList advanced after the previous
            // non-empty result.
            mViewModelPro?.fetchData(this, false)
        }

    }

    fun initRecyclerView() {
        mBindingPro?.rlOrder?.let {
            mAdapter = BaseBindingAdapter(activity, null, R.layout.item_buy_sell_order)
            it.adapter = mAdapter
            it.layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            val itemDecorator = SimpleDividerDecoration(activity)
            // Gives 10dp between items and a 20dp gap above the first item, painted transparent so
            // the dividers act only as spacing.
            itemDecorator.dividerHeight = DensityUtil.dip2px(it.context, 10f)
            itemDecorator.setShowBegin(true)
            itemDecorator.setBeginDividerHeight(DensityUtil.dip2px(it.context, 20f))
            itemDecorator.setDividerPaintColor(activity, R.color.base_color_transparent)
            it.addItemDecoration(itemDecorator)

            mAdapter?.setItemPresenter(OnItemClickListener { data ->
                if (data is FiatTrade) {
                    // P2P orders open the in-app order detail, other channels open the provider's page
                    if (TextUtils.equals("p2p", data.channel.lowercase())) {
                        // The channel was lowercased before the comparison, so any casing of p2p
                        // reaches this branch; the order number fills the tradeId query value.
                        val url = String.format("aax://otcOrderDetail?tradeId=%s&isFastBuy=false", data.orderNo)
                        LinkUtil.handleLinkClick(activity, url,"", "")
                    } else {
                        WebPageUtil.goBuyCoinsDetailPage(activity, data.channel, data.orderNo)
                    }
                }
            })
        }
    }

    var mHook = object : BuySellOrdersViewModel.UIHook {
        override fun updateList(page: Int, list: List<FiatTrade>) {
            // Page 0 is a fresh load: its data replaces the list, sets isEmpty and scrolls to the
            // top, while later pages append. For example, page 0 returns 20 items and page becomes
            // 1; a later empty page turns load-more off until refreshList turns it back on.
            if (page == 0) {
                mAdapter?.setNewDatas(list)
                if (list.isNullOrEmpty()) {
                    mViewModelPro?.isEmpty?.set(true)
                }else {
                    mBindingPro?.rlOrder?.scrollToPosition(0)
                    mViewModelPro?.isEmpty?.set(false);
                }
            } else {
                mAdapter?.addDatas(list)
            }
            if (!list.isNullOrEmpty()) {
                // An empty result leaves the page unchanged, so a later load-more or reload asks
                // for that same page again.
                mViewModelPro!!.page = mViewModelPro!!.page + 1
            } else {
                mBindingPro?.refreshLayout?.setEnableLoadMore(false)
            }
        }

        override fun finishRefresh() {
            mBindingPro!!.refreshLayout.finishRefresh()
        }

        override fun finishLoadMore() {
            mBindingPro!!.refreshLayout.finishLoadMore()
        }

        override fun onNetReload() {
            // Network reload and the reload button both refetch the current page, without a
            // progress indicator.
            mViewModelPro?.fetchData(this@BuySellOrdersFragment, false)
        }
        override fun goBack() {
        }

        override fun onReloadClick() {
            mViewModelPro?.fetchData(this@BuySellOrdersFragment, false)
        }

    }

    private fun refreshList(showProgress: Boolean) {
        // Page and footer state are reset before the fetch, so the response arrives as page 0 and
        // replaces the list.
        mViewModelPro?.page = 0
        mBindingPro?.refreshLayout?.setNoMoreData(false)
        mBindingPro?.refreshLayout?.setEnableLoadMore(true)

        mViewModelPro?.fetchData(this, showProgress)

    }

    fun onFilter() {
        showFilterDialog()
    }

    private fun showFilterDialog() {
        // The dialog and its listener are built once; later calls only show the existing instance.
        if (filterDialog == null) {
            filterDialog = OtcOrderListFilterDialog(activity as Activity)
            filterDialog?.run {
                filterType = 0
                listener = object : OtcOrderListFilterViewModel.OnFilter {
                    // The chosen filters are copied into the view model and the list restarts from
                    // page 0, with a progress indicator this time.
                    override fun onFilter(typeFirst: String, typeSecond: String, startDate: String, endDate: String) {
                        mViewModelPro?.run {
                            side = typeFirst
                            status = typeSecond
                            this.startDate = startDate
                            this.endDate = endDate

                            refreshList(true)
                        }
                    }
                }
            }
        }

        // Shows the dialog only while the fragment is attached and its activity is not finishing.
        if (activity != null && !requireActivity().isFinishing) {
            filterDialog?.show()
        }
    }


    override fun viewModelPro(): Class<BuySellOrdersViewModel> {
        return BuySellOrdersViewModel::class.java
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_buy_sell_list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and tears down the dialog and clears the reference, so it does not outlive the
        // fragment.
        filterDialog?.run {
            dismiss()
            onDestroy()
            filterDialog = null
        }
    }

}
