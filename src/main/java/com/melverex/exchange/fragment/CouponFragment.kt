/*
 * Shows coupons in a pull-to-refresh list under a horizontal row of type tabs, both backed by
 * lists held in CouponViewModel. At setup the fragment hands the view model its type argument and
 * a UI hook, builds the tabs starting at defaultIndex, and fetches the coupon list. Tapping a tab
 * sets the view model's current type, rebuilds the tabs and coupons, then calls the hook, which
 * redraws both lists and passes the current terms to tabListener. The view model reports back
 * through the same hook to stop the refresh spinner.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.CouponAdapter
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentCouponBinding
import com.melverex.exchange.databinding.ItemCouponTabBinding
import com.melverex.exchange.entity.CouponTabEntity
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.viewmodel.CouponViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class CouponFragment : BaseMVVMProFragment<FragmentCouponBinding, CouponViewModel>() {
    /**
     * Builds a new fragment whose arguments carry the coupon type under the key "type", which
     * initBase later copies into the view model.
     */
    fun newInstance(type: String): CouponFragment {
        val fragment = CouponFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_coupon
    private var defaultIndex = 0
    var tabAdapter: BaseBindingAdapter<CouponTabEntity, ItemCouponTabBinding>? = null
     var mAdapter: CouponAdapter? = null
    /**
     * selectedIndex has to be called before this runs for its index to pick the first tab; the
     * hook is attached before initTabs and the fetch so view model updates can reach the lists.
     */
    override fun initBase() {
        val bundle = arguments
        if (bundle != null) {
            mViewModelPro?.type?.set(bundle.getString("type"))
        }
        mViewModelPro?.mHook = mHook
        mViewModelPro?.initTabs(requireContext(), defaultIndex)
        mBindingPro?.apply {
            refreshLayout.setOnRefreshListener { refresh() }
            rlContent.setOnClickListener{
                hideKeyboard(it)
            }
            rvBonus.setOnClickListener{
                hideKeyboard(it)
            }
            initTabRecyclerView()
            initRecyclerView()
        }
        // Loads coupons once on setup; pull-to-refresh repeats the same fetch.
        refresh()
    }

    fun refresh() {
        mViewModelPro?.fetchCouponList(requireContext())
    }

    override fun viewModelPro(): Class<CouponViewModel> {
        return CouponViewModel::class.java
    }

    private fun initTabRecyclerView() {
        // The adapter is given the view model's tabs list itself, so changes from updateTabs
        // appear after notifyDataSetChanged rather than through a new list.
        tabAdapter = BaseBindingAdapter<CouponTabEntity, ItemCouponTabBinding>(
            activity,
            mViewModelPro?.tabs,
            R.layout.item_coupon_tab,
        )
        tabAdapter?.setItemPresenter(OnItemClickListener { `object` ->
            if (`object` is CouponTabEntity) {
                mViewModelPro?.currentType?.set(`object`.value)
                mViewModelPro?.updateTabs()
                mViewModelPro?.updateCoupons()
                // Goes through the hook so both lists and the terms listener update together.
                mHook.notifyDataSetChanged()
            }
        })
        mBindingPro?.apply {
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            rvTab.layoutManager = layoutManager
            rvTab.adapter = tabAdapter
        }
    }

    fun initRecyclerView() {
        mAdapter = CouponAdapter(activity as ComponentActivity, mViewModelPro?.coupons)
       // Tapping a coupon only hides the keyboard.
       mAdapter?.setItemPresenter(OnItemClickListener {
           hideKeyboard(mBindingPro?.rvBonus)
       })
        mBindingPro?.apply {
            val gridLayoutManager = LinearLayoutManager(activity)
            rvBonus.layoutManager = gridLayoutManager
            rvBonus.adapter = mAdapter
            val itemDecoration = SimpleDividerDecoration(activity)
            // An 8dp transparent divider acts as spacing between coupon items.
            itemDecoration.dividerHeight = DensityUtil.dip2px(context, 8f)
            itemDecoration.setDividerPaintColor(activity, R.color.base_color_transparent)
            rvBonus.addItemDecoration(itemDecoration)
        }
    }

    var mHook: CouponViewModel.UIHook = object : CouponViewModel.UIHook {
        override fun notifyDataSetChanged() {
            mAdapter?.notifyDataSetChanged()
            tabAdapter?.notifyDataSetChanged()
            // Pushes the terms string to the listener, if one is set, on every data change.
            if (tabListener != null) tabListener!!.updateTerms(terms)
        }

        override fun finishRefresh() {
            mBindingPro?.refreshLayout?.finishRefresh()
        }

        override fun finishLoadMore() {}
        override fun goBack() {}
    }
    var tabListener: TabSelected? = null

    interface TabSelected {
        fun updateTerms(terms: String?)
    }

    fun selectedIndex(index: Int) {
        defaultIndex = index
    }

    /**
     * Empty string when the view model is missing or has no terms, so listeners never receive null
     * from here.
     */
    val terms: String
        get() = if (mViewModelPro == null) {
            ""
        } else {
            mViewModelPro!!.terms ?: ""
        }
}
