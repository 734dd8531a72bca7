/*
 * Shows a tabbed order screen whose pages come either from four order-category fragments or, when
 * the view model reports the concise version, from the fiat fragment alone. inject() creates the
 * view model and then runs init(), which reads showPageIndex, subPageIndex, symbol, startDate and
 * endDate once, so they must already hold their values when inject() runs. init() builds one
 * argument bundle per fragment, hands the fragments to a pager adapter and ties the TabLayout to
 * the pager. Selecting a tab restyles its custom text and reports the position to the view model.
 * The view model's hook calls back into onShowFilterDialog, which forwards to the visible
 * fragment.
 */
package com.melverex.exchange.activity

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melverex.exchange.R
import com.melverex.exchange.adapter.SimpleFragmentPagerAdapter
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.ActivityMultipleOrderBinding
import com.melverex.exchange.fragment.MultipleFutureOrderFragment
import com.melverex.exchange.fragment.MultipleOtcFragment
import com.melverex.exchange.fragment.MultipleSpotOrderFragment
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.viewmodel.MultipleOrderViewModel
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

class MultipleOrderActivity : BaseMvvmActivity<ActivityMultipleOrderBinding, MultipleOrderViewModel>() {


    /**
     * fragment1 and fragment2 are both spot-order fragments; only fragment2's bundle carries
     * isMargin set to true, which tells them apart.
     */
    private var fragment1: MultipleSpotOrderFragment? = null
    private var fragment2: MultipleSpotOrderFragment? = null
    private var fragment3: MultipleFutureOrderFragment? = null
    private var fragment4: MultipleOtcFragment? = null
    /**
     * Pager order; a pager position indexes this array directly in onShowFilterDialog, so it must
     * stay in the same order as the tab titles.
     */
    private var fragmentsOrder: Array<Fragment>? = null

    override fun getLayoutRes(): Int = R.layout.activity_multiple_order


    /**
     * 显示具体页面的index：现货、杠杆、期货、法币
     * */
    @JvmField
    var showPageIndex = 0

    /**
     * 订单菜单子的index
     * */
    @JvmField
    var subPageIndex = 0

    /**
     * 过滤查询 symbol 值
     * */
    @JvmField
    var symbol = ""

    /**
     * 过滤查询 开始日期
     * */
    @JvmField
    var startDate = ""

    /**
     * 过滤查询 结束日期
     * */
    @JvmField
    var endDate = ""


    override fun inject() {
        StatusBarUtil.setStatusBarColor(
            this,
            AAXTheme.getColor(this, R.attr.base_item_color)
        )
        // The view model must exist before init(), which reads isConciseVersion from it.
        mViewModel = MultipleOrderViewModel()
        mBinding!!.viewModel = mViewModel
        // mHook is a property initializer, so it is already set by the time inject() runs.
        mViewModel?.setmHook(mHook)
        init()
    }

    private fun init() {

        val strings = ArrayList<String>()

        val resTitles = arrayOf(
            getString(R.string.spot),
            getString(R.string.margin_tab),
            getString(R.string.futures_tab),
            getString(R.string.fiat)
        )


        // Concise mode builds a single fiat page, and that fragment gets subPageIndex whatever
        // showPageIndex is.
        if (mViewModel!!.isConciseVersion.get()) {

            strings.add(resTitles.last())

            val bundle4 = Bundle().apply {
                putInt("pageIndex", subPageIndex)
            }
            fragment4 = MultipleOtcFragment.newInstance(bundle4)
            fragmentsOrder = arrayOf(fragment4!!)

        } else {
            strings.addAll(resTitles)

            val bundle1 = Bundle()
            // Only the fragment whose category equals showPageIndex gets the filter arguments; the
            // others get empty bundles. For example, with showPageIndex equal to
            // MARGIN_ORDER_INDEX, only bundle2 gets pageIndex, symbol and dates.
            if (showPageIndex == Constant.SPOT_ORDER_INDEX) {
                bundle1.putInt("pageIndex", subPageIndex)
                bundle1.putString("symbol", symbol)
                bundle1.putString("startDate", startDate)
                bundle1.putString("endDate", endDate)
            }
            fragment1 = MultipleSpotOrderFragment.newInstance(bundle1)

            val bundle2 = Bundle()
            if (showPageIndex == Constant.MARGIN_ORDER_INDEX) {
                bundle2.putInt("pageIndex", subPageIndex)
                bundle2.putString("symbol", symbol)
                bundle2.putString("startDate", startDate)
                bundle2.putString("endDate", endDate)
            }
            // This flag is set whatever showPageIndex is.
            bundle2.putBoolean("isMargin", true)
            fragment2 = MultipleSpotOrderFragment.newInstance(bundle2)

            val bundle3 = Bundle()
            if (showPageIndex == Constant.FUTURE_ORDER_INDEX) {
                bundle3.putInt("pageIndex", subPageIndex)
                bundle3.putString("startDate", startDate)
                bundle3.putString("endDate", endDate)
                // The futures page gets no symbol. openOrderIndex is copied from the intent,
                // defaulting to -1 when that key is absent, and it is not put at all when the
                // intent has no extras.
                intent?.extras?.let {
                    bundle3.putInt(
                        "openOrderIndex",
                        it.getInt("openOrderIndex", -1)
                    )
                }
            }
            fragment3 = MultipleFutureOrderFragment.newInstance(bundle3)

            val bundle4 = Bundle()
            if (showPageIndex == Constant.FIAT_ORDER_INDEX) {
                bundle4.putInt("pageIndex", subPageIndex)
            }
            fragment4 = MultipleOtcFragment.newInstance(bundle4)

            fragmentsOrder = arrayOf(
                fragment1!!,
                fragment2!!,
                fragment3!!,
                fragment4!!
            )
        }


        mBinding?.tab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                mViewModel?.setCurrentPage(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }
        })
        // The limit equals the page count (4, or 1 in concise mode), so every page stays alive
        // while switching tabs.
        mBinding!!.viewPager.offscreenPageLimit = strings.size
        mBinding!!.viewPager.adapter = SimpleFragmentPagerAdapter(
            supportFragmentManager,
            fragmentsOrder
            , strings

        )
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views can only be
        // attached after this call.
        mBinding!!.tab.setupWithViewPager(mBinding!!.viewPager)

        for (i in strings.indices) {
            val tabAt = mBinding!!.tab.getTabAt(i)
            tabAt!!.setCustomView(R.layout.tab_item_title)
            val tabSelect = tabAt.customView
            val mTextView = tabSelect!!.findViewById<TextView>(R.id.tab_text)
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            mTextView.text = strings[i]
            // The first tab gets the selected style because the pager starts at item 0. Moving to
            // showPageIndex afterwards fires the selection listener, which restyles both tabs.
            if (i == 0) {
                mTextView.setTextAppearance(this, R.style.TabLayoutTextSize)
            } else {
                mTextView.setTextAppearance(this, R.style.TabLayoutTextSize_two)
            }
        }

        // Passing false jumps straight to the page without scrolling through the pages in between.
        mBinding!!.viewPager.setCurrentItem(showPageIndex, false)
    }

    public fun onShowFilterDialog() {
        var fragment: Fragment? = null
        fragmentsOrder?.let {
            fragment = it[mBinding!!.viewPager.currentItem]
        }
        // Does nothing if the page at the current position does not implement FilterListener.
        if (fragment is FilterListener) {
            (fragment as FilterListener).onShowFilter()
        }
    }

    /**
     * goBack does nothing here; showFilterDialog routes the view model's request to the visible
     * page.
     */
    var mHook: MultipleOrderViewModel.UIHook = object : MultipleOrderViewModel.UIHook {
        override fun goBack() {
        }

        override fun showFilterDialog() {
            onShowFilterDialog()
        }
    }


    /**
     * 设置自定义tabView的样式
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // A tab can be selected before it has a custom view, for example while setupWithViewPager
        // creates the tabs before init() attaches them.
        if (tab.customView == null)
            return
        val mTextView = tab.customView!!.findViewById<TextView>(R.id.tab_text)
        if (isSelect)
            mTextView.setTextAppearance(this, R.style.TabLayoutTextSize)
        else
            mTextView.setTextAppearance(this, R.style.TabLayoutTextSize_two)
    }


}
