/*
 * Shows a user's savings holdings as a three-tab list (flexible, fixed, fund fixed experience)
 * backed by a HoldSavingsViewModel. inject creates the view model, binds it to the layout and
 * header, hands it the mHook callbacks, and then builds the tabs and the list. The view model
 * reports back through mHook, which resizes the list and refills the adapter. Selecting a tab sets
 * the view model's product filters and fetches again. Summary data arrives separately on the RxBus
 * finance-summary event and goes straight to the view model.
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
import com.melverex.exchange.databinding.FragmentHoldSavingsBinding
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.wallet.adapter.SavingsListAdapter
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.melverex.exchange.wallet.entity.FinanceSummaryResp
import com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel
import com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel.UIHook
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class HoldSavingsFragment : SecondWalletBaseFragment<FragmentHoldSavingsBinding?, HoldSavingsViewModel?>() {
    /**
     * Holds the finance-summary subscription made in initBase; it is disposed in onDestroy and
     * before any resubscribe.
     */
    private var rxSubscribeSummary: Disposable? = null

    override fun getTabLayout(): TabLayout {
        return mBinding!!.tabLayout
    }

    var mAdapter: SavingsListAdapter? = null

    protected override fun initBase() {
        super.initBase()

        // Drops any earlier subscription, so running initBase again never leaves two listeners
        // updating the summary.
        rxSubscribeSummary?.dispose()
        rxSubscribeSummary = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_FINANCE_SUMMARY, RequestEvent::class.java)
            .subscribe(Consumer { event: RequestEvent<*> ->
                val responseData = event.component1()
                // Any payload that is not a FinanceSummaryResp, including null, clears the summary
                // by passing null.
                if (responseData != null && responseData is FinanceSummaryResp) {
                    mViewModel!!.updateSummary(responseData)
                } else {
                    mViewModel!!.updateSummary(null)
                }
            })
    }

    override fun onDestroy() {
        // Nulled after disposal so the same reference is not disposed again by a later initBase.
        rxSubscribeSummary?.dispose()
        rxSubscribeSummary = null
        super.onDestroy()
    }

    public override fun refresh(isManual: Boolean) {
        if (mViewModel == null) {
            // If this is called before inject has created the view model, the call is reposted
            // every 250 ms on the current thread's looper until the view model exists.
            Handler(Looper.myLooper()!!).postDelayed({ refresh(isManual) }, 250)

        } else {
            // Passes false as the second argument, whereas a tab change passes true to the same
            // call.
            mViewModel!!.fetchData(this, false)

        }
    }

    protected override fun inject() {
        mViewModel = HoldSavingsViewModel()
        mBinding!!.viewModel = mViewModel
        mBinding!!.vHeader.viewModel = (mViewModel)
        // mHook is initialised when the fragment is constructed, so it already exists when it is
        // handed over here.
        mViewModel!!.setmHook(mHook)

        // The base inject copies the "wallet_type" argument into the view model only after a type
        // check on mViewModel, so it must run after the assignment above or it would find no view
        // model.
        super.inject()

        initTab()

        initRecyclerView()
    }

    fun initRecyclerView() {
        mBinding!!.recyclerView.setLayoutManager(
            WrapContentLinearLayoutManager(
                activity,
                RecyclerView.VERTICAL, false
            )
        )
        val decoration = SimpleDividerDecoration(activity)
        decoration.setShowAtLast(true)
        mBinding!!.recyclerView.addItemDecoration(decoration)
        // Starts empty; rows arrive later through mHook.notifyDataSetChanged(list), which calls
        // setNewDatas.
        mAdapter = SavingsListAdapter(activity, ArrayList<FinanceEntity>())
        mAdapter!!.setItemPresenter(OnItemClickListener { data: Any ->
            if (data is FinanceEntity) {
                // The clicked entity is serialised to a JSON string, which is the form
                // goSavingsDetail takes to open the detail page.
                val s = Gson().toJson(data)
                WebPageUtil.goSavingsDetail(
                    this@HoldSavingsFragment.activity, s
                )
            }
        })
        mBinding!!.recyclerView.setAdapter(mAdapter)
        if (mBinding!!.recyclerView.getItemAnimator() != null) {
            mBinding!!.recyclerView.getItemAnimator()!!.setChangeDuration(0)
            mBinding!!.recyclerView.getItemAnimator()!!.addDuration = 0
            mBinding!!.recyclerView.getItemAnimator()!!.moveDuration = 0
            mBinding!!.recyclerView.getItemAnimator()!!.removeDuration = 0
            // The animator is removed altogether, so inserts, changes, moves and removals redraw
            // without animation.
            mBinding!!.recyclerView.setItemAnimator(null)
        }
    }

    private fun initTab() {
        // Tabs are added in this order, so positions 0, 1 and 2 are flexible, fixed and fund fixed
        // experience; the listener below relies on these positions.
        val flexTab = mBinding!!.tabLayout.newTab()
        flexTab.setText(R.string.flexible)
        mBinding!!.tabLayout.addTab(flexTab)

        val fixedTab = mBinding!!.tabLayout.newTab()
        fixedTab.setText(R.string.fixed)
        mBinding!!.tabLayout.addTab(fixedTab)

        val fundTab = mBinding!!.tabLayout.newTab()
        fundTab.setText(R.string.fund_fixed_experience)
        mBinding!!.tabLayout.addTab(fundTab)
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (mViewModel != null) {
                    // Position 0 gives "flexible" and positions 1 and 2 both give "fix"; only
                    // position 2 sets isFundFixedExperience, so the fixed and fund tabs differ
                    // only by that flag.
                    mViewModel!!.productType.set(if ((tab.getPosition() == 0)) "flexible" else "fix")
                    mViewModel!!.isFundFixedExperience.set(tab.getPosition() == 2)
                    mViewModel!!.fetchData(this@HoldSavingsFragment, true)
                }
                // Selections made before the view model exists skip the fetch but are still
                // tracked.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Left empty, so this screen has no periodic reload; updates come from refresh, tab changes
     * and the summary event.
     */
    public override fun pollRefresh() {
    }

    protected override fun setLayoutId(): Int {
        return R.layout.fragment_hold_savings
    }

    /**
     * Callbacks the view model receives in inject; each adapter call checks mAdapter, so calls
     * made before initRecyclerView do not touch the adapter.
     */
    var mHook: UIHook = object : UIHook {
        override fun setHideNumber(hide: Boolean) {
            if (mAdapter != null) {
                // The adapter stores the masking flag, and the full redraw below makes the visible
                // rows pick it up.
                mAdapter!!.setHideNumber(hide)
            }
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
        }

        override fun notifyDataSetChanged() {
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
        }

        override fun notifyDataSetChanged(it: List<FinanceEntity>) {
            // Above 6 items the list gets the full screen height so it scrolls itself; 6 or fewer
            // wraps its content.
            if (it!!.size > 6) {
                val layoutParams = mBinding!!.recyclerView.getLayoutParams()
                layoutParams.height = DensityUtil.getScreenHeightPx()
                mBinding!!.recyclerView.setLayoutParams(layoutParams)
            } else {
                val layoutParams = mBinding!!.recyclerView.getLayoutParams()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding!!.recyclerView.setLayoutParams(layoutParams)
            }

            // With no adapter the data is dropped, although the height above has still been
            // changed.
            mAdapter?.setNewDatas(it)
        }

        // Empty, so a back request from the view model does nothing on this screen.
        override fun goBack() {
        }
    }

    companion object {
        /**
         * Stores the type under "wallet_type", the key the base class's inject reads into the view
         * model; a null type is stored as null.
         */
        fun newInstance(type: String?): HoldSavingsFragment {
            val fragment = HoldSavingsFragment()
            val bundle = Bundle()
            bundle.putString("wallet_type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
