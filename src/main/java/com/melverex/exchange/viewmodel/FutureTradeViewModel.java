/*
 * Runs the futures trading screen of FutureTradeFragment. It holds observable order-form state
 * bound to the layout, works out order cost, order value and liquidation price from panel input
 * and the top of the order book, and sends order, leverage, margin, close-position, favorite and
 * coupon requests. Data comes in three ways: REST calls subscribed through BaseViewModel.subscribe
 * and bound to the fragment lifecycle, ticker and mark-ticker pushes through setTickers and
 * setMarkTickers, and account events parsed in dealWithSocket. Each of these writes observable
 * fields, and the callbacks registered in the constructor react by recomputing derived numbers or
 * renaming tabs. initData must run for a pair before any symbol-dependent call, because base,
 * quote, fp, digit, mCoinRateLimit and detail are set there. An order goes through placeOrder,
 * validateOrder, a risk dialog, the confirm dialog, then submitFutureOrder or submitBonusOrder,
 * and finally placeOrderSuccess.
 */
package com.melverex.exchange.viewmodel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentActivity;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.entity.BannersResp;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.Coupon;
import com.melverex.exchange.entity.CouponListResp;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.FutureOrderData;
import com.melverex.exchange.entity.FuturesCloseEntity;
import com.melverex.exchange.entity.FuturesOrderEntity;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.MarkTicker;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OrderState;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.entity.RiskLimitEntity;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.entity.UserMetaEntity;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.fragment.FutureTradeFragment;
import com.melverex.exchange.fragment.SharePositionDialog;
import com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener;
import com.melverex.exchange.interfaces.OnPositionClickListener;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.ui.AdjustLeverageDialog;
import com.melverex.exchange.ui.AdjustMarginDialog;
import com.melverex.exchange.ui.CalculatorDialog;
import com.melverex.exchange.ui.ConfirmFutureOrderDialog;
import com.melverex.exchange.ui.EditLeverageDialog;
import com.melverex.exchange.ui.FusionOrderListView;
import com.melverex.exchange.ui.FusionPositionListView;
import com.melverex.exchange.ui.FutureCloseDialog;
import com.melverex.exchange.ui.FutureClosedPositionView;
import com.melverex.exchange.ui.FutureHistoryOrderView;
import com.melverex.exchange.ui.FutureTradePanelView;
import com.melverex.exchange.ui.SelectBonusDialog;
import com.melverex.exchange.ui.StopLimitDialog;
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog;
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BidAskPriceDelayUtils;
import com.melverex.exchange.utils.BigDecimalUtil;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.FutureCalculator;
import com.melverex.exchange.utils.IntercomEventManager;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.PriceBaseSelectHelper;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.TransferUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.utils.lazy.PullLazyManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.timmy.tdialog.TDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

/**
 * 模块 ：合约交易
 * Description： FutureTradeFragemnt 的 ViewModel
 */

public class FutureTradeViewModel extends BaseViewModel implements OnPositionClickListener {


    /**
     * The owning screen. Views, strings, the activity mAct and the lifecycle transformers passed
     * to subscribe are all reached through it.
     */
    private FutureTradeFragment fragment;

    /**
     * Trigger price. onPanelDataChanged copies it from the panel only while showTrigger is true,
     * and submitFutureOrder sends it as stopPrice only for trigger orders.
     */
    public final ObservableDouble orderTriggerPrice = new ObservableDouble();
    /**
     * Order price. onPanelDataChanged parses panel text into it, while initPanelPrice and
     * updatePanelPrice overwrite it with the best ask for long or the best bid for short, in
     * market mode or on first load.
     */
    public final ObservableDouble orderPrice = new ObservableDouble();
    /**
     * Mark price as display text, formatted to the digits from Factors.getMarkPriceDigit. The
     * numeric copy is kept in markPrice.
     */
    public final ObservableField<String> markPriceString = new ObservableField<>();

    /**
     * Quantity is kept non-negative, because onPanelDataChanged stores Math.abs of the parsed
     * count. The side lives in isLong and becomes a sign only in the liquidation formula and the
     * analytics payload.
     */
    public final ObservableInt orderQuantity = new ObservableInt(0);
    /**
     * Leverage used by all calculations, default 10. Its change callback recomputes cost, value
     * and liquidation price. setPosition falls back to 10 when a position's leverage parses to 0.
     */
    public final ObservableDouble orderLeverage = new ObservableDouble(10);

    /**
     * Leverage range label. initData replaces it with "1-" plus maxLeverage plus "x".
     */
    public final ObservableField<String> leverageRange = new ObservableField<>("1-100x");

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<CoinListWebSocket> detail = new ObservableField<>();


    public final ObservableField<String> base = new ObservableField<>("");
    public final ObservableField<String> quote = new ObservableField<>("");

    /**
     * Order side: true for long/buy, false for short/sell. It picks ask or bid prices and flips
     * the quantity sign in the liquidation formula.
     */
    public final ObservableBoolean isLong = new ObservableBoolean(true);

    /**
     * Order type code as handled in onOrderTypeChanged: 0 limit, 1 market, 2 trigger with a price,
     * 3 trigger at market. It starts at -1 until a type is chosen.
     */
    public final ObservableInt orderType = new ObservableInt(-1);

    public final ObservableField<BAItem> selectedBidAsk = new ObservableField<>();

    /**
     * Colour for the last price, taken from DisplayUtils using the move from the previous tick
     * (new close minus orderMarketPrice).
     */
    public final ObservableInt currentPriceColor = new ObservableInt(-1);
    /**
     * The four tab pages, added once by initViewList in this order: open orders, open positions,
     * closed positions, order history. The callbacks for allOrderNum and allPositionNum write into
     * tabs 0 and 1.
     */
    public final ObservableArrayList<View> viewList = new ObservableArrayList<>();
    public final ObservableField<String> orderValue = new ObservableField<>("0");
    public final ObservableField<String> liquidationPrice = new ObservableField<>("0");
    public final ObservableField<String> priceUnit = new ObservableField<>("USD");

    public final ObservableField<String> settlementTime = new ObservableField<>("8:00:00");
    public final ObservableField<String> orderCost = new ObservableField<>("");
    public final ObservableField<String> orderCostCurrency = new ObservableField<>("");

    /**
     * Funding rate from the latest mark ticker of the current symbol. Its sign picks the text
     * shown in showFundingRateDesc.
     */
    public final ObservableDouble fundingFee = new ObservableDouble(0);
    /**
     * Fee rates passed into the liquidation formulas. takerFee also goes into the order-cost
     * calculation.
     */
    public final ObservableDouble takerFee = new ObservableDouble(0);
    public final ObservableDouble makerFee = new ObservableDouble(0);
    public final ObservableDouble quoteRate = new ObservableDouble(0);

    public final ObservableDouble baseRate = new ObservableDouble(0);
    /**
     * Price step from Factors.getPriceScale for the symbol, default 0.1. Only the non-BTC
     * liquidation formula uses it.
     */
    public final ObservableDouble priceScale = new ObservableDouble(0.1);
    /**
     * Multiplier passed to the non-BTC value and liquidation formulas, and used to turn min
     * quantity and quantity step into unit amounts in validation messages.
     */
    public final ObservableDouble multiplier = new ObservableDouble(1);

    public final ObservableField<String> Pnl = new ObservableField<>("0.00000000");
    public final ObservableField<String> PnlPercent = new ObservableField<>("0.00%");

    /**
     * Server total of open orders. Its callback renames tab 0 to the title plus "(n)", or the
     * plain title when n is 0.
     */
    public final ObservableInt allOrderNum = new ObservableInt(0);

    /**
     * Number of open positions shown. Its callback renames tab 1 the same way as allOrderNum does
     * tab 0.
     */
    public final ObservableInt allPositionNum = new ObservableInt(0);

    public final ObservableInt changeColor = new ObservableInt(0);


    public final ObservableInt currentTab = new ObservableInt(-1);

    public final ObservableField<Integer> changeBackgroundDrawable = new ObservableField<>();

    public final ObservableField<String> currentPeriod = new ObservableField<>("");
    /**
     * Absolute value of the latest close for the current symbol, from updateDetail. Market orders
     * use it as marketPrice, and it is one of the TP/SL reference prices.
     */
    public final ObservableDouble currentPrice = new ObservableDouble(0);

    public final ObservableField<CoinListWebSocket> selected = new ObservableField<>();

    /**
     * Close of the previous tick. updateDetail compares the new close against it for colour before
     * replacing it, and each change triggers the bid/ask helper's fetchTotal.
     */
    private final ObservableDouble orderMarketPrice = new ObservableDouble(0);
    /**
     * Numeric mark price. It is the TP/SL reference for market orders when the take-profit source
     * is "2".
     */
    private final ObservableDouble markPrice = new ObservableDouble(0);
    /**
     * Both flags are set only in onOrderTypeChanged from the type code. showTrigger controls the
     * trigger input, the stopPrice parameter and the isTrigger flag.
     */
    private final ObservableBoolean showTrigger = new ObservableBoolean(false);
    private final ObservableBoolean showMarket = new ObservableBoolean(false);
    /**
     * Set from the currency-limit group of the base currency in setHighRisk.
     */
    public final ObservableBoolean highRisk = new ObservableBoolean(false);
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);

    /**
     * Settlement currency of the pair, set in initData. It is the key used to read balanceMap for
     * the available balance.
     */
    public ObservableField<String> settlementCurrency = new ObservableField<>("");

    public final ObservableLong onlineSeconds = new ObservableLong(0);
    public final ObservableLong endTimeStamp = new ObservableLong(0);

    /**
     * Suffix appended after base and quote in getSymbol. initData sets it and updateDetail copies
     * it into the ticker item.
     */
    private String fp = "";
    /**
     * Number of price decimal places for the current symbol, from DigitsUtils in initData. It
     * formats prices and the non-BTC liquidation result.
     */
    private int digit;
    /**
     * True from submission until the request fails or the success animation's finish callback
     * runs. While true, onPanelDataChanged does not raise the insufficient-balance toast.
     */
    private boolean placeOrderFlag = false;
    /**
     * Trading limits of the current pair, such as min quantity and quantity step, read by
     * validateOrder. It is an empty CoinLimit until initData replaces it.
     */
    private CoinLimit mCoinRateLimit = new CoinLimit();
    /**
     * Created in the constructor. Its callback recomputes order cost only when the order type is
     * market, and it is triggered when the market price or the top bid/ask changes.
     */
    private BidAskPriceDelayUtils mBidAskPriceDelayUtils;

    public FusionPositionListView positionView = null;
    public FutureClosedPositionView closedPositionView = null;

    private FusionOrderListView futureOrderView = null;
    private FutureHistoryOrderView futureHistoryOrderView = null;
    private Map<String, String> markPriceMap = new HashMap<>();

    /**
     * Available FUTP balance per currency, filled by handleBalanceFetched. Entries are only
     * overwritten by put, so a currency missing from a later response keeps its older value.
     */
    public Map<String, Double> balanceMap = new HashMap<>();

    /**
     * Latest close per symbol from every ticker batch. It seeds StopLimitDialog with a close price
     * when the dialog opens.
     */
    private Map<String, String> marketPriceMap = new HashMap<>();

    public MoreTime currentTime = null;
    public List<HisData> mKlineList = new ArrayList<>();

    /**
     * While true, updatePanelPrice writes the best ask (long) or bid (short) into orderPrice. It
     * is cleared after the first non-zero value and set again by resetData.
     */
    public boolean isInit = true;

    /**
     * While true and the panel price is empty, updatePanelPrice writes the first non-zero price
     * into the panel for types 0 and 2 only. It is reset by resetData.
     */
    public boolean isInitPrice = true;
    /**
     * Highest leverage allowed. It starts as the symbol's maximum and can be lowered by the risk
     * tier of the current position in updateMaxLeverage(PositionInfo).
     */
    public double maxLeverage;

    /**
     * True when the current position has a closing order id. Both close dialogs return early while
     * it is set.
     */
    private boolean isClose = false;
    private Loading mLoading;

    /**
     * Page counter for open orders. It is set back to 1 before every full reload and incremented
     * after each non-empty page in handleOpenOrder.
     */
    private int page_open = 1;
    private List<MoreTime> timeList = new ArrayList<>();
    private ConfirmFutureOrderDialog confirmOrderDialog;

    private int closedPositionPage = 1;
    private int openPageIndex = 1;
    /**
     * Net position for the panel: open buy quantity minus absolute sell quantity, plus the
     * position's current quantity. Because the field is an int, the compound += truncates. For
     * example, buy 5, sell -3 and position 2.7 gives 2 + 2.7 = 4.7, stored as 4.
     */
    private int nettingPosition = 0;

    /**
     * Position of the current symbol, or a synthetic one built by setPosition from form state when
     * the account holds none.
     */
    public PositionInfo data = null;
    /**
     * Open-order state of the current symbol from getOpenOrderState. It feeds the buy/sell part of
     * nettingPosition.
     */
    private OrderState currentOrderState;

    public final ObservableBoolean showNewBonusTip = new ObservableBoolean(false);

    public final ObservableBoolean showQuantityTip = new ObservableBoolean(false);

    /**
     * Bonus account open state
     */
    public final ObservableBoolean isBonusAccount = new ObservableBoolean(false);

    /**
     * Coupon selector label: the "no bonus" text, the "use bonus" text, or the selected coupon's
     * quantity followed by its currency code.
     */
    public final ObservableField<String> bonusField = new ObservableField<>("");

    /**
     * Bonus mode is active only when both this and isBonusAccount are true (see isBonus). Its
     * callback refreshes the bonus views.
     */
    public final ObservableBoolean showBonusAccount = new ObservableBoolean(false);

    /**
     * Coupon chosen for a bonus order. Its callback refreshes the views and either resets the
     * label or requests a leverage change for the coupon.
     */
    public final ObservableField<Coupon> selectedCoupon = new ObservableField<>();
    /**
     * Coupons whose isAvailable is true, rebuilt on every getCouponList success.
     */
    public ArrayList<Coupon> coupons = new ArrayList<>();
    //是否已经展示过弹窗
    public boolean ipRestrictedShown = false;

    /**
     * Passed negated as the fourth observer constructor argument on list, coupon and state
     * requests.
     */
    public final ObservableBoolean isInMaintain = new ObservableBoolean(false);

    private AdjustLeverageDialog adjustLeverageDialog;
    private AdjustMarginDialog adjustMarginDialog;
    private EditLeverageDialog editLeverageDialog;
    private StopLimitDialog stopLimitDialog;
    private PriceBaseSelectHelper priceHelper;
    private CustomPopWindow menuMore;
    /**
     * Set only by the confirm button. The dismiss listener reads it to tell a confirmed order from
     * a dialog that was closed without confirming.
     */
    private boolean isSubmitClick = false;
    public final ObservableField<String> labelSellAmountField = new ObservableField<String>("");

    public final ObservableBoolean showBanner = new ObservableBoolean(false);
    public final ObservableField<String> bannerUrl = new ObservableField<>("");

    /**
     * First banner from the last successful banner request. toBannerLink opens it.
     */
    BannerEntity bannerEntity;

    /**
     * Copy of the futures pair list, refilled by initTradingPair.
     */
    public final List<CoinLimit> allPairs = new ArrayList<>();

    // 按结算币种倒序
    private Comparator<CoinListWebSocket> comparator = (first, second) -> {
        if (first != null && second != null) {
            String firstCurrency = first.getSettlementCurrency() == null ? "" : first.getSettlementCurrency();
            return (second.getSettlementCurrency() != null ? second.getSettlementCurrency() : "").compareTo(firstCurrency);
        }
        return 0;
    };

    public FutureTradeViewModel(FutureTradeFragment fragment) {
        this.fragment = fragment;
        // The label starts as "no bonus" and no coupon is selected until the coupon list and the
        // user choose otherwise.
        bonusField.set(fragment.getString(R.string.no_bonus));
        selectedCoupon.set(null);
        // Bonus mode starts from the stored preference, and the callback below writes each change
        // back to it.
        isBonusAccount.set(AppMk.getInstance().isBonusOpen());
        isBonusAccount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMk.getInstance().setBonusOpen(isBonusAccount.get());
                updateBonusAccountView();
                fragment.updateItemCount();
                // Leaving bonus mode drops the selected coupon, which in turn triggers the
                // selectedCoupon callback.
                if (!isBonusAccount.get()) {
                    selectedCoupon.set(null);
                    fragment.updateVisible();
                }
            }
        });

        showBonusAccount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBonusAccountView();
            }
        });

        selectedCoupon.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBonusAccountView();
                // When no coupon is selected, the label depends on whether any available coupons
                // were loaded.
                if (selectedCoupon.get() == null) {
                    bonusField.set(coupons.size() > 0 ? fragment.getString(R.string.use_bonus) : fragment.getString(R.string.no_bonus));
                } else {
                    // A coupon caps leverage at min(coupon max, maxLeverage); for example, coupon
                    // max 20 and maxLeverage 50 request 20. After the server accepts, the panel's
                    // max amount is recomputed for the new leverage.
                    double couponMaxLeverage = DoubleUtil.parseDouble(selectedCoupon.get().getValue().getMaxLeverage());
                    double changeLeverage = Math.min(couponMaxLeverage, maxLeverage);
                    changeLeverage(changeLeverage, () -> futurePanel().setMaxAmount());
                }
            }
        });

        // Leverage feeds all three derived numbers, so each change refreshes them together.
        orderLeverage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateOrderCost();
                updateOrderValue();
                updateLiquidationPrice();
            }
        });

        // A new last price makes the bid/ask helper fetch again, and its callback may recompute
        // the market-order cost.
        orderMarketPrice.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mBidAskPriceDelayUtils != null) {
                    mBidAskPriceDelayUtils.fetchTotal();
                }
            }
        });

        allOrderNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int orderNum = allOrderNum.get();
                // A count of zero shows the plain title; otherwise "(n)" is appended, for example
                // "(3)".
                String orderNum1 = orderNum == 0 ? "" : "(" + orderNum + ")";
                ((TextView) fragment.getmBinding().tab.getTabAt(0).getCustomView()).setText(fragment.titles[0] + orderNum1);
            }
        });

        allPositionNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int posNum = allPositionNum.get();
                String posNum1 = posNum == 0 ? "" : "(" + posNum + ")";
                ((TextView) fragment.getmBinding().tab.getTabAt(1).getCustomView()).setText(fragment.titles[1] + posNum1);
            }
        });

        // The callback returns null to satisfy a function-typed parameter. It recomputes cost only
        // for market orders and does nothing for other types.
        mBidAskPriceDelayUtils = new BidAskPriceDelayUtils(fragment.mAct, () -> {
            if (!FutureCalculator.isMarket(orderType.get())) {
                return null;
            }
            updateOrderCost();
            return null;
        });
    }

    private View contentView;

    /**
     * Pushes the bonus flag to the order-type view and the panel, and forces type 1 (market) while
     * in bonus mode. It then re-runs the balance display with an empty BalanceData, so the panel
     * shows the coupon quantity, zero, or the cached settlement balance.
     */
    private void updateBonusAccountView() {
        boolean showBonusView = isBonus();
        fragment.getmBinding().orderTypeView.setBonusAccount(showBonusView);
        fragment.getmBinding().futurePanel.setShowBonusAccount(showBonusView);
        if (showBonusView && orderType.get() != 1) {
            fragment.getmBinding().orderTypeView.setOrderType(1);
        }
        handleBalanceFetched(new BalanceData());
    }

    /**
     * Bonus mode needs both the account switch and the visibility flag.
     */
    public boolean isBonus() {
        return isBonusAccount.get() && showBonusAccount.get();
    }


    /**
     * Persists that the new-bonus tip was shown and hides it after a 250 ms delay on the root
     * view.
     */
    public void closeShowBonusTip() {
        fragment.getmBinding().getRoot().postDelayed(() -> {
            AppMk.getInstance().setShownNewBonus();
            showNewBonusTip.set(false);
        }, 250);
    }

    /**
     * Same as closeShowBonusTip, but clears the stored "need_to_show_quantity" flag.
     */
    public void closeShowQuantityTip() {
        fragment.getmBinding().getRoot().postDelayed(() -> {
            AppMk.getInstance().setBooleanValue("need_to_show_quantity", false);
            showQuantityTip.set(false);
        }, 250);
    }

    /**
     * Entry point: loads banners and geo data, selects a pair from any cached futures list, and
     * requests the list when the cache is empty.
     */
    public void init() {
        getBanners();
        GeoResp.getGeo(fragment.getActivity());
        initTradingPair();
        needSyncTradingPair();
    }

    public void needSyncTradingPair() {
        // A sync is requested only when the futures list cache is empty. syncTradingPair calls
        // initTradingPair again when it completes.
        if (DigitsUtils.getInstance().getFuturesList().isEmpty()) {
            syncTradingPair();
        }
    }

    /**
     * Does nothing while the cached list is empty. Otherwise it refills allPairs, reselects the
     * last used future pair and removes the no-internet view.
     */
    public void initTradingPair() {
        List<CoinLimit> pairs = DigitsUtils.getInstance().getFuturesList();
        if (pairs.isEmpty()) {
            return;
        }
        allPairs.clear();
        allPairs.addAll(pairs);
        fragment.selectPair(AppMk.getInstance().getLastFuture());
        fragment.removeNoInternet();
    }


    /**
     * Reads only the first pair of the response, and only to pass its release time to the
     * fragment's online status.
     */
    public void getFutureTradePair(String symbol) {
        BaseObserver<TradingPair> baseObserver = new BaseObserver<TradingPair>(fragment.mAct, false, false) {
            @Override
            public void onSuccess(TradingPair tradingPair) {
                if (tradingPair.getTradingPairs() != null && !tradingPair.getTradingPairs().isEmpty()) {

                    CoinLimit coinRateLimit = tradingPair.getTradingPairs().get(0);
                    if (coinRateLimit != null) {
                        fragment.updateOnlineStatus(coinRateLimit.getReleaseTime());
                    }
                }
            }
        };
        subscribe(Api.getApiService().getTradingPairForSymbol(symbol), baseObserver, fragment.bindToLifecycle());
    }

    /**
     * 提交订单
     *
     * @param futuresOrderEntity
     */
    private void submitFutureOrder(FuturesOrderEntity futuresOrderEntity) {
        // Builds the order request. stopPrice is added only for trigger orders, lever only when
        // positive and the type passes isMarketAny, and each take-profit or stop-loss group only
        // when its price does not parse to -1.0, the value this code treats as no price.
        Map<String, String> params = new HashMap<>();
        params.put("type", XmlBindingUtils.getPlaceOrderType(futuresOrderEntity.getOrderType()));
        params.put("symbol", getSymbol());
        params.put("price", futuresOrderEntity.getPrice());
        params.put("quantity", futuresOrderEntity.getAbsQuantity());
        params.put("baseCurrency", futuresOrderEntity.getBase());
        params.put("quoteCurrency", futuresOrderEntity.getQuote());
        params.put("side", futuresOrderEntity.getSide());
        params.put("isTrigger", "" + showTrigger.get());
        if (showTrigger.get()) {
            params.put("stopPrice", String.valueOf(orderTriggerPrice.get()));
        }
        if (futuresOrderEntity.getLever() > 0 && FutureCalculator.isMarketAny(futuresOrderEntity.getOrderType())) {
            params.put("lever", String.valueOf(futuresOrderEntity.getLever()));
        }
        if (futuresOrderEntity.getStopLimitIsChecked()) {
            if (DoubleUtil.parseDouble1(futuresOrderEntity.getTakeProfitPrice()) != -1.0) {
                params.put("takeProfitPrice", futuresOrderEntity.getTakeProfitPrice());
                params.put("takeProfitSource", futuresOrderEntity.getTakeProfitSource());
                if (futuresOrderEntity.getTakeProfitLever() > 0 && FutureCalculator.isMarketAny(futuresOrderEntity.getOrderType())) {
                    params.put("takeProfitLever", String.valueOf(futuresOrderEntity.getTakeProfitLever()));
                }
            }
            if (DoubleUtil.parseDouble1(futuresOrderEntity.getStopLossPrice()) != -1.0) {
                params.put("stopLossPrice", futuresOrderEntity.getStopLossPrice());
                params.put("stopLossSource", futuresOrderEntity.getStopLossSource());
                if (futuresOrderEntity.getStopLossLever() > 0 && FutureCalculator.isMarketAny(futuresOrderEntity.getOrderType())) {
                    params.put("stopLossLever", String.valueOf(futuresOrderEntity.getStopLossLever()));
                }
            }
        }

        // On success the form resets and lists reload through placeOrderSuccess. On failure the
        // button returns to default and placeOrderFlag is cleared so the user can submit again.
        BaseObserver<FutureOrder> baseObserver = new BaseObserver<FutureOrder>(fragment.mAct, false, true) {
            @Override
            public void onSuccess(FutureOrder futureOrder) {
                placeOrderSuccess();
                showSnackBar(fragment.mAct.getString(R.string.place_success));
                SensorsDataManager.INSTANCE.contractOrderSubmission(true, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                fragment.getmBinding().tvPlaceOrder.showDefault();
                placeOrderFlag = false;
                SensorsDataManager.INSTANCE.contractOrderSubmission(false, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));
            }
        };

        // The button and the flag are set before subscribing, so the processing state covers the
        // whole request.
        fragment.getmBinding().tvPlaceOrder.showProcessing();
        placeOrderFlag = true;
        subscribe(Api.getApiService().placeFutureOrder(params), baseObserver, fragment.bindToLifecycle());
    }

    /**
     * 赠金账户提单
     *
     * @param quantity
     * @param side     1:buy2:sell
     **/
    private void submitBonusOrder(String symbol, String quantity, String side) {
        // Bonus orders need a coupon. Leverage is read from the order-type view's text rather than
        // from orderLeverage, and quantity and side come from the entity.
        Coupon coupon = selectedCoupon.get();
        if (coupon == null) {
            SnackbarUtils.showToast(R.string.use_bonus);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("symbol", symbol);
        params.put("bonusID", coupon.get_id());
        params.put("leverage", fragment.getmBinding().orderTypeView.getLeverage());
        params.put("orderQty", quantity);
        params.put("side", side);
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(fragment.mAct, false, true) {
            @Override
            public void onSuccess(Object o) {
                SensorsDataManager.INSTANCE.contractOrderSubmission(true, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));
                // After success the used coupon is cleared and the coupon list reloaded before the
                // common success handling and the bonus notice dialog.
                selectedCoupon.set(null);
                getCouponList(null);
                placeOrderSuccess();
                DialogManager.showBonusOrderNoticeDialog();
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                SensorsDataManager.INSTANCE.contractOrderSubmission(false, SensorsDataManager.INSTANCE.mappingTradeType(orderType.get()));
                fragment.getmBinding().tvPlaceOrder.showDefault();
                placeOrderFlag = false;
            }
        };
        fragment.getmBinding().tvPlaceOrder.showProcessing();
        placeOrderFlag = true;
        subscribe(Api.getApiService().placeGrantsOrder(params), baseObserver, fragment.bindToLifecycle());
    }

    /**
     * Resets the form, shows the finish animation and reloads order state and lists. page_open,
     * the balance fetch and placeOrderFlag are handled only inside the animation's finish
     * callback, so the flag stays set until the animation ends.
     */
    private void placeOrderSuccess() {
        resetData(false);
        futurePanel().resetInputField();
        fragment.getmBinding().tvPlaceOrder.showFinish(() -> {
            fragment.getmBinding().tvPlaceOrder.showDefault();
            page_open = 1;
            getBalance();
            placeOrderFlag = false;
        });
        getOpenOrderState();
        refreshOrderList();
    }

    /**
     * Puts placeholder text back into the derived fields and re-arms isInit and isInitPrice so the
     * next book update fills the price again. The panel's pair data is reset only when keepPrice
     * is true.
     */
    public void resetData(boolean keepPrice) {
        orderCost.set("--");
        liquidationPrice.set("0.0");
        orderCostCurrency.set("");
        orderValue.set("--");
        isInit = true;
        isInitPrice = true;
        futurePanel().toggleFillInQuantity();
        if (keepPrice) {
            futurePanel().resetPairData();
        }
    }

    private boolean checkBalanceInsufficient() {
        // A negative available balance is treated as unknown and never counts as insufficient.
        // Otherwise cost above available returns true; for example, cost 12.5 with 10 available is
        // insufficient.
        double cost = DoubleUtil.parseDouble(orderCost.get());
        double available = futurePanel().getBalance();
        if (available < 0) {
            return false;
        } else {
            return available >= cost ? false : true;
        }
    }

    public void login() {
        isLogin(fragment.mAct);
    }

    /**
     * Collects form state into a FuturesOrderEntity and validates it, then shows the risk dialog,
     * which leads to the confirm dialog. In bonus mode lever is 0, so no lever parameters are
     * sent.
     */
    public void placeOrder() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_trade_open);
        int lever = isBonusAccount.get() ? 0 : futurePanel().getOrderLever();
        FuturesOrderEntity futuresOrderEntity = new FuturesOrderEntity(getSymbol());
        futuresOrderEntity.setOrderType(orderType.get());
        futuresOrderEntity.setLever(lever);
        futuresOrderEntity.setPrice(XmlBindingUtils.getPlacePrice(orderType.get(), String.valueOf(orderPrice.get())));
        futuresOrderEntity.setQuantity(orderQuantity.get());
        futuresOrderEntity.setBase(base.get());
        futuresOrderEntity.setQuote(quote.get());
        futuresOrderEntity.setLong(isLong.get());
        futuresOrderEntity.setTrigger(showTrigger.get());
        futuresOrderEntity.setStopPrice(orderTriggerPrice.get());
        futuresOrderEntity.setStopLimitIsChecked(futurePanel().getStopLimitIsChecked());

        futuresOrderEntity.setTakeProfitPrice(futurePanel().getTakeProfitPrice());
        futuresOrderEntity.setStopLossPrice(futurePanel().getStopLossPrice());
        futuresOrderEntity.setTakeProfitSource(futurePanel().getStopLimitSource());
        futuresOrderEntity.setStopLossSource(futurePanel().getStopLimitSource());
        futuresOrderEntity.setTakeProfitLever(lever);
        futuresOrderEntity.setStopLossLever(lever);
        futuresOrderEntity.setMarketPrice(DoubleUtil.format2Decimal(currentPrice.get()));
        // The first ask and first bid are passed as strings, using "" when the book has no entry
        // on that side.
        futuresOrderEntity.setFirstAskPrice(fragment.getmBinding().orderBookView.getFirstAsk() == null ? "" : fragment.getmBinding().orderBookView.getFirstAsk().getPriceString());
        futuresOrderEntity.setFirstBidPrice(fragment.getmBinding().orderBookView.getFirstBid() == null ? "" : fragment.getmBinding().orderBookView.getFirstBid().getPriceString());

        if (!validateOrder(futuresOrderEntity)) {
            return;
        }

        DialogManager.showLimitRiskFutures(fragment.mAct, futuresOrderEntity, () -> showConfirmDialog(futuresOrderEntity));
    }

    //做前置校验
    private boolean validateOrder(FuturesOrderEntity futuresOrderEntity) {
        if (!isLoginO.get()) {
            return false;
        }
        if (isBonus() && selectedCoupon.get() == null) {
            SnackbarUtils.showToast(bonusField.get());
            return false;
        }

        //触发单
        if (showTrigger.get()) {
            if (0 >= orderTriggerPrice.get()) {
                SnackbarUtils.showToast(R.string.please_input_trigger_price);
                return false;
            }
        }
        // Types 0 and 2 carry an explicit price, so a non-positive price is rejected for those two
        // only.
        if ((orderType.get() == 0
                || orderType.get() == 2)
                && 0 >= orderPrice.get()) {
            SnackbarUtils.showToast(fragment.mAct.getString(R.string.place_price_empty));
            return false;
        }
        if (orderQuantity.get() == 0) {
            SnackbarUtils.showToast(fragment.mAct.getString(R.string.place_vol_empty));
            return false;
        }
        // In unit-quantity mode the minimum is shown as min quantity times multiplier plus the
        // unit; for example, min "1" with multiplier 0.01 is shown as 0.01 units. Otherwise it is
        // shown as a plain contract count.
        if (DoubleUtil.parseDouble(mCoinRateLimit.getMinQuantity()) > Math.abs(orderQuantity.get())) {
            if (isUnitQuantity()) {
                SnackbarUtils.showToast(String.format(fragment.mAct.getString(R.string.vol_not_enough_spot), mulSubZero(mCoinRateLimit.getMinQuantity(), DoubleUtil.format2Decimal(multiplier.get())) + getQuantityUnit()));
            } else {
                SnackbarUtils.showToast(String.format(fragment.mAct.getString(R.string.vol_not_enough), StringUtil.subZeroAndDot(mCoinRateLimit.getMinQuantity())));
            }

            return false;
        }
        // Quantity must be an exact multiple of the pair's quantity step. The message shows the
        // step in units or contracts, the same way the minimum is shown.
        if (!BigDecimalUtil.isMultipleOf(orderQuantity.get(), DoubleUtil.parseDouble(mCoinRateLimit.getQtyScale()))) {
            if (isUnitQuantity()) {
                SnackbarUtils.showToast(String.format(fragment.mAct.getString(R.string.warning_amount_must_be_multiples), CoinListWebSocket.removeFpSymbol(detail.get().getS()), mulSubZero(mCoinRateLimit.getQtyScale(), DoubleUtil.format2Decimal(multiplier.get())) + getQuantityUnit()));
            } else {
                SnackbarUtils.showToast(String.format(fragment.mAct.getString(R.string.warning_amount_must_be_multiples), CoinListWebSocket.removeFpSymbol(detail.get().getS()), mCoinRateLimit.getQtyScale()));
            }
            return false;
        }
        // In bonus mode with a coupon, the message shows the panel's maximum amount floored to 0
        // decimals at the current leverage. Otherwise a dialog for the settlement currency is
        // shown.
        if (checkBalanceInsufficient()) {
            if (isBonus() && selectedCoupon.get() != null) {
                if (isUnitQuantity()) {
                    SnackbarUtils.showToast(String.format(fragment.getString(R.string.bonus_max_amount_lever_coin), fragment.getmBinding().orderTypeView.getLeverage(), mulSubZero(DoubleUtil.format2DecimalDown(futurePanel().getMax(), 0), DoubleUtil.format2Decimal(multiplier.get())) + getQuantityUnit()));
                } else {
                    SnackbarUtils.showToast(String.format(fragment.getString(R.string.bonus_max_amount_lever), fragment.getmBinding().orderTypeView.getLeverage(), DoubleUtil.format2DecimalDown(futurePanel().getMax(), 0)));
                }
            } else {
                DialogManager.showFuturesAvailableDialog(fragment.mAct, settlementCurrency.get());
            }
            return false;
        }
        // Take-profit/stop-loss check, skipped in bonus mode. The reference price is the order
        // price for types 0 and 2. For type 1 it is the mark price if the take-profit source is
        // "2", otherwise the last price. Any other type uses the trigger price.
        if (futuresOrderEntity.getStopLimitIsChecked() && !isBonus()) {
            final double liqCalPrice;
            if (orderType.get() == 0
                    || orderType.get() == 2) {
                liqCalPrice = orderPrice.get();
            } else if (orderType.get() == 1) {
                liqCalPrice = TextUtils.equals(futuresOrderEntity.getTakeProfitSource(), "2") ?
                        markPrice.get() : currentPrice.get();
            } else {
                liqCalPrice = orderTriggerPrice.get();
            }

            // For long, take-profit must not be below the reference and stop-loss not above it;
            // for short the two roles swap. For example, long at 100 with take-profit 95 fails,
            // and short at 100 with stop-loss 95 fails.
            double buyProfitPrice = DoubleUtil.parseDouble1(isLong.get() ? futuresOrderEntity.getTakeProfitPrice() : futuresOrderEntity.getStopLossPrice());
            double buyStopPrice = DoubleUtil.parseDouble1(isLong.get() ? futuresOrderEntity.getStopLossPrice() : futuresOrderEntity.getTakeProfitPrice());
            if ((buyProfitPrice != -1 && buyProfitPrice < liqCalPrice) || (buyStopPrice != -1 && buyStopPrice > liqCalPrice)) {
                DialogManager.showOpenOrderStopLimitFailureNotice(fragment.mAct);
                return false;
            }
        }
        return true;
    }

    private String getQuantityUnit() {
        return QuantitySelectViewModel.Companion.getQuantityUnit(base.get(), quote.get());
    }

    private boolean isUnitQuantity() {
        return QuantitySelectViewModel.Companion.isUnitQuantity();
    }

    /**
     * Passes val and multiply straight to StringUtil.mulSubZero.
     */
    private String mulSubZero(String val, String multiply) {
        return StringUtil.mulSubZero(val, multiply);
    }


    /**
     * The trade panel in the fragment binding. Most form reads and writes go through it.
     */
    public FutureTradePanelView futurePanel() {
        return fragment.getmBinding().futurePanel;
    }

    private void showConfirmDialog(FuturesOrderEntity futuresOrderEntity) {
        XmlBindingUtils.hideKeyboard(fragment.getmBinding().tvPlaceOrder);
        // Leverage is raised to 1 if it is zero or negative, so the dialog never shows a leverage
        // below 1.
        if (orderLeverage.get() <= 0) {
            orderLeverage.set(1);
            futurePanel().updateLeverage(Double.valueOf(orderLeverage.get()).floatValue());
        }
        isSubmitClick = false;
        confirmOrderDialog = new ConfirmFutureOrderDialog(fragment.mAct);
        // The confirm button disables itself before submitting, so one dialog sends only one
        // order. The route (bonus or normal) is decided by the dialog's own isBonus flag.
        confirmOrderDialog.setOnConfirmListener(view -> {
            isSubmitClick = true;
            fragment.vibrate();
            if (confirmOrderDialog != null) {
                confirmOrderDialog.setRightEnable(false);
                if (confirmOrderDialog.isBonus()) {
                    submitBonusOrder(futuresOrderEntity.getSymbol(), futuresOrderEntity.getAbsQuantity(), futuresOrderEntity.getSide());
                } else {
                    submitFutureOrder(futuresOrderEntity);
                }
                SafeDialogHandle.safeDismissDialog(confirmOrderDialog);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The dialog receives the derived numbers as they are now; later price ticks do not update
        // them.
        confirmOrderDialog.setData(futuresOrderEntity, settlementCurrency.get(), getLiqCalPrice(), orderLeverage.get(), liquidationPrice.get(), orderCost.get(), digit, selectedCoupon.get() != null);
        confirmOrderDialog.setOnDismissListener(dialog -> {
            // If the fragment, the activity or the dialog reference is already gone, the listener
            // only clears the reference.
            if (fragment == null || fragment.mAct == null || confirmOrderDialog == null) {
                confirmOrderDialog = null;
                return;
            }
            SensorsDataManager.INSTANCE.updateLastPageNameForKey(fragment.mAct.getClass().getSimpleName());
            // When the dialog was closed without confirming and not in bonus mode, an event with
            // the prepared order details is sent through IntercomEventManager.
            if (!isSubmitClick && !isBonusAccount.get()) {
                HashMap<String, Object> paramsIntercom = new HashMap<>(7);
                paramsIntercom.put("contract", base.get() + "/" + quote.get());
                paramsIntercom.put("type", XmlBindingUtils.getPlaceOrderType2(this.orderType.get()));
                if (FutureCalculator.isLimit(this.orderType.get())) {
                    paramsIntercom.put("price", DoubleUtil.format2Decimal(getLiqCalPrice(), digit));
                } else {
                    //market
                    paramsIntercom.put("price", futuresOrderEntity.getLever() > 0 ? "optimal 5 prices" : "optimal market price");
                }
                // Amount is signed: positive for long, negated for short.
                paramsIntercom.put("amount", futuresOrderEntity.isLong() ? futuresOrderEntity.getQuantity() : -futuresOrderEntity.getQuantity());
                paramsIntercom.put("value", confirmOrderDialog.getOrderValue());
                paramsIntercom.put("leverage", confirmOrderDialog.getLeverage());
                paramsIntercom.put("liquidationPrice", liquidationPrice.get());
                paramsIntercom.put("orderLevel", orderCost.get());
                IntercomEventManager.INSTANCE.event("set_up_an_order_on_futures_but_didn't_execute", paramsIntercom);
            }
            confirmOrderDialog = null;
        });
        confirmOrderDialog.show();
    }


    /**
     * Side 1 is labelled long; any other value is labelled short. The message also shows the
     * symbol without its suffix and the creation time in local time.
     */
    private void showExplainDialog(FutureOrder data) {
        String type = getTypeString(data.getSide());
        String message = String.format(fragment.mAct.getString(R.string.liq_order_explain),
                type, CoinListWebSocket.removeFpSymbol(data.getSymbol()), FormatUtil.changeLocalTimeStamp(data.getCreateTime()));
        DialogManager.showTipDialog(fragment.mAct, message);
    }

    private String getTypeString(int type) {
        return type == 1 ? fragment.mAct.getString(R.string.future_long) : fragment.mAct.getString(R.string.future_short);
    }


    /**
     * Built lazily once. Its view-all link opens the order page on sub-page 3.
     */
    private FutureHistoryOrderView getFutureHistoryOrderView() {
        if (futureHistoryOrderView == null) {
            futureHistoryOrderView = new FutureHistoryOrderView(fragment.mAct, null);
            futureHistoryOrderView.setListener(this::showExplainDialog);
            futureHistoryOrderView.setViewAllListener(v -> {
                goFutureOrderPage(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return futureHistoryOrderView;
    }

    private void goFutureOrderPage(int subPageIndex) {
        goFutureOrderPage(subPageIndex, -1);
    }

    /**
     * openOrderIndex is added only when it is greater than 0. The open-order view-all call passes
     * 0, so it navigates exactly like the single-argument overload, which passes -1.
     */
    private void goFutureOrderPage(int subPageIndex, int openOrderIndex) {
        Postcard postcard = ARouter.getInstance()
                .build("/activity/multipleOrderActivity")
                .withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX)
                .withInt("subPageIndex", subPageIndex);
        if (openOrderIndex > 0) {

            postcard.withInt("openOrderIndex", openOrderIndex);
        }
        postcard.navigation(fragment.mAct);
    }

    /**
     * Built lazily once, with this view model as its position click listener.
     */
    private FusionPositionListView getFuturePositionView() {
        if (positionView == null) {
            positionView = new FusionPositionListView(fragment.mAct, null);
            positionView.setOnPositionClickListener(this);
        }
        return positionView;
    }

    private FutureClosedPositionView getFutureClosedPositionView() {
        if (closedPositionView == null) {
            closedPositionView = new FutureClosedPositionView(fragment.mAct, null);
            closedPositionView.setViewAllListener(v -> {
                goFutureOrderPage(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Closed positions only support sharing and the bonus tip; every other listener method
            // is left empty.
            closedPositionView.setOnPositionClickListener(new OnPositionClickListener() {
                @Override
                public void onAdjustAutoMargin(PositionItem data) {

                }

                @Override
                public void onAdjustLeverage(PositionItem data) {

                }

                @Override
                public void onAdjustMargin(PositionItem data) {

                }

                @Override
                public void onClosePosition(PositionItem data) {

                }

                @Override
                public void onBonusClosePosition(PositionItem data) {

                }

                @Override
                public void onStopLimit(PositionItem data) {

                }

                @Override
                public void share(PositionItem data) {
                    SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_position, 0, R.string.button_name_position_share);
                    // The second argument is true here and false in the open-position share.
                    SharePositionDialog dialog = SharePositionDialog.Companion.newInstance(data, true);
                    dialog.show(fragment.getChildFragmentManager(), "shareClosedPosition");
                }

                @Override
                public void onShowRoeDesc() {

                }

                @Override
                public void onShowPnlDesc() {

                }

                @Override
                public void onShowBonusDesc() {
                    SnackbarUtils.showToast(R.string.bonus_position_tip);
                }
            });
        }
        return closedPositionView;
    }


    /**
     * Built lazily once. Item clicks open the order detail, close cancels the order, and the
     * stop-limit action opens its detail screen.
     */
    private FusionOrderListView getOrderView() {
        if (futureOrderView == null) {
            futureOrderView = new FusionOrderListView(fragment.mAct, null);
            futureOrderView.setViewAllListener(v -> {
                goFutureOrderPage(0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // 带提交事件的回调方法
            futureOrderView.setItemPresenter(new FutureOpenOrderItemClickListener() {
                @Override
                public void onItemClick(FutureOrder futureOrder) {
                    ARouter.getInstance().build("/activity/orderDetail")
                            .withSerializable("bundle_key_item_date", futureOrder)
                            .navigation(fragment.mAct);
                }

                @Override
                public void onClose(FutureOrder futureOrder) {
                    cancelFutureOpenOrder(futureOrder);
                }

                @Override
                public void checkStopLimit(FutureOrder entity) {
                    ActivityUtilKt.toStopLimitDetailActivity(fragment.mAct, entity);
                }
            });
        }
        return futureOrderView;
    }

    /**
     * Ends both the load-more and the refresh spinners, whichever gesture started the request.
     */
    private void resetSmartRefreshView() {
        fragment.getmBinding().smartRefreshLayout.finishLoadMore();
        fragment.getmBinding().smartRefreshLayout.finishRefresh();
    }

    /**
     * Adds the pages in tab order. The getters return cached instances, so a second call would
     * append the same views again.
     */
    public void initViewList() {
        viewList.add(getOrderView());
        viewList.add(getFuturePositionView());
        viewList.add(getFutureClosedPositionView());
        viewList.add(getFutureHistoryOrderView());
    }

    /**
     * When logged in, the four list views are redrawn so quantities appear in the newly chosen
     * unit.
     */
    public void updateQuantityUnitOrderViews() {
        if (AccountMk.getInstance().isLocalLogin()) {
            getOrderView().notifyDataSetChanged();
            getFuturePositionView().notifyDataChanged();
            getFutureClosedPositionView().notifyDataChanged();
            getFutureHistoryOrderView().notifyDataChanged();
        }
    }


    /**
     * 初始化基础数据
     *
     * @param baseCurrency
     * @param quoteCurrency
     * @param fp
     */
    public void initData(String baseCurrency, String quoteCurrency, String fp, CoinLimit coinRateLimit) {
        // Stores pair identity and limits first, because getSymbol and every digit or leverage
        // lookup below depend on base, quote and fp.
        this.mCoinRateLimit = coinRateLimit;
        base.set(baseCurrency);
        quote.set(quoteCurrency);
        this.fp = fp;
        settlementCurrency.set(coinRateLimit.getSettlementCurrency());

        digit = DigitsUtils.getInstance().getPriceDigits(getSymbol());
        title.set(baseCurrency + quoteCurrency);
        priceUnit.set(quoteCurrency);
        priceScale.set(DoubleUtil.parseDouble(Factors.getPriceScale(getSymbol())));
        getFuturePositionView().setCurrentSymbol(getSymbol());
        setHighRisk();

        // A minimal ticker item so detail has symbol, currencies and digits before the first push
        // arrives.
        CoinListWebSocket webSocket = new CoinListWebSocket();
        webSocket.setBase(baseCurrency);
        webSocket.setQuote(quoteCurrency);
        webSocket.setQ(quoteCurrency);
        webSocket.setS(getSymbol());
        webSocket.setSettlementCurrency(coinRateLimit.getSettlementCurrency());
        webSocket.setDigits(digit);
        detail.set(webSocket);
        refreshOrderList();
        mLoading = new Loading(fragment.mAct);
        updateMaxLeverage();

        leverageRange.set("1-" + DoubleUtil.format2Digits(maxLeverage, 1) + "x");
        // Builds the K-line periods by pairing both resource arrays by index and selecting the
        // first entry. Each array index is read from both, so the two arrays need matching
        // lengths.
        String[] dateUnits = fragment.mAct.getResources().getStringArray(R.array.kline_time_landscape);
        int[] timeUnits = fragment.mAct.getResources().getIntArray(R.array.future_kline_period_time);
        for (int i = 0; i < dateUnits.length; i++) {
            MoreTime moreTime = new MoreTime();
            moreTime.setTitle(dateUnits[i]);
            moreTime.setPeriod(timeUnits[i]);
            moreTime.setSelect(i == 0);
            timeList.add(moreTime);
        }
        currentTime = timeList.get(0);
        currentPeriod.set(currentTime.getTitle());
        updateQuantityUnitViews();
    }

    /**
     * Amount label: the quantity unit from QuantitySelectViewModel in unit mode, otherwise the
     * contract word.
     */
    public void updateQuantityUnitViews() {

        if (isUnitQuantity()) {
            labelSellAmountField.set(fragment.getString(R.string.amount_cap) + "(" + getQuantityUnit() + ")");
        } else {
            labelSellAmountField.set(fragment.getString(R.string.amount_cap) + "(" + fragment.getString(R.string.contr) + ")");
        }
    }

    /**
     * Looks up the base currency's group in the currency limits and copies its high-risk flag. A
     * null response or an unknown currency leaves the flag as it was, and errors are ignored.
     */
    public void setHighRisk() {
        PullLazyManager.INSTANCE.getJavaService().getCursData(false, (response) -> {
            CurrencyLimits currencyLimits = response.getData();
            if (currencyLimits == null) {
                return null;
            }
            CurrencyLimits.Currency cur = currencyLimits.findGroupNameCurs(base.get());
            if (cur == null) {
                return null;
            }
            highRisk.set(cur.isHighRisk());
            return null;
        }, (error) -> null);
    }

    /**
     * Skipped when logged out. On success the coupon list is rebuilt with available entries only,
     * the label is updated only if no coupon is selected, and then the optional runnable runs.
     */
    public void getCouponList(Runnable runnable) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }

        BaseObserverK<CouponListResp> baseObserver = new BaseObserverK<CouponListResp>(fragment.getActivity(), runnable != null, false, !isInMaintain.get()) {
            @Override
            public void onBizSuccess(CouponListResp couponListResp) {
                coupons.clear();
                if (couponListResp != null && couponListResp.getList() != null) {
                    for (Coupon coupon : couponListResp.getList()) {
                        if (coupon.isAvailable()) {
                            coupons.add(coupon);
                        }
                    }
                }
                if (selectedCoupon.get() == null) {
                    bonusField.set(coupons.size() > 0 ? fragment.getString(R.string.use_bonus) : fragment.getString(R.string.no_bonus));
                }
                if (runnable != null) {
                    runnable.run();
                }
            }
        };
        subscribe(Api.getApiService().getCouponList(), baseObserver, fragment.bindToLifecycle());
    }

    public void syncTradingPair() {
        // When the pair list arrives, initTradingPair selects a pair; errors are ignored.
        PullLazyManager.INSTANCE.getJavaService().getTradingPair(false, (response) -> {
            initTradingPair();
            return null;
        }, (error) -> null);
    }

    /**
     * Requests banners for platform "app" and position "futuresTrade". Only the first banner is
     * kept, and it is shown only if needShowInTomorrow allows it for the "futures_race_banner"
     * key.
     */
    public void getBanners() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "app");
        map.put("position", "futuresTrade");
        BaseObserver<BannersResp> observer = new BaseObserver<BannersResp>(fragment.mAct, false, false, true) {
            @Override
            public void onSuccess(BannersResp res) {
                List<BannerEntity> bannerList = res.getList();
                if (bannerList == null || bannerList.isEmpty()) {
                    showBanner.set(false);
                } else {
                    bannerEntity = bannerList.get(0);
                    bannerUrl.set(bannerEntity.getPhotoUrl(fragment.getContext()));
                    boolean show = AppMk.getInstance().needShowInTomorrow("futures_race_banner");
                    showBanner.set(show);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }
        };
        subscribe(Api.getApiService().getBannersNocache(map), observer, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * Returns the absolute period of the selected K-line time, or "1" when none is selected.
     */
    private String getDateScale() {
        if (currentTime == null) {
            return "1";
        } else {
            return String.valueOf(Math.abs(currentTime.getPeriod()));
        }
    }

    /**
     * 我的挂单、历史委托  订单详情
     */
    private void getOrder(int page, boolean isOpen) {

        // When logged out, the count, open and history lists and the panel balance are cleared,
        // and the spinners stop, instead of sending a request.
        if (!isLoginO.get()) {
            allOrderNum.set(0);
            // 未登录时清空订单列表展示内容
            if (futureOrderView != null) {
                futureOrderView.setOpenData(null, true);
            }
            if (futureHistoryOrderView != null) {
                futureHistoryOrderView.setHistoryData(null);
            }
            if (futurePanel() != null) {
                futurePanel().updateBalance(null, true);
            }
            resetSmartRefreshView();
            return;
        }
        // Pages hold 8 orders. The same handler serves both list kinds, chosen by isOpen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", "" + page);
        params.put("pageSize", 8);
        params.put("searchType", isOpen ? "0" : "1");     // 传0代表是挂单:传1代表是历史委托
        BaseObserver<FutureOrderData> baseObserver = new BaseObserver<FutureOrderData>(fragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(FutureOrderData futureOrderData) {
                resetSmartRefreshView();
                List<FutureOrder> list = futureOrderData.getList();

                if (isOpen) {
                    handleOpenOrder(list, futureOrderData.getTotal(), page);
                } else {
                    // History orders get their settlement currency from DigitsUtils before
                    // display, the same as open orders in handleOpenOrder.
                    for (FutureOrder order : list) {
                        order.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(order.getSymbol()));
                    }
                    getFutureHistoryOrderView().setHistoryData(list);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                resetSmartRefreshView();
                allOrderNum.set(0);
            }
        };
        subscribe(Api.getApiService().getFutureOrders(params), baseObserver, fragment.bindToLifecycle());
    }

    /**
     * Keeps the raw page for isInValidCoupon, shows only orders that FutureBindingUtil reports as
     * not canceled, and sets the tab count to the server total. For example, a total of 5 with one
     * canceled order on the page shows 4 rows but "(5)". An empty page clears the list only when
     * it is page 1.
     */
    private void handleOpenOrder(List<FutureOrder> data, int origiOrderTotal, int pageNo) {
        this.openOrderList = data;
        if (data != null && !data.isEmpty()) {
            List<FutureOrder> activeOrders = new ArrayList<>();
            for (FutureOrder order : data) {
                order.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(order.getSymbol()));
                if (FutureBindingUtil.isNotCanceled(order)) {
                    activeOrders.add(order);
                }
            }
            futureOrderView.setOpenData(activeOrders, true);
            page_open++;
            allOrderNum.set(origiOrderTotal);
        } else {
            if (pageNo == 1) {
                futureOrderView.setOpenData(null, true);
            }
            allOrderNum.set(origiOrderTotal);
        }
    }


    /**
     * Logged out clears the closed-position view. Otherwise one page of 8 is loaded and converted
     * by TransferUtil.transferList before display.
     */
    public void getClosedPosition(Context context, int page) {

        if (!AccountMk.getInstance().isLocalLogin()) {
            getFutureClosedPositionView().setData(null);
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "8");

        BaseObserver<PositionData> observer = new BaseObserver<PositionData>(context, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(PositionData positionData) {
                getFutureClosedPositionView().setData(TransferUtil.transferList(positionData.getList()));
            }
        };
        subscribe(Api.getApiService().getClosedPosition(params), observer, fragment.bindUntilEvent(FragmentEvent.DESTROY));
    }


    /**
     * 获取真实持仓数据
     */
    public void getPosition(boolean isChangeLev) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            getFuturePositionView().setOpenData(null, true);
            resetSmartRefreshView();
            allPositionNum.set(0);
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("pageNo", String.valueOf(openPageIndex));
        params.put("pageSize", "30");

        BaseObserver<PositionData> observer = new BaseObserver<PositionData>(fragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(PositionData positionData) {
                resetSmartRefreshView();
                if (positionData.getList() == null || positionData.getList().isEmpty()) {
                    allPositionNum.set(0);
                    if (openPageIndex == 1) {
                        setPosition(null, false);
                    }
                    return;
                }
                setPosition(positionData.getList(), isChangeLev);
            }

            @Override
            public void onFailure(int code, String error) {
                resetSmartRefreshView();
                allPositionNum.set(0);
                super.onFailure(code, error);
            }
        };
        subscribe(Api.getApiService().getPosition(params), observer, fragment.bindToLifecycle());
    }

    /**
     * 拉取持仓交易对，不更新持仓和持仓UI
     */
    public void getPositionForSideMenu() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("pageNo", String.valueOf(openPageIndex));

        BaseObserver<PositionData> observer = new BaseObserver<PositionData>(fragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(PositionData positionData) {
                handlePositionPair(positionData);
            }
        };
        subscribe(Api.getApiService().getPosition(params), observer, fragment.bindToLifecycle());
    }

    /**
     * Gathers symbols of positions with non-zero current quantity into a local list, skipping
     * zero-quantity entries and returning early when the list is empty.
     */
    private void handlePositionPair(PositionData data) {
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (PositionInfo positionInfo : data.getList()) {
            if (DoubleUtil.parseDouble(positionInfo.getCurrentQty()) == 0) {
                continue;
            }
            list.add(positionInfo.getSymbol());
        }
    }

    /**
     * 获取当前币对订单状态
     */
    private void getOpenOrderState() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        String symbol = getSymbol();
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        BaseObserver<OrderState> observer = new BaseObserver<OrderState>(fragment.mAct, false, true, !isInMaintain.get()) {
            @Override
            public void onSuccess(OrderState orderState) {
                currentOrderState = orderState;
                if (currentOrderState == null) {
                    currentOrderState = new OrderState();
                }
                updateFuturePanelPosition();
            }
        };
        subscribe(Api.getApiService().getOpenOrderState(symbol), observer, fragment.bindToLifecycle());
    }

    /**
     * 配置持仓页等 ui
     *
     * @param datas
     * @param isUpdateLev 是否需要更新杠杆
     */

    private void setPosition(List<PositionInfo> datas, boolean isUpdateLev) {
        positionInfoList = datas;
        this.data = null;
        PositionInfo data = null;
        if (datas != null) {
            for (PositionInfo pos : datas) {
                String symbol = pos.getSymbol();
                if (TextUtils.equals(symbol, getSymbol())) {
                    data = pos;
                    this.data = data;
                    updateMaxLeverage(data);
                    updateCouponSelected();
                }
            }
        }

        // With no position, a synthetic one is built from the form so the panel and dialogs have
        // data, and a leverage refresh is forced.
        if (this.data == null) {
            this.data = new PositionInfo();
            this.data.setSymbol(getSymbol());
            this.data.setBaseCurrency(base.get());
            this.data.setQuoteCurrency(quote.get());
            this.data.setSettlementCurrency(settlementCurrency.get());
            this.data.setLeverage(orderLeverage.get() + "");
            this.data.setAutoMarginCall(futurePanel().getAutomaticMargin());
            isUpdateLev = true;
        }

        this.data.setDigit(DigitsUtils.getInstance().getPriceDigits(getSymbol()));

        // A closing order id marks the position as closing, which blocks the close dialogs.
        isClose = !TextUtils.isEmpty(this.data.getClosingOrderId());

        if (isUpdateLev) {
            double doubleLev = DoubleUtil.parseDouble(this.data.getLeverage());
            // A leverage that parses to 0 falls back to 10 before the form, the order-type view
            // and the panel are updated.
            if (doubleLev == 0) {
                doubleLev = 10;
            }
            orderLeverage.set(doubleLev);
            fragment.getmBinding().orderTypeView.updateLeverage(DoubleUtil.format2DecimalDown(doubleLev, 0));
            futurePanel().updateLeverage(doubleLev);
            futurePanel().updateAutomaticMargin(this.data.isAutoMarginCall());
        }
        updateFuturePanelPosition();
        // Rows are replaced when openPageIndex is 1, and the tab count comes from the view after
        // it takes the data.
        getFuturePositionView().setOpenData(datas, openPageIndex == 1);
        allPositionNum.set(getFuturePositionView().getOpenDataCount());
    }

    /**
     * 调用时机：更新持仓
     */
    public void updateCouponSelected() {
        // Drops the coupon when its minimum leverage is above the current maxLeverage; for
        // example, a coupon minimum of 50 with maxLeverage 20 is removed.
        if (!(selectedCoupon.get() == null)) {
            if (DoubleUtil.parseDouble(selectedCoupon.get().getValue().getMinLeverage()) > maxLeverage) {
                selectedCoupon.set(null);
            }
        }
    }

    /**
     * Requires login. It is blocked for a bonus position that holds quantity, and for a coupon
     * whose min and max leverage are equal. Otherwise the edit dialog opens with the current
     * position's leverage and the settlement balance (0 if unknown).
     */
    public void editLeverage() {

        if (!isLogin(fragment.mAct)) {
            return;
        }
        if (data != null && DoubleUtil.parseDouble(data.getCurrentQty()) != 0 && !TextUtils.isEmpty(data.getBonusID())) {
            SnackbarUtils.showToast(R.string.bonus_position_cannot_lever);
            return;
        }
        if (showBonusAccount.get() && isBonusAccount.get()) {
            if (selectedCoupon.get() != null && TextUtils.equals(selectedCoupon.get().getValue().getMaxLeverage(), selectedCoupon.get().getValue().getMinLeverage())) {
                SnackbarUtils.showToast(R.string.bonus_lever_only_x);
                return;
            }
        }
        editLeverageDialog = new EditLeverageDialog(fragment.mAct, getSymbol(), selectedCoupon.get(), maxLeverage);
        editLeverageDialog.setQuote(quote.get());
        editLeverageDialog.setListener(leverage -> {
            if (leverage == 0) {
                return;
            }
            // A zero leverage from the dialog is ignored; any other value goes to the server
            // through changeLeverage.
            changeLeverage(leverage, null);// 确定按钮调用接口
        });
        editLeverageDialog.show();
        PositionInfo pos = getFuturePositionView().getCurrentPositionItem();
        if (pos == null) {
            pos = new PositionInfo();
            pos.setLeverage(fragment.getmBinding().orderTypeView.getLeverage());
        }
        orderLeverage.set(DoubleUtil.parseDouble(pos.getLeverage())); // 设置杠杆倍率
        Double balance = balanceMap.get(settlementCurrency.get());
        editLeverageDialog.setData(pos, balance == null ? 0 : balance);
        editLeverageDialog.setLeverage(Double.valueOf(orderLeverage.get()).floatValue());
    }

    private List<PositionInfo> positionInfoList;

    /**
     * 获取最大杠杆
     */
    public void updateMaxLeverage() {
        // Resets to the symbol maximum, then applies the risk tier of the first position matching
        // the current symbol, if positions are loaded.
        maxLeverage = DigitsUtils.getInstance().getMaxLeverage(getSymbol());
        if (positionInfoList == null) {
            return;
        }
        for (PositionInfo info : positionInfoList) {

            String symbol = info.getSymbol();
            if (TextUtils.equals(symbol, getSymbol())) {
                updateMaxLeverage(info);
                break;
            }
        }
    }

    /**
     * Finds the risk tier whose name equals the position's risk limit and takes the smaller of the
     * symbol maximum and that tier's maximum. For example, 100 and 50 give 50. A tier maximum of 0
     * makes the result 0, which falls back to 100. With no matching tier, maxLeverage keeps its
     * previous value.
     */
    private void updateMaxLeverage(PositionInfo info) {
        String riskLimit = info.getRiskLimit();

        List<RiskLimitEntity> riskLimitEntity = DigitsUtils.getInstance().getRiskLevel(getSymbol());
        if (riskLimitEntity != null) {
            for (RiskLimitEntity limit : riskLimitEntity) {
                if (TextUtils.equals(limit.getN(), riskLimit)) {     // 相匹配
                    maxLeverage = Math.min(DigitsUtils.getInstance().getMaxLeverage(getSymbol()), limit.getMaxLeverageInt());
                    if (maxLeverage == 0) {
                        maxLeverage = DigitsUtils.getInstance().getMaxLeverage(getSymbol());
                    }
                    break;
                }
            }
        }
    }

    /**
     * 修改当前交易对杠杆
     *
     * @param leverage
     */
    private void changeLeverage(double leverage, Runnable callBack) {
        changeLeverage(base.get() + quote.get() + "FP", String.valueOf(leverage), () -> {
            fragment.getmBinding().orderTypeView.updateLeverage(DoubleUtil.format2DecimalHalfUp(leverage, 0));
            futurePanel().updateLeverage(DoubleUtil.parseDouble(DoubleUtil.format2DecimalHalfUp(leverage, 0)));
            if (callBack != null) {
                callBack.run();
            }
        });
    }

    /**
     * <p>修改杠杆</p>
     *
     * @param leverage 修改为杠杆
     * @param runnable 修改成功的后续操作，可为空
     */
    private void changeLeverage(String symbol, String leverage, Runnable runnable) {
        String calculateLeverage = DoubleUtil.format2DecimalHalfUp(DoubleUtil.parseDouble(leverage), 0);
        BaseObserver<PositionInfo> observer = new BaseObserver<PositionInfo>(fragment.mAct, true, true) {
            @Override
            public void onSuccess(PositionInfo o) {
                showSnackBar(R.string.adjust_leverage_succeed);
                if (runnable != null) {
                    fragment.mAct.runOnUiThread(runnable);
                }
                if (adjustLeverageDialog != null && adjustLeverageDialog.isShowing()) {
                    SafeDialogHandle.safeDismissDialog(adjustLeverageDialog);
                }
                SensorsDataManager.INSTANCE.adjustmentLeverageSubmission(true);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                resetSmartRefreshView();
                if (confirmOrderDialog != null && confirmOrderDialog.isShowing()) {
                    confirmOrderDialog.setRightEnable(true); //reset right button enable state
                }
                SensorsDataManager.INSTANCE.adjustmentLeverageSubmission(false);
            }
        };
        subscribe(Api.getApiService().futureLeverage(symbol, calculateLeverage), observer, fragment.bindToLifecycle());
    }

    /**
     * Sends the margin string as entered. On success the runnable runs on the UI thread and an
     * open adjust-margin dialog is dismissed.
     */
    private void changeMargin(String symbol, String margin, Runnable runnable) {
        BaseObserver<PositionInfo> observer = new BaseObserver<PositionInfo>(fragment.mAct, true, true) {
            @Override
            public void onSuccess(PositionInfo o) {
                showSnackBar(R.string.adjust_margin_succeed);
                if (runnable != null) {
                    fragment.mAct.runOnUiThread(runnable);
                }
                if (adjustMarginDialog != null && adjustMarginDialog.isShowing()) {
                    SafeDialogHandle.safeDismissDialog(adjustMarginDialog);
                }
                SensorsDataManager.INSTANCE.adjustmentMarginSubmission(true);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                SensorsDataManager.INSTANCE.adjustmentMarginSubmission(false);
            }
        };
        subscribe(Api.getApiService().futureMargin(symbol, margin), observer, fragment.bindToLifecycle());
    }

    /**
     * Skipped when logged out. Success reloads positions; on failure the caller's runnable runs,
     * and the callers here use it to reload positions.
     */
    public void autoMargin(String symbol, boolean autoMarginCall, Runnable runnable) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("symbol", symbol);
        param.put("enable", autoMarginCall);
        BaseObserver<Object> observer = new BaseObserver<Object>(fragment.mAct, true, true) {
            @Override
            public void onSuccess(Object o) {
                getPosition(true);
                SnackbarUtils.showSnackbar(R.string.automatic_margin_call_success);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (runnable != null) runnable.run();
            }
        };

        subscribe(Api.getApiService().autoMarginCall(param), observer, fragment.bindToLifecycle());
    }

    /**
     * Compares the server flag with the local unit mode. In two of the four combinations it writes
     * future_unit ("1" or "2"), broadcasts the unit switch event and updates the panel; in the
     * other two it does nothing.
     */
    public void getUserMeta() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>(1);
        map.put("path", "futuresByContract");
        BaseObserver<UserMetaEntity> observer = new BaseObserver<UserMetaEntity>(fragment.mAct, false, true) {
            @Override
            public void onSuccess(UserMetaEntity o) {
                if (o.getValue() && QuantitySelectViewModel.Companion.isUnitQuantity()) {
                    AppMk.getInstance().setStringValue("future_unit", "1");
                    RxBus.getInstance().send(RxCodeConstants.EVENT_FUTURES_QUANTITY_UNIT_SWITCH, new Object());
                    futurePanel().changeQuantitySelect();
                } else if (!o.getValue() && !QuantitySelectViewModel.Companion.isUnitQuantity()) {
                    AppMk.getInstance().setStringValue("future_unit", "2");
                    RxBus.getInstance().send(RxCodeConstants.EVENT_FUTURES_QUANTITY_UNIT_SWITCH, new Object());
                    futurePanel().changeQuantitySelect();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        subscribe(Api.getApiService().getUserMeta(map), observer, fragment.bindToLifecycle());
    }


    /**
     * BTC-based symbols use one formula; other symbols also need multiplier, digit and priceScale.
     * Quantity is negated for short, so 10 contracts short enter as -10.
     */
    public void updateLiquidationPrice() {
        double price = getLiqCalPrice();
        String liq;
        if (FutureCalculator.isBtcBase(getSymbol())) {
            liq = FutureCalculator.calculateLiquidationPriceForOrder(price, isLong.get() ? orderQuantity.get() : -orderQuantity.get(), orderLeverage.get(), takerFee.get(), makerFee.get());
        } else {
            liq = FutureCalculator.calculateLiquidationPriceForOrder2(isLong.get() ? orderQuantity.get() : -orderQuantity.get(), price, orderLeverage.get(), takerFee.get(), makerFee.get(), multiplier.get(), digit, priceScale.get());
        }
        liquidationPrice.set(liq);
    }

    /**
     * A null book row is ignored. Otherwise the row's price string becomes the order price.
     */
    public void setPrice(BAItem index) {
        if (index == null) {
            return;
        }
        orderPrice.set(checkNull(index));
    }

    private Double checkNull(BAItem item) {
        if (item == null) {
            return 0.0;
        }
        return DoubleUtil.parseDouble(item.getPriceString());
    }

    /**
     * Limit types use the panel price. Market uses the best ask for long or the best bid for
     * short, keeping the panel price if that side is 0. Stop-market uses the trigger price, and
     * any other type gives 0.0.
     */
    private double getLiqCalPrice() {
        double price = DoubleUtil.parseDouble(futurePanel().getPrice());
        if (!FutureCalculator.isLimit(orderType.get())) {
            if (FutureCalculator.isMarket(orderType.get())) {
                // Market type
                double mp = getFirstPrice()[isLong.get() ? 1 : 0];
                // 市价买/卖
                price = mp == 0 ? price : mp;
            } else {
                price = FutureCalculator.isStopMarket(orderType.get()) ? orderTriggerPrice.get() : 0.0;
            }
        }
        return price;
    }

    /**
     * Passes every input to FutureCalculator, including nettingPosition, the last price, the panel
     * price, the trigger price and both top-of-book prices, and stores the result string.
     */
    public void updateOrderCost() {
        double limitPrice = DoubleUtil.parseDouble(futurePanel().getPrice());
        int valueDigit = DigitsUtils.getInstance().getOrderValueDigits(getSymbol());
        String cost = FutureCalculator.calculateOrderCost(getSymbol(), isLong.get(), orderType.get(), orderQuantity.get(), nettingPosition, orderMarketPrice.get(), limitPrice, orderTriggerPrice.get(), getFirstPrice()[0], getFirstPrice()[1], orderLeverage.get(), takerFee.get(), multiplier.get(), valueDigit);

        orderCost.set(cost);
    }

    /**
     * update 订单价值
     */
    public void updateOrderValue() {
        double price = getLiqCalPrice();
        int valueDigit = DigitsUtils.getInstance().getOrderValueDigits(getSymbol());
        String value;
        if (FutureCalculator.isBtcBase(getSymbol())) {
            value = FutureCalculator.calculateOrderValue(orderQuantity.get(), price, valueDigit);
        } else {
            value = FutureCalculator.calculateOrderValue2(orderQuantity.get(), price, multiplier.get(), valueDigit);
        }
        orderValue.set(value);
    }

    /**
     * Only starts the balance fetch through RequestManager. When logged out it just stops the
     * spinners.
     */
    public void getBalance() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            resetSmartRefreshView();
            return;
        }
        Log.d("balance-request", "future trade");
        RequestManager.fetchBalance();
    }

    /**
     * Stores every FUTP balance by currency, then picks what the panel shows: the coupon quantity
     * if a coupon is selected, else 0 in bonus mode, else the settlement-currency balance.
     */
    public void handleBalanceFetched(BalanceData data) {
        if (data == null) {
            return;
        }
        List<Balances> balances = data.getBalances("FUTP");
        for (Balances balance : balances) {
            balanceMap.put(balance.getCur(), DoubleUtil.parseDouble(balance.getAvailableBalance()));
        }

        resetSmartRefreshView();
        if (selectedCoupon.get() != null) {
            futurePanel().updateBalance(DoubleUtil.parseDouble(selectedCoupon.get().getValue().getQuantity()));
            return;
        }
        if (isBonus()) {
            futurePanel().updateBalance(0.0);
            return;
        }
        if (data != null) {
            getPairBalance(data);
        }
    }

    /**
     * 获取交易对余额
     */
    private void getPairBalance(BalanceData result) {
        if (result.getBalances() == null || result.getBalances().size() == 0) {
            futurePanel().updateBalance(balanceMap.get(settlementCurrency.get()) == null ? 0 : balanceMap.get(settlementCurrency.get()));
        } else {
            futurePanel().updateBalance(balanceMap.get(settlementCurrency.get()) == null ? 0 : balanceMap.get(settlementCurrency.get()));
        }
    }


    /**
     * Cancels by order number. Success shows a toast and runs the full reload in refreshOrderList.
     */
    private void cancelFutureOpenOrder(FutureOrder order) {
        BaseObserver observer = new BaseObserver(fragment.mAct, true, true) {
            @Override
            public void onSuccess(Object o) {
                fragment.showShortToast(R.string.order_manager_cancleed);
                refreshOrderList();
            }
        };
        subscribe(Api.getApiService().closeFutureOpenOrder(order.getOrderNo()), observer, fragment.bindToLifecycle());
    }


    /**
     * Not shown while the position is closing. The dialog starts with the last price cached in the
     * position view, and its refresh callback pushes the newer cached price in.
     */
    private void showCloseDialog(PositionItem data) {
        if (isClose) return;
        DialogManager.showFutureCloseDialog(fragment.mAct, data, getFuturePositionView().getMarketPriceFromMap(data.getSymbol()), new FutureCloseDialog.OnClickInterface() {
            @Override
            public void confirm(FuturesCloseEntity item) {
                fragment.vibrate();
                closePosition(item);
            }

            @Override
            public void notifyDataSetChanged(FutureCloseViewModel viewModel) {
                // 更新市价
                String marketPrice = getFuturePositionView().getMarketPriceFromMap(data.getSymbol());
                viewModel.updateMarketPrice(marketPrice);
            }
        });
    }


    /**
     * 赠金账户强制平仓
     *
     * @param data
     */
    private void showBonusCloseDialog(PositionItem data) {
        if (isClose) return;
        if (data == null) return;
        if (DoubleUtil.parseDouble(data.getAmount()) == 0) return;
        DialogManager.showBonusCloseDialog(fragment.mAct, data, view -> {
            fragment.vibrate();
            FuturesCloseEntity entity = new FuturesCloseEntity(data.getSymbol());
            closePosition(entity);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 平仓
     *
     * @param item
     */
    private void closePosition(FuturesCloseEntity item) {
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", item.getSymbol());
        if (item.isLimit()) {
            params.put("price", item.getLimitPrice());
        }
        if (item.getLever() > 0) {
            params.put("lever", item.getLever());
        }

        BaseObserver observer = new BaseObserver(fragment.mAct, true, true) {
            @Override
            public void onSuccess(Object o) {
                isClose = false;
                showSnackBar(fragment.mAct.getString(R.string.close_postion_success));
                updateFuturePanelPosition();
                SensorsDataManager.INSTANCE.contractClosingSubmission(true);
                getPosition(true);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                SensorsDataManager.INSTANCE.contractClosingSubmission(false);
            }
        };

        subscribe(Api.getApiService().closePosition(params), observer, fragment.bindToLifecycle());
    }

    /**
     * Parses the push as JSON. FUTURES events reload positions when "position" is present, run a
     * full order refresh when "order" is present, and always refresh the side-menu positions.
     * Balance events refetch the balance, and exception events show their message. Parse errors
     * are caught and printed.
     */
    public void dealWithSocket(String message) {
        try {
            JSONObject json = JSONObject.parseObject(message);
            String event = json.getString("event");
            JSONObject eventData = JSONObject.parseObject(json.getString("data"));
            if (TextUtils.equals("FUTURES", event)) {
                String position = eventData.getString("position");
                String order = eventData.getString("order");
                if (!TextUtils.isEmpty(position)) {
                    getPosition(true);
                    getClosedPosition(fragment.mAct, 1);
                }
                if (!TextUtils.isEmpty(order)) {
                    updateOpenOrder(JSON.parseObject(order, FutureOrder.class));
                }
                getPositionForSideMenu();
            } else if (TextUtils.equals("USER_BALANCE", event)) {
                getBalance();
            } else if (TextUtils.equals("BACK_EXCEPTION", event)) {
                String errorMessage = eventData.getString("message");
                if (!TextUtils.isEmpty(errorMessage)) {
                    showSnackBar(errorMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One order update reloads the first page of open orders, the balance, positions, closed
     * positions and order history.
     */
    private void updateOpenOrder(FutureOrder order) {
        if (order == null) {
            return;
        }
        page_open = 1;
        getOrder(1, true);
        getBalance();
        getPosition(true);
        getClosedPosition(fragment.mAct, 1);
        getOrder(1, false);
    }

    /**
     * Finds the current symbol with indexOf and a probe object, so matching relies on
     * CoinListWebSocket.equals. The stop-limit prices are updated first, even when the current
     * symbol is absent.
     */
    private void updateDetail(List<CoinListWebSocket> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        setStopLimitDialogClosePrice(data);
        int index = data.indexOf(new CoinListWebSocket(getSymbol()));
        if (index < 0) {
            return;
        }
        CoinListWebSocket item = data.get(index);
        item.setDigits(DigitsUtils.getInstance().getPriceDigits(getSymbol()));
        double close = DoubleUtil.parseDouble(item.getC());
        double open = DoubleUtil.parseDouble(item.getO());
        // Change is a percentage of the open and stays 0 when the open is 0; for example, open 100
        // and close 105 give 5.
        double change = 0;
        if (open != 0) {
            change = (close - open) / open * 100;
        }
        item.setChange(change);
        item.setClose(close);
        item.setBase(base.get());
        item.setQuote(quote.get());
        item.setFuture(fp);
        // 发送给界面展示
        detail.set(item);
        changeColor.set(DisplayUtils.getColor(fragment.mAct, change));
        changeBackgroundDrawable.set(DisplayUtils.getPriceBackground(fragment.mAct, change));
        // The colour compares the new price with orderMarketPrice before it is replaced, so the
        // previous tick's value must be read first.
        double absPrice = Math.abs(close);
        double lastPrice = orderMarketPrice.get();
        currentPrice.set(absPrice);
        currentPriceColor.set(DisplayUtils.getColor(fragment.mAct, absPrice - lastPrice));
        orderMarketPrice.set(absPrice);
        if (mLoading.isShowing()) {
            mLoading.hide();
        }
        fragment.getmBinding().orderBookView.updatePrice(currentPrice.get(), currentPriceColor.get());//更新缓存价格
        futurePanel().updateMarketPrice(close);    //更新实时价格
        updateLiquidationPrice();
    }

    /**
     * Caches every symbol's close, and updates an open stop-limit dialog whose symbol matches.
     */
    private void setStopLimitDialogClosePrice(List<CoinListWebSocket> data) {
        for (CoinListWebSocket coin : data) {
            marketPriceMap.put(coin.getS(), coin.getC());
            if (stopLimitDialog != null && TextUtils.equals(coin.getS(), stopLimitDialog.getSymbol())) {
                stopLimitDialog.setClosePrice(DoubleUtil.parseDouble(coin.getC()));
            }
        }
    }

    /**
     * 配置socket tickers
     *
     * @param tickers
     */
    public void setTickers(Tickers tickers) {
        try {
            if (tickers == null || tickers.isEmpty()) {
                return;
            }
            if (detail.get() == null && mLoading != null) {
                mLoading.isShowing();
            }
            List<CoinListWebSocket> datas = tickers.getTickers();
            datas = ListUtils.checkFpList(datas);
            updateDetail(datas);

            if (positionView != null) {
                positionView.updateMarketPriceMap(datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 面板输入变化时更新下单数据
     *
     * @param price         价格
     * @param count         数量
     * @param triggerPrice: 触发单价格
     */

    public void onPanelDataChanged(String price, String count,
                                   String triggerPrice) {
        orderPrice.set(DoubleUtil.parseDouble(price));
        if (showTrigger.get()) {
            orderTriggerPrice.set(DoubleUtil.parseDouble(triggerPrice));
        }
        orderQuantity.set(Math.abs(NumberUtil.parseInt(count)));
        updateOrderValue();
        updateOrderCost();
        updateLiquidationPrice();
        if (isLoginO.get() && orderPrice.get() > 0
                && checkBalanceInsufficient() && !placeOrderFlag) {
            SnackbarUtils.showToast(R.string.available_not_enough);
        }
    }

    /**
     * Market orders take the best ask for long or the best bid for short, keeping the old price
     * when that side is 0. Other types take the panel's price.
     */
    private void initPanelPrice() {
        double[] prices = getFirstPrice();
        //Market type
        if (FutureCalculator.isMarket(orderType.get())) {
            // 根据多空改变市价
            double mp = isLong.get() ? prices[1] : prices[0];
            orderPrice.set(mp == 0 ? orderPrice.get() : mp);
        } else {
            orderPrice.set(DoubleUtil.parseDouble(futurePanel().getPrice()));
        }
    }

    /**
     * Sends the top of book to the panel and fills orderPrice and the panel price on first load.
     * The bid/ask helper fetches again only when at least one side is non-zero and either side
     * differs from the last call.
     */
    public void updatePanelPrice() {
        double[] prices = getFirstPrice();
        double bid1 = prices[0];
        double ask1 = prices[1];
        futurePanel().updateData(bid1, ask1);
        if (isInit) {
            double useful = isLong.get() ? ask1 : bid1;
            orderPrice.set(useful);
            if (useful != 0) {
                isInit = false;
            }
        }
        if (isInitPrice && DoubleUtil.parseDouble(futurePanel().getPrice()) == 0) {
            double price = orderPrice.get() == 0 ? orderMarketPrice.get() : orderPrice.get();
            if (price != 0 && (orderType.get() == 0 || orderType.get() == 2)) {
                futurePanel().updatePrice(DoubleUtil.format2Decimal(price, digit));
                isInitPrice = false;
            }
        }
        if (mBidAskPriceDelayUtils != null && (bid1 != 0 || ask1 != 0) && (bid1 != lastBid1 || ask1 != lastAsk1)) {
            mBidAskPriceDelayUtils.fetchTotal();
        }
        lastBid1 = bid1;
        lastAsk1 = ask1;
    }

    /**
     * Top-of-book values from the previous updatePanelPrice call, used to detect changes.
     */
    private double lastBid1 = 0, lastAsk1 = 0;

    /**
     * 获取买一市价卖一市价
     */
    private double[] getFirstPrice() {
        BAItem[] baItems = fragment.getmBinding().orderBookView.getFirstData();
        double bestBid1 = 0;
        double bestAsk1 = 0;
        if (baItems != null) {
            if (baItems[0] != null && baItems[0].getPrice() != 0) {
                bestBid1 = baItems[0].getPrice();
            }
            if (baItems[1] != null && baItems[1].getPrice() != 0) {
                bestAsk1 = baItems[1].getPrice();
            }
        }
        return new double[]{bestBid1, bestAsk1};
    }

    // 更新持仓数
    private void updateFuturePanelPosition() {
        nettingPosition = 0;
        if (currentOrderState != null) {
            nettingPosition = currentOrderState.getBuy() - Math.abs(currentOrderState.getSell());
        }
        PositionInfo item = getFuturePositionView().getCurrentPositionItem();
        if (item != null) {
            nettingPosition += DoubleUtil.parseDouble(item.getCurrentQty());
        }
        futurePanel().updatePosition(nettingPosition);
    }

    /**
     * The parameter shadows the isLong field, and only the panel and initPanelPrice are updated
     * here.
     */
    public void changeType(boolean isLong) {
        futurePanel().updateData(isLong);
        initPanelPrice();
    }

    /**
     * 切换订单类型
     *
     * @param orderType
     */
    public void onOrderTypeChanged(int orderType) {
        switch (orderType) {
            case 0: // Limit
                showTrigger.set(false);
                showMarket.set(false);
                futurePanel().setSavPriceHint(fragment.mAct.getString(R.string.future_quick_buy_price));
                break;
            case 1: // Market
                showTrigger.set(false);
                showMarket.set(true);
                break;
            case 2:
                showTrigger.set(true);
                showMarket.set(false);
                futurePanel().updatePrice("");// 切换到触发单界面价格输入框默认置空
                futurePanel().setSavPriceHint(fragment.mAct.getString(R.string.stop_limit));
                break;
            case 3:
                showTrigger.set(true);
                showMarket.set(true);
                break;
        }
        futurePanel().setMarketPriceShow(showMarket.get());
        futurePanel().setTriggerPriceVisibility(showTrigger.get());
        futurePanel().setOrderType(orderType);
        updateOrderValue();
        updateOrderCost();
        updateLiquidationPrice();
    }

    public void showMarkPriceDescription() {
        DialogManager.showTipDialog(fragment.mAct, R.string.mark_price_description);
    }

    /**
     * A positive rate uses one text. Zero or negative uses the other text, with any "-" removed
     * from the displayed fee.
     */
    public void showFundingRateDesc() {
        String takerFeeTxt = fragment.getmBinding().tvTakerFee.getText().toString();
        String message;
        if (fundingFee.get() > 0) {
            message = String.format(fragment.mAct.getString(R.string.funding_rate_positive), takerFeeTxt);
        } else {
            message = String.format(fragment.mAct.getString(R.string.funding_rate_negative), takerFeeTxt.replace("-", ""));
        }
        DialogManager.showTipDialog(fragment.mAct, message);
    }

    public void showFundingTimeDesc() {
        DialogManager.showTipDialog(fragment.mAct, R.string.time_left_to_the_next_funding);
    }

    private View explainView;

    /**
     * Reuses one inflated view and detaches it from its previous parent first, since an Android
     * view can have only one parent.
     */
    private void showDescriptionDialog(String message) {
        if (explainView == null) {
            explainView = LayoutInflater.from(fragment.mAct).inflate(R.layout.dialog_explain, (ViewGroup) fragment.getmBinding().getRoot(), false);
        } else {
            if (explainView.getParent() != null) {
                ((ViewGroup) explainView.getParent()).removeView(explainView);
            }
        }
        TDialog dialog = new TDialog.Builder(fragment.getChildFragmentManager()).setDialogView(explainView)
                .setScreenWidthAspect(fragment.mAct, 1.0f)//设置宽度比例
                .setGravity(Gravity.BOTTOM)//设置弹窗显示位置
                .setDimAmount(0.6f)//设置灰色度
                .setCancelableOutside(true)//点击外部消失
                .setDialogAnimationRes(R.style.bottom_dialog)
                .create();
        explainView.findViewById(R.id.btn_OK_dialog).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ((TextView) explainView.findViewById(R.id.tv_content_dialog)).setText(message);
        dialog.show();
    }

    /**
     * Opens the future detail screen with the current ticker item.
     */
    public void showConfig() {
        KochavaManager.event("td_trend");
        ARouter.getInstance().build("/activity/futureDetailActivity")
                .withSerializable("bundle_key_item_date", detail.get())
                .navigation(fragment.mAct);
    }

    /**
     * When logged in, requests the opposite of the current state, and the pair's presence in the
     * returned list decides the final state and the local database entry. When logged out, the
     * state and the database are toggled directly and a refresh event is broadcast.
     */
    public void addFavorites() {
        fragment.vibrate();
        if (AccountMk.getInstance().isLocalLogin()) {
            JSONObject params = new JSONObject();
            params.put("isFavorite", !isFavorite.get());
            List<String> pairs = new ArrayList<String>(1) {
                {
                    add(DigitsUtils.appendFutureFP(base.get(), quote.get()));
                }
            };
            params.put("pairs", pairs);
            BaseObserver<Favorites> baseObserver = new BaseObserver<Favorites>(fragment.mAct, false, false) {
                @Override
                public void onSuccess(Favorites favorites) {
                    String pair = DigitsUtils.appendFutureFP(base.get(), quote.get());
                    List<String> favoritesBack = favorites.getPairs();
                    if (favoritesBack != null && favoritesBack.contains(pair)) {
                        isFavorite.set(true);
                        FavoritesDBManager.getInstance().addFavoritesData(pair);
                        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                            playFavSuccessAnimation();
                            showSnackBar(String.format(fragment.getString(R.string.watchlist_add_success), base.get()));
                        }
                    } else {
                        isFavorite.set(false);
                        FavoritesDBManager.getInstance().delFavoritesByTradingPair(pair);
                        showSnackBar(String.format(fragment.getString(R.string.watchlist_remove_success), base.get()));
                        playFavSuccessAnimation();
                    }
                    FavoritesHelper.INSTANCE.resetLoginFavorites(fragment, favoritesBack, true);
                }
            };
            subscribe(Api.getApiService().addFavorites(params.toJSONString()), baseObserver, fragment.bindToLifecycle());
        } else {
            if (isFavorite.get()) {
                isFavorite.set(false);
                FavoritesDBManager.getInstance().delFavoritesByTradingPair(DigitsUtils.appendFutureFP(base.get(), quote.get()));
                showSnackBar(String.format(fragment.getString(R.string.watchlist_remove_success), base.get()));
                playFavSuccessAnimation();
            } else {
                isFavorite.set(true);
                FavoritesDBManager.getInstance().addFavoritesData(DigitsUtils.appendFutureFP(base.get(), quote.get()));
                if (!fragment.getActivity().isFinishing()) {
                    playFavSuccessAnimation();
                    showSnackBar(String.format(fragment.getString(R.string.watchlist_add_success), base.get()));
                }
            }
            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "");
        }
    }

    /**
     * Scales the star to 1.5 and back on both axes together over 600 ms.
     */
    private void playFavSuccessAnimation() {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(fragment.getmBinding().ivFav, "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(fragment.getmBinding().ivFav, "scaleY", 1.0f, 1.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
    }

    /**
     * Inflates the menu on every call. The order-setting and risk-limit items go through
     * LinkLoginUtil.post, and each item dismisses the popup. The popup sits at the top right, 14
     * dp in, just below ivMore.
     */
    public void showMore() {
        KochavaManager.event("td_option");
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_top_price, 0, R.string.button_name_more_set);
        contentView = LayoutInflater.from(fragment.mAct).inflate(R.layout.pop_more_menu_future, null);
        contentView.findViewById(R.id.menu_order_setting).setOnClickListener(v -> {
            LinkLoginUtil.INSTANCE.post(fragment.mAct, () -> {
                KochavaManager.event("td_ordersetting");
                ARouter.getInstance().build("/activity/FuturePreferenceActivity").navigation(fragment.mAct);
            });
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        contentView.findViewById(R.id.menu_risk_limit_setting).setOnClickListener(v -> {
            LinkLoginUtil.INSTANCE.post(fragment.mAct, () -> toRiskLimitAty());
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        contentView.findViewById(R.id.future_funding_fee).setOnClickListener(v -> {
            KochavaManager.event("td_fee");
            WebPageUtil.openWebSite(fragment.mAct, WebPageUtil.getFundingFeeUrl(fragment.mAct));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        contentView.findViewById(R.id.menu_rules).setOnClickListener(v -> {
            KochavaManager.event("td_rules");
            WebPageUtil.goFuturesTradeRule(fragment.mAct);
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        contentView.findViewById(R.id.menu_guide).setOnClickListener(v -> {
            KochavaManager.event("td_guide");
            WebPageUtil.openWebSite(fragment.mAct, WebPageUtil.getFutureGuideUrl(fragment.mAct));
            menuMore.dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        menuMore = new CustomPopWindow.PopupWindowBuilder(fragment.mAct)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .create();
        menuMore.showAtLocation(fragment.getmBinding().ivMore, Gravity.TOP | Gravity.RIGHT,
                DensityUtil.dp2px(14),
                DensityUtil.getLocationOnScreen(fragment.getmBinding().ivMore)[1] + fragment.getmBinding().ivMore.getHeight());
    }

    /* 风险限额对象*/
    private void toRiskLimitAty() {
        ARouter.getInstance().build("/app/activity/RiskLimitActivity")
                .withString("symbol", getSymbol())    //原交易对币种组合的 symbol
                .withString("base", base.get())    //基币
                .withString("quote", quote.get())  //计价币
                .navigation(fragment.mAct);
    }

    /**
     * The calculator gets the current leverage and getPositionLeverage so it can look up other
     * symbols' leverage.
     */
    public void showCalculator() {
        KochavaManager.event("td_calculator");
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_top_price, 0, R.string.button_name_contact_calculator);
        CalculatorDialog dialog = new CalculatorDialog((FragmentActivity) fragment.mAct, (ViewGroup) fragment.getmBinding().getRoot(), base.get(), quote.get(), settlementCurrency.get(), (float) orderLeverage.get(), this::getPositionLeverage);
        dialog.show();
    }

    /**
     * Returns the leverage of the first position matching symbol, skipping null entries, and 10
     * when positions are not loaded or none match.
     */
    public float getPositionLeverage(String symbol) {
        if (positionInfoList == null)
            return 10;
        for (PositionInfo positionInfo : positionInfoList) {
            if (positionInfo == null) {
                continue;
            }
            if (TextUtils.equals(positionInfo.getSymbol(), symbol)) {
                return DoubleUtil.parseFloat(positionInfo.getLeverage());
            }
        }
        return 10;
    }

    public void setMarkTickers(MarkTicker markTicker) {
        if (positionView != null) {
            positionView.updateMarkPriceMap(markTicker);
        }
        String symbol = markTicker.getE().replace("@mark", "");
        if (!TextUtils.equals(symbol, getSymbol())) return;
        double rate = DoubleUtil.parseDouble(markTicker.getR());
        String markPriceDt = DoubleUtil.format2Digits(markTicker.getP(), Factors.getMarkPriceDigit(getSymbol()));
        markPriceString.set(markPriceDt);
        markPrice.set(DoubleUtil.parseDouble(markTicker.getP()));
        fragment.getmBinding().orderBookView.updateMarkPrice(markTicker.getP());
        futurePanel().updateMarkPrice(markPrice.get());
        setFunding(rate);
    }

    public void setFunding(Double rate) {
        fundingFee.set(rate);
    }

    /**
     * Concatenates base, quote and fp with no separator.
     */
    public String getSymbol() {
        return base.get() + quote.get() + fp;
    }

    @Override
    public void onAdjustAutoMargin(PositionItem data) {
        showRiskNotice(true, data.getAutoMarginCall(), TransferUtil.transferBean(data), () -> autoMargin(data.getSymbol(), data.getAutoMarginCall(), () -> {
            getPosition(true);
        }));
    }

    @Override
    public void onAdjustLeverage(PositionItem data) {
        KochavaManager.event("td_adjustleverage");
        adjustLeverageDialog = new AdjustLeverageDialog(fragment.mAct, data.getSymbol());
        adjustLeverageDialog.setQuote(data.getQuote());
        adjustLeverageDialog.setListener((leverage, first, mode) -> {
            if (leverage == 0) {
                return;
            }
            Runnable runnable = () -> {
                getPosition(true);
            };
            // 确定按钮调用接口
            changeLeverage(data.getSymbol(), String.valueOf(leverage), runnable);
        });
        adjustLeverageDialog.show();
        Double balance = balanceMap.get(data.getSettlementCurrency());
        adjustLeverageDialog.setData(TransferUtil.transferBean(data), balance == null ? 0 : balance);
    }

    @Override
    public void onAdjustMargin(PositionItem data) {
        if (data.isBonusOrder()) return;
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_position, 0, R.string.button_name_adjust_margin);
        adjustMarginDialog = new AdjustMarginDialog(fragment.mAct, data.getSymbol());
        adjustMarginDialog.setQuote(data.getQuote());
        adjustMarginDialog.setListener((d, s, mode) -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            Runnable runnable = () -> {
                getPosition(true);
            };
            changeMargin(data.getSymbol(), s, runnable);
        });
        adjustMarginDialog.show();
        Double balance = balanceMap.get(data.getSettlementCurrency());
        adjustMarginDialog.setData(TransferUtil.transferBean(data), balance == null ? 0 : balance);
    }

    @Override
    public void onClosePosition(PositionItem data) {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_position, 0, R.string.button_name_position_close);
        showCloseDialog(data);
    }

    @Override
    public void onBonusClosePosition(PositionItem data) {
        showBonusCloseDialog(data);
    }

    @Override
    public void onStopLimit(PositionItem data) {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_position, 0, R.string.button_name_stop_limit);
        showRiskNotice(false, data.getAutoMarginCall(), TransferUtil.transferBean(data), () -> showSltpExplain(data));
    }

    @Override
    public void onShowRoeDesc() {
        DialogManager.showTipDialog(fragment.mAct, R.string.roe_desc);
    }

    @Override
    public void onShowPnlDesc() {
        showSelectPriceBase();
    }

    @Override
    public void onShowBonusDesc() {
        SnackbarUtils.showToast(R.string.bonus_position_tip);
    }


    @Override
    public void share(PositionItem data) {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_position, 0, R.string.button_name_position_share);
        SharePositionDialog dialog = SharePositionDialog.Companion.newInstance(data, false);
        dialog.showNow(fragment.getChildFragmentManager(), "sharePosition");
    }

    /**
     * Creates the helper once. A choice saves the price base and redraws the position list.
     */
    private void showSelectPriceBase() {
        if (priceHelper == null) {
            priceHelper = new PriceBaseSelectHelper();
            priceHelper.setListener(selectEntity -> {
                updatePriceBase(selectEntity.getValue());
                if (positionView != null) {
                    positionView.notifyDataChanged();
                }
            });
        }
        priceHelper.showSelectPriceBase(fragment.mAct);

    }

    /**
     * The local preference is written before the request, so it keeps the new value even if the
     * request fails.
     */
    private void updatePriceBase(String value) {
        AppMk.getInstance().setFutureOrderPrice(value);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("priceType", value);
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(fragment.mAct, true, true) {
            @Override
            public void onSuccess(Object o) {
                SnackbarUtils.showToast(R.string.pnl_seted_successfully);
            }
        };
        subscribe(Api.getApiService().updateProfile(jsonObject), baseObserver, fragment.bindToLifecycle());
    }

    /**
     * Goes straight to the dialog if this user has already seen the explanation; otherwise the
     * explanation comes first.
     */
    private void showSltpExplain(PositionItem data) {
        if (BizMk.getInstance().getSLTPChecked(AccountMk.getInstance().getUserId())) {
            showStopLimitDialog(data);
        } else {
            DialogManager.showExplainStopLimitDialog(fragment.mAct, fragment.getChildFragmentManager(), new Runnable() {
                @Override
                public void run() {
                    if (data != null)
                        showStopLimitDialog(data);
                }
            });
        }
    }

    /**
     * The dialog starts with the cached close price. setStopLimitDialogClosePrice keeps it current
     * while the reference is held, and confirming clears the reference and reloads everything.
     */
    private void showStopLimitDialog(PositionItem data) {
        stopLimitDialog = new StopLimitDialog(fragment.mAct, data);
        stopLimitDialog.setClosePrice(DoubleUtil.parseDouble(marketPriceMap.get(data.getSymbol())));
        stopLimitDialog.setConfirmListener(res -> {
            if (stopLimitDialog != null) {
                stopLimitDialog.dismiss();
                stopLimitDialog = null;
            }
            showSnackBar(fragment.mAct.getString(R.string.close_postion_success));
            refreshOrderList();
        });
        stopLimitDialog.show();
    }

    /**
     * After login, opens the order page on sub-page 0 and tells the fragment not to scroll to the
     * top.
     */
    public void goOrderPage() {
        if (isLogin(fragment.mAct)) {
            goFutureOrderPage(0);
            fragment.flagShouldScrollToTop = false;
        }
    }

    /**
     * Full reload: re-runs init when the pair list is empty, resets page counters, then requests
     * orders, positions, order state, balance and coupons, and reads the favorite state.
     */
    public void refreshOrderList() {
        List<CoinLimit> list = DigitsUtils.getInstance().getFuturesList();
        if (list == null || list.isEmpty()) {
            init();
        }

        page_open = 1;
        getOrder(1, false);
        getOrder(page_open, true);


        openPageIndex = 1;
        closedPositionPage = 1;
        getPosition(true);
        getClosedPosition(fragment.mAct, 1);

        getPositionForSideMenu();

        getOpenOrderState();

        getBalance();
        getCouponList(null);
        updateFavorite();

    }

    /**
     * Reads the favorite flag from the local favorites database, using the same pair key as
     * addFavorites.
     */
    public void updateFavorite() {
        List<String> map = FavoritesDBManager.getInstance().getFavoritesListData();
        boolean isAddFavorites = map.contains(DigitsUtils.appendFutureFP(base.get(), quote.get()));
        isFavorite.set(isAddFavorites);
    }

    /**
     * Lighter reload covering only order lists and balance. It re-runs init when no base currency
     * is set.
     */
    public void refreshSection() {
        if (TextUtils.isEmpty(base.get())) {
            init();
        }
        page_open = 1;
        getOrder(1, false);
        getOrder(1, true);
        getBalance();
    }

    /**
     * Animates the K-line container height over 200 ms, to 240 dp when the current height is below
     * 240 and to 40 dp otherwise.
     */
    public void toggleKlineView() {
        ValueAnimator animator;
        if (fragment.getmBinding().layoutKline.getLayoutParams().height < 240) {
            animator = getAnimator(fragment.getmBinding().layoutKline.getLayoutParams().height, (int) DensityUtil.dip2px(240));
        } else {
            animator = getAnimator(fragment.getmBinding().layoutKline.getLayoutParams().height, (int) DensityUtil.dip2px(40));
        }
        animator.setDuration(200);
        animator.addUpdateListener(animatorUpdateListener);
        animator.start();
    }

    /**
     * Writes each animated value into the container's ConstraintLayout params and sets them again
     * to apply the height.
     */
    private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            int curHeight = (int) valueAnimator.getAnimatedValue();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fragment.getmBinding().layoutKline.getLayoutParams();
            layoutParams.height = curHeight;
            fragment.getmBinding().layoutKline.setLayoutParams(layoutParams);
        }
    };

    private ValueAnimator getAnimator(int fromHeight, int toHeight) {
        return ValueAnimator.ofInt(fromHeight, toHeight);
    }

    /**
     * Offers two account choices; the value "1" turns bonus mode on and any other choice turns it
     * off.
     */
    public void showSelectAccount() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_top_price, 0, R.string.button_name_switch_bonus_assets);
        ArrayList<SingleChoiceEntity> coupons = new ArrayList<>();
        coupons.add(new SingleChoiceEntity(fragment.getString(R.string.bonus_order_type_0), "0", R.drawable.icon_usdt));
        coupons.add(new SingleChoiceEntity(fragment.getString(R.string.bonus_order_type_1), "1", R.drawable.icon_bonus));
        SingleChoiceWhiteDialog<SingleChoiceEntity> dialog = new SingleChoiceWhiteDialog<>(fragment.getActivity(), fragment.getString(R.string.bonus_order_type), coupons, isBonusAccount.get() ? fragment.getString(R.string.bonus_order_type_1) : fragment.getString(R.string.bonus_order_type_0));
        dialog.setOnMenuItemSelectedListener(((SingleChoiceWhiteDialog.OnMenuItemSelectedListener<SingleChoiceEntity>) selectedMenu -> isBonusAccount.set(TextUtils.equals(selectedMenu.getValue(), "1"))));
        dialog.show();
    }

    /**
     * Requires login and no blocking position or order. It reloads coupons and then shows the
     * picker, or a toast when none are available.
     */
    public void showSelectCoupon() {
        if (!isLogin(fragment.mAct)) return;
        if (isInValidCoupon()) return;
        getCouponList(() -> {
            if (coupons.size() > 0) {
                SelectBonusDialog dialog = new SelectBonusDialog(fragment.getActivity(), coupons, selectedCoupon.get());
                dialog.setOnMenuItemSelectedListener(coupon -> {
                    setSelectedCoupon(coupon);
                });
                dialog.show();
            } else {
                SnackbarUtils.showToast(R.string.no_available_bonus);
            }
        });
    }

    /**
     * Returns true, with a toast, when the current symbol has a non-zero position or any open
     * order. Otherwise it returns false and coupon selection can go ahead.
     */
    public boolean isInValidCoupon() {
        //持仓检查
        PositionInfo position = null;
        if (positionInfoList != null) {
            for (PositionInfo pos : positionInfoList) {
                String symbol = pos.getSymbol();
                if (TextUtils.equals(symbol, getSymbol())) {
                    position = pos;
                }
            }
        }
        if (position != null && 0 != DoubleUtil.parseDouble(position.getCurrentQty())) {
            SnackbarUtils.showToast(R.string.bonus_cannot_be_used_while_holding_positions);
            return true;
        }
        //挂单检查
        FutureOrder order = null;
        if (openOrderList != null) {
            for (FutureOrder order1 : openOrderList) {
                if (TextUtils.equals(order1.getSymbol(), getSymbol())) {
                    order = order1;
                }
            }
        }
        if (order != null) {
            SnackbarUtils.showToast(R.string.bonus_cannot_be_used_while_ordering);
            return true;
        }
        return false;
    }

    private List<FutureOrder> openOrderList;

    /**
     * The label is set before the coupon, because setting the coupon starts the leverage change in
     * its callback.
     */
    public void setSelectedCoupon(Coupon coupon) {
        String bonus = coupon.getValue().getQuantity() + coupon.getValue().getCurrencyCode();
        bonusField.set(bonus);
        selectedCoupon.set(coupon);
    }

    /**
     * 仓位开启自动追加保证金时，先弹出风险提示再执行后续动作 <br>
     * isAutomaticMargin 为 true 时来自自动追加保证金设置；false 来自止盈止损。<br>
     * nextAction 确认后执行的动作
     */
    public void showRiskNotice(boolean isAutomaticMargin, boolean autoMargin, PositionInfo data, Runnable nextAction) {
        if (data != null && autoMargin) {
            if (isAutomaticMargin) {
                if (DoubleUtil.parseDouble(data.getStopLossPrice()) != 0) {
                    DialogManager.showAutoMarginRiskNotice(fragment.mAct, nextAction);
                } else {
                    nextAction.run();
                }
            } else {
                DialogManager.showStopLossRiskNotice(fragment.mAct, nextAction);
            }

        } else {
            nextAction.run();
        }
    }

    /**
     * Hides the banner and records the time for "futures_race_banner", which the next
     * needShowInTomorrow check reads.
     */
    public void closeBanner() {
        showBanner.set(false);
        AppMk.getInstance().setLastShowTime("futures_race_banner");
    }

    public void toBannerLink(Context context) {
        WebPageUtil.goBanner(context, bannerEntity);
    }

    public void goBack() {

    }
}
