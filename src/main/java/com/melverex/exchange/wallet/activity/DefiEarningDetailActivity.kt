/*
 * Shows a paged, pull-to-refresh list of earning records that DefiEarningDetailViewModel fetches,
 * with a filter dialog that changes the query. The activity gives the view model a UIHook, and the
 * view model calls back through it to stop the refresh and load-more spinners and to deliver each
 * page. The paging state is the view model's page counter. refreshList resets it to 0 and turns
 * load-more back on, while updateList moves it forward only when a page comes back non-empty.
 * Filter choices are written into the view model's fields before a refresh, so the next fetch uses
 * them.
 */
package com.melverex.exchange.wallet.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.DrawableUtils
import com.melverex.exchange.databinding.ActivityEarningDetailBinding
import com.melverex.exchange.databinding.ItemDefiEarningsDetailBinding
import com.melverex.exchange.entity.DefiEarnings
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.wallet.ui.DefiProfitDetailsFilterDialog
import com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

class DefiEarningDetailActivity : BaseMVVMProActivity<ActivityEarningDetailBinding, DefiEarningDetailViewModel>() {

    private var filterDialog: DefiProfitDetailsFilterDialog? = null
    var mAdapter: BaseBindingAdapter<DefiEarnings, ItemDefiEarningsDetailBinding>? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_earning_detail
    }

    override fun viewModelPro(): Class<DefiEarningDetailViewModel> {
        return DefiEarningDetailViewModel::class.java
    }

    override fun initBase() {
        initView()
        mViewModelPro?.setmHook(mHook)
        // The hook is set first so that the view model has a target before this first fetch
        // reports back.
        mViewModelPro?.fetchData(this, true)
    }

    var mHook: DefiEarningDetailViewModel.UIHook = object : DefiEarningDetailViewModel.UIHook {

        override fun finishRefresh() {
            mBindingPro!!.refreshLayout.finishRefresh()
        }

        override fun finishLoadMore() {
            mBindingPro!!.refreshLayout.finishLoadMore()
        }

        // Page 0 replaces the whole list and decides the empty state, while any later page is
        // appended. For example, a first page of 20 items is shown and moves page from 0 to 1. A
        // later call that returns no items leaves page unchanged and turns load-more off.
        override fun updateList(page: Int, list: List<DefiEarnings>) {
            if (page == 0) {
                mAdapter?.setNewDatas(list)
                if (list.isEmpty()) {
                    mViewModelPro?.isEmpty?.set(true)
                } else {
                    // Scrolling back to the top lets a refreshed or filtered list start at its
                    // first row.
                    mBindingPro?.recyclerView?.scrollToPosition(0)
                    mViewModelPro?.isEmpty?.set(false)
                }
            } else {
                mAdapter?.addDatas(list)
            }
            if (list.isNotEmpty()) {
                mViewModelPro!!.page++
            } else {
                // An empty page is treated as the end of the data. Only refreshList turns
                // load-more back on.
                mBindingPro?.refreshLayout?.setEnableLoadMore(false)
            }
        }

        override fun goBack() {

        }

        override fun showFilterDialog() {
            onFilter()
        }

    }

    fun initView() {
        mBindingPro?.refreshLayout?.setOnRefreshListener {
            it.let {
                refreshList(false)
            }
        }

        // Load-more does not reset page, so it fetches whatever page counter updateList last left.
        mBindingPro?.refreshLayout?.setOnLoadMoreListener {
            it.let {
                mViewModelPro?.fetchData(this,false)
            }
        }

        mBindingPro?.eelView?.setEmptyErrorListener(object :EmptyErrorLayout.EmptyErrorListener{
            override fun onReloadClick() {
                refreshList(true)
            }

            override fun onNetReload() {
                refreshList(true)
            }
        })

        initRecyclerView()
    }

    fun initRecyclerView() {
        mBindingPro!!.recyclerView?.let {
            val simpleDividerDecoration = SimpleDividerDecoration(this)
            it.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mAdapter = object :
                BaseBindingAdapter<DefiEarnings, ItemDefiEarningsDetailBinding>(this, null, R.layout.item_defi_earnings_detail) {

                override fun onBindViewHolder(holder: BaseBindingVH<ItemDefiEarningsDetailBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // The row tag comes from the view model's current type filter, not from the
                    // row's own DefiEarnings item. Any value other than "flexible", including one
                    // cleared by the filter, shows the fixed label and colour.
                    if ("flexible" == mViewModelPro?.type){
                        holder.binding.tvType.text = getString(R.string.flexible)
                        DrawableUtils.drawableTint(holder.binding.tvType.background, ContextCompat.getColor(this@DefiEarningDetailActivity,R.color.base_color_02cc99))
                    }else{
                        holder.binding.tvType.text = getString(R.string.fixed)
                        DrawableUtils.drawableTint(holder.binding.tvType.background, ContextCompat.getColor(this@DefiEarningDetailActivity,R.color.base_color_f5a523))
                    }
                }

            }

            it.adapter = mAdapter
            // The divider is a transparent 10dp gap that is also drawn before the first row, so it
            // only adds spacing.
            simpleDividerDecoration.dividerHeight = DensityUtil.dip2px(it.context, 10f)
            simpleDividerDecoration.setShowBegin(true)
            simpleDividerDecoration.setDividerPaintColor(this, R.color.base_color_transparent)
            it.addItemDecoration(simpleDividerDecoration)
        }
    }

    /**
     * Reload and filter pass true to show progress, while pull-to-refresh passes false. Clearing
     * no-more-data and re-enabling load-more undoes what updateList set when a page came back
     * empty.
     */
    private fun refreshList(showProgress: Boolean) {
        mViewModelPro?.page = 0
        mBindingPro?.refreshLayout?.setNoMoreData(false)
        mBindingPro?.refreshLayout?.setEnableLoadMore(true)
        mViewModelPro?.fetchData(this, showProgress)
    }

    fun onFilter() {
        showFilterDialog()
    }

    fun showFilterDialog() {
        // The dialog is created on first use and reused for every later call.
        if (filterDialog == null) {
            filterDialog = DefiProfitDetailsFilterDialog(this)
        }
        // The view model's current filter values are passed into the dialog.
        filterDialog!!.showDialog(
            mViewModelPro?.currencyCode,
            mViewModelPro?.status,
            mViewModelPro?.startDate,
            mViewModelPro?.endDate,
            object : DefiProfitDetailsFilterDialog.DefiProfitDetailsFilterListener {
                override fun onFilter(
                    selectCoin: String?,
                    selectTradeValue: String?,
                    selectType: String?,
                    startTime: String?,
                    endTime: String?
                ) {
                    // A null selection is stored as an empty string. The list then restarts from
                    // page 0 with progress shown.
                    mViewModelPro?.apply {
                        currencyCode = selectCoin ?:""
                        status = selectTradeValue ?: ""
                        type = selectType ?:""
                        startDate = startTime ?: ""
                        endDate = endTime ?: ""
                        refreshList(true)
                    }

                }

            })
    }
}
