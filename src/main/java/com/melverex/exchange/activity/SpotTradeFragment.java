/*
 * Drives the spot trading screen: inject() builds a SpotTradeViewModel and hands it the UIHook
 * callback, through which the view model calls back to redraw panels, order lists, the order
 * button and the favorite icon. When a pair is ready or picked, onSymbolChanged clears the views,
 * applies the pair's price and quantity digits, chooses the order-type list, and subscribes or
 * re-points the socket listeners for orders, balances, prices, tickers and the delta order book.
 * RxBus subscriptions from registerRxBus route login, currency, color, network, maintenance,
 * balance and sticky pair-selection events into these same paths. onDestroy stops the listeners
 * and disposes the subscriptions kept in fields.
 */
package com.melverex.exchange.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.MyPagerAdapter;
import com.melverex.exchange.adapter.OrderAdapterBase;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.FragmentSpotTradeBinding;
import com.melverex.exchange.databinding.ItemCoinOrderOpenBinding;
import com.melverex.exchange.databinding.ItemSpotTradingRecordBinding;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.SpotOrderTradeItem;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.events.AppStatusEvent;
import com.melverex.exchange.events.ChangeCurrencyEvent;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SpotTradePairEvent;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.interfaces.TradesItemPresenter;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.RedDotTextView;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.SpotTradePanelView;
import com.melverex.exchange.ui.WrapContentLinearLayoutManager;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KochavaHelper;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.PopWindowManager;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.UIUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.viewmodel.SpotTradeViewModel;
import com.melverex.exchange.websocket.OrderBookDataManager;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsOrderBookListener;
import com.melverex.exchange.websocket.WsTickerListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Besides the lifecycle hooks, it tracks show and hide through onVisible from
 * FragmentVisibleStateListener, which drives scroll-to-top, order book visibility and the layout
 * guide popup.
 */
public class SpotTradeFragment extends BaseMvvmFragment<FragmentSpotTradeBinding, SpotTradeViewModel> implements FragmentVisibleStateListener {

    /**
     * Filled from the "isbuy" argument by the Autowired injector; it is read only when the first
     * order book message seeds the selected row from the best ask or the best bid.
     */
    @Autowired
    boolean mIsBuy;

    /**
     * Filled from the "orderType" argument; nothing else in this class reads it, since the order
     * type in use lives in mViewModel.orderType.
     */
    @Autowired
    int orderType = 0;
    /**
     * Tab captions loaded from R.array.spot_trade_tab in initViewPager; index 0 labels open orders
     * and index 1 labels history, and the empty checks append a count to them.
     */
    public String[] titles;

    /**
     * Bound to mViewModel.openList, so list changes made by the view model show through this
     * adapter.
     */
    private OrderAdapterBase<OrderInfo, ItemCoinOrderOpenBinding, TradesItemPresenter> mAdapterOpen;
    /**
     * Bound to mViewModel.historyList, used the same way as the open-order adapter.
     */
    private OrderAdapterBase<SpotOrderTradeItem, ItemSpotTradingRecordBinding, TradesItemPresenter> mAdapterHistory;
    private CustomPopWindow menuOrderOptions;
    private SpotPairListSelectListener mSpotPairListSelectListener;

    private ARecyclerView historyList;
    private ARecyclerView openList;
    private RedDotTextView openTabText;
    private RedDotTextView historyTabText;
    private ImageView ivShowOrder;
    private CustomPopWindow menuMore;

    private CustomPopWindow mCustomPopWindow = null;
    private View contentViewMore;
    private View contentView;
    /**
     * Built lazily and kept for the fragment's lifetime: typeList from R.array.future_style for
     * normal pairs, createLiveTypeList with only limit and market for pairs whose coin limit
     * reports isCreative.
     */
    private List<OrderType> typeList = new ArrayList<>();

    private List<OrderType> createLiveTypeList = new ArrayList<>();
    /**
     * Set when initBase runs before a SpotPairListSelectListener is attached, so
     * setSpotPairListSelectListener can make the deferred initSpotPairList call exactly once.
     */
    private boolean isNeedSetInit = false;


    /**
     * Sidebar pair taps: a tap on the pair already shown, compared by symbol string, does nothing;
     * any other pair goes through onPairSelected.
     */
    private final ListItemClickListener<CoinAdapterWrappedBean> listItemClickListener = (item) -> {
        if (TextUtils.equals(item.data.getS(), mViewModel.getSymbol())) {
            return;
        }
        onPairSelected(item.data.getBase(),item.data.getQuote());
    };

    //view model回调hook
    private SpotTradeViewModel.UIHook callback = new SpotTradeViewModel.UIHook() {
        @Override
        public void openDrawer() {
            if (mSpotPairListSelectListener != null) {
                mSpotPairListSelectListener.spotSelectClick();
            }
        }

        @Override
        public void openDetailPage() {
            ARouter.getInstance().build("/activity/coins_detail")
                    .withString("base", mViewModel.base.get())
                    .withString("quote", mViewModel.quote.get())
                    .withString("currencyValue", mViewModel.mAvgCurrencyPrice.get())
                    .withString("closePrice", mViewModel.mAvgPairPriceString.get()).navigation(mAct);
            // Cleared so that the next onVisible(true), on return from the opened page, skips the
            // scroll to the top once; onVisible sets it back to true afterwards.
            flagShouldScrollToTop = false;
        }

        @Override
        public void openOrderPage() {
            if (!mViewModel.isLogin(mAct)) {
                return;
            }
            ARouter.getInstance().build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.SPOT_ORDER_INDEX)
                    .navigation(mAct);
            flagShouldScrollToTop = false;
        }

        @Override
        public void onTradingPairReady() {
            // The view model fires this once the pair's data is loaded, and all per-symbol view
            // and socket setup starts from here.
            onSymbolChanged();
        }

        @Override
        public void notifyOpenOrder(int size) {
            mBinding.smartRefreshLayout.finishRefresh();
            // The adapters exist only after init() has run, so a result that arrives earlier only
            // stops the refresh spinner. The footer to the full order page appears once three or
            // more orders are listed.
            if(mAdapterOpen!=null) {
                mAdapterOpen.showFooter(mViewModel.openList.size() >= 3);
                checkOpenEmpty(size);
            }
        }

        @Override
        public void notifyHistoricalOrder() {
            mBinding.smartRefreshLayout.finishRefresh();
            if(mAdapterHistory!=null) {
                // Same rule as for open orders: footer at three or more history rows, and the tab
                // text and empty view follow the list.
                mAdapterHistory.showFooter(mViewModel.historyList.size() >= 3);
                checkHistoryEmpty();
            }
        }

        @Override
        public void onPlaceOrderProcess() {
            mBinding.tvPlaceOrder.showProcessing();
        }

        @Override
        public void onPlaceOrderSucceed() {
            // The input reset, balance fetch, order list refresh and EVENT_PLACE_ORDER broadcast
            // run in the callback given to showFinish rather than at once, while the snackbar
            // below shows immediately.
            mBinding.tvPlaceOrder.showFinish(() -> {
                mBinding.tradePanel.resetInputField();
                mBinding.tvPlaceOrder.showDefault();
                mViewModel.getBalance();
                mViewModel.refreshOrderList(SpotTradeFragment.this);
                RxBus.getInstance().send(RxCodeConstants.EVENT_PLACE_ORDER, "");
            });
            showSnackBar(mAct.getString(R.string.place_success));
        }

        @Override
        public void onPlaceOrderFailed(String msg) {
            mBinding.tvPlaceOrder.showDefault();
            SnackbarUtils.showToast(msg);
        }

        @Override
        public void showOrderConfirmDialog() {
       // Sends a buy- or sell-confirm analytics event, then clears focus and recomputes the order
       // total before the view model shows the confirm dialog.
       KochavaManager.event( mViewModel.isBuy.get()?"td_buyconfirm":"td_sellconfirm");
            mBinding.tradePanel.clearFocus();
            mBinding.tradePanel.updateOrderTotal();
            mViewModel.showConfirmDialog(SpotTradeFragment.this);
        }

        @Override
        public void login() {
            // Calls isLogin only for what it does inside; its boolean result is ignored here.
            mViewModel.isLogin(mAct);
        }

        @Override
        public void toggleFavorite() {
      KochavaManager.event( "td_fav");
            mViewModel.addFavorites(SpotTradeFragment.this);
        }

        @Override
        public void onFavoriteSuccess() {
            playFavSuccessAnimation();
        }

        @Override
        public void onBalanceUpdated(Balances base, Balances quote) {
            mBinding.tradePanel.setBalances(base, quote);
        }

        @Override
        public void showMore() {
      KochavaManager.event( "td_option");
            showMoreMenu();
        }

        @Override
        public void updateSymbol(String symbol) {
            // Refetches the pair and restarts the listing countdown from the locally cached
            // release time.
            refreshOnline(symbol);
        }

        @Override
        public void updateOnlineUI(String releaseTime) {
            updateOnlineStatus(releaseTime);
        }


        @Override
        public void onPairSelected(String base, String quote) {
            SpotTradeFragment.this.onPairSelected(base, quote);
        }


    };

    /**
     * Whichever of this setter and initBase runs second makes the initSpotPairList call, so the
     * host may attach the listener before or after the views are set up.
     */
    public void setSpotPairListSelectListener(SpotPairListSelectListener listener) {
        this.mSpotPairListSelectListener = listener;
        if (isNeedSetInit) {
            listener.initSpotPairList(listItemClickListener);
            isNeedSetInit = false;
        }
    }

    /**
     * Does nothing until inject() has created the view model.
     */
    public void refresh() {
        if (mViewModel == null) return;
        mViewModel.initSidebarList(this);
    }

    /**
     * Pulses the favorite icon from 1.0 to 1.5 and back on both axes together over 600 ms.
     */
    private void playFavSuccessAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.ivFav, "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.ivFav, "scaleY", 1.0f, 1.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_spot_trade;
    }

    @Override
    protected void inject() {
        DisplayMetrics dm_real = new DisplayMetrics();
        mAct.getWindowManager().getDefaultDisplay().getRealMetrics(dm_real);
        // The callback is attached before initSidebarList so results from it reach the hook;
        // notifyOpenOrder and notifyHistoricalOrder check for adapters that init() may not have
        // created yet. registerRxBus runs last, after init().
        mViewModel = new SpotTradeViewModel();
        mViewModel.setCallback(callback);
        mBinding.setViewModel(mViewModel);
        mBinding.setCallback(callback);
        mViewModel.initSidebarList(this);
        init();
        registerRxBus();
    }

    /**
     * Per-pair reset: clears favorite, tickers, balances and inputs, then applies the pair's
     * digits and base and quote to the order book and panel. It dereferences mCoinRateLimit, so it
     * must only run once the pair's limits are loaded.
     */
    private void onSymbolChanged() {

        resetViews();
        mViewModel.getFavorite();

        int pricePrecision = mViewModel.mCoinRateLimit.getPriceDigits();
        int totalPrecision = mViewModel.mCoinRateLimit.getQytDigits();

        mBinding.orderBookView.setDigits(pricePrecision, totalPrecision, 0);
        mBinding.tradePanel.setSetBaseQuote(mViewModel.base.get(), mViewModel.quote.get());
        mBinding.orderTypeView.setTypeList(getOrderTypeList());
        // isCreative pairs offer only limit (0) and market (1), so a stored type of 2 or 3 is
        // replaced with 0 through the type view; otherwise the stored type's panel flags are
        // reapplied directly.
        if (mViewModel.mCoinRateLimit.getIsCreative() && mViewModel.orderType.get() > 1) {
            mBinding.orderTypeView.setOrderType(0);
        } else {
            onOrderTypeChanged(mViewModel.orderType.get());
        }
        // Sockets subscribe only after digits and order type are set, then balances, orders and
        // favorites reload.
        initWebSocket();
        initData();
    }

    @Override
    protected void initBase() {
        // If no pair list listener is attached yet, isNeedSetInit defers the call to
        // setSpotPairListSelectListener.
        if (mSpotPairListSelectListener != null) {
            mSpotPairListSelectListener.initSpotPairList(listItemClickListener);
        } else {
            isNeedSetInit = true;
        }
        mBinding.morOnline.setMarketOnlineListener(new MarketOnlineReminder.MarketOnlineListener() {
            @Override
            public void onMarketUpdateTime(long second) {
                // Refetches the pair once, at the moment the reported remaining value is exactly
                // 60.
                if (second == 60) {
                    mViewModel.getSpotTradePair(SpotTradeFragment.this, mViewModel.getSymbol());
                }
            }

            @Override
            public void onMarketTimeFinish() {
                // Resets onlineSeconds to 0, the same value updateOnlineStatus uses for a past or
                // unparsable release time.
                mViewModel.onlineSeconds.set(0L);
            }

            @Override
            public void onMarketLeftBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online,0,0,R.string.button_name_trade_online_deposit);

                // Deposit needs a local login first, and stops if the fund-password dialog is
                // shown; only then does it route to deposit for the base coin.
                if (!AccountMk.getInstance().isLocalLogin()) {
                    SecureUtil.handleLoginStatus(mAct);
                    return;
                }
                if (LockedUtil.showFundPasswordDialog()) {
                    return;
                }
                ARouter.getInstance().build("/app/activity/walletDeposit").withString("code", mViewModel.base.get()).navigation(mAct);
            }

            @Override
            public void onMarketRightBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online,0,0,R.string.button_name_trade_online_buy);

                // Opens fast-buy for the quote coin, with no login check here.
                WebPageUtil.goFastBuy(mAct, mViewModel.quote.get());
            }
        });
        updateOrderLayout();
    }

    /**
     * Rebuilds the top constraints from the "layout_is_left" preference, default true: trade panel
     * on the left with the guideline at 60% of the width, or order book on the left with it at
     * 40%. It runs again on each EVENT_ORDER_LAYOUT event.
     */
    public void updateOrderLayout() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.layoutTop);
        // The same margin moves sides: the book's right padding and sell amount padding when the
        // panel is on the left, the book's start margin when the book is on the left.
        int padding = (int) getResources().getDimension(R.dimen.base_margin_normal);
        if (AppMk.getInstance().getBooleanValue("layout_is_left", true)) {
            //Trade panel on the left
            mBinding.orderBookView.setViewPaddingRight(padding);
            mBinding.tvSellAmount.setPadding(0, 0, padding, 0);
            set.setGuidelinePercent(mBinding.guidelineVertical.getId(), 0.6f);
            set.connect(mBinding.tradePanel.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(mBinding.tradePanel.getId(), ConstraintSet.END, mBinding.guidelineVertical.getId(), ConstraintSet.START);
            set.connect(mBinding.orderBookView.getId(), ConstraintSet.START, mBinding.guidelineVertical.getId(), ConstraintSet.END, 0);
            set.connect(mBinding.orderBookView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        } else {
            //Order book on the left
            mBinding.orderBookView.setViewPaddingRight(0);
            mBinding.tvSellAmount.setPadding(0, 0, 0, 0);
            set.setGuidelinePercent(mBinding.guidelineVertical.getId(), 0.4f);
            set.connect(mBinding.orderBookView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, padding);
            set.connect(mBinding.orderBookView.getId(), ConstraintSet.END, mBinding.guidelineVertical.getId(), ConstraintSet.START);
            set.connect(mBinding.tradePanel.getId(), ConstraintSet.START, mBinding.guidelineVertical.getId(), ConstraintSet.END);
            set.connect(mBinding.tradePanel.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }
        // The set was cloned from the current layout, so only the guideline and the four
        // reconnected edges change when it is applied.
        set.applyTo(mBinding.layoutTop);
    }

    private void init() {
        // Tags the maintenance bar with the "SPOT" module before any maintenance result reaches
        // handleMaintain.
        mBinding.maintainBar.setModule("SPOT");
        // Order matters: initViewPager wraps mAdapterOpen and mAdapterHistory in its recycler
        // views, so initAdapter must have created them first.
        initOrderTypeView();
        initAdapter();
        initViewPager();

        mBinding.tradePanel.updateMode(1);
        mBinding.tradePanel.setListener(new SpotTradePanelView.SpotPanelListener() {
            @Override
            public void onChange(String priceValue, String quantity, String priceTrigger, String total,boolean userInput) {
                mViewModel.priceInput.set(priceValue);
                mViewModel.priceStopInput.set(priceTrigger);
                mViewModel.quantityInput.set(quantity);
                mViewModel.totalInput.set(total);
                if (mViewModel.mCoinRateLimit == null) {
                    mBinding.tradePanel.setSavOrderTotalText("");
                    return;
                }
                if (!TextUtils.isEmpty(priceValue) && !TextUtils.isEmpty(quantity)&&userInput) {
                    mViewModel.checkAvailableBalance(true);
                }
            }

            @Override
            public void onChangeQuantityForTotal(String priceValue, String quantity, String total,boolean usetInput) {
                mViewModel.quantityInput.set(quantity);
                mViewModel.totalInput.set(total);
                if (!TextUtils.isEmpty(priceValue) && !TextUtils.isEmpty(quantity)&&usetInput) {
                    mViewModel.checkAvailableBalance(true);
                }
            }
        });

        // Pull-to-refresh reloads banners, maintenance status, orders, balance and favorites, the
        // same set as the first load below.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getBanners(this);
            initData();
        });

        mBinding.orderBookView.setMarkPriceVisible(false);
        // When the order book reports bad data, its view and the shared OrderBookDataManager are
        // both cleared before a forced socket reconnect, so the book rebuilds from new messages.
        mBinding.orderBookView.setInvalidateListener(() -> {
            LogUtil.e("", "=== == === == ORDER BOOK 数据出错了 开始重连Socket === === === ==");
            mBinding.orderBookView.resetData();
            OrderBookDataManager.getInstance().reset();
            SocketManagerPro.getInstance().reconnectForce();
        });
        mBinding.orderBookView.setListener((item, isBuy) -> {
            // Row taps are ignored in market mode (type 1). Both item arguments to setPrice are
            // the tapped row, so whichever side setPrice reads, the panel gets that row's price.
            if (item == null || 1 == mViewModel.orderType.get()) {
                return;
            }
      KochavaManager.event( "td_tape");
            mViewModel.selected.set(item);
            setPrice(!isBuy, item, item);
        });
        mBinding.orderBookView.setOnClosePriceClickListener(v -> {
            // Copies the close price text shown in the order book into the price field as is.
            mBinding.tradePanel.updatePrice(((TextView) v).getText().toString(), mViewModel.getSymbol());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewModel.getBanners(this);
        initData();
    }

    private void initData() {
        // Reloads maintenance status, order lists, balance and remote favorites; called on first
        // load, pull-to-refresh, pair change and login change.
        RequestManager.fetchMaintains();
        mViewModel.refreshOrderList(this);
        mViewModel.getBalance();
        mViewModel.getRemoteFavoritesList();
    }

    /**
     * Fetches the pair remotely and, when DigitsUtils has cached limits for the symbol, restarts
     * the countdown from their release time at once.
     */
    public void refreshOnline(String symbol) {
        mViewModel.getSpotTradePair(this, symbol);
        CoinLimit coinLimit = DigitsUtils.getInstance().getSpotInfo(symbol);
        if (coinLimit != null) {
            updateOnlineStatus(coinLimit.getReleaseTime());
        }
    }

    /**
     * onlineSeconds is the helper's seconds for the parsed UTC instant minus the current epoch
     * seconds; a release 90 s ahead gives 90 and stores endTimeStamp, while a past or unparsable
     * time gives 0. parseDate is non-null whenever onlineSeconds is above 0, so the endTimeStamp
     * branch can read it.
     */
    public void updateOnlineStatus(String time) {
        long onlineSeconds = 0;
        Date parseDate = DateUtil.INSTANCE.parseDate(time, DateUtil.DateFormat.DateFormatType.UTC.getTypeValue(), DateUtil.INSTANCE.timeZoneIntFormatId(0));
        if (parseDate != null) {
            onlineSeconds = DateUtil.INSTANCE.transformSeconds(parseDate.getTime()) - (System.currentTimeMillis() / 1000);
        } else {
            onlineSeconds = 0;
        }
        mViewModel.onlineSeconds.set(onlineSeconds > 0 ? onlineSeconds : 0);
        if (onlineSeconds > 0) {
            mViewModel.endTimeStamp.set(parseDate.getTime());
        }
    }

    /**
     * Each list is filled once with its first entry selected; a null coin limit falls through to
     * the normal list. Later selections are changed in place by updateMenu.
     */
    private List<OrderType> getOrderTypeList() {
        if (mViewModel.mCoinRateLimit != null && mViewModel.mCoinRateLimit.getIsCreative()) {
            if (createLiveTypeList.isEmpty()) {
                String[] titles = new String[]{getString(R.string.limit), getString(R.string.market)};
                for (int i = 0; i < titles.length; i++) {
                    OrderType type = new OrderType();
                    type.setName(titles[i]);
                    type.setSelect(0 == i);
                    createLiveTypeList.add(type);
                }
            }
            return createLiveTypeList;
        }
        if (typeList.isEmpty()) {
            String[] titles = getResources().getStringArray(R.array.future_style);
            for (int i = 0; i < titles.length; i++) {
                OrderType type = new OrderType();
                type.setName(titles[i]);
                type.setSelect(0 == i);
                typeList.add(type);
            }
        }
        return typeList;
    }

    private WsListener tickerListener;

    /**
     * Built once with a random id on the "tickers" event. Messages hop to the UI thread, null or
     * empty batches are dropped, and setTickers gets a copy. The socket setup also calls onMessage
     * directly to replay cached tickers.
     */
    public WsListener getTickerListener() {
        if (tickerListener == null) {
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
                @Override
                public void onMessage(Tickers tickers) {
                    mAct.runOnUiThread(() -> {
                        if (tickers == null || tickers.isEmpty()) {
                            return;
                        }
                        mViewModel.setTickers(mBinding.tradePanel, mBinding.orderBookView, tickers.copy());
                    });
                }
            };
        }
        return tickerListener;
    }

    /**
     * Returns the first element as text, for example [1.5, 2.0] gives "1.5"; a null list gives
     * null.
     */
    public String getSelectPrice(List<Double> list) {
        if (list == null) return null;
        return "" + list.get(0);
    }

    /**
     * Makes the order book visible only on the first resume; later on, onVisible and onPause
     * decide its visibility.
     */
    boolean isInitOnResume = false;

    @Override
    public void onResume() {
        super.onResume();

        // Balance is refetched on every resume, and the private socket reconnects with the token
        // only for logged-in users.
        mViewModel.getBalance();
        if (AccountMk.getInstance().isLogin()) {
            WebSocketManager.getInstance().reconnectWithToken();
        }

        if (!isInitOnResume) {
            isInitOnResume = true;
            mBinding.orderBookView.setVisibleToUser(true);
        }
        showGuide();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.closeOrderFilterTip();
        mBinding.orderBookView.setVisibleToUser(false);
    }

    @Override
    public void onDestroy() {
        // orderListener is registered under both TRADE_ORDER and USER_BALANCE, so it is stopped
        // for each; the two subscriptions made with bindDisposable are not disposed here.
        WebSocketManager.getInstance().stopListener("TRADE_ORDER", orderListener);
        WebSocketManager.getInstance().stopListener("USER_BALANCE", orderListener);
        WebSocketManager.getInstance().stopListener("PRICE", priceListener);
        SocketManagerPro.getInstance().stopListener(orderBookListener);
        SocketManagerPro.getInstance().stopListener(tickerListener);
        RxBusUtil.destroyDisposable(rxSubRefreshOrder);
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        RxBusUtil.destroyDisposable(rxSubSwitchColor);
        RxBusUtil.destroyDisposable(rxSubCurrency);
        RxBusUtil.destroyDisposable(rxSubNetwork);
        RxBusUtil.destroyDisposable(rxSubSelectPair);
        RxBusUtil.destroyDisposable(rxSubBalance);
        RxBusUtil.destroyDisposable(rxSubHomeToForeground);
        RxBusUtil.destroyDisposable(rxSubscribeMaintain);
        super.onDestroy();
    }

    /**
     * Buying fills from the best ask, selling from the best bid; it returns when that item is null
     * or its price parses to 0, then formats the price to the pair's price digits with
     * format2Decimal before updating the panel.
     */
    public void setPrice(boolean isBuy, @Nullable BAItem bidItem, @Nullable BAItem askItem) {
        if (isBuy) {
            if (askItem == null) {
                return;
            }
        } else {
            if (bidItem == null) {
                return;
            }
        }
        double priceValue = DoubleUtil.parseDouble((isBuy) ? askItem.getPriceString() : bidItem.getPriceString());
        if (priceValue == 0) {
            return;
        }
        int pricePrecision = mViewModel.mCoinRateLimit.getPriceDigits();
        mBinding.tradePanel.updatePrice(DoubleUtil.format2Decimal(priceValue, pricePrecision), mViewModel.getSymbol());
    }

    private void initOrderTypeView() {
        mBinding.orderTypeView.setTypeList(getOrderTypeList());
        // Side switch: updates the view model, button text, finish animation (blue for buy, red
        // for sell) and panel, then resets the button to its default state.
        mBinding.orderTypeView.setListenerLongOrShort((isBuy) -> {
      KochavaManager.event( (isBuy?"td_buy":"td_sell"));
            mViewModel.isBuy.set(isBuy);
            mBinding.tvPlaceOrder.setDefaultText(mAct.getText(isBuy ? R.string.buy : R.string.sell).toString());
            mBinding.tvPlaceOrder.setFinishedAnimResId(isBuy ? R.raw.anim_finishing_blue : R.raw.anim_finishing_red);
            mBinding.tradePanel.setBuy(isBuy);
            mBinding.tvPlaceOrder.showDefault();
        });

        mBinding.orderTypeView.setRadioGroup(true);
        // Ignores a repeat of the current type. Otherwise it stores the type, closes the price
        // menu, recomputes the available amount for the side, shows the notice only when isSelect
        // is true, syncs the menu flags, panel and field visibility, and sets the order book to 6
        // rows for types 2 and 3 or 5 rows otherwise.
        mBinding.orderTypeView.setOrderTypeListener((type, isSelect) -> {
            if (type == mViewModel.orderType.get()) {
                return;
            }

            KochavaManager.event( KochavaHelper.getSpotOrderTypeEvent(type));

            mViewModel.orderType.set(type);
            setPriceMenuDismiss();
            mViewModel.setAvailable(mViewModel.isBuy.get());
            if (isSelect) {
                handleNoticeDialog(type);
            }
            updateMenu(type);

            mBinding.tradePanel.setOrderType(type);
            onOrderTypeChanged(type);

            if (mViewModel.orderType.get() > 1) {
                mBinding.orderBookView.changeItemCount(6);
            } else {
                mBinding.orderBookView.changeItemCount(5);
            }
        });
        mBinding.orderTypeView.setTypeBackground(ContextCompat.getColor(mAct, R.color.trades_expand_gray));
        // Only a negative stored type is forced to the first entry here; 0 to 3 are kept.
        if (mViewModel.orderType.get() < 0) {
            mBinding.orderTypeView.setOrderType(0);
        }
    }

    /**
     * Maps type to panel fields: 0 limit, 1 market price, 2 trigger plus price with the price
     * cleared, 3 trigger plus market. Any other value leaves both flags as they were but still
     * pushes them to the panel.
     */
    private void onOrderTypeChanged(int type) {
        switch (type) {
            case 1://market
                mViewModel.showTrigger.set(false);
                mViewModel.showMarket.set(true);
                break;
            case 0://limit
                mViewModel.showTrigger.set(false);
                mViewModel.showMarket.set(false);
                break;
            case 3:
                mViewModel.showTrigger.set(true);
                mViewModel.showMarket.set(true);
                break;
            case 2:
                mViewModel.showTrigger.set(true);
                mViewModel.showMarket.set(false);
                mBinding.tradePanel.clearPrice();
                break;
        }
        spotPanel().setMarketPriceShow(mViewModel.showMarket.get());
        spotPanel().setTriggerPriceVisibility(mViewModel.showTrigger.get());
    }


    public SpotTradePanelView spotPanel() {
        return mBinding.tradePanel;
    }

    /**
     * Swallows the first call so the initial selection shows no notice dialog; every later
     * selected change shows the dialog for that type.
     */
    private boolean isInit = true;

    private void handleNoticeDialog(int type) {
        if (isInit) {
            isInit = false;
            return;
        }
        DialogManager.INSTANCE.showOrderTypeNoticeDialog(mAct, type);
    }

    /**
     * Marks only the entry at index type as selected; a type past the list's end selects none, for
     * example type 3 with the two-entry isCreative list.
     */
    private void updateMenu(int type) {
        List<OrderType> list = getOrderTypeList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == type);
        }
    }

    private void setPriceMenuDismiss() {
        if (mCustomPopWindow == null) {
            return;
        }
        mCustomPopWindow.dissmiss();
    }

    /**
     * The private listeners and the delayed ticker setup run once; later calls with a symbol only
     * switch the order book subscription.
     */
    boolean socketIsInit = false;

    public void initWebSocket() {
        // Nothing subscribes until the view model has a symbol.
        if (TextUtils.isEmpty(mViewModel.getSymbol())) {
            return;
        }
        if (!socketIsInit) {
            WebSocketManager.getInstance().startListener("TRADE_ORDER", orderListener);
            WebSocketManager.getInstance().startListener("USER_BALANCE", orderListener);
            WebSocketManager.getInstance().startListener("PRICE", priceListener);
            // After 300 ms on the root view: start the ticker listener, replay cached tickers,
            // then subscribe the order book for the current symbol.
            mBinding.getRoot().postDelayed(() -> {
                SocketManagerPro.getInstance().startListener(getTickerListener());
                getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());

                changeSymbolSocket();
            }, 300);
            socketIsInit = true;
        } else {
            changeSymbolSocket();
        }
    }

    public void changeSymbolSocket() {
        // Cached tickers are replayed for the new symbol first; in maintenance the order book is
        // not subscribed, and handleMaintain calls this again once it ends.
        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());
        if (mViewModel.isInMaintain.get()) return;
        SocketManagerPro.getInstance().changeListenEvent(getOrderBookListener(mViewModel.getSymbol()), SocketManagerPro.getEvent("%s@delta_book.50", mViewModel.getSymbol()));
    }

    public void stopOrderBookListener() {
        SocketManagerPro.getInstance().stopListener(orderBookListener);
    }

    private WsOrderBookListener orderBookListener;

    /**
     * One listener is created and kept; its event name comes from the first symbol, and later
     * symbols reach it through the event argument of changeListenEvent. isDeltaUpdate marks its
     * messages as incremental book updates.
     */
    private WsOrderBookListener getOrderBookListener(final String symbol) {
        if (orderBookListener == null) {
            orderBookListener = new WsOrderBookListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@delta_book.50", symbol)) {
                @Override
                public void onMessage(String data) {
                    if (mViewModel == null) return;
                    try {
                        mAct.runOnUiThread(() -> {
                            // Checked on the UI thread, so a maintenance state set after the
                            // message arrived still discards it.
                            if (mViewModel.isInMaintain.get()) {
                                return;
                            }

                            mBinding.orderBookView.parseData(mViewModel.getSymbol(), data);
                            // 200 ms after parsing: seed the selected row when none is set, fill
                            // the price only for limit orders with an empty, unfocused price
                            // field, and pass best bid and ask to the panel, using 0 for a missing
                            // side.
                            mBinding.orderBookView.postDelayed(() -> {
                                if (mViewModel.selected.get() == null) {
                                    mViewModel.selected.set(mIsBuy ? mBinding.orderBookView.getFirstAsk() : mBinding.orderBookView.getFirstBid());
                                    mViewModel.setAvailable(mViewModel.isBuy.get());
                                }
                                if (mViewModel.orderType.get() == 0 && mBinding.tradePanel.isPriceEmpty() && !mBinding.tradePanel.hasFocus()) {
                                    setPrice(mViewModel.isBuy.get(), mBinding.orderBookView.getFirstBid(), mBinding.orderBookView.getFirstAsk());
                                }
                                BAItem bid = mBinding.orderBookView.getFirstBid();
                                BAItem ask = mBinding.orderBookView.getFirstAsk();
                                mBinding.tradePanel.setFirstBidAsk(bid == null ? 0 : bid.getPrice(), ask == null ? 0 : ask.getPrice());

                            }, 200);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSocketReconnected() {//reset data
                    // A socket reconnect clears the book so old levels are not mixed with the
                    // incremental updates that follow.
                    mAct.runOnUiThread(() -> mBinding.orderBookView.resetData());
                }
            };
            orderBookListener.isDeltaUpdate = true;
        }
        return orderBookListener;
    }

    /**
     * Reads the "event" field and, on the UI thread, reloads orders for TRADE_ORDER or balance for
     * USER_BALANCE; an empty message is ignored and a parse error is printed.
     */
    private OnMsgListener orderListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String json) {
            try {
                if (TextUtils.isEmpty(json)) return;
                String event = JSONObject.parseObject(json).getString("event");
                mAct.runOnUiThread(() -> {
                    if ("TRADE_ORDER".equals(event)) {
                        mViewModel.refreshOrderList(SpotTradeFragment.this);
                    } else if ("USER_BALANCE".equals(event)) {
                        mViewModel.getBalance();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private OnMsgListener priceListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String json) {
            // Stores the price multipliers from the message, then recomputes the view model's
            // average currency price.
            PriceMk.getInstance().saveAllMultiplies(Price.getPriceListFromSc(JSON.parseObject(json)));
            mViewModel.setAvgCurrencyPrice();
        }
    };

    /**
     * Clears the favorite flag, ticker views and both balances before a new pair is applied.
     */
    private void resetViews() {
        mViewModel.isFavorite.set(false);
        resetTickersViews();
        mViewModel.baseBalance.set(null);
        mViewModel.quoteBalance.set(null);
    }

    /**
     * Used on pair change and when maintenance starts: price change shows "--", and the book, pair
     * data and inputs are cleared.
     */
    private void resetTickersViews() {
        mViewModel.priceChange.set("--");
        mBinding.orderBookView.resetData();
        mBinding.tradePanel.resetPairData();
        mBinding.tradePanel.resetInputField();
    }

    private boolean isInitPrice = true;

    private void setEmptyViewVisible(ARecyclerView arv, boolean isEmpty) {
        if (isEmpty) {
            arv.showEmpty();
        } else {
            arv.showData();
        }
    }

    /**
     * The tab shows the passed size, for example a title with 4 orders becomes "title(4)" while 0
     * shows the title alone; the empty view follows the list itself.
     */
    private void checkOpenEmpty(int size) {
        if (size == 0) {
            openTabText.setText(titles[0]);
        } else {
            openTabText.setText(String.format("%s(%d)", titles[0], size));
        }
        setEmptyViewVisible(openList, mViewModel.openList.isEmpty());
    }

    private void checkHistoryEmpty() {
        if (mViewModel.historyList.isEmpty()) {
            historyTabText.setText(titles[1]);
        } else {
            historyTabText.setText(String.format("%s(%d)", titles[1], mViewModel.historyList.size()));
        }
        setEmptyViewVisible(historyList, mViewModel.historyList.isEmpty());
    }

    private void registerRxBus() {
        // These two subscriptions go through bindDisposable; the rest are kept in fields that
        // onDestroy disposes.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_ORDER_LAYOUT, Object.class)
                .subscribe((o) -> updateOrderLayout()));

        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String.class)
                .subscribe((data) -> {
                    mViewModel.getRemoteFavoritesList();
                }));
        rxSubRefreshOrder = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, Object.class)
                .subscribe((o) -> {
                    // Acts only when the payload is non-null and isLogin() returns false, then
                    // enables load-more and reloads orders on the UI thread.
                    if (o != null && !AccountMk.getInstance().isLogin()) {
                        if (mViewModel == null) return;
                        mAct.runOnUiThread(() -> {
                            mBinding.smartRefreshLayout.setEnableLoadMore(true);
                            mViewModel.refreshOrderList(SpotTradeFragment.this);
                        });
                    }
                });
        //刷新自选列表
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe((body) -> {
                    if (body == null) return;
                    // Both login states reload data; a local login also sets isLoginO and
                    // reconnects the socket with the token, and a logout clears the panel balances
                    // on the UI thread.
                    if (AccountMk.getInstance().isLocalLogin()) {
                        mViewModel.isLoginO.set(true);
                        initData();
                        WebSocketManager.getInstance().reconnectWithToken();
                    } else {
                        mViewModel.isLoginO.set(false);
                        initData();
                        mAct.runOnUiThread(() -> mBinding.tradePanel.setBalances(null, null));
                    }
                });
        //涨跌色
        rxSubSwitchColor = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, ChangeUpDownColorEvent.class)
                .subscribe((body) -> {
                    if (body == null) return;
                    mBinding.orderBookView.refreshWhenThemeColorChanged();
                });
        //法币
        rxSubCurrency = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent.class)
                .subscribe((body) -> {
                    // Recomputes the book's currency price from the last average pair price, the
                    // quote coin and the newly chosen money unit.
                    mBinding.tradePanel.changeCurrency();
                    mBinding.orderBookView.setMoneySymbol(AppMk.getInstance().getMoneySymbol());
                    mBinding.orderBookView.updateCurrencyPrice(PriceMk.getInstance().getCalculateResult(
                            mViewModel.lastAvgPairPrice.get(), mViewModel.quote.get(), AppMk.getInstance().getMoneyUnit()));
                });

        rxSubNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class)
                .subscribe((body) -> {
                    // After a network reconnect, the pair list reloads and the sockets resubscribe
                    // or switch symbol.
                    mViewModel.initSidebarList(this);
                    initWebSocket();
                });

        // Sticky, so a pair event sent before this subscription still arrives. The pair changes
        // only when the symbol differs, split into base and quote; the side, type, prices and
        // volume are applied every time.
        rxSubSelectPair = RxBus.getInstance().toObservableSticky(SpotTradePairEvent.class)
                .subscribe((event) -> {
                    LogUtil.d(event);
                    if (!TextUtils.equals(mViewModel.getSymbol(), event.getSymbol())) {
                        String symbol = event.getSymbol();
                        String[] base_quote = DigitsUtils.getInstance().splitSpotBaseAndQuote(symbol);
                        onPairSelected(base_quote[0], base_quote[1]);
                    }
                    onOrderParamsChanged(event.isBuy(), event.getType(), event.getPrice(), event.getPriceStop(), event.getVol());
                });

        rxSubHomeToForeground = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_APP_STATUS_CHANGE, AppStatusEvent.class)
                .subscribe((body) -> {
                    mViewModel.refreshOrderList(SpotTradeFragment.this);
                    mViewModel.getBalance();
                });

        rxSubBalance = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent.class)
                .subscribe((body) -> {
                    // Data that is null or not a BalanceData reaches handleBalanceFetched as null.
                    if (body.getData() != null && body.getData() instanceof BalanceData) {
                        mViewModel.handleBalanceFetched((BalanceData) body.getData());
                        Log.w("balance-response", "spot trade");
                    } else {
                        Log.w("balance-response", "spot trade");
                        mViewModel.handleBalanceFetched(null);
                    }
                });

        rxSubscribeMaintain = RxBus.getInstance()
                .tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class)
                .subscribe(body -> {
                    // Casts the payload straight to MaintainEntity.
                    handleMaintain((MaintainEntity) body.getData());
                });
    }

    /**
     * Syncs the bar, the view model flag and the book's maintenance state; entering maintenance
     * stops the book stream and clears tickers, and leaving it resubscribes for the current
     * symbol.
     */
    private void handleMaintain(MaintainEntity maintain) {
        mBinding.maintainBar.updateStatus(maintain);
        mViewModel.isInMaintain.set(mBinding.maintainBar.isInMaintain());
        mBinding.orderBookView.setInMaintain(mViewModel.isInMaintain.get());
        if (mBinding.maintainBar.isInMaintain()) {
            stopOrderBookListener();
            resetTickersViews();
        } else {
            changeSymbolSocket();
        }
    }

    /**
     * Sets the symbol, runs the per-pair reset and then offers the layout guide if the fragment is
     * visible.
     */
    private void onPairSelected(String base, String quote) {
        mViewModel.setSymbol(base, quote);
        onSymbolChanged();
        showGuide();
    }

    /**
     * Selects the side, and keeps the current type when type is negative; an empty price, trigger
     * or quantity leaves that field unchanged.
     */
    private void onOrderParamsChanged(boolean isBuy, int type, String price, String triggerPrice, String quantity) {
        mBinding.orderTypeView.setRadioGroup(isBuy);
        if (type >= 0) {
            mBinding.orderTypeView.setOrderType(type);
        }
        if (!TextUtils.isEmpty(price)) {
            mBinding.tradePanel.updatePrice(price, mViewModel.getSymbol());
        }
        if (!TextUtils.isEmpty(triggerPrice)) {
            mBinding.tradePanel.updateTriggerPrice(triggerPrice);
        }
        if (!TextUtils.isEmpty(quantity)) {
            mBinding.tradePanel.updateQuantity(quantity);
        }
    }

    private <T extends ViewDataBinding> ARecyclerView generateRecyclerView(OrderAdapterBase<?, T, TradesItemPresenter> adapter, int emptyTitle) {
        ARecyclerView recyclerView = new ARecyclerView(mAct);
        // Durations are zeroed before the animator is removed entirely, so list updates do not
        // animate.
        if (recyclerView.getRecyclerView().getItemAnimator() != null) {
            recyclerView.getRecyclerView().getItemAnimator().setChangeDuration(0);
            recyclerView.getRecyclerView().getItemAnimator().setAddDuration(0);
            recyclerView.getRecyclerView().getItemAnimator().setMoveDuration(0);
            recyclerView.getRecyclerView().getItemAnimator().setRemoveDuration(0);
            recyclerView.getRecyclerView().setItemAnimator(null);
        }
        recyclerView.setPadding((int) DensityUtil.dip2px(0), 0, (int) DensityUtil.dip2px(0), 0);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false));
        SimpleDividerDecoration sdd = new SimpleDividerDecoration(mAct);
        sdd.setHorizontalMarginPx(mAct.getResources().getDimensionPixelSize(R.dimen.base_margin_normal));
        // Divider inset by base_margin_normal on both sides and also drawn under the last row; the
        // empty view shows the given title.
        sdd.setShowAtLast(true);
        recyclerView.getRecyclerView().addItemDecoration(sdd);
        recyclerView.setEmptyView(UIUtil.getEmptyView(mAct,recyclerView, emptyTitle));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void initAdapter() {
        // Open orders: a row tap opens the detail page with type 1 and the order, close cancels
        // it, and the footer opens the spot order page at sub-page 0 after the login check.
        mAdapterOpen = new OrderAdapterBase<>(mAct,
                R.layout.item_coin_order_open,
                mViewModel.openList,
                new TradesItemPresenter() {
                    @Override
                    public void onItemClick(OrderInfo orderInfo) {
                        ARouter.getInstance().build("/activity/orderDetail").withInt("type", 1).withSerializable("bundle_key_item_date", orderInfo).navigation(mAct);
                    }

                    @Override
                    public void onClose(OrderInfo orderInfo) {
                        mViewModel.cancelOrder(SpotTradeFragment.this, orderInfo);
                    }

                    @Override
                    public void toTrade(String base, String quote) {
                        ActivityUtilKt.toSpotTrade(getContext(), base, quote);
                    }
                }, v -> {
            if (mViewModel.isLogin(mAct)) {
                ARouter.getInstance().build("/activity/multipleOrderActivity")
                        .withInt("showPageIndex", Constant.SPOT_ORDER_INDEX)
                        .withInt("subPageIndex", 0)
                        .navigation(mAct);
                flagShouldScrollToTop = false;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        );
        mAdapterOpen.setFooterText(R.string.all_order);
        mAdapterOpen.setFooterTextColor(AAXTheme.INSTANCE.getColor(mAct, R.attr.base_title_level_2));

        // History rows have no close or tap action; the footer opens the spot order page at
        // sub-page 2.
        mAdapterHistory = new OrderAdapterBase<>(mAct,
                R.layout.item_spot_trading_record,
                mViewModel.historyList,
                new TradesItemPresenter() {
                    @Override
                    public void toTrade(String base, String quote) {
                        ActivityUtilKt.toSpotTrade(getContext(), base, quote);
                    }

                    @Override
                    public void onClose(OrderInfo orderInfo) {

                    }

                    @Override
                    public void onItemClick(OrderInfo orderInfo) {

                    }
                }, v -> {
            if (mViewModel.isLogin(mAct)) {
                ARouter.getInstance().build("/activity/multipleOrderActivity")
                        .withInt("showPageIndex", Constant.SPOT_ORDER_INDEX)
                        .withInt("subPageIndex", 2)
                        .navigation(mAct);
                flagShouldScrollToTop = false;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapterHistory.setFooterText(R.string.all_order);
        mAdapterHistory.setFooterTextColor(AAXTheme.INSTANCE.getColor(mAct, R.attr.base_title_level_2));

    }

    private void initViewPager() {
        titles = getResources().getStringArray(R.array.spot_trade_tab);
        List<View> pagerList = new ArrayList<>();
        openList = generateRecyclerView(mAdapterOpen, R.string.no_order_yet);
        historyList = generateRecyclerView(mAdapterHistory, R.string.no_order_yet);

        pagerList.add(openList);
        pagerList.add(historyList);
        // The offscreen limit equals the tab count, so both lists stay built while switching
        // pages.
        mBinding.viewPager.setOffscreenPageLimit(titles.length);
        mBinding.viewPager.setAdapter(new MyPagerAdapter(pagerList, titles));
        mBinding.tab.setupWithViewPager(mBinding.viewPager);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
        // Pager height is the screen height minus 191 dp, converted to px; for example a 2000 px
        // screen at 3x density gives 2000 - 573 = 1427 px.
        lp.height = (int) (DensityUtil.getScreenHeightPx() - DensityUtil.dip2px(191));

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page drag stops a running refresh or load-more on the shared refresh layout.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onPageSelected(int position) {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade,
                R.string.button_area_order_position,0,(position==0?R.string.button_name_coin_current_commission:R.string.button_name_coin_deal_done));
                mViewModel.currentTab.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TabLayout.Tab tab = mBinding.tab.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(R.layout.tab_item_with_img_action);//需要在selectTab操作之前
            View customView = tab.getCustomView();
            if (customView != null) {
                openTabText = customView.findViewById(R.id.tab_text);
                openTabText.setText(titles[0]);
                ivShowOrder = customView.findViewById(R.id.imageView);
                ivShowOrder.setOnClickListener(v -> {
                    // The icon on the first tab opens the order filter menu.
                    showOrderOptionsMenu();
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        TabLayout.Tab tab1 = mBinding.tab.getTabAt(1);
        if (tab1 != null) {
            tab1.setCustomView(R.layout.tab_item_markt_trades);
            View customView = tab1.getCustomView();
            if (customView != null) {
                historyTabText = customView.findViewById(R.id.tab_text);
                historyTabText.setText(titles[1]);
            }
        }

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewModel.currentTab.set(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mBinding.tab.selectTab(mBinding.tab.getTabAt(0));
    }

    private void showOrderOptionsMenu() {
        // The filter content and popup are built once and reused. menu_fee turns hiding of other
        // pairs on and menu_guide turns it off; choosing the option already active only closes the
        // menu.
        if (contentView == null) {
            contentView = DataBindingUtil.inflate(LayoutInflater.from(mAct), R.layout.pop_order_options, null, false).getRoot();
            contentView.findViewById(R.id.menu_fee).setOnClickListener(v -> {
                menuOrderOptions.dissmiss();
                if (mViewModel.hideOtherPair.get()) {
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mViewModel.hideOtherPair.set(true);
                ivShowOrder.setImageResource(R.drawable.ic_show_less_order);
                mViewModel.refreshOrderList(this);

                contentView.findViewById(R.id.menu_fee).setSelected(true);
                contentView.findViewById(R.id.menu_guide).setSelected(false);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            contentView.findViewById(R.id.menu_guide).setOnClickListener(v -> {
                menuOrderOptions.dissmiss();
                if (!mViewModel.hideOtherPair.get()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mViewModel.hideOtherPair.set(false);
                ivShowOrder.setImageResource(R.drawable.ic_show_more_order);
                mViewModel.refreshOrderList(this);

                contentView.findViewById(R.id.menu_fee).setSelected(false);
                contentView.findViewById(R.id.menu_guide).setSelected(true);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (menuOrderOptions == null) {
            menuOrderOptions = new CustomPopWindow.PopupWindowBuilder(mAct)
                    .setView(contentView)
                    .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)
                    .create();
        }
        menuOrderOptions.showAsDropDown(mBinding.tab, (int) DensityUtil.dip2px(13), 0);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the pair (defaults "BTC" and "USDT") and side; type -1 and empty strings leave
        // the type, price, trigger and quantity unchanged.
        if (savedInstanceState != null) {
            String base = savedInstanceState.getString("base", "BTC");
            String quote = savedInstanceState.getString("quote", "USDT");
            boolean isBuy = savedInstanceState.getBoolean("isBuy", true);
            onPairSelected(base, quote);
            onOrderParamsChanged(isBuy, -1, "", "", "");
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves only the pair and side; order type and inputs are not kept across recreation.
        outState.putString("base", mViewModel.base.get());
        outState.putString("quote", mViewModel.quote.get());
        outState.putBoolean("isBuy", mViewModel.isBuy.get());
        super.onSaveInstanceState(outState);
    }

    public void showMoreMenu() {
        // Builds new content and a new popup on every call, unlike the order filter menu. The
        // price reminder and settings routes go through LinkLoginUtil.post.
        contentViewMore = LayoutInflater.from(mAct).inflate(R.layout.pop_more_menu, null);

        contentViewMore.findViewById(R.id.menu_price_reminder).setOnClickListener((v) -> {
            LinkLoginUtil.INSTANCE.post(getActivity(),() -> ARouter.getInstance().build("/app/activity/PriceReminderActivity")
                    .withString("base", mViewModel.base.get())
                    .withString("quote", mViewModel.quote.get())
                    .navigation(getActivity()));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentViewMore.findViewById(R.id.menu_fee).setOnClickListener((v) -> {
      KochavaManager.event( "td_fee");
            WebPageUtil.openWebSite(mAct, WebPageUtil.getSpotFeeUrl(mAct));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentViewMore.findViewById(R.id.menu_rules).setOnClickListener((v) -> {
      KochavaManager.event( "td_rules");
            WebPageUtil.goSpotTradeRule(mAct);
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentViewMore.findViewById(R.id.menu_guide).setOnClickListener((v) -> {
      KochavaManager.event( "td_guide");
            WebPageUtil.openWebSite(mAct, WebPageUtil.getSpotGuideUrl(mAct));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentViewMore.findViewById(R.id.menu_setting).setOnClickListener((v) -> {
            LinkLoginUtil.INSTANCE.post(mAct,() -> ARouter.getInstance().build("/activity/SpotPreferenceActivity").navigation(mAct));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        menuMore = new CustomPopWindow.PopupWindowBuilder(mAct)
                .setView(contentViewMore)
                .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(true)
                .create();
        // Anchored to the top right, inset fab_margin from the right edge, with its top at
        // ivMore's bottom edge on screen.
        menuMore.showAtLocation(getmBinding().ivMore, Gravity.RIGHT | Gravity.TOP, (int) getResources().getDimension(R.dimen.fab_margin),
                        (DensityUtil.getLocationOnScreen(getmBinding().ivMore)[1] + getmBinding().ivMore.getHeight()));
    }

    /**
     * Kept in fields so onDestroy can dispose each one.
     */
    private Disposable rxSubRefreshOrder = null;
    private Disposable rxSubRefreshLogin = null;
    private Disposable rxSubSwitchColor = null;
    private Disposable rxSubCurrency = null;
    private Disposable rxSubNetwork = null;
    private Disposable rxSubSelectPair = null;
    private Disposable rxSubBalance = null;
    private Disposable rxSubHomeToForeground = null;
    private Disposable rxSubscribeMaintain = null;


    /**
     * True means the next time the fragment becomes visible it scrolls to the top; navigating away
     * from here clears it for one return.
     */
    boolean flagShouldScrollToTop = true;
    boolean isVisible = false;

    /**
     * @param visible 是否可见
     */
    @Override
    public void onVisible(boolean visible) {
        // Ignores repeats of the same state. Becoming visible scrolls to the top unless the flag
        // was cleared; the flag is then reset, the book's visibility mirrors the state, and the
        // guide is offered.
        if (this.isVisible == visible) return;
        this.isVisible = visible;
        if (visible && flagShouldScrollToTop) {
            if (mBinding != null) {
                scrollToTop();
            }
        }
        flagShouldScrollToTop = true;
        if (mBinding != null) {
            mBinding.orderBookView.setVisibleToUser(visible);
        }
        showGuide();
    }

    public void scrollToTop() {
        if (mBinding == null) return;
        mBinding.nestedScrollView.scrollTo(0, 0);
    }

    public void showGuide() {
        // Offered only while visible and after the view model and binding exist.
        if (!isVisible) {
            return;
        }
        if (mViewModel == null || mBinding == null) return;
        showOrderLayoutDialog();
    }

    public void showOrderLayoutDialog() {
        // Anchors the order layout popup to the more button.
        PopWindowManager.showOrderLayoutPop(mAct, mBinding.ivMore, null);
    }


    /**
     * Implemented by the host that owns the pair sidebar: it receives the tap listener and opens
     * the sidebar when the pair title is tapped.
     */
    public interface SpotPairListSelectListener {
        void initSpotPairList(ListItemClickListener<CoinAdapterWrappedBean> listItemClickListener);

        void spotSelectClick();
    }
}
