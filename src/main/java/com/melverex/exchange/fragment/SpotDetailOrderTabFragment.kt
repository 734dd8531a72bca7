/*
 * Shows one or two OpenOrderFragment pages in a tabbed ViewPager: a spot page, plus a margin page
 * when margin is enabled. setEnableMargin rebuilds the pager at once only if the view is ready and
 * the user is logged in. Otherwise it marks a pending rebuild, which initBase or a login-refresh
 * event later carries out. switchPage records the wanted tab and applies it once the view exists,
 * and each rebuild reuses that record. The fragments list mirrors adapter positions: slots are
 * cleared when a page is destroyed and recreated on demand.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseFragmentPagerAdapter
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.databinding.FragmentSpotDetailOrderBinding
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.viewmodel.SpotDetailOrderTabViewModel

class SpotDetailOrderTabFragment : BaseMVVMProFragment<FragmentSpotDetailOrderBinding, SpotDetailOrderTabViewModel>() {
    private var isInitFinish = false //页面是否初始化成功
    /**
     * Set when setEnableMargin arrives before the view is ready or while logged out.
     */
    private var isLazyInit = false//是否需要懒加载
    private var enableMargin = false
    internal val fragments = mutableListOf<Fragment?>()
    /**
     * -1 means no tab has been requested. Rebuilds turn it into tab 0.
     */
    private var currentIndex = -1

    override fun getLayoutRes(): Int = R.layout.fragment_spot_detail_order

    override fun viewModelPro(): Class<SpotDetailOrderTabViewModel> = SpotDetailOrderTabViewModel::class.java

    override fun initBase() {
        // Set first, so any later setEnableMargin call rebuilds immediately instead of deferring.
        isInitFinish = true
        // A pending rebuild runs here without checking login state.
        if (isLazyInit) {
            initViewPager()
            isLazyInit = false
        }
        getMBindingPro()!!.tabLayout.setupWithViewPager(getMBindingPro()!!.vpContainer)
        getMViewModelPro()?.enableMargin?.set(enableMargin)

        // Runs a pending rebuild only when the user is now logged in. Null events are ignored.
        val disposable = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent::class.java).subscribe {
            if (it != null) {
                if (AccountMk.getInstance().isLocalLogin() && isLazyInit) {
                    initViewPager()
                    isLazyInit = false
                }
            }
        }
        bindDisposable(disposable)
    }

    //加载或刷新ViewPager，enableMargin改变时刷新
    private fun initViewPager() {
        // With margin off, the titles are [spot order] and there is one page. With margin on, they
        // are [spot order, margin order] at indexes 0 and 1.
        var data = mutableListOf<CharSequence>(mAct.getString(R.string.spot_order))
        if (enableMargin) {
            data = mutableListOf(
                    mAct.getString(R.string.spot_order),
                    mAct.getString(R.string.margin_order)
            )
        }
        //清空旧的数据
        fragments.clear()
        // One fragment is added per title, so each list index matches both the adapter position
        // and the createItemFragment index.
        data.forEachIndexed { index, _ ->
            val item = createItemFragment(index)
            if (!fragments.contains(item)) {
                fragments.add(item)
            }
        }
        getMBindingPro()!!.vpContainer.adapter = object : BaseFragmentPagerAdapter<CharSequence>(childFragmentManager, data, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getTabTitle(position: Int, item: CharSequence): CharSequence {
                return item
            }

            override fun createFragment(position: Int, item: CharSequence?): Fragment {
                // Returns the cached page, or rebuilds it when destroyItem has cleared that slot,
                // and stores the new instance back.
                return fragments[position] ?: createItemFragment(position).also {
                    fragments[position] = it
                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
                // 释放已销毁页面的引用
                if (position in 0..fragments.lastIndex) {
                    fragments[position] = null
                }
            }
        }
        //重新加载需要用记录的当前页签
        setCurrentPage(currentIndex.coerceAtLeast(0))
        getMBindingPro()!!.vpContainer.apply {
            // One page gives a limit of 1 and two pages give 2, so both pages stay attached.
            offscreenPageLimit = data.size.coerceAtMost(2)
        }
    }

    //设置当前页面
    private fun setCurrentPage(index: Int) {
        // For example, index 1 with margin off (one page) leaves the pager unchanged. currentIndex
        // keeps 1, so a later rebuild with margin on opens the margin tab.
        if (index >= fragments.size) return
        getMBindingPro()?.vpContainer?.setCurrentItem(index, false)
    }

    //创建子页面
    internal fun createItemFragment(index: Int): BaseMVVMProFragment<*, *> {
        // Index 1 builds the margin-order page, and any other index builds the spot page.
        return if (index == MARGIN_ORDER_INDEX) {
            OpenOrderFragment.newInstance(true)
        } else {
            OpenOrderFragment.newInstance(false)
        }
    }

    fun switchPage(index: Int) {
        // Recorded before the readiness checks, so an early call still takes effect on the next
        // rebuild.
        currentIndex = index
        if (!isInitFinish) return
        if (getMBindingPro() == null) return
        setCurrentPage(index)
    }

    //加载或刷新ViewPager
    fun setEnableMargin(enableMargin: Boolean) {
        // The view model flag is updated even when the pager rebuild is deferred.
        getMViewModelPro()?.enableMargin?.set(enableMargin)
        this.enableMargin = enableMargin
        // Clearing isLazyInit here stops initBase or the login event from rebuilding a second
        // time.
        if (isInitFinish && AccountMk.getInstance().isLocalLogin()) {
            isLazyInit = false
            initViewPager()
        } else {
            isLazyInit = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int?): SpotDetailOrderTabFragment {
            val args = Bundle()
            // A null index is stored as 0.
            args.putInt("index", index ?: 0)
            val fragment = SpotDetailOrderTabFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Position of the margin tab, which exists only when margin is enabled.
         */
        const val MARGIN_ORDER_INDEX = 1
    }
}
