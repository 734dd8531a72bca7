/*
 * Hosts a two-page pager with the margin borrow page at index 0 and the repay page at index 1, and
 * puts the routed groupName into each page's arguments when the page is created. The fragments
 * list holds one slot per tab. The adapter refills a null slot on demand and clears a slot when
 * the pager destroys that page. Switching tabs copies the group name from the page being left into
 * the newly selected one. The history-record event opens a finance record screen filtered by the
 * visible page's type and group. The tab listener and the history observer both index into the
 * list that initViewPager fills.
 */
package com.melverex.exchange.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseFragmentPagerAdapter
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.databinding.ActivityMarginBorrowRepayBinding
import com.melverex.exchange.fragment.BaseMarginBorrowRepayFragment
import com.melverex.exchange.fragment.MarginBorrowFragment
import com.melverex.exchange.fragment.MarginRepayFragment
import com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MarginBorrowRepayActivity :
    BaseMVVMProActivity<ActivityMarginBorrowRepayBinding, MarginBorrowRepayViewModel>() {

    /**
     * Routed group name that every page receives in its arguments when it is created; it stays
     * null when the caller supplies none.
     */
    @Autowired
    @JvmField
    var groupName: String? = null

    /**
     * Routed starting page, which also picks the tab whose title starts at 16dip instead of 14dip.
     */
    @Autowired
    @JvmField
    var currentIndex:Int = 0

    /**
     * The slot index matches the tab position; a slot holds null after destroyItem until
     * createFragment rebuilds that page.
     */
    private var fragments: MutableList<Fragment?> = mutableListOf()

    override fun initBase() {
        initViewPager()
    }

    override fun initUIEvent() {
        super.initUIEvent()

        // Reads the group from the visible page's view model so the record screen follows the
        // user's latest choice; page 1 sends filterKey "Repay" and any other page sends "Loan".
        mViewModelPro?.uiEvent?.historyRecord?.observe(this) {
            var gName: String? = null
            var type: String? = null
            if (mBindingPro?.vpContainer?.currentItem == 1) {
                type = "Repay"
                gName = (fragments[1] as? BaseMarginBorrowRepayFragment<*>)?.mViewModelPro?.groupNameField?.get()
            } else {
                type = "Loan"
                gName = (fragments[0] as? BaseMarginBorrowRepayFragment<*>)?.mViewModelPro?.groupNameField?.get()
            }
            ARouter.getInstance()
                .build("/app/activity/WalletFinanceRecordActivity")
                .withString("type", "SPMP")
                .withString("code", gName)
                .withString("filterKey", type)
                .navigation(this@MarginBorrowRepayActivity)
        }
    }

    private fun initViewPager() {
        val tabData = mutableListOf<CharSequence>(getString(R.string.borrow), getString(R.string.repay))
        tabData.forEachIndexed { i, _ ->
            val fragment = createItemFragment(i)
            // Skips an instance already in the list, so each tab adds at most one entry here.
            if (!fragments.contains(fragment))
            fragments.add(fragment)
        }

        mBindingPro!!.vpContainer.adapter =
            object : BaseFragmentPagerAdapter<CharSequence>(supportFragmentManager, tabData, 1) {
                override fun createFragment(position: Int, item: CharSequence?): Fragment {
                    // Rebuilds a page whose slot destroyItem cleared and stores the new page back,
                    // so later lookups by index find it.
                    return fragments[position] ?: createItemFragment(position).also {
                        fragments[position] = it
                    }
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    super.destroyItem(container, position, obj)
                    // Clears the slot only when the position is within the list, which keeps an
                    // out-of-range position from throwing.
                    if (position >=0 && position < fragments.size)
                        fragments[position] = null
                }

                override fun getTabTitle(position: Int, item: CharSequence) = item
            }

        // Clamps the routed index to 0..fragments.size before jumping without animation; for
        // example, -1 becomes 0.
        mBindingPro?.vpContainer?.setCurrentItem(currentIndex.coerceAtMost(fragments.size).coerceAtLeast(0),false)

        mBindingPro!!.apply {
            tabMargin.setupWithViewPager(vpContainer)
            // With two tabs the limit is 2, so both pages stay within the retained range while the
            // user swipes.
            vpContainer.offscreenPageLimit = tabData.size.coerceAtMost(2)
            for (i in tabData.indices) {
                // Uses the custom title view so the listener below can switch between 16dip for
                // the selected tab and 14dip for the others.
                tabMargin.getTabAt(i)?.setCustomView(R.layout.tab_item_title)
                val item = tabMargin.getTabAt(i)?.customView as? TextView
                item?.text = tabData[i]
                item?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (currentIndex == i) 16f else 14f
                )
            }

            tabMargin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView as? TextView)?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f
                    )

                    // Selecting borrow gives it the repay page's group, and selecting repay gives
                    // it the borrow page's group, so the group the user chose carries across the
                    // switch.
                    if (fragments.size > 1) {
                        if (tab.position == 0) {
                            (fragments[0] as? BaseMarginBorrowRepayFragment<*>)?.setGroupName( (fragments[1] as? BaseMarginBorrowRepayFragment<*>)?.mViewModelPro?.groupNameField?.get())
                        } else if (tab.position == 1) {
                            (fragments[1] as? BaseMarginBorrowRepayFragment<*>)?.setGroupName((fragments[0] as? BaseMarginBorrowRepayFragment<*>)?.mViewModelPro?.groupNameField?.get())
                        }
                    }
                    // Reports the tab selection to the analytics SDK.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView as? TextView)?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Index 1 yields a MarginRepayFragment and any other index a MarginBorrowFragment; the fresh
     * Bundle replaces any arguments getFragment set and holds only groupName.
     */
    private fun createItemFragment(index: Int): BaseMVVMProFragment<*, *> {
        val fragment = if (index == 1) {
            getFragment(
                MarginRepayFragment::class.java,
                index
            ) as MarginRepayFragment
        } else {
            getFragment(
                MarginBorrowFragment::class.java,
                index
            ) as MarginBorrowFragment
        }
        fragment.arguments = Bundle().apply {
            putString("groupName", groupName)
        }
        return fragment
    }

    override fun getLayoutRes(): Int = R.layout.activity_margin_borrow_repay

    override fun viewModelPro(): Class<MarginBorrowRepayViewModel> =
        MarginBorrowRepayViewModel::class.java
}
