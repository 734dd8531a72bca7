/*
 * Shows a paged list of small-amount conversion records that can be filtered by coin and date
 * range. The view model owns both the list and the filter values. This activity acts as its hook:
 * it starts loads and gets success or failure callbacks with flags that say whether the request
 * was a refresh. A pull-down refresh or a filter change reloads with isRefresh true, while
 * load-more passes false. Tapping a record opens ExchangeSmallDetailActivity through an ARouter
 * path, carrying the record's id, amount and currency as extras.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityExchangeSmallRecordBinding
import com.melverex.exchange.databinding.ItemExchangeSmallRecordBinding
import com.melverex.exchange.dialog.ExchangeSmallFilterDialog
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.entity.ConvertRecordItem
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 小额转换记录页面
 */
class ExchangeSmallRecordActivity :
    BaseMVVMProActivity<ActivityExchangeSmallRecordBinding, ExchangeSmallRecordViewModel>(),
    ExchangeSmallRecordViewModel.ExchangeSmallRecordHook {

    /**
     * Bound to the same list object the view model fills, so successful loads redraw it in place.
     */
    private var mAdapter: BaseBindingAdapter<Coins, ItemExchangeSmallRecordBinding>? = null

    /**
     * 小额转换记录筛选.
     */
    private var mExchangeSmallFilterDialog: ExchangeSmallFilterDialog? = null


    override fun initBase() {

        mViewModelPro?.setmHook(this)
        mBindingPro?.uiHook = this
        refresh()
        initRecyclerView()
        // A refresh goes through refresh() with true as the paging flag. Load-more calls fetchData
        // with false, and onReqSuccess and onReqFailure use that flag to decide which indicator to
        // stop.
        mBindingPro?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModelPro?.fetchData(this@ExchangeSmallRecordActivity, false)

            }

        })
        mBindingPro?.eelView?.setEmptyErrorListener(object :
            EmptyErrorLayout.EmptyErrorListener {
            override fun onNetReload() {
                refresh()
            }

            override fun onReloadClick() {
                refresh()
            }
        })

    }

    private fun initRecyclerView() {
        val divider = SimpleDividerDecoration(this)
        // The spacer is a transparent gap, 10dp high, inset by the normal margin. It is also drawn
        // before the first item and after the last, so every card has space around it.
        divider.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        divider.setDividerHeight(DensityUtil.dp2px(10))
        divider.setDividerPaintColor(this, R.color.base_color_transparent)
        divider.setShowBegin(true)
        divider.setShowAtLast(true)
        mBindingPro?.recyclerView?.addItemDecoration(divider)
        mAdapter = BaseBindingAdapter(this, mViewModelPro?.getSmallRecordList(), R.layout.item_exchange_small_record)
        mAdapter?.setItemPresenter(object : ListItemClickListener<ConvertRecordItem> {
            override fun onItemClick(item: ConvertRecordItem) {
                //跳转到详情页面
                ARouter.getInstance().build("/app/activity/ExchangeSmallDetailActivity")
                    .withString("serialId", item.serialId ?: "")
                    .withString("totalQty", item.rqty)
                    .withString("code", item.rcur)
                    .navigation(this@ExchangeSmallRecordActivity)

            }
        })

        mBindingPro?.recyclerView?.adapter = mAdapter
    }

    /**
     * The pull and reload actions keep the default false. Only a filter confirmation passes true.
     */
    private fun refresh(showProgress: Boolean? = false) {
        mViewModelPro?.fetchData(this, true, showProgress)
    }

    override fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }
        // Load-more stays enabled only while the last response reported more pages. A refresh that
        // returns a short page turns it off again.
        mBindingPro?.refreshLayout?.setEnableLoadMore(hasMore)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onReqFailure(isRefresh: Boolean) {
        // On failure the list is not redrawn. Only the matching indicator is stopped.
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }
    }

    override fun goBack() {

    }

    override fun viewModelPro(): Class<ExchangeSmallRecordViewModel> {
        return ExchangeSmallRecordViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange_small_record
    }

    /**
     * 弹起筛选弹窗。
     */
    override fun showFilterDialog() {
        // Created once and reused, so later openings build no new dialog.
        if (mExchangeSmallFilterDialog == null) {
            mExchangeSmallFilterDialog = ExchangeSmallFilterDialog(this)
        }
        // The dialog opens with the view model's current filter values, with null shown as "".
        mExchangeSmallFilterDialog?.showDialog(
            mViewModelPro?.getMFilterCode() ?: "",
            mViewModelPro?.getMFilterStartDateFiled() ?: "",
            mViewModelPro?.getMFilterEndDateField() ?: "",
            object : ExchangeSmallFilterDialog.ExchangeSmallFilterListener {
                override fun onExchangeSmallFilter(
                    selectCoin: String,
                    startTime: String,
                    endTime: String
                ) {
                    mViewModelPro?.setMFilterCode(selectCoin ?: "")
                    mViewModelPro?.setMFilterStartDateFiled(startTime ?: "")
                    mViewModelPro?.setMFilterEndDateField(endTime ?: "")
                    // Saves the chosen filter, then reloads from the start with progress shown.
                    refresh(true)
                }
            })
    }
}
