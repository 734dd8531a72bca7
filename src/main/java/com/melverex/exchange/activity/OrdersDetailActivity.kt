/*
 * Shows one futures or spot order together with a paged list of its trades. inject creates the
 * view model and binds an adapter over the view model's list. It then inflates one of two view
 * stubs according to the "type" extra, and that stub's inflate listener starts the first load.
 * Every load, whether first, refresh or load-more, reports back through the single listener
 * object. On the first page the listener replaces the adapter's rows, and otherwise it appends
 * them. It then stops both spinners and switches between the list and an empty view whose text
 * depends on the order's age.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.databinding.ActivityOrderDetailBinding
import com.melverex.exchange.databinding.ItemOrderTradeDetailBinding
import com.melverex.exchange.entity.FutureOrder
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.OrderTradeDetailItem
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.viewmodel.OrderDetailViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OrdersDetailActivity : BaseMvvmActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {
    /**
     * Null until inject creates it, and onItemUpdate returns without doing anything while it is
     * null.
     */
    private var adapter: BaseBindingAdapter<OrderTradeDetailItem, ItemOrderTradeDetailBinding>? = null

    /**
     * Assigned from mBinding.empty near the end of inject and retitled by onItemUpdate whenever
     * the list ends up empty.
     */
    lateinit var tvEmpty: TextView

    /**
     * Callback the view model uses to hand over a page of trades or to signal a failed request.
     */
    interface OnTradeItemUpdateListener {
        fun onItemUpdate(itemList: List<OrderTradeDetailItem>?, isFirstPage: Boolean)
        fun onRequestError()
    }

    val listener = object : OnTradeItemUpdateListener {
        override fun onItemUpdate(itemList: List<OrderTradeDetailItem>?, isFirstPage: Boolean) {
            val currentAdapter = adapter ?: return
            // If datas is null, the rows and the spinners are left untouched, but the empty-state
            // check below still runs.
            currentAdapter.datas?.let {
                // A first page, such as after a refresh, replaces the rows instead of appending to
                // them.
                if (isFirstPage) {
                    it.clear()
                }
                itemList?.let {
                    adapter?.datas?.addAll(itemList)
                }
                adapter?.notifyDataSetChanged()
                // Both spinners are stopped whichever action started the load, so one callback
                // serves refresh and load-more alike.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            // The empty state is decided from the item count after this update, so an empty later
            // page keeps the earlier rows visible.
            if (currentAdapter.itemCount == 0) {
                mViewModel.showEmpty.set(true)
                // Only the last 24 hours of trades can be shown
                if (!TextUtils.isEmpty(mViewModel.createTime) && MaDateUtil.getOffectMillis(mViewModel.createTime) > 24 * 60 * 60 * 1000) {
                    // Chosen when createTime is non-empty and getOffectMillis of it exceeds
                    // 86,400,000 (24 × 60 × 60 × 1000); an empty createTime always gives the plain
                    // no-order text.
                    tvEmpty.setText(R.string.only_support_desplaying_24h_data)
                } else {
                    tvEmpty.setText(R.string.no_order_yet)
                }
            } else {
                mViewModel.showEmpty.set(false)
            }
        }

        // On failure only the spinners stop, and the rows and empty state stay as they were.
        override fun onRequestError() {
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun inject() {
        mViewModel = OrderDetailViewModel()
        mBinding.viewModel = mViewModel
        // Type 0 selects the futures layout, and any other value selects the spot layout.
        var type = intent.getIntExtra("type", 0)
        mViewModel.isMargin = intent.getBooleanExtra("isMargin", false)
        // Backed by mViewModel.list, so the adapter must exist before init(type) and any fetch
        // run.
        adapter = BaseBindingAdapter<OrderTradeDetailItem, ItemOrderTradeDetailBinding>(
            this, mViewModel.list, R.layout.item_order_trade_detail
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(SimpleDividerDecoration(this))
        mBinding.recyclerView.adapter = adapter
        mViewModel.init(type)

        if (type == 0) {
            // The listener has to be set before inflate(), because inflating is what fires it, and
            // the isInflated check keeps this to one inflation.
            if (!mBinding.viewStubFuture.isInflated) {
                mBinding.viewStubFuture.setOnInflateListener { _, _ ->
                    val item = intent.getSerializableExtra("bundle_key_item_date")
                    if (item == null) {
                        val orderId = intent.getStringExtra("bundle_key_id")
                        if (orderId != null) {
                            mViewModel.fetchOrderInfo(this, orderId, listener, false)
                        }
                        mViewModel.createTime = intent.getStringExtra("time") ?: ""
                    } else {
                        val orderInfo = intent.getSerializableExtra("bundle_key_item_date")
                        if (orderInfo != null) {
                            // A futures order's createTime goes through
                            // FormatUtil.changeLocalTimeStamp, whereas the spot branch below
                            // stores the raw value.
                            mViewModel.futureOrder.set(orderInfo as FutureOrder)
                            mViewModel.createTime =
                                FormatUtil.changeLocalTimeStamp(mViewModel.futureOrder.get()!!.createTime)
                            mViewModel.fetchTradeDetails(this, listener, false)
                        }
                    }
                }
                mBinding.viewStubFuture.viewStub?.inflate()
            }
        } else {
            if (!mBinding.viewStubSpot.isInflated) {
                mBinding.viewStubSpot.setOnInflateListener { _, _ ->
                    val item = intent.getSerializableExtra("bundle_key_item_date")
                    if (item == null) {
                        val orderId = intent.getStringExtra("bundle_key_id")
                        if (orderId != null) {
                            mViewModel.fetchOrderInfo(this, orderId, listener, false)
                        }
                        mViewModel.createTime = intent.getStringExtra("time") ?: ""
                    } else {
                        val orderInfo = intent.getSerializableExtra("bundle_key_item_date")
                        if (orderInfo != null) {
                            mViewModel.spotOrder.set(orderInfo as OrderInfo)
                            mViewModel.createTime = mViewModel.spotOrder.get()!!.createTime
                            mViewModel.fetchTradeDetails(this, listener, false)
                        }
                    }
                }
                mBinding.viewStubSpot.viewStub?.inflate()
            }
        }


        // Pull-to-refresh reloads the order info, and load-more requests further trade pages; both
        // report to the same listener.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreTrades(this@OrdersDetailActivity, listener)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshOrderInfo(this@OrdersDetailActivity, listener)
            }

        })

        tvEmpty = mBinding.empty as TextView

        // Sets the themed empty-data icon above the text, which starts as the no-order message.
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(
            0, AAXTheme.getResourceId(this, R.attr.base_icon_empty_data), 0, 0
        )
        tvEmpty.setText(R.string.no_order_yet)
    }

    override fun getLayoutRes(): Int = R.layout.activity_order_detail

}
