/*
 * Shows three spot order pages (open orders, historical orders and trade records) in a ViewPager
 * linked to the tab layout, and routes filter requests to the visible page. initBase creates the
 * lateinit fragments array and gives every child the host's arguments. It then sets an adapter
 * that keeps the array in step with the fragments actually attached, and adds a listener that
 * reports visibility to each FragmentVisibleStateListener page. A pageIndex argument picks the
 * opening tab.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.databinding.FragmentMultipleCoinBinding
import com.melverex.exchange.interfaces.FilterListener
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.viewmodel.MultipleSpotOrderViewModel

class MultipleSpotOrderFragment : BaseMvvmFragment<FragmentMultipleCoinBinding, MultipleSpotOrderViewModel>(), FilterListener {

    override fun setLayoutId(): Int {
        return R.layout.fragment_multiple_coin
    }

    override fun inject() {
        mViewModel = MultipleSpotOrderViewModel()
        mBinding!!.viewModel = mViewModel
    }

    override fun initBase() {
        val titles = resources.getStringArray(R.array.spot_order_tab)

        // With three pages, a limit of 2 keeps all of them attached from any position.
        mBinding!!.viewPager.offscreenPageLimit = 2
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
        fragments = arrayOf<Fragment>(
            SpotOpenOrderFragment.newInstance(),
            SpotHistoricalOrderFragment.newInstance(),
            SpotTradeRecordFragment.newInstance()

        ).also {
            for (fragment in it) {
                // Every child receives the host's arguments, null included, so the pageIndex key
                // is visible to the children too.
                fragment.arguments = arguments
            }
        }

        mBinding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Replaces the array entry with the instance the child manager really attached,
                // which may be a restored one.
                val fragment = super.instantiateItem(container, position) as Fragment
                fragments[position] = fragment
                return fragment
            }


            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        mBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the page at the selected position gets onVisible(true). Every other
                // listener page gets false.
                fragments.forEachIndexed { i, fragment ->
                   if(fragment is FragmentVisibleStateListener){
                       fragment.onVisible(position == i)
                   }
                }
            }

        })

        arguments?.let {
            // For example, pageIndex 2 opens on the trade-record tab. The value must be stored as
            // an Int.
            if (it.containsKey("pageIndex")){
                val pageIndex = it["pageIndex"]  as Int
                mBinding?.viewPager?.setCurrentItem(pageIndex)
            }
        }

    }

    companion object {
        /**
         * Adds a no-argument overload for Java callers, which then get null arguments.
         */
        @JvmOverloads
        fun newInstance(bundle: Bundle? = null) = MultipleSpotOrderFragment().also {
            it.arguments = bundle
        }
    }

    private lateinit var fragments: Array<Fragment>
     override fun onShowFilter() {
        // The isInitialized check lets the call be skipped before initBase has created the array.
        // The current page is expected to implement FilterListener.
        if (this::fragments.isInitialized) {
            (fragments[mBinding!!.viewPager.currentItem] as FilterListener).onShowFilter()
        }
    }
}
