/*
 * Shows a paged, pull-to-refresh list of coin addresses backed by AddressManagementViewModel. The
 * activity builds the list and the refresh layout, then hands the view model the mHook callbacks.
 * The view model fetches pages and reports back through mHook, which fills the adapter and ends
 * the refresh or load-more animations. The adapter also uses the view model's isEmpty value, and
 * touches outside an open delete confirmation close it.
 */
package com.melverex.exchange.wallet.activity

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityAddressManagementBinding
import com.melverex.exchange.entity.CoinAddress
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.wallet.adapter.AddressListAdapter
import com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel

class AddressManagementActivity : BaseMVVMProActivity<ActivityAddressManagementBinding, AddressManagementViewModel>() {

    /**
     * Stays null until initRecyclerView runs, so every hook callback reaches it only through safe
     * calls.
     */
    var mAdapter:AddressListAdapter?=null

    override fun initBase() {
        initView()

        // Loads the first page with the progress indicator shown; the pull-to-refresh listener
        // calls this without it.
        refreshList(true)

        mViewModelPro?.apply {
            setmHook(this@AddressManagementActivity.mHook)
            initListener()
            initData(intent)
        }
    }

    fun initView() {
        mBindingPro?.apply {
            refreshLayout?.apply {
                setOnRefreshListener {
                    refreshList(false)
                }
                setOnLoadMoreListener {
                    mViewModelPro?.fetchAddress(this@AddressManagementActivity,false)
                }
            }
        }
        initRecyclerView()
    }

    /**
     * Returns paging to page 0 and clears any earlier no-more-data or load-more-disabled state, so
     * a list that had reached its end can page again after a reload.
     */
    fun refreshList(showProgress: Boolean){
        mViewModelPro?.page = 0
        mBindingPro?.refreshLayout?.setNoMoreData(false)
        mBindingPro?.refreshLayout?.setEnableLoadMore(true)
        mViewModelPro?.fetchAddress(this,showProgress)
    }

    fun initRecyclerView() {
        mBindingPro?.recyclerView?.apply recyclerView@{
            mAdapter=AddressListAdapter(this@AddressManagementActivity, arrayListOf<CoinAddress>())
            // The adapter reads the view model's isEmpty object directly rather than a copy made
            // here.
            mAdapter?.isEmpty = mViewModelPro?.isEmpty
            adapter=mAdapter
            layoutManager= WrapContentLinearLayoutManager(this@AddressManagementActivity, LinearLayoutManager.VERTICAL,false)
            addItemDecoration(SimpleDividerDecoration(this@AddressManagementActivity).apply {
                setDividerHeight(
                    DensityUtil.dip2px(this@recyclerView.context,16f)
                )
                setShowBegin(true)
                setDividerPaintColor(
                    this@AddressManagementActivity, R.color.base_color_transparent
                )
            })
        }
    }

    /**
     * On each ACTION_DOWN, if a delete confirmation is open and the touch lies outside its
     * on-screen rectangle, the confirmation closes. For a view at y=500 with height 100, a touch
     * at y=650 closes it and one at y=550 does not. Either way the event is still dispatched
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action==MotionEvent.ACTION_DOWN){
            //当前是否在删除确认状态（点击其他地方取消删除确认状态）
            mAdapter?.confirmDeleteView?.let {
                val location= DensityUtil.getLocationOnScreen(it)
                if(ev.y>location[1]+it.height|| ev.y<location[1]||ev.x<location[0]||ev.x>location[0]+it.width){
                    mAdapter?.closeConfirmDeleteView()
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutRes(): Int = R.layout.activity_address_management

    override fun viewModelPro(): Class<AddressManagementViewModel> = AddressManagementViewModel::class.java

    /**
     * Passed to the view model in initBase; the view model drives list and refresh-layout updates
     * through these callbacks.
     */
    var mHook: AddressManagementViewModel.UIHook = object : AddressManagementViewModel.UIHook {
        override fun setEditMode(isEdit: Boolean) {
            mAdapter?.updateEditMode(isEdit)
        }

        override fun goBack() {

        }

        override fun updateList(page:Int, list: List<CoinAddress>) {
            // Page 0 replaces the whole list and scrolls back to the top; any later page is
            // appended.
            if(page==0){
                mAdapter?.setNewDatas(list)
                mBindingPro?.recyclerView?.scrollToPosition(0)
            }else{
                mAdapter?.addDatas(list)
            }
        }

        // A null item or one not found in the list causes a full silent reload. A found item
        // replaces the first equal entry, located by equality through indexOf, and only that row
        // is redrawn.
        override fun notifyItem(coinAddress: CoinAddress?) {
            if (coinAddress == null) {
                refreshList(false)
            } else {
                mAdapter?.apply {
                    mAdapter?.datas?.let { list ->
                        if (list.contains(coinAddress)) {
                            list.indexOf(coinAddress).let { index ->
                                list[index]=coinAddress
                                mAdapter?.notifyItemChanged(index)
                            }
                        }else{
                            refreshList(false)
                        }
                    }

                }
            }

        }

        override fun removeItem(coinAddress: CoinAddress?) {

        }

        override fun finishRefresh() {
            mBindingPro?.refreshLayout?.finishRefresh()
        }

        override fun finishLoadMore() {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }

        // Lets the view model turn paging off; refreshList turns it back on.
        override fun setEnableLoadMore(enable: Boolean) {
            mBindingPro?.refreshLayout?.setEnableLoadMore(enable)
        }

    }
}
