/*
 * Drives a trading-pair detail screen: it binds observable price, change, market-cap and favorite
 * state to the layout of a CoinDetailActivity and pushes digit settings into that activity's chart
 * views. initAct must be called before initViewModel and before the other methods, since almost
 * all of them reach into the stored activity and its binding. Live tickers enter through
 * handleTickers, which keeps only the current base+quote pair and updates the price fields, the
 * shared CoinDetailShareViewModel and the activity's market price. Chart history and trade points
 * flow through the BaseKDataViewModel overrides, and selectPeriod sets currentTime, which
 * getDateScale and successHistory then read. Network calls go through subscribe with observers
 * bound to the activity lifecycle.
 */
package com.melverex.exchange.viewmodel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.CoinDetailActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.databinding.IncludeCoinDetailContentBinding;
import com.melverex.exchange.db.FavoritesDBManager;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.CurrencyCap;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.HistoryDataResp;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.Reminder;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.entity.TradePoint;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.ui.BtcTypePopWindow;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FavoritesHelper;
import com.melverex.exchange.utils.KLineChartManager;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoinDetailViewModel extends BaseKDataViewModel {

    /**
     * Base and quote are joined with no separator to form the pair name used for API calls,
     * favorites and ticker matching.
     */
    public final ObservableField<String> base = new ObservableField<>();
    public final ObservableField<String> quote = new ObservableField<>();
    /**
     * Latest ticker snapshot, rebuilt by refreshCoinDetail on each matching ticker.
     */
    public final ObservableField<HisData> mHisData = new ObservableField<>();

    // 币详情
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);

    /**
     * 当前报价币种对于fiat的平均价格
     */
    public final ObservableField<String> mAvgCurrencyPrice = new ObservableField<>("--");
    /**
     * Previous pair price, copied from mCurrentPairPrice just before refreshCoinDetail overwrites
     * it, so bindings can compare the old price with the new one.
     */
    public final ObservableField<Double> lastAvgPairPrice = new ObservableField<>(0d);
    /**
     * 市值
     */
    public final ObservableField<String> marketCap = new ObservableField<>("--");

    /**
     * 流通量
     */
    public final ObservableField<String> cirSupply = new ObservableField<>("--");
    /**
     * 24H 涨跌
     */
    public final ObservableField<String> change = new ObservableField<>("--");
    /**
     * 24H 涨跌幅
     */
    public final ObservableField<String> changePercent = new ObservableField<>("--");
    public final ObservableField<Boolean> mMoreSelect = new ObservableField<>(false);

    /**
     * Seeded from the pairPrice passed to initViewModel, replaced by each matching ticker, and
     * filled from the last candle's close in successHistory only while it is still 0.
     */
    public final ObservableDouble mCurrentPairPrice = new ObservableDouble(0d);
    /**
     * Stays null until initViewModel runs, which is why refreshCoinDetail checks it before use.
     */
    private CoinDetailShareViewModel mCoinDetailShareViewModel;

    public final ObservableField<String> mreTitle = new ObservableField<>();
    public final ObservableField<Integer> period = new ObservableField<>(0);
    /**
     * currencyDigit is the decimal count for the fiat price text; digit is the decimal count for
     * the pair price.
     */
    public final ObservableField<Integer> currencyDigit = new ObservableField<>(2);
    public final ObservableField<Integer> digit = new ObservableField<>(2);

    private CoinDetailActivity activity;

    /**
     * 1s防止重复点击
     */
    public static final long THOLE = 1000;
    /**
     * Debounce state for isValidClick; one id and one time are shared by every view passed to it.
     */
    private long lastTimeStamp = 0;
    private int lastId;

    public final ObservableLong onlineSeconds = new ObservableLong(0);
    public final ObservableLong endTimeStamp = new ObservableLong(0);

    public final ObservableField<String> currentPeriod = new ObservableField<>("");
    /**
     * Merged by updatePrice: existing keys are replaced in place and new keys are appended.
     */
    private final ArrayMap<String, Price> prices = new ArrayMap<>();


    /**
     * True only when the stored period is -1; the depth view (-2) sets it false.
     */
    public boolean isTimeLine = true;
    private String moneyUnit = "";

    /**
     * Period chosen by selectPeriod; null while the depth view is shown or before any period is
     * chosen, and getDateScale then returns 1.
     */
    public MoreTime currentTime = null;
    /**
     * 存储当前图符数据
     */
    public List<HisData> mKlineList = new ArrayList<>();

    public boolean isInMaintain = false;
    public boolean isFromMargin = false;
    public final ObservableBoolean showPriceReminder = new ObservableBoolean(false);
    public final ObservableBoolean havePriceReminder = new ObservableBoolean(false);

    public final ObservableBoolean enableCrossMargin = new ObservableBoolean(false);

    /**
     * Must run before initViewModel and the other methods, since they dereference this activity
     * without a null check.
     */
    public void initAct(CoinDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Prepares the screen for one pair: it sets the price and volume digits on the chart, depth
     * and info views, seeds the price fields and wires the shared view model.
     */
    public void initViewModel(String base, String quote, String currencyPrice, String pairPrice) {
        String pairName = base + quote;
        // Price digits come from the joined pair name; volume digits are derived separately from
        // the pair's quantity scale.
        mDigits = DigitsUtils.getInstance().getPriceDigits(pairName);
        digit.set(mDigits);

        this.base.set(base);
        this.quote.set(quote);
        activity.getMBindingPro().klineView.setDigit(mDigits);
        activity.getMBindingPro().viewDepth.setDigit(mDigits);
        activity.getMBindingPro().myInfoTop.setDigits(mDigits);
        int digitsByScale = DigitsUtils.getDigitByScale(Factors.getQtyScale(pairName));
        activity.getMBindingPro().klineView.setVolDigit(digitsByScale);
        activity.getMBindingPro().myInfoTop.setVolDigits(digitsByScale);
        activity.getMBindingPro().viewDepth.setYDigits(digitsByScale);
        // 首次进入币种详情
        mCurrentPairPrice.set(DoubleUtil.parseDouble(pairPrice));
        moneyUnit = AppMk.getInstance().getMoneyUnit();
        // Obtained through a ViewModelProvider scoped to the activity, so other owners using the
        // same activity get this same instance.
        mCoinDetailShareViewModel = new ViewModelProvider(activity).get(CoinDetailShareViewModel.class);
        mCoinDetailShareViewModel.setSymbol(base, quote);
        // 计算当前报价币对于fiat的平均价格
        currencyDigit.set(DigitsUtils.getInstance().getCurrencyDigits(base));
        // With an empty currencyPrice the fiat text stays "--" until the first matching ticker
        // arrives.
        if (!TextUtils.isEmpty(currencyPrice)) {
            mAvgCurrencyPrice.set(activity.getString(R.string.price_tips) + " " + AppMk.getInstance().getMoneySymbol()
                    + " "
                    + StringUtil.formatThousandUnit(XmlBindingUtils.getCurrencyString(currencyPrice, currencyDigit.get())));
        }
        // Clears the chart before a pair's history is loaded into it.
        activity.getMBindingPro().klineView.resetData();
        // Each call registers another callback. A null limit list is broadcast as an empty list,
        // so RxBus subscribers always receive a non-null list.
        mCoinDetailShareViewModel.orderPriceLimit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                List<String> orderPriceLimit = mCoinDetailShareViewModel.orderPriceLimit.get();
                activity.getMBindingPro().klineView.setOrderPriceLimit(orderPriceLimit);
                RxBus.getInstance().send(RxCodeConstants.EVENT_OPEN_ORDER_PRICE, orderPriceLimit == null ? new ArrayList<String>() : orderPriceLimit);
            }
        });
    }

    /**
     * Persists the flag so the reminder hint stays hidden after it is closed, and hides it at
     * once.
     */
    public void closeShowPriceReminder() {
        AppMk.getInstance().setBooleanValue("need_to_show_price_reminder", false);
        showPriceReminder.set(false);
    }

    /**
     * Does nothing unless the reminder hint is currently visible.
     */
    public void showAnimation() {
        if (!showPriceReminder.get()) {
            return;
        }
        activity.getMBindingPro().rlReminder.startAnimation();
        AnimatorUtil.getReminderAnimator(activity.getMBindingPro().vHeader.getIvRightSub()).start();
    }

    /**
     * Navigation is handed to LinkLoginUtil.post as a callback instead of running directly; base
     * and quote travel as string extras.
     */
    public void goPriceReminder() {
        LinkLoginUtil.INSTANCE.post(
                activity,
                () ->
                        ARouter.getInstance()
                                .build("/app/activity/PriceReminderActivity")
                                .withString("base", base.get())
                                .withString("quote", quote.get())
                                .navigation(activity));
    }

    /**
     * The header's right-sub icon opens the price reminder page, and the right icon toggles the
     * favorite.
     */
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void rightSubClick() {
            goPriceReminder();
        }

        @Override
        public void rightClick() {
            addFavorites();
        }
    }
    ;

    /**
     * Reads the cross-margin flag and release time for a pair; on failure it falls back to the
     * cached spot list, and defaults to false when that list has no match.
     */
    public void getSpotTradePair(String pairName) {
        subscribe(
                Api.getApiService()
                        .getTradingPairForSymbol(pairName),
                new BaseObserver<TradingPair>(activity, false, false) {
                    @Override
                    public void onSuccess(TradingPair response) {
                        // Only the first returned pair is used; a null or empty list leaves
                        // enableCrossMargin and the activity unchanged.
                        if (response.getTradingPairs() != null && !response.getTradingPairs().isEmpty()) {
                            CoinLimit coinLimit = response.getTradingPairs().get(0);
                            if (coinLimit != null) {
                                enableCrossMargin.set(coinLimit.getEnableCrossMargin());
                                activity.updateEnableMargin(enableCrossMargin.get());
                                activity.updateOnlineStatus(coinLimit.getReleaseTime());
                            }
                        }

                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        super.onFailure(errCode, msg);
                        // Fallback: scans the cached spot list for an exact symbol match and
                        // returns after the first one.
                        List<CoinLimit> spotList = DigitsUtils.getInstance().getSpotList();
                        boolean hasEnableMargin = false;
                        if (spotList != null) {
                            for (CoinLimit coinLimit : spotList) {
                                if (coinLimit != null && TextUtils.equals(coinLimit.getSymbol(), pairName)) {
                                    hasEnableMargin = coinLimit.getEnableCrossMargin();
                                    enableCrossMargin.set(hasEnableMargin);
                                    activity.updateEnableMargin(hasEnableMargin);
                                    return;
                                }
                            }
                        }
                        // Reached only when no cached entry matched, so margin is reported as
                        // disabled.
                        enableCrossMargin.set(hasEnableMargin);
                        activity.updateEnableMargin(hasEnableMargin);
                    }
                }
                , activity.bindToLifecycle());
    }

    /*
    获取币对全部的提醒
     */
    public void getReminder(String pairName) {
        // Guests have no server-side reminders, so nothing is requested and havePriceReminder
        // keeps its current value.
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("symbol", pairName);
        subscribe(
                Api.getApiService()
                        .getReminder(params),
                new BaseObserver<Reminder>(activity, false, false) {
                    @Override
                    public void onSuccess(Reminder reminder) {
                        // True when the pair has at least one reminder item; a null response sets
                        // it false.
                        if (reminder != null && !reminder.getItems().isEmpty() && reminder.getItems().size() > 0) { // 该币对已经设置过价格提醒
                                havePriceReminder.set(true);
                        } else {
                            havePriceReminder.set(false);
                        }
                    }
                }
                , activity.bindToLifecycle());
    }

    /**
     * Logged-in users toggle the favorite on the server and the final state comes from the
     * response; guests toggle it in the local database and a refresh event is broadcast.
     */
    public void addFavorites() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details,
                0, R.string.button_name_coin_detail_collect);
        activity.vibrate();
        if (AccountMk.getInstance().isLocalLogin()) {
            JSONObject params = new JSONObject();

            // Requests the opposite of the current state, for a single-element list holding the
            // joined pair name.
            params.put("isFavorite", !isFavorite.get());
            params.put("pairs", new ArrayList<String>(1) {{
                add(base.get() + quote.get());
            }});
            subscribe(
                    Api.getApiService()
                            .addFavorites(params.toJSONString()),
                    new BaseObserver<Favorites>(activity, false, false) {
                        @Override
                        public void onSuccess(Favorites str) {
                            // The new state is taken from whether the returned pair list contains
                            // this pair, not from the flag that was requested.
                            String fullName = base.get() + quote.get();
                            List<String> pairs = str.getPairs();
                            if (pairs != null && pairs.contains(fullName)) {
                                isFavorite.set(true);
                                // On add, the animation and toast are skipped while the activity
                                // is finishing; the removal branch runs them in either case.
                                if (!activity.isFinishing()) {
                                    playFavSuccessAnimation();
                                    showFavSuccessToast(String.format(activity.getString(R.string.watchlist_add_success), base.get()));
                                }
                            } else {
                                isFavorite.set(false);
                                showFavSuccessToast(String.format(activity.getString(R.string.watchlist_remove_success), base.get()));
                                playFavSuccessAnimation();
                            }
                            // Pushes the server's favorite list into the local login favorites.
                            FavoritesHelper.INSTANCE.resetLoginFavorites(activity, pairs, true);
                        }
                    }
                    , activity.bindToLifecycle());
        } else {
            // Guest path: flips the local state and mirrors it in the favorites database.
            if (isFavorite.get()) {
                isFavorite.set(false);
                FavoritesDBManager.getInstance().delFavoritesByTradingPair((base.get() + quote.get()));
                showFavSuccessToast(String.format(activity.getString(R.string.watchlist_remove_success), base.get()));
                playFavSuccessAnimation();
            } else {
                isFavorite.set(true);
                FavoritesDBManager.getInstance().addFavoritesData((base.get() + quote.get()));

                if (!activity.isFinishing()) {
                    playFavSuccessAnimation();
                    showFavSuccessToast(String.format(activity.getString(R.string.watchlist_add_success), base.get()));
                }
            }
            // Sent only on the guest path, so other screens can redraw their favorite markers.
            RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "");
        }
    }

    private void showFavSuccessToast(String text) {
        showSnackBar(text);
    }

    /**
     * Pulses the right header icon, scaling both axes 1.0 → 1.5 → 1.0 over 600 ms.
     */
    private void playFavSuccessAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.getMBindingPro().vHeader.getIvRight(), "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(activity.getMBindingPro().vHeader.getIvRight(), "scaleY", 1.0f, 1.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(animator, animator2);
        animatorSet.start();
    }

    /**
     * Reads only the local favorites database, whatever the login state.
     */
    public void getFavorite() {
        List<String> list = FavoritesDBManager.getInstance().getFavoritesListData();
        isFavorite.set(list.contains((base.get() + quote.get())));
    }

    public void login() {
        isLogin(activity);
    }

    /**
     * Margin trading is chosen only when the screen was opened from margin and the pair allows
     * cross margin. Analytics fire only on the spot path, and they fire before the debounce check,
     * so a rejected tap is still logged.
     */
    public void buyOrSell(Boolean isBuy) {
        boolean isMargin = false;
        if (isFromMargin) {
            isMargin = enableCrossMargin.get();
        }
        if (!isMargin) {
            KochavaManager.event(isBuy ? "spot_buy_click" : "spot_sell_click");
            FirebaseAnalytics.getInstance(activity).logEvent(isBuy ? "spot_buy_click" : "spot_sell_click", new Bundle());
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details, 0, isBuy ? R.string.button_name_coin_detail_buy : R.string.button_name_coin_order_short);
        }
        // Second tap on the trade button within the debounce window is ignored.
        if (!isValidClick(activity.getMBindingPro().winkButton)) return;

        // No pair is set yet, so there is nothing to open.
        if (TextUtils.isEmpty(base.get())) return;
        if (isMargin) {
            ActivityUtilKt.toMarginTrade(activity, base.get(), quote.get(), isBuy);
        } else {
            ActivityUtilKt.toSpotTrade(activity, base.get(), quote.get(), isBuy);
        }
    }

    /**
     * Opens the landscape chart with the pair, the chart's order price limits and the current
     * period, or -1 when no period is chosen.
     */
    public void goLandScapeDetail() {
        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_coin_quote_details,
                0, R.string.button_name_coin_full_screen);
        ARouter.getInstance()
                .build("/activity/futureKlineLandscape")
                .withString("base", base.get())
                .withString("quote", quote.get())
                .withSerializable("openOrderPrice", activity.getMBindingPro().klineView.getOrderPriceLimit())
                .withString("fp", "")
                .withInt("period", currentTime != null ? currentTime.getPeriod() : -1)
                .navigation(activity);
    }

    /**
     * 判断1s之内是否同一个按钮被点击了连续2次
     *
     * @param view 按钮
     * @return 结果
     */
    public boolean isValidClick(View view) {
        // A click is accepted if it is on a different view or more than THOLE ms after the
        // previous click. The time is updated even on a rejected click, so with taps at 0, 600 and
        // 1500 ms the last two are rejected (1500 − 600 = 900), and a tap at 2601 ms is accepted.
        boolean isConfirm = false;
        long currentTimeStamp = System.currentTimeMillis();
        int viewId = view.getId();
        if (viewId != lastId || currentTimeStamp - lastTimeStamp > THOLE) {
            isConfirm = true;
        }
        lastId = view.getId();
        lastTimeStamp = currentTimeStamp;
        return isConfirm;
    }


    /**
     * Applies the first ticker whose symbol equals the current pair and ignores the rest.
     */
    public void refreshCoinDetail(List<CoinListWebSocket> data) {
        if (data == null) return;
        for (CoinListWebSocket coinListWebSocket : data) {
            if (!coinListWebSocket.getS().equals(base.get() + quote.get()))
                continue;
            coinListWebSocket.setDigits(DigitsUtils.getInstance().getPriceDigits(coinListWebSocket.getS()));
            double now = DoubleUtil.parseDouble(coinListWebSocket.getC());
            double yesterday = DoubleUtil.parseDouble(coinListWebSocket.getO());
            double upOrDown = now - yesterday;
            // Percent is measured from the open: open 100 and close 105 give upOrDown 5 and
            // percent 5. An open of 0 yields 0 to avoid dividing by zero.
            double percent = yesterday == 0 ? 0 : (upOrDown / yesterday) * 100;
            coinListWebSocket.setChange(percent);
            coinListWebSocket.setClose(now);
            HisData hd = new HisData();
            hd.setClose(now);
            hd.setVol(coinListWebSocket.getV());
            hd.setHigh(DoubleUtil.parseDouble(coinListWebSocket.getH()));
            hd.setLow(DoubleUtil.parseDouble(coinListWebSocket.getL()));
            hd.setChange(upOrDown);
            hd.setChangePercent(percent);
            mHisData.set(hd);

            // 换算成币对
            lastAvgPairPrice.set(mCurrentPairPrice.get());
            // The old price goes to lastAvgPairPrice first; reversing these two lines would store
            // the new price twice.
            mCurrentPairPrice.set(now);

            if (mCoinDetailShareViewModel != null) {
                mCoinDetailShareViewModel.setCurrentPrice(now);
            }
            // Converts the pair price to the user's fiat unit through the quote currency's rate in
            // PriceMk.
            double fiatPrice = PriceMk.getInstance().getCalculateResult(now, quote.get(), moneyUnit);
            mAvgCurrencyPrice.set(activity.getString(R.string.price_tips) + " " + AppMk.getInstance().getMoneySymbol()
                    + " "
                    + StringUtil.formatThousandUnit(XmlBindingUtils.getCurrencyString(
                    DoubleUtil.format2Decimal(fiatPrice), currencyDigit.get()))
            );

            // Change is rounded down to the pair's price digits and the percent to 2 digits, each
            // with a sign prefix.
            change.set(XmlBindingUtils.getSignNumber(DoubleUtil.format2DigitsDown(upOrDown, getmDigits())));
            changePercent.set(XmlBindingUtils.getSignNumber(DoubleUtil.format2DigitsDown(percent, 2) + "%"));
            activity.setMarketPrice(now);

            // Stops after the first match, so duplicate symbols in one batch are ignored.
            break;
        }
    }

    /**
     * Null until setCoinDetailHook is called; showSatBtcType calls it without a null check.
     */
    private CoinDetailHook coinDetailHook = null;

    public void setCoinDetailHook(CoinDetailHook coinDetailHook) {
        this.coinDetailHook = coinDetailHook;
    }

    /**
     * Callbacks to the hosting screen for the menu, pair choice, depth, period popup, settings and
     * order actions.
     */
    public interface CoinDetailHook extends IHook {
        void toggleSlideMenu();

        void onPairSelected(String base, String quote);

        void depthClick(View view);

        void popMoreTime(boolean isPop);

        void settingClick();

        void orderClick();
    }

    /**
     * Despite its name it only stores the multipliers in PriceMk for later fiat conversions;
     * errors are printed and swallowed.
     */
    public void setAvgCurrencyPrice(ArrayMap<String, Price> price) {
        try {
            PriceMk.getInstance().saveAllMultiplies(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前币种的市值和流通量
     */
    public void syncPrices() {
        // Fetches market cap and circulating supply of the base coin in the user's money unit;
        // without a base there is nothing to request.
        String base = this.base.get();
        if (TextUtils.isEmpty(base)) return;
        subscribe(Api.getApiService().getCurrency(base, moneyUnit), new BaseObserver<CurrencyCap>(activity, false, false) {
            @Override
            public void onSuccess(CurrencyCap response) {
                if (response == null) return;
                try {
                    activity.currencySuccess(response);
                    // Supply is written only when present, while market cap is always written.
                    if (response.getCirculating_supply() != null) {
                        cirSupply.set(StringUtil.formatThousandUnitFromLanguage(activity, response.getCirculating_supply().toPlainString()));
                    }
                    marketCap.set(StringUtil.formatThousandUnitFromLanguage(activity, response.getMarket_cap()));
                    // The reminder hint is shown after both success and failure. A null response,
                    // or an exception earlier in this block, skips it.
                    activity.showPriceReminder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                activity.showPriceReminder();
            }
        }, activity.bindToLifecycle());
    }

    public void handleTickers(Tickers tickers) {
        if (tickers == null) return;

        List<CoinListWebSocket> list = ListUtils.checkList(tickers.getTickers());
        refreshCoinDetail(list);
    }

    /**
     * Synchronized merge: keys already cached are overwritten in place, new keys are appended, and
     * keys missing from map are kept.
     */
    public synchronized void updatePrice(ArrayMap<String, Price> map) {
        if (map == null || map.isEmpty()) return;
        for (String base : map.keySet()) {
            int idx = prices.indexOfKey(base);
            if (idx >= 0) {
                prices.setValueAt(idx, map.get(base));
            } else {
                prices.put(base, map.get(base));
            }
        }

    }

    /**
     * Returns an empty string when an input is empty or the base is absent; otherwise it returns
     * the base's price in the given quote.
     */
    private String queryPrice(String base, String quote, ArrayMap<String, Price> map) {
        if (TextUtils.isEmpty(base)
                || TextUtils.isEmpty(quote)
                || map == null
                || map.isEmpty()) return "";
        Price p = map.get(base);
        if (p == null) return "";
        return p.getCurrencyPrice(quote);
    }

    public void selectPeriod() {
        //上次储存的周期
        int select = AppMk.getInstance().getLastChartPeriod();

        // -2 selects the depth view; there is no candle period, so currentTime is cleared.
        if (select == -2) {
            // 深度
            activity.showDepthView();
            currentPeriod.set("");
            isTimeLine = false;
            activity.getMBindingPro().klineView.setTimeLine(isTimeLine);
            currentTime = null;
        } else {
            // 缓存的周期找不到时，依次从竖屏更多周期和lessList里获取
            MoreTime moreTime = KLineChartManager.INSTANCE.getLessTime(select);
            // Fallback order for a stored period that cannot be found: short list, then portrait
            // "more" list, then a default from the short list.
            if (moreTime == null) {
                moreTime = KLineChartManager.INSTANCE.getPortraitMoreTime(select);
            }
            if (moreTime == null) {
                List<MoreTime> lessList = KLineChartManager.INSTANCE.getLessList();
                if (lessList != null && !lessList.isEmpty()) {
                    // Picks the second entry, or the first when the list has only one (size 1
                    // gives index min(1, 0) = 0).
                    moreTime = lessList.get(Math.min(1, lessList.size() - 1));
                }
            }
            // The same period is already active, so the chart is not re-initialised.
            if (moreTime != null && currentTime != null && currentTime.getPeriod() == moreTime.getPeriod())
                return;
            if (moreTime != null) {
                currentPeriod.set(moreTime.getTitle());
                // Time-line mode follows the stored value, not the period picked by the fallback.
                isTimeLine = select == -1;
                activity.getMBindingPro().klineView.setTimeLine(isTimeLine);
                currentTime = moreTime;
                activity.initSelectPeriod(moreTime);
            }
        }
    }

    @Override
    public String getCurBase() {
        return base.get();
    }

    @Override
    public String getCurQuote() {
        return quote.get();
    }

    @Override
    public String getCurFp() {
        return "";
    }

    @Override
    public int getPriceDigit() {
        return mDigits;
    }

    /**
     * Uses the absolute period value, so a negative period such as the time line's -1 gives a
     * scale of 1.
     */
    @Override
    public int getDateScale() {
        if (currentTime == null) {
            return 1;
        }
        return Math.abs(currentTime.getPeriod());
    }

    @Override
    public void onReqPrepare(boolean isFirst) {
        activity.showHideKlineLoading(isFirst);
    }

    /**
     * Requires currentTime to be set, since its period is passed to the chart. An empty or null
     * response is replaced by an empty one, so the chart is still reset and cleared.
     */
    @Override
    public void successHistory(HistoryDataResp rsp) {
        if (rsp == null || rsp.getData() == null || rsp.getData().isEmpty()) {
            activity.showHideKlineLoading(false);
            rsp = new HistoryDataResp();
        }

        mKlineList.clear();

        List<HisData> data = KlineDataUtils.parseData(rsp);
        mKlineList.addAll(data);

        // 重新设置K线图数据，清除原来的数据
        activity.getMBindingPro().klineView.initData(mKlineList, currentTime.getPeriod());

        // 第一次加载，设置最新成交价格
        if (!data.isEmpty() && mCurrentPairPrice.get() == 0) {
            // The last candle's close becomes the current price only if no price was known yet.
            mCurrentPairPrice.set(mKlineList.get(mKlineList.size() - 1).getClose());
        }

        // The live feed is started only after the history has been loaded into the chart.
        activity.initKlineWebSocket();
        activity.showHideKlineLoading(false);

        // Trade points are requested for the loaded candle count, starting from the first candle's
        // date.
        if (mKlineList != null && !mKlineList.isEmpty())
            getTradePoint(activity, mKlineList.size(), mKlineList.get(0).getDate());
    }

    @Override
    public void reqHistoryError(int errorCode, String message, Throwable t) {
        activity.showHideKlineLoading(false);
    }

    @Override
    public void successTradePoint(TradePoint tradePoint) {
        super.successTradePoint(tradePoint);
        // Markers are drawn only when the response is non-null.
        if (tradePoint != null)
            activity.getMBindingPro().klineView.setTradePoint(tradePoint.getPoints());
    }

    /**
     * BTC-based pairs open a popup whose item names are split on "/" into base and quote; other
     * pairs toggle the slide menu. Both paths need coinDetailHook to be set.
     */
    public void showSatBtcType(Context context, View view) {
        if (XmlBindingUtils.isBtcBase(base.get(), quote.get())) {
            BtcTypePopWindow popWindow = new BtcTypePopWindow(context, base.get());
            popWindow.setExpandTextiew((TextView) view);
            popWindow.setMOnItemClickListener(item -> {
                String[] split = ((OrderType) item).getName().split("/");// 币对切割
                coinDetailHook.onPairSelected(split[0], split[1]);
            });
            popWindow.showAsDropDown(view);
        } else {
            coinDetailHook.toggleSlideMenu();
        }

    }

    /**
     * Opens margin trading on the buy side and closes this screen.
     */
    public void marginTradeClick() {
        ActivityUtilKt.toMarginTrade(activity, base.get(), quote.get(), true);
        activity.finish();
    }
}
