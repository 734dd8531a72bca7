/*
 * Runs a futures contract detail screen: it keeps observable fields bound to the layout and pushes
 * data into the activity's chart, depth, order book, trade and order-list views. initAct must run
 * before anything else, because almost every method reads the stored activity. initCoinParams then
 * switches to a contract: it resets the views, works out digits, fees and the leverage range, and
 * starts the chart, socket and account requests. Live ticker, mark-price, order-book, trade and
 * account messages arrive through setTickers, setMarkTicker, setOrderBook, setTradeData and
 * dealWithSocket, and each of them recomputes the shown price, colours and unrealised PnL. Replies
 * to the inherited K-line, trade-point and position requests come back through the overridden
 * callbacks such as successHistory and successPosition.
 */
package com.melverex.exchange.viewmodel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.FutureDetailActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.FutureOrderData;
import com.melverex.exchange.entity.FuturesCloseEntity;
import com.melverex.exchange.entity.HistoryDataResp;
import com.melverex.exchange.entity.MarkTicker;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OrderState;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TradePoint;
import com.melverex.exchange.entity.TradesOrder;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.events.FutureTradePairEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.interfaces.FutureMenuISelectListener;
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.ui.FutureCloseDialog;
import com.melverex.exchange.ui.FutureFullOrderView;
import com.melverex.exchange.ui.FuturePanelView;
import com.melverex.exchange.ui.FutureTradeView;
import com.melverex.exchange.ui.OrderBookViewK;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.KLineChartManager;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.TransferUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.websocket.OrderBookDataManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the order-list item callbacks, the "more" navigation callbacks and the contract menu
 * selection, so the views it creates can call back into it.
 */
public class FutureContractFmViewModel extends BaseKDataViewModel implements FutureOpenOrderItemClickListener, FutureFullOrderView.MoreOrderListener, FutureMenuISelectListener {
    /**
     * Request codes checked in result(): an OK result for RC_OPEN_LONG or RC_OPEN_SHORT re-enters
     * the order flow on that side, and RC_ORDER_PAGE is matched but does nothing.
     */
    private final static int RC_ORDER_PAGE = 4358;
    private final static int RC_OPEN_LONG = 4359;
    private final static int RC_OPEN_SHORT = 4360;
    private static final long THOLE = 1000L;

    /**
     * The ticker now shown in the header. updatePriceAndChange replaces it on every matching
     * update so bindings refresh; setDefaultDataWhenError and switchChartColor read it back.
     */
    public final ObservableField<CoinListWebSocket> selected = new ObservableField<>();

    public final ObservableField<Boolean> mMoreSelect = new ObservableField<>(false);
    public final ObservableField<String> mreTitle = new ObservableField<>();
    /**
     * Stays -1 until the first ticker arrives; after that it comes from the new close minus the
     * previous currentPrice, so it reflects the direction of the last tick.
     */
    public final ObservableInt currentPriceColor = new ObservableInt(-1);
    public final ObservableInt changeColor = new ObservableInt(-1);
    /**
     * Last price converted into the user's fiat unit, prefixed by the price label and the money
     * symbol; it shows "--" until a price is known.
     */
    public final ObservableField<String> mAvgCurrencyPrice = new ObservableField<>("--");
    public final ObservableField<String> markPrice = new ObservableField<>("--");
    public final ObservableField<String> change = new ObservableField<>("");
    public final ObservableField<String> changePercent = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Replaced in initCoinParams by "1-" plus the reciprocal of the initial-margin rate, so this
     * default only shows before a contract is chosen.
     */
    public final ObservableField<String> leverageRange = new ObservableField<>("1-100x");
    public final ObservableField<FutureOrder> futureOrder = new ObservableField<>();
    public final ObservableField<Integer> futureOrderColor = new ObservableField<>();
    /**
     * Open-order flag; showOpenOrderInfo mirrors it only when checkOpenOrderView runs, so every
     * path that changes this flag calls that method afterwards.
     */
    public final ObservableBoolean hasOpenOrder = new ObservableBoolean(false);
    public final ObservableBoolean showOpenOrderInfo = new ObservableBoolean(false);
    /**
     * Filled by initViewList in a fixed order: order book, recent trades, then the order list.
     */
    public final ObservableArrayList<View> viewList = new ObservableArrayList<>();
    public final ObservableBoolean showTrigger = new ObservableBoolean(false);
    /**
     * Text of the form "percent amount", rebuilt by setUnRealizedPnl whenever the mark price, the
     * last price or the position changes.
     */
    public final ObservableField<String> Pnl = new ObservableField<>("0.0% 0.00000000");
    public final ObservableField<String> currentPeriod = new ObservableField<>("");
    public final ObservableInt PnlColor = new ObservableInt(-1);
    public final ObservableDouble takerFee = new ObservableDouble(0.0d);
    public final ObservableDouble multiplier = new ObservableDouble(1.0d);

    public final ObservableField<Drawable> closeBackground = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> positionTitle = new ObservableField<>();
    /**
     * Last traded price, where 0 means not yet known; handleKlineHistoricalData only takes the
     * last candle's close while it is still 0, so a ticker price is never overwritten by history.
     */
    public final ObservableDouble currentPrice = new ObservableDouble(0.0d);
    public final ObservableDouble high = new ObservableDouble(0.0d);
    public final ObservableDouble low = new ObservableDouble(0.0d);
    public final ObservableField<String> volume = new ObservableField<>();
    private final ObservableInt orderType = new ObservableInt(0); //0=限价 1=市价 订单类型
    private final ObservableBoolean isLong = new ObservableBoolean(true);
    /**
     * Last ticker close, kept as the fallback price that setPrice uses when the tapped book level
     * has no price.
     */
    private final ObservableDouble orderMarketPrice = new ObservableDouble(0.0d);
    private final ObservableInt inputQuantity = new ObservableInt(0);
    /**
     * Kept as text because it stores either String.valueOf of a double, e.g. "20.0", or the
     * default leverage string for the symbol; getLeverageValue parses it back.
     */
    private final ObservableField<String> orderLeverage = new ObservableField<>("0");
    private final ObservableDouble makerFee = new ObservableDouble(0.0d);
    /**
     * Balance of the settlement currency in the "FUTP" account, or the object passed to
     * updateBalance.
     */
    private final ObservableField<Balances> baseBalance = new ObservableField<>();
    /**
     * initCoinParams only starts the order-book and trade sockets when this is zero or negative.
     */
    public final ObservableLong onlineSeconds = new ObservableLong(0);
    public final ObservableLong endTimeStamp = new ObservableLong(0);

    public ObservableField<String> settlementCurrency = new ObservableField<>("");//交割币种
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    /**
     * True only when the stored chart period is -1; it is passed to the K-line view, and the
     * depth-only mode (-2) sets it false.
     */
    public boolean isTimeLine = true;
    public OrderBookViewK orderBookView = null;


    public boolean isLoaded = false;

    /**
     * The three parts are joined as base + quote + fp to form the symbol key for every lookup,
     * request and socket match; fp is set to "FP" in initCoinParams, and an empty base makes the
     * navigation and order methods return early.
     */
    public String base = "", quote = "", fp = "";

    /**
     * Null before the first selection and in depth mode; getCurPeriod and getDateScale then fall
     * back to 1.
     */
    public MoreTime currentTime = null;

    private List<OrderType> typeList = new ArrayList<>();
    private FuturePanelView futurePanelView = null;
    private FutureTradeView futureTradeView = null;
    private FutureFullOrderView futureOpenOrderView = null;

    /**
     * Buy and sell totals from getOpenOrderState; setNettingPosition combines them with the
     * position quantity.
     */
    private OrderState currentOrderState;
    private double inputPrice = 0d, mTriggerPrice = 0d;
    private String priceUnit = "USD", currencyUnit;
    /**
     * True while the position carries a closing order id; showCloseDialog does nothing while it is
     * set, and a successful closePosition clears it.
     */
    private boolean isClose;

    private FutureDetailActivity activity;

    public ArrayList<HisData> mKlineList = new ArrayList<>();
    /**
     * digit is the price precision of the current symbol; positionQty is the integer position
     * size; nettingPosition is the open-order net plus the position size, recomputed by
     * setNettingPosition.
     */
    private int digit, positionQty, nettingPosition = 0;
    /**
     * lastReconnectTime is stamped each time the order book asks for a resubscription.
     */
    private long lastReconnectTime = 0, lastUpdateTimeSpot = 0;
    private String[] period_land;
    /**
     * One inflated explanation layout, reused by every description dialog.
     */
    private View explainView;
    /**
     * Decimal places for the fiat price; it stays 2 until initCoinParams reads the currency digits
     * for the base.
     */
    private int currencyDigit = 2;

    private double priceScale;
    public final ObservableBoolean isInMaintain = new ObservableBoolean(false);
    private CoinLimit mCoinRateLimit;
    private long lastUpdateTime = 0;

    // 按交割币种倒序排列
    private Comparator<CoinListWebSocket> comparator = (first, second) -> {
        // Empty or null settlement currencies become "" so compareTo never sees null; since ""
        // sorts lowest and the comparison is reversed, such entries end up last.
        String secondCurrency = TextUtils.isEmpty(second.getSettlementCurrency()) ? "" : second.getSettlementCurrency();
        String firstCurrency = TextUtils.isEmpty(first.getSettlementCurrency()) ? "" : first.getSettlementCurrency();
        return secondCurrency.compareTo(firstCurrency);
    };

    /**
     * Stores the activity and sets neutral colours from the theme. It must run before any other
     * method that uses the activity. The callback clears the chart's position description whenever
     * hasPosition turns false, so every reset of that flag also clears the chart label.
     */
    public void initAct(FutureDetailActivity mActivity) {
        activity = mActivity;
        changeColor.set(AAXTheme.INSTANCE.getColor(mActivity, R.attr.base_title_level_1));
        PnlColor.set(AAXTheme.INSTANCE.getColor(mActivity, R.attr.base_title_level_1));
        period_land = mActivity.getResources().getStringArray(R.array.kline_time_landscape);
        hasPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (!hasPosition.get()) {
                    activity.getMBindingPro().klineView.setPositionInfoDescription("", "", false);
                }
            }
        });
    }

    private void checkOpenOrderView() {
        showOpenOrderInfo.set(hasOpenOrder.get());
    }

    /**
     * Reads the currency (and reloads the contract if one is set), then picks the chart period,
     * then sets the grey close button background.
     */
    public void initData() {
        refreshCurrency();
        selectPeriod();
        closeBackground.set(ContextCompat.getDrawable(activity, R.drawable.future_close_bg_gray));
    }

    /**
     * The stored period -2 switches straight to the depth view and clears the period state.
     * Otherwise the period is looked up in the short list, then in the portrait "more" list, and
     * if both fail the second entry of the short list is used (the only entry when the list has
     * one item, since min(1, 0) is 0). Choosing the period already active returns without
     * reloading the chart.
     */
    public void selectPeriod() {
        MoreTime time = null;
        int timeLimit = AppMk.getInstance().getLastChartPeriod();
        if (timeLimit == -2) {
            activity.showDepthView();
            currentPeriod.set("");
            isTimeLine = false;
            currentTime = null;
            activity.getMBindingPro().klineView.setTimeLine(isTimeLine);
            return;
        }

        time = KLineChartManager.INSTANCE.getLessTime(timeLimit);
        if (time == null) {
            time = KLineChartManager.INSTANCE.getPortraitMoreTime(timeLimit);
        }
        if (time == null) {
            List<MoreTime> list = KLineChartManager.INSTANCE.getLessList();
            if (null != list && !list.isEmpty()) {
                time = list.get(Math.min(1, list.size() - 1));
            }
        }

        if (null != time) {
            if (null != currentTime && currentTime.getPeriod() == time.getPeriod()) {
                return;
            }
            currentPeriod.set(time.getTitle());
            isTimeLine = timeLimit == -1;
            activity.getMBindingPro().klineView.setTimeLine(isTimeLine);
            currentTime = time;
            activity.initSelectPeriod(time);
        }
    }

    /**
     * The money unit changes the converted price and other contract text, so the whole contract is
     * reinitialised; before any contract is chosen only the unit is stored.
     */
    public void refreshCurrency() {
        currencyUnit = AppMk.getInstance().getMoneyUnit();
        if (null != currentCoin) {
            initCoinParams(currentCoin);
        }

    }

    /**
     * A quote of "USD" is converted as "USDT"; any other quote is converted as is. The result is
     * formatted with two decimals, then with currencyDigit and thousands separators. Any exception
     * leaves the previous text in place.
     */
    public void setAvgCurrencyPrice() {
        try {
            double avgPrice = 0d;
            if ("USD".equals(quote)) {
                avgPrice = PriceMk.getInstance().getCalculateResult(currentPrice.get(), "USDT", currencyUnit);
            } else {
                avgPrice = PriceMk.getInstance().getCalculateResult(currentPrice.get(), quote, currencyUnit);
            }
            String value = DoubleUtil.format2Decimal(avgPrice);
            String temp = StringUtil.formatThousandUnit(XmlBindingUtils.getCurrencyString(value, currencyDigit));
            mAvgCurrencyPrice.set(activity.getString(R.string.price_tips) + " " + AppMk.getInstance().getMoneySymbol(currencyUnit) + " " + temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first trading pair in the reply is used, and its release time goes to the activity
     * to set the online status; an empty or missing list does nothing.
     */
    public void getFutureTradePair(String baseCurrency) {
        subscribe(Api.getApiService().getTradingPairForSymbol(baseCurrency), new BaseObserver<TradingPair>(activity, false, false) {
            @Override
            public void onSuccess(TradingPair tradingPair) {
                if (tradingPair.getTradingPairs() != null && !tradingPair.getTradingPairs().isEmpty()) {
                    CoinLimit currentLimit = tradingPair.getTradingPairs().get(0);
                    if (null != currentLimit) {
                        activity.updateOnlineStatus(currentLimit.getReleaseTime());
                    }
                }

            }

        }, activity.bindToLifecycle());
    }

    /**
     * Falls back to 1 when no period is active, for example in depth mode.
     */
    public int getCurPeriod() {
        return currentTime == null ? 1 : currentTime.getPeriod();
    }

    @Override
    public String getCurBase() {
        return base;
    }

    @Override
    public String getCurQuote() {
        return quote;
    }

    @Override
    public String getCurFp() {
        return fp;
    }

    @Override
    public int getPriceDigit() {
        return digit;
    }


    @Override
    public void onReqPrepare(boolean isFuture) {
        activity.showHideKlineLoading(isFuture);
    }

    /**
     * Uses the absolute period, so the time-line period -1 gives a scale of 1.
     */
    @Override
    public int getDateScale() {
        return currentTime == null ? 1 : Math.abs(currentTime.getPeriod());
    }

    /**
     * Once the data (or an empty response) has been drawn and the loader hidden, a trade-point
     * request is made over the loaded range, using the candle count and the first candle's date;
     * with no candles, none is requested.
     */
    @Override
    public void successHistory(HistoryDataResp response) {
        if ((response == null || !response.getSuccess() || response.getData() == null || response.getData().isEmpty())) {
            //无数据需要 空transform下 触发渲染
            handleKlineHistoricalData(new HistoryDataResp());
        } else {
            handleKlineHistoricalData(response);
        }
        activity.showHideKlineLoading(false);
        if (null != mKlineList && !mKlineList.isEmpty()) {
            getTradePoint(activity, mKlineList.size(), mKlineList.get(0).getDate());
        }
    }

    @Override
    public void reqHistoryError(int code, String msg, Throwable throwable) {
        activity.showHideKlineLoading(false);
        handleKlineHistoricalData(new HistoryDataResp());
        activity.showHideKlineLoading(false);
    }

    /**
     * Trade points are drawn on the chart only when the result is not null; the parent handles the
     * result first.
     */
    @Override
    public void successTradePoint(TradePoint point) {
        super.successTradePoint(point);
        if (null != point) {
            activity.getMBindingPro().klineView.setTradePoint(point.getPoints());
        }
    }

    /**
     * When logged in, the server gets the opposite of the current flag for this one symbol, and
     * the final state comes from whether the returned pair list contains the symbol. When not
     * logged in, the local database is toggled directly and a refresh event is broadcast. In both
     * cases the icon animates and a snackbar reports whether the symbol was added or removed.
     */
    public void addFavorites() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details, 0, R.string.button_name_coin_detail_collect);
        activity.vibrate();
        String sym = DigitsUtils.appendFutureFP(base, quote);
        if (AccountMk.getInstance().isLocalLogin()) {
            JSONObject o = new JSONObject();
            o.put("isFavorite", !isFavorite.get());
            // Anonymous list subclass initialised to hold just the symbol, sent as "pairs".
            ArrayList<String> list = new ArrayList<String>(1) {
                {
                    add(sym);
                }
            };
            o.put("pairs", list);

            subscribe(Api.getApiService().addFavorites(o.toJSONString()), new BaseObserver<Favorites>(activity, false, false) {
                @Override
                public void onSuccess(Favorites favorites) {
                    List<String> list = favorites.getPairs();
                    if (null != list && list.contains(sym)) {
                        isFavorite.set(Boolean.TRUE);
                        if (!activity.isFinishing()) {
                            playFavSuccessAnimation();
                            showFavSuccessToast(String.format(activity.getString(R.string.watchlist_add_success), base));
                        }
                    } else {
                        isFavorite.set(Boolean.FALSE);
                        showFavSuccessToast(String.format(activity.getString(R.string.watchlist_remove_success), base));
                        playFavSuccessAnimation();
                    }
                    // The server's full pair list replaces the saved favourites after every
                    // toggle.
                    FavoritesHelper.INSTANCE.resetLoginFavorites(activity, list, true);
                }
            }, activity.bindToLifecycle());
        } else {
            if (isFavorite.get()) {
                isFavorite.set(Boolean.FALSE);
                FavoritesDBManager.getInstance().delFavoritesByTradingPair(sym);
                showFavSuccessToast(String.format(activity.getString(R.string.watchlist_remove_success), base));
                playFavSuccessAnimation();
            } else {
                isFavorite.set(Boolean.TRUE);
                FavoritesDBManager.getInstance().addFavoritesData(sym);
                if (!activity.isFinishing()) {
                    playFavSuccessAnimation();
                    showFavSuccessToast(String.format(activity.getString(R.string.watchlist_add_success), base));
                }
            }

            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, ""); //通知自选列表发生变化
        }
    }

    /**
     * Replaces the contents of mKlineList in place, redraws the chart, reapplies the position
     * price lines and seeds currentPrice if it is still 0. The K-line socket starts only after the
     * history has been drawn.
     */
    private void handleKlineHistoricalData(HistoryDataResp response) {
        mKlineList.clear();
        List<HisData> tempList = KlineDataUtils.parseData(response);
        mKlineList.addAll(tempList);
        activity.getMBindingPro().klineView.initData(mKlineList, getCurPeriod());
        setKlinePositionLimit();
        if (!tempList.isEmpty() && currentPrice.get() == 0) {
            currentPrice.set(mKlineList.get(mKlineList.size() - 1).getClose()); //获取K线中的最后一条 设置currentPrice
        }
        activity.initKlineWebSocket();
    }

    public void login() {
        isLogin(activity);
    }

    private void showFavSuccessToast(String message) {
        showSnackBar(message);
    }

    /**
     * Scales the header's right icon from 1 to 1.5 and back on both axes together, over 600 ms.
     */
    private void playFavSuccessAnimation() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(activity.getMBindingPro().vHeader.getIvRight(), "scaleX", 1f, 1.5f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(activity.getMBindingPro().vHeader.getIvRight(), "scaleY", 1f, 1.5f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(600);
        animSet.playTogether(anim, anim2);
        animSet.start();
    }

    /**
     * Reads the local favourites table only, whatever the login state, and matches the symbol
     * built by appendFutureFP.
     */
    public void getFavorite() {
        List<String> list = FavoritesDBManager.getInstance().getFavoritesListData();
        isFavorite.set(list.contains(DigitsUtils.appendFutureFP(base, quote)));
    }

    public void openLong() {
        KochavaManager.event("futures_long_click");
        FirebaseAnalytics.getInstance(activity).logEvent("futures_long_click", new Bundle());
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_quote, R.string.button_area_contract_quote, 0, R.string.button_name_contact_quote_long);
        buyOrSell(true);
    }

    public void openShort() {
        KochavaManager.event("futures_short_click");
        FirebaseAnalytics.getInstance(activity).logEvent("futures_short_click", new Bundle());
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_quote, R.string.button_area_contract_quote, 0, R.string.button_name_contact_quote_short);
        buyOrSell(false);
    }

    //调到下单界面
    private void buyOrSell(boolean isBuy) {
        if (TextUtils.isEmpty(base)) {
            return;
        }
        ARouter.getInstance().build("/activity/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(activity);
        RxBus.getInstance().send(RxCodeConstants.EVENT_GO_FUTURE_TRADE, new FutureTradePairEvent(base + quote + fp, isBuy));
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(3));
        activity.finish();
    }

    /**
     * The right header icon toggles the favourite.
     */
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void rightClick() {
            addFavorites();
        }
    };

    private double getLeverageValue() {
        return DoubleUtil.parseDouble(orderLeverage.get());
    }

    /**
     * The sell total is taken as an absolute value, so its sign does not matter. Example: buy 5
     * and sell -3 give 2; adding a position quantity of "10" gives 12. A fractional quantity is
     * cut to an int.
     */
    private void setNettingPosition() {
        nettingPosition = 0;
        if (null != currentOrderState) {
            nettingPosition = currentOrderState.getBuy() - Math.abs(currentOrderState.getSell());
        }
        if (null != positionInfo) {
            nettingPosition += (int) DoubleUtil.parseDouble(positionInfo.getCurrentQty());
        }
        if (null != futurePanelView) {
            futurePanelView.updatePosition(nettingPosition);
        }
    }

    /**
     * Only logged-in users are sent to the multi-order screen, opened at the futures page and
     * sub-page 1.
     */
    public void goDetail() {
        if (AccountMk.getInstance().isLocalLogin()) {
            ARouter.getInstance().build("/activity/multipleOrderActivity").withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX).withInt("subPageIndex", 1).navigation();
        }
    }

    /**
     * Every listed position gets the settlement currency of the current contract. If the list
     * contains the current symbol, setPosition receives the matching entry. An empty or
     * missing list resets to an empty position and hides the position views.
     */
    @Override
    public void successPosition(PositionData positionData) {
        if (positionData != null && positionData.getList() != null && !positionData.getList().isEmpty()) {
            String fp = base + quote + this.fp;
            for (PositionInfo info : positionData.getList()) {
                info.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(fp));
                if (fp.equals(info.getSymbol())) {
                    setPosition(info);
                }
            }
        } else {
            setPosition(new PositionInfo());
            hasPosition.set(false);
            checkOpenOrderView();
        }
    }

    /**
     * A null argument becomes an empty position and is still applied. A non-null position for
     * another symbol only resets the leverage to the symbol default, clears the chart label and is
     * not stored. A matching position sets the closing flag, the quantity and the visibility
     * flags, and a blue close background only when the position is open and not closing. A
     * leverage of zero or less falls back to the symbol default, and a zero mark price takes the
     * current markPrice text before PnL, chart lines and netting are recomputed.
     */
    private void setPosition(PositionInfo positionInfo) {
        if (null == positionInfo) {
            positionInfo = new PositionInfo();
        } else if (!(base + quote + fp).equals(positionInfo.getSymbol())) {
            orderLeverage.set(DigitsUtils.getInstance().getDefaultLeverage(base + quote + fp));
            if (activity.getMBindingPro().klineView != null) {
                activity.getMBindingPro().klineView.setPositionInfoDescription("", "", false);
            }
            return;
        }
        this.positionInfo = positionInfo;
        double leverage = 0d;
        isClose = !TextUtils.isEmpty(this.positionInfo.getClosingOrderId());
        positionQty = NumberUtil.parseInt(this.positionInfo.getCurrentQty());
        hasPosition.set(positionQty != 0);
        checkOpenOrderView();

        this.closeBackground.set(!isClose && positionQty != 0
                ? new ColorDrawable(ContextCompat.getColor(activity, R.color.base_color_007dff))
                : activity.getResources().getDrawable(R.drawable.future_close_bg_gray));

        positionTitle.set(FutureBindingUtil.getFutureOrderCount(base + quote, String.valueOf(positionQty), activity));
        leverage = DoubleUtil.parseDouble(this.positionInfo.getLeverage());
        if (leverage <= 0) {
            String defaultLeverage = DigitsUtils.getInstance().getDefaultLeverage(base + quote + fp);
            leverage = DoubleUtil.parseDouble(defaultLeverage);
        }
        orderLeverage.set(String.valueOf(leverage));
        if (this.positionInfo != null && 0 == this.positionInfo.getMarkPrice()) {
            this.positionInfo.setMarkPrice(DoubleUtil.parseDouble(markPrice.get()));
        }
        setUnRealizedPnl();
        setKlinePositionLimit();
        if (null != futurePanelView) {
            futurePanelView.updatePosition(positionQty);
        }
        setNettingPosition();
    }

    /**
     * Starts five independent requests: open orders, order history, positions, order state and
     * balance; each updates its own part of the screen whenever its reply arrives.
     */
    public void refreshOrderList() {
        getFutureOpenOrder(true);
        getFutureOpenOrder(false);
        getPosition(activity);
        getOpenOrderState();
        getBalance();
    }

    /**
     * Runs only when logged in with a contract loaded. searchType 0 asks for current orders with a
     * page size of 100; searchType 1 asks for history with the server's default page size. Every
     * returned order is stamped with the current settlement currency before setFutureOrder shows
     * it.
     */
    private void getFutureOpenOrder(boolean isCurrentOrder) {
        if (!(AccountMk.getInstance().isLocalLogin()) || TextUtils.isEmpty(base)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        if (isCurrentOrder) {
            map.put("pageSize", 100);
        }
        map.put("searchType", isCurrentOrder ? 0 : 1);
        map.put("baseCurrency", base);
        map.put("quoteCurrency", quote);
        subscribe(Api.getApiService().getFutureOrders(map), new BaseObserver<FutureOrderData>(activity, false, false, false) {
            @Override
            public void onSuccess(FutureOrderData futureOrderData) {
                List<FutureOrder> tempList = futureOrderData.getList();
                if (tempList != null) {
                    for (FutureOrder order : tempList) {
                        order.setSettlementCurrency(settlementCurrency.get());
                    }
                }
                setFutureOrder(tempList, isCurrentOrder);
                if (isCurrentOrder) {
                    // This runs after setFutureOrder, so the final hasOpenOrder value counts only
                    // the non-cancelled orders, even when setFutureOrder returns early.
                    hasOpenOrder.set(hasLiveOrder(tempList));
                    checkOpenOrderView();
                }
            }
        }, activity.bindToLifecycle());
    }


    /**
     * True as soon as one order passes isNotCanceled; null or empty lists give false.
     */
    private boolean hasLiveOrder(List<FutureOrder> list) {
        if (null != list) {
            for (FutureOrder order : list) {
                if (FutureBindingUtil.isNotCanceled(order)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null reply is replaced by an empty state, so netting is still recomputed from the position
     * alone.
     */
    private void getOpenOrderState() {
        String symbol = base + quote + fp;
        if (!AccountMk.getInstance().isLocalLogin() || TextUtils.isEmpty(symbol)) {
            return;
        }
        subscribe(Api.getApiService().getOpenOrderState(symbol), new BaseObserver<OrderState>(activity, false, true) {
            @Override
            public void onSuccess(OrderState orderState) {
                currentOrderState = orderState;
                if (null == currentOrderState) {
                    currentOrderState = new OrderState();
                }
                setNettingPosition();
            }
        }, activity.bindToLifecycle());
    }


    /**
     * On success the order is removed from the list locally and no new order query is made.
     */
    private void cancelFutureOpenOrder(FutureOrder orderInfo) {
        subscribe(Api.getApiService().closeFutureOpenOrder(orderInfo.getOrderNo()), new BaseObserver(activity, false, false) {
            @Override
            public void onSuccess(Object response) {
                activity.showSnackBar(R.string.order_manager_cancleed);
                futureOpenOrderView.deleteItem(orderInfo);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * getOrderBookView builds a new instance on every call, while the trade and order views are
     * cached, so this should run once. setTabViewDigits, reached through initCoinParams, needs the
     * order book and trade views to exist.
     */
    public void initViewList() {
        viewList.add(getOrderBookView());
        viewList.add(getFutureTradeView());
        viewList.add(getFutureOpenOrderView());
    }

    /**
     * Both views get the price and quantity digits of the current symbol; orderBookView is marked
     * as not spot.
     */
    private void setTabViewDigits() {
        mCoinRateLimit = DigitsUtils.getInstance().getCoinRateInfo(base + quote + fp);
        orderBookView.setSpot(false);
        orderBookView.setDigits(mCoinRateLimit.getPriceDigits(), mCoinRateLimit.getQytDigits(), base, quote);
        futureTradeView.setDigits(mCoinRateLimit.getPriceDigits(), mCoinRateLimit.getQytDigits(), base, quote);
    }

    /**
     * When the book reports invalid data, the reconnect time is recorded, both the view and the
     * shared OrderBookDataManager are cleared, and the activity resubscribes. Every data update
     * also feeds the depth chart, and hides the chart loader only in depth mode (-2).
     */
    public OrderBookViewK getOrderBookView() {
        orderBookView = new OrderBookViewK(activity, null);
        orderBookView.setInvalidateListener(() -> {
            LogUtil.e("", "=== == === == ORDER BOOK 数据出错了 开始重连Socket === === === ==");
            lastReconnectTime = System.currentTimeMillis();
            orderBookView.resetData();
            OrderBookDataManager.getInstance().reset();
            activity.resubscribeOrderBook();
        });

        orderBookView.setMDataListener((bids, asks) -> {
            activity.getMBindingPro().viewDepth.initData(bids, asks);
            int timeLimit = AppMk.getInstance().getLastChartPeriod();
            if (null != activity && timeLimit == -2) {
                activity.showHideKlineLoading(false);
            }

        });
        return orderBookView;
    }

    public FutureTradeView getFutureTradeView() {
        if (null != futureTradeView) {
            return futureTradeView;
        }
        futureTradeView = new FutureTradeView(activity, null);
        return futureTradeView;
    }


    /**
     * Registers this for item and "more" callbacks, and showExplainDialog through a separate
     * setListener overload that takes a single-method listener.
     */
    private FutureFullOrderView getFutureOpenOrderView() {
        if (null != futureOpenOrderView) {
            return futureOpenOrderView;
        }
        futureOpenOrderView = new FutureFullOrderView(activity, null);
        futureOpenOrderView.setListener(this);
        futureOpenOrderView.setMoreListener(this);
        futureOpenOrderView.setListener(this::showExplainDialog);
        return futureOpenOrderView;
    }

    /**
     * Fills the explanation template with the side text, the symbol without its FP suffix and the
     * creation time in local time.
     */
    private void showExplainDialog(FutureOrder order) {
        String s = String.format(activity.getString(R.string.liq_order_explain), getTypeString(order.getSide()), CoinListWebSocket.removeFpSymbol(order.getSymbol()),
                FormatUtil.changeLocalTimeStamp(order.getCreateTime()));
        showDescriptionDialog(s);
    }

    /**
     * The single explainView is reused; an Android view can have only one parent, so it is
     * detached from the previous dialog before being set again. The dialog is full width at the
     * bottom with 0.6 dim, closes on an outside tap, and its OK button dismisses it.
     */
    private void showDescriptionDialog(String content) {
        if (null == explainView) {
            explainView = LayoutInflater.from(activity).inflate(R.layout.dialog_explain, null, false);
        } else {
            if (null != explainView.getParent()) {
                ((ViewGroup) explainView.getParent()).removeView(explainView);
            }
        }
        TDialog dialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setDialogView(explainView)
                .setScreenWidthAspect(activity, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.6f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.bottom_dialog)
                .create();
        explainView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) explainView.findViewById(R.id.tv_content_dialog)).setText(content);
        dialog.show();
    }

    /**
     * Side 1 reads as long; any other value reads as short.
     */
    private String getTypeString(int side) {
        return side == 1 ? activity.getString(R.string.future_long) : activity.getString(R.string.future_short);
    }

    @Override
    public void onItemClick(FutureOrder orderInfo) {
        ARouter.getInstance().build("/activity/orderDetail").withSerializable("bundle_key_item_date", orderInfo).navigation(activity);
    }

    @Override
    public void onClose(FutureOrder orderInfo) {
        activity.vibrate();
        cancelFutureOpenOrder(orderInfo);
    }

    @Override
    public void checkStopLimit(FutureOrder orderInfo) {
        ActivityUtilKt.toStopLimitDetailActivity(activity, orderInfo);
    }

    /**
     * The book parses the raw message for the current symbol. The first entry of getFirstData is
     * passed on as the market price and the second as the available limit price, and a missing
     * entry counts as 0.
     */
    public void setOrderBook(String result) {
        orderBookView.parseData(base + quote + fp, result);
        double marketPrice = 0, availableLimitPrice = 0;
        BAItem[] result2 = orderBookView.getFirstData();
        if (null != result2) {
            marketPrice = result2[0] != null ? result2[0].getPrice() : 0d;
            availableLimitPrice = result2[1] != null ? result2[1].getPrice() : 0d;
        }
        if (null != futurePanelView) {
            futurePanelView.updateData(marketPrice, availableLimitPrice);
        }
    }

    /**
     * Each trade batch is stamped with the current symbol before display; on an exception the
     * price state is reset to defaults and the trade view gets null.
     */
    public void setTradeData(TradesOrder result) {
        try {
            if (result == null || result.getP() == null) {
                setDefaultDataWhenError();
            }
            result.setSymbol(base+quote+fp);
            futureTradeView.setData(result);
        } catch (Exception e) {
            e.printStackTrace();
            setDefaultDataWhenError();
            futureTradeView.setData(null);
        }
    }

    /**
     * Sets the prices and the change to zero and uses the colour for a zero difference, so the
     * header shows a neutral state.
     */
    private void setDefaultDataWhenError() {
        currentPriceColor.set(DisplayUtils.getColor(activity, 0));
        orderMarketPrice.set(0d);
        currentPrice.set(0d);
        if (null != selected.get()) {
            selected.get().setChange(0d);
        }
        change.set(FutureBindingUtil.getFutureMenuChange(selected.get()));
        changeColor.set(DisplayUtils.getColor(activity, 0));
    }

    /**
     * With no position, or a quantity of "0", all four price lines get 0 and the entry line is
     * drawn as long. Otherwise the side comes from the sign of the quantity, and take-profit or
     * stop-loss prices that are empty or "0" give 0. The entry and liquidation description is
     * shown only in time-line mode (period -1) with a non-zero liquidation price; any other case
     * clears it.
     */
    public void setKlinePositionLimit() {
        if (null == positionInfo || "0".equals(positionInfo.getCurrentQty())) {
            activity.getMBindingPro().klineView.setLiqPriceLimitLine(0);
            activity.getMBindingPro().klineView.setAvgEntryPriceLimitLine(true, 0);
            activity.getMBindingPro().klineView.setTakeProfitLimitLine(0);
            activity.getMBindingPro().klineView.setStopLossLimitLine(0);
        } else {
            activity.getMBindingPro().klineView.setLiqPriceLimitLine(DoubleUtil.parseDouble(positionInfo.getLiquidationPrice()));
            boolean isLong = NumberUtil.parseInt(positionInfo.getCurrentQty()) > 0;
            activity.getMBindingPro().klineView.setAvgEntryPriceLimitLine(isLong, DoubleUtil.parseDouble(positionInfo.getAvgEntryPrice()));
            if (TextUtils.isEmpty(positionInfo.getTakeProfitPrice()) || TextUtils.equals("0", positionInfo.getTakeProfitPrice())) {
                activity.getMBindingPro().klineView.setTakeProfitLimitLine(0);
            } else {
                activity.getMBindingPro().klineView.setTakeProfitLimitLine(DoubleUtil.parseDouble(positionInfo.getTakeProfitPrice()));
            }
            if (TextUtils.isEmpty(positionInfo.getStopLossPrice()) || TextUtils.equals("0", positionInfo.getStopLossPrice())) {
                activity.getMBindingPro().klineView.setStopLossLimitLine(0);
            } else {
                activity.getMBindingPro().klineView.setStopLossLimitLine(DoubleUtil.parseDouble(positionInfo.getStopLossPrice()));
            }
        }

        if (null != positionInfo && !"0".equals(positionInfo.getCurrentQty())) {
            if (getCurPeriod() == -1) {
                if (DoubleUtil.parseDouble(positionInfo.getLiquidationPrice()) != 0) {
                    activity.getMBindingPro().klineView.setPositionInfoDescription(positionInfo.getAvgEntryPrice(), positionInfo.getLiquidationPrice(), true);
                }
            } else {
                activity.getMBindingPro().klineView.setPositionInfoDescription("", "", false);
            }
        } else {
            activity.getMBindingPro().klineView.setPositionInfoDescription("", "", false);
        }
    }


    /**
     * Writes the current mark price and last price into positionInfo before converting it, so the
     * computed PnL always uses live prices. With no position the text is "0.00% 0.0", and the
     * colour is taken from "0.0".
     */
    private void setUnRealizedPnl() {
        String pnl = "0.0";
        if (null != positionInfo) {
            positionInfo.setMarkPrice(DoubleUtil.parseDouble(markPrice.get()));
            positionInfo.setClosePrice(String.valueOf(currentPrice.get()));
            PositionItem pos = TransferUtil.transferBean(positionInfo);
            pos.calUnPnl();
            pnl = pos.getUnPnl();
            Pnl.set(pos.getUnPnlPercent() + " " + XmlBindingUtils.getUnrealizedPnl(pos));
        } else {
            Pnl.set("0.00%" + " " + "0.0");
        }

        PnlColor.set(XmlBindingUtils.getIncreaseDecreaseColor(pnl, false));
    }

    /**
     * Only limit orders (type 0) take the tapped level's price; a missing level or a zero price
     * falls back to the last ticker close.
     */
    public void setPrice(BAItem item, boolean isBuy) {
        if (orderType.get() == 0) {
            inputPrice = checkNull(item);
            if (0d == inputPrice) {
                inputPrice = orderMarketPrice.get();
            }
        }
    }

    private Double checkNull(BAItem orderBook) {
        if (orderBook == null) {
            return 0d;
        }
        return orderBook.getPrice();
    }

    //获取当前币对下的balance
    private void getPairBalance(BalanceData balanceData) {
        // Without a balance list the stored balance and the panel stay as they are.
        if (null == balanceData.getBalances()) {
            return;
        }
        baseBalance.set(balanceData.getBalances(settlementCurrency.get(), "FUTP"));
        if (null != futurePanelView) {
            futurePanelView.updateBalance(DoubleUtil.parseDouble(baseBalance.get().getAvb()));
        }
    }

    /**
     * Only logged-in users fetch.
     */
    public void getBalance() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        Log.d("balance-request", "future detail");
        RequestManager.fetchBalance();
    }

    public void handleBalanceFetched(BalanceData balanceData) {
        if (balanceData != null) {
            getPairBalance(balanceData);
        }
    }

    /**
     * Reads getAvailableBalance here, while getPairBalance reads getAvb from the balance picked
     * out of the list.
     */
    public void updateBalance(Balances balances) {
        baseBalance.set(balances);
        if (null != futurePanelView) {
            futurePanelView.updateBalance(DoubleUtil.parseDouble(balances.getAvailableBalance()));
        }
    }

    /**
     * Does nothing until the order view exists. For current orders it keeps the non-cancelled
     * ones, formats the prices of order types 2 and 4 to the price digits, draws them on the chart
     * and broadcasts them. The first kept order becomes the summary with its long or short colour,
     * and at most three are listed. For history, null becomes an empty list and at most the first
     * three are shown.
     */
    private void setFutureOrder(List<FutureOrder> historyList, boolean isCurrent) {
        if (null == futureOpenOrderView) {
            return;
        }
        if (isCurrent) {
            List<FutureOrder> openOrderList = new ArrayList<>();
            List<String> orderList = new ArrayList<>();
            if (null != historyList && !historyList.isEmpty()) {
                for (FutureOrder order : historyList) {
                    if (FutureBindingUtil.isNotCanceled(order)) {
                        if (2 == order.getOrderType() || 4 == order.getOrderType()) {
                            orderList.add(DoubleUtil.format2Decimal(order.getPrice(), digit));
                        }
                        openOrderList.add(order);

                    }
                }
            }
            activity.getMBindingPro().klineView.setOrderPriceLimit(orderList);
            RxBus.getInstance().send(RxCodeConstants.EVENT_OPEN_ORDER_PRICE, orderList);

            hasOpenOrder.set(!openOrderList.isEmpty());
            checkOpenOrderView();
            if (!openOrderList.isEmpty()) {
                futureOrder.set(openOrderList.get(0));
                futureOrderColor.set(XmlBindingUtils.getLongShortColor(activity, openOrderList.get(0).getSide() == 1));
            }
            List<FutureOrder> tempList = openOrderList;
            // subList returns a view of the first three orders, not a copy.
            if (tempList.size() > 3) {
                tempList = openOrderList.subList(0, 3);
            }

            futureOpenOrderView.setOpenData(tempList);

        } else {
            List<FutureOrder> tempList = historyList == null ? new ArrayList<>() : historyList;
            if (tempList.size() > 3) {
                tempList = historyList.subList(0, 3);
            }
            futureOpenOrderView.setHistoryData(tempList);
        }


    }

    /**
     * Requires login and does nothing while a close is already pending. A position with a bonus id
     * gets a confirm dialog that closes with only the symbol. Any other position gets the full
     * close dialog, seeded with the current price and refreshed with it through
     * notifyDataSetChanged.
     */
    public void showCloseDialog() {
        if (!isLogin(activity)) {
            return;
        }
        if (isClose) {
            return;
        }

        if (positionInfo != null && !TextUtils.isEmpty(positionInfo.getBonusID())) {
            DialogManager.showBonusCloseDialog(activity, TransferUtil.transferBean(positionInfo), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.vibrate();
                    closePosition(new FuturesCloseEntity(base + quote + fp));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            DialogManager.showFutureCloseDialog(activity, TransferUtil.transferBean(positionInfo), DoubleUtil.format2Decimal(currentPrice.get()), new FutureCloseDialog.OnClickInterface() {
                @Override
                public void confirm(FuturesCloseEntity position) {
                    activity.vibrate();
                    closePosition(position);
                }

                @Override
                public void notifyDataSetChanged(FutureCloseViewModel closeViewModel) {
                    closeViewModel.updateMarketPrice(DoubleUtil.format2Decimal(currentPrice.get()));
                }
            });
        }

    }

    // 平仓 confirm
    private void closePosition(FuturesCloseEntity position) {
        // The symbol is always sent; price only for a limit close and lever only when positive. On
        // success the closing flag and the grey background are reset, the position and trade
        // points are requested again, the PnL is recomputed and the submission is reported. A
        // failure reports false after the base handling.
        if (TextUtils.isEmpty(base)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("symbol", base + quote + fp);
        if (position.isLimit()) {
            map.put("price", position.getLimitPrice());
        }
        if (position.getLever() > 0) {
            map.put("lever", "" + position.getLever());
        }
        subscribe(Api.getApiService().closePosition(map), new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object response) {
                isClose = false;
                showSnackBar(activity.getString(R.string.close_postion_success));
                closeBackground.set(activity.getResources().getDrawable(R.drawable.future_close_bg_gray));
                getPosition(activity);
                if (null != mKlineList && !mKlineList.isEmpty()) {
                    getTradePoint(activity, mKlineList.size(), mKlineList.get(0).getDate());
                }
                setUnRealizedPnl();
                SensorsDataManager.INSTANCE.contractClosingSubmission(true);
            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                SensorsDataManager.INSTANCE.contractClosingSubmission(false);

            }
        }, activity.bindToLifecycle());

    }

    /**
     * Clears all account state shown on screen; the order view must already exist, as its lists
     * are emptied here.
     */
    public void updateNoLogin() {
        hasOpenOrder.set(false);
        hasPosition.set(false);
        positionInfo = null;
        futureOrder.set(null);
        futureOpenOrderView.setOpenData(new ArrayList<>());
        futureOpenOrderView.setHistoryData(new ArrayList<>());
        checkOpenOrderView();
    }

    /**
     * Patches the single order in the list first, then runs the full refreshOrderList so
     * positions, state and balance follow.
     */
    private void updateOpenOrder(FutureOrder orderInfo) {
        if (null == orderInfo) {
            return;
        }
        futureOpenOrderView.updateItem(orderInfo);
        refreshOrderList();
    }

    /**
     * The message has an "event" field and a "data" field, and data is read as text and parsed a
     * second time. FUTURES may carry a position, an order or both, each applied only when present.
     * USER_BALANCE only triggers a new fetch. BACK_EXCEPTION shows its message when one is given.
     * Any parse error is printed and the message dropped.
     */
    public void dealWithSocket(String msgContent) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(msgContent);
            String type = jsonObject.getString("event");
            jsonObject = JSONObject.parseObject(jsonObject.getString("data"));
            if ("FUTURES".equals(type)) {
                String positionString = jsonObject.getString("position"), orderString = jsonObject.getString("order");
                if (!TextUtils.isEmpty(positionString)) {
                    setPosition(JSON.parseObject(positionString, PositionInfo.class));
                }

                if (!TextUtils.isEmpty(orderString)) {
                    updateOpenOrder(JSON.parseObject(orderString, FutureOrder.class));
                }

            } else if ("USER_BALANCE".equals(type)) {
                getBalance();
            } else if ("BACK_EXCEPTION".equals(type)) {
                String backReturnValue = jsonObject.getString("message");
                if (!TextUtils.isEmpty(backReturnValue)) showSnackBar(backReturnValue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //合约持仓-》查看更多
    @Override
    public void goMoreOpen() {
        if (TextUtils.isEmpty(base)) {
            return;
        }
        ARouter.getInstance().build("/activity/multipleOrderActivity").withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX).withInt("subPageIndex", 0).navigation();
    }

    //历史持仓-》查看更多
    @Override
    public void goMoreHistory() {
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(quote)) {
            return;
        }
        ARouter.getInstance().build("/activity/multipleOrderActivity").withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX).withInt("subPageIndex", 3).navigation();
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        super.result(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (requestCode == RC_ORDER_PAGE) {

        } else if (requestCode == RC_OPEN_LONG) {
            buyOrSell(true);
        } else if (requestCode == RC_OPEN_SHORT) {
            buyOrSell(false);
        }
    }

    /**
     * Refreshes the online status for the picked symbol before switching to it.
     */
    @Override
    public void onItemClick(CoinListWebSocket item) {
        activity.refreshOnline(item.getS());
        selectFuture(item);
    }

    public void selectFuture(CoinListWebSocket item) {
        // Picking the contract already shown does nothing; otherwise the old trade and coin
        // sockets are closed before initCoinParams opens new ones.
        if (item.getS().equals(base + quote + fp)) {
            return;
        } else {
            //注销原先的websocket连接
            activity.disconnectCoinTrade();
            activity.disconnectCoinSocket();
            initCoinParams(item);
        }
    }

    /**
     * Last contract passed to initCoinParams; refreshCurrency re-runs initialisation with it.
     */
    private CoinListWebSocket currentCoin;

    /**
     * Switches every piece of screen state to one contract. Clearing hasPosition first fires the
     * initAct callback, which clears the chart label. Later steps use the symbol key, so base,
     * quote and fp are set before any digit or fee lookup. The tab views must already exist when
     * setTabViewDigits runs.
     */
    public void initCoinParams(CoinListWebSocket mCurrentCoin) {
        currentCoin = mCurrentCoin;
        hasPosition.set(false);
        base = currentCoin.getBase();
        quote = currentCoin.getQuote();
        fp = "FP";
        settlementCurrency.set(DigitsUtils.getInstance().getSettlementCurrency(currentCoin.getS()));
        markPrice.set("--");
        digit = DigitsUtils.getInstance().getPriceDigits(base + quote + fp);
        activity.getMBindingPro().klineView.setDigit(digit);
        activity.getMBindingPro().viewDepth.setDigit(digit);
        activity.getMBindingPro().myInfoTop.setDigits(digit);
        // Volume digits come from the quantity scale and go to the chart and the info header.
        int digit2 = DigitsUtils.getDigitByScale(Factors.getQtyScale(base + quote + fp));
        activity.getMBindingPro().klineView.setVolDigit(digit2);
        // The depth chart's y-axis digits are set from the multiplier only in unit-quantity mode;
        // otherwise they stay as they were.
        if (QuantitySelectViewModel.Companion.isUnitQuantity()) {
            int yDigit = DigitsUtils.getDigitByScale(Factors.getMultiplierString(base + quote + fp));
            activity.getMBindingPro().viewDepth.setYDigits(yDigit);
        }

        activity.getMBindingPro().myInfoTop.setVolDigits(digit2);

        currencyDigit = DigitsUtils.getInstance().getCurrencyDigits(base);
        priceScale = DoubleUtil.parseDouble(Factors.getPriceScale(base + quote + fp));

        title.set(currentCoin.getRemoveFpSymbol());
        takerFee.set(Factors.getTakerFee(currentCoin.getS()));
        makerFee.set(Factors.getMakerFee(currentCoin.getS()));
        multiplier.set(Factors.getMultiplier(currentCoin.getS()));
        selected.set(currentCoin);
        updatePriceAndChange(currentCoin);

        positionTitle.set(FutureBindingUtil.getFutureOrderCount(currentCoin.getS(), "0", activity));
        priceUnit = quote;

        // Example: an initial-margin rate of 0.02 gives 1 / 0.02 = 50, shown as "1-50x".
        double imRate = DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(base + quote + fp));
        leverageRange.set("1-" + DoubleUtil.format2Digits(1d / imRate, 0) + "x");

        mAvgCurrencyPrice.set(activity.getString(R.string.price_tips) + " " + AppMk.getInstance().getMoneySymbol(currencyUnit) + " " + "--");
        // Dropping the old position makes setKlinePositionLimit clear every position line for the
        // new contract.
        positionInfo = null;

        setKlinePositionLimit();

        if (null != futurePanelView) {
            futurePanelView.setTickerData(DigitsUtils.getInstance().getLeverageMultiple(base + quote + fp));
        }

        // Clears each view that has already been created.
        if (null != futureOpenOrderView) {
            futureOpenOrderView.resetData();
        }
        if (null != orderBookView) {
            orderBookView.resetData();
        }
        if (null != futureTradeView) {
            futureTradeView.resetData();
        }
        if (null != activity.getMBindingPro().klineView) {
            activity.getMBindingPro().klineView.resetData();
        }

        setTabViewDigits();
        getFavorite();
        getKlineData(activity);
        // The order-book and trade sockets start only when the online countdown is not positive;
        // the mark-price socket always starts.
        if (onlineSeconds.get() <= 0) {
            activity.startOrderBookListener();
            activity.initWsTrades();
        }
        activity.initWsMarkPrice();
        setAvgCurrencyPrice();
        // Account data is requested only when logged in.
        if (AccountMk.getInstance().isLogin()) {
            refreshOrderList();
        }
    }

    /**
     * For each ticker the price digits, change, close and settlement currency are filled in.
     * Change is (close - open) / open * 100, so open 100 and close 105 give 5.0, and an open of 0
     * gives 0 instead of dividing by zero. Only the ticker equal to selected updates the header.
     * Null entries are skipped, and any exception is printed and the rest of the batch dropped.
     */
    public void setTickers(Tickers tickers) {
        try {
            if (null == tickers || tickers.isEmpty()) {
                return;
            }
            List<CoinListWebSocket> tickerList = ListUtils.checkFpList(tickers.getTickers());
            if (null != tickerList) {
                for (CoinListWebSocket d : tickerList) {
                    if (null == d) {
                        continue;
                    }
                    d.setDigits(DigitsUtils.getInstance().getPriceDigits(d.getS()));
                    double newPrice = DoubleUtil.parseDouble(d.getC()), open = DoubleUtil.parseDouble(d.getO());
                    double change = open == 0 ? 0 : (newPrice - open) / open * 100;
                    d.setChange(change);
                    d.setClose(newPrice);
                    d.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(d.getS()));
                    if (d.equals(selected.get())) {
                        updatePriceAndChange(d);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //根据Tickerwebsocket最新数据 刷新界面价格信息
    private void updatePriceAndChange(CoinListWebSocket coinListWebSocket) {
        // Ignores any ticker whose symbol is not the current one.
        if (null == coinListWebSocket || !coinListWebSocket.getS().equals(base + quote + fp)) {
            return;
        }
        // The colour is taken before currentPrice is overwritten, because it compares the new
        // close with the previous price.
        currentPriceColor.set(DisplayUtils.getColor(activity, coinListWebSocket.getClose() - currentPrice.get()));
        currentPrice.set(coinListWebSocket.getClose());
        changeColor.set(DisplayUtils.getColor(activity, coinListWebSocket.getChange()));
        change.set(FutureBindingUtil.getChange(coinListWebSocket));
        changePercent.set(FutureBindingUtil.getChangePercent(coinListWebSocket));
        high.set(DoubleUtil.parseDouble(coinListWebSocket.getH()));
        low.set(DoubleUtil.parseDouble(coinListWebSocket.getL()));
        // The volume figure is formatted with contract-value digits, shortened with K units and
        // suffixed with " USD".
        double toDollar = coinListWebSocket.getA();

        int digit = DigitsUtils.getInstance().getContractValueDigit(base + quote + fp, toDollar);


        String dStr = DoubleUtil.format2Digits(toDollar, digit);
        String qStr = StringUtil.formatUnitK(dStr);
        volume.set(qStr + " USD");
        selected.set(coinListWebSocket);
        orderMarketPrice.set(coinListWebSocket.getClose());
        if (null != futurePanelView) {
            futurePanelView.updateMarketPrice(coinListWebSocket.getClose());
        }

        setUnRealizedPnl();
        setAvgCurrencyPrice();
    }

    //mark price了解一下
    public void showMarkPriceDescription() {
        showDescriptionDialog(activity.getString(R.string.mark_price_description));
    }

    public void switchChartColor(FutureMainSubTimeLineView timeLineView) {
        // With no candles nothing is redrawn or recoloured; otherwise the change colour compares
        // the current price with the selected ticker's open.
        if (mKlineList.isEmpty()) {
            return;
        }
        timeLineView.initData(mKlineList, getCurPeriod());//有可能无数据的情况
        changeColor.set(DisplayUtils.getColor(activity, currentPrice.get() - DoubleUtil.parseDouble(selected.get().getO())));
        setUnRealizedPnl();
    }

    public void goLandScapeDetail() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_quote, R.string.button_area_contract_quote, 0, R.string.button_name_contact_quote_full_screen);
        // The landscape chart gets the same contract, the open-order price lines and the active
        // period.
        ARouter.getInstance()
                .build("/activity/futureKlineLandscape")
                .withString("base", base)
                .withString("quote", quote)
                .withSerializable("openOrderPrice", activity.getMBindingPro().klineView.getOrderPriceLimit())
                .withString("fp", "FP")
                .withInt("period", getCurPeriod())
                .navigation(activity);
    }

    public void setMarkTicker(MarkTicker markTicker) {
        if (null == markTicker) {
            return;
        }
        // The mark price is formatted with the symbol's mark-price digits before it is stored, and
        // the PnL is recomputed with it.
        String currentMarkPrice = DoubleUtil.format2Digits(markTicker.getP(), Factors.getMarkPriceDigit(base + quote + fp));
        markPrice.set(currentMarkPrice);
        setUnRealizedPnl();
    }

    @Override
    public void onItemDoFavorite(CoinListWebSocket item) {

    }

    /**
     * Hook for the detail screen's UI actions: settings, depth (with the clicked view), orders,
     * the period popup with an orientation flag, and the slide menu.
     */
    public interface FutureDetailUIHook extends IHook {
        void settingClick();

        void depthClick(View v);

        void orderClick();

        void popMoreTime(boolean toPortrait);

        void toggleSlideMenu();
    }
}
