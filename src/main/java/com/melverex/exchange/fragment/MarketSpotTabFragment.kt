/*
 * Shows the spot or margin market as a pager of list tabs, one child fragment per tag, built each
 * time the view model calls resultSpotTag. resultSpotTag rebuilds two tag lists: tabSpotTagList
 * drives the pager and tab titles, and tabSpotCNTagList holds names from
 * LanguageUtil.getStringByCN for page-selection tracking. fragments is indexed by pager position
 * and is shared by the adapter, the page change listener and the visibility methods. Only the
 * child at currentIndex is told it is visible, and only while this fragment itself is visible. A
 * non-null listItemClickListener turns on the simple mode: a Favorites tab first and the last
 * selected tag restored and saved.
 */
package com.melverex.exchange.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseFragmentPagerAdapter
import com.melverex.exchange.base.BaseLazyFragment
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LanguageUtil
import com.melverex.exchange.common.MarketStatus
import com.melverex.exchange.databinding.FragmentMarketSpotTabBinding
import com.melverex.exchange.entity.CoinAdapterWrappedBean
import com.melverex.exchange.entity.SpotTag
import com.melverex.exchange.entity.SpotTagItem
import com.melverex.exchange.interfaces.FragmentVisibleStateListener
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.viewmodel.MarketSpotTabViewModel

/**
 * 现货行情 tab
 */
class MarketSpotTabFragment : BaseLazyFragment<FragmentMarketSpotTabBinding, MarketSpotTabViewModel>(),
    MarketSpotTabViewModel.MarketSpotTabUIHook, FragmentVisibleStateListener {

    companion object {
        /**
         * No arguments are set here, so initBase reads isMargin as false.
         */
        fun newInstance(): MarketSpotTabFragment {
            return MarketSpotTabFragment()
        }
    }

    /**
     * Pager position of the selected tab; it starts at 0 and survives a rebuild unless the simple
     * mode restores a stored tag.
     */
    private var currentIndex = 0
    /**
     * This fragment's own visibility as last reported through onVisible; children can be marked
     * visible only while it is true.
     */
    var mVisible = false

    // <editor-fold defaultstate="collapsed" desc="1. View+ViewModel 初始化">
    override fun viewModelPro(): Class<MarketSpotTabViewModel> {
        return MarketSpotTabViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_market_spot_tab
    }

    override fun goBack() {

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="2. 初始化操作">
    override fun initBase() {
        // Registering as the hook lets the view model call resultSpotTag, which builds the tabs.
        mViewModelPro?.setmHook(this)
        mBindingPro?.uiHook = this

        // A missing argument or missing bundle both give false, so the spot layout is the default.
        mViewModelPro?.isMargin = arguments?.getBoolean("isMargin",false)?:false
    }

    override fun initLazy() {
        super.initLazy()
        mViewModelPro?.loadOrCache(context)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="3. 网络请求">
    override fun onNetReload() {
        // Reloads only while the view model's isEmpty flag is set, so network recovery leaves tabs
        // that already show data alone.
        if (mViewModelPro?.isEmpty?.get() == true) {
            mViewModelPro?.loadOrCache(context)
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="4. 数据加载状态变化回调">
    override fun onReloadClick() {
        // Unlike onNetReload, a reload click always reloads.
        mViewModelPro?.loadOrCache(context)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="6. 界面">
    private val tabSpotTagList = arrayListOf<SpotTagItem>()
    /**
     * Holds the same kind of items as tabSpotTagList, but onPageSelected reads it by pager
     * position to save the selected tag and to build tracking names.
     */
    private val tabSpotCNTagList = mutableListOf<SpotTagItem>()
    /**
     * Slots are set to null by the adapter's destroyItem, so every reader checks for null or uses
     * a safe cast.
     */
    private val fragments = arrayListOf<BaseMVVMProFragment<*, *>?>()
    /**
     * Kept so that a later rebuild can remove the old listener before adding a new one, which
     * stops each page selection from firing once per rebuild.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null
    /**
     * Runs from resultSpotTag after both tag lists are filled, and must run before initTab because
     * setupWithViewPager creates the tabs initTab styles.
     */
    private fun initViewPager() {
        // Spot and margin keep separate stored selections.
        val key = if (mViewModelPro?.isMargin == true) "margin_select_last" else "spot_select_last"
        val lastTag = CommonMK.decodeString(key)

        var lastCurIndex = 0
        // The last matching tag wins, and no match leaves 0; a stored BTC tag with tabs Favorites,
        // USDT, USDC, BTC gives 3.
        tabSpotTagList.forEachIndexed { index, item ->
            createItemFragment(index,item?.tag).apply {
                if (!fragments.contains(this)) {
                    fragments.add(this)
                }
            }
            if (TextUtils.equals(lastTag, item?.tag)) {
                lastCurIndex = index
            }
        }

        // The restored index is used only in the simple mode; otherwise currentIndex keeps the
        // position selected before the rebuild.
        mViewModelPro?.isSimpleUI?.set(listItemClickListener != null)
        val isSimpleUI = mViewModelPro?.isSimpleUI?.get() == true
        if (isSimpleUI) {
            currentIndex = lastCurIndex
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page's fragment reach the
        // resumed state.
        mBindingPro!!.vpContainer.adapter =
            object : BaseFragmentPagerAdapter<SpotTagItem>(
                childFragmentManager,
                tabSpotTagList,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun createFragment(position: Int, item: SpotTagItem?): Fragment {
                    // A slot cleared by destroyItem is filled again with a new child for the same
                    // tag.
                    return fragments[position] ?: createItemFragment(position,item?.tag).apply { fragments[position] = this }
                }

                override fun getTabTitle(position: Int, item: SpotTagItem): CharSequence {
                    return item?.name ?: ""
                }

                // Whichever child the pager attaches, new or reattached, is stored at its position.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val obj = super.instantiateItem(container, position)
                    if (position in fragments.indices && obj is BaseMVVMProFragment<*, *>) {
                        fragments[position] = obj
                    }
                    return obj
                }

                // Clearing the slot drops the reference while the page is detached.
                // instantiateItem stores the child again when the page returns.
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    super.destroyItem(container, position, obj)
                    if (position in fragments.indices) {
                        fragments[position] = null
                    }
                }
            }
        // Setting the item before setupWithViewPager makes the tab strip start on the same page.
        mBindingPro!!.vpContainer.currentItem = currentIndex
        mBindingPro!!.tab.setupWithViewPager(mBindingPro!!.vpContainer)
        // At most six pages stay attached on each side; with four tabs the limit is 4, with nine
        // it is 6.
        mBindingPro!!.vpContainer.offscreenPageLimit = 6.coerceAtMost(tabSpotTagList.size)
        // Drops the listener added by the previous rebuild.
        pageChangeListener?.let { mBindingPro!!.vpContainer.removeOnPageChangeListener(it) }
        mBindingPro!!.vpContainer.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Moves the visible flag from the old child to the new one before any saving or
                // tracking.
                setCurrentIndex(position)
                // The bounds check skips saving and tracking for a position with no entry in
                // tabSpotCNTagList.
                if (position in tabSpotCNTagList.indices) {
                    val isSimple = mViewModelPro?.isSimpleUI?.get() == true
                    if (isSimple) {
                        // Saves the tag under the same key that initViewPager reads back on the
                        // next rebuild.
                        val key2 = if (mViewModelPro?.isMargin == true) "margin_select_last" else "spot_select_last"
                        CommonMK.encodeString(key2, tabSpotCNTagList[position]?.tag)
                    }
                    val tag =
                        tabSpotCNTagList[position]?.name
                    // With a listener, position 0 is the Favorites tab if the tabs were built with
                    // a listener, so its name comes from getStringByCN. The Favorites item in
                    // tabSpotCNTagList holds the localized string instead.
                    if (listItemClickListener != null) {
                        if (position != 0) {
                            SensorsDataManager.pageClick(
                                getString(R.string.button_page_name_market_trade),
                                "",
                                "",
                                String.format(
                                    getString(R.string.button_name_trade_coin),
                                    tag
                                )
                            )
                        } else {
                            SensorsDataManager.pageClick(
                                getString(R.string.button_page_name_market_trade),
                                "",
                                "",
                                String.format(
                                    getString(R.string.button_name_trade_coin),
                                    LanguageUtil.getStringByCN(context!!, R.string.favorites)
                                )
                            )
                        }
                    } else {
                        // Without a listener, every tab is tracked as a market-coin button named
                        // from tabSpotCNTagList.
                        SensorsDataManager.pageClick(
                            getString(R.string.button_page_name_market_trade),
                            "",
                            "",
                            String.format(
                                getString(R.string.button_name_market_coin),
                                tag
                            )
                        )
                    }
                }
            }

        }.also { pageChangeListener = it })
        // Gives the new children the current visibility at once, without waiting for a page
        // change.
        updateOnVisible()
    }

    /**
     * Only the first favorites result can move the pager; it is cleared after that result whether
     * or not the list was empty.
     */
    private var isFirstGuide = true

    private fun createItemFragment(index: Int, tag: String? = ""): BaseMVVMProFragment<*, *> {
        // tag.toString() turns a null tag into "null", which matches no MarketStatus name and
        // falls to the else branch.
        return when (tag.toString()) {
            MarketStatus.FAVORITES.getName() -> {
                (getFragment(MarketFavoritesFragment::class.java, R.id.container, index) as MarketFavoritesFragment).apply {
                    //是现货还是杠杆
                    val args = Bundle()
                    // The favorites child gets the margin flag and isFilterFuture set to true.
                    args.putBoolean("isMargin", this@MarketSpotTabFragment.mViewModelPro?.isMargin ?: false)
                    args.putBoolean("isFilterFuture", true)
                    arguments = args

                    listItemClickListener = this@MarketSpotTabFragment.listItemClickListener
                    mFavoritesResultListener = object :
                        MarketFavoritesFragment.FavoritesResultListener {
                        override fun onFavoritesResult(isEmpty: Boolean) {
                            //跳转到USDT页面
                            if (isEmpty && isFirstGuide) {
                                try {
                                    // Page 1 is the tab after Favorites, which is USDT in the
                                    // order resultSpotTag builds; any exception from the jump is
                                    // ignored.
                                    this@MarketSpotTabFragment.mBindingPro?.vpContainer?.setCurrentItem(1, false)
                                } catch (e: Exception) {
                                }
                            }
                            isFirstGuide = false
                        }
                    }
                }
            }

            MarketStatus.USDT.getName() -> {
                (getFragment(MarketSpotTagFragment::class.java, R.id.container, index) as MarketSpotTagFragment).apply {
                    arguments = Bundle().apply {
                        // USDT and BTC tabs pass the tag as "quote" together with the margin flag.
                        putString("quote", tag ?: "")
                        //是现货还是杠杆
                        putBoolean("isMargin", this@MarketSpotTabFragment.mViewModelPro?.isMargin ?: false)
                    }
                    listItemClickListener = this@MarketSpotTabFragment.listItemClickListener
                }
            }

            MarketStatus.USDC.getName() -> {
                (getFragment(MarketSpotTagFragment::class.java, R.id.container, index) as MarketSpotTagFragment).apply {
                    // No margin flag is passed here; resultSpotTag adds the USDC tab only when
                    // isMargin is not true.
                    arguments = Bundle().apply { putString("quote", tag ?: "") }
                    listItemClickListener = this@MarketSpotTabFragment.listItemClickListener
                }
            }

            MarketStatus.BTC.getName() -> {
                (getFragment(MarketSpotTagFragment::class.java, R.id.container, index) as MarketSpotTagFragment).apply {
                    arguments = Bundle().apply {
                        putString("quote", tag ?: "")
                        //是现货还是杠杆
                        putBoolean("isMargin", this@MarketSpotTabFragment.mViewModelPro?.isMargin ?: false)
                    }
                    listItemClickListener = this@MarketSpotTabFragment.listItemClickListener
                }

            }

            else -> {
                (getFragment(MarketSpotTagFragment::class.java, R.id.container, index) as MarketSpotTagFragment).apply {
                    // Other tags are passed under "tag" rather than "quote": the creative and
                    // new-currency tabs and the tags from the server.
                    arguments = Bundle().apply { putString("tag", tag ?: "") }
                    listItemClickListener = this@MarketSpotTabFragment.listItemClickListener
                }
            }
        }
    }

    /**
     * fragments[currentIndex] can be null or past the end after a rebuild; the is check and as?
     * cast skip both, and the size checks avoid an index error.
     */
    private fun setCurrentIndex(index: Int) {
        if (currentIndex < fragments.size && fragments[currentIndex] is FragmentVisibleStateListener) {
            (fragments[currentIndex]!! as FragmentVisibleStateListener).onVisible(false)
        }
        currentIndex = index
        if (index < fragments.size) {
            (fragments[index] as? FragmentVisibleStateListener)?.onVisible(true)
        }
    }

    /**
     * Replaces each tab created by setupWithViewPager with an item_text_tab TextView at the
     * base_text_size_12 size, taken in pixels. A tab missing at an index is skipped.
     */
    private fun initTab() {
        for ((i, item) in tabSpotTagList.withIndex()) {
            mBindingPro!!.tab.getTabAt(i)?.apply {
                setCustomView(R.layout.item_text_tab)
                customView?.let {
                    (it as TextView).apply {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, this@MarketSpotTabFragment.resources.getDimension(
                                R.dimen.base_text_size_12
                            )
                        )
                        // These two tags get a left icon with 4 dp padding; all others show text
                        // only.
                        if (TextUtils.equals("Animoca Brands", item?.tag ?: "")) {
                            compoundDrawablePadding = DensityUtil.dip2px(4).toInt()
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_animoca_brands_logo,
                                0,
                                0,
                                0
                            )
                        }
                        if (TextUtils.equals("DeFi", item?.tag ?: "")) {
                            compoundDrawablePadding = DensityUtil.dip2px(4).toInt()
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fire, 0, 0, 0)
                        }
                        text = item?.name

                    }
                }
            }
        }
    }

    /**
     * Rebuilds everything from scratch in this order: Favorites (listener only), USDT, USDC (spot
     * only), BTC, creative (spot only), server tags, new currency (spot only). For example, margin
     * without a listener gives USDT, BTC and then the server tags.
     */
    override fun resultSpotTag(spotTag: SpotTag?) {
        tabSpotCNTagList.clear()
        tabSpotTagList.clear()
        // Clearing fragments makes initViewPager create a new child for every tab.
        fragments.clear()
        if(listItemClickListener!=null){
            tabSpotTagList.add(SpotTagItem(MarketStatus.FAVORITES.getName(), getString(R.string.favorites)))
        }
        tabSpotTagList.add(SpotTagItem(MarketStatus.USDT.getName(), MarketStatus.USDT.getName()))
        if (mViewModelPro?.isMargin != true) {
            tabSpotTagList.add(SpotTagItem(MarketStatus.USDC.getName(), MarketStatus.USDC.getName()))
        }
        tabSpotTagList.add(SpotTagItem(MarketStatus.BTC.getName(), MarketStatus.BTC.getName()))

        // Copied before the creative entry so both lists share the same leading items; the
        // language-specific entries are added to each list separately below.
        tabSpotCNTagList.addAll(tabSpotTagList)

        if (mViewModelPro?.isMargin != true) {
            tabSpotTagList.add(
                SpotTagItem(
                    MarketStatus.IS_CREATIVE.getName(),
                    BasicLibApp.context.getString(R.string.market_creative)
                )
            )
            // The tracking list takes the creative name through getStringByCN, while the display
            // list uses the app's current strings.
            tabSpotCNTagList.add(
                SpotTagItem(
                    MarketStatus.IS_CREATIVE.getName(),
                    LanguageUtil.getStringByCN(BasicLibApp.context, R.string.market_creative)
                )
            )
        }

        // The tracking list takes the server's zh_CN tags, and the display list takes the tags
        // chosen by getNameByLocale.
        spotTag?.zh_CN?.let {
            tabSpotCNTagList.addAll(it)
        }

        spotTag?.getNameByLocale(context)?.let {
            tabSpotTagList.addAll(it)
        }

        if (mViewModelPro?.isMargin != true) {
            tabSpotTagList.add(
                SpotTagItem(
                    MarketStatus.NEW_CURRENCY.getName(),
                    BasicLibApp.context.getString(R.string.new_currency)
                )
            )
            tabSpotCNTagList.add(
                SpotTagItem(
                    MarketStatus.NEW_CURRENCY.getName(),
                    LanguageUtil.getStringByCN(BasicLibApp.context, R.string.new_currency)
                )
            )
        }
        // The pager must exist before initTab, which styles the tabs setupWithViewPager creates.
        initViewPager()
        initTab()
    }

    /**
     * The setter passes the listener to existing list children and updates isSimpleUI at once. The
     * tab set itself, such as the Favorites tab, changes only on the next resultSpotTag.
     */
    var listItemClickListener: ListItemClickListener<CoinAdapterWrappedBean>? = null
        set(value) {
            field = value
            fragments.forEach {
                when (it) {
                    is MarketSpotTagFragment -> {
                        it.listItemClickListener = listItemClickListener
                    }

                    is MarketFavoritesFragment -> {
                        it.listItemClickListener = listItemClickListener
                    }
                }
            }
            mViewModelPro?.isSimpleUI?.set(listItemClickListener != null)
        }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="7. 事件处理">
    override fun onVisible(visible: Boolean) {
        // Repeated calls with the same state return early, so children are not notified again.
        if (mVisible == visible) {
            return
        }
        mVisible = visible

        updateOnVisible()
    }

    /**
     * Exactly the child at currentIndex is told it is visible, and only while mVisible is true;
     * every other non-null child is told false.
     */
    private fun updateOnVisible() {
        fragments.forEachIndexed { index, any ->
            (any as? FragmentVisibleStateListener)?.onVisible(mVisible && currentIndex == index)
        }
    }
    // </editor-fold>
}
