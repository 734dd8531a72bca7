/*
 * Hosts the market screen: a search field, a maintenance bar and a tabbed pager of four child
 * pages (favorites, spot, futures, news). initBase wires the view-model hook, builds the pager,
 * then subscribes to bus events and requests tag and maintenance data. The pager adapter keeps the
 * fragments list in step with the children it creates, restores and destroys. Page changes from
 * swipes, tab events and switchPage all pass through updatePageSelected, which moves visibility
 * between children and sets the search and edit state. currentIndex survives recreation through
 * the saved bundle and can be preset by switchPage before setup.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melverex.exchange.R
import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.base.BaseFragmentPagerAdapter
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.FragmentMarketBinding
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.events.MarketTabEvent
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.RequestManager
import com.melverex.exchange.viewmodel.MarketViewModel
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.schedulers.AndroidSchedulers

class MarketFragment : BaseMVVMProFragment<FragmentMarketBinding, MarketViewModel>(),
    MainActivity.OnBackPressHook, FragmentVisibleStateListener {

    companion object {

        /**
         * Position of the news page; on it, search filters in place instead of opening the search
         * screen, and that page receives the typed key.
         */
        const val TIE_INDEX = 3

        fun newInstance(): MarketFragment {
            val args = Bundle()
            val fragment = MarketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBase() {
        mBindingPro?.uiHook = callback
        mViewModelPro!!.setmHook(callback)
        // Top padding equal to the status bar height keeps the content below the status bar.
        mBindingPro!!.root.setPadding(0, StatusBarUtil.getStatusBarHeight(mAct), 0, 0)
        mBindingPro!!.maintainBar.module = "MARKET"
        initViewPager()
        // Set once the pager exists, so later switchPage calls move the pager directly instead of
        // only storing the index.
        isInitFinish = true
        // Subscriptions start after the pager is built, because the tab handler reads the tab
        // count and calls setCurrentPage.
        initSubs()
        mViewModelPro!!.reqSpotTags(context)
        RequestManager.fetchMaintains()
        // showCancel follows the field's focus, so clearing focus in cancelClick also hides the
        // cancel control.
        mBindingPro?.etSearchKey?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocusable ->
                mViewModelPro?.showCancel?.set(hasFocusable)
            }
    }

    private val callback = object : MarketViewModel.UIHook {
        override fun clickEdit() {
            KochavaManager.event("mkt_add")
            ARouter.getInstance().build("/activity/marketFavoriteActivity")
                .navigation(mAct)
        }

        override fun goSearch() {
            KochavaManager.event("mkt_search")
            if (mBindingPro?.vpContainer?.currentItem == TIE_INDEX) {
                return
            }
            ARouter.getInstance().build("/activity/TradePairSearchAct").navigation(mAct)
        }

        // Nothing happens unless the slot at TIE_INDEX currently holds a MarketTieNewsFragment.
        override fun updateSearch() {
            (fragments.getOrNull(TIE_INDEX) as? MarketTieNewsFragment)?.setSearchKey(mViewModelPro?.mSearchInputValue?.get())
        }

        override fun goBack() {
        }

        override fun cancelClick() {
            hideKeyboard(mBindingPro?.etSearchKey)
            mViewModelPro?.mSearchInputValue?.set("")
            mBindingPro?.etSearchKey?.clearFocus()
        }
    }

    /**
     * Indexed by page position; a null slot marks a page the adapter destroyed, rebuilt on demand
     * in createFragment.
     */
    val fragments = mutableListOf<Fragment?>()
    /**
     * -1 means no page is selected yet, so the first updatePageSelected call never returns early.
     */
    private var currentIndex = -1

    private fun initViewPager() {
        val titles = mutableListOf<CharSequence>(
            getString(R.string.favorites),
            getString(R.string.spot),
            getString(R.string.futures_tab),
            getString(R.string.news)
        )
        for ((index, _) in titles.withIndex()) {
            val fragment = createItemFragment(index)
            // Skips a fragment that is already listed.
            if (!fragments.contains(fragment)) {
                fragments.add(fragment)
            }
        }
        mBindingPro!!.vpContainer.adapter =
            object : BaseFragmentPagerAdapter<CharSequence>(childFragmentManager, titles, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun createFragment(position: Int, item: CharSequence?): Fragment {
                    // Reuses the cached child or rebuilds and caches it when its slot was cleared.
                    var fragment = fragments[position]
                    if (fragment == null) {
                        fragment = createItemFragment(position)
                        fragments[position] = fragment
                    }
                    return fragment
                }

                override fun getTabTitle(position: Int, item: CharSequence): CharSequence {
                    return item
                }

                // A child the pager restores without createFragment is stored at its position too.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val obj = super.instantiateItem(container, position)
                    if (position in 0 until fragments.size) {
                        fragments[position] = obj as Fragment
                    }
                    return obj
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    super.destroyItem(container, position, obj)
                    if (position in 0 until fragments.size) {
                        // Clearing the slot makes createFragment build a fresh child the next time
                        // this page is needed.
                        fragments[position] = null
                    }
                }
            }

        // Takes the restored or preset index, or 0. currentIndex is reset to -1 so the selection
        // is not skipped as unchanged; e.g. restored 2 gives initialIndex 2, currentIndex -1, and
        // setCurrentPage(2) runs the full selection.
        val initialIndex = currentIndex.coerceAtLeast(0)
        currentIndex = -1
        setCurrentPage(initialIndex)
        mBindingPro!!.tab.setupWithViewPager(mBindingPro!!.vpContainer)
        // With four titles this keeps every tab alive off screen; the limit never exceeds 3.
        mBindingPro!!.vpContainer.offscreenPageLimit = titles.size.coerceAtMost(3)
        // The listener is added after the initial page is set, so that first selection relies on
        // the explicit updatePageSelected call in setCurrentPage.
        mBindingPro!!.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePageSelected(position)
            }

        })
    }

    /**
     * Lets the empty-favorites redirect to spot happen at most once.
     */
    private var isFirstGuide = true

    private fun setCurrentPage(index: Int) {
        // Indices at or past the list size are ignored.
        if (index >= fragments.size) return
        mBindingPro?.vpContainer?.setCurrentItem(index, false)
        // Called directly because the pager does not report a selection when the item is already
        // current; repeat reports from the listener are filtered by the guard below.
        updatePageSelected(index)
    }

    private fun updatePageSelected(index: Int) {
        if (currentIndex == index) return
        mViewModelPro?.etFocus?.set(index == TIE_INDEX)
        // Leaving the news page clears the search input, keyboard and focus.
        if (index != 3) {
            callback.cancelClick()
        }
        val lastIndex = currentIndex
        currentIndex = index
        // On the first selection lastIndex is -1, so no previous child is told it is hidden.
        if (lastIndex in 0 until fragments.size && fragments[lastIndex] is FragmentVisibleStateListener) {
            (fragments[lastIndex] as FragmentVisibleStateListener).onVisible(false)
        }
        if (fragments[index] is FragmentVisibleStateListener) {
            (fragments[index] as FragmentVisibleStateListener).onVisible(true)
        }
        if (index == 1) {
            KochavaManager.event("mkt_spot")
        }
        if (index == 2) {
            KochavaManager.event("mkt_futures")
        }
        // The edit button shows only on the favorites page.
        mViewModelPro!!.isShowEdit.set(index == 0)

    }

    /**
     * Maps a page position to its child; any index other than 0, 1 or 2 yields the news page.
     */
    fun createItemFragment(index: Int): BaseMVVMProFragment<*, *> {
        return when (index) {
            0 -> {
                val fragment =
                    getFragment(MarketFavoritesFragment::class.java, R.id.container, 0) as MarketFavoritesFragment
                fragment.mFavoritesResultListener = object : MarketFavoritesFragment.FavoritesResultListener {
                    override fun onFavoritesResult(isEmpty: Boolean) {
                        // Jumps to spot only when the first result reports no favorites and
                        // AppMk's hasShowPairFav is true; isFirstGuide is cleared after that first
                        // result either way.
                        if (isEmpty && isFirstGuide && AppMk.getInstance().hasShowPairFav()) {
                            setCurrentPage(1)
                        }
                        isFirstGuide = false
                    }
                }
                fragment
            }
            1 -> {
                getFragment(MarketSpotTabFragment::class.java, R.id.container, 1) as MarketSpotTabFragment
            }
            2 -> {
                getFragment(MarketFutureFragment::class.java, R.id.container, 2) as MarketFutureFragment
            }
            else -> {
                getFragment(MarketTieNewsFragment::class.java, R.id.container, TIE_INDEX) as MarketTieNewsFragment
            }
        }
    }

    var mVisible: Boolean = false
    /**
     * Repeated calls with the same value are ignored. When shown, only the child at currentIndex
     * is told it is visible and the rest are told hidden; when hidden, every child is told hidden.
     */
    override fun onVisible(visible: Boolean) {
        if (mVisible == visible) return
        mVisible = visible
        for ((index, it) in fragments.withIndex()) {
            if (it is FragmentVisibleStateListener) {
                it.onVisible(mVisible && currentIndex == index)
            }
        }
    }

    private fun initSubs() {
        bindDisposable(RxBus.getInstance()
            .toObservableSticky(MarketTabEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Only an index inside the tab range switches the page and removes the sticky
                // event; an out-of-range event is left in place.
                if (it != null && it.index >= 0 && it.index < mBindingPro!!.tab.tabCount) {
                    setCurrentPage(it.index)
                    RxBus.getInstance().removeStickyEvent(MarketTabEvent::class.java)
                }
            })
        bindDisposable(RxBus.getInstance()
            .tObservable(
                RxCodeConstants.EVENT_REQ_MAINTAIN,
                RequestEvent::class.java
            ).subscribe {
                // The event's data is passed to the maintenance bar as a MaintainEntity or null.
                handleMaintain(it.data as MaintainEntity?)
            })
    }

    private fun handleMaintain(data: MaintainEntity?) {
        mBindingPro!!.maintainBar.updateStatus(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The restored index is picked up by initViewPager as the starting page.
            currentIndex = savedInstanceState.getInt("currentIndex")
            Log.v("main-activity", "$this on create -> currentIndex = $currentIndex")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentIndex", currentIndex)
        Log.v("main-activity", "$this on save instance -> currentIndex = $currentIndex")
    }

    private var isInitFinish = false

    /**
     * Before setup the index is only stored for initViewPager to use; after setup the pager moves
     * at once if the binding exists.
     */
    fun switchPage(index: Int) {
        if (!isInitFinish) {
            currentIndex = index
        } else {
            if (mBindingPro != null) {
                setCurrentPage(index)
            }
        }
    }

    override fun interceptGoogleAnalysis(): Boolean = true

    override fun interceptBackEvent(): Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_market

    override fun viewModelPro(): Class<MarketViewModel> = MarketViewModel::class.java
}
