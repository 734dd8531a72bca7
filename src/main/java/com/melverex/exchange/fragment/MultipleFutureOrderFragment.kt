/*
 * Builds a four-page ViewPager tied to the tab layout, holding open-order, position,
 * closed-position and history-order child fragments, and passes filter requests to the page on
 * screen. initBase fills the fragments array first, then installs an adapter that reads from it
 * and writes back the instances the fragment manager actually attaches. A page listener then tells
 * each page that implements FragmentVisibleStateListener whether it is the selected one. The
 * host's arguments go to the open-order and history pages and may carry a pageIndex key that picks
 * the starting tab.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.databinding.FragmentMultipleFutureBinding
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.viewmodel.MultipleFutureOrderViewModel

class MultipleFutureOrderFragment : BaseMvvmFragment<FragmentMultipleFutureBinding, MultipleFutureOrderViewModel>(), FilterListener {

    override fun setLayoutId(): Int {
        return R.layout.fragment_multiple_future
    }

    override fun inject() {
        mViewModel = MultipleFutureOrderViewModel()
        mBinding!!.viewModel = mViewModel
    }

    override fun initBase() {
        val titles = resources.getStringArray(R.array.future_order_tab)
        getString(R.string.realized_pnl)

        // With four pages, a limit of 4 keeps every created page attached, so switching tabs does
        // not destroy any of them.
        mBinding!!.viewPager.offscreenPageLimit = 4
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
        arrayOf<Fragment>(
            FutureOpenOrderFragment.newInstance(arguments),
            MyPositionsFragment.newInstance(),
            FutureClosedPositionFragment.newInstance(),
            FutureHistoryOrderFragment.newInstance().apply { this.arguments = this@MultipleFutureOrderFragment.arguments }
        ).let {
            fragments = it
        }

        // Under this behavior only the selected page is resumed, and the other pages stop at
        // started.
        mBinding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments?.size ?: 0

            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // super.instantiateItem can return a fragment the child manager restored rather
                // than the one from getItem, so it is written back into the array that
                // onPageSelected and onShowFilter use.
                val fragment = super.instantiateItem(container, position) as Fragment
                fragments!![position] = fragment
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }

        mBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Selecting page 2, for example, sends onVisible(true) to index 2 and
                // onVisible(false) to indexes 0, 1 and 3.
                fragments!!.forEachIndexed { i, fragment ->
                    if(fragment is FragmentVisibleStateListener){
                        fragment.onVisible(position == i)
                    }
                }
            }

        })

        arguments?.let {
            // The adapter is already set at this point, so the jump lands on an existing page.
            if (it.containsKey("pageIndex")){
                val pageIndex = it["pageIndex"]  as Int
                mBinding?.viewPager?.setCurrentItem(pageIndex)
            }
        }
    }


    companion object {
        fun newInstance(bundle: Bundle?) = MultipleFutureOrderFragment().also{
            it.arguments = bundle
        }
    }

    /**
     * Null until initBase runs, so onShowFilter does nothing before then.
     */
    private var fragments: Array<Fragment>? = null

    /**
     * The request reaches only the current page, and only if that page implements FilterListener.
     */
    override fun onShowFilter() {
        fragments?.also {
            (it[mBinding!!.viewPager.currentItem] as? FilterListener)?.onShowFilter()
        }
    }

}
