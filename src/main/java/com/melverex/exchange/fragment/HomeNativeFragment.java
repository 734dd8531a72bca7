/*
 * Builds and runs the home screen: the first onResume wires every section, subscribes to RxBus
 * events and starts the view model's fetches, and isInit keeps that from running twice. inject
 * must run first, because it creates mViewModel and binds it and the Hook actions to the layout,
 * and every later step reads them. The view model reports fetched data back through the UIHook in
 * callback, which fills the banner, menu, announcement marquee and ranking list. Ticker pushes
 * from the socket listener are moved to the UI thread and handed to the view model. The Disposable
 * fields are released in onDestroy, and the socket listeners are removed in onDestroyView.
 */
package com.melverex.exchange.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.adapter.BannerPagerAdapter;
import com.melverex.exchange.adapter.CoinListAdapter;
import com.melverex.exchange.adapter.SimplePagerAdapter2;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.MainLooper;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.databinding.FragmentHomeBinding;
import com.melverex.exchange.databinding.FragmentHomeBonusItemBinding;
import com.melverex.exchange.dialog.RewardTaskDialog;
import com.melverex.exchange.entity.AcademyResp;
import com.melverex.exchange.entity.ArticleResult;
import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.HomeNewUserBonusItem;
import com.melverex.exchange.entity.HotPair;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.MyAssets;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.QrLoginInfo;
import com.melverex.exchange.entity.ShortcutEntity;
import com.melverex.exchange.entity.ShortcutGroupEntity;
import com.melverex.exchange.entity.SnsEntity;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.UpdateProfileDisplayEvent;
import com.melverex.exchange.events.ChangeCurrencyEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.ui.AtomHeader;
import com.melverex.exchange.ui.HotPairItemView;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.divider.HorizontalDivider;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.viewmodel.HomeFgKtViewModel;
import com.melverex.exchange.viewmodel.HomeFgViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsTickerListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.util.DoubleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Title  首页native fragment
 */
public class HomeNativeFragment extends BaseMvvmFragment<FragmentHomeBinding, HomeFgKtViewModel> implements FragmentVisibleStateListener {

    /**
     * These two positions are not final and are compared against ranking tab positions in
     * initRankingTab, so changing them changes which tabs send the mainstream and latest click
     * events.
     */
    public static int INDEX_TOP_MAIN = 0;
    public static int INDEX_TOP_NEW = 1;
    /**
     * Matches the fifth label passed to setTab in initRankingTab and case 4 in selectTab; while
     * this tab is selected, the column header shows 24h volume in the current money unit.
     */
    public static final int INDEX_TOP_VOLUME = 4;
    /**
     * Created in initRankingRecycleView over mViewModel.mains; selectTab swaps its list and
     * onRankingListFetched redraws it, so all three need this adapter to exist first.
     */
    public CoinListAdapter rankingAdapter;
    /**
     * Each of these eight fields is assigned once in initRxSub and disposed in onDestroy.
     */
    private Disposable rxSubRefresh;
    private Disposable rxSubRefreshLogin;
    private Disposable rxSubscribeNetwork;
    private Disposable rxSubscribeMaintain;
    private Disposable rxSubscribeHideShowBalance;
    private Disposable rxSubscribeSyncProfile;
    private Disposable rxUserAssets, rxSubscribeBtcTotalUnit;
    /**
     * Created in initNewUserBonus, which runs from inject, so it already exists when the
     * login-refresh subscription calls notifyDataSetChanged on it.
     */
    private BaseBindingAdapter<HomeNewUserBonusItem, FragmentHomeBonusItemBinding> mAdapter;
    /**
     * Stays null until initHotPairView runs; while it is null, picking a hot tab only records the
     * tracking event.
     */
    private CBViewHolderCreator mHotAdapter;
    /**
     * Created on the first bonus item click and reused on every later click.
     */
    private RewardTaskDialog mRewardTaskDialog;
    /**
     * The UUID gives each fragment instance its own listener id on the "tickers" channel, so
     * stopListener in onDestroyView removes only this instance's listener.
     */
    private WsTickerListener tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
        @Override
        public void onMessage(Tickers v) {
            // Socket messages are posted to the UI thread because the view model updates bound
            // fields and adapters; the null and empty check also covers the direct call from
            // initWebSocket, where the cache may hold nothing yet.
            mAct.runOnUiThread(() -> {
                if (v != null && !v.isEmpty()) {
                    // Passes the result of copy() rather than the listener's own Tickers object to
                    // updateTickers.
                    updateTickers(v.copy());
                }
            });
        }
    };
    /**
     * Handed to the view model in inject; the view model calls these methods when its fetches
     * return.
     */
    private UIHook callback = new UIHook() {


        @Override
        public void onAnnouncementFetched(List<ArticleResult.Article> v) {
            // A non-empty list shows the bar and replaces the marquee factory, with flipping
            // stopped first; flipping restarts only for two or more articles, so a single article
            // stays still. An empty or null list hides the bar.
            if (v != null && !v.isEmpty()) {
                mViewModel.showAnnounce.set(true);
                mBinding.simpleMarqueeView.stopFlipping();
                ComplexViewMF fm = new ComplexViewMF(mAct);
                fm.setData(v);
                mBinding.simpleMarqueeView.setMarqueeFactory(fm);
                if (v.size() > 1) {
                    mBinding.simpleMarqueeView.startFlipping();
                }
            } else {
                mBinding.simpleMarqueeView.stopFlipping();
                mViewModel.showAnnounce.set(false);
            }
        }

        @Override
        public void onBannerFetched(List<BannerEntity> v) {
            // The pull-to-refresh spinner is closed here, so it ends when banners arrive, whatever
            // the other fetches are doing.
            mBinding.refreshLayout.finishRefresh();
            initBanner(v);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onShortcutsFetched(ArrayList<ShortcutGroupEntity> v) {
            // A null result falls back to the cached menu groups, the same ones initViews shows
            // first.
            ArrayList<ShortcutGroupEntity> shortcutList = v == null ? (ArrayList) BizMk.getInstance().getShortcuts().getAppKingKongMenus() : v;
            initShortcutView(shortcutList);
        }

        @Override
        public void onNewsFetched() {
        }

        @Override
        public void onRankingListFetched() {
            // Carries no data; the adapter just redraws whichever view model list selectTab last
            // gave it.
            rankingAdapter.notifyDataSetChanged();
        }

        @Override
        public void selectTab(int index) {
            // Unlike the private selectTab(int) further down, which swaps ranking lists, this one
            // broadcasts a SelectTabEvent on the RxBus.
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(index));
        }

        @Override
        public void onQrCodeScan(QrLoginInfo loginInfo, String idBase64) {
            // Opens the authorization screen with a slide-up transition, passing the parsed login
            // info and the base64 id under the bundle keys it reads.
            ARouter.getInstance().build("/activity/AuthorizationActivity").withTransition(R.anim.slide_up_in, R.anim.stain)
                    .withSerializable("bundle_key_date", loginInfo)
                    .withString("bundle_key_id", idBase64).navigation(mAct);
        }
    };
    private RxPermissions rxPermissions;
    /**
     * Scroll distance in pixels over which the header fades in; see setStatusBarColor.
     */
    private int distance = DensityUtil.dp2px(60);
    /**
     * Set only after every step of initialSettings has finished.
     */
    private boolean isInit = false;
    /**
     * Forwards each raw string message to the view model on the thread that delivers it; unlike
     * the ticker listener, it does not post to the UI thread.
     */
    private final OnMsgListener msgListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String v) {
            mViewModel.onReceiveMessage(v);
        }
    };

    public static HomeNativeFragment newInstance() {
        return new HomeNativeFragment();
    }

    /**
     * Starts true, is updated by onVisible and is read through getIsVisible.
     */
    private boolean isVisible = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void inject() {
        mViewModel = new HomeFgKtViewModel(this, callback);
        mBinding.setViewModel(mViewModel);
        // The binding also needs the hook field, which is assigned where it is declared, so it is
        // already set when inject runs.
        mBinding.setHook(hook);
        // Sizes the spacer to the status bar height so the header content starts below it.
        mBinding.paddingView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mAct);
        mViewModel.updateAvatar(mBinding.ivAvatar);
        // Runs here rather than in initialSettings, so the bonus adapter and its LiveData
        // observers exist before any RxBus event can use them.
        initNewUserBonus();
    }

    @Override
    protected void initBase() {
    }

    @Override
    protected boolean interceptGoogleAnalysis() {
        return true;
    }

    private void handleMaintain(MaintainEntity entity) {
        // The bar works out its own state from the entity first, and the view model flag then
        // copies that result, so the two calls must stay in this order.
        mBinding.maintainBar.updateStatus(entity);
        mViewModel.isInMaintain.set(mBinding.maintainBar.isInMaintain());
    }

    @SuppressWarnings("ResourceType")
    private void setStatusBarColor(int scrollY) {
        // The fade ratio is scrollY / distance, capped at 1. With a distance of 180px, scrollY 90
        // gives 0.5: shadow and logo at 0.5 alpha, search at 1 - 0.6 = 0.4 and still enabled. At
        // scrollY 126 (0.7) the search fades to 0.16, is disabled, the notification view loses its
        // blue state, and in day theme the icons turn black.
        float num = Math.min(1.0f, scrollY * 1.0f / distance);
        mBinding.shadowTop.setAlpha(num);
        mBinding.ivLogo.setAlpha(num);
        mBinding.llSearch.setAlpha(Math.min(1, 1 - 1.2f * num));
        mBinding.llSearch.setEnabled(num < 0.7);
        mBinding.tvNotification.updateIsBlue(num < 0.7);
        // Only the day theme recolors the four icons; in night theme their tint is left unchanged.
        if (!AAXTheme.INSTANCE.getCurIsNight()) {
            if (num >= 0.7) {
                mBinding.ivAvatar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_000000)));
                mBinding.ivMessage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_000000)));
                mBinding.ivScan.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_000000)));
                mBinding.ivCustomer.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_000000)));
            } else {
                mBinding.ivAvatar.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_ffffff)));
                mBinding.ivMessage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_ffffff)));
                mBinding.ivScan.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_ffffff)));
                mBinding.ivCustomer.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.base_color_ffffff)));
            }
        }
    }

    private void initShortcutView(ArrayList<ShortcutGroupEntity> menuData) {
        // The view model turns the groups into menuList. The first call creates the adapter and
        // stores it on the view model; later calls only redraw that list.
        mViewModel.handlerMenuList(menuData);
        if (mViewModel.mMenuAdapter != null) {
            mViewModel.mMenuAdapter.notifyDataSetChanged();
        } else {
            mBinding.rvMenu.setAdapter(mViewModel.mMenuAdapter = new BaseBindingAdapter<>(getContext(), mViewModel.menuList, R.layout.item_home_menu));
            mViewModel.mMenuAdapter.setItemPresenter((ListItemClickListener<ShortcutEntity>) item -> {
                // Explicit tracking data wins; otherwise a name is built from the item key; an
                // item with neither sends no click event.
                if (item.getTrackingData() != null || !TextUtils.isEmpty(item.getKey())) {
                    if (item.getTrackingData() != null) {
                        SensorsDataManager.INSTANCE.pageClick(item.getTrackingData().getPage_name(), item.getTrackingData().getButton_area(),
                                item.getTrackingData().getButton_position(), item.getTrackingData().getButton_name());
                    } else {
                        SensorsDataManager.INSTANCE.pageClick(getString(R.string.button_page_name_home),
                                "",
                                "",
                                getString(R.string.button_name_home_icon_prefix) + item.getKey() + "_app");
                    }
                }
                // The "more shortcuts" link opens its screen directly; every other link logs a
                // "hm_" + key event and goes through LinkUtil.
                if (TextUtils.equals(item.getLink(), "aax://moreShortcut")) {
                    ARouter.getInstance().build("/app/activity/MoreShortcutActivity").navigation(mAct);
                } else {
                    KochavaManager.event("hm_" + item.getKey());
                    // Items with a kyc condition of "2" need a local login first; a logged-in user
                    // can still be stopped when showMerchantIdentityVerifyDialog returns true.
                    if (item.getConditional() != null && TextUtils.equals(item.getConditional().getKyc(), "2")) {
                        if (!AccountMk.getInstance().isLocalLogin()) {
                            SecureUtil.handleLoginStatus(mAct);
                            return;
                        } else if (LockedUtil.showMerchantIdentityVerifyDialog()) {
                            return;
                        }
                    }
                    LinkUtil.handleLinkClick(mAct, item.getLink(), "", null);
                }
            });
        }
    }

    private void initRankingRecycleView() {
        // Starts on mViewModel.mains, which matches ranking tab 0 that initRankingTab selects
        // later.
        rankingAdapter = new CoinListAdapter(mAct, mViewModel.mains, R.layout.item_gainer_and_loser);
        getmBinding().recyclerRanking.setAdapter(rankingAdapter);
        getmBinding().recyclerRanking.setNestedScrollingEnabled(false);
        getmBinding().recyclerRanking.setHasFixedSize(true);
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(mAct, 12);
        getmBinding().recyclerRanking.addItemDecoration(decoration);
        // Symbols that isGoodFuture accepts open the futures detail with the whole ticker; any
        // other opens coin detail by base and quote.
        rankingAdapter.setItemPresenter((SingleItemPresenter) bean -> {
            if (DigitsUtils.getInstance().isGoodFuture(bean.data.getS())) {
                ARouter.getInstance().build("/activity/futureDetailActivity")
                        .withSerializable("bundle_key_item_date", bean.data)
                        .navigation(mAct);
            } else {
                try {
                    // indexOf returns -1 for a bean not in the current list, which would give the
                    // event "hm_rank_item-1"; any exception from this event is printed and the
                    // navigation still runs.
                    KochavaManager.event("hm_rank_item" + rankingAdapter.getDatas().indexOf(bean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ARouter.getInstance().build("/activity/coins_detail").withString("base", bean.data.getBase())
                        .withString("quote", bean.data.getQuote())
                        .navigation(mAct);
            }
        });
    }

    /**
     * 设置新闻学院Tab,使用ViewPager实现
     */
    private void initNewsViewPager() {
        // The view model supplies the two pages, titled tutorials and trading strategies.
        getmBinding().vpNews.setAdapter(new SimplePagerAdapter2(mViewModel.createNewsView(getContext()),
                Arrays.asList(App.getContext().getString(R.string.tutorials), App.getContext().getString(R.string.trading_strategies))));
        getmBinding().vpNews.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Resizes the pager to the newly shown page, so a short page does not keep the
                // height of a taller one.
                getmBinding().vpNews.resetHeight(position);
            }
        });
    }

    private RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            // Created on first use and tied to this fragment.
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    /**
     * HOT Pairs数据的获取与展示
     */
    public void initHotPairView() {
        // The holder creator is built once; later calls only rebuild the pages and reseed prices.
        if (mHotAdapter == null) {
            mHotAdapter = new CBViewHolderCreator() {
                @Override
                public Holder<List<HotPair>> createHolder(View itemView) {
                    return new HotPairHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_hot_pair_page;
                }
            };
        }
        updateHotVp();
        initHotPairsData();
    }

    private void updateHotVp() {
        // The view model rebuilds pairPageList for the selected hot tab. Turning is stopped and
        // started again at 4000ms only when there are two or more pages; looping and indicator
        // dots follow the same rule, so a single page stays still.
        mViewModel.updateHotPageData(getmBinding().tabLayoutHot.getSelectedTabPosition());
        getmBinding().viewPagerPairs.setPages(mHotAdapter, mViewModel.pairPageList);
        if (mViewModel.pairPageList.size() > 1) {
            getmBinding().viewPagerPairs.stopTurning();
            getmBinding().viewPagerPairs.startTurning(4000);
        }
        getmBinding().viewPagerPairs.setCanLoop(mViewModel.pairPageList.size() > 1);
        getmBinding().viewPagerPairs.setPointViewVisible(mViewModel.pairPageList.size() > 1);
    }

    private void initHotPairsData() {
        // Seeds hot pairs from the cached first ticker batch without waiting for the socket. A
        // ticker with close 105 and open 100 gives (105 - 100) / 100 * 100 = 5.0; an open price of
        // 0 leaves the rate at 0 to avoid dividing by zero.
        Tickers tickers = TickerManager.getInstance().getFirstCacheTickers();
        List<CoinListWebSocket> data = null;
        if (tickers != null) {
            data = tickers.getTickers();
        }
        if (data != null && !data.isEmpty()) {
            for (int j = 0; j < data.size(); j++) {
                CoinListWebSocket itemTicker = data.get(j);
                if (itemTicker != null) {
                    double closePrice = DoubleUtil.parseDouble(itemTicker.getC());
                    double openPrice = DoubleUtil.parseDouble(itemTicker.getO());
                    double rate = 0d;
                    if (openPrice != 0) {
                        rate = (closePrice - openPrice) / openPrice * 100;
                    }
                    mViewModel.setBaseAndQuote(itemTicker);
                    String changePercent = StringUtil.getSignDigitString(rate);
                    // The same ticker goes to both the futures and the spot update, so either list
                    // can claim it.
                    mViewModel.updateFuturePairs(itemTicker, closePrice, changePercent);
                    mViewModel.updateSpotPairs(itemTicker, closePrice, changePercent);
                }
            }
            // The pager is redrawn only when the cache had data.
            getmBinding().viewPagerPairs.notifyDataSetChanged();
        }
    }


    /**
     * Tab 1 is futures; updates are dropped while spot is shown, because that page shows the other
     * list.
     */
    public void notifyFutureCurHot(String coinPair) {
        if (getmBinding().tabLayoutHot.getSelectedTabPosition() == 1) { //1合约
            notifyHotPairs(coinPair);
        }
    }

    public void notifySpotCurHot(String coinPair) {
        if (getmBinding().tabLayoutHot.getSelectedTabPosition() != 1) { //0现货
            notifyHotPairs(coinPair);
        }
    }

    /**
     * Redraws each page that holds the symbol, and a symbol on several pages redraws them all:
     * with pages [[A,B],[C,A]], symbol A redraws pages 0 and 1. An empty symbol or a null page
     * list does nothing.
     */
    private void notifyHotPairs(String coinPair) {
        if (!TextUtils.isEmpty(coinPair) && mViewModel.pairPageList != null) {
            for (int i = 0; i < mViewModel.pairPageList.size(); i++) {
                boolean isExist = false;
                for (HotPair it : mViewModel.pairPageList.get(i)) {
                    if (TextUtils.equals(coinPair, it.getSymbol())) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    this.getmBinding().viewPagerPairs.notifyItemDataChanged(i);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // One-time setup runs on the first resume only; the new-user status refresh below runs on
        // every resume.
        initialSettings();
        mViewModel.updateNewUserStatus((ComponentActivity) mAct, true);
    }

    @Override
    public void onDestroy() {
        // Releases only these eight fields; the two subscriptions passed to bindDisposable in
        // initRxSub are not disposed here.
        RxBusUtil.destroyDisposable(rxSubscribeBtcTotalUnit);
        RxBusUtil.destroyDisposable(rxUserAssets);
        RxBusUtil.destroyDisposable(rxSubRefresh);
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        RxBusUtil.destroyDisposable(rxSubscribeNetwork);
        RxBusUtil.destroyDisposable(rxSubscribeHideShowBalance);
        RxBusUtil.destroyDisposable(rxSubscribeMaintain);
        RxBusUtil.destroyDisposable(rxSubscribeSyncProfile);
        super.onDestroy();
    }

    private void initialSettings() {
        // Because isInit is set last, an exception partway through leaves it false and the next
        // onResume runs setup again.
        if (isInit) {
            return;
        }
        // Views come before the subscriptions and fetches because the event handlers and UIHook
        // callbacks use rankingAdapter, the tab layouts and the pagers.
        initViews();
        initRxSub();
        mViewModel.fetchBasicDataWithoutNoPair();
        mViewModel.fetchTradingPairData();
        mViewModel.fetchUserData();
        isInit = true;
    }

    private void initRxSub() {
        // A currency change reloads the money unit and recomputes prices. All hot pages redraw
        // only while futures is shown, user data is fetched again on the main looper, and the
        // volume header and list are refreshed only while the volume tab is selected.
        rxSubRefresh = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent.class)
                .subscribe(v -> {
                    if (v != null) {
                        mViewModel.moneyUnit.set(AppMk.getInstance().getMoneyUnit());
                        mViewModel.updateMoneyUnit();
                        //价格板块更新
                        mViewModel.updateFutureMaxLevPairs();
                        if (getmBinding().tabLayoutHot.getSelectedTabPosition() == 1) {
                            if (mViewModel.pairPageList != null) {
                                for (int i = 0; i < mViewModel.pairPageList.size(); i++) {
                                    this.getmBinding().viewPagerPairs.notifyItemDataChanged(i);
                                }
                            }
                        }
                        //看板块更新
                        MainLooper.runOnUiThread(() -> {
                            mViewModel.fetchUserData();
                        });
                        if (mBinding.tabLayoutRanking.getSelectedTabPosition() == INDEX_TOP_VOLUME) {
                            getmBinding().labelChange.setText(String.format(getString(R.string._24h_vol_s),
                                    mViewModel.moneyUnit.get()));
                            rankingAdapter.notifyDataSetChanged();
                        }
                    }
                });
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(v -> {
                    if (v != null) {
                        // isLogin is true only for status 2; mIsLogin is set separately from the
                        // local login state.
                        mViewModel.isLogin.set(v.getStatus() == 2);
                        // Data is fetched again 300ms after the event rather than at once.
                        mBinding.getRoot().postDelayed(() -> {
                            mViewModel.fetchBasicData();
                            mViewModel.fetchUserData();
                        }, 300);
                        if (!AccountMk.getInstance().isLocalLogin()) {
                            // The avatar is reset only when the user is logged out; a login
                            // instead gets its avatar through the profile display event below.
                            mViewModel.updateAvatar(mBinding.ivAvatar);
                        }
                        mViewModel.mIsLogin.set(AccountMk.getInstance().isLocalLogin());
                        mViewModel.updateNewUserStatus((ComponentActivity) mAct, false);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        // A reconnect event fetches the same data that pull-to-refresh does, without the new-user
        // calls.
        rxSubscribeNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class)
                .subscribe(v -> {
                    mViewModel.fetchBasicData();
                    mViewModel.fetchUserData();
                });
        rxSubscribeHideShowBalance = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_SHOW_HIDE_BALANCE, Boolean.class)
                .subscribe((tags) -> {
                    // setChecked triggers the change listener from initViews; the stored value
                    // already matches, so the listener does not send this event again and no loop
                    // forms.
                    mBinding.cbHideAmount.setChecked(tags);
                });
        rxSubscribeMaintain = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class)
                .subscribe(v -> handleMaintain((MaintainEntity) v.getData()));
        rxSubscribeSyncProfile = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, UpdateProfileDisplayEvent.class)
                .subscribe(v -> mViewModel.updateAvatar(mBinding.ivAvatar));
        rxUserAssets = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_USER_ASSETS, RequestEvent.class)
                .subscribe((tags) -> {
                    // Any payload that is not MyAssets is passed on as null.
                    if (tags.getData() != null && tags.getData() instanceof MyAssets) {
                        mViewModel.handleAssetsFetched((MyAssets) tags.getData());
                    } else {
                        mViewModel.handleAssetsFetched(null);
                    }
                });
        rxSubscribeBtcTotalUnit = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_BTC_TOTAL_UNIT, Boolean.class)
                .subscribe((tags) -> {
                    mViewModel.isSATValuation.set(tags);
                });

        // These two are tied to bindDisposable instead of fields, and their error handlers are
        // empty, so an error ends the stream without a crash.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String.class)
                .subscribe(v -> {
                    mViewModel.fetchTradingPairData();
                }, tr -> {
                }));
        //刷新新人奖励栏
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, UpdateProfileDisplayEvent.class)
                .subscribe(v -> {
                    mViewModel.updateNewUserStatus((ComponentActivity) mAct, false);
                }, tr -> {
                }));
    }


    private void initViews() {
        // The cached menu is shown at once and replaced later by onShortcutsFetched. The ranking
        // list is built before the ranking tabs because selecting a tab calls selectTab, which
        // uses rankingAdapter.
        initShortcutView(BizMk.getInstance().getShortcuts().getAppKingKongMenus());
        initRankingRecycleView();
        initHotTab();
        initRankingTab();
        initNewsViewPager();
        // Flips announcements every 3000ms, and a tap opens that article through the hook.
        mBinding.simpleMarqueeView.setFlipInterval(3000);
        mBinding.simpleMarqueeView.setOnItemClickListener((OnItemClickListener<TextView, ArticleResult.Article>) (view, data, position) -> {
            hook.goAnnounce(data);
        });
        // Banner height is (screen width - 40dp) / 2.699; a 1080px screen at density 3 gives (1080
        // - 120) / 2.699 ≈ 355px.
        mBinding.viewPagerBanner.getLayoutParams().height = (int) ((DensityUtil.getScreenWidthPx() - DensityUtil.dp2px(2 * 20)) / 2.699F);
        // The built-in hint is removed because initBanner drives the separate bannerIndicator;
        // three offscreen pages and a 450ms animation are set as well.
        getmBinding().viewPagerBanner.setHintView(null);
        getmBinding().viewPagerBanner.getViewPager().setOffscreenPageLimit(3);
        getmBinding().viewPagerBanner.setAnimationDurtion(450);
        getmBinding().viewPagerBanner.setOnItemClickListener(position -> {
            LogUtil.i("", "banner position = " + position);
            KochavaManager.event("hm_banner" + position);
            if (getmBinding().viewPagerBanner.getViewPager().getAdapter() != null) {
                // The position is looked up in the current BannerPagerAdapter to get the tapped
                // entity for tracking and navigation; without an adapter the tap only logs.
                BannerEntity bannerEntity = ((BannerPagerAdapter) getmBinding().viewPagerBanner.getViewPager().getAdapter()).getItem(position);
                SensorsDataManager.INSTANCE.pageClick(getString(R.string.button_page_name_home_2),
                        getString(R.string.button_area_banner),
                        "",
                        String.format(getString(R.string.button_name_banner), bannerEntity.getName()));
                WebPageUtil.goBanner(mAct, bannerEntity);
            }
        });
        AtomHeader headerAXT = new AtomHeader(mAct, R.drawable.anim_refresh_white);
        headerAXT.setPrimaryColor(ContextCompat.getColor(mAct, R.color.colorAccent));
        headerAXT.setBackgroundColor(ContextCompat.getColor(mAct, R.color.colorAccent));
        headerAXT.setTextColor(ContextCompat.getColor(mAct, R.color.base_color_ffffff_60));
        mBinding.refreshLayout.setRefreshHeader(headerAXT);
        mBinding.refreshLayout.setDragRate(0.5f);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Data is fetched 300ms after the pull; the spinner is closed in onBannerFetched.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(() -> {
            mViewModel.fetchBasicData();
            mViewModel.fetchUserData();
            mViewModel.getNewUserBonus((ComponentActivity) mAct);
            mViewModel.updateNewUserStatus((ComponentActivity) mAct, true);
        }, 300));
        mBinding.viewPagerPairs.setPageIndicator(new int[]{R.drawable.bg_pager_indicator_normal,
                R.drawable.bg_pager_indicator_selected_blue}, 0, 0);
        mBinding.viewPagerPairs.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mBinding.maintainBar.setModule("INDEX");
        // The checkbox starts from the stored "hideBalances" flag.
        mBinding.cbHideAmount.setChecked(CommonMK.decodeBoolean("hideBalances"));
        mBinding.cbHideAmount.setOnCheckedChangeListener((compoundButton, checked) -> {
            KochavaManager.event("hm_hide");
            // The flag is written and the event broadcast only when the value really changes; the
            // view model is updated on every change.
            if (checked != CommonMK.decodeBoolean("hideBalances")) {
                CommonMK.encodeBoolean("hideBalances", checked);
                RxBus.getInstance().send(RxCodeConstants.EVENT_SHOW_HIDE_BALANCE, checked);
            }
            mViewModel.setHideBalances(checked);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
        // On ACTION_DOWN the touch is consumed whenever isFastClick reports a fast repeat, so
        // quick second taps cannot toggle the box; other actions are never consumed.
        mBinding.cbHideAmount.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return Check.isFastClick();
            }
            return false;
        });
        // Each scroll re-runs the header fade with the new offset.
        mBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                setStatusBarColor(scrollY));
    }


    private void initBanner(List<BannerEntity> banners) {
        // A null or empty list leaves the current banner untouched. Entries without a photo URL
        // are dropped before paging: three banners with one missing a photo give two pages and an
        // indicator count of 2.
        if (banners != null && !banners.isEmpty()) {
            List<BannerEntity> data = new ArrayList<>();
            for (BannerEntity item : banners) {
                if (!TextUtils.isEmpty(item.getPhotoUrl(mAct))) {
                    data.add(item);
                }
            }
            BannerPagerAdapter adapter = new BannerPagerAdapter(getmBinding().viewPagerBanner, mAct, data);
            getmBinding().viewPagerBanner.setAdapter(adapter);
            getmBinding().bannerIndicator.setViewPager(getmBinding().viewPagerBanner.getViewPager(), data.size(), false);
            getmBinding().viewPagerBanner.resume();
        }
    }

    /**
     * Tab 0 is spot and tab 1 is futures; the selected label is 16dip and an unselected one 14dip.
     */
    private void initHotTab() {
        setTab(new String[]{
                        getString(R.string.spot),
                        getString(R.string.home_futures)},
                mBinding.tabLayoutHot, new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Before initHotPairView has built the creator, a selection only records
                        // tracking.
                        if (mHotAdapter == null) {
                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                            return;
                        }
                        updateHotVp();
                        if (tab.getCustomView() instanceof TextView) {
                            ((TextView) tab.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        }
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() instanceof TextView) {
                            ((TextView) tab.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        }
                    }
                });
        mBinding.tabLayoutHot.selectTab(mBinding.tabLayoutHot.getTabAt(0), true);
        // The 16dip size is also applied directly, so tab 0 gets the selected look even if no
        // onTabSelected call reaches the listener.
        if (mBinding.tabLayoutHot.getTabAt(0).getCustomView() instanceof TextView) {
            ((TextView) mBinding.tabLayoutHot.getTabAt(0).getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    private void initRankingTab() {
        // The label order sets the positions that INDEX_TOP_MAIN, INDEX_TOP_NEW, INDEX_TOP_VOLUME
        // and selectTab expect.
        setTab(new String[]{
                        getString(R.string.home_tab_top_mainstream),
                        getString(R.string.home_tab_top_new_spot),
                        getString(R.string.home_tab_gainers),
                        getString(R.string.home_tab_losers),
                        getString(R.string.home_tab_top_volume)},
                mBinding.tabLayoutRanking, new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Only the volume tab shows the money unit in the header; every other tab
                        // shows the percent change label.
                        if (tab.getPosition() == INDEX_TOP_VOLUME) {
                            getmBinding().labelChange.setText(String.format(getString(R.string._24h_vol_s),
                                    mViewModel.moneyUnit.get()));
                        } else {
                            getmBinding().labelChange.setText(R.string._24h_change_percent);
                        }
                        selectTab(tab.getPosition());
                        if (tab.getPosition() == INDEX_TOP_MAIN) {
                            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home, 0, 0, R.string.button_name_coin_tab_main);
                        }
                        if (tab.getPosition() == INDEX_TOP_NEW) {
                            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home, 0, 0, R.string.button_name_coin_tab_last);
                        }
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }


                }
        );
        // Selects tab 0, whose list rankingAdapter already shows from initRankingRecycleView.
        mBinding.tabLayoutRanking.selectTab(mBinding.tabLayoutRanking.getTabAt(0), true);
    }

    /**
     * Each tab gets the shared base_tab_item view with its label; the listener is added only after
     * all tabs are in place.
     */
    private void setTab(String[] labels, TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        for (String label : labels) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.base_tab_item);
            TextView tv = (TextView) tab.getCustomView();
            if (tv != null) {
                tv.setText(label);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Maps a tab position to a view model list and a mode number for the adapter: mains 1, latest
     * 2, gainers 3, losers 5, volumes 4. Losers and volumes do not follow position + 1, so keep
     * both columns in step when reordering. Positions outside 0 to 4 do nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                rankingAdapter.setNewDatas(mViewModel.mains, 1);
                break;
            case 1:
                rankingAdapter.setNewDatas(mViewModel.latestList, 2);
                break;
            case 2:
                KochavaManager.event("hm_rank_gainers");
                rankingAdapter.setNewDatas(mViewModel.gainers, 3);
                break;
            case 3:
                KochavaManager.event("hm_rank_losers");
                rankingAdapter.setNewDatas(mViewModel.losers, 5);
                break;
            case 4:
                KochavaManager.event("hm_rank_vlm");
                rankingAdapter.setNewDatas(mViewModel.volumes, 4);
                break;
            default:
        }
    }

    public void initWebSocket() {
        // The listener is registered first, and the cached batch is then replayed through the same
        // onMessage path, so the screen fills before the next push; a null cache is ignored.
        SocketManagerPro.getInstance().startListener(tickerListener);
        tickerListener.onMessage(TickerManager.getInstance().getFirstCacheTickers());
        WebSocketManager.getInstance().startListener("MESSAGE", msgListener);
    }

    @Override
    public void onDestroyView() {
        // Both listeners are removed before the view goes away, so no later push reaches a
        // destroyed binding.
        SocketManagerPro.getInstance().stopListener(tickerListener);
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener);
        super.onDestroyView();
    }

    private void updateTickers(Tickers tickers) {
        // Any exception from the view model's ticker handling is printed and dropped, so one bad
        // batch does not crash the screen.
        try {
            if (tickers != null && !tickers.isEmpty()) {
                mViewModel.handleTickers(tickers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNoInternet(boolean show) {
        // Tapping the no-internet view shows a warning while still offline, or fetches data again
        // once connected.
        addNoInternet(v -> {
            if (!NetWorkUtil.isNetConnected(mAct)) {
                SnackbarUtils.showWarningSnackbar(getString(R.string.check_network));
            } else {
                mViewModel.fetchBasicData();
                mViewModel.fetchUserData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, show);
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    @Override
    public void onVisible(boolean isVisible) {
        // When the fragment becomes visible, the header fade is re-applied from the current scroll
        // and assets are refreshed; both steps check for null because this can be called before
        // the view or view model exists.
        this.isVisible = isVisible;
        if (isVisible) {
            if (mBinding != null) {
                setStatusBarColor(mBinding.nestedScrollView.getScrollY());
            }
            if (mViewModel != null) {
                mViewModel.getUserAssets();
            }
        }
    }


    /*************************************************
     ************** Public UI Methods  ***************
     *************************************************/

    public void scanQrCode() {
        // With camera permission granted, opens the scanner with a login hint, gallery picking off
        // and SCAN_QR_CODE as the request code; a denial shows a snackbar and a failure shows its
        // message.
        getRxPermissions().request(Manifest.permission.CAMERA)
                .subscribe(new PermissionSubscriber() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        if (flag) {
                            ARouter.getInstance()
                                    .build("/activity/scan")
                                    .withString("tip", mAct.getString(R.string.scan_to_login_pc))
                                    .withBoolean("canPick", false)
                                    .navigation(mAct, SCAN_QR_CODE);
                        } else {
                            SnackbarUtils.showSnackbar(R.string.permission_denied, mAct);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        showSnackBar(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SCAN_QR_CODE is used; the scanned string stored under
        // "bundle_key_date" goes to fetchLoginInformation, and a missing extras bundle stops here.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_QR_CODE) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("bundle_key_date");
                mViewModel.fetchLoginInformation(result);
            }
        }
    }

    /**
     * The request code sent by scanQrCode and checked in onActivityResult.
     */
    private static final int SCAN_QR_CODE = 1707;

    private void initNewUserBonus() {
        // Sets the login flag that the bonus bar layout reads, before the list is built.
        mViewModel.mIsLogin.set(AccountMk.getInstance().isLocalLogin());
        HorizontalDivider divider = new HorizontalDivider(ContextCompat.getColor(getContext(), R.color.base_color_transparent));
        // A transparent 12dp divider with edges included spaces the bonus cards.
        divider.setSpacing(DensityUtil.dp2px(12));
        divider.setIncludeEdge(true);
        mBinding.viewBonus.rvBonus.addItemDecoration(divider);
        mAdapter = new BaseBindingAdapter<>(getContext(), mViewModel.mNewUserBonusList, R.layout.fragment_home_bonus_item);

        // A bonus card asks a logged-out user to log in; otherwise it opens the reward dialog for
        // that card's template type.
        mAdapter.setItemPresenter((ListItemClickListener<HomeNewUserBonusItem>) shortcut -> {
            if (!AccountMk.getInstance().isLocalLogin()) {
                SecureUtil.handleLoginStatus(mAct);
                return;
            }
            if (mRewardTaskDialog == null) {
                mRewardTaskDialog = new RewardTaskDialog();
            }
            mRewardTaskDialog.show((FragmentActivity) mAct, shortcut.getTemplateType());
        });
        mBinding.viewBonus.rvBonus.setAdapter(mAdapter);
        // These observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        mViewModel.getUiEvent().getUpdateNewUserBonus().observe(this, o -> {
            mAdapter.notifyDataSetChanged();
        });

        mViewModel.getUiEvent().getViewMore().observe(this, o -> {
            WebPageUtil.goTaskCenter(mAct);
        });

        // The deposit action needs a local login before the view model shows its guide.
        mViewModel.getUiEvent().getDeposit().observe(this, o -> {
            if (!AccountMk.getInstance().isLocalLogin()) {
                SecureUtil.handleLoginStatus(mAct);
                return;
            }
            mViewModel.showDepositGuide();
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again, the header fade is re-applied and the unread notification count is
            // fetched; mBinding is used without a null check here.
            setStatusBarColor(mBinding.nestedScrollView.getScrollY());
            if (mViewModel != null) {
                mViewModel.getNotificationUnread();
            }
        }
    }

    public interface NewsPresenter {
        void onItemClick(AcademyResp.NewsEntity newsEntity);
    }

    /**
     * The click contract that rankingAdapter uses for ranking rows.
     */
    public interface SingleItemPresenter {
        void onItemClick(CoinAdapterWrappedBean item);
    }

    public interface SnsPresenter {
        void onItemClick(SnsEntity snsEntity);
    }

    /**
     * The view model's route back to this fragment; callback implements it, and selectTab here
     * broadcasts a tab change.
     */
    public interface UIHook {

        void selectTab(int index);

        void onBannerFetched(List<BannerEntity> v);

        void onShortcutsFetched(ArrayList<ShortcutGroupEntity> v);

        void onNewsFetched();

        void onRankingListFetched();

        void onAnnouncementFetched(List<ArticleResult.Article> v);

        void onQrCodeScan(QrLoginInfo quickLoginInfo, String id);
    }

    /**
     * Actions the layout calls through the binding, which inject sets to the hook field.
     */
    public interface Hook {
        void goMessageCenter();

        void goFundsStatistics();

        void goProfitAndLossAnalysis();

        void goCoinSearch();

        void goAnnounce(ArticleResult.Article data);

        void goAnnounceCenter();

        void goBuyCrypto();

        void goCustomer();

        void goScanQrCode();

        void hotMoreClick();
    }

    private Hook hook = new Hook() {
        @Override
        public void goMessageCenter() {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home,
                    0,
                    0,
                    R.string.button_name_home_message);
            KochavaManager.event("hm_btn_msg");
            // Starts the message center for a result code from HomeFgViewModel; onActivityResult
            // here acts only on SCAN_QR_CODE.
            ARouter.getInstance().build("/activity/messageCenterActivity").navigation(mAct, HomeFgViewModel.RC_MESSAGE_CENTER);
        }

        @Override
        public void goFundsStatistics() {
            KochavaManager.event("hm_portfolio");
            // Jumps through a deep link to main tab 4, sub-tab 0.
            LinkUtil.handleLinkClick(mAct, "aax://mainTab?index=4&subIndex=0", "", "");
        }

        @Override
        public void goProfitAndLossAnalysis() {
            WebPageUtil.goProfitAndLossAnalysis(mAct);
        }

        @Override
        public void goCoinSearch() {
            KochavaManager.event("hm_search");
            ARouter.getInstance().build("/activity/TradePairSearchAct").withTransition(R.anim.bottom_in, R.anim.fade_out).navigation(mAct);

        }

        @Override
        public void goAnnounce(ArticleResult.Article data) {
            // A null article or one with an empty URL is ignored.
            if (data == null) {
                return;
            }
            if (!TextUtils.isEmpty(data.getUrl())) {
                WebPageUtil.openWebSite(mAct, data.getUrl());
            }
        }

        @Override
        public void goAnnounceCenter() {
            WebPageUtil.openWebSite(mAct, WebPageUtil.getNotificationCenterUrl(mAct));
        }

        @Override
        public void goBuyCrypto() {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_home, 0, 0, R.string.button_name_crypto);
            WebPageUtil.goBuyCoinsCollectionPage(getActivity(), "", "");
        }

        @Override
        public void goCustomer() {
            WebPageUtil.goLiveChat(getActivity());
        }

        @Override
        public void goScanQrCode() {
            scanQrCode();
        }

        @Override
        public void hotMoreClick() {
            // Sends main tab 1 with sub-index 1 while spot is shown and 2 while futures is shown,
            // so SelectTabEvent(1, 2) follows a tap on the futures tab.
            int index = 1;
            if (mBinding.tabLayoutHot.getSelectedTabPosition() == 1) {
                index = 2;
            }
            RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(1, index));
        }

    };

    /**
     * Each carousel page holds a list of HotPair; the root of item_hot_pair_page must be a
     * HotPairItemView because initView casts to it.
     */
    public static class HotPairHolderView extends Holder<List<HotPair>> {
        private HotPairItemView rootView;

        HotPairHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            rootView = (HotPairItemView) itemView;
        }

        @Override
        public void updateUI(List<HotPair> data) {
            // Errors while filling a page are printed and dropped, so one bad page does not stop
            // the carousel.
            try {
                rootView.init(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner class rather than a static one, because it inflates each item with the fragment's
     * marquee view as parent.
     */
    public class ComplexViewMF extends MarqueeFactory<TextView, ArticleResult.Article> {

        private LayoutInflater inflater;

        ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        /**
         * 循环中的每一条数据会调用此方法生成一个View
         */
        @Override
        public TextView generateMarqueeItemView(ArticleResult.Article data) {
            // The marquee is passed as parent only for layout params and the view is not attached
            // here; MarqueeFactory adds it.
            TextView mView = (TextView) inflater.inflate(R.layout.item_announce, getmBinding().simpleMarqueeView, false);
            mView.setText(data.getTitle());
            return mView;
        }

    }

}
