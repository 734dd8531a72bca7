/*
 * Hosts the trade screen, a tab bar whose spot and margin tabs swap two child fragments in one
 * container, while the convert tab and the tab at Constant.FIAT_TRADE_INDEX open other pages and
 * snap the selection back. Tab position p maps to child index p - 1, so setCurrentPage keeps
 * currentIndex, the shown child and their visibility callbacks in step. initBase must run after
 * inject, since it builds the children and the tabs and subscribes to RxBus events for login state
 * and for opening a given tab. The view model reaches back into the fragment through the UIHook
 * callback for the order page, sign-in and the no-internet view.
 */
package com.melverex.exchange.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.melverex.exchange.R
import com.melverex.exchange.activity.SpotTradeFragment
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.FragmentTradeBinding
import com.melverex.exchange.entity.CoinListWebSocket
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.OpenTradeEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.pragress.Loading
import com.melverex.exchange.trade.fragment.MarginTradeFragment
import com.melverex.exchange.trade.fragment.SpotTradeBaseFragment
import com.melverex.exchange.utils.KochavaHelper
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.TradeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.disposables.Disposable

class TradeFragment : BaseMvvmFragment<FragmentTradeBinding, TradeViewModel>(), FragmentVisibleStateListener {

    /**
     * Child fragments by page index: 0 is spot and 1 is margin, in the order initBase adds them.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Index into fragments of the child now shown; it starts at 0, matching the spot child shown
     * in initBase.
     */
    private var currentIndex = 0

    private var spotFragment: SpotTradeFragment? = null
    private var marginFragment: MarginTradeFragment? = null
    private val interpolator = AccelerateInterpolator()
    /**
     * Shared by every tab animator. ObjectAnimator drives TextView.setTextSize(float), which takes
     * sp, so selected titles grow from 14sp to 16sp.
     */
    private val pro = PropertyValuesHolder.ofFloat("textSize",
        14f,
        16f)
    /**
     * Last visibility this fragment received through onVisible, kept so only the shown child is
     * told it is visible.
     */
    private var visible: Boolean = false
    /**
     * Tab position of the last real page (spot or margin), used to restore the selection when a
     * redirecting tab is tapped.
     */
    private var lastIndex = 0

    private var rxSubscribeNetwork: Disposable? = null
    private var rxSubOpenTrade: Disposable? = null
    private var rxSubRefreshLogin: Disposable? = null

    private lateinit var loading: Loading

    private val RC_ORDER_PAGE = 4359

    /**
     * If the spot child does not exist yet, the value is only stored, and initBase hands it over
     * when it creates the child.
     */
    var mSpotPairListSelectListener: SpotTradeFragment.SpotPairListSelectListener? = null
        set(value) {
            if (spotFragment != null) {
                spotFragment?.setSpotPairListSelectListener(value)
            }
            field = value
        }

    /**
     * Same as the spot listener: forwarded now if the margin child exists, otherwise applied in
     * initBase.
     */
    var mMarginPairListSelectListener: SpotTradeBaseFragment.PairListSelectListener? = null
        set(value) {
            if (marginFragment != null) {
                marginFragment?.mPairListSelectListener = value
            }
            field = value
        }


    private val callback = object : UIHook {
        override fun showNoInternet(noData: Boolean) {
            this@TradeFragment.showNoInternet(noData)
        }

        override fun goBack() {
            // Do nothing.
        }

        override fun goOrderPage() {
            // isLogin returns false when the user is not logged in, and then nothing is opened.
            if (!mViewModel.isLogin(mAct, RC_ORDER_PAGE)) return
            ARouter.getInstance().build("/activity/multipleOrderActivity")
                .withInt("showPageIndex",
                    if (currentIndex == 0) Constant.SPOT_ORDER_INDEX else Constant.MARGIN_ORDER_INDEX)
                .navigation(mAct)
        }

        override fun goSignInUp() {
            // Delegates to the view model's login check and ignores its result.
            mViewModel.isLogin(mAct)

        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_trade
    }

    override fun inject() {
        mViewModel = ViewModelProvider(this).get(TradeViewModel::class.java)
        // The view model calls back through this hook, so it must be set before anything in the
        // view model can use it.
        mViewModel.callback = callback
        mBinding.viewModel = mViewModel
    }

    override fun initBase() {
        mBinding.layoutTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mAct), 0, 0)
        spotFragment = getFragment(SpotTradeFragment::class.java, R.id.container, 0) as SpotTradeFragment
        spotFragment?.setSpotPairListSelectListener(mSpotPairListSelectListener)
        // getFragment is cast to the concrete types, so a fragment of another type under that slot
        // would throw here.
        fragments.add(spotFragment!!)
        marginFragment = getFragment(MarginTradeFragment::class.java, R.id.container, 1) as MarginTradeFragment
        marginFragment?.arguments = Bundle().apply {
            putString("wallet_type", "SPMP")
        }
        marginFragment?.mPairListSelectListener = mMarginPairListSelectListener
        fragments.add(marginFragment!!)


        // Only the spot child is added up front; the margin child is added the first time
        // setCurrentPage shows it.
        childFragmentManager.beginTransaction().also {
            if (!spotFragment!!.isAdded) {
                it.add(R.id.container, spotFragment!!, makeFragmentName(R.id.container, 0L))
            }
            it.show(fragments[currentIndex])
        }.commit()

        // The shown child starts with this fragment's current visibility, which is false until
        // onVisible says otherwise.
        if (fragments[currentIndex] is FragmentVisibleStateListener) {
            (fragments[currentIndex] as FragmentVisibleStateListener).onVisible(
                visible)
        }

        initTab()

        // The listener is attached inside initTab after the tabs exist, so this selection fires
        // onTabSelected for tab 1. That sets lastIndex to 1 and calls setCurrentPage(0), which
        // returns at once because the spot child is already current.
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1))

        rxSubRefreshLogin = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH,
                FavoritesRefreshEvent::class.java).subscribe { event ->
                if (event != null) {
                    // A status of 2 marks the user as logged in, and any other status as logged
                    // out.
                    mViewModel.isLogin().set(event.status == 2)
                }
            }


        rxSubscribeNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Any::class.java)
            .subscribe {

            }

        // The event is sticky, so a request posted before this subscription still selects its tab.
        // It is removed after use so later subscriptions do not replay it.
        rxSubOpenTrade = RxBus.getInstance().toObservableSticky(OpenTradeEvent::class.java)
            .subscribe { openTradeEvent ->
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(openTradeEvent.type))
                RxBus.getInstance().removeStickyEvent(OpenTradeEvent::class.java)
            }
    }

    private fun initTab() {
        val title = arrayOf(
            this.mAct.getString(R.string.convert),
            this.mAct.getString(R.string.spot),
            this.mAct.getString(R.string.margin_tab),
            this.mAct.getString(R.string.fiat)
        )


        for (i in title.indices) {
            val tab = mBinding.tabLayout.newTab()
            tab.setCustomView(R.layout.tab_item_title)
            val txtTitle = tab.customView as TextView
            txtTitle.text = title[i]
            // Tab 1 starts at the selected size because it is the default selection.
            if (i == 1) {
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            mBinding.tabLayout.addTab(tab)
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                KochavaManager.event(
                    KochavaHelper.getTradeTabEvent(tab.position))
                // The convert tab is never kept selected: the previous real tab is reselected
                // before the convert page opens, which fires this listener again for that tab.
                if (tab.position == 0) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(lastIndex))
                    WebPageUtil.goConvert(mAct)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                    return
                } else if (tab.position == Constant.FIAT_TRADE_INDEX) {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(lastIndex))
                    ARouter.getInstance().build("/activity/OtcIndexActivity").navigation(mAct)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                    return
                }
                lastIndex = tab.position
                performZoomInAnim(tab)
                // Subtracting 1 skips the convert tab, so tab 1 shows child 0 (spot) and tab 2
                // shows child 1 (margin).
                setCurrentPage(tab.position - 1)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                performZoomOutAnim(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun performZoomInAnim(tab: TabLayout.Tab) {
        val animator = getAnimator(tab.customView as TextView)
        animator.start()
    }

    private fun performZoomOutAnim(tab: TabLayout.Tab) {
        val animator = getAnimator(tab.customView as TextView)
        // reverse on a fresh animator runs from the end value back to the start, shrinking the
        // title from 16sp to 14sp.
        animator.reverse()
    }

    private fun getAnimator(target: TextView): ObjectAnimator {
        // A new animator is made on every call, each sharing the same value holder and
        // interpolator, and runs for 150 ms.
        val animator = ObjectAnimator.ofPropertyValuesHolder(target, pro).setDuration(150)
        animator.interpolator = interpolator
        return animator
    }

    fun showNoInternet(noData: Boolean) {
        addNoInternet(View.OnClickListener {
            if (!NetWorkUtil.isNetConnected(mAct)) {
                SnackbarUtils.showWarningSnackbar(getString(R.string.check_network))
            } else {

                // Retry refreshes only the spot child, whichever page is shown.
                spotFragment?.refresh()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }, noData)
    }

    override fun onDestroyView() {
        RxBusUtil.destroyDisposable(rxSubscribeNetwork)
        RxBusUtil.destroyDisposable(rxSubOpenTrade)
        RxBusUtil.destroyDisposable(rxSubRefreshLogin)
        super.onDestroyView()
    }

    override fun onVisible(visible: Boolean) {
        // Repeated calls with the same value are ignored, so children are not told twice.
        if (this.visible == visible) return
        this.visible = visible
        for ((index, fragment) in fragments.withIndex()) {
            if (fragment is FragmentVisibleStateListener) {
                // Only the child at currentIndex can be made visible; every other child is told it
                // is hidden.
                fragment.onVisible(visible && currentIndex == index)
            }
        }
    }

    fun setCurrentPage(index: Int) {
        if (index == currentIndex) return
        // A lower index counts as going back, which reverses the slide direction.
        val isBack = index < currentIndex
        val currentFragment = fragments[index]

        // Custom animations apply to the operations added after them, so they are set before the
        // hide and again before the show.
        childFragmentManager.beginTransaction().also { ft ->
            ft.setCustomAnimations(if (isBack) R.anim.slide_left_in else R.anim.slide_right_in,
                if (isBack) R.anim.slide_right_out else R.anim.slide_left_out)
            ft.hide(fragments[currentIndex])

            if (!currentFragment.isAdded) {
                // The tag comes from makeFragmentName with the page index, the same as in
                // initBase, so child tags stay consistent per slot.
                ft.add(R.id.container,
                    currentFragment,
                    makeFragmentName(R.id.container, index.toLong()))
            }

            ft.setCustomAnimations(if (isBack) R.anim.slide_left_in else R.anim.slide_right_in,
                if (isBack) R.anim.slide_right_out else R.anim.slide_left_out)
            ft.show(currentFragment)

        }.commitAllowingStateLoss()


        // This runs before currentIndex changes, so here it still names the outgoing child, which
        // is told it is hidden.
        if (fragments[currentIndex] is FragmentVisibleStateListener) {
            (fragments[currentIndex] as FragmentVisibleStateListener).onVisible(false)
        }

        if (currentFragment is FragmentVisibleStateListener) {
            // The incoming child gets this fragment's own visibility rather than plain true, so a
            // hidden trade screen keeps it hidden.
            currentFragment.onVisible(visible)
        }

        currentIndex = index
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The loading view is shown on attach and dismissed in onResume, so it covers the time up
        // to the first resume.
        loading = Loading(activity)



        loading.show()
    }

    override fun onResume() {
        super.onResume()



        Log.i("trade-fragment", "onResume")

        loading.dismiss()


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tab position is saved rather than the page index; onViewStateRestored turns it back
        // into a tab selection.
        outState.putInt("currentTabIndex", mBinding.tabLayout.selectedTabPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { bundle ->
            mBinding?.tabLayout?.let { tabLayout ->
                tabLayout.selectTab(tabLayout.getTabAt(bundle.getInt("currentTabIndex",
                    1)))
            }
        }
    }

    /**
     * The view model calls these to open the order page, start sign-in or show the no-internet
     * view.
     */
    interface UIHook : IHook {
        fun goOrderPage()
        fun goSignInUp()
        fun showNoInternet(show: Boolean)
    }

    interface OnItemClickListener {
        fun onItemClick(coinListWebSocket: CoinListWebSocket?)
    }

    companion object {
        const val TAB_SPOT = "SPOT"

        @JvmStatic
        fun newInstance(): TradeFragment {
            // No arguments are set, so the bundle stays empty.
            val args = Bundle()
            val fragment = TradeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
