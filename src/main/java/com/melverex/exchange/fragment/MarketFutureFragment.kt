/*
 * Shows market contract tabs in a ViewPager: the U-standard contract tab and the currency-standard
 * contract tab, plus a favorites tab first whenever a list item click listener is set. The
 * listener decides the view model's isSimpleUI flag, and initViewPager rebuilds the titles, the
 * child fragments and the pager adapter from that flag. initOnResume builds the pager and then
 * sets isInit, and from then on any change of the listener that flips the mode rebuilds the pager.
 * In simple mode the selected tab is saved under "future_select_last" and restored on the next
 * build.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseFragmentPagerAdapter
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.common.MarketStatus
import com.melverex.exchange.databinding.FragmentMarketFutureBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.viewmodel.MarketFutureViewModel

class MarketFutureFragment : BaseMVVMProFragment<FragmentMarketFutureBinding, MarketFutureViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_market_future

    override fun initBase() {
    }

    override fun initOnResume() {
        super.initOnResume()
        initViewPager()
        isInit = true
    }

    /**
     * The setter passes the listener to every child fragment that takes one, then keeps isSimpleUI
     * equal to whether a listener is set.
     */
    var listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>? = null
        set(value) {
            field = value
            fragments.forEach {
                if (it is MarketFutureCurrencyFragment) {
                    it.listItemClickListener = listItemClickListener
                }
                if (it is MarketFavoritesFragment) {
                    it.listItemClickListener = listItemClickListener
                }
            }

            val isSimple = listItemClickListener != null
            // isEqual is read before the flag is overwritten. For example, going from no listener
            // to a listener gives isSimple true against a stored false, so the pager is rebuilt if
            // it was already built.
            val isEqual = mViewModelPro?.isSimpleUI?.get() == isSimple
            mViewModelPro?.isSimpleUI?.set(isSimple)
            if (isInit && !isEqual) {
                initViewPager()
            }
        }

    private var isFirstGuide = true
    private fun initViewPager() {
        // The listener overrides any value the flag had, so the tab list always matches the
        // current listener.
        mViewModelPro?.isSimpleUI?.set(listItemClickListener != null)
        val titleList = mutableListOf<CharSequence>()
        if (mViewModelPro?.isSimpleUI?.get() == true) {
            titleList.add(getString(R.string.favorites))
        }
        // Simple mode gives three titles (favorites, U, currency). Otherwise there are two.
        titleList.add(getString(R.string.u_standard_contract))
        titleList.add(getString(R.string.currency_standard_contract))


        if (mViewModelPro?.isSimpleUI?.get() == true) {
            val lastIndex = CommonMK.decodeInt("future_select_last")
            // A saved index outside the title range is ignored, and currentIndex keeps its
            // previous value.
            if (lastIndex in 0 until titleList.size) {
                currentIndex = lastIndex
            }
        }

        fragments.clear()
        titleList.forEachIndexed { index, item ->
            val favoritesFragment : BaseMVVMProFragment<*,*>
            if (mViewModelPro?.isSimpleUI?.get() == true && index == 0) {
                favoritesFragment = getFragment(MarketFavoritesFragment::class.java, R.id.container, index) as MarketFavoritesFragment
                val args = Bundle().apply {
                    putBoolean("isFilterSpot", true)
                }
                favoritesFragment.arguments = args
                favoritesFragment.listItemClickListener = listItemClickListener
                // On the first result with no favorites, switch to the first contract tab
                favoritesFragment.mFavoritesResultListener = object : MarketFavoritesFragment.FavoritesResultListener {
                    override fun onFavoritesResult(isEmpty: Boolean) {
                        if (isEmpty) {
                            try {
                                // Index 1 is the U-standard contract tab in simple mode.
                                // isFirstGuide becomes false after the first result, whether or
                                // not it was empty, so only the first empty result moves the
                                // pager. Any exception from setCurrentItem is ignored.
                                if (isFirstGuide) mBindingPro?.let { binding -> binding.vpContainer.setCurrentItem(1, false) }
                            } catch (ex: Exception) {
                            }
                        }
                        isFirstGuide = false
                    }
                }
            } else {
                favoritesFragment = getFragment(MarketFutureCurrencyFragment::class.java, R.id.container, index) as MarketFutureCurrencyFragment
                val args = Bundle().apply {
                    // The last title gets BTC and the others get USDT. In simple mode index 1 is
                    // USDT and index 2 is BTC. Otherwise index 0 is USDT and index 1 is BTC.
                    val stateCurrency = if (index == titleList.size - 1) MarketStatus.BTC.getName() else MarketStatus.USDT.getName()
                    putString("settlementCurrency", stateCurrency)
                }
                favoritesFragment.arguments = args
                favoritesFragment.listItemClickListener = listItemClickListener
            }
            // An instance already in the list is not added a second time.
            if (fragments.contains(favoritesFragment).not()) {
                fragments.add(favoritesFragment)
            }
        }

        // This throws if the binding is null, so it may only run once the view is bound.
        mBindingPro!!.apply {
            vpContainer.adapter = object : BaseFragmentPagerAdapter<CharSequence>(childFragmentManager, titleList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun createFragment(position: Int, item: CharSequence?): Fragment {
                    // Positions index fragments directly, which relies on fragments staying in the
                    // same order as titleList.
                    return fragments[position]
                }

                override fun getTabTitle(position: Int, item: CharSequence): CharSequence {
                    return item
                }

                // A child the pager restores without createFragment is stored at its position too.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val obj = super.instantiateItem(container, position)
                    // The bounds check keeps a restored position outside the current list from
                    // throwing.
                    if (position in fragments.indices && obj is BaseMVVMProFragment<*, *>) {
                        fragments[position] = obj
                    }
                    return obj
                }
            }

            // Each rebuild adds a new page listener, so clearing first keeps the listeners from
            // piling up.
            vpContainer.clearOnPageChangeListeners()
            // The restored index is applied before the tabs are attached, so the tab strip opens
            // on the same page.
            vpContainer.currentItem = currentIndex
            tab.setupWithViewPager(vpContainer)

            // With 3 or 2 titles this gives a limit of 3 or 2, which is at least the number of
            // other pages, so every tab stays alive.
            vpContainer.offscreenPageLimit = 3.coerceAtMost(titleList.size)

            vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The selection is tracked in both modes so that a rebuild reopens the same
                    // page, but it is saved only in simple mode.
                    currentIndex = position
                    if (mViewModelPro?.isSimpleUI?.get() == true) {
                        CommonMK.encodeInt("future_select_last", position)
                    }
                }
            })
        }
    }

    /**
     * Holds the child fragments in the same order as the tab titles.
     */
    private val fragments = mutableListOf<BaseMVVMProFragment<*, *>>()
    private var currentIndex = 0
    /**
     * This stays false until the first initOnResume, so the listener setter cannot rebuild a pager
     * that has not been built yet.
     */
    private var isInit = false

    /**
     * Tells the base class which view model to create for mViewModelPro.
     */
    override fun viewModelPro(): Class<MarketFutureViewModel> {
        return MarketFutureViewModel::class.java
    }

    companion object {
        /**
         * Takes no arguments. The mode is chosen later by setting listItemClickListener.
         */
        fun newInstance(): MarketFutureFragment {
            return MarketFutureFragment()
        }
    }
}
