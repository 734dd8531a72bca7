/*
 * Coupon centre that shows three CouponFragment pages (unUsed, using, history) in a ViewPager
 * linked to a TabLayout, reusing fragments the fragment manager restored. A refresh reloads every
 * page and can come from onResume, from the view model's hook, or from a coupon-centre bus event
 * that can also switch the page. Fragments report terms text through tabListener into the view
 * model's termsField.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.databinding.ActivityCouponCenterBinding
import com.melverex.exchange.events.CouponCenterEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.fragment.CouponFragment
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.viewmodel.CouponCenterViewModel
import io.reactivex.disposables.Disposable

class CouponCenterActivity : BaseMVVMProActivity<ActivityCouponCenterBinding, CouponCenterViewModel>() {

    /**
     * Kept so onDestroy can release the bus subscription.
     */
    private var rxSubRefresh: Disposable? = null
    override fun initBase() {
        initView()
        rxSubRefresh = RxBusUtil.createDisposable(
            RxCodeConstants.EVENT_COUPON_CENTER_SWITCH,
            CouponCenterEvent::class.java
        ) {
            if (it != null) {
                // View updates are posted to the UI thread.
                runOnUiThread {
                    if (it.needRefresh) {
                        refresh()
                    }
                    mBindingPro?.viewPager?.let { viewPager ->
                        viewPager.postDelayed({
                            viewPager.currentItem = it.index
                        }, 250)
                    }
                }
            }
        }
    }

    /**
     * The pager must be built before initTab, which labels the tabs that setupWithViewPager
     * created, and before selectedFragment, which reads the fragments list.
     */
    fun initView() {
        mViewModelPro?.setmHook(mHook)
        initViewPager()
        initTab()
        selectedFragment()
    }

    private fun selectedFragment() {
        // For example, index 2 with subIndex 1 opens the history page and passes 1 to that
        // fragment; missing extras default to 0.
        val index = if (intent == null) 0 else intent.getIntExtra("index", 0)
        mBindingPro?.viewPager?.currentItem = index
        val subIndex = if (intent == null) 0 else intent.getIntExtra("subIndex", 0)
        // The sub-selection is passed on only when index names an existing fragment.
        if (index in 0 until fragments.size) {
            fragments[index].selectedIndex(subIndex)
        }
    }

    /**
     * Stores whatever terms a fragment reports, null included, in the view model.
     */
    var tabListener = object : CouponFragment.TabSelected {
        override fun updateTerms(terms: String?) {
            mViewModelPro?.termsField?.set(terms)
        }

    }

    /**
     * The view model calls notifyDataSetChanged to reload all pages, and goBack does nothing here.
     */
    var mHook = object : CouponCenterViewModel.UIHook {
        override fun notifyDataSetChanged() {
            refresh()
        }

        override fun goBack() {
        }

    }

    fun initTab() {
        // Tabs come from the pager adapter, so there are three, matching the three labels in ss by
        // position.
        val xx = mBindingPro!!.tabLayout.tabCount
        val ss =
            arrayOf(getString(R.string.bonus_my_tab_0), getString(R.string.using), getString(R.string.bonus_my_tab_1))
        for (i in 0 until xx) {
            mBindingPro!!.tabLayout.getTabAt(i)!!.setCustomView(R.layout.tab_item_with_bg)
            val textTab = mBindingPro!!.tabLayout.getTabAt(i)!!.customView as TextView?
            textTab!!.text = ss[i]
        }
    }

    /**
     * Kept in the same order as types, so pager position i shows types[i].
     */
    private var fragments = ArrayList<CouponFragment>()
    private fun initViewPager() {
        val types = arrayOf("unUsed", "using", "history")
        for (i in types.indices) {
            // Reuses a fragment already attached under this pager position's tag after recreation
            // instead of adding a duplicate.
            val restored = supportFragmentManager.findFragmentByTag(
                makeFragmentName(R.id.view_pager, i)
            ) as? CouponFragment
            fragments.add(restored ?: CouponFragment().newInstance(types[i]))
        }

        // Restored and new fragments both get this activity's listener.
        for (item in fragments) {
            item.tabListener = tabListener
        }
        mBindingPro?.viewPager?.apply {
            adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // Keeps all three pages attached while another page is shown.
            offscreenPageLimit = fragments.size
        }
        mBindingPro?.tabLayout?.setupWithViewPager(mBindingPro!!.viewPager)

    }

    fun refresh() {
        hideKeyboard(mBindingPro?.etSearchKey)
        for (fragment in fragments) {
            fragment.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
        // The KYC guide shows unless kycStatus is exactly "1", and a null status shows it too.
        mViewModelPro?.showKycGuide?.set(!TextUtils.equals("1", AccountMk.getInstance().kycStatus))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBusUtil.destroyDisposable(rxSubRefresh)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_coupon_center
    }

    override fun viewModelPro(): Class<CouponCenterViewModel> {
        return CouponCenterViewModel::class.java
    }
}
