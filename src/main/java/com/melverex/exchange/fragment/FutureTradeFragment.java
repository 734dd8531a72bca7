/*
 * Runs the futures trading screen. It wires the order-type selector, the order-entry panel, the
 * order book and a tabbed pager of order lists to a FutureTradeViewModel, and feeds that view
 * model from three sources. Socket listeners for tickers, per-pair mark prices and the selected
 * pair's delta order book post their messages onto the UI thread. Event-bus subscriptions react to
 * login, currency, colour, balance, maintenance and pair-selection events, and a countdown timer
 * drives the settlement clock. A pair switch goes through selectPair and onSymbolChanged, which
 * stop the old listeners, reset the view model and panel for the new symbol, and then start the
 * sockets again. Online-countdown, maintenance and visibility state decide, through updateVisible,
 * whether the restriction banner, tips and a chain of popups appear.
 */
package com.melverex.exchange.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.MyPagerAdapter;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.basiclib.utils.TimeFormatUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.databinding.FragmentFutureTradeBinding;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.Coupon;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.MarkTicker;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.UpdateProfileDisplayEvent;
import com.melverex.exchange.events.AppStatusEvent;
import com.melverex.exchange.events.ChangeCurrencyEvent;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.FutureTradePairEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.ui.FutureOrderTypeView;
import com.melverex.exchange.ui.FutureTradePanelView;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.RedDotTextView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KochavaHelper;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.PopWindowManager;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.viewmodel.FutureTradeViewModel;
import com.melverex.exchange.websocket.OrderBookDataManager;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsMarkListener;
import com.melverex.exchange.websocket.WsOrderBookListener;
import com.melverex.exchange.websocket.WsTickerListener;
import com.melverex.exchange.websocket.WsTimeLineListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Receives the long/short and order-type callbacks from the order-type view and the visibility
 * callback from its host. The host must call onVisible for the order book, tips and popups to
 * follow the screen's visibility. It may attach a FuturePairListSelectListener before or after
 * initBase runs.
 */
public class FutureTradeFragment extends BaseMvvmFragment<FragmentFutureTradeBinding, FutureTradeViewModel> implements
        FutureOrderTypeView.LongOrShortListener, FutureOrderTypeView.OrderTypeListener, FragmentVisibleStateListener {
    /**
     * The arguments bundle is empty, so no pair is passed in here; the symbol arrives later
     * through selectPair, a bus event or restored instance state.
     */
    public static FutureTradeFragment newInstance() {
        Bundle args = new Bundle();
        FutureTradeFragment fragment = new FutureTradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_future_trade;
    }

    @Override
    protected void inject() {
        // The layout is bound to both the view model and this fragment, so layout expressions can
        // call into either; mBinding must already be inflated when this runs.
        mViewModel = new FutureTradeViewModel(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
    }

    /**
     * Contract with the host that owns the pair list: futureSelectClick asks it to open the list
     * from showMenuDialog, and initFuturePairList hands it the click listener that routes a chosen
     * pair to selectPair.
     */
    public interface FuturePairListSelectListener {
        void futureSelectClick();

        void initFuturePairList(ListItemClickListener<CoinAdapterWrappedBean> clickListener);
    }

    /**
     * The countdown's onTick uses these millisecond units to split the remaining time into hours,
     * minutes and seconds.
     */
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    /**
     * The value is static, so every instance in the process shares one id; orderListener is built
     * with it and registered under three WebSocketManager channels.
     */
    private static final String uuid = UUID.randomUUID().toString();
    private CountDownTimer timer;
    public boolean isLong = true;
    public String[] titles;
    int viewPagerIndex = -1;
    private int nestedScrollViewTop;
    private RedDotTextView mBadgerPosition;
    private List<OrderType> typeList = new ArrayList<>();
    private Disposable rxSubRefreshOrder = null;
    private Disposable rxSubRefreshLogin = null;
    private Disposable rxSubSwitchColor = null;
    private Disposable rxSubCurrency = null;
    private Disposable rxSubNetwork = null;
    private Disposable rxSubSelectFuture = null;
    private Disposable rxSubSelectPair = null;
    private Disposable rxSubBalance = null;
    private Disposable rxSubHomeToForeground = null;
    private Disposable rxSubscribeSyncProfile = null;
    private Disposable rxSubscribeMaintain = null;
    private Disposable rxQuantityUnitSwitch = null;

    /**
     * Request code passed to isLogin when the order page is opened without a login.
     */
    private static final int RC_ORDER_PAGE = 0x1112;

    /**
     * Time of the last forced order-book reconnect, in epoch milliseconds; the invalidate listener
     * compares against it to allow at most one reconnect every ten seconds.
     */
    private long lastReconnectTime = 0;
    /**
     * Maps each symbol to its mark-price listener. initMarkSocket fills it, startMarkListen and
     * sendMarkCache walk it, and stopMarkListen stops every entry and empties it.
     */
    private HashMap<String, WsListener> markListeners = new HashMap<>();
    private WsTickerListener tickerListener;
    private WsTimeLineListener futureTickerListener;
    private WsOrderBookListener orderBookListener;
    /**
     * One listener serves the balance, futures and exception channels. Each message is moved to
     * the UI thread, empty messages are dropped, and any exception thrown by dealWithSocket is
     * printed so that a single malformed message does not end the app.
     */
    private OnMsgListener orderListener = new OnMsgListener(uuid) {
        @Override
        public void onMessage(String msg) {
            mAct.runOnUiThread(() -> {
                try {
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    mViewModel.dealWithSocket(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };
    /**
     * Stays true until the first order-type change, so the type chosen during initialization does
     * not pop the order-type notice dialog.
     */
    private boolean isInit = true;
    private FuturePairListSelectListener mFuturePairListSelectListener;

    /**
     * Set when the new-bonus tip is shown, so that onVisible(false) knows to close it.
     */
    private boolean isShowBonusAnim = false;
    /**
     * Set once the quantity tip has been positioned; this stops it from being positioned again and
     * tells onVisible(false) to close it.
     */
    boolean isShowQuantity = false;

    /**
     * A click on the pair that is already selected is ignored, so choosing it again does not reset
     * the panel, the order book and the sockets.
     */
    private final ListItemClickListener<CoinAdapterWrappedBean> listItemClickListener = adapter -> {

        if (TextUtils.equals(adapter.data.getS(), mViewModel.getSymbol())) {
            return;
        }

        selectPair(adapter.data.getS());
    };

    @Override
    protected void initBase() {

        // Pads the top bar by the status-bar height so its content starts below the status bar.
        mBinding.layoutTop.setPadding(0, StatusBarUtil.getStatusBarHeight(mAct), 0, 0);

        DisplayMetrics dm = new DisplayMetrics();
        mAct.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // init builds the views and their listeners before the view model is initialised, and
        // initViewPager then needs the view model's page list.
        init();
        initViewPager();

        mViewModel.getBalance();
        mViewModel.getUserMeta();

        registerRxBus();

        // The same listener is registered on three channels; onDestroyView unregisters exactly
        // these three.
        WebSocketManager.getInstance().startListener("USER_BALANCE", orderListener);
        WebSocketManager.getInstance().startListener("FUTURES", orderListener);
        WebSocketManager.getInstance().startListener("BACK_EXCEPTION", orderListener);

        mBinding.morOnline.setMarketOnlineListener(new MarketOnlineReminder.MarketOnlineListener() {
            @Override
            public void onMarketUpdateTime(long liveTime) {

                // Refetches the pair once, when the reminder reports exactly 60 seconds left, so
                // the pair data is reloaded shortly before the pair goes live.
                if (liveTime == 60) {
                    mViewModel.getFutureTradePair(mViewModel.getSymbol());
                }

            }

            @Override
            public void onMarketTimeFinish() {
                // Zeroing onlineSeconds lifts the countdown condition in updateVisible, so the
                // banner and popups can be evaluated again.
                mViewModel.onlineSeconds.set(0L);
                updateVisible();
            }

            @Override
            public void onMarketLeftBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_future_online_deposit);
                // A guest is sent to login handling, and a pending fund-password dialog also stops
                // the navigation; only then does the deposit page open with the settlement
                // currency as its code.
                if (!AccountMk.getInstance().isLocalLogin()) {
                    SecureUtil.handleLoginStatus(mAct);
                    return;
                }
                if (LockedUtil.showFundPasswordDialog()) return;
                ARouter.getInstance().build("/app/activity/walletDeposit")
                        .withString("code", mViewModel.settlementCurrency.get())
                        .navigation(mAct);
            }

            @Override
            public void onMarketRightBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_future_online_buy);
                WebPageUtil.goFastBuy(mAct, mViewModel.settlementCurrency.get());
            }
        });
        // The handshake works in either order: if the host has already attached its listener, the
        // click listener is delivered now; otherwise isNeedSetInit makes
        // setFuturePairListSelectListener deliver it later.
        if (mFuturePairListSelectListener != null) {
            mFuturePairListSelectListener.initFuturePairList(listItemClickListener);
        } else {
            isNeedSetInit = true;
        }

        // Applies the stored panel-side preference once at start; later changes arrive through the
        // EVENT_ORDER_LAYOUT subscription.
        updateOrderLayout();
    }

    public void updateOrderLayout() {
        // Cloning the current constraints and applying them back keeps every constraint not
        // reconnected here.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.clTrade);

        int margin = (int) (getResources().getDimension(R.dimen.base_margin_normal));
        boolean isLeftLayout = AppMk.getInstance().getBooleanValue("layout_is_left", true);
        // The preference defaults to true. With true the guideline sits at 60%, the order panel
        // runs from the parent start to the guideline and the order book fills the right 40% with
        // right padding. With false the guideline sits at 40%, and the order book takes the left
        // side with a start margin while the panel takes the right.
        if (isLeftLayout) {
            mBinding.orderBookView.setViewPaddingRight(margin);
            mBinding.tvSellAmount.setPadding(0, 0, margin, 0);
            constraintSet.setGuidelinePercent(mBinding.guidelineVertical.getId(), 0.6f);
            constraintSet.connect(mBinding.futurePanel.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(mBinding.futurePanel.getId(), ConstraintSet.END, mBinding.guidelineVertical.getId(), ConstraintSet.START);
            constraintSet.connect(mBinding.orderBookView.getId(), ConstraintSet.START, mBinding.guidelineVertical.getId(), ConstraintSet.END, 0);
            constraintSet.connect(mBinding.orderBookView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        } else {
            mBinding.orderBookView.setViewPaddingRight(0);
            mBinding.tvSellAmount.setPadding(0, 0, 0, 0);
            constraintSet.setGuidelinePercent(mBinding.guidelineVertical.getId(), 0.4f);
            constraintSet.connect(mBinding.orderBookView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin);
            constraintSet.connect(mBinding.orderBookView.getId(), ConstraintSet.END, mBinding.guidelineVertical.getId(), ConstraintSet.START);
            constraintSet.connect(mBinding.futurePanel.getId(), ConstraintSet.START, mBinding.guidelineVertical.getId(), ConstraintSet.END);
            constraintSet.connect(mBinding.futurePanel.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }

        constraintSet.applyTo(mBinding.clTrade);

    }

    /**
     * Refetches the pair, then recomputes the launch countdown from the pair's release time. For a
     * pair with no future info, the countdown keeps its previous value.
     */
    public void refreshOnline(String pair) {
        mViewModel.getFutureTradePair(pair);

        CoinLimit future = DigitsUtils.getInstance().getFutureInfo(pair);

        if (future != null) {
            String releaseTime = future.getReleaseTime();
            updateOnlineStatus(releaseTime);
        }
    }

    /**
     * The release time is parsed as UTC. liveTime is its value from transformSeconds minus the
     * current epoch seconds. For example, a result 90 seconds ahead gives onlineSeconds 90 and
     * stores the release time in endTimeStamp. A past or unparsable time gives 0 and leaves
     * endTimeStamp as it was.
     */
    public void updateOnlineStatus(String releaseTime) {
        Date date = DateUtil.INSTANCE.parseDate(
                releaseTime,
                DateUtil.DateFormat.DateFormatType.UTC.getTypeValue(),
                DateUtil.INSTANCE.timeZoneIntFormatId(0));
        long liveTime = 0;
        if (date != null) {
            liveTime = DateUtil.INSTANCE.transformSeconds(date.getTime()) - System.currentTimeMillis() / 1000;
        }
        mViewModel.onlineSeconds.set(liveTime > 0 ? liveTime : 0);
        if (liveTime > 0) {
            mViewModel.endTimeStamp.set(date.getTime());
        }
        updateVisible();
    }

    /**
     * If initBase already ran without a listener, the pending initFuturePairList call is made now
     * and the flag is cleared, so the click listener is delivered exactly once.
     */
    public void setFuturePairListSelectListener(FuturePairListSelectListener mFuturePairListSelectListener) {
        this.mFuturePairListSelectListener = mFuturePairListSelectListener;
        if (isNeedSetInit) {
            isNeedSetInit = false;
            mFuturePairListSelectListener.initFuturePairList(listItemClickListener);
        }
    }

    /**
     * Stops when isLogin returns false; otherwise it opens the order activity on the futures order
     * tab.
     */
    public void openOrderPage() {
        if (!mViewModel.isLogin(mAct, RC_ORDER_PAGE)) return;
        ARouter.getInstance().build("/activity/multipleOrderActivity")
                .withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX)
                .navigation(mAct);
    }

    public void showNewBonusAnimator() {
        // Copies the stored show-new-bonus preference into the tip flag, and records
        // isShowBonusAnim only when the tip is shown.
        mViewModel.showNewBonusTip.set(AppMk.getInstance().needToShowNewBonus());
        if (mViewModel == null) return;
        if (!mViewModel.showNewBonusTip.get()) return;

        isShowBonusAnim = true;

    }
    public void showQuantityAnimator() {
        // The preference defaults to true. The tip is placed only once, and only after the panel
        // has a measured width; before layout the width is 0 and nothing happens, so a later
        // updateVisible call retries.
        boolean isShow = AppMk.getInstance().getBooleanValue("need_to_show_quantity", true);
        if (mViewModel == null) return;
        if (!isShow) return;

        if(!isShowQuantity && mBinding.futurePanel.getWidth() != 0){
            // Caps the tip 28 dp narrower than the panel so that it fits inside the panel's width.
            getmBinding().rlReminderQuantity.setMaxWidth(mBinding.futurePanel.getWidth() - DensityUtil.dp2px(28));
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getmBinding().clTrade);
            //将提示约束到数量输入框下方
            constraintSet.connect(mBinding.rlReminderQuantity.getId(),
                    ConstraintSet.TOP,
                    mBinding.futurePanel.getId(),
                    ConstraintSet.TOP,
                    (int)(mBinding.futurePanel.getMetQuantityView().getY() + mBinding.futurePanel.getMetQuantityView().getHeight())
            );
            constraintSet.applyTo(getmBinding().clTrade);
            // The flag is set only after the constraint is applied, so the tip never appears
            // before it has been positioned.
            mViewModel.showQuantityTip.set(AppMk.getInstance().getBooleanValue("need_to_show_quantity", true));

            isShowQuantity = true;

        }

    }

    /**
     * Some subscriptions go through bindDisposable and the rest are kept in fields that
     * onDestroyView disposes one by one; a new subscription needs one of these two paths or it
     * outlives the view.
     */
    private void registerRxBus() {
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_ORDER_LAYOUT, Object.class).subscribe(obj -> {
                updateOrderLayout();
        }));

        rxSubRefreshOrder = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, Object.class).subscribe(it -> {
            if (it == null) {
                return;
            }
            if (AccountMk.getInstance().isLogin()) {
                return;
            }
            if (mViewModel == null) {
                return;
            }
            // The refresh is posted to the UI thread whatever thread delivered the event.
            mAct.runOnUiThread(() -> {
                mViewModel.refreshOrderList();
            });
        });
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String.class).subscribe(it -> {
            mViewModel.updateFavorite();
        }));

        // After a login the socket reconnects with the token and the user meta is fetched again.
        // After a logout the panel balance and the cached balance map are cleared, so the previous
        // account's funds are not shown. Orders and side-menu positions are refreshed in both
        // cases.
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class).subscribe(it -> {
            if (null == it) return;
            mViewModel.getPositionForSideMenu();
            if (AccountMk.getInstance().isLocalLogin()) {
                mViewModel.isLoginO.set(true);
                mViewModel.refreshOrderList();
                WebSocketManager.getInstance().reconnectWithToken();
                mViewModel.getUserMeta();
            } else {
                mViewModel.isLoginO.set(false);
                mViewModel.refreshOrderList();
                mBinding.futurePanel.updateBalance(null, true);
                mViewModel.balanceMap.clear();
            }
        });

        rxSubSwitchColor = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, ChangeUpDownColorEvent.class).subscribe(it -> {
            if (it != null) {
                mBinding.orderBookView.refreshWhenThemeColorChanged();
            }
        });

        rxSubCurrency = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_CHANGE_CURRENCY, ChangeCurrencyEvent.class).subscribe(it -> {
            mBinding.futurePanel.changeCurrency();
        });

        rxSubNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class).subscribe(it -> {
            refresh();
        });

        rxSubSelectFuture = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_SELECT_FUTURE, CoinListWebSocket.class).subscribe(it -> {
        });

        // A request to trade a given pair from elsewhere in the app. The pair switches only if it
        // differs, then the sent side, type, prices, volume and coupon are applied, and the screen
        // scrolls back to the order panel.
        rxSubSelectPair = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_GO_FUTURE_TRADE, FutureTradePairEvent.class).subscribe(it -> {

            mAct.runOnUiThread(() -> {
                if (!TextUtils.equals(mViewModel.getSymbol(), it.getSymbol())) {
                    selectPair(it.getSymbol());
                }

                onOrderParamsChanged(it.isBuy(), it.getType(), it.getPrice(), it.getPriceStop(), it.getVol(), it.getCoupon());
                scrollToTop();
            });

        });

        rxSubBalance = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_BALANCE, RequestEvent.class).subscribe(it -> {

            // Data that is missing or is not BalanceData is passed on as null. While the screen is
            // visible, updateVisible runs again so the insufficient-balance check sees the new
            // balance.
            if (it.getData() != null && it.getData() instanceof BalanceData) {
                mViewModel.handleBalanceFetched((BalanceData) it.getData());
            } else {
                mViewModel.handleBalanceFetched(null);
            }
            if (isVisible) {
                updateVisible();
            }
        });

        rxSubHomeToForeground = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_APP_STATUS_CHANGE, AppStatusEvent.class).subscribe(it -> {

            mViewModel.refreshSection();

        });

        rxSubscribeSyncProfile = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, UpdateProfileDisplayEvent.class).subscribe(it -> {
            if (!AccountMk.getInstance().isLocalLogin()) return;
            if (mViewModel.positionView != null) {
                mViewModel.positionView.notifyDataChanged();
            }
        });

        // Marks that the first maintenance result has arrived; until this happens, updateVisible
        // hides the banner and shows no tips or popups.
        rxSubscribeMaintain = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class).subscribe(it -> {
            handleMaintain((MaintainEntity) it.getData());
            mMaintainResultFinish = true;
            updateVisible();
        });

        rxQuantityUnitSwitch = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_FUTURES_QUANTITY_UNIT_SWITCH, Object.class).subscribe(event -> {
            // Updates every place that shows a quantity: the panel units, the order book rows and
            // the order lists.
            mViewModel.updateQuantityUnitViews();
            mBinding.orderBookView.notifyDataChange(true);
            mViewModel.updateQuantityUnitOrderViews();

        });
    }

    /**
     * 处理维护状态的变化
     *
     * @param maintainEntity 当前维护状态
     */
    private void handleMaintain(MaintainEntity maintainEntity) {
        // The maintain bar decides the state, which is then copied into the view model and the
        // order book.
        mBinding.maintainBar.updateStatus(maintainEntity);
        mViewModel.isInMaintain.set(mBinding.maintainBar.isInMaintain());
        mBinding.orderBookView.setInMaintain(mViewModel.isInMaintain.get());
        // In maintenance the order-book feed is stopped and the book cleared. Once maintenance
        // ends, cached mark prices are replayed and the order book is subscribed again for the
        // current symbol.
        if (mBinding.maintainBar.isInMaintain()) {
            stopOrderBookListener();
            mBinding.orderBookView.resetData();
        } else {
            sendMarkCache();
            changeSymbolSocket();
        }
    }

    /**
     * Re-runs the view model's initialization; the network-reconnect event uses this.
     */
    public void refresh() {
        if (mViewModel == null) return;
        mViewModel.init();
    }

    /**
     * Applies each parameter only when it is set: a negative type, or an empty price, trigger
     * price or volume, keeps what is there. A coupon switches to the bonus account, but it is not
     * selected when isInValidCoupon returns true.
     */
    private void onOrderParamsChanged(boolean isBuy, int type, String price, String stopPrice, String vol, Coupon coupon) {
        if (mViewModel.isLong.get() != isBuy) {
            mBinding.orderTypeView.setRadioGroup(isBuy);
        }
        if (type >= 0) {
            mBinding.orderTypeView.setOrderType(type);
        }
        if (!TextUtils.isEmpty(price)) {
            mBinding.futurePanel.updatePrice(price);
        }
        if (!TextUtils.isEmpty(stopPrice)) {
            mBinding.futurePanel.updateTriggerPrice(stopPrice);
        }
        if (!TextUtils.isEmpty(vol)) {
            mBinding.futurePanel.updateQuantity(vol);
        }
        if (coupon != null) {
            mViewModel.isBonusAccount.set(true);
            if (mViewModel.isInValidCoupon()) {
                return;
            }
            mViewModel.setSelectedCoupon(coupon);
        }
    }

    private void initOrderTypeView() {

        // The type list is built once from resources with the first entry selected, then both
        // listeners are attached.
        mBinding.orderTypeView.setTypeList(getOrderTypeList());
        mBinding.orderTypeView.setListenerLongOrShort(this);
        mBinding.orderTypeView.setRadioGroup(isLong);
        mBinding.orderTypeView.setOrderTypeListener(this);
        mBinding.orderTypeView.setTypeBackground(ContextCompat.getColor(mAct, R.color.trades_expand_gray));
        mBinding.orderTypeView.setListenerLeverageClick(v -> {
            KochavaManager.event("td_leverage");
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_trade_leverage);
            mViewModel.editLeverage();
        });
        // When the view model has no order type yet, type 1 is selected. isInit keeps that first
        // change from showing the notice dialog.
        if (mViewModel.orderType.get() < 0) {
            mBinding.orderTypeView.setOrderType(1);
        }
    }

    private void initOrderBook() {
        mBinding.orderBookView.setCurrencyVisible(false);
        // Tapping a book level copies its price into the panel. Nothing happens under order type
        // 1, for a null level or for a zero price. The price is formatted to the digits of the
        // pair's price scale, and then order value, cost and liquidation price are recomputed from
        // it.
        mBinding.orderBookView.setListener((bidAsk, isBuy) -> {
            if (1 == mViewModel.orderType.get()) {
                return;
            }
            if (null == bidAsk || 0 == bidAsk.getPrice()) {
                return;
            }
            KochavaManager.event("td_futures_tape");
            mViewModel.selectedBidAsk.set(bidAsk);
            mViewModel.setPrice(bidAsk);
            mBinding.futurePanel.updatePrice(DoubleUtil.format2Decimal(Double.valueOf(mViewModel.orderPrice.get()),
                    DigitsUtils.getDigitByScale(Factors.getPriceScale(mViewModel.getSymbol()))));
            mViewModel.updateOrderValue();
            mViewModel.updateOrderCost();
            mViewModel.updateLiquidationPrice();
        });
        mBinding.orderBookView.setInvalidateListener(() -> {
            // Throttles reconnects to one per ten seconds. For example, invalidations at 0 s, 4 s
            // and 12 s reconnect at 0 s and 12 s, and the one at 4 s is ignored. Both the view's
            // and the manager's book data are cleared before the reconnect.
            long deltaTime = System.currentTimeMillis() - lastReconnectTime;
            if (deltaTime < 10 * 1000L) {
                return;
            }
            LogUtil.e("", "=== == === == ORDER BOOK 数据出错了 开始重连Socket === === === ==");
            lastReconnectTime = System.currentTimeMillis();
            mBinding.orderBookView.resetData();
            OrderBookDataManager.getInstance().reset();
            resubscribeOrderBook();
        });
        mBinding.orderBookView.setOnMarkPriceClickListener(view -> {
            mViewModel.showMarkPriceDescription();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.orderBookView.setOnClosePriceClickListener(view -> {
            TextView textView = (TextView) view;
            // The displayed close price is copied into the price field as shown, without
            // reformatting.
            String orderPriceStr = textView.getText().toString();
            mBinding.futurePanel.updatePrice(orderPriceStr);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void resubscribeOrderBook() {
        // A forced reconnect is attempted only when the network is up.
        if (NetWorkUtil.isNetConnected(mAct)) {
            SocketManagerPro.getInstance().reconnectForce();
        }
    }

    private void init() {
        initView();
        mViewModel.init();
        RequestManager.fetchMaintains();
    }

    private void initView() {

        // Scopes the maintain bar to the futures module, so maintenance results for other modules
        // do not change it.
        mBinding.maintainBar.setModule("FUTURE");

        initOrderTypeView();

        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh reloads banners, geo data, maintenance state and orders, and
            // reconnects the socket; the indicator is ended by the pager's scroll callback.
            mViewModel.getBanners();
            GeoResp.Companion.getGeo(getActivity());
            //刷新组件的维护状态
            RequestManager.fetchMaintains();
            //刷新持仓，委托等数据
            mViewModel.refreshOrderList();
            //重连Socket
            WebSocketManager.getInstance().reConnect();
        });

        mBinding.orderBookView.setVisibleToUser(true);


        mBinding.futurePanel.setStopLimitListener((button, isChecked) -> {
            // Toggling stop-limit changes how many rows the order book can show beside the taller
            // panel.
            updateItemCount();
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });

        mBinding.futurePanel.setThemeLight(false);
        mBinding.futurePanel.setListener(new FutureTradePanelView.FuturePanelListener() {
            @Override
            public void onChange(String price, String quantity, String percent) {
                mViewModel.onPanelDataChanged(price, quantity, percent);
            }

            @Override
            public void onAutoMarginChange(boolean isOn) {
                // The risk notice comes first, and autoMargin is requested only from its callback.
                // autoMargin is given a callback that sets the panel's switch back to the opposite
                // of isOn.
                mViewModel.showRiskNotice(true, isOn, mViewModel.data, () -> {
                    mViewModel.autoMargin(mViewModel.getSymbol(), isOn, () -> {
                        mBinding.futurePanel.updateAutomaticMargin(!isOn);
                    });
                });
            }
        });
        // Blue for long and red for short, matching what onChange sets when the side changes.
        getmBinding().tvPlaceOrder.setFinishedAnimResId(isLong ? R.raw.anim_finishing_blue : R.raw.anim_finishing_red);
        startCountDown();

        mBinding.ipRestricted.setMListener(view -> {
            // Once the banner is dismissed it stays hidden for the life of the view model, and
            // updateVisible goes on to the tips and popups.
            mViewModel.ipRestrictedShown = true;
            updateVisible();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initOrderBook();
    }

    public void onSymbolChanged(String pair) {
        // Order matters here. The online state is refreshed, and the view model is reset before
        // the old mark and order-book listeners stop. setSymbol then loads the new pair's factors,
        // the book is cleared and given the new digits, and only then do the sockets start, so new
        // data never lands in old state.
        refreshOnline(pair);

        LogUtil.w("", "future-trade-init: symbol = " + pair);
        AppMk.getInstance().setLastFuture(pair);

        //初始化状态
        mViewModel.resetData(true);
        CoinLimit coinRateInfo = DigitsUtils.getInstance().getCoinRateInfo(pair);

        stopMarkListen();
        stopOrderBookListener();

        setSymbol(pair, coinRateInfo);

        mBinding.orderBookView.resetData();

        int fairPriceDigit = Factors.getMarkPriceDigit(pair);
        // Price and quantity digits come from the pair's rate info and the mark-price digits from
        // Factors; they must be set before the first book message is parsed.
        mBinding.orderBookView.setDigits(coinRateInfo.getPriceDigits(), coinRateInfo.getQytDigits(), fairPriceDigit);

        initSocket();

        if (mBinding.layoutKline.getVisibility() != View.VISIBLE) {
            TextUtils.isEmpty(pair);
        }
        // Seeds the view model with the cached tickers, so prices appear before the next socket
        // push.
        mViewModel.setTickers(TickerManager.getInstance().getFirstCacheTickers());
    }

    private void initSocket() {
        // Starts mark listeners for every known pair, the shared ticker listener, and the order
        // book for the current symbol.
        initMarkSocket();
        initTickerWebSocket();
        changeSymbolSocket();
    }

    private void changeSymbolSocket() {
        // Replays the cached tickers through the ticker listener at once. During maintenance the
        // order-book subscription is skipped, and handleMaintain calls this again when maintenance
        // ends.
        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());

        if (mViewModel.isInMaintain.get()) {
            return;
        }

        SocketManagerPro.getInstance().changeListenEvent(getOrderBookListener(mViewModel.getSymbol()), SocketManagerPro.getEvent("%s@delta_book.50", mViewModel.getSymbol()));
    }

    public void stopOrderBookListener() {
        // Passing null never creates a listener: only one that already exists is returned.
        WsListener listener = getOrderBookListener(null);
        SocketManagerPro.getInstance().stopListener(listener);
    }

    private void setSymbol(String pair, CoinLimit coinRateInfo) {

        // The fee, multiplier and rate values are stored on the view model before initData, so
        // they are in place when the new pair's data is initialised.
        mViewModel.takerFee.set(Factors.getTakerFee(pair));
        mViewModel.makerFee.set(Factors.getMakerFee(pair));
        mViewModel.multiplier.set(Factors.getMultiplier(pair));
        mViewModel.quoteRate.set(Factors.getQuoteRate(pair));
        mViewModel.baseRate.set(Factors.getBaseRate(pair));

        // The pair must contain "FP"; the suffix runs from its last occurrence to the end, so
        // "BTCUSDTFP" gives "FP". Without it, lastIndexOf returns -1 and substring throws.
        String future = pair.substring(pair.lastIndexOf("FP"));
        String settlementCurrency = coinRateInfo.getSettlementCurrency();
        String[] baseAndQuote = DigitsUtils.getInstance().splitFutureBaseAndQuote(pair);
        String base = baseAndQuote[0];
        String quote = baseAndQuote[1];

        // The bonus account is offered only when the quote currency is USDT, and any previously
        // selected coupon is cleared.
        mViewModel.showBonusAccount.set(TextUtils.equals(quote, "USDT"));
        mViewModel.selectedCoupon.set(null);
        // The default leverage is looked up by base, quote and suffix joined together, and the
        // same value feeds both the selector and the panel.
        mBinding.orderTypeView.updateLeverage(DigitsUtils.getInstance().getDefaultLeverage(base + quote + future));
        mBinding.futurePanel.setSetBaseQuote(base, quote, future, settlementCurrency);
        mBinding.futurePanel.updateData("", 1.0f, -1.0, 0.0, 0.0, mViewModel.isLong.get(), 0);
        mBinding.futurePanel.updateLeverage(DoubleUtil.parseDouble(DigitsUtils.getInstance().getDefaultLeverage(base + quote + future)));

        mViewModel.initData(base, quote, future, coinRateInfo);

        // The order leverage is read back from the selector, so the view model holds whatever
        // value the view accepted.
        mViewModel.orderLeverage.set(DoubleUtil.parseDouble(mBinding.orderTypeView.getLeverage()));
    }

    private WsTickerListener getTickerListener() {
        // Created once and reused for every symbol; each non-null update is handed to the view
        // model as a copy, on the UI thread.
        if (tickerListener == null) {
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
                @Override
                public void onMessage(Tickers tickers) {
                    if (tickers == null) {
                        return;
                    }
                    mAct.runOnUiThread(() -> {
                        mViewModel.setTickers(tickers.copy());
                    });
                }
            };
        }
        return tickerListener;
    }

    private WsMarkListener getMarkListener(String symbol) {
        // Each call builds a new listener with a fresh id, bound to the mark event for the given
        // symbol.
        WsMarkListener markListener = new WsMarkListener(UUID.randomUUID().toString()) {
            @Override
            public void onMessage(MarkTicker t) {
                try {
                    mAct.runOnUiThread(() -> mViewModel.setMarkTickers(t));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        markListener.setEvent(SocketManagerPro.getEvent("%s@mark", symbol));
        return markListener;
    }

    private void stopMarkListen() {
        // Stops every stored listener, then empties the map, so a later start only sees the new
        // set.
        Iterator<String> it = markListeners.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            WsListener listener = markListeners.get(key);
            SocketManagerPro.getInstance().stopListener(listener);
        }
        markListeners.clear();
    }

    public void initMarkSocket() {
        // The previous set is stopped first. One listener is built per entry in allPairs, keyed by
        // symbol; if allPairs is empty, no mark listener starts. A repeated symbol overwrites its
        // map entry, so only the last listener for it is started.
        stopMarkListen();

        if (!mViewModel.allPairs.isEmpty()) {
            for (CoinLimit coinLimit : mViewModel.allPairs) {
                markListeners.put(coinLimit.getSymbol(), getMarkListener(coinLimit.getSymbol()));
            }
        }
        startMarkListen();
    }

    private void sendMarkCache() {
        // Asks the socket manager to replay cached mark data to every listener; handleMaintain
        // uses this when maintenance ends.
        Iterator<String> it = markListeners.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            WsListener listener = markListeners.get(key);
            SocketManagerPro.getInstance().sendCache(listener);
        }
    }

    private void startMarkListen() {
        Iterator<String> it = markListeners.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            WsListener listener = markListeners.get(key);
            SocketManagerPro.getInstance().startListener(listener);
        }
    }

    private WsOrderBookListener getOrderBookListener(String symbol) {
        // One listener serves every symbol. It is created with the event of the first non-empty
        // symbol, and changeSymbolSocket later switches its event. Each message is ignored while
        // in maintenance, is otherwise parsed as a delta against the current symbol, and 200 ms
        // later the panel price is updated. If no level is selected, the first ask is selected
        // when long and the first bid when short.
        if (orderBookListener == null) {
            if (TextUtils.isEmpty(symbol)) return null;
            orderBookListener = new WsOrderBookListener(UUID.randomUUID().toString(), SocketManagerPro.getEvent("%s@delta_book.50", symbol)) {
                @Override
                public void onMessage(String msg) {
                    try {
                        mAct.runOnUiThread(() -> {
                            if (mViewModel == null) {
                                return;
                            }

                            if (mViewModel.isInMaintain.get()) {
                                return;
                            }
                            mBinding.orderBookView.parseData(mViewModel.getSymbol(), msg);
                            mBinding.orderBookView.postDelayed(() -> {
                                if (mViewModel.selectedBidAsk.get() == null) {
                                    mViewModel.selectedBidAsk.set
                                            (mViewModel.isLong.get() ? mBinding.orderBookView.getFirstAsk() : mBinding.orderBookView.getFirstBid());
                                }
                                mViewModel.updatePanelPrice();
                            }, 200);

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSocketReconnected() {
                    // After a reconnect the book is cleared so that new deltas build from empty,
                    // and the cached tickers are replayed.
                    mAct.runOnUiThread(() -> {
                        mBinding.orderBookView.resetData();
                        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());
                    });
                }
            };
            orderBookListener.isDeltaUpdate = true;
        }
        return orderBookListener;
    }

    private void initTickerWebSocket() {
        SocketManagerPro.getInstance().startListener(getTickerListener());
    }

    private void disConnectSocket() {
        // The order-book listener is stopped only if it was ever created.
        SocketManagerPro.getInstance().stopListener(getTickerListener());

        if (orderBookListener != null) {
            SocketManagerPro.getInstance().stopListener(orderBookListener);
        }
        stopMarkListen();
    }

    @Override
    public void onDestroyView() {
        // Tears down in reverse of setup: timer, channel listeners, sockets, then the bus
        // subscriptions kept in fields; bindDisposable ones are left to the base class.
        stopCountDown();

        WebSocketManager.getInstance().stopListener("FUTURES", orderListener);
        WebSocketManager.getInstance().stopListener("USER_BALANCE", orderListener);
        WebSocketManager.getInstance().stopListener("BACK_EXCEPTION", orderListener);

        disConnectSocket();
        RxBusUtil.destroyDisposable(rxSubRefreshOrder);
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        RxBusUtil.destroyDisposable(rxSubSwitchColor);
        RxBusUtil.destroyDisposable(rxSubCurrency);
        RxBusUtil.destroyDisposable(rxSubNetwork);
        RxBusUtil.destroyDisposable(rxSubSelectFuture);
        RxBusUtil.destroyDisposable(rxSubSelectPair);
        RxBusUtil.destroyDisposable(rxSubBalance);
        RxBusUtil.destroyDisposable(rxSubHomeToForeground);
        RxBusUtil.destroyDisposable(rxSubscribeSyncProfile);
        RxBusUtil.destroyDisposable(rxSubscribeMaintain);
        RxBusUtil.destroyDisposable(rxQuantityUnitSwitch);

        super.onDestroyView();
    }

    public void showMenuDialog() {
        // The analytics event is recorded before the fast-click check, so every tap counts while
        // rapid repeats do not reopen the list.
        KochavaManager.event("td_mktbanner");
        if (Check.isFastClick()) {
            return;
        }

        if (mFuturePairListSelectListener != null) {
            mFuturePairListSelectListener.futureSelectClick();
        }
    }


    /**
     * 选择交易对
     */
    public void selectPair(String pair) {
        if (TextUtils.isEmpty(pair)) {
            return;
        }
        // A pair with no future info falls back to BTCUSDTFP, so the screen always ends up on a
        // pair it can configure.
        CoinLimit future = DigitsUtils.getInstance().getFutureInfo(pair);
        if (future == null) {
            pair = "BTCUSDTFP";
        }

        onSymbolChanged(pair);
    }


    private boolean isNeedSetInit = false;

    private void initViewPager() {

        // The tab titles come from resources, and their count sets both the tabs and the offscreen
        // limit, so every page stays alive.
        this.titles = getResources().getStringArray(R.array.future_order_tab);

        mViewModel.initViewList();

        mBinding.viewPager.setOffscreenPageLimit(this.titles.length);

        mBinding.viewPager.setAdapter(new MyPagerAdapter(mViewModel.viewList, this.titles));
        mBinding.tab.setupWithViewPager(mBinding.viewPager);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
        // The pager's height is the screen height minus 191 dp.
        layoutParams.height = (int) (DensityUtil.getScreenHeightPx() - DensityUtil.dip2px(191));

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page scroll ends a pull-to-refresh that is still showing.
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onPageSelected(int position) {
                mViewModel.currentTab.set(position);
                SensorsDataManager.INSTANCE.pageClickContactTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each tab gets a custom view with a red-dot text. The tab at index 1 is kept in
        // mBadgerPosition for setRedDot.
        for (int i = 0; i < this.titles.length; i++) {
            TabLayout.Tab item = mBinding.tab.getTabAt(i);
            if (item != null) {
                item.setCustomView(R.layout.tab_item_markt_trades);
                View customView = item.getCustomView();
                if (customView != null) {
                    RedDotTextView titleTv = customView.findViewById(R.id.tab_text);
                    titleTv.setText(this.titles[i]);
                    if (i == 1) {
                        mBadgerPosition = titleTv;
                    }
                }
            }
        }

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page swipes and tab taps both set currentTab, so it stays correct whichever way
                // the user switches.
                mViewModel.currentTab.set(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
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

    @Override
    public void onChange(boolean isLong) {
        // isLong is set on the view model before value, cost and liquidation price are recomputed,
        // because those calculations read it.
        KochavaManager.event(isLong ? "td_long" : "td_short");
        getmBinding().tvPlaceOrder.setFinishedAnimResId(isLong ? R.raw.anim_finishing_blue : R.raw.anim_finishing_red);
        mViewModel.isLong.set(isLong);
        mViewModel.updateOrderValue();
        mViewModel.updateOrderCost();
        mViewModel.changeType(isLong);
        mViewModel.updateLiquidationPrice();
    }

    @Override
    public void onTypeChange(int type_id) {
        KochavaManager.event(KochavaHelper.getFutureOrderTypeEvent(type_id));
        // Re-selecting the current type records the event but changes nothing else. A real change
        // shows the notice dialog (except on the first change), stores the type, and resizes the
        // order book.
        if (type_id == mViewModel.orderType.get()) {
            return;
        }
        handleNoticeDialog(type_id);
        mViewModel.orderType.set(type_id);
        mViewModel.onOrderTypeChanged(type_id);
        updateItemCount();
    }

    /**
     * 更新盘口的item数量
     */
    public void updateItemCount() {
        // The count starts at 6, is 7 for order types 2 and 3, and gains 1 more when stop-limit is
        // checked. For example, type 2 with stop-limit gives 8. The bonus account overrides all of
        // this with 5.
        int jsItemCount = 6;
        if (mViewModel.orderType.get() == 2 || mViewModel.orderType.get() == 3) {
            jsItemCount = 7;
        }
        if (mBinding.futurePanel.getStopLimitIsChecked()) {
            jsItemCount++;
        }
        if (mViewModel.isBonusAccount.get()) {
            jsItemCount = 5;
        }
        mBinding.orderBookView.changeItemCount(jsItemCount);
    }

    private void handleNoticeDialog(int type_id) {
        if (isInit) {
            isInit = false;
        } else {
            DialogManager.INSTANCE.showOrderTypeNoticeDialog(mAct, type_id);
        }
    }

    private List<OrderType> getOrderTypeList() {
        // Built only on the first call; later calls return the same list and selection objects.
        if (typeList.isEmpty()) {
            String[] orderName = getResources().getStringArray(R.array.future_style);
            for (int i = 0; i < orderName.length; i++) {
                OrderType orderType = new OrderType();
                orderType.setName(orderName[i]);
                orderType.setSelect(i == 0);
                typeList.add(orderType);
            }

        }
        return typeList;
    }

    public void setRedDot(boolean isShow) {
        // Does nothing before initViewPager has found the tab at index 1.
        if (mBadgerPosition != null) {
            mBadgerPosition.setShowDot(isShow);
        }
    }

    @Override
    public void onPause() {
        // Stops order-book display updates while paused; onResume does not restore them, and
        // onVisible does.
        mBinding.orderBookView.setVisibleToUser(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag means the visibility change that follows a resume does not scroll to
        // the top.
        flagShouldScrollToTop = false;
        if (AccountMk.getInstance().isLocalLogin()) {
            // A logged-in user gets a token reconnect only when the socket is down and the network
            // is up, and positions and the first page of closed positions are reloaded.
            if (SocketManagerPro.getInstance().isSocketConnected() == false && NetWorkUtil.isNetConnected(mAct)) {
                WebSocketManager.getInstance().reconnectWithToken();
            }
            mViewModel.isLoginO.set(true);
            mViewModel.getPosition(true);
            mViewModel.getClosedPosition(mAct, 1);
        } else {
            mViewModel.isLoginO.set(false);
        }

    }


    private void startCountDown() {
        // Counts down to the next of 00:00, 08:00 or 16:00 in the device's local time zone. At
        // 13:25 the target is 16:00 the same day, 2 h 35 min ahead; at 17:10 it is the next
        // midnight; at 05:00 it is 08:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 16) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        } else {
            if (hour >= 8) {
                calendar.set(Calendar.HOUR_OF_DAY, 16);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 8);
            }
        }
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long endTime = calendar.getTimeInMillis();

        long countDown = endTime - System.currentTimeMillis();

        timer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds. For example, 9,296,000 ms gives 2 hours,
                // leaves 2,096,000 ms for 34 minutes, and leaves 56,000 ms for 56 seconds. Each
                // part is formatted with getTimeStr and the parts are joined with colons.
                int hour = (int) (l / HOUR);
                long minutesLong = l % HOUR;
                int minutes = (int) (minutesLong / MINUTE);
                long secondLong = minutesLong % MINUTE;
                int second = (int) (secondLong / SECOND);
                mViewModel.settlementTime.set(TimeFormatUtil.getTimeStr(hour) + ":" + TimeFormatUtil.getTimeStr(minutes) + ":" + TimeFormatUtil.getTimeStr(second));
            }

            @Override
            public void onFinish() {
                // When the timer ends, it restarts toward the next boundary, so the clock runs
                // until stopCountDown.
                timer.cancel();
                startCountDown();
            }
        };
        timer.start();
    }

    private void stopCountDown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // The panel inputs are cleared, and the saved symbol is selected again before the base
        // class restores view state.
        if (mBinding != null) {
            mBinding.futurePanel.resetInputField();
        }

        if (savedInstanceState != null) {
            selectPair(savedInstanceState.getString("selectedSymbol"));
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current symbol, which onViewStateRestored passes back to selectPair.
        outState.putString("selectedSymbol", mViewModel.getSymbol());

        super.onSaveInstanceState(outState);
    }

    /**
     * Stays false until the first maintenance result arrives; until then updateVisible hides the
     * banner and shows no tips or popups.
     */
    private boolean mMaintainResultFinish = false;

    @Override
    public void onVisible(boolean visible) {
        // A repeated report of the same state is ignored. Becoming visible refreshes the online
        // status of the current pair, and becoming hidden closes any tip that was shown.
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        if (isVisible) {
            if (mViewModel != null) {
                String pair = mViewModel.getSymbol();
                if (!TextUtils.isEmpty(pair)) {
                    refreshOnline(pair);
                }
            }
        } else {
            if (mViewModel != null && isShowBonusAnim) {
                mViewModel.closeShowBonusTip();
            }
            if (mViewModel != null && isShowQuantity) {
                mViewModel.closeShowQuantityTip();
            }
        }

        // Scrolls to the top on becoming visible unless a resume just cleared the flag. The state
        // is checked again after 100 ms because it may change before the post runs, and the flag
        // is then set for the next time.
        if (isVisible && flagShouldScrollToTop && mBinding != null) {
            mBinding.getRoot().postDelayed(() -> {
                if (isVisible && flagShouldScrollToTop && mBinding != null) scrollToTop();
            }, 100);
        }
        flagShouldScrollToTop = true;

        if (mBinding != null) {
            // Order-book display updates follow the visibility.
            mBinding.orderBookView.setVisibleToUser(isVisible);
        }
    }

    public boolean flagShouldScrollToTop = true;
    boolean isVisible = false;

    public void updateVisible() {
        // The banner is hidden and nothing more is evaluated while the launch countdown runs,
        // before the first maintenance result, or during maintenance.
        if (mViewModel != null && mViewModel.onlineSeconds.get() > 0
                || !mMaintainResultFinish
                || (mBinding != null && mBinding.maintainBar.isInMaintain())) {
            mBinding.ipRestricted.setVisibility(View.GONE);
            return;
        }

        // The banner shows when the geo data asks for a warning and the user has not dismissed it.
        // While it shows, tips and popups wait.
        mBinding.ipRestricted.setVisibility(GeoResp.Companion.needShowWarningDialog()
                && !mViewModel.ipRestrictedShown ? View.VISIBLE : View.GONE);
        if (mBinding.ipRestricted.isShow()) {
            return;
        }

        // Only a visible screen shows the tips, syncs the trading pair and starts the popup chain.
        if (isVisible) {
            showNewBonusAnimator();
            showQuantityAnimator();
            mViewModel.needSyncTradingPair();
        }

        if (isVisible && mBinding != null) {
            showDialog();
        }
    }

    public void scrollToTop() {
        if (mBinding == null) {
            return;
        }
        mBinding.nestedScrollView.scrollTo(0 , 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void showDialog() {
        // Starts a popup chain: auto-margin, then order layout, then insufficient balance. When a
        // popup is not shown, the next step runs at once; otherwise the next step is passed to the
        // popup as its callback.
        if (mViewModel.isBonusAccount.get()) {
            return;
        }
        if (!isVisible) {
            return;
        }
        showAutoMarginDialog();
    }

    public void showAutoMarginDialog() {
        if (!PopWindowManager.showAutoMarginPop(getActivity(), mViewModel.futurePanel().getCbAutomaticMargin(), this::showOrderLayoutDialog)) {
            showOrderLayoutDialog();
        }
    }

    public void showOrderLayoutDialog() {
        if (!PopWindowManager.showOrderLayoutPop(mAct, mBinding.ivMore, this::showInsufficientBalanceDialog)) {
            showInsufficientBalanceDialog();
        }
    }

    public void showInsufficientBalanceDialog() {
        if (mViewModel.isBonusAccount.get()) {
            return;
        }
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        if (!isVisible) {
            return;
        }
        // The insufficient-balance dialog appears only for a logged-in, non-bonus user on a
        // visible screen, when the panel balance is exactly 0 and the fragment still has an
        // activity.
        if (getmBinding().futurePanel.getBalance() != 0) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        DialogManager.showInsufficientBalanceDialog(getActivity(), mViewModel.settlementCurrency.get());
    }
}
