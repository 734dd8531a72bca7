/*
 * Runs the margin trading screen: it places the trade panel and order book side by side, hosts a
 * four-page pager of open orders, executed orders, margin assets and margin values, and turns
 * view-model callbacks into UI updates through hook. The view model reports through hook, which
 * drives the place-order button, the refresh layout and the order list footers. Margin account
 * data comes from getMarginAccount, and each response or error schedules the next poll through
 * ApiDelayUtils; polling stops once the user is logged out or the fragment is hidden. Pair changes
 * and layout changes arrive over RxBus. initBase attaches the view model and hook, and initAdapter
 * runs before initViewPager because the pager dereferences the adapters with !!.
 */
package com.melverex.exchange.trade.fragment

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.melverex.exchange.R
import com.melverex.exchange.adapter.MyPagerAdapter
import com.melverex.exchange.adapter.OrderAdapterBase
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.ui.ARecyclerView
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.Constant
import com.melverex.exchange.databinding.FragmentMarginTradeBinding
import com.melverex.exchange.databinding.ItemCoinOrderOpenBinding
import com.melverex.exchange.databinding.ItemMarginAssetBinding
import com.melverex.exchange.databinding.ItemMarginValueBinding
import com.melverex.exchange.databinding.ItemSpotTradingRecordBinding
import com.melverex.exchange.entity.OrderInfo
import com.melverex.exchange.entity.SpotOrderTradeItem
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.TradesItemPresenter
import com.melverex.exchange.trade.entity.Asset
import com.melverex.exchange.trade.entity.MarginAssetResp
import com.melverex.exchange.trade.entity.MarginValueEntity
import com.melverex.exchange.trade.events.MarginTradePairEvent
import com.melverex.exchange.trade.ui.MarginTypePopWindow
import com.melverex.exchange.trade.viewmodel.MarginTradeViewModel
import com.melverex.exchange.ui.MaintenanceLayout
import com.melverex.exchange.ui.OrderBookViewSingleColumn
import com.melverex.exchange.ui.RedDotTextView
import com.melverex.exchange.ui.SpotOrderTypeView
import com.melverex.exchange.ui.SpotTradePanelView
import com.melverex.exchange.ui.StateButton
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.ApiDelayUtils
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.LinkLoginUtil
import com.melverex.exchange.utils.PopWindowManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.utils.toMarginTrade
import com.alibaba.android.arouter.launcher.ARouter
import com.example.zhouwei.library.CustomPopWindow
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melverex.exchange.utils.XmlBindingUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 杠杆交易
 */
class MarginTradeFragment : SpotTradeBaseFragment<FragmentMarginTradeBinding, MarginTradeViewModel>() {

    /**
     * Popup built anew by each showMoreMenu call; the item click listeners dismiss it through this
     * field.
     */
    private var menuMore: CustomPopWindow? = null
    /**
     * Inflated view of the latest more-menu, replaced on every showMoreMenu call.
     */
    private var contentViewMore: View? = null
    /**
     * Dropdown for switching the position mode; its selection is read back through the static
     * MarginTypePopWindow.isAuto().
     */
    var marginTypePopWindow: MarginTypePopWindow? = null
    /**
     * Created lazily by the first non-manual refreshMarginAccount call and then reused, so its
     * tick callback is registered only once.
     */
    var apiDelayUtils: ApiDelayUtils? = null
    /**
     * Number of poll ticks skipped in a row while the pager is not on the asset or value page;
     * getMarginAccount resets it when polling stops.
     */
    var apiDelayCount = 0

    /**
     * Adapter for the open-orders page, bound to the view model's openList so changes to that list
     * show after a notify.
     */
    var mAdapterOpen: OrderAdapterBase<OrderInfo, ItemCoinOrderOpenBinding, TradesItemPresenter>? = null
    /**
     * Adapter for the executed-orders page, bound to the view model's historyList.
     */
    var mAdapterHistory: OrderAdapterBase<SpotOrderTradeItem, ItemSpotTradingRecordBinding, TradesItemPresenter>? = null

    /**
     * Adapter for the margin-assets page over the view model's assetList, which getMarginAccount
     * replaces on every successful poll.
     */
    var mAdapterAsset: BaseBindingAdapter<Asset, ItemMarginAssetBinding>? = null
    /**
     * Adapter for the margin-value page over valueList, which holds at most the one shared
     * marginValueEntity after a successful poll.
     */
    var mAdapterValue: BaseBindingAdapter<MarginValueEntity, ItemMarginValueBinding>? = null

    /**
     * Pager page for assets, kept so checkAssetEmpty can toggle its empty view.
     */
    var assetARecyclerView: ARecyclerView? = null
    /**
     * Pager page for margin values, kept so checkValueEmpty can toggle its empty view.
     */
    var valueARecyclerView: ARecyclerView? = null

    /**
     * Callbacks the view model calls into; each one forwards to fragment methods or to routing,
     * dialogs and panel updates.
     */
    val hook: MarginTradeViewModel.UIHook = object : MarginTradeViewModel.UIHook {
        override fun goBack() {
        }

        override fun openDrawer() {
            // Forwards to the pair-list listener, which may be null, so nothing happens if no
            // listener is set.
            mPairListSelectListener?.spotSelectClick()
        }

        override fun showMore() {
            showMoreMenu()
        }

        override fun toDetailPage() {
            // Opens the coin detail page with the current pair, average currency price and pair
            // price, and flags that it was opened from margin trading.
            ARouter.getInstance().build("/activity/coins_detail").withString("base", mViewModelPro?.base?.get())
                .withString("quote", mViewModelPro?.quote?.get())
                .withString("currencyValue", mViewModelPro?.mAvgCurrencyPrice?.get())
                .withString("closePrice", mViewModelPro?.mAvgPairPriceString?.get())
                .withBoolean("isFromMargin", true)
                .navigation(mAct)
        }

        override fun toggleFavorite() {
            // Favorites are handled by the view model; success comes back through
            // onFavoriteSuccess.
            mViewModelPro?.addFavorites(this@MarginTradeFragment)
        }

        override fun goBorrowRepay() {
            // The borrow/repay page is opened inside LinkLoginUtil.post, and the base coin is
            // passed as groupName, or an empty string when base is unset.
            LinkLoginUtil.post(mAct) {
                ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity").withString(
                    "groupName",
                    mViewModelPro?.base?.get() ?: ""
                ).navigation(activity)
            }
        }

        override fun showMarginRateTip() {
            DialogManager.showMarginRateTipDialog(mAct)
        }

        override fun showOrderTypeTip() {
            // The tip dialog reflects the current mode and falls back to auto when isAuto is not
            // available.
            DialogManager.showMarginTypeTipDialog(mAct, mViewModelPro?.isAuto?.get() ?: true)
        }

        override fun onTradingPairReady() {
            // A ready trading pair goes through the same path as a symbol change, so data is
            // refreshed through refreshData.
            onSymbolChanged()

        }

        override fun getBalance() {
            // Qualified call to the fragment's getBalance, because an unqualified call here would
            // resolve to this hook method itself.
            this@MarginTradeFragment.getBalance()
        }

        override fun onFavoriteSuccess() {
            playFavSuccessAnimation()
        }

        override fun showOrderConfirmDialog() {
            // Focus is cleared and the order total updated first, then the panel is handed to the
            // view model's confirmation dialog.
            getTradePanel()?.clearFocus()
            getTradePanel()?.updateOrderTotal()
            mViewModelPro?.showConfirmDialog(
                this@MarginTradeFragment,
                getTradePanel()
            )
        }

        override fun login() {
            mViewModelPro?.isLogin(mAct)
        }

        override fun notifyOpenOrder(total: Int) {
            // Stops the refresh spinner before the list state is updated.
            finishRefresh()
            mAdapterOpen?.let { adapter ->
                adapter.showFooter((mViewModelPro?.openList?.size ?: 0) >= 3)
                // Uses the total from the view model to decide whether the empty view is shown.
                checkOpenEmpty(total)
            }
        }

        override fun notifyHistoricalOrder() {
            finishRefresh()
            mAdapterHistory?.let { adapter ->
                adapter.showFooter((mViewModelPro?.historyList?.size ?: 0) >= 3)
                checkHistoryEmpty()
            }
        }

        override fun onPlaceOrderFailed(msg: String?) {
            // Returns the button from the processing state to the default state so the user can
            // submit again.
            getPlaceOrder()?.showDefault()
            SnackbarUtils.showToast(msg)

        }

        override fun onPlaceOrderProcess() {
            getPlaceOrder()?.showProcessing()
        }

        override fun onPlaceOrderSucceed() {
            // After the finish state, the callback clears the inputs, restores the button, reloads
            // the balance and order list, and broadcasts EVENT_PLACE_ORDER on RxBus.
            getPlaceOrder()?.showFinish {
                getTradePanel()?.resetInputField()
                getPlaceOrder()?.showDefault()
                getBalance()
                mViewModelPro?.refreshOrderList(requireContext())
                RxBus.getInstance().send(RxCodeConstants.EVENT_PLACE_ORDER, "")
            }
            // The success snackbar is shown at once, not inside the finish callback.
            showSnackBar(mAct.getString(R.string.place_success))
        }

        override fun finishRefresh() {
            getSmartRefreshLayout()?.finishRefresh()
        }

        override fun finishLoadMore() {
            getSmartRefreshLayout()?.finishLoadMore()
        }
    }

    /**
     * The view model is created here and not through viewModelPro; it is bound to the layout and
     * given the hook before the base initialisation runs.
     */
    override fun initBase() {
        mViewModelPro = MarginTradeViewModel()
        mBindingPro?.viewModel = mViewModelPro
        mViewModelPro?.setmHook(hook)
        super.initBase()
        // Subscribes to pair and layout events after base setup, then applies the stored left or
        // right layout.
        registerRxBus()
        updateOrderLayout()
    }

    /**
     * Rebuilds the top constraints from the stored LAYOUT_IS_LEFT preference, which defaults to
     * true. Cloning the current layout keeps all other constraints and overrides only the
     * guideline and the two views' horizontal links.
     */
    fun updateOrderLayout() {
        mBindingPro?.let {
            val set = ConstraintSet()
            set.clone(it.layoutTop)
            val mw = resources.getDimension(R.dimen.base_margin_normal).toInt()
            val isLeftSide = AppMk.getInstance().getBooleanValue(AppMk.LAYOUT_IS_LEFT, true)
            // Left side: the trade panel spans from the parent start to the guideline at 60%, and
            // the order book fills the right 40%, padded on its right by base_margin_normal.
            if (isLeftSide) {
                it.orderBookView.viewPaddingRight = mw
                it.tvSellAmount.setPadding(0, 0, mw, 0)
                set.setGuidelinePercent(it.guidelineVertical.id, 0.60f)
                set.connect(it.tradePanel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(
                    it.tradePanel.id,
                    ConstraintSet.END,
                    it.guidelineVertical.id,
                    ConstraintSet.START
                )
                set.connect(it.orderBookView.id, ConstraintSet.START, it.guidelineVertical.id, ConstraintSet.END, 0)
                set.connect(it.orderBookView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            } else {
                // Right side: the guideline moves to 40%, and the order book takes the left part
                // with a start margin of mw while the panel fills the right 60%; the right
                // paddings are cleared so they do not remain from the left-side layout.
                it.orderBookView.viewPaddingRight = 0
                it.tvSellAmount.setPadding(0, 0, 0, 0)
                set.setGuidelinePercent(it.guidelineVertical.id, 0.40f)
                set.connect(it.orderBookView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, mw)
                set.connect(it.orderBookView.id, ConstraintSet.END, it.guidelineVertical.id, ConstraintSet.START)
                set.connect(it.tradePanel.id, ConstraintSet.START, it.guidelineVertical.id, ConstraintSet.END)
                set.connect(
                    it.tradePanel.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                )
            }
            // Nothing changes on screen until the modified set is applied back to layoutTop.
            set.applyTo(it.layoutTop)
        }
    }

    override fun initView() {
        //仓位模式切换
        val window = MarginTypePopWindow(requireContext())
        marginTypePopWindow = window
        // The pop window is given tvMarginType as expandTextiew.
        window.expandTextiew = mBindingPro?.tvMarginType
        window.mOnItemClickListener = com.melverex.exchange.interfaces.OnItemClickListener {
            // After a selection, isAuto is read from the pop window's static state, and the trade
            // panel is switched between mode 3 for auto and mode 2 otherwise.
            mViewModelPro?.isAuto?.set(MarginTypePopWindow.isAuto())
            updateTradePanelMode()
        }
        mBindingPro?.tvMarginType?.setOnClickListener {
            window.showAsDropDown(it as TextView)
        }
        // The label starts with the pop window's current type, and the panel mode is set once so
        // it matches that type before any selection.
        mBindingPro?.tvMarginType?.text = window.currentTypeContent
        updateTradePanelMode()

        // Tags the maintenance bar with the MARGIN module.
        getMaintainBar()?.module = "MARGIN"
        // Adapters must exist before initViewPager, which dereferences them with !!.
        initAdapter()
        initViewPager()
        super.initView()
    }

    /**
     * Builds the four pager adapters over lists owned by the view model, so updating those lists
     * and notifying the adapter is all a refresh needs.
     */
    private fun initAdapter() {
        //订单Adapter
        mAdapterOpen = OrderAdapterBase(mAct, R.layout.item_coin_order_open, mViewModelPro?.openList,
            object : TradesItemPresenter {
                override fun onItemClick(data: OrderInfo) {
                    // Opens order detail with type 1 and isMargin set, passing the order as a
                    // serializable extra.
                    ARouter.getInstance()
                        .build("/activity/orderDetail")
                        .withInt("type", 1)
                        .withBoolean("isMargin", true)
                        .withSerializable("bundle_key_item_date", data)
                        .navigation(mAct)
                }

                override fun toTrade(base: String?, quote: String?) {
                    // Switches to margin trading for the tapped order's pair; missing base or
                    // quote becomes an empty string.
                    toMarginTrade(requireContext(), base ?: "", quote ?: "")
                }

                override fun onClose(data: OrderInfo) {
                    // Cancelling is done by the view model with the tapped order.
                    mViewModelPro?.cancelOrder(requireContext(), data)
                }

            }) { view ->
            if (mViewModelPro?.isLogin(mAct) == true) {
                // The footer lambda opens the margin order list on sub-page 0 only when isLogin
                // returns true, and clears flagShouldScrollToTop.
                ARouter.getInstance()
                    .build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.MARGIN_ORDER_INDEX)
                    .withInt("subPageIndex", 0)
                    .navigation(mAct)
                flagShouldScrollToTop = false
            }
        }
        // 设置脚布局文字
        mAdapterOpen?.apply {
            setFooterText(R.string.all_order)
            setFooterTextColor(ContextCompat.getColor(mAct, R.color.gray_96))
        }

        mAdapterHistory = OrderAdapterBase(mAct, R.layout.item_spot_trading_record, mViewModelPro?.historyList,
            object : TradesItemPresenter {
                override fun onItemClick(data: OrderInfo) {

                }

                override fun toTrade(base: String?, quote: String?) {
                    // Same pair switch as on the open-orders page.
                    toMarginTrade(requireContext(), base ?: "", quote ?: "")
                }

                override fun onClose(data: OrderInfo) {

                }

            }) { view ->
            if (mViewModelPro?.isLogin(mAct) == true) {
                // The history footer opens the same order screen on sub-page 2.
                ARouter.getInstance()
                    .build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.MARGIN_ORDER_INDEX)
                    .withInt("subPageIndex", 2)
                    .navigation(mAct)
                flagShouldScrollToTop = false
            }
        }

        mAdapterHistory?.apply {
            setFooterText(R.string.all_order)
            setFooterTextColor(ContextCompat.getColor(mAct, R.color.gray_96))
        }

        //资产adapter
        mAdapterAsset = BaseBindingAdapter(activity, mViewModelPro?.assetList, R.layout.item_margin_asset)
        mAdapterValue = BaseBindingAdapter(activity, mViewModelPro?.valueList, R.layout.item_margin_value)

    }

    /**
     * Returns null; the view model is created directly in initBase.
     */
    override fun viewModelPro(): Class<MarginTradeViewModel>? {
        return null
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_margin_trade

    /**
     * Builds four pages in a fixed order: open orders, executed orders, margin assets, margin
     * value. The asset and value positions 2 and 3 are the indexes the poller in
     * refreshMarginAccount checks.
     */
    private fun initViewPager() {
        titles = arrayOf(
            getString(R.string.open_orders),
            getString(R.string.spot_executed),
            getString(R.string.margin_assets),
            getString(R.string.margin)
        )
        val mList: MutableList<View> = ArrayList()
        // openList and historyList are stored so the base can use them; the value page is built
        // with false as the extra argument.
        openList = generateRecyclerView(mAdapterOpen!!, R.string.no_order_yet)
        historyList = generateRecyclerView(mAdapterHistory!!, R.string.no_order_yet)

        assetARecyclerView = generateRecyclerView(mAdapterAsset!!, R.string.no_order_yet)
        valueARecyclerView = generateRecyclerView(mAdapterValue!!, R.string.no_order_yet, false)

        mList.add(openList!!)
        mList.add(historyList!!)
        mList.add(assetARecyclerView!!)
        mList.add(valueARecyclerView!!)
        //初始化viewPager

        mBindingPro?.viewPager?.let { viewPager ->
            viewPager.offscreenPageLimit = titles.size
            viewPager.adapter = MyPagerAdapter(mList, titles)
            val layoutParams = viewPager.layoutParams as ConstraintLayout.LayoutParams
            // The pager height is set to the screen height minus 191 dp.
            layoutParams.height = (DensityUtil.getScreenHeightPx() - DensityUtil.dip2px(191)).toInt()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Any page scroll ends a pending refresh or load-more, so the spinner does not
                    // stay on the newly shown page.
                    getSmartRefreshLayout()?.let {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        mBindingPro?.tab?.let {
            // setupWithViewPager creates one tab per page title, and then custom views replace the
            // default tab content.
            it.setupWithViewPager(mBindingPro?.viewPager)
            it.getTabAt(0)?.apply {
                setCustomView(R.layout.tab_item_with_img_action)

                // The open-orders tab's text and image views are kept in fields, and tapping the
                // image opens the order options menu anchored on the tab layout.
                customView?.let { view ->
                    openTabText = view.findViewById(R.id.tab_text)
                    openTabText?.text = titles[0]

                    ivShowOrder = view.findViewById(R.id.imageView)
                    ivShowOrder?.setOnClickListener {
                        showOrderOptionsMenu(mBindingPro!!.tab)
                    }
                }
            }

            it.getTabAt(1)?.apply {
                setCustomView(R.layout.tab_item_markt_trades)
                customView?.let { view ->
                    historyTabText = view.findViewById(R.id.tab_text)
                    historyTabText?.text = titles[1]
                }
            }

            // The asset and value tabs reuse the plain tab layout, and each is titled from titles
            // by its index.
            for (i in 2 until titles.size) {
                it.getTabAt(i)?.apply {
                    setCustomView(R.layout.tab_item_markt_trades)
                    customView?.let { view ->
                        view.findViewById<RedDotTextView>(R.id.tab_text).text = titles[i]
                    }
                }
            }
            it.selectTab(it.getTabAt(0))
        }
    }

    fun updateTradePanelMode() {
        // Mode 3 means auto and mode 2 means the other position type, taken from the pop window's
        // static state.
        getTradePanel()?.updateMode(if (MarginTypePopWindow.isAuto()) 3 else 2)
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // On each pair event, the pair is switched only when its symbol differs from the current
        // one, splitting it into base and quote; the order parameters (side, type, price, stop
        // price, volume) are applied every time.
        val sub = RxBus.getInstance().toObservableSticky(MarginTradePairEvent::class.java).subscribe {
            if (!TextUtils.equals(symbol, it.symbol)) {
                val strings = DigitsUtils.getInstance().splitSpotBaseAndQuote(it.symbol)
                //币对
                onPairSelected(strings[0], strings[1])
            }
            onOrderParamsChanged(it.isBuy, it.type, it.price, it.priceStop, it.vol)
        }
        // Bound disposables are tied to the fragment through bindDisposable.
        bindDisposable(sub)

        // Another screen can broadcast EVENT_ORDER_LAYOUT to make this fragment re-apply the left
        // or right layout.
        val subLayout = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_ORDER_LAYOUT, Any::class.java).subscribe {
            updateOrderLayout()
        }
        bindDisposable(subLayout)
    }

    fun showMoreMenu() {
        // The menu view is inflated again on every call, so listeners always act on the current
        // pair.
        contentViewMore = LayoutInflater.from(mAct).inflate(R.layout.pop_more_menu, null)
        contentViewMore?.let { view ->
            view.findViewById<View>(R.id.menu_price_reminder).setOnClickListener {
                // Price reminders open through LinkLoginUtil.post, with the current base and
                // quote.
                LinkLoginUtil.post(mAct) {
                    ARouter.getInstance().build("/app/activity/PriceReminderActivity")
                        .withString("base", mViewModelPro?.base?.get())
                        .withString("quote", mViewModelPro?.quote?.get())
                        .navigation(mAct)
                }
                // menuMore is assigned below, before the menu is shown, so it is set by the time
                // any item can be tapped.
                menuMore!!.dissmiss()
            }
            view.findViewById<View>(R.id.menu_fee).setOnClickListener {
                // Each info item logs a Kochava event before opening its page.
                KochavaManager.event("td_fee")
                WebPageUtil.openWebSite(mAct, WebPageUtil.getMarginFeeUrl(mAct))
                menuMore!!.dissmiss()
            }
            view.findViewById<View>(R.id.menu_rules).setOnClickListener {
                KochavaManager.event("td_rules")
                WebPageUtil.goMarginTradeRule(mAct)
                menuMore!!.dissmiss()
            }
            view.findViewById<View>(R.id.menu_guide).setOnClickListener {
                KochavaManager.event("td_guide")
                WebPageUtil.openWebSite(mAct, WebPageUtil.getMarginGuideUrl(mAct))
                menuMore!!.dissmiss()
            }
            view.findViewById<View>(R.id.menu_setting).setOnClickListener {
                LinkLoginUtil.post(mAct) {
                    ARouter.getInstance().build("/activity/SpotPreferenceActivity").navigation(mAct)
                }
                menuMore!!.dissmiss()
            }
            // Builds a wrap-content popup that dims the background and closes on an outside touch.
            menuMore = CustomPopWindow.PopupWindowBuilder(mAct)
                .setView(contentViewMore)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
            // Placed at the top right with a 14 dp horizontal offset, and vertically at ivMore's
            // screen top plus its height, which puts it just below the button.
            menuMore?.showAtLocation(
                mBindingPro?.ivMore, Gravity.TOP or Gravity.RIGHT,
                DensityUtil.dp2px(14),
                DensityUtil.getLocationOnScreen(mBindingPro?.ivMore)[1] + mBindingPro?.ivMore!!.height
            )
        }
    }

    override fun getOrderTypeView(): SpotOrderTypeView? {
        return mBindingPro?.orderTypeView
    }

    override fun getOrderBookView(): OrderBookViewSingleColumn? {
        return mBindingPro?.orderBookView
    }

    /**
     * Runs the base symbol handling first, then reloads the screen's data.
     */
    override fun onSymbolChanged() {
        super.onSymbolChanged()
        //数据刷新
        refreshData()
    }

    override fun getTradePanel(): SpotTradePanelView? {
        return mBindingPro?.tradePanel
    }


    override fun getMaintainBar(): MaintenanceLayout? {
        return mBindingPro?.maintainBar
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return mBindingPro?.smartRefreshLayout
    }

    override fun getNestedScrollView(): NestedScrollView? {
        return mBindingPro?.nestedScrollView
    }

    override fun getFavoriteView(): View? {
        return mBindingPro?.ivFav
    }

    override fun getPlaceOrder(): StateButton? {
        return mBindingPro?.tvPlaceOrder
    }

    /**
     * Does nothing when logged out; otherwise it refreshes the panel's order limits and runs a
     * manual margin-account fetch.
     */
    override fun getBalance() {
        if (!AccountMk.getInstance().isLocalLogin) {
            return
        }
        getTradePanel()?.refreshOrderCheckLimit(true)
        refreshMarginAccount(true)
    }

    override fun onVisibleChange() {
        // Becoming visible forces a manual margin refresh, which also restarts the poller's
        // disposable through addDisposable.
        refreshMarginAccount(true)
    }

    /**
     * Manual calls fetch now. Non-manual calls schedule a tick through ApiDelayUtils with the
     * delay argument 5000. On a tick, the asset and value pages (2 and 3) fetch every time; other
     * pages fetch on every third tick. From count 0, ticks one and two raise it to 1 and 2 and
     * reschedule, and tick three makes it 3, which is above 2, so it fetches and resets to 0.
     */
    fun refreshMarginAccount(isManual: Boolean = false) {
        if (isManual) {
            addDisposable()
            getMarginAccount()
        } else {
            if (apiDelayUtils == null) {
                apiDelayUtils = ApiDelayUtils(context, {
                    val b = mBindingPro?.viewPager?.currentItem == 2 || mBindingPro?.viewPager?.currentItem == 3
                    if (b) {
                        apiDelayCount = 0
                        getMarginAccount()
                    } else {
                        apiDelayCount++
                        if (apiDelayCount > 2) {
                            getMarginAccount()
                            apiDelayCount = 0
                        } else {
                            // A skipped tick schedules the next one right away, so the loop keeps
                            // running between fetches.
                            refreshMarginAccount(false)
                        }
                    }
                }, 5000)
            }
            apiDelayUtils?.fetchTotal()
        }

    }

    fun addDisposable() {
        if (mIsVisible) {
            // The poller's disposable is added only while the fragment is visible.
            apiDelayUtils?.addDisposable()
        }
    }

    /**
     * Fetches the margin account. Each success or error calls refreshMarginAccount(false), so
     * every fetch schedules the next poll, and returning early ends the loop.
     */
    private fun getMarginAccount() {
        if (!AccountMk.getInstance().isLocalLogin) {
            // When logged out, the asset and value pages are emptied and the margin rate shows
            // "--" before the loop stops below.
            mViewModelPro?.assetList?.clear()
            checkAssetEmpty()
            mViewModelPro?.valueList?.clear()
            checkValueEmpty()
            mViewModelPro?.marginRateString?.set("--")
        }
        // The poller is cleared and the skip count reset whenever the user is logged out, the
        // fragment is hidden, or the view model or binding is gone, so no more ticks are
        // scheduled.
        if (!AccountMk.getInstance().isLocalLogin || !mIsVisible || mViewModelPro == null || mBindingPro == null) {
            apiDelayUtils?.clear()
            apiDelayCount = 0
            return
        }
        (context as ComponentActivity).launch(object : BaseCoroutinesCallBack<MarginAssetResp>() {
            override suspend fun createRequest() = APIKT.service.getMarginAssetAsync(HashMap()).await()
            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return false
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<MarginAssetResp>) -> Unit =
                { _, _, data ->
                    refreshMarginAccount(false)
                    if (data.data != null) {
                        mViewModelPro?.apply {
                            assetList.clear()
                            // The asset list is replaced in place, not reassigned, because the
                            // adapter holds a reference to this same list.
                            assetList.addAll(data.data!!.assets)
                            checkAssetEmpty()
                        }
                        mViewModelPro?.apply {
                            valueList.clear()
                            // The same marginValueEntity object is refilled and re-added each
                            // time, so valueList always holds at most one entry.
                            marginValueEntity.marginValue = data.data!!.global.margin_value
                            marginValueEntity.availableMarginValue = data.data!!.global.available_margin_value
                            // With no loan (loan_value_u parses to 0.0), the maintenance rate
                            // shows "--"; otherwise the server rate is used.
                            marginValueEntity.maintenanceMarginRate =
                                if (DoubleUtil.parseDouble(data.data!!.global.loan_value_u) == 0.0) "--" else data.data!!.global.maintenance_margin_rate
                            valueList.add(marginValueEntity)
                            checkValueEmpty()
                            // The header rate label is formatted with
                            // XmlBindingUtils.getInterestRate from the same value as the list
                            // entry.
                            marginRateString.set(XmlBindingUtils.getInterestRate(marginValueEntity.maintenanceMarginRate))
                        }

                    }
                }

            override fun error(): (Int, String, Throwable) -> Unit =
                { _, _, _ -> refreshMarginAccount(false) }
        })

    }

    fun checkAssetEmpty() {
        mAdapterAsset?.notifyDataSetChanged()
        assetARecyclerView?.apply {
            // The empty view shows when the list is empty or the view model is null, since
            // isEmpty() != false is true in both cases.
            setEmptyViewVisible(this, mViewModelPro?.assetList?.isEmpty() != false)
        }
    }

    fun checkValueEmpty() {
        mAdapterValue?.notifyDataSetChanged()
        valueARecyclerView?.apply {
            // Same empty-view rule as the asset page, applied to valueList.
            setEmptyViewVisible(this, mViewModelPro?.valueList?.isEmpty() != false)
        }
    }

    companion object {
        fun newInstance(): MarginTradeFragment {
            return MarginTradeFragment()
        }
    }


    override fun childShowGuide() {
        // The guide starts only through the view model's questionnaire check callback, then walks
        // the transfer, auto, ordinary and layout tips in that order.
        mViewModelPro?.checkSubmitQuestionnaire(requireContext()) {
            showTransferDialog()
        }
    }

    /**
     * 新手引导从杠杆转账开始
     */
    fun showTransferDialog() {
        // Each tip step passes the next step as the pop's callback, and calls it directly when the
        // show method returns false, so the chain goes on whether or not this tip is shown.
        if (!PopWindowManager.showMarginTransferPop(activity, getTradePanel()!!.getTransferView(), getTradePanel()!!.ivTransfer) {
                showAutoDialog()
            }) {
            showAutoDialog()
        }
    }

    /**
     * 自动体提示
     */
    fun showAutoDialog() {
        // The auto-mode tip is anchored on the margin-type views; the ordinary-mode tip follows.
        if (!PopWindowManager.showMarginAutoPop(activity, mBindingPro!!.vMarginType, mBindingPro!!.tvMarginType) {
                showOrdinaryDialog()
            }) {
            showOrdinaryDialog()
        }
    }

    /**
     * 普通提示
     */
    fun showOrdinaryDialog() {
        // The ordinary-mode tip uses the same anchors as the auto tip; the layout tip follows.
        if (!PopWindowManager.showMarginOrdinary(activity, mBindingPro!!.vMarginType, mBindingPro!!.tvMarginType) {
                showOrderLayoutDialog()
            }) {
            showOrderLayoutDialog()
        }
    }

    /**
     * 左右下单挨着
     */
    fun showOrderLayoutDialog() {
        // Last step of the guide; its callback ends the chain and does nothing.
        PopWindowManager.showOrderLayoutPop(activity, mBindingPro!!.ivMore) {
            // 左右下单挨着告一段落
        }
    }
}
