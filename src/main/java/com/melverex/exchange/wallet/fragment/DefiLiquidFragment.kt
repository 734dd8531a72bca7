/*
 * Shows a wallet list of finance entries split into two tabs, with a header and list bound to a
 * view model. inject creates the view model and gives it the UI hook, then builds the tabs and the
 * list. The view model calls back through the hook to resize the list, replace its rows or hide
 * amounts. Summary events from an RxBus subscription, held from initBase until onDestroy, are
 * forwarded to the view model. Selecting a tab sets the product type and fetches again.
 */
package com.melverex.exchange.wallet.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentDefiLiquidBinding
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.wallet.adapter.DefiLiquidListAdapter
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.melverex.exchange.wallet.entity.FinanceSummaryResp
import com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class DefiLiquidFragment: SecondWalletBaseFragment<FragmentDefiLiquidBinding,DefiLiquidViewModel>() {

    companion object{
        /**
         * Puts the type in the arguments bundle under "wallet_type", so it is kept when the
         * fragment is re-created.
         */
        fun newInstance(type: String):DefiLiquidFragment{
            val fragment = DefiLiquidFragment()
            val bundle = Bundle()
            bundle.putString("wallet_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mAdapter: DefiLiquidListAdapter? = null
    private var rxSubscribeSummary: Disposable? =null

    /**
     * The view model drives the list through this hook. Adapter calls are null-safe because
     * setmHook runs in inject before initRecyclerView creates the adapter.
     */
    var mHook: DefiLiquidViewModel.UIHook =
        object : DefiLiquidViewModel.UIHook {
            // Passes the flag to the adapter, then rebinds every row so amounts are shown or
            // hidden at once.
            override fun setHideNumber(hideNumber: Boolean) {
                if(mAdapter!=null){
                    mAdapter!!.setHideNumber(hideNumber)
                }
                mAdapter?.notifyDataSetChanged()
            }

            override fun goBack() {

            }

            override fun notifyDataSetChanged() {
                    mAdapter?.notifyDataSetChanged()
            }

            override fun notifyDataSetChanged(data: List<FinanceEntity>) {
                // Long lists take the full screen height, short ones wrap their content
                if (data.size > 6) {
                    val params = mBinding.recyclerView.getLayoutParams()
                    params.height = DensityUtil.getScreenHeightPx()
                    mBinding.recyclerView.setLayoutParams(params)
                }else{
                    val params = mBinding.recyclerView.getLayoutParams()
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mBinding.recyclerView.setLayoutParams(params)
                }
                // The height is applied even when the adapter is still null, and the rows are then
                // replaced in full.
                mAdapter?.setNewDatas(data)
            }
        }

    override fun initBase() {
        super.initBase()
        // Disposes any earlier subscription, so calling initBase again does not stack subscribers.
        rxSubscribeSummary?.dispose()
        rxSubscribeSummary = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_FINANCE_SUMMARY, RequestEvent::class.java)
            .subscribe {
                // Only a FinanceSummaryResp payload is forwarded. Any other payload, including
                // null, clears the summary with null.
                if (it.component1() is FinanceSummaryResp) {
                    mViewModel.updateSummary(it.component1() as FinanceSummaryResp)
                }else{
                    mViewModel.updateSummary(null)
                }
            }
    }

    override fun onDestroy() {
        // Ends the subscription before the base teardown, so no later event reaches the view
        // model.
        rxSubscribeSummary?.dispose()
        rxSubscribeSummary = null
        super.onDestroy()
    }

    override fun refresh(isManual: Boolean) {
        // If inject has not created the view model yet, this retries every 250 ms on the current
        // looper until it exists. isManual is not used, and the fetch always passes false.
        if(mViewModel==null)
            Handler(Looper.myLooper()!!).postDelayed({ refresh(isManual) }, 250)
        else
            mViewModel?.fetchData(this,false)
    }

    override fun setLayoutId():Int = R.layout.fragment_defi_liquid

    override fun inject() {
        // The view model and hook must be set before super.inject and before the tabs and list are
        // built, since both use them.
        mViewModel =  DefiLiquidViewModel()
        mBinding.viewModel = mViewModel
        mBinding.vHeader.setViewModel(mViewModel)
        mViewModel.setmHook(mHook)
        super.inject()

        initTab()
        initRecyclerView()
    }

    fun initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        val decor = SimpleDividerDecoration(activity)
        decor.setShowAtLast(true)
        mBinding.recyclerView.addItemDecoration(decor)
        mAdapter = DefiLiquidListAdapter(activity, ArrayList<FinanceEntity>())
        // Clicks open the detail page only for FinanceEntity items. Other items are ignored.
        mAdapter!!.setItemPresenter(OnItemClickListener { data ->
            if(data is FinanceEntity)
            WebPageUtil.goDefiDetail(activity,data)
        })

        mBinding.recyclerView.setAdapter(mAdapter)
        // The durations are zeroed and then the animator is removed, so list updates show without
        // animation.
        if (mBinding.recyclerView.getItemAnimator() != null) {
            mBinding.recyclerView.getItemAnimator()!!.setChangeDuration(0)
            mBinding.recyclerView.getItemAnimator()!!.setAddDuration(0)
            mBinding.recyclerView.getItemAnimator()!!.setMoveDuration(0)
            mBinding.recyclerView.getItemAnimator()!!.setRemoveDuration(0)
            mBinding.recyclerView.setItemAnimator(null)
        }
    }

    override fun pollRefresh() {

    }

    private fun initTab() {
        // Tab order matters: position 0 maps to "flexible" and position 1 to "fix" in
        // onTabSelected.
        var itemTab0 = mBinding.tabLayout.newTab()
        itemTab0.setText(R.string.flexible)
        mBinding.tabLayout.addTab(itemTab0)
        var itemTab1 = mBinding.tabLayout.newTab()
        itemTab1.setText(R.string.fixed)
        mBinding.tabLayout.addTab(itemTab1)

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Sets the type before fetching, so the fetch with true uses the new tab.
                // Selecting the second tab sets "fix".
                mViewModel.productType.set(if (tab.position == 0) "flexible" else "fix")
               mViewModel?.fetchData(this@DefiLiquidFragment,true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }
        })
    }

    override fun getTabLayout():TabLayout{
        return mBinding.tabLayout
    }
}
