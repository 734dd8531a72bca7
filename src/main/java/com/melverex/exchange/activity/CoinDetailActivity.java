/*
 * Shows one spot trading pair: a K-line or depth chart, a release countdown, and a pager with the
 * order book, trades, own orders and the currency intro. initBase wires the chart, refresh and
 * countdown listeners, then init registers RxBus subscriptions, builds the pager through
 * initContentList and starts the ticker and price sockets. onPairSelected reruns the pair-bound
 * part of that for a new pair after stopping the candle stream of the old one. Chart settings from
 * the settings dialog arrive through the DialogKSettingHook methods, which apply them to the chart
 * views and persist them through CommonMK.
 */
package com.melverex.exchange.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.adapter.SimpleFragmentPagerAdapter;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.SimpleDialog;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.DialogKSettingBinding;
import com.melverex.exchange.databinding.IncludeCoinDetailContentBinding;
import com.melverex.exchange.databinding.ItemMoreTimeBinding;
import com.melverex.exchange.databinding.PopMoreTimeBinding;
import com.melverex.exchange.db.NewOrderDBManager;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CurrencyCap;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TimeLineWebSocket;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.fragment.BidOrAskFragment;
import com.melverex.exchange.fragment.CurrencyIntroFragment;
import com.melverex.exchange.fragment.MarketTradesFragment;
import com.melverex.exchange.fragment.SpotDetailOrderTabFragment;
import com.melverex.exchange.interfaces.FragmentVisibleStateListener;
import com.melverex.exchange.interfaces.OnTimeItemClickListener;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.RedDotTextView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KLineChartManager;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.viewmodel.Badge;
import com.melverex.exchange.viewmodel.CoinDetailViewModel;
import com.melverex.exchange.viewmodel.DialogKSettingViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsTickerListener;
import com.melverex.exchange.websocket.WsTimeLineListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.chart.StandardMainSubTimeLineView;
import com.evleza.klinelib.model.HisData;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * @note 币种详情
 */
public class CoinDetailActivity extends BaseMVVMProActivity<IncludeCoinDetailContentBinding, CoinDetailViewModel> implements DialogKSettingViewModel.DialogKSettingHook {

    /**
     * Pair fields written from intent extras by the injector or by setBundle; the concatenation
     * base + quote is the symbol key for spot info, new-order records and reminders.
     */
    String base;
    String quote;
    String currencyValue;
    String closePrice;
    /**
     * Copied into the view model in initBase, and from there passed to every new BidOrAskFragment.
     */
    boolean isFromMargin;

    private BidOrAskFragment bidOrAskFragment;
    private MarketTradesFragment marketTradesFragment;
    private SpotDetailOrderTabFragment spotDetailOrderTabFragment;
    private CurrencyIntroFragment currencyIntroFragment;
    private PopMoreTimeBinding mPopMoreTimeBinding = null;
    private CustomPopWindow mCustomPopWindow = null;
    private BaseBindingAdapter<MoreTime, ItemMoreTimeBinding> mMoreTimeAdapter = null;
    /**
     * Kept in fields so onDestroy can dispose them; the other subscriptions are handed to
     * bindDisposable instead.
     */
    private Disposable rxSubRefreshBadger, rxSubRefreshFavorites,rxSubscribeMaintain;
    /**
     * Pager children in tab order: order book, trades, own orders, intro. instantiateItem
     * overwrites entries with the instances the pager actually attaches.
     */
    private Fragment[] fragments_order;
    private Disposable rxSubNetwork = null;
    /**
     * Last page the user was allowed onto; the pager snaps back to it when page 2 is chosen
     * without login.
     */
    private int lastPageIndex;
    private DialogKSettingViewModel mDialogKSettingViewModel;
    /**
     * Kept so a rebuilt pager can drop the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener orderPageChangeListener;

    /**
     * When true, highlighting a candle shows the top info bar; it mirrors a stored
     * K_SETTING_WINDOW value of 1.
     */
    private boolean mTopInfoEnable = false;
    NewOrderDBManager mNewOrderDBManager;
    private RedDotTextView mBadgerNewOrder;
    /**
     * Both stream listeners are created lazily and then reused, so every start and stop call
     * refers to the same instance.
     */
    private WsTickerListener tickerListener;
    private WsTimeLineListener spotTickerListener;
    /**
     * False while a trading-pair list fetch is pending because spot info for the pair was missing;
     * the EVENT_TRADING_PAIR handler sets it back to true and reloads the pair once.
     */
    private boolean isCheckSuccess = true;

    /**
     * Sub-page index passed to the order list screen from orderClick.
     */
    public static final int MY_ORDER_INDEX = 2;


    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected Class<CoinDetailViewModel> viewModelPro() {
        return CoinDetailViewModel.class;
    }

    /**
     * One-time setup: header offset, hooks, chart settings, listeners, then init. refreshOnline
     * runs before init so onlineSeconds is already set when initOrderTab passes its state to the
     * new fragments.
     */
    @Override
    protected void initBase() {
        updateHeaderTop();
        getMViewModelPro().initAct(this);
        getMBindingPro().setUiHook(coinDetailHook);
        mDialogKSettingViewModel = new ViewModelProvider(this).get(DialogKSettingViewModel.class);
        mDialogKSettingViewModel.setmHook(this);
        mDialogKSettingViewModel.isSpot.set(true);
        // Applies the stored height step to both charts and writes it back to storage and to the
        // dialog view model.
        updateChartHeight(mDialogKSettingViewModel.heightStep.get());

        // The fixed order maps button i to less-period index i, as used by onLessItemClick and
        // initSelectPeriod.
        lessButtons = new RadioButton[]{
                getMBindingPro().rb1,
                getMBindingPro().rb2,
                getMBindingPro().rb3,
                getMBindingPro().rb4,
                getMBindingPro().rb5
        };
        KLineChartManager.initArray(this);

        // A stored value of 1 turns the top bar on; any other value, or none (default 0), leaves
        // it off.
        mTopInfoEnable = CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 1;
        getMBindingPro().klineView.setOnValueSelectedListener(new StandardMainSubTimeLineView.OnChartValueSelectedListener() {
            @Override
            public void onSelected(HisData o) {
                vibrate(1L);
            }

            @Override
            public void highlightValue(double v, HisData hisData) {
                // The top bar follows the highlight only in top-bar mode, and a null hisData hides
                // it; the trade point is updated in every mode whenever data is present.
                if (mTopInfoEnable) {
                    if (hisData != null) {
                        getMBindingPro().myInfoTop.setVisibility(View.VISIBLE);
                        getMBindingPro().myInfoTop.setData(v, hisData);
                    } else {
                        getMBindingPro().myInfoTop.setVisibility(View.GONE);
                    }
                }
                if (hisData != null) {
                    getMViewModelPro().updateTradePoint(CoinDetailActivity.this, getMViewModelPro().base.get(), hisData, false);
                }
            }

            @Override
            public void singleUpClickHisData(HisData hisData) {
                getMViewModelPro().updateTradePoint(CoinDetailActivity.this, getMViewModelPro().base.get(), hisData, true);
            }
        });
        getMBindingPro().viewDepth.setDepthChartValueSelectedListener(item -> {
            vibrate(1L);
        });
        // Pull to refresh reloads without the loading overlay. If spot info is still missing it
        // starts a trading-pair fetch, and isCheckSuccess = false lets the EVENT_TRADING_PAIR
        // handler reload the pair when that list arrives.
        getMBindingPro().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMViewModelPro().isLoginO.set(AccountMk.getInstance().isLocalLogin());
            refreshData(this, false);
            if (DigitsUtils.getInstance().getSpotInfo(base + quote) == null){
                isCheckSuccess = false;
                PullLazyManager.INSTANCE.getJavaService().getTradingPair(true,null,null);
            }
        });
        getMViewModelPro().setCoinDetailHook(coinDetailHook);
        getMViewModelPro().isFromMargin = isFromMargin;
        // Buttons rb1 to rb5 map to less-period indices 0 to 4.
        getMBindingPro().rb1.setOnClickListener(v->{
            onLessItemClick(0);
        });
        getMBindingPro().rb2.setOnClickListener(v->{
            onLessItemClick(1);
        });
        getMBindingPro().rb3.setOnClickListener(v->{
            onLessItemClick(2);
        });
        getMBindingPro().rb4.setOnClickListener(v->{
            onLessItemClick(3);
        });
        getMBindingPro().rb5.setOnClickListener(v->{
            onLessItemClick(4);
        });

        getMBindingPro().klineView.mFullScreenView.setOnClickListener(view -> {
            getMViewModelPro().goLandScapeDetail();
        });

        getMBindingPro().morOnline.setMarketOnlineListener(new MarketOnlineReminder.MarketOnlineListener() {
            @Override
            public void onMarketUpdateTime(long time) {
                // When the reported time equals 60, the pair info is requested again.
                if(time == 60){
                    getMViewModelPro().getSpotTradePair(base+quote);
                }
            }
            @Override
            public void onMarketTimeFinish() {
                // At release the countdown is zeroed and the order book and trade streams are
                // started, because those fragments were built while the flag onlineSeconds <= 0
                // was false. Data then reloads with the loading overlay.
                getMViewModelPro().onlineSeconds.set(0L);
                if (bidOrAskFragment != null) bidOrAskFragment.startOrderBookListener();
                if (marketTradesFragment != null) marketTradesFragment.startListenerTrade();

                refreshData(CoinDetailActivity.this, true);
            }

            @Override
            public void onMarketLeftBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_trade_online_deposit);
                // Deposit requires login and can stop at the fund password dialog; only then is
                // the base code sent to the deposit route.
                if (!AccountMk.getInstance().isLocalLogin()) {
                    SecureUtil.handleLoginStatus(CoinDetailActivity.this);
                    return;
                }
                if (LockedUtil.showFundPasswordDialog()) return;
                ARouter.getInstance().build("/app/activity/walletDeposit").withString("code", getMViewModelPro().base.get()).navigation(CoinDetailActivity.this);
            }

            @Override
            public void onMarketRightBtnClick(View view) {
                SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_market_online, 0, 0, R.string.button_name_trade_online_buy);
                WebPageUtil.goFastBuy(CoinDetailActivity.this, getMViewModelPro().quote.get());
            }
        });
        refreshOnline(base + quote);
        init();

        // A pick from the side list is not forced, so choosing the pair already shown does
        // nothing.
        getMBindingPro().viewSpotSelect.initSpotPairList(getSupportFragmentManager(), bean -> {
            onPairSelected(bean.data.getBase(),bean.data.getQuote(),bean.currencyValue,bean.data.getC(),false);
        });
    }

    /**
     * Moves the header below the transparent status bar by setting its top margin to the status
     * bar height. It reruns from the settings dialog's lifecycle callback, since that dialog sets
     * its own status bar colour.
     */
    private void updateHeaderTop() {
        StatusBarUtil.setStatusTransparent(this, !AAXTheme.INSTANCE.getCurIsNight());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getMBindingPro().vHeader.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
    }

    /**
     * UI callbacks shared by the data binding and the view model; initBase sets this same instance
     * on both.
     */
    public CoinDetailViewModel.CoinDetailHook coinDetailHook = new CoinDetailViewModel.CoinDetailHook() {
        @Override
        public void toggleSlideMenu() {
            // Toggles the pair list: shows it when hidden, hides it otherwise.
            if (!getMBindingPro().viewSpotSelect.isShow()){
                getMBindingPro().viewSpotSelect.show();
            }else{
                getMBindingPro().viewSpotSelect.hide(null);
            }
        }

        @Override
        public void goBack() {
            CoinDetailActivity.this.goBack();
        }

        @Override
        public void settingClick() {
            mDialogKSettingViewModel.updateStatus();
            // The dialog is built anew on every click: right-aligned, full height (-1), 280dp
            // wide, with this activity bound as its hook.
            SimpleDialog.Companion.newBuilder(getSupportFragmentManager())
                    .setLayoutId(R.layout.dialog_k_setting)
                    .setViewModel(mDialogKSettingViewModel)
                    .setDialogWidth(DensityUtil.dp2px(280))
                    .setDialogHeight(-1)
                    .setDialogStatusBarColor(AAXTheme.INSTANCE.getColor(CoinDetailActivity.this, R.attr.base_chart_dialog_color))
                    .setAnimationRes(R.style.right_dialog)
                    .setDialogGravity(Gravity.END)
                    .setLifeCycleListener(() -> {
                        updateHeaderTop();
                    })
                    .setBindViewListener((dialog, binding, viewModel) -> {
                        DialogKSettingBinding binding1 = ((DialogKSettingBinding) binding);
                        binding1.setUiHook(CoinDetailActivity.this);
                        binding1.header.setHeaderClickListener(new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
                            @Override
                            public void leftClick() {
                                super.leftClick();
                                dialog.close();
                            }
                        });
                    })
                    .build()
                    .show();
        }

        @Override
        public void popMoreTime(boolean more) {
            // Only a true argument opens the popup, and dismissing it unchecks cbMore. The width
            // is five 60dp cells to match the five-column grid, and the popup drops below rb2,
            // shifted 23dp left.
            if (more) {
                vibrate();
                initMoreTimeAdapter();
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(CoinDetailActivity.this)
                        .setView(mPopMoreTimeBinding.getRoot())
                        .size(DensityUtil.dp2px(60) * 5, WindowManager.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .enableOutsideTouchableDissmiss(true)
                        .setOnDissmissListener(() -> getMBindingPro().cbMore.setChecked(false))
                        .create()
                        .showAsDropDown(getMBindingPro().rb2, -DensityUtil.dp2px(23), 0);
            }
        }

        @Override
        public void depthClick(View view) {
            vibrate();
            // -2 is the period value the depth view stores; the depth callback in initOrderTab
            // ends the chart loading only while this value is set.
            AppMk.getInstance().setLastChartPeriod(-2);
            CoinDetailActivity.this.getMViewModelPro().selectPeriod();
        }

        @Override
        public void orderClick() {
            // Logged-out users get the login handling instead of the order list.
            if (!AccountMk.getInstance().isLocalLogin()) {
                SecureUtil.handleLoginStatus(CoinDetailActivity.this);
                return;
            }
            String startDate;
            // Empty when no trade point is selected. Otherwise the point's date, multiplied by
            // 1000 to turn seconds into milliseconds, is formatted as year-month-day and used as
            // both the start date and the end date.
            if(getMViewModelPro().selectTradePoint == null){
                startDate = "";
            }else{
                startDate = DateUtil.INSTANCE.dateToFormat(new Date(getMViewModelPro().selectTradePoint.getDate() * 1000L), DateUtil.DateFormat.DateFormatType.YYYY_MM_DD);
            }

            ARouter.getInstance().build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.SPOT_ORDER_INDEX)
                    .withInt("subPageIndex", MY_ORDER_INDEX)
                    .withString("symbol", getMViewModelPro().base.get() + getMViewModelPro().quote.get())
                    .withString("startDate",startDate)
                    .withString("endDate",startDate)
                    .navigation(CoinDetailActivity.this);
        }

        @Override
        public void onPairSelected(String base, String quote) {
           // Selection through the hook passes an empty currency value and close price.
           CoinDetailActivity.this.onPairSelected(base,quote,"","",false);
        }
    };
    /**
     * Switches the screen to another pair. Unless force is set, a pair equal to the view model's
     * current base + quote is ignored. The order matters: stop the old candle stream, store the
     * fields, zero the countdown, let refreshOnline set it again, then rebuild the pager with that
     * countdown state.
     */
    private void onPairSelected(String base,String quote,String currency,String closePrice,boolean force){
        if(!force){
            if(TextUtils.equals(base + quote,getMViewModelPro().base.get() + getMViewModelPro().quote.get())) return;
        }
        disConnectSocket();
        setBundle(base, quote, currency, closePrice);
        getMViewModelPro().onlineSeconds.set(0L);
        refreshOnline(base + quote);
        initContentList();
        getMViewModelPro().getReminder(base + quote);
        // Seeds the view model from the first cached tickers, if any; any exception here is only
        // logged.
        try{
            Tickers tickers = TickerManager.getInstance().getFirstCacheTickers();
            if(tickers != null){
                getMViewModelPro().refreshCoinDetail(ListUtils.checkList(tickers.getTickers()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        showPriceReminder();
    }
    /**
     * The countdown is only refreshed when spot info for the symbol is cached. Otherwise
     * onlineSeconds keeps its value, which a pair switch first resets to 0.
     */
    public void refreshOnline(String symbol) {
        getMViewModelPro().getSpotTradePair(symbol);
        CoinLimit spotInfo = DigitsUtils.getInstance().getSpotInfo(symbol);
        if (spotInfo != null) {
            updateOnlineStatus(spotInfo.getReleaseTime());
        }
    }
    // 更新线上状态
    public void updateOnlineStatus(String releaseTimeUTC) {
        // Parses the release time as UTC; unparsable input leaves remaining at 0. Example: if
        // transformSeconds minus the current epoch seconds gives 90, onlineSeconds becomes 90; a
        // result of -5 is clamped to 0.
        Date releaseTime = DateUtil.INSTANCE.parseDate(releaseTimeUTC, DateUtil.DateFormat.DateFormatType.UTC.getTypeValue(), DateUtil.INSTANCE.timeZoneIntFormatId(0));
        long remainingSeconds = 0;
        if (releaseTime != null) {
            remainingSeconds = DateUtil.INSTANCE.transformSeconds(releaseTime.getTime()) - System.currentTimeMillis() / 1000L;
        }
        getMViewModelPro().onlineSeconds.set(remainingSeconds > 0 ? remainingSeconds : 0);
        if (remainingSeconds > 0) {
            // endTimeStamp is only written while the release is still ahead, so a past release
            // keeps the previous value.
            getMViewModelPro().endTimeStamp.set(releaseTime.getTime());
        }
    }

    /**
     * Forwards the flag to the two fragments that take it; fragments not yet created are skipped.
     */
    public void updateEnableMargin(boolean enableMargin){
        if(bidOrAskFragment != null) bidOrAskFragment.setEnableMargin(enableMargin);
        if(spotDetailOrderTabFragment != null) spotDetailOrderTabFragment.setEnableMargin(enableMargin);
    }

    /**
     * @desc 初始化刷新数据
     */
    public void refreshData(Context context, boolean showLoading) {
        getMViewModelPro().getFavorite();
        getMViewModelPro().syncPrices();
        getMViewModelPro().selectPeriod();
        getMViewModelPro().getKlineData(context, showLoading);
        RequestManager.fetchMaintains();
    }

    private void init() {
        // The maintenance bar tracks the SPOT module; handleMaintain receives maintenance data
        // from the EVENT_REQ_MAINTAIN subscription.
        getMBindingPro().maintainBar.setModule("SPOT");
        // Created before initContentList, which reads the new-order record for the pair.
        mNewOrderDBManager = new NewOrderDBManager(this);
        getMViewModelPro().selectPeriod();
        if (DigitsUtils.getInstance().getSpotInfo(base + quote) == null){
            isCheckSuccess = false;
            PullLazyManager.INSTANCE.getJavaService().getTradingPair(true,null,null);
        }
        // Order: subscriptions, pager and content, ticker stream, price channel, then a
        // maintenance fetch.
        registerRxEvent();
        initContentList();
        initWebSocket();
        initCurrencyChannel();
        RequestManager.fetchMaintains();
    }

    /**
     * @desc 设置交易对参数
     */
    public void setBundle(String base, String quote, String currencyValue, String closePrice) {
        this.base = base;
        this.quote = quote;
        this.currencyValue = currencyValue;
        this.closePrice = closePrice;
    }

    /**
     * Rebuilds everything tied to the pair: view model state, the pager fragments, the red dot,
     * favorites, prices and a fresh K-line load with the loading shown. It is called from init and
     * on every pair switch.
     */
    public void initContentList() {
        // 初始化viewModel
        getMViewModelPro().initViewModel(base, quote, currencyValue, closePrice);
        // 初始化tab
        initOrderTab();
        // 是否显示红点
        if (AccountMk.getInstance().isLogin()) {
            // The dot is shown exactly when a new-order record exists for this symbol.
            setRedDot(mNewOrderDBManager.getNewOrderBySymbol(base + quote));
        }
        getMViewModelPro().getFavorite();
        getMViewModelPro().syncPrices();
        // k线
        getMBindingPro().klineView.resetData();
        getMViewModelPro().getKlineData(this, true);
    }

    @Override
    protected void onDestroy() {
        // Stops the candle and ticker streams and the price channel and disposes the four
        // subscriptions kept in fields, before the base class teardown.
        getMBindingPro().klineView.recycle();
        disConnectSocket();
        SocketManagerPro.getInstance().stopListener(getTickerListener());
        WebSocketManager.getInstance().stopListener("PRICE",priceListener);
        RxBusUtil.destroyDisposable(rxSubRefreshBadger);
        RxBusUtil.destroyDisposable(rxSubRefreshFavorites);
        RxBusUtil.destroyDisposable(rxSubscribeMaintain);
        RxBusUtil.destroyDisposable(rxSubNetwork);
        super.onDestroy();
    }

    public void initOrderTab() {
        // The first boolean is true once onlineSeconds is 0 or less. The depth callback always
        // feeds the depth chart, but it ends the chart loading only while the depth view (period
        // -2) is selected.
        bidOrAskFragment = BidOrAskFragment.newInstance(base, quote,
                getMViewModelPro().onlineSeconds.get() <= 0,getMViewModelPro().isInMaintain,
                getMViewModelPro().isFromMargin,
                (asks, bids) -> {
                    getMBindingPro().viewDepth.initData(asks, bids);
                    if (AppMk.getInstance().getLastChartPeriod() == -2) {
                        showHideKlineLoading(false);
                    }
                });
        spotDetailOrderTabFragment = SpotDetailOrderTabFragment.newInstance(0);
        // The page order must match titleArray and the indices used below: 0 book, 1 trades, 2 own
        // orders, 3 intro. The assignments inside the initializer also set the trades and intro
        // fields.
        fragments_order = new Fragment[]{
                bidOrAskFragment,
                marketTradesFragment = MarketTradesFragment.newInstance(base, quote,getMViewModelPro().onlineSeconds.get() <= 0),
                spotDetailOrderTabFragment,
                (currencyIntroFragment = CurrencyIntroFragment.Companion.newInstance())
        };
        String[] tabArray = getResources().getStringArray(R.array.coin_detail_tab);
        // Three titles from the resource array plus the intro title.
        String[] titleArray = new String[]{tabArray[0], tabArray[1], tabArray[2], getString(R.string.currency_introduction)};
        // A limit equal to the page count keeps every page attached, so switching tabs does not
        // destroy a fragment.
        getMBindingPro().viewPagerOrder.setOffscreenPageLimit(fragments_order.length);
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments_order, titleArray) {
            // After a rebuild the pager hands back the children it restored itself; those, not the
            // new copies above, are stored in the array and the fields.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments_order[position] = fragment;
                if (fragment instanceof BidOrAskFragment) bidOrAskFragment = (BidOrAskFragment) fragment;
                if (fragment instanceof MarketTradesFragment) marketTradesFragment = (MarketTradesFragment) fragment;
                if (fragment instanceof SpotDetailOrderTabFragment) spotDetailOrderTabFragment = (SpotDetailOrderTabFragment) fragment;
                if (fragment instanceof CurrencyIntroFragment) currencyIntroFragment = (CurrencyIntroFragment) fragment;
                return fragment;
            }
        };
        getMBindingPro().viewPagerOrder.setAdapter(simpleFragmentPagerAdapter);
        getMBindingPro().tabOrder.setupWithViewPager(getMBindingPro().viewPagerOrder);
        // initOrderTab runs again on each pair switch, so the previous listener is removed;
        // otherwise listeners would pile up on the same pager.
        if (orderPageChangeListener != null) {
            getMBindingPro().viewPagerOrder.removeOnPageChangeListener(orderPageChangeListener);
        }
        orderPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0)
                    SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details, 0, R.string.button_name_coin_consignment_order);
                if (position == 1)
                    SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details, 0, R.string.button_name_coin_trade_new);
                if (position == 2)
                    SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details, 0, R.string.button_name_coin_my_order);
                for (int i = 0; i < fragments_order.length; i++) {
                    if (fragments_order[i] instanceof FragmentVisibleStateListener) {
                        ((FragmentVisibleStateListener) fragments_order[i]).onVisible(i == position);
                    }
                }
                if (position == 2 && !getMViewModelPro().isLogin(CoinDetailActivity.this)) {
                    getMBindingPro().viewPagerOrder.setCurrentItem(lastPageIndex);
                    return;
                }
                lastPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        getMBindingPro().viewPagerOrder.addOnPageChangeListener(orderPageChangeListener);
        // Indices past the last tab return null from getTabAt and are skipped. The page 2 label
        // becomes the red-dot badge; tapping it while logged in opens that page and clears the dot
        // along with its stored record.
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = getMBindingPro().tabOrder.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_item_coin_detail);
                View view = tab.getCustomView();
                if (view != null) {
                    RedDotTextView redDotTextView = view.findViewById(R.id.tab_text);
                    redDotTextView.setText(titleArray[i]);
                    if (i == 2) {
                        mBadgerNewOrder = redDotTextView;
                        redDotTextView.setOnClickListener(v -> {
                            if (getMViewModelPro().isLogin(this)) {
                                getMBindingPro().viewPagerOrder.setCurrentItem(2);
                                setRedDot(false);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * @desc k线图加载动画开关
     */
    public void showHideKlineLoading(boolean visible) {
        // Hiding also ends any pull-to-refresh animation, so a refresh completes when its data
        // arrives.
        if (visible) {
            getMBindingPro().loadingKline.setVisibility(View.VISIBLE);
            getMBindingPro().loading.playAnimation();
        } else {
            getMBindingPro().loadingKline.setVisibility(View.GONE);
            getMBindingPro().loading.cancelAnimation();
            getMBindingPro().refreshLayout.finishRefresh();
        }
    }

    /**
     * @desc 币种介绍数据返回
     */
    public void currencySuccess(CurrencyCap data) {
        // Dropped if the intro fragment has not been created.
        if (currencyIntroFragment != null) currencyIntroFragment.setCurrency(data);
    }

    /**
     * 初始化更多item列表适配器
     */
    private void initMoreTimeAdapter() {
        if (mMoreTimeAdapter == null) {
            mPopMoreTimeBinding = DataBindingUtil.bind(LayoutInflater.from(this)
                    .inflate(R.layout.pop_more_time, null));
            mMoreTimeAdapter = new BaseBindingAdapter<MoreTime, ItemMoreTimeBinding>(CoinDetailActivity.this, KLineChartManager.INSTANCE.getPortraitMoreTime(), R.layout.item_more_time) {
                @Override
                public void onBindViewHolder(BaseBindingVH<ItemMoreTimeBinding> holder, int position) {
                    super.onBindViewHolder(holder, position);
                    // Rows = ceil(items / 5). The horizontal divider shows on every row but the
                    // last, and the vertical divider in every column but the fifth. Example: 12
                    // items give 3 rows, so positions 0 to 9 get a horizontal line and 10 to 11 do
                    // not, while positions 4 and 9 lose the vertical line.
                    int rows = (getDatas() == null ? 0 : (int) Math.ceil(getDatas().size() * 1.0f / 5));
                    holder.getBinding().viewHLine.setVisibility(rows == 0 ? View.GONE : (position < (rows - 1) * 5 ? View.VISIBLE : View.GONE));
                    holder.getBinding().viewVLine.setVisibility(position % 5 == 4 ? View.GONE : View.VISIBLE);
                }
            };
            mPopMoreTimeBinding.recyclerView.setAdapter(mMoreTimeAdapter);
            mPopMoreTimeBinding.recyclerView.setLayoutManager(new GridLayoutManager(CoinDetailActivity.this, 5));
            mMoreTimeAdapter.setItemPresenter((OnTimeItemClickListener) item -> {
                vibrate();
                AppMk.getInstance().setLastChartPeriod(item.getPeriod());
                getMViewModelPro().selectPeriod();
                getMViewModelPro().getKlineData(CoinDetailActivity.this, true);
                if (mMoreTimeAdapter != null) {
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
     * Reloads only when no period is current or the chosen period differs from it; a null from
     * getLessTimeForIndex does nothing.
     */
    public void onLessItemClick(int pos) {
        vibrate();
        MoreTime moreTime = KLineChartManager.INSTANCE.getLessTimeForIndex(pos);
        if (moreTime == null)
            return;
        if (getMViewModelPro().currentTime == null || moreTime.getPeriod() != getMViewModelPro().currentTime.getPeriod()) {
            AppMk.getInstance().setLastChartPeriod(moreTime.getPeriod());
            getMViewModelPro().selectPeriod();
            getMViewModelPro().getKlineData(CoinDetailActivity.this, true);
        }
    }

    /**
     * Clears the more-period selection in the manager, and the more title and flag in the view
     * model.
     */
    public void clearMoreSelect() {
        KLineChartManager.INSTANCE.clearSelectPortraitMore();
        getMViewModelPro().mMoreSelect.set(false);
        getMViewModelPro().mreTitle.set("");
    }

    public RadioButton lessButtons[];

    /**
     * Switching to depth clears every period selection, both the five buttons and the more list.
     */
    public void showDepthView() {
        getMBindingPro().tvDepth.setSelected(true);
        getMBindingPro().viewDepth.setVisibility(View.VISIBLE);
        getMBindingPro().klineView.setVisibility(View.GONE);
        getMBindingPro().radioGroup.clearCheck();
        KLineChartManager.INSTANCE.clearSelectLess();
        clearMoreSelect();
    }

    public void showKLineView() {
        getMBindingPro().tvDepth.setSelected(false);
        getMBindingPro().viewDepth.setVisibility(View.GONE);
        getMBindingPro().klineView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the button whose less-list entry has the same period; entries beyond the five buttons
     * cannot be checked. If none matches, the period is shown as a more selection with its title;
     * otherwise the more state is cleared. Example: a match at less index 2 checks rb3.
     */
    public void initSelectPeriod(MoreTime time) {
        List<MoreTime> lessList = KLineChartManager.INSTANCE.getLessList();
        boolean isSelected = false;
        if (lessList != null) {
            for (int i = 0; i < lessList.size(); i++) {
                if (time.getPeriod() == lessList.get(i).getPeriod()) {
                    if (i < lessButtons.length) {
                        isSelected = true;
                        lessButtons[i].setChecked(true);
                    }
                }
            }
        }
        showKLineView();
        if (!isSelected) {
            getMBindingPro().radioGroup.clearCheck();
            KLineChartManager.INSTANCE.clearSelectLess();
            getMViewModelPro().mreTitle.set(time.getTitle());
            getMViewModelPro().mMoreSelect.set(true);
            KLineChartManager.INSTANCE.selectPortraitPeriod(time.getPeriod());
        } else {
            clearMoreSelect();
        }
    }

    /**
     * 设置market价格
     */
    public void setMarketPrice(double price) {
        // Ignored until the order book fragment exists.
        if (bidOrAskFragment != null) bidOrAskFragment.setMarketPrice(price);
    }

    /**
     * @desc 注册rxBus事件
     */
    private void registerRxEvent() {
        // Acts on any non-null badge, and also on a null badge when not logged in. It shows the
        // dot and marks the symbol in the new-order store, either updating an existing record to
        // "1" or adding a new one.
        rxSubRefreshBadger = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_OPEN_ORDER_BADGE, Badge.class)
                .subscribe(badge -> {
                    if (badge != null || !AccountMk.getInstance().isLogin()) {
                        setRedDot(true);
                        if (mNewOrderDBManager.getNewOrderBySymbol(base + quote)) {
                            mNewOrderDBManager.updateNewOrderSymbol(base + quote, "1");
                        } else {
                            mNewOrderDBManager.addNewOrder(base + quote);
                        }
                    }
                });
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String.class).subscribe(s -> {
            getMViewModelPro().getFavorite();
        }));
        // Runs after a trading-pair list arrives. If a fetch was started for a missing pair and
        // the info now exists, the pair is reloaded once with force, so the same-pair check does
        // not skip it.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_TRADING_PAIR, String.class).subscribe(s -> {
            if (!isCheckSuccess && DigitsUtils.getInstance().getSpotInfo(base + quote) != null){
                isCheckSuccess = true;
                onPairSelected(base,quote,currencyValue,closePrice,true);
            }
        }));
        // On a login change: a non-null event updates the login flag, and when logged out the
        // order price line is cleared.
        rxSubRefreshFavorites = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(favoritesRefreshEvent -> {
                    if (favoritesRefreshEvent != null) {
                        getMViewModelPro().isLoginO.set(AccountMk.getInstance().isLocalLogin());
                    }
                    if (!AccountMk.getInstance().isLocalLogin()) {
                        getMBindingPro().klineView.setOrderPriceLimit(null);
                    }
                });
        rxSubscribeMaintain = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class)
                .subscribe(event -> handleMaintain((MaintainEntity) event.getData()));
        // A reconnect reloads data with the loading overlay.
        rxSubNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class)
                .subscribe(object -> {
                    refreshData(this, true);
                });
        // Re-reads the window mode so highlight handling matches the new setting.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_K_SETTING_UPDATE,Object.class)
                .subscribe(s->{
                    getMBindingPro().klineView.updateSetting();
                    mTopInfoEnable = CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 1;
                }));
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER,String.class).subscribe(s -> {
            // Passes the loaded candle count and the first candle's date; nothing is requested
            // while no candles are loaded.
            if(getMViewModelPro().mKlineList != null && !getMViewModelPro().mKlineList.isEmpty()){
                getMViewModelPro().getTradePoint(this,getMViewModelPro().mKlineList.size(),getMViewModelPro().mKlineList.get(0).getDate());
            }
        }));
    }

    /**
     * The status goes from the bar to the view model to the order book fragment; fragments created
     * later read isInMaintain from the view model.
     */
    private void handleMaintain(MaintainEntity entity) {
       getMBindingPro().maintainBar.updateStatus(entity);
       getMViewModelPro().isInMaintain = getMBindingPro().maintainBar.isInMaintain();
       bidOrAskFragment.setIsMaintain(getMBindingPro().maintainBar.isInMaintain());
    }

    @Override
    protected void onResume() {
        // The first resume skips refreshData because initBase has just loaded everything; isInit
        // is cleared afterwards. Each visibility-aware page is then told whether it is the current
        // one.
        super.onResume();
        getMViewModelPro().isLoginO.set(AccountMk.getInstance().isLocalLogin());
        if (!isInit) {
            refreshData(this, false);
        }
        isInit = false;
        for (int i = 0; i < fragments_order.length; i++) {
            if (fragments_order[i] instanceof FragmentVisibleStateListener) {
                ((FragmentVisibleStateListener) fragments_order[i]).onVisible(i == getMBindingPro().viewPagerOrder.getCurrentItem());
            }
        }
        // The reminder is fetched again on every resume.
        getMViewModelPro().getReminder(base + quote);
    }

    private boolean isInit=true;
    @Override
    protected void onPause() {
        // Closes the chart info popup before pausing, then marks every visibility-aware page
        // hidden.
        getMBindingPro().klineView.dismissInfoView();
        super.onPause();
        for (Fragment fragment : fragments_order) {
            if (fragment instanceof FragmentVisibleStateListener) {
                ((FragmentVisibleStateListener) fragment).onVisible(false);
            }
        }
    }

    /**
     * @desc 红点开关
     */
    public void setRedDot(boolean isShow) {
        if (mBadgerNewOrder != null) {
            mBadgerNewOrder.setShowDot(isShow);
            mBadgerNewOrder.setPadding(0, 0, isShow ? (int) DensityUtil.dip2px(10) : 0, 0);
            if (!isShow) {
                mNewOrderDBManager.delNewOrderBySymbol(base + quote);
            }
        }
    }

    /**
     * Messages are handled on the UI thread on a copy of the tickers. Null or empty input, or a
     * finishing activity, is ignored, and any exception is only logged.
     */
    private WsTickerListener getTickerListener(){
        if(tickerListener == null){
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(),"tickers") {
                @Override
                public void onMessage(Tickers tickers) {
                    runOnUiThread(()->{
                        try {
                            if(tickers == null || tickers.isEmpty() || isFinishing()) return;
                            getMViewModelPro().handleTickers(tickers.copy());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });
                }
            };
        }
        return tickerListener;
    }

    /**
     * Converted candles that come back null are dropped; the others go to the chart on the UI
     * thread, which also ends the loading overlay.
     */
    public WsTimeLineListener getSpotTickerListener(){
        if(spotTickerListener == null){
            spotTickerListener = new WsTimeLineListener(UUID.randomUUID().toString()) {
                @Override
                public void onMessage(TimeLineWebSocket timeLineWebSocket) {
                    try {
                        HisData data = KlineDataUtils.dealSocketData(timeLineWebSocket);
                        if(data == null) return;
                        runOnUiThread(()->{
                            showHideKlineLoading(false);
                            getMBindingPro().klineView.addData(data);
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };
        }
        return spotTickerListener;
    }

    /**
     * Moves the candle listener to the topic built by filling "%s@%s_candles" with the symbol and
     * the period string. It returns early while base is empty and needs currentTime to be set.
     */
    public void initKlineWebSocket() {
        if(TextUtils.isEmpty(getMViewModelPro().base.get())) return;
        String symbol = getMViewModelPro().base.get() + getMViewModelPro().quote.get();
        String period = KlineDataUtils.getPeriod(getMViewModelPro().currentTime.getPeriod());
        SocketManagerPro.getInstance().changeListenEvent(getSpotTickerListener(), SocketManagerPro.getEvent("%s@%s_candles",symbol,period));
    }
    /**
     * Stops only the candle stream; the ticker listener stays until onDestroy.
     */
    public void disConnectSocket() {
        SocketManagerPro.getInstance().stopListener(getSpotTickerListener());
    }

    /**
     * Starts the ticker stream and replays the cached tickers at once; a null cache is dropped by
     * the listener's own check.
     */
    private void initWebSocket() {
        SocketManagerPro.getInstance().startListener(getTickerListener());
        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());
    }

    /**
     * Parses the PRICE channel message on the calling thread, then applies the map to the view
     * model on the UI thread.
     */
    private final OnMsgListener priceListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String data) {
            ArrayMap<String, Price> priceListFromSc = Price.getPriceListFromSc(JSON.parseObject(data));
            runOnUiThread(() -> {
                getMViewModelPro().setAvgCurrencyPrice(priceListFromSc);
                getMViewModelPro().updatePrice(priceListFromSc);
            });
        }
    };

    private void initCurrencyChannel(){
        WebSocketManager.getInstance().startListener("PRICE",priceListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any new touch closes the chart info popup before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getMBindingPro().klineView.dismissInfoView();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Applies to both charts, persists under MK_CHART_HEIGHT and mirrors the value to the dialog
     * view model, so a reopened dialog shows the same step.
     */
    @Override
    public void updateChartHeight(int height) {
        getMBindingPro().klineView.setChartHeight(height);
        getMBindingPro().viewDepth.setChartHeight(height);
        CommonMK.encodeInt("MK_CHART_HEIGHT", height);
        mDialogKSettingViewModel.heightStep.set(height);
    }

    /**
     * Type 0 turns the floating info on and the top bar off; type 1 does the reverse. Any other
     * type leaves the chart unchanged but is still stored and selected.
     */
    @Override
    public void updateKWindowSetting(int type) {
        /**窗口一： 滑动 { 浮动 关闭}*/
        if (type == 0) {
            getMBindingPro().klineView.setChartFloatingInfoEnable(true);
            mTopInfoEnable = false;
        }
        /**窗口二： 滑动 { 顶部 关闭}*/
        if (type == 1) {
            /**窗口二不显示浮动*/
            getMBindingPro().klineView.setChartFloatingInfoEnable(false);
            mTopInfoEnable = true;
        }
        mDialogKSettingViewModel.windowSelect.set(type);
        CommonMK.encodeInt("K_SETTING_WINDOW", type);
    }

    @Override
    public void updateChartMainIndicator(int type) {
        // Persists the choice first, then tells the chart to update its main indicator.
        CommonMK.encodeInt("MK_MAIN_INDICATOR", type);
        mDialogKSettingViewModel.mainIndicator.set(type);
        getMBindingPro().klineView.updateMainIndicator();
    }

    @Override
    public void updateChartSubIndicator(int type, boolean open) {
        // Types 0 to 3 map to the volume, MACD, KDJ and RSI keys and views; any other type does
        // nothing.
        if(type == 0){
            CommonMK.encodeBoolean("MK_SUB_MAVOL", open);
            getMBindingPro().klineView.setChartVolumeVisible(open);
        }
        if(type == 1){
            CommonMK.encodeBoolean("MK_SUB_MACD", open);
            getMBindingPro().klineView.setChartMACDVisible(open);
        }
        if(type == 2){
            CommonMK.encodeBoolean("MK_SUB_KDJ", open);
            getMBindingPro().klineView.setChartKDJVisible(open);
        }
        if(type == 3){
            CommonMK.encodeBoolean("MK_SUB_RSI", open);
            getMBindingPro().klineView.setChartRSIVisible(open);
        }
    }

    @Override
    public void updateLastPriceLimit(boolean open) {
        getMBindingPro().klineView.setLastPriceLimitOpen(open);
    }

    @Override
    public void updateOrderLimit(boolean open) {
        getMBindingPro().klineView.setLastOrderPriceLimitOpen(open);
    }

    @Override
    public void updateStopLossLimit(boolean open) {

    }

    @Override
    public void updateTakeProfitLimit(boolean open) {

    }

    @Override
    public void updateAvgEnterLimit(boolean open) {

    }

    @Override
    public void updateLiqLimit(boolean open) {

    }

    @Override
    public void updateGridLine(boolean open) {
        // Grid lines are toggled on both charts together.
        getMBindingPro().klineView.setGridLineOpen(open);
        getMBindingPro().viewDepth.setGridLineOpen(open);
    }

    @Override
    public void updateBuySellMark(boolean isOpen) {
        getMBindingPro().klineView.setTradePointOpen(isOpen);
    }

    /**
     * 展示价格准备提示
     */
    public void showPriceReminder() {
        // Defaults to shown when the flag was never stored, then starts the view model's
        // animation.
        getMViewModelPro().showPriceReminder.set(AppMk.getInstance().getBooleanValue("need_to_show_price_reminder", true));
        getMViewModelPro().showAnimation();
    }
    @Override
    protected int getLayoutRes() {
        return com.melverex.exchange.R.layout.include_coin_detail_content;
    }
}
