/*
 * Backs the spot trading screen. It holds the observable state that the layout binds to: the
 * current pair, buy or sell side, inputs, balances, last price, order lists and the favorite flag.
 * It reports changes to the hosting screen through the UIHook passed to setCallback, and most
 * methods call that hook without a null check, so it must be set before setSymbol, order placement
 * or any fetch. The pair is chosen through initSidebarList, then handleTradingPairResult, then
 * setSymbol, which loads the limit and digit settings that setAvailable, setTickers and order
 * validation read later. Placing an order runs a throttle, a balance check, field checks, a risk
 * dialog and an optional confirm dialog before placeOrder sends the request.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.SpotTradeFragment;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.basiclib.utils.SPUtil;
import com.melverex.exchange.common.Hobby;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.entity.BannersResp;
import com.melverex.exchange.entity.BidOrAsk;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.Order;
import com.melverex.exchange.entity.OrderData;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.SpotOrderEntity;
import com.melverex.exchange.entity.SpotOrderTradeItem;
import com.melverex.exchange.entity.SpotOrderTradeResp;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.ui.BtcTypePopWindow;
import com.melverex.exchange.ui.ConfirmOrderDialog;
import com.melverex.exchange.ui.OrderBookViewSingleColumn;
import com.melverex.exchange.ui.SpotTradePanelView;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ExceptionHandle;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.IntercomEventManager;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

/***
 * 现货交易界面的ViewModel
 */
public class SpotTradeViewModel extends BaseViewModelPro {
    /**
     * bid/ask数据
     */
    private List<BidOrAsk> bidOrAskList = new ArrayList<>();
    /**
     * True for the buy side. It selects which balance is spent: the quote balance when buying and
     * the base balance when selling. setAvailable, checkAvailableBalance and the
     * insufficient-balance dialog all use this choice.
     */
    public final ObservableBoolean isBuy = new ObservableBoolean(true);

    public final ObservableField<Integer> currentTab = new ObservableField<>();
    public final ObservableField<Balances> baseBalance = new ObservableField<>();
    public final ObservableField<Balances> quoteBalance = new ObservableField<>();
    public final ObservableField<BAItem> selected = new ObservableField<>();
    /**
     * Starts as NOT_SET. getHobby turns a null value into 0 and otherwise returns the enum's
     * value.
     */
    private ObservableField<Hobby> hobby = new ObservableField<>(Hobby.NOT_SET);

    public final ObservableField<Integer> changeBackgroundDrawable = new ObservableField<Integer>();
    public final ObservableField<Integer> changeColor = new ObservableField<Integer>();
    /**
     * Absolute last traded price of the current pair, written by setTickers. It is read by
     * setAvgCurrencyPrice, by the confirm dialog for order type 1, and as the market price stored
     * in the order entity.
     */
    public final ObservableField<Double> mAvgPairPrice = new ObservableField<>(0.0);
    // 按交易对精度格式化后的最新价
    public final ObservableField<String> mAvgPairPriceString = new ObservableField<>("0.0");
    public final ObservableField<String> priceChange = new ObservableField<>("0.0%");
    /**
     * setTickers stores the same new value here straight after writing mAvgPairPrice.
     */
    public final ObservableField<Double> lastAvgPairPrice = new ObservableField<>(0.0);
    // 最新价折算成法币的价格
    public final ObservableField<String> mAvgCurrencyPrice = new ObservableField<>("");
    /**
     * Raw text from the order form. showConfirmDialog copies these fields into a SpotOrderEntity
     * when the user clicks submit.
     */
    public final ObservableField<String> priceInput = new ObservableField<>("");
    public final ObservableField<String> quantityInput = new ObservableField<>("");
    public final ObservableField<String> totalInput = new ObservableField<>("");
    /**
     * Trigger price. It is validated and sent only for order types 2 and 3.
     */
    public final ObservableField<String> priceStopInput = new ObservableField<>("");
    public final ObservableField<String> available = new ObservableField<>("");
    public final ObservableBoolean showTrigger = new ObservableBoolean(false);
    public final ObservableBoolean showMarket = new ObservableBoolean(false);
    public final ObservableField<String> totalPayButton = new ObservableField<>("");
    public final ObservableField<String> totalCoin = new ObservableField<>("");

    // 限额
    public CoinLimit mCoinRateLimit = null;
    // 全部tradinigpair列表
    public final ArrayList<CoinAdapterWrappedBean> data_all_default;
    // 我的最爱 列表
    public final ArrayList<CoinAdapterWrappedBean> data_favorite;

    /**
     * Host hook, assigned by setCallback. Only handleTradingPairResult checks it for null before
     * calling it.
     */
    private UIHook callback;

    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    // 隐藏其他币对的订单
    public final ObservableBoolean hideOtherPair = new ObservableBoolean(false);
    // 当前币种是否为高风险币种
    public final ObservableBoolean highRisk = new ObservableBoolean(false);
    // open order
    public final ObservableArrayList<OrderInfo> openList = new ObservableArrayList<>();
    /**
     * Full working copy of open orders. getOrderList replaces it and dealOpenOrder merges single
     * updates into it. setOpenOrder then copies it into the bound openList.
     */
    private final ObservableArrayList<OrderInfo> openAllList = new ObservableArrayList<>();

    // history order
    private final ObservableArrayList<SpotOrderTradeItem> historyAllList = new ObservableArrayList<>();
    /**
     * Bound copy of historyAllList, rebuilt by setHistoryOrder.
     */
    public final ObservableArrayList<SpotOrderTradeItem> historyList = new ObservableArrayList<>();

    public final ObservableBoolean showStop = new ObservableBoolean(false);
    /**
     * Starts at -1. Types 1 and 3 count as market (see isMarket). Types 2 and 3 need a trigger
     * price, and every type other than 1 and 3 needs a limit price.
     */
    public final ObservableInt orderType = new ObservableInt(-1);
    /**
     * Defaults to 8 and is replaced in setSymbol with the base currency's digits. getDigitedPrice
     * uses it to format the fiat price.
     */
    private int currencyDigit = 8;
    // 是否显示订单筛选tips
    public final ObservableBoolean showOrderFilterTip = new ObservableBoolean(false);
    // 是否显示online 是否上线
    public final ObservableLong onlineSeconds = new ObservableLong(0);
    public final ObservableLong endTimeStamp = new ObservableLong(0);
    /**
     * Time of the last click accepted by isValidClick. It starts at 0, so the first click always
     * passes.
     */
    private long lastTimeStamp;
    // 订单是否在维护中
    public final ObservableBoolean isInMaintain = new ObservableBoolean(false);
    /**
     * Reset to false whenever the confirm dialog opens and set to true by its confirm button. The
     * dismiss listener uses it to tell an abandoned order from a submitted one.
     */
    private boolean isSubmitClick = false;


    // 当前交易对的 base/quote
    public final ObservableField<String> base = new ObservableField<>("");
    public final ObservableField<String> quote = new ObservableField<>("");
    public final ObservableBoolean showBanner = new ObservableBoolean(false);
    public final ObservableField<String> bannerUrl = new ObservableField<>("");
    // 最新价的涨跌颜色
    public final ObservableInt currentPriceColor = new ObservableInt(-1);
    /**
     * First banner from the last successful getBanners call. It stays null until then, and
     * toBannerLink passes it on as is.
     */
    BannerEntity bannerEntity;


    // region Prices
    private final ArrayMap<String, Price> prices = new ArrayMap<>();
    // endregion

    public SpotTradeViewModel() {
        // Both lists start empty. handleTradingPairResult fills the full list, and
        // refreshFavorites builds the favorites from it.
        data_all_default = new ArrayList<>();
        data_favorite = new ArrayList<>();
    }


    public void setSymbol(String base, String quote) {
        // The fields are set before the callback and setHighRisk run, so both see the new pair.
        this.base.set(base);
        this.quote.set(quote);
        // 交易对变化通知UI
        callback.updateSymbol(base + quote);
        setHighRisk();

        // Limit and digits are looked up by the joined symbol, for example "BTC" + "USDT" gives
        // "BTCUSDT". A null limit makes setAvailable a no-op.
        mCoinRateLimit = DigitsUtils.getInstance().getCoinRateInfo(base + quote);
        currencyDigit = DigitsUtils.getInstance().getCurrencyDigits(base);
        // Persisted so that handleTradingPairResult can restore this pair the next time the screen
        // loads.
        AppMk.getInstance().setLastSpot(getSymbol());
    }

    public void setHighRisk() {
        // Runs asynchronously. base is read only when the response arrives, so a pair switched in
        // the meantime is looked up with the newer base.
        PullLazyManager.INSTANCE.getJavaService().getCursData(false, response -> {
            CurrencyLimits data = response.getData();
            // A missing payload or an unknown currency leaves highRisk at its previous value.
            if (data == null) return null;

            CurrencyLimits.Currency item = data.findGroupNameCurs(base.get());
            if (item == null) return null;

            highRisk.set(item.isHighRisk());
            return null;
        }, exceptionHandle -> {
            // Errors are ignored, and the flag keeps its previous value.
            return null;
        });
    }

    public String getSymbol() {
        return base.get() + quote.get();
    }

    boolean isMarket() {
        // Market orders are types 1 and 3. For them placeOrder may add the lever field.
        return orderType.get() == 1 || orderType.get() == 3;
    }


    public int getHobby() {
        // Maps an unset ObservableField to 0 instead of dereferencing null.
        return hobby.get() == null ? 0 : hobby.get().getValue();
    }

    public void closeOrderFilterTip() {
        // Persists that the tip was shown, then hides it for the current session.
        AppMk.getInstance().setShownOrderFilterTip();
        showOrderFilterTip.set(false);
    }

    private void placeOrder(BaseMvvmFragment vmFragment, SpotOrderEntity orderEntity) {
        // isLogin (from the base class) decides whether to proceed. Without a login nothing is
        // sent.
        if (!isLogin(vmFragment.mAct)) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        // The request type and price are derived from the current orderType through
        // XmlBindingUtils, not from the entity's own order type.
        paramsMap.put("type", XmlBindingUtils.getPlaceOrderType(orderType.get()));
        paramsMap.put("symbol", base.get() + quote.get());
        paramsMap.put("price", XmlBindingUtils.getPlacePrice(orderType.get(), orderEntity.getPrice()));
        // The trigger price is sent as an empty string unless the type is 2 or 3.
        String stopPrice = (orderType.get()==2 || orderType.get()==3) ? orderEntity.getStopPrice() : "";
        paramsMap.put("stopPrice", stopPrice);
        paramsMap.put("quantity", orderEntity.getQuantity());
        paramsMap.put("baseCurrency", base.get());
        paramsMap.put("quoteCurrency", quote.get());
        paramsMap.put("side", orderEntity.getSide());
        // lever is added only when it is positive and the order is a market type. Otherwise the
        // key is absent.
        if(orderEntity.getLever() > 0 && isMarket()){
            paramsMap.put("lever", String.valueOf(orderEntity.getLever()));
        }

        // The subscription is bound to the fragment's lifecycle.
        subscribe(Api.getApiService().placeOrder(paramsMap), new BaseObserver<OrderData>(vmFragment.mAct, true, true) {
            @Override
            public void onSuccess(OrderData orderData) {
                callback.onPlaceOrderSucceed();
                // orderType is read when the response arrives, so the reported trade type reflects
                // the type selected at that moment.
                SensorsDataManager.INSTANCE.spotOrderSubmission(true, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));
            }


            @Override
            public void onFailure(int errorCode, String message) {
                // The base observer's failure handling runs before the callback shows the message.
                super.onFailure(errorCode, message);
                callback.onPlaceOrderFailed(message);
                SensorsDataManager.INSTANCE.spotOrderSubmission(false, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));

            }
        }, vmFragment.bindToLifecycle());
    }


    public void getBalance() {
        // Skipped when logged out. The result reaches this class through handleBalanceFetched.
        if (!AccountMk.getInstance().isLocalLogin()) return;
        Log.d("balance-request", "spot trade");

        RequestManager.fetchBalance();
    }

    // 获取banner
    public void getBanners(BaseMvvmFragment vmFragment) {
        // The query asks for app banners for the spot-trade position, without cache.
        Map<String, String> params = new HashMap<>();
        params.put("platform", "app");
        params.put("position", "spotTrade");

        // Bound until the fragment's DESTROY event.
        subscribe(Api.getApiService().getBannersNocache(params), new BaseObserver<BannersResp>(vmFragment.getContext(), false, false, true) {
            @Override
            public void onSuccess(BannersResp bannerEntityResponse) {
                List<BannerEntity> datas = bannerEntityResponse.getList();
                if (datas == null || datas.isEmpty()) {
                    showBanner.set(false);
                } else {
                    // Only the first banner in the list is used.
                    bannerEntity = datas.get(0);
                    bannerUrl.set(bannerEntity.getPhotoUrl(vmFragment.getContext()));
                    // 展示方式
                    showBanner.set(AppMk.getInstance().needShowInTomorrow("spot_race_banner"));
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        }, vmFragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    public void closeBanner() {
        showBanner.set(false);
        // Records the close time under the key that getBanners checks.
        AppMk.getInstance().setLastShowTime("spot_race_banner");
    }

    public void toBannerLink(Context context) {
        WebPageUtil.goBanner(context, bannerEntity);
    }

    public void handleBalanceFetched(BalanceData response) {
        // A null response is ignored, and the earlier balances remain.
        if (response != null) {
            getPairBalance(response);
        }
    }
    // tab切换 + 买卖+ 可用余额
    private void getPairBalance(BalanceData response) {
        // A null balances map leaves baseBalance, quoteBalance and the available text unchanged.
        if (response.getBalances() == null) {
            return;
        }
        // Both sides are looked up with the same account key. A currency the response lacks yields
        // whatever getBalances returns for it.
        this.baseBalance.set(response.getBalances(base.get(), "SPTP"));
        this.quoteBalance.set(response.getBalances(quote.get(), "SPTP"));

        callback.onBalanceUpdated(baseBalance.get(), quoteBalance.get());

        // Refreshes the available text for the current side once both balances are stored.
        setAvailable(isBuy.get());
    }

    public void getSpotTradePair(BaseMvvmFragment vmFragment, String symbol) {
        subscribe(Api.getApiService().getTradingPairForSymbol(symbol), new BaseObserver<TradingPair>(vmFragment.mAct, false, false) {
            @Override
            public void onSuccess(TradingPair pair) {
                // An empty or null list means no online-time update.
                if (pair.getTradingPairs() == null || pair.getTradingPairs().isEmpty()) return;

                // Only the first entry of the response is used.
                CoinLimit tradingPair = pair.getTradingPairs().get(0);
                if (tradingPair != null) {
                    callback.updateOnlineUI(tradingPair.getReleaseTime());
                }
            }
        }, vmFragment.bindToLifecycle());
    }


    public void cancelOrder(BaseMvvmFragment vmFragment, OrderInfo info) {
        subscribe(vmFragment.mAct, Api.getApiService().cancelOrder(info.getClientOrderNo()), new ObserverResponseListener<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> o) {
                // Code 1 is treated as success: a toast is shown, balances are refreshed and
                // success is reported. Every other code reports only a failure event, with no
                // message to the user.
                if (1 == o.getCode()) {
                    vmFragment.showShortToast(vmFragment.getString(R.string.order_manager_cancleed));
                    getBalance();
                    SensorsDataManager.INSTANCE.spotClosingSubmission(true);
                } else {
                    SensorsDataManager.INSTANCE.spotClosingSubmission(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Converts the throwable into a user message via ExceptionHandle and shows it as a
                // long toast.
                String errorMsg = ExceptionHandle.handleException(e).message;
                vmFragment.showLongToast(errorMsg);
                SensorsDataManager.INSTANCE.spotClosingSubmission(false);
            }

        }, vmFragment.bindToLifecycle(), false, true);
    }



    /**
     * 更新可用余额
     */

    public void setAvailable(boolean isBuy) {
        // Does nothing until setSymbol has found a limit for the pair. For example, buying BTCUSDT
        // with a quote balance of "120.5" shows "120.5 USDT", and with no quote balance it shows
        // "0 USDT".
        if (mCoinRateLimit == null) return;
        // 可用余额默认为0
        String balance = "0";
        if (isBuy) {
            balance = quoteBalance.get() != null ? quoteBalance.get().getAvailableBalance() : balance;
            available.set(balance + " " + quote.get());
        } else {
            balance = baseBalance.get() != null ? baseBalance.get().getAvailableBalance() : balance;
            available.set(balance + " " + base.get());
        }
    }


    /**
     * 现货可用资产检查
     */
    public boolean checkAvailableBalance(boolean isShowToast) {
        // A missing balance for the spending side fails silently, with no toast, even when
        // isShowToast is true.
        if (isBuy.get() && null == quoteBalance.get()) return false;
        if (!isBuy.get() && null == baseBalance.get()) return false;
        // Selling compares against quantityInput and buying against totalInput. With an available
        // 0.5 BTC and a quantity of "0.8", 0.5 < 0.8 fails. With 100 USDT available and a total of
        // "150", it also fails. Zero available always fails.
        double available = getAvailable(isBuy.get() ? quoteBalance.get() : baseBalance.get());
        // 如果是0（可能是没查询到）和>限额，都算超限了
        if (0.0 == available ||
                // 卖出比较数量，买入比较总额
                (!isBuy.get() && available < DoubleUtil.parseDouble(quantityInput.get())) ||
                (isBuy.get() && available < DoubleUtil.parseDouble(totalInput.get()))) {
            if (isShowToast)
                SnackbarUtils.showToast(R.string.available_not_enough);
            return false;
        }
        return true;
    }

    private double getAvailable(Balances balance) {
        // A null balance counts as 0, which checkAvailableBalance treats as insufficient.
        return null == balance ? 0 : DoubleUtil.parseDouble(balance.getAvailableBalance());
    }


    public void setTickers(SpotTradePanelView spotPanel, OrderBookViewSingleColumn orderBookViewSingleColumn, Tickers tickers) {

        try {
            // An empty or null ticker batch leaves every price field unchanged.
            if (tickers == null || tickers.isEmpty()) return;

            List<CoinListWebSocket> dataItems = ListUtils.checkList(tickers.getTickers());
            for (CoinListWebSocket coin : dataItems) {
                // Only the ticker whose symbol equals base+quote is processed. The loop breaks
                // after the first match.
                if (!TextUtils.equals(coin.getS(), base.get() + quote.get())) {
                    continue;
                }

                double last = DoubleUtil.parseDouble(coin.getC());
                double open = DoubleUtil.parseDouble(coin.getO());
                // Percent change from open. Open 100 and last 105 give 5.0. An open of 0 gives 0
                // rather than a division by zero.
                double rate = open == 0 ? 0 : (last - open) * 100 / open;

                // The ticker object is updated in place with the computed change and the pair's
                // names.
                coin.setChange(rate);
                coin.setClose(last);
                coin.setBase(base.get());
                coin.setQuote(quote.get());

                // Only a strictly positive change gets a "+". Zero and negative values are
                // formatted as they are, and a negative value keeps its own minus sign.
                if (rate > 0) {
                    priceChange.set("+" + DoubleUtil.format2Decimal(rate, 2) + "%");
                } else {
                    priceChange.set(DoubleUtil.format2Decimal(rate, 2) + "%");
                }

                changeColor.set(DisplayUtils.getColor(spotPanel.getContext(), rate));
                changeBackgroundDrawable.set(DisplayUtils.getPriceBackground(spotPanel.getContext(), rate));


                // 最新价颜色由与上一次价格的差值决定
                double abs = Math.abs(last);
                // The previous price is read before it is overwritten, so the color follows the
                // move. Going from 100 to 101 passes +1 to getColor.
                double lastAvgPairPrice = this.mAvgPairPrice.get();
                this.mAvgPairPrice.set(abs);
                this.lastAvgPairPrice.set(this.mAvgPairPrice.get());
                currentPriceColor.set(DisplayUtils.getColor(spotPanel.getContext(), abs - lastAvgPairPrice));
                // If mCoinRateLimit is still null this line throws. The catch below then ends the
                // update, so the panel and order book keep their older prices.
                String s = DoubleUtil.format2Decimal(abs, mCoinRateLimit.getPriceDigits());
                this.mAvgPairPriceString.set(s);

                spotPanel.updateMarketPrice(abs);
                orderBookViewSingleColumn.updatePrice(abs, currentPriceColor.get());
                // The order book also shows the last price converted into the user's chosen money
                // unit.
                orderBookViewSingleColumn.updateCurrencyPrice(PriceMk.getInstance().getCalculateResult(abs, quote.get(), AppMk.getInstance().getMoneyUnit()));

                break;
            }
        } catch (Exception e) {
            // Any exception inside the update is printed and swallowed, so some fields may already
            // hold the new values.
            e.printStackTrace();
        }

    }




    private boolean isValidClick() {
        long now = System.currentTimeMillis();
        // Only clicks more than 1000 ms after the last accepted one pass. With the last accepted
        // click at 10000, a click at 10800 fails and leaves the stamp unchanged, while one at
        // 11001 passes.
        if (now - lastTimeStamp > 1000) {
            lastTimeStamp = now;
            return true;
        }
        return false;
    }


    /**
     * Orders for other pairs are ignored. A known clientOrderNo is replaced in place, or removed
     * once its status is 3 or higher. An unknown one below status 3 is inserted at the top.
     */
    public void dealOpenOrder(OrderInfo orderInfo) {
        // Updates for other pairs are dropped before any list change or notification.
        if (!isSame(orderInfo)) return;

        boolean isExit = false;
        // Price digits come from the order's own pair, so the row formats the same way as fetched
        // orders.
        orderInfo.setPriceDigits(DigitsUtils.getInstance().getPriceDigits(orderInfo.getBaseCurrency() + orderInfo.getQuoteCurrency()));
        for (int i = 0; i < openAllList.size(); i++) {
            if (orderInfo.getClientOrderNo().equals(openAllList.get(i).getClientOrderNo())) {
                // 状态>=3 的订单从当前委托中移除
                if (orderInfo.getStatus() >= 3) {
                    // Removing inside the loop is followed by break, so the index shift does not
                    // matter.
                    openAllList.remove(i);
                } else {
                    openAllList.set(i, orderInfo);
                }
                isExit = true;
                break;
            }
        }

        // An unknown order with status 1 goes to index 0. An unknown order with status 3 or more
        // is ignored.
        if (!isExit && orderInfo.getStatus() < 3) {
            openAllList.add(0,orderInfo);
        }

        // Notifies with a total of 0. The history list is also re-published from historyAllList,
        // which is unchanged.
        setOpenOrder(0);
        setHistoryOrder();
    }

    private boolean isSame(OrderInfo orderInfo) {
        // Compares joined strings, for example "BTC"+"USDT" against the order's "BTC"+"USDT".
        String current = base.get() + quote.get();
        String history = orderInfo.getBaseCurrency() + orderInfo.getQuoteCurrency();

        return current.equals(history);
    }

    public void openOrderManager() {
        // Only forwards to the host, which opens the full order page.
        callback.openOrderPage();
    }

    // 更新订单列表
    public void refreshOrderList(BaseMvvmFragment vmFragment) {
        // Both lists use the same hideOtherPair filter, so they always show the same scope.
        getOrderList(vmFragment, hideOtherPair.get());
        getTradeList(vmFragment,hideOtherPair.get());
    }

    // 获取当前委托
    public void getOrderList(BaseMvvmFragment vmFragment,boolean filter) {
        // When logged out, the list is cleared and reported with a total of 0, and no request is
        // made.
        if (!AccountMk.getInstance().isLocalLogin()) {
            openAllList.clear();
            setOpenOrder(0);
            return;
        }
        HashMap<String, Object> queryMap = new HashMap<>();
        // Only the first page of up to 10 orders is requested. The filter narrows it to the
        // current pair, and without the filter every pair is included.
        queryMap.put("pageNo", 1);
        queryMap.put("searchType", 0);
        queryMap.put("pageSize", 10);
        if (filter) {
            queryMap.put("baseCurrency", base.get());
            queryMap.put("quoteCurrency", quote.get());
        }

        // The fourth observer flag is the inverse of isInMaintain.
        subscribe(Api.getApiService().getOrderManager(queryMap), new BaseObserver<Order>(vmFragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(Order orderResponse) {
                List<OrderInfo> datas = orderResponse.getList();
                // A null list leaves the current lists and skips notification.
                if (datas == null) return;

                for (OrderInfo origin : datas) {
                    // Digits are taken per order because an unfiltered list can mix pairs with
                    // different precision.
                    origin.setPriceDigits(DigitsUtils.getInstance().getPriceDigits(origin.getBaseCurrency() + origin.getQuoteCurrency()));
                    origin.setQtyDigits(DigitsUtils.getInstance().getStepDigits(origin.getBaseCurrency() + origin.getQuoteCurrency()));
                }

                openAllList.clear();
                openAllList.addAll(datas);
                // The server's total is passed on, not the size of the returned page.
                setOpenOrder(orderResponse.getTotal());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                // On failure the host is told a total of 0, but openList keeps its last contents.
                callback.notifyOpenOrder(0);
            }
        }, vmFragment.bindToLifecycle());
    }


    // 获取历史记录
    public void getTradeList(BaseMvvmFragment vmFragment,boolean filter) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            // When logged out, the history is cleared and published, with no request.
            historyAllList.clear();
            setHistoryOrder();
            return;
        }
        HashMap<String, Object> conditionsMap = new HashMap<>();
        conditionsMap.put("pageNo", 1);
        // Up to 3 trades, dated from MaDateUtil's offset date to today, both in yyyy-MM-dd format.
        conditionsMap.put("pageSize", 3);
        conditionsMap.put("startDate", MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd", 2, -3));
        conditionsMap.put("endDate", MaDateUtil.getCurrentDate("yyyy-MM-dd"));
        // With the filter on, only the current symbol is requested.
        if (filter) conditionsMap.put("symbol", base.get() + quote.get());

        subscribe(Api.getApiService().getSpotTradeRecord(conditionsMap), new BaseObserver<SpotOrderTradeResp>(vmFragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(SpotOrderTradeResp orderBeans) {
                List<SpotOrderTradeItem> datas = orderBeans.getList();
                // A null list keeps the previous history and skips notification.
                if (datas == null) return;

                for (SpotOrderTradeItem data : datas) {
                    data.setPriceDigit(DigitsUtils.getInstance().getPriceDigits(data.getBaseCurrency() + data.getQuoteCurrency()));
                    data.setQtyDigit(DigitsUtils.getInstance().getStepDigits(data.getBaseCurrency() + data.getQuoteCurrency()));
                }

                historyAllList.clear();
                historyAllList.addAll(datas);
                setHistoryOrder();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                // Failure only notifies the host. historyList keeps its last contents.
                callback.notifyHistoricalOrder();
            }
        }, vmFragment.bindToLifecycle());
    }


    private void setOpenOrder(int total) {
        // The bound list is cleared and refilled rather than swapped, so observers see a clear
        // followed by an add.
        openList.clear();
        openList.addAll(openAllList);
        callback.notifyOpenOrder(total);
    }

    private void setHistoryOrder() {
        historyList.clear();
        historyList.addAll(historyAllList);
        callback.notifyHistoricalOrder();
    }

    public void showConfirmDialog(SpotTradeFragment vmFragment) {
        // The throttle runs first, so rapid taps cannot open two flows.
        if (!isValidClick()) {
            return;
        }
        // 校验可用余额是否充足
        if (!checkAvailableBalance(false)) {
            // The dialog names the currency being spent: quote when buying, base when selling.
            DialogManager.showSpotAvailableDialog(vmFragment.mAct, (isBuy.get() ? quote : base).get(), "/tab/SpotTradeFragment",false);
            return;
        }

        // Snapshots the inputs at click time. Later edits to the form do not change the order that
        // gets sent.
        SpotOrderEntity orderEntity = new SpotOrderEntity(getSymbol());
        orderEntity.setBase(base.get());
        orderEntity.setQuote(quote.get());
        orderEntity.setPrice(priceInput.get());
        orderEntity.setStopPrice(priceStopInput.get());
        orderEntity.setQuantity(quantityInput.get());     // 数量
        orderEntity.setBuy(isBuy.get());
        // Lever comes from the panel. placeOrder sends it only for positive values on market
        // types.
        orderEntity.setLever(vmFragment.spotPanel().getOrderLever());
        orderEntity.setMarketPrice(DoubleUtil.format2Decimal(mAvgPairPrice.get()));
        // First ask and bid prices come from the order book view. They are empty strings when that
        // side of the book is empty.
        orderEntity.setFirstAskPrice(vmFragment.getmBinding().orderBookView.getFirstAsk() == null ? "" : vmFragment.getmBinding().orderBookView.getFirstAsk().getPriceString());
        orderEntity.setFirstBidPrice(vmFragment.getmBinding().orderBookView.getFirstBid() == null ? "" : vmFragment.getmBinding().orderBookView.getFirstBid().getPriceString());
        orderEntity.setOrderType(orderType.get());

        // 下单前校验价格、触发价和数量
        if (1 != orderType.get() && 3 != orderType.get() && 0.0 == DoubleUtil.parseDouble(orderEntity.getPrice())) {
            // Checks run in order and the first failure stops the flow. Types 1 and 3 skip the
            // price check. Types 2 and 3 need a trigger price. Quantity must be non-empty and not
            // below the pair's minimum.
            callback.onPlaceOrderFailed(vmFragment.getString(R.string.place_price_empty));
            return;
        } else if ((orderType.get()==2 || orderType.get()==3) && 0.0 == DoubleUtil.parseDouble(orderEntity.getStopPrice())) {
            // For type 3 only the trigger price is required. Type 2 needs both the limit price and
            // the trigger price.
            callback.onPlaceOrderFailed(vmFragment.getString(R.string.please_input_trigger_price));
            return;
        } else if (TextUtils.isEmpty(orderEntity.getQuantity())) {
            callback.onPlaceOrderFailed(vmFragment.getString(R.string.place_vol_empty));
            return;
        } else if (mCoinRateLimit != null && DoubleUtil.parseDouble(mCoinRateLimit.getMinQuantity()) > DoubleUtil.parseDouble(orderEntity.getQuantity())) {
            // A minimum of "0.001" with a quantity of "0.0005" fails here. The minimum is shown
            // with trailing zeros removed by subZeroAndDot.
            callback.onPlaceOrderFailed(String.format(vmFragment.getString(R.string.vol_not_enough_spot),  StringUtil.subZeroAndDot(mCoinRateLimit.getMinQuantity())));
            return;
        }

        // 先弹出风险提示，再弹出下单确认框
        DialogManager.showLimitRiskSpot(vmFragment.mAct, orderEntity, () -> showConfirmDialog(vmFragment, orderEntity));
    }


    private void showConfirmDialog(SpotTradeFragment vmFragment, SpotOrderEntity orderEntity) {
        // Once the user has opted out of the confirm dialog, the order is sent straight away.
        if (SPUtil.getNotShowTips() > 0) {
            vmFragment.vibrate();
            placeOrder(vmFragment, orderEntity);

        } else {
            // Reset before the dialog is built, so the dismiss listener does not use an earlier
            // dialog's value.
            isSubmitClick = false;
            ConfirmOrderDialog confirmOrderDialog = new ConfirmOrderDialog(vmFragment.mAct);
            // Type 1 totals use the current last price, and every other type uses the entered
            // price. The price digits fall back to 8 when no limit is loaded.
            String price = 1 == orderType.get() ? String.valueOf(mAvgPairPrice.get()) : orderEntity.getPrice();
            String quantity = orderEntity.getQuantity();
            confirmOrderDialog.setData(orderEntity, XmlBindingUtils.getSpotTotal(price, quantity, mCoinRateLimit == null ? 8 : mCoinRateLimit.getPriceDigits()), orderType.get());
            confirmOrderDialog.setOnClickListener(view -> {
                        // Cancel only closes the dialog. The dismiss listener then logs the
                        // abandoned order.
                        SafeDialogHandle.safeDismissDialog(confirmOrderDialog);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    },
                    view -> {
                        // Set before dismissing, because dismissing fires the listener that checks
                        // this flag.
                        isSubmitClick = true;
                        callback.onPlaceOrderProcess();
                        // The opt-out is saved before placing the order, so every later order
                        // skips the dialog.
                        if (confirmOrderDialog.isSelectNotShow()) {
                            SPUtil.setNotShowTips();
                        }
                        SafeDialogHandle.safeDismissDialog(confirmOrderDialog);
                        vmFragment.vibrate();
                        placeOrder(vmFragment, orderEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
            confirmOrderDialog.setOnDismissListener(mDialog -> {
                // Only an abandoned dialog logs the event, with the pair as "BASE/QUOTE", the
                // quantity and the type.
                if (!isSubmitClick) {
                    Map<String, String> map = new HashMap<>(3);
                    map.put("tradingPair", base.get() + "/" + quote.get());
                    map.put("amount",orderEntity.getQuantity());
                    map.put("type",XmlBindingUtils.getPlaceOrderType2(orderType.get()));
                    IntercomEventManager.INSTANCE.event("set_up_an_order_on_spot_but_didn't_execute", map);
                }
            });
            confirmOrderDialog.show();
        }
    }

    public void setAvgCurrencyPrice() {
        try {
            String currencyType = AppMk.getInstance().getMoneyUnit();
            // Converts the last price into the user's money unit. Any exception is printed and
            // leaves mAvgCurrencyPrice unchanged.
            double calculateResult = PriceMk.getInstance().getCalculateResult(mAvgPairPrice.get(), quote.get(), currencyType);
            String avgCurrencyPrice = getDigitedPrice(String.valueOf(calculateResult));
            this.mAvgCurrencyPrice.set(avgCurrencyPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据后台的规则设置精度
    private String getDigitedPrice(String price) {
        // An empty input returns a fixed string. Otherwise the price is parsed and formatted with
        // currencyDigit digits through format2DecimalDown.
        if (!TextUtils.isEmpty(price)) {
            double priceDouble = Double.parseDouble(price);
            return DoubleUtil.format2DecimalDown(priceDouble, currencyDigit);
        } else
            return "0.00000000";
    }

    // 处理tradingPair
    private void handleTradingPairResult(BaseMvvmFragment vmFragment, List<CoinLimit> datas) {
        // A null or empty input keeps the previous full list, but the rest of the setup still
        // runs.
        if (datas != null && !datas.isEmpty()) {
            data_all_default.clear();
            data_all_default.addAll(CoinAdapterWrappedBean.toWrappedList(datas));
        }

        // Saved to DigitsUtils so that later digit and limit lookups by symbol find these pairs.
        DigitsUtils.getInstance().saveSymbolInfoList(CoinAdapterWrappedBean.toCoreList(data_all_default));
        // 获取完data_all_default可以对fav进行重置下
        getRemoteFavoritesList();

        // Restores the last pair that setSymbol stored. A missing value or either half being empty
        // after the split falls back to BTC/USDT.
        String lastSpot = AppMk.getInstance().getLastSpot();
        if (!TextUtils.isEmpty(lastSpot)) {
            String[] split = DigitsUtils.getInstance().splitSpotBaseAndQuote(lastSpot);
            if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
                setSymbol("BTC", "USDT");
            } else {
                setSymbol(split[0], split[1]);
            }
        } else {
            setSymbol("BTC", "USDT");
        }

        // getRemoteFavoritesList ran above before setSymbol, with the earlier pair. This call
        // brings isFavorite in line with the restored pair.
        getFavorite();

        // onTradingPairReady fires only after the pair, limits and favorites are in place.
        if (callback != null) {
            callback.onTradingPairReady();
        }
    }

    // 有本地交易对列表则直接使用，否则先同步
    public void initSidebarList(BaseMvvmFragment vmFragment) {
        // Uses the cached spot list when present. Otherwise it syncs first and then runs the same
        // handler.
        List<CoinLimit> spotList = DigitsUtils.getInstance().getSpotList();
        if (spotList == null || spotList.isEmpty()) {
            syncTradingPair(vmFragment);
        } else {
            handleTradingPairResult(vmFragment, spotList);
        }
    }


    private void syncTradingPair(BaseMvvmFragment vmFragment) {
        // The response object is not used. After a successful sync the list is read back from
        // DigitsUtils.
        PullLazyManager.INSTANCE.getJavaService().getTradingPair(false, tradingPairResp -> {
            handleTradingPairResult(vmFragment, DigitsUtils.getInstance().getSpotList());
            return null;
        }, exceptionHandle -> {
            // A failed sync is ignored, so the pair setup and onTradingPairReady never run.
            return null;
        });
    }

    // ------------------------------------------favorite相关
    // 添加最爱
    public void addFavorites(BaseMvvmFragment vmFragment) {
        vmFragment.vibrate();
        // When logged in, the server toggles the favorite. When logged out, only the local table
        // changes.
        if (AccountMk.getInstance().isLocalLogin()) {
            JSONObject jsonObject = new JSONObject();
            // Asks the server to flip the current state for a single pair, the current symbol.
            jsonObject.put("isFavorite", !this.isFavorite.get());
            jsonObject.put("pairs", new ArrayList<String>(1) {{
                add(base.get() + quote.get());
            }});

            subscribe(Api.getApiService().addFavorites(jsonObject.toJSONString()), new BaseObserver<Favorites>(vmFragment.mAct, false, false) {
                @Override
                public void onSuccess(Favorites favorites) {
                    String tradingPair = base.get() + quote.get();
                    List<String> pairs = favorites.getPairs();
                    // The result follows the server's returned list, not the value requested. If
                    // the list holds the symbol, the pair counts as a favorite, and otherwise it
                    // does not.
                    if (pairs != null && pairs.contains(tradingPair)) {
                        isFavorite.set(true);
                        FavoritesDBManager.getInstance().addFavoritesData(tradingPair);
                        if (vmFragment.getActivity() != null && !vmFragment.getActivity().isFinishing()) {
                            callback.onFavoriteSuccess();
                            showSnackBar(String.format(vmFragment.getString(R.string.watchlist_add_success), base.get()));
                        }

                    } else {
                        isFavorite.set(false);
                        FavoritesDBManager.getInstance().delFavoritesByTradingPair(tradingPair);
                        showSnackBar(String.format(vmFragment.getString(R.string.watchlist_remove_success), base.get()));
                        callback.onFavoriteSuccess();

                    }

                    // The server's full list is handed on to FavoritesHelper after the local table
                    // has been updated.
                    FavoritesHelper.INSTANCE.resetLoginFavorites(vmFragment, pairs, true);
                }
            }, vmFragment.bindToLifecycle());
        } else {
            // Logged-out toggle: the flag and the local table are flipped together.
            if (isFavorite.get()) {
                isFavorite.set(false);
                FavoritesDBManager.getInstance().delFavoritesByTradingPair(base.get() + quote.get());
                showFavSuccessToast(String.format(vmFragment.getString(R.string.watchlist_remove_success), base.get()));
                callback.onFavoriteSuccess();

            } else {
                isFavorite.set(true);
                FavoritesDBManager.getInstance().addFavoritesData(base.get() + quote.get());
                if (!vmFragment.mAct.isFinishing()) {
                    callback.onFavoriteSuccess();
                    showFavSuccessToast(String.format(vmFragment.getString(R.string.watchlist_add_success), base.get()));
                }
            }
            // Broadcast only on the logged-out path, so other screens can redraw their favorites.
            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "");
        }

    }

    private void showFavSuccessToast(String info) {
        showSnackBar(info);
    }


    // 根据本地收藏判断当前交易对是否已收藏
    public void getFavorite() {
        // Membership of the joined symbol in the local favorites table.
        List<String> datas = FavoritesDBManager.getInstance().getFavoritesListData();
        this.isFavorite.set(datas.contains(base.get() + quote.get()));
    }

    // 获取远程最爱列表 登陆和不同状态处理
    public void getRemoteFavoritesList() {
        // Reads only the local favorites table. When logged out, it rebuilds the favorites list
        // directly.
        if (!AccountMk.getInstance().isLocalLogin()) {
            refreshFavorites();
            return;
        }

        // Cleared first, so isFavorite ends up true only if some stored entry matches the current
        // symbol.
        this.isFavorite.set(false);
        List<String> favs = FavoritesDBManager.getInstance().getFavoritesListData();
        for (int i = 0; favs != null && i < favs.size(); i++) {
            if (TextUtils.equals(favs.get(i), getSymbol())) {
                this.isFavorite.set(true);
            }
        }

        refreshFavorites();
    }

    // 重新组装favelist
    public void refreshFavorites() {
        // Rebuilt in the table's order. Entries missing from data_all_default are skipped.
        List<String> favsList = FavoritesDBManager.getInstance().getFavoritesListData();
        data_favorite.clear();
        for (String fav : favsList) {
            CoinAdapterWrappedBean coin = new CoinAdapterWrappedBean(new CoinListWebSocket(fav));
            // The lookup wrapper is built from the symbol alone, so the match depends on
            // CoinAdapterWrappedBean equality.
            int index = data_all_default.indexOf(coin);
            if (index >= 0) {
                // The object from data_all_default is reused, so the favorite mark also appears in
                // the full list.
                coin = data_all_default.get(index);
                coin.data.setFavorite(true);
                DigitsUtils.getInstance().handleCurrencyLimits(coin);
                data_favorite.add(coin);
            }
        }

        // Re-derives isFavorite from the table after rebuilding.
        getFavorite();
    }

    // region 价格相关
    public void updatePrice(ArrayMap<String, Price> priceMap) {
        if (priceMap == null || priceMap.isEmpty()) {
            return;
        }

        for (String key : priceMap.keySet()) {
            // Existing keys are overwritten in place and new keys are added. Keys that are absent
            // from priceMap stay.
            int index = prices.indexOfKey(key);
            if (index >= 0) prices.setValueAt(index, priceMap.get(key));
            else prices.put(key, priceMap.get(key));
        }

        // Only favorites get their fiat values recomputed.
        for (CoinAdapterWrappedBean coin : data_favorite) {
            setPrice(coin);
        }

    }

    private void setPrice(CoinAdapterWrappedBean coin) {
        if (coin == null) return;

        String currencyType = AppMk.getInstance().getMoneyUnit();
        // Converts the coin's close price in its quote currency into the user's money unit, stored
        // as text.
        coin.currencyValue = String.valueOf(PriceMk.getInstance().getCalculateResult(coin.data.getClose(), coin.data.getQuote(), currencyType));
        DigitsUtils.getInstance().handleCurrencyLimits(coin);
    }
    // endregion


    /**
     * 打开侧边栏
     */
    public void openDrawer() {
        // Analytics first, then the host opens the pair drawer.
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_top_price, 0, R.string.button_name_coin_switch_trade_pair);
        callback.openDrawer();
    }

    public void showSatBtcType(Context context, View mb_base_quote) {
        // Pairs with a BTC base show a type popup anchored to the pair label. Other pairs open the
        // drawer.
        if (XmlBindingUtils.isBtcBase(base.get(), quote.get())) {
            BtcTypePopWindow btcTypePopWindow = new BtcTypePopWindow(context, base.get());
            btcTypePopWindow.setExpandTextiew((TextView) mb_base_quote);
            btcTypePopWindow.setMOnItemClickListener(model -> {
                // A name like "BTC/USDT" splits into onPairSelected("BTC", "USDT"). A name without
                // "/" makes split[1] throw.
                String[] split = ((OrderType) model).getName().split("/");
                callback.onPairSelected(split[0], split[1]);
            });
            btcTypePopWindow.showAsDropDown(mb_base_quote);
        } else
            openDrawer();

    }

    /**
     * 打开more页面
     */
    public void showMore() {

        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_top_price, 0, R.string.button_name_coin_more_setting);


        callback.showMore();
    }

    /**
     * 打开symbol信息页面
     */
    public void showConfig() {
        // Does nothing until a pair is set.
        if (TextUtils.isEmpty(base.get())) {
            return;
        }

        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_top_price, 0, R.string.button_name_coin_quote);


        callback.openDetailPage();
    }

    /**
     * 收藏
     */
    public void fav() {
        // Only logs and asks the host. The host decides how the favorite is toggled.
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_top_price, 0, R.string.button_name_coin_collect);


        callback.toggleFavorite();
    }

    // 登陆
    public void login() {
        // Delegates straight to the host.
        callback.login();
    }


    public void setCallback(UIHook callback) {
        // Must be called before setSymbol or any request whose result calls back into the host.
        this.callback = callback;
    }

    /**
     * Implemented by the host screen. This view model calls it to notify the host of results and
     * to request navigation.
     */
    public interface UIHook {
        void onPairSelected(String base, String quote);

        void onPlaceOrderProcess();

        void onPlaceOrderSucceed();

        void onPlaceOrderFailed(String message);

        void notifyHistoricalOrder();

        void notifyOpenOrder(int total);

        void updateSymbol(String base_quote);

        void onBalanceUpdated(Balances base, Balances quote);

        void showOrderConfirmDialog();

        void updateOnlineUI(String onlineDate);

        void openOrderPage();

        void openDrawer();

        void openDetailPage();

        void toggleFavorite();

        void onFavoriteSuccess();

        void login();

        void showMore();

        void onTradingPairReady();
    }
}
