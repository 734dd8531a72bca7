/*
 * Shows one wallet account type as a pull-to-refresh page with a tab strip over child asset pages.
 * The type held by the view model decides which child pages and tab titles initViewPager builds,
 * and it reuses children that getFragment already returns. refresh loads balances, announcements
 * and the banner, then passes the refresh on to every child page. If no pages exist yet, it sets
 * needRefresh so that onResume does it later. The view model ends the spinner through the UI hook,
 * and scroll progress drives the header background alpha and the bottom divider.
 */
package com.melverex.exchange.wallet.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.FragmentSubWalletNewBinding
import com.melverex.exchange.databinding.LayoutWalletHeaderBinding
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SubWalletNewFragment : SubWalletBaseFragment<FragmentSubWalletNewBinding, SubWalletNewViewModel>() {
    /**
     * Tab titles, index-aligned with fragments; left empty for single-page types, in which case
     * getPageTitle returns an empty title.
     */
    var titles = ArrayList<String>()

    /**
     * Child pages in tab order; position 0 and 1 must match the indices passed to getFragment so
     * reused children land on the same tab.
     */
    var fragments = ArrayList<SecondWalletBaseFragment<*, *>>()

    private var spotFragment: AssetListWalletFragment? = null

    private var marginAssetFragment: AssetListWalletFragment? = null

    private var futuresFragment: AssetListWalletFragment? = null

    private var fiatCoinFragment: AssetListWalletFragment? = null

    private var fiatFiatFragment: AssetListWalletFragment? = null

    private var holdSavingsFragment: HoldSavingsFragment? = null

    private var defiLiquidFragment: DefiLiquidFragment? = null
    /**
     * Set when refresh runs while fragments is still empty, so the children get a non-manual
     * refresh on the next onResume.
     */
    var needRefresh = false

    override fun refreshAnnounce() {
        mViewModel?.getAnnounces(activity as BaseMvvmActivity<*, *>)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_sub_wallet_new
    }

    override fun inject() {
        // The binding and the hook are wired to the new view model before super.inject runs.
        mViewModel = SubWalletNewViewModel()
        mBinding.viewModel = mViewModel
        mViewModel.setmHook(mHook)
        super.inject()
    }

    /**
     * Lets the view model stop the refresh layout's refresh or load-more indicator once its
     * requests complete.
     */
    var mHook: SubWalletNewViewModel.UIHook = object : SubWalletNewViewModel.UIHook {
        override fun finishRefresh() {
            mBinding.refreshLayout.finishRefresh()
        }

        override fun goBack() {

        }

        override fun finishLoadMore() {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun pollRefresh() {
        // Passes false so background polling never shows a failure toast.
        getBalance(false)
    }

    private fun getBalance(showFailToast: Boolean) {
        if (activity != null) {
            // The String? equals extension returns false on a null type, so a missing type falls
            // through to getBalances; only VLTP uses the finance balance request.
            if (mViewModel?.type?.get().equals("VLTP")) {
                mViewModel?.getFinanceBalances(activity as ComponentActivity, showFailToast)
            } else {
                mViewModel?.getBalances(activity as BaseMvvmActivity<*, *>, showFailToast)
            }
        }
    }

    override fun initBase() {
        // Pages are built before the first refresh so that refresh(false) can reach them; for an
        // unknown type fragments stays empty and needRefresh is set instead.
        initView()
        super.initBase()
        refresh(false)
        val headerLp: ViewGroup.LayoutParams? = mBinding.viewTopBg.layoutParams
        if (headerLp != null) {
            // Header background spans status bar plus tab height, e.g. 72px status bar plus 144px
            // base_tab_height gives 216px.
            headerLp.height = (StatusBarUtil.getStatusBarHeight(activity as Activity) + requireActivity().resources.getDimension(R.dimen.base_tab_height)).toInt()
        }
        // In night mode the header divider is always hidden.
        mBinding.headerBottom.visibility = if (AAXTheme.getCurIsNight()) View.GONE else View.VISIBLE
    }

    fun initView() {
        mBinding.refreshLayout.setOnRefreshListener {
            refresh(true)
        }
        initViewPager()
    }

    fun initViewPager() {
        val type: String? = mViewModel.type.get()
        if (type != null) {
            when (type) {
                "SPTP" -> {
                    titles.add(getString(R.string.wallet_digital_asset))
                    titles.add(getString(R.string.wallet_fiat_asset))
                    // A non-null getFragment(index) is reused and cast to the page class expected
                    // at that position; otherwise a new page is created with the asset type
                    // argument.
                    spotFragment = if (getFragment(0) == null) {
                        AssetListWalletFragment.newInstance("SPTP")
                    } else {
                        getFragment(0) as AssetListWalletFragment
                    }
                    fragments.add(spotFragment!!)

                    // SPTP and F2CP share the F2CP_CURRENCY page as their second tab.
                    fiatFiatFragment = if (getFragment(1) == null) {
                        AssetListWalletFragment.newInstance("F2CP_CURRENCY")
                    } else {
                        getFragment(1) as AssetListWalletFragment
                    }
                    fragments.add(fiatFiatFragment!!)
                }
                "SPMP" -> {
                    // Single-page types hide the tab strip and add no titles.
                    mViewModel.showTabLayout.set(false)

                    marginAssetFragment = if (getFragment(0) == null) {
                        AssetListWalletFragment.newInstance("SPMP")
                    } else {
                        getFragment(0) as AssetListWalletFragment
                    }
                    fragments.add(marginAssetFragment!!)
                }
                "FUTP" -> {
                    mViewModel.showTabLayout.set(false)

                    futuresFragment = if (getFragment(0) == null) {
                        AssetListWalletFragment.newInstance("FUTP")
                    } else {
                        getFragment(0) as AssetListWalletFragment
                    }
                    fragments.add(futuresFragment!!)
                }
                "VLTP" -> {
                    titles.add(getString(R.string.wallet_hold_savings))
                    titles.add(getString(R.string.defi_liquid))

                    // VLTP uses two different page classes, so each cast must match its position.
                    holdSavingsFragment = if (getFragment(0) == null) {
                        HoldSavingsFragment.newInstance("Savings")
                    } else {
                        getFragment(0) as HoldSavingsFragment
                    }
                    fragments.add(holdSavingsFragment!!)

                    defiLiquidFragment = if (getFragment(1) == null) {
                        DefiLiquidFragment.newInstance("defi_liquid")
                    } else {
                        getFragment(1) as DefiLiquidFragment
                    }
                    fragments.add(defiLiquidFragment!!)
                }
                "F2CP" -> {
                    titles.add(getString(R.string.wallet_digital_asset))
                    titles.add(getString(R.string.wallet_fiat_asset))

                    fiatCoinFragment = if (getFragment(0) == null) {
                        AssetListWalletFragment.newInstance("F2CP")
                    } else {
                        getFragment(0) as AssetListWalletFragment
                    }
                    fragments.add(fiatCoinFragment!!)

                    fiatFiatFragment = if (getFragment(1) == null) {
                        AssetListWalletFragment.newInstance("F2CP_CURRENCY")
                    } else {
                        getFragment(1) as AssetListWalletFragment
                    }
                    fragments.add(fiatFiatFragment!!)
                }
                else -> {
                }
            }
        }

        // With this behavior only the visible page reaches the resumed state; the others stay
        // started.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (titles.size == 0) {
                    ""
                } else {
                    titles[position]
                }
            }
        }

        // Keeps every page alive, so switching tabs never destroys a page's view; for two pages
        // the limit is 2.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reports the selected tab to Sensors Data analytics.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (activity as BaseMvvmActivity<*, *>).hideKeyboard(mBinding.root)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun setTotalBtcValue(totalBtcValue: Double) {
    }

    override fun getTabLayout(): TabLayout {
        return mBinding.tabLayout
    }

    override fun getHeader(): LayoutWalletHeaderBinding {
        return mBinding.header
    }

    override fun getBannerView(): TextView? {
        // Returns null when the binding is null.
        if (mBinding != null) {
            return mBinding.tvBanner
        }
        return null
    }

    override fun getScrollView(): NestedScrollView? {
        if (mBinding != null) {
            return mBinding.nestedScrollView
        }
        return null
    }

    override fun refresh(isManual: Boolean) {
        // isManual is forwarded both as the toast flag for balances and to each child page.
        getBalance(isManual)
        if (activity != null) {
            refreshAnnounce()
            mViewModel?.getBanner(activity as BaseMvvmActivity<*, *>)
            // A refresh here clears any pending deferred refresh, since the children are refreshed
            // directly.
            if (!fragments.isEmpty()) {
                needRefresh = false
                for (fragment in fragments) {
                    fragment.refresh(isManual)
                }
            } else {
                needRefresh = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The deferred refresh is always non-manual and runs once, because the flag is cleared
        // first.
        if (needRefresh) {
            needRefresh = false
            for (fragment in fragments) {
                fragment.refresh(false)
            }
        }
        // Runs on every resume, so the guide can reappear until the stored flag is false.
        showTabGuide()
    }

    private fun showTabGuide() {
        // The guide is only for F2CP, and a missing stored value counts as true.
        if (TextUtils.equals("F2CP", mViewModel.type.get())) {
            val needShow: Boolean = AppMk.getInstance().getBooleanValue("need_to_show_fiat_tab_guide", true)
            if (needShow) {
                mViewModel.showFiatTagGuide.set(true)
                showAnimation()
            }
        }
    }

    private fun showAnimation() {
        mBinding.rlTabReminder.setMarginStart(marginStart)
        mBinding.rlTabReminder.startAnimation()
    }

    /**
     * Offset that centres a 12dp reminder under the second tab, measured from the reminder's own
     * left edge. For example, tab left 300px, reminder left 20px, tab width 200px and 12dp = 36px
     * give 280 + (200 - 36) / 2 = 362px. With no tabs it falls back to 100dp.
     */
    private val marginStart: Int
        get() {
            val count: Int = mBinding.tabLayout.tabCount
            if (count > 0) {
                val tabDigitalCoin = mBinding.tabLayout.getTabAt(1)!!.view
                val start = tabDigitalCoin.left
                val marginStart: Int = start - mBinding.rlTabReminder.left
                val tabFiat = mBinding.tabLayout.getTabAt(1)!!.view
                return marginStart + (tabFiat.width - DensityUtil.dp2px(12)) / 2
            }
            return DensityUtil.dp2px(100)
        }

    override fun selectTab(index: Int, subIndex: Int) {
        // The base class handles index first, then the child page at that index is asked to select
        // subIndex.
        super.selectTab(index, subIndex)
        // Any exception from the child lookup or selection is swallowed, so an index outside
        // fragments leaves the child pages unchanged.
        try {
            fragments[index].selectTab(subIndex)
        } catch (e: Exception) {
        }
    }

    override fun updateNvScroll(v: NestedScrollView, scrollY: Int, progress: Float) {
        super.updateNvScroll(v, scrollY, progress)
        // progress sets the second top background's alpha, fading it in as the user scrolls.
        mBinding.viewTopBg2.setAlpha(progress)
        // The bottom is reached when scrollY equals content height minus viewport height; for
        // example, 2000px content in a 1500px viewport gives 500. There and in night mode the
        // divider is hidden.
        if (AAXTheme.getCurIsNight() || scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            mBinding.headerBottom.visibility = View.GONE
        } else {
            mBinding.headerBottom.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?): SubWalletNewFragment {
            val fragment = SubWalletNewFragment()
            val bundle = Bundle()
            bundle.putString("wallet_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
