/*
 * Base screen for a paged, pull-to-refresh message list where a subclass supplies the view model,
 * header title, item layout and optional bind and click hooks. initBase takes the view model from
 * viewModel(), binds it and the callback into the layout, then initList builds the list and starts
 * the first fetch. Pull-down and pull-up call the view model's refreshListData and getListData
 * with the callback. The view model answers through UIHook, which stops the matching indicator,
 * redraws the adapter and toggles the empty view. The adapter holds the view model's dataList
 * itself, so changes appear after notifyDataSetChanged.
 */
package com.melverex.exchange.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityMessageListBinding
import com.melverex.exchange.interfaces.OnBindingItemClickListener
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class AbstractMessageListActivity<ID,RD,IBINDING:ViewDataBinding>: BaseMVVMProActivity<ActivityMessageListBinding, AbstractMessageListViewModel<ID,RD>>() {
    var adapter: BaseBindingAdapter<ID, IBINDING>? = null
    protected override fun getLayoutRes(): Int {
        return R.layout.activity_message_list
    }
    abstract fun viewModel(): AbstractMessageListViewModel<ID,RD>
    /**
     * Returns null; the view model is instead assigned from viewModel() in initBase.
     */
    override fun viewModelPro(): Class<AbstractMessageListViewModel<ID,RD>>? {
        return null
    }
    protected override fun initBase() {
        // Must come before initList, whose listeners, adapter and first fetch all read
        // mViewModelPro.
        mViewModelPro = viewModel()
        mBindingPro?.viewModel = mViewModelPro
        mBindingPro?.hook = callback
        initList()
    }
    abstract fun getHeaderTitle(): CharSequence?
    open fun getEmptyResId(): Int{
        return R.string.no_system_messages
    }

    open fun initList() {
        mBindingPro!!.vHeader.setBaseHeaderTitle(
            getHeaderTitle()?.toString() )

        mBindingPro!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModelPro?.getListData(this@AbstractMessageListActivity,callback)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModelPro?.refreshListData(this@AbstractMessageListActivity,callback)
            }
        })
        // With auto load-more off, the next page loads only on an explicit pull-up.
        mBindingPro!!.refreshLayout.setEnableAutoLoadMore(false)
        mBindingPro!!.recyclerView.getRecyclerView().setLayoutManager(LinearLayoutManager(this))
        mBindingPro!!.recyclerView.setEmptyView( UIUtil.getEmptyView(
            this,
            mBindingPro!!.recyclerView,
            getEmptyResId()
        ))
        // The adapter shares the view model's dataList rather than a copy, so view-model updates
        // only need a redraw; if mViewModelPro is null the adapter gets a null list.
        adapter = object : BaseBindingAdapter<ID, IBINDING>(
            this,
            mViewModelPro?.dataList,
            getItemLayoutResId()) {
            override fun onBindViewHolder(holder: BaseBindingVH<IBINDING>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Runs after the default binding, so subclass changes to the item view take
                // precedence.
                handleBindViewHolder(holder, position)
            }
        }
        adapter!!.setItemPresenter(object : OnBindingItemClickListener<Any?> {
            override fun onItemClick(item: Any?) {
                // Null items are ignored, and the cast to ID is unchecked at runtime because of
                // erasure.
                if (item != null) {
                    this@AbstractMessageListActivity.onItemClick(item as ID)
                }
            }
        })
        mBindingPro!!.recyclerView.setAdapter(adapter)
        //初次获取数据
        mViewModelPro?.getListData(this,callback)
    }

    abstract fun getItemLayoutResId(): Int
    open fun handleBindViewHolder(holder: BaseBindingVH<IBINDING>, position: Int) {

    }
    open fun onItemClick(data: ID) {

    }

    /**
     * An empty list disables load-more and shows the empty view; a null view model or null list
     * falls to the else branch and shows data with load-more enabled.
     */
    fun handleEmpty() {
        if (mViewModelPro != null && mViewModelPro!!.dataList != null &&
            mViewModelPro!!.dataList!!.isEmpty()
        ) {
            mBindingPro?.refreshLayout?.setEnableLoadMore(false)
            mBindingPro?.recyclerView?.showEmpty()
        } else {
            mBindingPro?.refreshLayout?.setEnableLoadMore(true)
            mBindingPro?.recyclerView?.showData()
        }
    }

    val callback = object : AbstractMessageListViewModel.UIHook {
        override fun onDataRefresh() {
            // Each hook stops only its own indicator: finishRefresh here, finishLoadMore in
            // onDataAdded.
            mBindingPro?.refreshLayout?.finishRefresh()
            adapter?.notifyDataSetChanged()
            handleEmpty()
        }

        override fun onDataAdded() {
            mBindingPro?.refreshLayout?.finishLoadMore()
            adapter?.notifyDataSetChanged()
            handleEmpty()
        }

        override fun goBack() {
            onBackPressed()
        }
    }

}
