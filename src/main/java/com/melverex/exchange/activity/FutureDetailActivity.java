/*
 * Shows a futures pair's detail screen: a K-line or depth chart, tabbed pages such as the order
 * book and trades, an online countdown and chart settings. initBase takes the view model and
 * binding, wires the period buttons and countdown, and runs init, which registers bus
 * subscriptions and socket listeners. It then resolves the pair from symbol or data and passes it
 * to the view model. Socket listeners are built lazily, once each, and post every message to the
 * UI thread before calling into the view model. Each resume after the first reloads the data, and
 * onDestroy disposes the subscriptions and stops the listeners that init registered.
 */
package com.melverex.exchange.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.adapter.MyPagerAdapter;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.SimpleDialog;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.ActivityFuturesDetailBinding;
import com.melverex.exchange.databinding.DialogKSettingBinding;
import com.melverex.exchange.databinding.ItemMoreTimeBinding;
import com.melverex.exchange.databinding.PopMoreTimeBinding;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.MarkTicker;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TimeLineWebSocket;
import com.melverex.exchange.entity.TradesOrder;
import com.melverex.exchange.events.ChangeCurrencyEvent;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.OnTimeItemClickListener;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KLineChartManager;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.viewmodel.DialogKSettingViewModel;
import com.melverex.exchange.viewmodel.FutureContractFmViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsManagerPro;
import com.melverex.exchange.websocket.WsMarkListener;
import com.melverex.exchange.websocket.WsOrderBookListener;
import com.melverex.exchange.websocket.WsTickerListener;
import com.melverex.exchange.websocket.WsTimeLineListener;
import com.melverex.exchange.websocket.WsTradeListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.chart.StandardMainSubTimeLineView;
import com.evleza.klinelib.model.HisData;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.UUID;

/**
 * Acts as the hook for both the screen's data binding (FutureDetailUIHook) and the chart settings
 * dialog (DialogKSettingHook), so dialog changes come back through the update methods at the end.
 */
public class FutureDetailActivity extends BaseMVVMProActivity<ActivityFuturesDetailBinding, FutureContractFmViewModel> implements FutureContractFmViewModel.FutureDetailUIHook, DialogKSettingViewModel.DialogKSettingHook {

    /**
     * Bus subscriptions kept so onDestroy can dispose them; the K-setting and trading-pair
     * subscriptions go through bindDisposable instead and are not held here.
     */
    private Disposable rxSubRefreshOrder = null;
    private Disposable rxSubRefreshLogin = null;

    private Disposable rxSubSwitchColor = null;
    private Disposable rxSubCurrency = null;
    private Disposable rxSubBalance = null;
    private Disposable rxSubNetwork = null;
    private Disposable rxSubscribeMaintain = null;

    /**
     * Current pair: set by autowiring, replaced from the cache when symbol resolves, and replaced
     * again by switchBaseQuote; if it is still null, initBase stops before any pair setup.
     */
    CoinListWebSocket data;

    /**
     * When present, takes precedence over data, since initBase rebuilds data from this symbol.
     */
    String symbol;


    /**
     * Last page accepted by onPageSelected, used to bounce back when a logged-out user reaches
     * page 2.
     */
    private int lastPageIndex = 0;

    /**
     * Button position must match the index used by getLessTimeForIndex and the less-list position
     * checked in initSelectPeriod.
     */
    public RadioButton[] lessButtons;
    private PopMoreTimeBinding mPopMoreTimeBinding = null;
    private CustomPopWindow mCustomPopWindow = null;
    private BaseBindingAdapter mMoreTimeAdapter = null;

    protected FutureContractFmViewModel mViewModel;
    protected ActivityFuturesDetailBinding mBinding = null;
    /**
     * False while the symbol's futures info was missing from the cache; the trading-pair event
     * handler retries until it resolves.
     */
    private boolean isCheckSuccess = true;

    @Override
    protected void initBase() {
        // Both fields are assigned first because every later step, including the hook callbacks,
        // reads them.
        mViewModel = getMViewModelPro();
        mBinding = getMBindingPro();
        updateHeaderTop();
        KLineChartManager.initArray(this);
        mViewModel.initAct(this);
        // Created before updateChartHeight runs, because updateChartHeight writes back into this
        // view model's heightStep.
        mDialogKSettingViewModel = new ViewModelProvider(this).get(DialogKSettingViewModel.class);
        mDialogKSettingViewModel.setmHook(this);
        updateChartHeight(mDialogKSettingViewModel.heightStep.get());
        lessButtons = new RadioButton[]{mBinding.rb1, mBinding.rb2, mBinding.rb3, mBinding.rb4, mBinding.rb5};
        mBinding.rb1.setOnClickListener(view -> {
            FutureDetailActivity.this.onLessItemClick(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rb2.setOnClickListener(view -> {
            FutureDetailActivity.this.onLessItemClick(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rb3.setOnClickListener(view -> {
            FutureDetailActivity.this.onLessItemClick(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rb4.setOnClickListener(view -> {
            FutureDetailActivity.this.onLessItemClick(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rb5.setOnClickListener(view -> {
            FutureDetailActivity.this.onLessItemClick(4);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //K 线竖屏全屏事件监听
        mBinding.klineView.mFullScreenView.setOnClickListener(view -> {
            mViewModel.goLandScapeDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Callbacks from the online countdown view that drive refetches and deposit or buy
        // navigation.
        mBinding.morOnline.setMarketOnlineListener(new MarketOnlineReminder.MarketOnlineListener() {
            @Override
            public void onMarketUpdateTime(long seconds) {
                // Refetches the pair exactly when 60 seconds remain, so status is refreshed
                // shortly before release.
                if (seconds == 60) {
                    mViewModel.getFutureTradePair(data.getS());
                }
            }

            @Override
            public void onMarketTimeFinish() {
                // When the countdown ends, it is zeroed and the order book and trade streams are
                // restarted, followed by a forced refresh.
                mViewModel.onlineSeconds.set(0L);
                startListenerOBAndTrade();
                refreshData(true);
            }

            @Override
            public void onMarketLeftBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_future_online_deposit);
                // Deposit needs a local login first, then the fund password check; only then does
                // it route with the settlement currency.
                if (!AccountMk.getInstance().isLocalLogin()) {
                    SecureUtil.handleLoginStatus(FutureDetailActivity.this);
                    return;
                }
                //资金密码设置判断
                if (LockedUtil.showFundPasswordDialog()) return;
                ARouter.getInstance().build("/app/activity/walletDeposit")
                        .withString("code", mViewModel.settlementCurrency.get())
                        .navigation(FutureDetailActivity.this);
            }

            @Override
            public void onMarketRightBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_future_online_buy);
                WebPageUtil.goFastBuy(FutureDetailActivity.this, mViewModel.settlementCurrency.get());
            }
        });

        // Runs before the pair is known; listeners subscribed here use field initializers that are
        // already set.
        init();
        mViewModel.initData();
        // If the symbol's futures info is not cached, trading pairs are requested and the rest of
        // setup is skipped in this call; the EVENT_TRADING_PAIR subscriber finishes it later
        // through switchBaseQuote.
        if (!TextUtils.isEmpty(symbol)) {
            if (DigitsUtils.getInstance().getFutureInfo(symbol) == null) {
                isCheckSuccess = false;
                PullLazyManager.INSTANCE.getJavaService().getTradingPair(true, null, null);
                return;
            }
            data = DigitsUtils.getInstance().getSymbolInfo(symbol);
        }
        if (null == data) {
            return;
        }
        refreshOnline(data.getS());
        // Settlement currency is filled on data before initCoinParams reads it.
        data.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(data.getS()));
        mViewModel.initCoinParams(data);
        // Picks from the pair list switch the screen; events without data are ignored.
        mBinding.viewFutureSelect.initFuturePairList(getSupportFragmentManager(), (event) -> {
            if (event.data != null) {
                switchBaseQuote(event.data);
            }
        });
    }

    /**
     * Switches the screen to another pair: stores it, refreshes the online countdown, then lets
     * the view model reload for it.
     */
    private void switchBaseQuote(CoinListWebSocket result) {
        data = result;
        refreshOnline(result.getS());
        mViewModel.selectFuture(result);
    }


    /**
     * Fetches the pair, then sets the countdown from the cached release time; with no cached info
     * the countdown is left unchanged.
     */
    public void refreshOnline(String symbol) {
        mViewModel.getFutureTradePair(symbol);
        CoinLimit limit = DigitsUtils.getInstance().getFutureInfo(symbol);
        if (limit != null) {
            updateOnlineStatus(limit.getReleaseTime());
        }
    }

    /**
     * Converts a UTC release time into seconds left. For example, if endSeconds is 90 beyond the
     * current epoch second, onlineSeconds becomes 90 and endTimeStamp is set; a past or unparsable
     * time gives 0.
     */
    public void updateOnlineStatus(String wUTCTime) {
        Date date = DateUtil.INSTANCE.parseDate(wUTCTime, DateUtil.DateFormat.DateFormatType.UTC.getTypeValue(), DateUtil.INSTANCE.timeZoneIntFormatId(0));
        long currentSeconds = 0;
        if (null != date) {
            long endSeconds = DateUtil.INSTANCE.transformSeconds(date.getTime());
            currentSeconds = endSeconds - System.currentTimeMillis() / 1000;
        }
        mViewModel.onlineSeconds.set(currentSeconds > 0 ? currentSeconds : 0L);
        // Only reached when parsing succeeded, since currentSeconds stays 0 for a null date.
        if (currentSeconds>0){
            mViewModel.endTimeStamp.set(date.getTime());
        }
    }

    @Override
    protected Class<FutureContractFmViewModel> viewModelPro() {
        return FutureContractFmViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_futures_detail;
    }

    @Override
    protected boolean interceptGoogleAnalysis() {
        //google analysis统计逻辑埋点
        return true;
    }

    /**
     * Moves the header below the status bar by setting its top margin to the status bar height;
     * settingClick also runs this as the dialog lifecycle listener.
     */
    private void updateHeaderTop() {
        StatusBarUtil.setStatusTransparent(this, !AAXTheme.INSTANCE.getCurIsNight());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getMBindingPro().vHeader.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this);
    }

    /**
     * Wires refresh, chart selection, pages, bus events and socket listeners; initBase calls it
     * once.
     */
    private void init() {
        mBinding.setUiHook(this);
        mBinding.maintainBar.setModule("FUTURE");

        // Pull to refresh reloads the data and also re-requests trading pairs if the current
        // pair's info is still missing from the cache.
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            refreshData(false);
            if (DigitsUtils.getInstance().getFutureInfo(DigitsUtils.appendFutureFP(mViewModel.base, mViewModel.quote)) == null) {
                isCheckSuccess = false;
                PullLazyManager.INSTANCE.getJavaService().getTradingPair(true, null, null);
            }
        }));
        mBinding.klineView.setLand(false);
        mBinding.klineView.volumeDigit = 0;
        // 用来控制信息框模式
        mTopInfoEnable = CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 1;

        mBinding.klineView.setOnValueSelectedListener(new StandardMainSubTimeLineView.OnChartValueSelectedListener() {
            @Override
            public void onSelected(HisData hisData) {
                vibrate(1L);
            }

            // The top bar follows touches only in mode 1, and a null touch hides it; every
            // non-null touch also updates trade points with the flag false.
            @Override
            public void highlightValue(double index, HisData touchData) {
                if (mTopInfoEnable) {
                    if (null != touchData) {
                        mBinding.myInfoTop.setVisibility(View.VISIBLE);
                        mBinding.myInfoTop.setData(index, touchData);
                    } else {
                        mBinding.myInfoTop.setVisibility(View.GONE);
                    }
                }
                if (touchData != null) {
                    getMViewModelPro().updateTradePoint(FutureDetailActivity.this, getMViewModelPro().base, touchData, false);
                }
            }

            @Override
            public void singleUpClickHisData(HisData data) {
                // A single tap release updates trade points with the flag true, unlike a drag
                // highlight.
                getMViewModelPro().updateTradePoint(FutureDetailActivity.this, getMViewModelPro().base, data, true);
            }
        });
        mBinding.viewDepth.setDepthChartValueSelectedListener(data -> vibrate(1L));
        initViewPager();
        registerRxBus();
        // One shared listener serves three channels; onDestroy stops these same four
        // registrations.
        WebSocketManager.getInstance().startListener("USER_BALANCE", listener);
        WebSocketManager.getInstance().startListener("FUTURES", listener);
        WebSocketManager.getInstance().startListener("BACK_EXCEPTION", listener);
        WebSocketManager.getInstance().startListener("PRICE", priceListener);
        SocketManagerPro.getInstance().startListener(getTickerListener());
        // Seeds the view model with cached tickers right away instead of waiting for the first
        // push; null or empty tickers are skipped.
        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());
        RequestManager.fetchMaintains();
    }

    /**
     * Page 2 needs a login, guarded in three places: tab selection, page swipes and a click
     * listener on that tab's text.
     */
    private void initViewPager() {
        final String[] tabList = getResources().getStringArray(R.array.coin_detail_tab);
        mViewModel.initViewList();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentPagerIndex = tab.getPosition();
                // Tab 2 switches only when isLogin returns true; other tabs switch with no
                // animation.
                if (2 != currentPagerIndex) {
                    mBinding.viewPager.setCurrentItem(currentPagerIndex, false);
                } else {
                    if (mViewModel.isLogin(FutureDetailActivity.this)) {
                        mBinding.viewPager.setCurrentItem(2, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Offscreen limit equals the page count, so no page is ever detached.
        mBinding.viewPager.setOffscreenPageLimit(mViewModel.viewList.size());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(mViewModel.viewList, tabList);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SensorsDataManager.INSTANCE.pageClickContactQuoteTab(position);
                // Swiping to page 2 while logged out bounces back to the last allowed page without
                // updating lastPageIndex.
                if (position == 2 && !AccountMk.getInstance().isLocalLogin()) {
                    mBinding.viewPager.setCurrentItem(lastPageIndex);
                    return;
                }
                lastPageIndex = position;
                if (mViewModel.orderBookView != null) {
                    // The order book view is told it is visible only on page 0.
                    mViewModel.orderBookView.setVisibleToUser(position == 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Replaces each tab with a custom view whose text comes from the same string array the
        // adapter uses.
        for (int i = 0; i < tabList.length; i++) {
            TabLayout.Tab tab = mBinding.tab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_item_markt_trades);
                View view = tab.getCustomView();
                if (view != null) {
                    final TextView textView = view.findViewById(R.id.tab_text);
                    textView.setText(tabList[i]);
                    if (2 == i) {
                        textView.setOnClickListener((view1 -> {
                            if (!mViewModel.isLogin(FutureDetailActivity.this)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                return;
                            }
                            mBinding.viewPager.setCurrentItem(2, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        }));
                    }
                }
            }
        }
    }


    private void registerRxBus() {
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(event -> {
                    if (null == event) {
                        return;
                    }
                    // On login, positions and orders are refreshed and the socket reconnects with
                    // the token; on logout, the screen returns to page 0 and the chart's
                    // liquidation, entry and order lines are cleared on the UI thread.
                    if (AccountMk.getInstance().isLogin()) {
                        //通知WebSocket链接切换
                        mViewModel.hasPosition.set(true);
                        mViewModel.refreshOrderList();
                        WebSocketManager.getInstance().reconnectWithToken();
                    } else {
                        mViewModel.hasPosition.set(false);
                        mBinding.viewPager.setCurrentItem(0, false);
                        mViewModel.updateNoLogin();
                        runOnUiThread(() -> {
                            mBinding.klineView.setLiqPriceLimitLine(0.0);
                            mBinding.klineView.setAvgEntryPriceLimitLine(true, 0.0);
                            mBinding.klineView.setOrderPriceLimit(null);
                        });
                    }
                });

        rxSubRefreshOrder = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, String.class)
                .subscribe(targetData -> {
                    // Only while logged in: the string payload goes to dealWithSocket, then trade
                    // points reload using the K-line list size and its first entry's date.
                    if (null != targetData && AccountMk.getInstance().isLogin()) {
                        if (null == mViewModel) {
                            return;
                        }
                        runOnUiThread(() -> {
                            mViewModel.refreshOrderList();
                            mViewModel.dealWithSocket(targetData);
                            if (mViewModel.mKlineList != null && !mViewModel.mKlineList.isEmpty()) {
                                mViewModel.getTradePoint(FutureDetailActivity.this, mViewModel.mKlineList.size(), mViewModel.mKlineList.get(0).getDate());
                            }
                        });
                    }
                });

        //订阅切换涨跌色彩通知
        rxSubSwitchColor = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, ChangeUpDownColorEvent.class)
                .subscribe(targetData -> {
                    if (null != targetData) {
                        mViewModel.switchChartColor(mBinding.klineView);
                    }
                });


        //订阅币种切换通知
        rxSubCurrency = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent.class)
                .subscribe(targetData -> mViewModel.refreshCurrency());

        rxSubNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class)
                .subscribe(test -> {
                    // Network recovery only reconnects when the chart is stale or the socket is
                    // down, as decided by tryToReconnectSocket.
                    tryToReconnectSocket(true);
                });

        rxSubBalance = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent.class)
                .subscribe(test -> {
                    // Any payload that is not BalanceData, including null, is passed on as null.
                    if (test.getData() != null && test.getData() instanceof BalanceData) {
                        mViewModel.handleBalanceFetched((BalanceData) test.getData());
                        Log.w("balance-response", "future detail");
                    } else {
                        Log.w("balance-response", "future future");
                        mViewModel.handleBalanceFetched(null);
                    }
                });

        rxSubscribeMaintain = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class).subscribe(event -> {
            // Casts the event data to MaintainEntity.
            handleMaintain((MaintainEntity) event.getData());
        });
        // Owned by the base class through bindDisposable; the setting change also re-reads the top
        // info mode.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_K_SETTING_UPDATE, Object.class).subscribe(d -> {
            mBinding.klineView.updateSetting();
            mTopInfoEnable = CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 1;
        }));

        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String.class).subscribe(data -> {
            // Acts only while a lookup failed; if the symbol still does not resolve, the flag
            // stays false and the next event tries again.
            if (!isCheckSuccess) {
                this.data = DigitsUtils.getInstance().getSymbolInfo(symbol);
                if (null != this.data) {
                    isCheckSuccess = true;
                    switchBaseQuote(this.data);
                }
            }
        }));
    }

    /**
     * In maintenance, the order book is cleared and its stream stopped; otherwise the stream is
     * started again.
     */
    private void handleMaintain(MaintainEntity entity) {
        mBinding.maintainBar.updateStatus(entity);
        mViewModel.isInMaintain.set(mBinding.maintainBar.isInMaintain());
        if (mViewModel.isInMaintain.get()) {
            if (mViewModel.orderBookView != null) {
                mViewModel.orderBookView.resetData();
            }
            stopOrderBookListener();
        } else {
            startOrderBookListener();
        }
    }

    /**
     * Hiding also finishes the pull refresh, so its spinner ends when chart data arrives.
     */
    public void showHideKlineLoading(boolean isShow) {
        if (isShow) {
            getMBindingPro().loadingKline.setVisibility(View.VISIBLE);
            getMBindingPro().loading.playAnimation();
        } else {
            getMBindingPro().loadingKline.setVisibility(View.GONE);
            getMBindingPro().loading.cancelAnimation();
            getMBindingPro().refreshLayout.finishRefresh();
        }
    }

    /**
     * Popup width is five 60dp columns, dropped under the second period button shifted 23dp left;
     * dismissing it unchecks the More box, and show false does nothing.
     */
    @Override
    public void popMoreTime(boolean show) {
        if (show) {
            vibrate();
            initMoreTimeAdapter();
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(FutureDetailActivity.this)
                    .setView(mPopMoreTimeBinding.getRoot())
                    .size(DensityUtil.dp2px(60) * 5, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)
                    .enableOutsideTouchableDissmiss(true)
                    .setOnDissmissListener(() -> mBinding.cbMore.setChecked(false))
                    .create().showAsDropDown(mBinding.rb2, -DensityUtil.dp2px(23), 0);
        }

    }

    /**
     * Builds the popup and adapter once; later calls only refresh the highlight.
     */
    private void initMoreTimeAdapter() {
        if (null == mMoreTimeAdapter) {
            mPopMoreTimeBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.pop_more_time, null));
            mMoreTimeAdapter = new BaseBindingAdapter<MoreTime, ItemMoreTimeBinding>(this, KLineChartManager.INSTANCE.getPortraitMoreTime(), R.layout.item_more_time) {
                @Override
                public void onBindViewHolder(@NonNull BaseBindingVH<ItemMoreTimeBinding> holder, int position) {
                    super.onBindViewHolder(holder, position);

                    // Dividers by grid position, five per row. For example, 12 items give
                    // ceil(12/5)=3 rows, so the horizontal line shows for positions 0 to 9 and is
                    // hidden on the last row; the vertical line is hidden on the fifth column
                    // (position % 5 == 4).
                    int line = getDatas() == null ? 0 : (int) (Math.ceil(getDatas().size() * 1.0F / 5));
                    holder.getBinding().viewHLine.setVisibility(line == 0 ? View.GONE : position < (line - 1) * 5 ? View.VISIBLE : View.GONE);
                    holder.getBinding().viewVLine.setVisibility(position % 5 == 5 - 1 ? View.GONE : View.VISIBLE);
                }
            };

            mPopMoreTimeBinding.recyclerView.setAdapter(mMoreTimeAdapter);
            mPopMoreTimeBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            // Picking a period persists it, updates the selection, reloads the K-line, redraws the
            // highlight, then closes the popup.
            mMoreTimeAdapter.setItemPresenter((OnTimeItemClickListener) (data) -> {
                vibrate();
                AppMk.getInstance().setLastChartPeriod(data.getPeriod());
                mViewModel.selectPeriod();
                mViewModel.getKlineData(FutureDetailActivity.this);
                if (null != mMoreTimeAdapter) {
                    mMoreTimeAdapter.notifyDataSetChanged();
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            });
        } else {
            mMoreTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Quick period buttons reload only when the period differs from the current one; a null entry
     * for the index is ignored.
     */
    public void onLessItemClick(int index) {
        vibrate();
        MoreTime moreTime = KLineChartManager.INSTANCE.getLessTimeForIndex(index);
        if (moreTime != null) {
            if (mViewModel.currentTime == null || moreTime.getPeriod() != mViewModel.currentTime.getPeriod()) {
                AppMk.getInstance().setLastChartPeriod(moreTime.getPeriod());
                mViewModel.selectPeriod();
                mViewModel.getKlineData(FutureDetailActivity.this);
            }
        }
    }

    public void clearMoreSelect() {
        KLineChartManager.INSTANCE.clearSelectPortraitMore();
        mViewModel.mMoreSelect.set(false);
        mViewModel.mreTitle.set("");
    }

    /**
     * Depth mode clears both the quick button and the More selection.
     */
    public void showDepthView() {
        mBinding.tvDepth.setSelected(true);
        mBinding.viewDepth.setVisibility(View.VISIBLE);
        mBinding.klineView.setVisibility(View.GONE);
        mBinding.radioGroup.clearCheck();
        KLineChartManager.INSTANCE.clearSelectLess();
        clearMoreSelect();
    }

    public void showKLineView() {
        mBinding.tvDepth.setSelected(false);
        mBinding.viewDepth.setVisibility(View.GONE);
        mBinding.klineView.setVisibility(View.VISIBLE);
    }

    /**
     * If the period is in the less list at a position that has a button, that button is checked
     * and the More state is cleared; otherwise the period is shown as a More choice with its
     * title. For example, a match at list position 6 with five buttons counts as More.
     */
    public void initSelectPeriod(MoreTime data) {
        boolean setLess = false;
        if (null != KLineChartManager.INSTANCE.getLessList()) {
            for (int i = 0; i < KLineChartManager.INSTANCE.getLessList().size(); i++) {
                MoreTime moreTime = KLineChartManager.INSTANCE.getLessList().get(i);
                if (data.getPeriod() == moreTime.getPeriod()) {
                    if (i < lessButtons.length) {
                        lessButtons[i].setChecked(true);
                        setLess = true;
                    }
                }
            }
        }
        showKLineView();
        if (!setLess) {
            mBinding.radioGroup.clearCheck();
            KLineChartManager.INSTANCE.clearSelectLess();
            mViewModel.mreTitle.set(data.getTitle());
            mViewModel.mMoreSelect.set(true);
            KLineChartManager.INSTANCE.selectPortraitPeriod(data.getPeriod());
        } else {
            clearMoreSelect();
        }
    }

    @Override
    public void depthClick(View v) {
        vibrate();
        // Stores -2 as the last chart period before selectPeriod reacts to it.
        AppMk.getInstance().setLastChartPeriod(-2);
        mViewModel.selectPeriod();
    }

    @Override
    public void onPause() {
        // Hides the chart info popup and marks the order book as not visible while paused.
        mBinding.klineView.dismissInfoView();

        if (mViewModel != null && mViewModel.orderBookView != null) {
            mViewModel.orderBookView.setVisibleToUser(false);
        }
        super.onPause();
    }

    private WsTimeLineListener futureTickerListener;

    private WsTickerListener tickerListener;

    /**
     * Created once so that onDestroy stops the same instance that init started; tickers are copied
     * on the UI thread and empty ones are skipped.
     */
    private WsTickerListener getTickerListener() {
        if (tickerListener == null) {
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
                @Override
                public void onMessage(Tickers data) {
                    runOnUiThread(() -> {
                        if (data != null && !data.isEmpty()) {
                            mViewModel.setTickers(data.copy());
                        }
                    });
                }
            };
        }
        return tickerListener;
    }

    private WsMarkListener markListener;

    /**
     * Each listener gets a random UUID id; mark tickers are handed to the view model on the UI
     * thread.
     */
    private WsMarkListener getMarkListener() {
        if (markListener == null) {
            markListener = new WsMarkListener(UUID.randomUUID().toString()) {
                @Override
                public void onMessage(MarkTicker ticker) {
                    try {
                        runOnUiThread(() -> mViewModel.setMarkTicker(ticker));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        return markListener;
    }

    private WsOrderBookListener orderBookListener;

    /**
     * The topic is built from the pair at creation time; changeListenEvent later moves the same
     * listener to the current pair's topic.
     */
    private WsOrderBookListener getOrderBookListener() {
        if (orderBookListener == null) {
            orderBookListener = new WsOrderBookListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@delta_book.50", mViewModel.base + mViewModel.quote + mViewModel.fp)) {
                @Override
                public void onMessage(String data) {
                    try {
                        runOnUiThread(() -> mViewModel.setOrderBook(data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSocketReconnected() {
                    runOnUiThread(() -> {

                    });
                }
            };
        }
        return orderBookListener;
    }

    private WsTradeListener tradeListener;

    /**
     * On reconnect, the trade list is reset before the base handling runs.
     */
    private WsTradeListener getTradeListener() {
        if (tradeListener == null) {
            tradeListener = new WsTradeListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@trade", mViewModel.base + mViewModel.quote + mViewModel.fp)) {

                @Override
                public void onMessage(TradesOrder data) {
                    try {
                        runOnUiThread(() -> mViewModel.setTradeData(data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onSocketReconnected() {
                    try {
                        runOnUiThread(() -> mViewModel.getFutureTradeView().resetData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onSocketReconnected();
                }
            };
        }
        return tradeListener;
    }


    /**
     * Each candle message is converted by dealSocketData, and null results are dropped; a valid
     * one hides the loader, is appended to the chart, and updates the position limit lines and the
     * latest-data description.
     */
    public WsTimeLineListener getFutureTickerListener() {
        if (futureTickerListener == null) {
            futureTickerListener = new WsTimeLineListener(UUID.randomUUID().toString()) {
                @Override
                public void onMessage(TimeLineWebSocket data) {
                    runOnUiThread(() -> {
                        if (null == data) return;
                        Log.i("KLine", "ticker " + data);
                        HisData hisData = KlineDataUtils.dealSocketData(data);
                        if (hisData == null) {
                            Log.e("KLine", "ticker data NULL ");
                            return;
                        }
                        showHideKlineLoading(false);
                        getMBindingPro().klineView.addData(hisData);
                        mViewModel.setKlinePositionLimit();
                        getMBindingPro().klineView.updateChartDescriptionOfLatestData();
                    });
                }
            };
        }
        return futureTickerListener;
    }

    /**
     * Reload is needed when the last candle is more than 300 seconds old, when the socket is
     * disconnected, or when the check throws. For example, a candle date of 1000 with now at 1400
     * gives 400, so it reloads. Returns whether the reload ran.
     */
    public boolean tryToReconnectSocket(boolean forceRefresh) {
        boolean needReload = false;
        try {
            HisData latestHisData = getMBindingPro().klineView.getLastData();
            // 最新 K 线超过 5 分钟未更新或连接已断开时需要重新加载
            if ((latestHisData != null && (System.currentTimeMillis() / 1000 - getMBindingPro().klineView.getLastData().getDate()) > 5 * 60)
                    ||
                    !WsManagerPro.getInstance().isWsConnected()) {
                needReload = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            needReload = true;
        }
        if (needReload) {
            // A reload always uses a forced socket reconnect.
            tryToReconnectSocket(true, forceRefresh);
        }
        return needReload;
    }

    /**
     * Always reloads K-line data first, then reconnects, forcing it or not depending on
     * reconnectSocket.
     */
    public void tryToReconnectSocket(boolean reconnectSocket, boolean forceRefresh) {
        mViewModel.getKlineData(this, forceRefresh);
        if (reconnectSocket) {
            SocketManagerPro.getInstance().reconnectForce();
        } else {
            SocketManagerPro.getInstance().reconnect();
        }
    }

    /**
     * Acts only with a network connection and an existing order book view.
     */
    public void resubscribeOrderBook() {
        if (NetWorkUtil.isNetConnected(this)) {
            if (mViewModel.orderBookView != null) {
                SocketManagerPro.getInstance().reconnectForce();
                mViewModel.orderBookView.resetData();
            }
        }
    }


    /**
     * Moves the single candle listener to the "%s@%s_candles" topic for the current pair and
     * period; an empty base is skipped.
     */
    public void initKlineWebSocket() {
        if (TextUtils.isEmpty(mViewModel.base)) {
            return;
        }
        String event = mViewModel.base + mViewModel.quote + mViewModel.fp;
        String period = KlineDataUtils.getPeriod(mViewModel.getCurPeriod());
        SocketManagerPro.getInstance().changeListenEvent(getFutureTickerListener(), SocketManagerPro.getEvent("%s@%s_candles", event, period));
    }


    /**
     * Skipped when the pair is empty or the market is in maintenance.
     */
    public void startOrderBookListener() {
        if (TextUtils.isEmpty(mViewModel.base + mViewModel.quote)) {
            return;
        }

        if (mViewModel.isInMaintain.get()) {
            return;
        }

        SocketManagerPro.getInstance().changeListenEvent(getOrderBookListener(), SocketManagerPro.getEvent("%s@delta_book.50", mViewModel.base + mViewModel.quote + mViewModel.fp));
    }

    public void stopOrderBookListener() {
        SocketManagerPro.getInstance().stopListener(orderBookListener);
    }


    public void initWsTrades() {
        if (TextUtils.isEmpty(mViewModel.base + mViewModel.quote)) {
            return;
        }
        SocketManagerPro.getInstance().changeListenEvent(getTradeListener(), SocketManagerPro.getEvent("%s@trade", mViewModel.base + mViewModel.quote + mViewModel.fp));
    }

    /**
     * Unlike the other starters, this one has no empty-pair check.
     */
    public void initWsMarkPrice() {
        SocketManagerPro.getInstance().changeListenEvent(getMarkListener(), SocketManagerPro.getEvent("%s@mark", mViewModel.base + mViewModel.quote + mViewModel.fp));
    }


    public void disconnectCoinSocket() {
        SocketManagerPro.getInstance().stopListener(getFutureTickerListener());
    }

    /**
     * The getters create listeners when needed, so stop is never handed a null listener here.
     */
    public void disconnectCoinTrade() {
        SocketManagerPro.getInstance().stopListener(getOrderBookListener());
        SocketManagerPro.getInstance().stopListener(getMarkListener());
        SocketManagerPro.getInstance().stopListener(getTradeListener());
    }

    public void disConnectSocket() {
        disconnectCoinTrade();
        disconnectCoinSocket();
    }

    /**
     * Stop then start rebuilds the topics for the current pair; the order book start is still
     * subject to the maintenance check.
     */
    public void startListenerOBAndTrade() {
        SocketManagerPro.getInstance().stopListener(getOrderBookListener());
        SocketManagerPro.getInstance().stopListener(getTradeListener());
        startOrderBookListener();
        initWsTrades();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A logged-out user left on page 2 is returned to page 0.
        if (!AccountMk.getInstance().isLogin() && 2 == mBinding.viewPager.getCurrentItem()) {
            mBinding.viewPager.setCurrentItem(0, false);
        }

        mViewModel.isLoginO.set(AccountMk.getInstance().isLocalLogin());
        // The first resume skips the refresh because initBase has just loaded everything; the flag
        // is cleared afterwards.
        if (!isInit) {
            refreshData(false);
        }
        isInit = false;
        if (mViewModel != null && mViewModel.orderBookView != null) {
            mViewModel.orderBookView.setVisibleToUser(true);
        }
    }

    /**
     * When online and a reload is needed, the reload already fetched the K-line, so only the
     * position is fetched; otherwise the K-line is fetched directly. When logged in, it reconnects
     * with the token if the socket is down and refreshes orders.
     */
    private void refreshData(boolean forceRefresh) {
        RequestManager.fetchMaintains();
        mViewModel.selectPeriod();
        if (NetWorkUtil.isNetConnected(this) && tryToReconnectSocket(forceRefresh)) {
            mViewModel.getPosition(this);
        } else {
            mViewModel.getKlineData(this, forceRefresh);
        }
        mViewModel.getFavorite();

        if (AccountMk.getInstance().isLocalLogin()) {
            if (!SocketManagerPro.getInstance().isSocketConnected() && NetWorkUtil.isNetConnected(this)) {
                WebSocketManager.getInstance().reconnectWithToken();
            }
            mViewModel.refreshOrderList();
        }
    }


    /**
     * Disposes the held subscriptions and stops everything init registered, before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        RxBusUtil.destroyDisposable(rxSubRefreshOrder);
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);

        RxBusUtil.destroyDisposable(rxSubSwitchColor);
        RxBusUtil.destroyDisposable(rxSubCurrency);

        RxBusUtil.destroyDisposable(rxSubBalance);
        RxBusUtil.destroyDisposable(rxSubNetwork);
        RxBusUtil.destroyDisposable(rxSubscribeMaintain);

        WebSocketManager.getInstance().stopListener("USER_BALANCE", listener);
        WebSocketManager.getInstance().stopListener("FUTURES", listener);
        WebSocketManager.getInstance().stopListener("BACK_EXCEPTION", listener);
        WebSocketManager.getInstance().stopListener("PRICE", priceListener);
        SocketManagerPro.getInstance().stopListener(getTickerListener());
        disConnectSocket();
        super.onDestroy();
    }

    /**
     * Shared by the balance, futures and exception channels; empty messages are ignored, and
     * exceptions from dealWithSocket are caught on the UI thread.
     */
    private OnMsgListener listener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String orderMessage) {
            // 切换到主线程处理消息
            runOnUiThread(() -> {
                try {
                    if (TextUtils.isEmpty(orderMessage)) {
                        return;
                    }

                    mViewModel.dealWithSocket(orderMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    /**
     * Runs on the calling thread rather than being posted: it parses the JSON, stores the price
     * multipliers, then recomputes the average currency price.
     */
    private OnMsgListener priceListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String orderMessage) {
            PriceMk.getInstance().saveAllMultiplies(Price.getPriceListFromSc(JSON.parseObject(orderMessage)));
            mViewModel.setAvgCurrencyPrice();
        }
    };

    @Override
    public void toggleSlideMenu() {
        // Fast repeated clicks are ignored so the pair list does not toggle twice.
        if (Check.isFastClick()) {
            return;
        }
        if (!mBinding.viewFutureSelect.isShow()) {
            mBinding.viewFutureSelect.show();
        } else {
            mBinding.viewFutureSelect.hide(null);
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    private DialogKSettingViewModel mDialogKSettingViewModel;
    /**
     * True until the first onResume has run.
     */
    private boolean isInit = true;
    private boolean mTopInfoEnable = false;

    /**
     * Refreshes the dialog state before showing it; the left header button closes it, and the
     * lifecycle listener reapplies the header margin.
     */
    @Override
    public void settingClick() {
        mDialogKSettingViewModel.updateStatus();
        SimpleDialog.Companion.newBuilder(getSupportFragmentManager())
                .setLayoutId(R.layout.dialog_k_setting)
                .setViewModel(mDialogKSettingViewModel)
                .setDialogWidth(DensityUtil.dp2px(280))
                .setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationRes(R.style.right_dialog)
                .setDialogGravity(Gravity.END)
                .setDialogStatusBarColor(AAXTheme.INSTANCE.getColor(this, R.attr.base_chart_dialog_color))
                .setLifeCycleListener(this::updateHeaderTop)
                .setBindViewListener((d, b, m) -> {
                    DialogKSettingBinding binding = (DialogKSettingBinding) b;
                    binding.setUiHook(FutureDetailActivity.this);
                    binding.header.setHeaderClickListener(new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
                        @Override
                        public void leftClick() {
                            super.leftClick();
                            d.close();
                        }
                    });
                })
                .build().show();
    }

    @Override
    public void orderClick() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            SecureUtil.handleLoginStatus(this);
            return;
        }
        // The selected trade point's date in seconds is multiplied by 1000 and formatted as
        // YYYY_MM_DD for both start and end; with no selection both are empty.
        String dateStr = mViewModel.selectTradePoint == null ? "" : DateUtil.INSTANCE.dateToFormat(new Date(mViewModel.selectTradePoint.getDate() * 1000L), DateUtil.DateFormat.DateFormatType.YYYY_MM_DD);
        ARouter.getInstance().build("/activity/multipleOrderActivity")
                .withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX)
                .withInt("subPageIndex", 3)
                .withString("symbol", mViewModel.base + mViewModel.quote + mViewModel.fp)
                .withString("startDate", dateStr)
                .withString("endDate", dateStr)
                .navigation(this);
    }

    /**
     * Applies the height to both charts, persists it, and mirrors it into the dialog model.
     */
    @Override
    public void updateChartHeight(int height) {
        mBinding.klineView.setChartHeight(height);
        mBinding.viewDepth.setChartHeight(height);
        CommonMK.encodeInt("MK_CHART_HEIGHT", height);
        mDialogKSettingViewModel.heightStep.set(height);
    }

    @Override
    public void updateKWindowSetting(int v) {
        // Mode 0 uses the floating info and mode 1 the top bar; any other value is only stored.
        if (v == 0) {
            mBinding.klineView.setChartFloatingInfoEnable(true);
            mTopInfoEnable = false;
        }
        if (v == 1) {
            mBinding.klineView.setChartFloatingInfoEnable(false);
            mTopInfoEnable = true;
        }
        mDialogKSettingViewModel.windowSelect.set(v);
        CommonMK.encodeInt("K_SETTING_WINDOW", v);
    }

    @Override
    public void updateChartMainIndicator(int v) {
        CommonMK.encodeInt("MK_MAIN_INDICATOR", v);
        mDialogKSettingViewModel.mainIndicator.set(v);
        mBinding.klineView.updateMainIndicator();
    }

    @Override
    public void updateChartSubIndicator(int index, boolean isCheck) {
        // Indices 0 to 3 map to volume, MACD, KDJ and RSI, each persisted under its own key; other
        // indices change nothing.
        if (index == 0) {
            CommonMK.encodeBoolean("MK_SUB_MAVOL", isCheck);
            mBinding.klineView.setChartVolumeVisible(isCheck);
        }
        if (index == 1) {
            CommonMK.encodeBoolean("MK_SUB_MACD", isCheck);
            mBinding.klineView.setChartMACDVisible(isCheck);
        }
        if (index == 2) {
            CommonMK.encodeBoolean("MK_SUB_KDJ", isCheck);
            mBinding.klineView.setChartKDJVisible(isCheck);
        }
        if (index == 3) {
            CommonMK.encodeBoolean("MK_SUB_RSI", isCheck);
            mBinding.klineView.setChartRSIVisible(isCheck);
        }
    }

    /**
     * These line toggles only change the chart view; unlike the indicator settings, nothing is
     * persisted here.
     */
    @Override
    public void updateLastPriceLimit(boolean isCheck) {
        mBinding.klineView.setLastPriceLimitOpen(isCheck);
    }

    @Override
    public void updateLiqLimit(boolean isCheck) {
        mBinding.klineView.setLiqPriceLimitLineOpen(isCheck);
    }

    @Override
    public void updateAvgEnterLimit(boolean isCheck) {
        mBinding.klineView.setAvgEnterLimitLineOpen(isCheck);
    }

    @Override
    public void updateTakeProfitLimit(boolean isCheck) {
        mBinding.klineView.setTakeProfitLimitLineOpen(isCheck);
    }

    @Override
    public void updateStopLossLimit(boolean isCheck) {
        mBinding.klineView.setStopLossLimitLineOpen(isCheck);
    }

    @Override
    public void updateOrderLimit(boolean isCheck) {
        mBinding.klineView.setLastOrderPriceLimitOpen(isCheck);
    }

    @Override
    public void updateGridLine(boolean isCheck) {
        // Grid lines follow the setting on both the K-line and the depth chart.
        mBinding.klineView.setGridLineOpen(isCheck);
        mBinding.viewDepth.setGridLineOpen(isCheck);
    }

    @Override
    public void updateBuySellMark(boolean isCheck) {
        getMBindingPro().klineView.setTradePointOpen(isCheck);
    }
}
