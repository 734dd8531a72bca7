/*
 * Shared base for wallet sub-pages that wires up a header, a banner line, a grid menu and a scroll
 * listener, using views that each subclass supplies through abstract getters. The framework calls
 * inject first, which copies the "wallet_type" argument into the view model. initBase then opens
 * RxBus subscriptions, binds the header and its menu, installs the banner hook and listens for
 * scrolls. The view model is reached only through a cast to SubWalletBaseViewModel, so every
 * view-model step becomes a no-op when that cast fails. The five subscriptions live in Disposable
 * fields and are released in onDestroy.
 */
package com.melverex.exchange.wallet.fragment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMvvmFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.databinding.ItemWalletMenuBinding
import com.melverex.exchange.databinding.LayoutWalletHeaderBinding
import com.melverex.exchange.entity.BannerEntity
import com.melverex.exchange.entity.MaintainEntity
import com.melverex.exchange.events.RequestEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.divider.GridDivider
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toMarginTrade
import com.melverex.exchange.wallet.entity.MenuType
import com.melverex.exchange.wallet.entity.WalletMenuEntity
import com.melverex.exchange.wallet.ui.DepositWithdrawDialog
import com.melverex.exchange.wallet.ui.FiatDepositWithdrawDialog
import com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable

/**
 * VM can be any ViewModel, but only a SubWalletBaseViewModel gives the header, menu, banner and
 * event handlers anything to work with.
 */
abstract class SubWalletBaseFragment<T : ViewDataBinding, VM : ViewModel> : BaseMvvmFragment<T, VM>() {
    /**
     * Each subscription is kept here only so onDestroy can dispose it.
     */
    private var rxSubscribeNetwork: Disposable? = null
    private var rxSubscribeDisconnected: Disposable? = null
    private var rxSubscribeHideShowBalance: Disposable? = null
    private var rxSubscribeMaintain: Disposable? = null
    private var rxSubscribeBtcTotalUnit: Disposable? = null

    /**
     * Each abstract getter is paired with a property whose JVM getter is renamed, because a plain
     * val would also compile to getTabLayout() and clash with the abstract method.
     */
    abstract fun getTabLayout(): TabLayout?
    @get:JvmName("tabLayoutValue") val tabLayout: TabLayout? get() = getTabLayout()
    abstract fun getBannerView(): TextView?
    @get:JvmName("bannerViewValue") val bannerView: TextView? get() = getBannerView()
    abstract fun getHeader(): LayoutWalletHeaderBinding?
    @get:JvmName("headerValue") val header: LayoutWalletHeaderBinding? get() = getHeader()

    abstract fun getScrollView(): NestedScrollView?
    @get:JvmName("scrollViewValue") val scrollView: NestedScrollView? get() = getScrollView()

    /**
     * Cached on the first scroll event; 0 means not measured yet.
     */
    private var headerHeight = 0

    abstract fun refresh(isManual: Boolean)
    abstract fun pollRefresh()
    abstract fun refreshAnnounce()

    abstract fun setTotalBtcValue(value: Double)

    /**
     * Called on every scroll with progress in the range 0 to 1; the default does nothing.
     */
    open fun updateNvScroll(v: NestedScrollView, scrollY: Int, progress: Float) {
    }

    open fun selectTab(tabIndex: Int, subIndex: Int) {
        // Retries every 250ms until the binding exists, while the fragment is alive. The Handler
        // uses the looper of the calling thread.
        if (mBinding == null) {
            // Stops the retry chain once the fragment is detached or destroyed, so delayed posts
            // don't keep rescheduling for a dead fragment.
            if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) return
            // View not created yet, try again shortly
            Handler().postDelayed({ selectTab(tabIndex, subIndex) }, 250)
            return
        }

        // Copied to a local val because the property has a custom getter, and only a local can be
        // smart-cast for the getTabAt call.
        val tabLayout = tabLayout
        tabLayout?.selectTab(tabLayout.getTabAt(tabIndex))
    }

    /**
     * Stores the "wallet_type" argument in the view model's type field, which is where
     * subWalletType and the transfer dialog later read it.
     */
    override fun inject() {
        val args = arguments
        if (args != null) {
            subWalletBaseViewModel?.type?.set(args.getString("wallet_type"))
        }
    }

    /**
     * The subscriptions start before the header is bound, and the menu grid is built inside
     * initHeader.
     */
    override fun initBase() {
        initSubscribeBase()
        initHeader()
        initBanner()
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (headerHeight == 0) {
                // Uses the header root's measured height, or 350dp converted to pixels when there
                // is no header binding.
                headerHeight = header?.root?.measuredHeight ?: DensityUtil.dip2px(350).toInt()
            }
            // Progress reaches 1 after scrolling a quarter of the header height
            val value = 1f.coerceAtMost(scrollY * 1f / (headerHeight * 1f / 4))
            updateNvScroll(v, scrollY, value)
        })
    }

    private fun initBanner() {
        // Registers a callback that the view model invokes with banner data; if the subclass has
        // no banner view, the callback changes nothing.
        subWalletBaseViewModel?.baseHook = (object : SubWalletBaseViewModel.BaseHook {
            override fun updateBanner(bannerEntity: BannerEntity) {
                bannerView?.let { textView ->
                    textView.text =
                        bannerEntity.getDefaultText(App.getContext())
                    val url: String? =
                        bannerEntity.getPhotoUrl(textView.context)
                    // The image is requested only for a non-empty URL; until it arrives, the text
                    // shows without drawables.
                    if (!TextUtils.isEmpty(url) && textView.context != null) {
                        Glide.with(textView)
                            .load(url)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // setCompoundDrawables draws with each drawable's own bounds,
                                    // so the loaded image is forced to a 16dp square and the theme
                                    // arrow is set to its intrinsic size.
                                    resource.setBounds(
                                        0,
                                        0,
                                        DensityUtil.dip2px(
                                            16
                                        ).toInt(),
                                        DensityUtil.dip2px(
                                            16
                                        ).toInt()
                                    )
                                    val drawableRight = AAXTheme.getDrawable(
                                        textView.context,
                                        R.attr.base_icon_arrow_right
                                    )
                                    drawableRight?.setBounds(
                                        0,
                                        0,
                                        drawableRight.intrinsicWidth,
                                        drawableRight.intrinsicHeight
                                    )
                                    // The loaded image goes on the left and the theme arrow on the
                                    // right.
                                    textView.setCompoundDrawables(
                                        resource,
                                        null,
                                        drawableRight,
                                        null
                                    )
                                }
                            })
                    }

                    // The link fields are read from bannerEntity at click time, not when the
                    // banner is bound.
                    textView.setOnClickListener { v ->
                        val url = bannerEntity.deepLink
                        val linkUrl: String? =
                            bannerEntity.getLinkUrl(App.getContext())
                        // When both the deep link and the link URL are empty, the click is only
                        // tracked and nothing is opened.
                        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(
                                linkUrl
                            )
                        ) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }
                        LinkUtil.handleLinkClick(activity, url, linkUrl, null)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
        })
    }

    private fun initHeader() {
        header?.let { header ->
            header.viewModel = subWalletBaseViewModel

            // The checkbox starts from the persisted "hideBalances" flag.
            header.cbHideAmount.isChecked = CommonMK.decodeBoolean("hideBalances")
            header.cbHideAmount.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked != CommonMK.decodeBoolean("hideBalances")) {
                    CommonMK.encodeBoolean("hideBalances", isChecked)
                    RxBus.getInstance().send(RxCodeConstants.EVENT_SHOW_HIDE_BALANCE, isChecked)
                }
                // The view model is updated on every change, including changes that arrive from
                // the broadcast.
                subWalletBaseViewModel?.setHideBalances(isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            // Returning true on ACTION_DOWN consumes the touch whenever Check.isFastClick()
            // reports true, so that tap never toggles the checkbox.
            header.cbHideAmount.setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_DOWN && Check.isFastClick()
            }
            // Tags the maintenance bar with the "WALLET" module; handleMaintain later feeds it
            // status data.
            header.maintainBar.module = "WALLET"

            initHeaderRecyclerView()
        }
    }

    /**
     * Filled by initHeaderRecyclerView, and left null when the menu list is empty or there is no
     * header.
     */
    var menuAdapter: BaseBindingAdapter<WalletMenuEntity, ItemWalletMenuBinding>? = null

    private fun initHeaderRecyclerView() {
        // An absent or empty menu list leaves the grid without a layout manager or adapter.
        val count = subWalletBaseViewModel?.menuList?.size ?: 0
        if (count <= 0) {
            return
        }
        // The span count is the number of items capped at 4: three items give three columns, and
        // six items give four columns over two rows.
        val layoutManager: GridLayoutManager = object : GridLayoutManager(context, count.coerceAtMost(4)) {

        }
        header?.rvMenu?.let { rv ->
            rv.layoutManager = layoutManager
            rv.addItemDecoration(GridDivider(AAXTheme.getColor(rv.context, R.attr.base_divider_color)).apply {
                setLineHeight(DensityUtil.dp2px(18))
            })
            // The adapter binds the view model's menuList directly, so it shows that list as it
            // stands.
            menuAdapter = BaseBindingAdapter(rv.context, subWalletBaseViewModel?.menuList, R.layout.item_wallet_menu)
            rv.adapter = menuAdapter
            menuAdapter?.setItemPresenter(OnItemClickListener { item ->
                if (Check.isFastClick()) {
                    return@OnItemClickListener
                }
                if (item is WalletMenuEntity) {
                    val type = item.menutype
                    // Matches the item's menutype against each MenuType's type value, and
                    // unmatched types do nothing. The Activity casts need the fragment to be
                    // attached, since a null activity cannot be cast.
                    when (type) {
                        MenuType.MENU_DEPOSIT.type -> {
                            DepositWithdrawDialog(activity as Activity, true).show(childFragmentManager, "")
                        }
                        MenuType.MENU_WITHDRAW.type -> {
                            DepositWithdrawDialog(activity as Activity, false).show(childFragmentManager, "")
                        }
                        // The transfer dialog receives this page's wallet type, so it depends on
                        // inject having set it.
                        MenuType.MENU_TRANSFER.type -> {
                            DialogManager.showTransferTipDialog(
                                activity as Activity,
                                subWalletType,
                                childFragmentManager,
                                "BTC"
                            )
                        }
                        MenuType.MENU_WITHDRAW_INNER.type -> {
                            DialogManager.showInnerTipDialog(activity as FragmentActivity, "USDT")
                        }
                        MenuType.MENU_DEPOSIT_COIN.type -> {
                            ARouter.getInstance().build("/app/activity/walletDeposit")
                                .withString("code", "USDT")
                                .navigation(activity)
                        }
                        MenuType.MENU_WITHDRAW_COIN.type -> {
                            ARouter.getInstance().build("/app/activity/walletWithdraw")
                                .withString("code", "USDT")
                                .navigation(activity)
                        }
                        MenuType.MENU_EXCHANGE.type -> {
                            ARouter.getInstance().build("/activity/ExchangeActivity")
                                .navigation(activity)
                        }
                        // Instead of opening a screen, this posts a tab-select event with index 3
                        // on RxBus.
                        MenuType.MENU_TRADE.type -> {
                            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(3))
                        }
                        MenuType.MENU_BUY_SELL.type -> {
                            WebPageUtil.goBuyCoinsCollectionPage(activity, "", "")
                        }
                        MenuType.MENU_DEPOSIT_WITHDRAW.type -> {
                            FiatDepositWithdrawDialog(activity as Activity).show(childFragmentManager, "")
                        }
                        MenuType.MENU_SUBSCRIBE_SAVINGS.type -> {
                            WebPageUtil.goAAXVault(activity)
                        }
                        MenuType.MENU_SUBSCRIBE_DEFI.type -> {
                            WebPageUtil.goDefiHomePage(rv.context as Activity, "")
                        }
                        MenuType.MENU_MARGIN_TRADE.type -> {
                            toMarginTrade(requireContext())
                        }
                        // Opens the borrow/repay screen on its default page.
                        MenuType.MENU_BORROW_COIN.type -> {
                            ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity")
                                .withString("groupName", "BTC")
                                .navigation(activity)
                        }
                        // Same route as borrowing, but currentIndex 1 asks the screen for its
                        // second page.
                        MenuType.MENU_REPAYMENT_COIN.type -> {
                            ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity")
                                .withString("groupName", "BTC")
                                .withInt("currentIndex", 1)
                                .navigation(activity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Empty string when there is no matching view model or no type has been set.
     */
    val subWalletType: String
        get() = subWalletBaseViewModel?.type?.get() ?: ""


    /**
     * Null whenever mViewModel is not a SubWalletBaseViewModel, which makes every ?. call in this
     * class skip.
     */
    private val subWalletBaseViewModel: SubWalletBaseViewModel<*>?
        get() = (mViewModel as? SubWalletBaseViewModel<*>)

    /**
     * Both reconnect and disconnect events recompute the announcement type.
     */
    private fun initSubscribeBase() {
        rxSubscribeNetwork = RxBus.getInstance().tObservable(
            RxCodeConstants.ENVENT_NET_RECONET,
            Any::class.java
        )
            .subscribe { o: Any? ->
                subWalletBaseViewModel?.updateAnnounceType()
            }

        rxSubscribeDisconnected = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_NET_DISCONNECTED,
            Any::class.java
        )
            .subscribe { o: Any? ->
                subWalletBaseViewModel?.updateAnnounceType()
            }
        // Mirrors hide-balance changes made elsewhere onto this header's checkbox, whose listener
        // then stores and applies them.
        rxSubscribeHideShowBalance = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_SHOW_HIDE_BALANCE,
            Boolean::class.javaObjectType
        )
            .subscribe { aBoolean: Boolean? ->
                header?.cbHideAmount?.setChecked(aBoolean!!)
            }

        // The event's first component is cast to MaintainEntity, so a RequestEvent with any other
        // payload throws inside the subscriber.
        rxSubscribeMaintain = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_REQ_MAINTAIN,
            RequestEvent::class.java
        )
            .subscribe { (extra) ->
                handleMaintain(extra as MaintainEntity)
            }
        // Sets the view model's SAT-valuation flag from the broadcast boolean.
        rxSubscribeBtcTotalUnit = RxBus.getInstance().tObservable(
            RxCodeConstants.EVENT_BTC_TOTAL_UNIT,
            Boolean::class.javaObjectType
        ).subscribe { value: Boolean ->
            subWalletBaseViewModel?.isSATValuation?.set(value)
        }
    }

    /**
     * The bar is updated first so that its isInMaintain reflects the new data before it is copied
     * into the view model, and the announcement type is recomputed last. Without a header the flag
     * becomes false.
     */
    private fun handleMaintain(data: MaintainEntity) {
        header?.maintainBar?.updateStatus(data)
        subWalletBaseViewModel?.isInMaintainField?.set(header?.maintainBar?.isInMaintain ?: false)
        subWalletBaseViewModel?.updateAnnounceType()
    }

    /**
     * Subscriptions are disposed before the superclass teardown, so no RxBus handler runs into a
     * destroyed fragment.
     */
    override fun onDestroy() {
        RxBusUtil.destroyDisposable(rxSubscribeNetwork)
        RxBusUtil.destroyDisposable(rxSubscribeDisconnected)
        RxBusUtil.destroyDisposable(rxSubscribeHideShowBalance)
        RxBusUtil.destroyDisposable(rxSubscribeMaintain)
        RxBusUtil.destroyDisposable(rxSubscribeBtcTotalUnit)
        super.onDestroy()
    }
}
