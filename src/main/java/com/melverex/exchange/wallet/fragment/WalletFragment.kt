/*
 * Hosts the wallet screen: five wallet pages (a total page and four sub-wallets built from the
 * codes "SPTP", "SPMP", "FUTP" and "VLTP") in a ViewPager linked to a TabLayout, and keeps them
 * refreshed. Refreshes come from the first onResume, from becoming visible again, from
 * "USER_BALANCE" WebSocket messages and from RxBus events. One lazily created handler carries two
 * jobs: the randomly delayed asset poll and a 750 ms page-switch refresh. Clearing all of its
 * callbacks cancels both jobs. The fragments list, filled in initViewPager, must exist before any
 * refresh indexes into it.
 */
package com.melverex.exchange.wallet.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.FragmentWalletBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.events.ChangeCurrencyEvent
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.WalletTabEvent
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.viewmodel.WalletViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Random
import java.util.UUID

class WalletFragment : BaseMVVMProFragment<FragmentWalletBinding, WalletViewModel>(),
    FragmentVisibleStateListener {
    var totalFragment: TotalWalletFragment? = null
    var spotFragment: SubWalletNewFragment? = null
    var leverageFragment: SubWalletNewFragment? = null
    var futureFragment: SubWalletNewFragment? = null
    var savingFragment: SubWalletNewFragment? = null
    /**
     * Stays false until refresh has run refreshAll once; after that, refresh reloads only the
     * assets and the visible page.
     */
    var isInit = false

    private var rxSubIndex: Disposable? = null
    private var rxSubCurrency: Disposable? = null
    private var rxSubUpdate: Disposable? = null
    private var rxUserAssets: Disposable? = null
    private var subLogin: Disposable? = null

    /**
     * The positions in this list are the pager positions and tab positions, so currentItem and
     * WalletTabEvent.index can index it directly.
     */
    var fragments = ArrayList<SubWalletBaseFragment<*, *>>()

    private var mHandler: MyHandler? = null

    /**
     * Fetches user assets and asks the visible page to poll; this runnable does not repost itself.
     */
    private val pollRunnable = Runnable { refreshUserAssets() }

    /**
     * Posted with a delay from onPageSelected, so only the page the user settles on gets
     * refreshed.
     */
    private val subWalletRunnable = Runnable { refreshCurrentItem() }

    /**
     * Gates pollRefresh and is updated by onVisible.
     */
    var mVisible = true
    /**
     * Makes onResume refresh only on its first run; later resumes rely on the visibility and event
     * paths.
     */
    var needInit = true

    /**
     * Creates the handler on first use, with whatever activity is attached at that moment, and
     * reuses it afterwards.
     */
    private fun getHandler(): MyHandler {
        if (mHandler == null) {
            mHandler = MyHandler(activity)
        }
        return mHandler!!
    }

    private fun pollRefresh() {
        // Removing every callback and message also cancels any pending page-switch refresh, not
        // just an earlier poll.
        getHandler()?.removeCallbacksAndMessages(null)
        // While hidden, nothing is scheduled, so polling stops until some caller runs pollRefresh
        // again.
        if (mVisible)
            getHandler()?.postDelayed(pollRunnable)
    }

    private fun refreshUserAssets() {
        mViewModelPro?.fetchUserAssets()
        pollRefreshCurrentItem()
    }

    private fun refreshAll(isManual: Boolean) {
        fragments.forEach {
            it.refresh(isManual)
        }
    }

    private fun refreshCurrentItem() {
        fragments[mBindingPro!!.viewPager.currentItem].refresh(false)
    }

    private fun pollRefreshCurrentItem() {
        fragments[mBindingPro!!.viewPager.currentItem].pollRefresh()
    }

    /**
     * The padding view is sized to the status bar height. initViewPager must run before initTab,
     * because setupWithViewPager creates the tabs that initTab customizes.
     */
    override fun initBase() {
        mBindingPro?.paddingView?.layoutParams?.height =
            StatusBarUtil.getStatusBarHeight(mAct)

        mViewModelPro?.getMigrateSnapshot(this)
        initViewPager()
        initTab()
        initSubscriber()
        // Built here so that onResume and onPause register and unregister the same listener object
        // with WebSocketManager.
        assetListener = MyListener(UUID.randomUUID().toString())
    }

    /**
     * getFragment(index) reuses a child fragment that already exists, for example after the view
     * is recreated, and a new instance is made only when none is found. Each call appends five
     * more entries to fragments without clearing the list.
     */
    fun initViewPager() {
        totalFragment =
            if (getFragment(0) == null) TotalWalletFragment.newInstance("WALLET") else getFragment(
                0
            ) as TotalWalletFragment
        spotFragment =
            if (getFragment(1) == null) SubWalletNewFragment.newInstance("SPTP") else getFragment(
                1
            ) as SubWalletNewFragment
        leverageFragment =
            if (getFragment(2) == null) SubWalletNewFragment.newInstance("SPMP") else getFragment(
                2
            ) as SubWalletNewFragment
        futureFragment =
            if (getFragment(Constant.WALLET_FUTURE_INDEX) == null) SubWalletNewFragment.newInstance(
                "FUTP"
            ) else getFragment(Constant.WALLET_FUTURE_INDEX) as SubWalletNewFragment
        savingFragment =
            if (getFragment(Constant.WALLET_SAVING_INDEX) == null) SubWalletNewFragment.newInstance(
                "VLTP"
            ) else getFragment(Constant.WALLET_SAVING_INDEX) as SubWalletNewFragment
        fragments.add(totalFragment!!)
        fragments.add(spotFragment!!)
        fragments.add(leverageFragment!!)
        fragments.add(futureFragment!!)
        fragments.add(savingFragment!!)
        mBindingPro?.apply {
            viewPager.adapter =
                object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getCount(): Int {
                        return fragments.size
                    }

                }
            // A limit of five keeps every page alive, so refreshAll and tab selection always reach
            // a live fragment.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Debounces page changes: selecting page 1 at 0 ms and page 3 at 300 ms removes
                // the first post, so only page 3 refreshes, at 1050 ms.
                override fun onPageSelected(position: Int) {
                    getHandler()?.removeCallbacks(subWalletRunnable)
                    getHandler()?.postDelayed(subWalletRunnable, 750)
                }
            })
        }

    }

    fun initTab() {
        mBindingPro?.apply {
            val tabCount = this.tabLayout.tabCount
            // The order must match fragments, because tab i gets ss[i]; a sixth tab would index
            // past this array.
            val ss = arrayOf(
                getString(R.string.wallet_total_balance),
                getString(R.string.wallet_funding),
                getString(R.string.margin_tab),
                getString(R.string.futures_tab),
                getString(R.string.vault)
            )
            for (i in 0 until tabCount) {
                this.tabLayout.getTabAt(i)!!.setCustomView(R.layout.tab_item_title)
                val textView = this.tabLayout.getTabAt(i)!!.customView as TextView
                // dip2px(16) turns 16 dp into pixels, so the size is passed with the pixel unit to
                // avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(16).toFloat())
                textView.text = ss[i]
            }

            this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Hides the soft keyboard when the user leaves a tab.
                    hideKeyboard(root)
                }
            })
        }
    }

    /**
     * Hiding the fragment cancels both the poll and the pending page refresh. Showing it reloads
     * the migrate snapshot and refreshes, but only once the view model exists.
     */
    override fun onVisible(visible: Boolean) {
        mVisible = visible
        if (visible == false)
            getHandler()?.removeCallbacksAndMessages(null)
        if (visible == true) {
            if (mViewModelPro != null) {
                mViewModelPro?.getMigrateSnapshot(this)
                refresh(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needInit) {
            refresh(false)
            needInit = false
        }
        // Every non-empty "USER_BALANCE" message then leads to refresh(false) through MyListener.
        WebSocketManager.getInstance().startListener("USER_BALANCE", assetListener)
    }

    override fun onPause() {
        super.onPause()
        WebSocketManager.getInstance().stopListener("USER_BALANCE", assetListener)
    }
    /**
     * The first call refreshes all five pages; each later call fetches assets once and refreshes
     * only the page currently shown.
     */
    fun refresh(isManual: Boolean) {
        if (!isInit) {
            refreshAll(isManual)
            isInit = true
        } else {
            mViewModelPro?.fetchUserAssets()
            refreshCurrentItem()
        }
    }

    /**
     * The no-argument Handler() constructor binds to the looper of the creating thread, so
     * runnables run on that thread.
     */
    private class MyHandler(activity: Activity?) : Handler() {
        var random = Random()
        //最小的时间间隔，以毫秒为单位
        var min = 2000

        //最大的时间间隔，以毫秒为单位
        var max = 4000

        private var activityWeakReference: WeakReference<Activity?>

        /**
         * nextInt(max - min + 1) returns 0..2000, so the delay falls between 2000 and 4000 ms
         * inclusive; for example, a draw of 1234 gives 3234 ms.
         */
        private fun randomDelay(): Int {
            //随机生成间隔时间
            return random.nextInt(max - min + 1) + min
        }

        fun postDelayed(runnable: Runnable) {
            postDelayed(runnable, randomDelay().toLong())
        }

        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Each Disposable is kept in a field so that onDestroy can dispose it.
     */
    private fun initSubscriber() {
        // 以下是 RxBus 相关的代码

        subLogin = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_LOGIN_REFRESH,
            FavoritesRefreshEvent::class.java
        ).subscribe { event: FavoritesRefreshEvent? ->
            if (event != null && event.status == 2) {
                // Only status 2 triggers the full refresh, and the refresh is moved onto the UI
                // thread.
                mAct.runOnUiThread {
                    refreshAll(false)
                }
            }
        }

        // A sticky event reaches this subscriber even if it was posted before the subscription. An
        // in-range index selects that tab and forwards subIndex and thirdIndex to the page when
        // subIndex is at least 0. The event is then removed so that it is not replayed to later
        // subscribers. An out-of-range index leaves it in place.
        rxSubIndex = RxBus.getInstance().toObservableSticky(WalletTabEvent::class.java)
            .subscribe({ event: WalletTabEvent? ->
                if (event != null && event.index >= 0 && event.index < mBindingPro!!.tabLayout.tabCount) {
                    activity?.runOnUiThread {
                        mBindingPro?.apply {
                            tabLayout.selectTab(tabLayout.getTabAt(event.index))
                            if (event.subIndex >= 0)
                                fragments[event.index].selectTab(event.subIndex, event.thirdIndex)
                        }
                    }
                    RxBus.getInstance().removeStickyEvent(WalletTabEvent::class.java)
                }
            })

        // A currency change reloads every page, not just the visible one.
        rxSubCurrency =
            RxBus.getInstance().tObservable(
                RxCodeConstants.ENVENT_CHANGE_CURRENCY,
                ChangeCurrencyEvent::class.java
            ).subscribe({ event: ChangeCurrencyEvent? ->
                refreshAll(false)
            })
        rxSubUpdate =
            RxBus.getInstance().tObservable(
                RxCodeConstants.ENVENT_UPDATE_FUND,
                ChangeCurrencyEvent::class.java
            ).subscribe({ event: ChangeCurrencyEvent? ->
                refresh(false)
            })

        // Each user-assets event resets the poll timer, so a burst of events produces a single
        // delayed refresh.
        rxUserAssets = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_USER_ASSETS,
            RequestEvent::class.java
        ).subscribe { event: RequestEvent<*> ->
            pollRefresh()
        }
    }

    private var assetListener: MyListener? = null

    /**
     * Identified by a random UUID. Messages hop to the UI thread, empty payloads are ignored, and
     * any exception from refresh is printed instead of propagated.
     */
    inner class MyListener : OnMsgListener {
        constructor(id: String) : super(id)

        override fun onMessage(data: String) {
            mAct.runOnUiThread {
                try {
                    if (TextUtils.isEmpty(data)) {
                        return@runOnUiThread
                    }
                    refresh(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Disposes all five RxBus subscriptions before the base teardown.
     */
    override fun onDestroy() {
        RxBusUtil.destroyDisposable(subLogin)
        RxBusUtil.destroyDisposable(rxSubIndex)
        RxBusUtil.destroyDisposable(rxSubCurrency)
        RxBusUtil.destroyDisposable(rxSubUpdate)
        RxBusUtil.destroyDisposable(rxUserAssets)
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallet
    }

    override fun viewModelPro(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

    companion object {

        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): WalletFragment {
            val fragment = WalletFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
