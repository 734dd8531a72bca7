/*
 * Shows the shortcut menu groups as a row of tabs above a vertical list, where each group holds a
 * four-column grid of shortcuts. initTab fills menuGroupList and the tabs, and initRecyclerView
 * then builds the list from that same list, so a tab's position equals its group's adapter
 * position. Tapping a tab smooth-scrolls the list to that group. Scrolling the list by hand
 * selects the tab of the first visible group. Clicking a shortcut may first require login and a
 * verification check before its link is handled.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityMoreShortcutBinding
import com.melverex.exchange.databinding.ItemShortcutGroupBinding
import com.melverex.exchange.entity.ShortcutEntity
import com.melverex.exchange.entity.ShortcutGroupEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BizMk
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.LockedUtil
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.viewmodel.MoreShortcutViewModel
import com.google.android.material.tabs.TabLayout
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoreShortcutActivity: BaseMVVMProActivity<ActivityMoreShortcutBinding, MoreShortcutViewModel>() {
    /**
     * Index of the group last synced between tabs and list; onScrolled compares it with the first
     * visible position so the same tab is not re-selected on every scroll step.
     */
    var currentIndex = 0
    var menuGroupList = arrayListOf<ShortcutGroupEntity>()
    lateinit var smoothScroller: TopSmoothScroller
    var mAdapterTitle: BaseBindingAdapter<ShortcutGroupEntity,ItemShortcutGroupBinding>? = null
    /**
     * True from a tap-driven smooth scroll until the list goes idle, so onScrolled cannot
     * re-select tabs the list passes on the way to the target.
     */
    var mBlockCompletion = false;

    override fun getLayoutRes(): Int {
        return R.layout.activity_more_shortcut
    }

    override fun viewModelPro(): Class<MoreShortcutViewModel> {
        return MoreShortcutViewModel::class.java
    }


    /**
     * Order matters: initTab fills menuGroupList, which the adapter and its endIndex read, and
     * smoothScroller is only assigned inside initRecyclerView. Both steps are skipped when the
     * binding is null.
     */
    override fun initBase() {
        mBindingPro?.let {
            initTab()
            initRecyclerView()
        }
        StatusBarUtil.setStatusBarColor(this, AAXTheme.getColor(this, R.attr.base_item_color))
    }

    fun initTab() {
        val list= BizMk.getInstance().shortcuts.appKingKongMenus
        if (list!=null&&list.isNotEmpty()){
            // the first group is not shown here
            list.forEachIndexed { index, shortcutGroupEntity ->
                val items=shortcutGroupEntity.items
                // Skips index 0 and null or empty groups, e.g. groups [A, B with no items, C]
                // leave only C, which becomes tab 0.
                if (index>0&&items!=null){
                    if (items.isNotEmpty()){
                        menuGroupList.add(shortcutGroupEntity)
                    }
                }
            }

        }
        menuGroupList.forEach {
            mBindingPro!!.tabLayout.newTab().apply {
                setCustomView(R.layout.base_tab_item)
                (customView as TextView).text = it.text
                mBindingPro!!.tabLayout.addTab(this)
            }
        }
        // use fixed mode when the tabs don't fill the holder width
        mBindingPro?.tabLayout?.post {
            // Runs after layout so the measured widths are set, e.g. tabs of 100+120+90 = 310
            // inside a 360-wide holder switch to fixed mode; otherwise the mode from the layout
            // stays.
            var totalWidth = 0
            for (i in 0 until menuGroupList.size) {
                val tab = mBindingPro?.tabLayout?.getTabAt(i)?.view!!
                totalWidth += tab.measuredWidth
            }
            if (totalWidth < mBindingPro?.holder!!.measuredWidth) {
                mBindingPro?.tabLayout?.tabMode = TabLayout.MODE_FIXED
            }
        }

        mBindingPro?.tabLayout?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                smoothScroll(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                smoothScroll(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun smoothScroll(tab: TabLayout.Tab?) {
        tab?.apply {
            // Only a tab the user is pressing starts a scroll; selectTab called from onScrolled
            // does not press the view, so it never drives the list back.
            if (view.isPressed) {
                mBlockCompletion = true
                currentIndex = position
                smoothScroller.targetPosition = position
                mBindingPro?.rvMenu?.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    fun initRecyclerView() {
        mBindingPro?.let {
            it.rvMenu.layoutManager = LinearLayoutManager(this)
            // Taken once when the adapter is built; with no groups it is -1 and matches no
            // position.
            val endIndex = menuGroupList.size - 1
            mAdapterTitle = object : BaseBindingAdapter<ShortcutGroupEntity, ItemShortcutGroupBinding>(this, menuGroupList, R.layout.item_shortcut_group) {

                override fun onBindViewHolder(holder: BaseBindingVH<ItemShortcutGroupBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    initChildRecyclerView(holder.binding.rvGroupMenu, menuGroupList[position].items ?: arrayListOf())
                    // pad the last group so it can be scrolled to the top
                    if (position == endIndex) {
                        // Measures the group with unspecified size, then removes any bottom
                        // padding left by a recycled holder, e.g. list 800 high, group content 300
                        // gives padding 500; a group taller than the list gets 0.
                        holder.binding.llGroup.measure(0, 0)
                        val bottomHeight = (it.rvMenu.measuredHeight - (holder.binding.llGroup.measuredHeight - holder.binding.llGroup.paddingBottom)).coerceAtLeast(0)
                        holder.binding.llGroup.setPadding(0, 0, 0, bottomHeight)
                    } else {
                        // Holders are recycled, so padding added for the last group must be
                        // cleared here.
                        holder.binding.llGroup.setPadding(0, 0, 0, 0)
                    }
                }
            }
            it.rvMenu.adapter = mAdapterTitle
            it.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // While a tapped scroll is running, the tab already chosen stays selected.
                    if (mBlockCompletion) return
                    recyclerView.layoutManager?.let { layoutManager ->
                        if (layoutManager is LinearLayoutManager) {
                            val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            if (currentIndex != findFirstVisibleItemPosition) {
                                currentIndex = findFirstVisibleItemPosition
                                it.tabLayout.selectTab(it.tabLayout.getTabAt(currentIndex))
                            }
                        }
                    }
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Re-enables scroll-driven tab syncing once the tap-driven scroll comes to
                    // rest.
                    if (mBlockCompletion && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mBlockCompletion = false
                    }
                }
            })
            smoothScroller = TopSmoothScroller(it.rvMenu.context)
        }
    }

    fun initChildRecyclerView(recyclerView: RecyclerView, list: ArrayList<ShortcutEntity>) {
        // A new grid layout manager and adapter are created on every bind of a group row.
        recyclerView.layoutManager = object : GridLayoutManager(this, 4) {}
        val adapter = BaseBindingAdapter<ShortcutEntity, ViewDataBinding>(this, list, R.layout.item_home_menu)
        recyclerView.adapter = adapter
        adapter.setItemPresenter(object : ListItemClickListener<ShortcutEntity> {
            override fun onItemClick(item: ShortcutEntity) {
                item.conditional?.let { conditional ->
                    if (TextUtils.equals(conditional.kyc,"2")){
                        if (!AccountMk.getInstance().isLocalLogin){
                            SecureUtil.handleLoginStatus(this@MoreShortcutActivity)
                             return
                        }
                        if (LockedUtil.showMerchantIdentityVerifyDialog()) return
                    }
                }
                LinkUtil.handleLinkClick(this@MoreShortcutActivity, item.link, "", null)
            }
        })
    }
}
