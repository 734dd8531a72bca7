/*
 * Drives a landscape chart screen for one trading pair. setSymbol fixes the pair and its price and
 * volume digit formats on the hosting activity's chart, and each change to period reloads history
 * through getKlineData. successHistory rebuilds the candle list, redraws the chart, points the
 * live-candle listener at the current symbol and period, then asks for trade points over the
 * loaded range. refreshCoinDetail turns ticker pushes into 24-hour figures, change text, colours
 * and a fiat price. Position responses and FUTURES socket events go to setPosition, which draws
 * liquidation, entry, take-profit and stop-loss lines when the chart is a futures view. initAct
 * must run before setSymbol, since most methods dereference activity.
 */
package com.melverex.exchange.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.KlineLandActivity;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.HistoryDataResp;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.TimeLineWebSocket;
import com.melverex.exchange.entity.TradePoint;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.WsListener;
import com.melverex.exchange.websocket.WsTimeLineListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KlineLandsViewModel extends BaseKDataViewModel<KlineLandsViewModel.KLineLandsHook> {

    private KlineLandActivity activity;

    public final ObservableField<String> base = new ObservableField<>("");
    public final ObservableField<String> quote = new ObservableField<>("");
    public final ObservableField<String> fp = new ObservableField<>("");
    public String symbol = "";
    /**
     * getDateScale and successHistory turn -1 into 1 before passing it on; the starting -2 is
     * passed through unchanged.
     */
    public final ObservableInt period = new ObservableInt(-2); //-1代表1分
    /**
     * Both colours start at -1 and are set by setSymbol and refreshCoinDetail.
     */
    public final ObservableInt priceColor = new ObservableInt(-1);
    public final ObservableInt changeColor = new ObservableInt(-1);

    public final ObservableField<HisData> mHisData = new ObservableField<>(); //24小时数据
    public final ObservableField<String> change = new ObservableField<>(""); //涨跌数据
    /**
     * Replaced in setSymbol from the pair's initial-margin rate: a rate of 0.01 gives 1 / 0.01 =
     * 100, so "1-100x".
     */
    public final ObservableField<String> leverageRange = new ObservableField<>("1-100x");
    public final ObservableField<String> mLegalPrice = new ObservableField<>(""); //法币价格展现
    private final ObservableField<String> moneyUnit = new ObservableField<>(); //币种单位
    public final ObservableField<String> mAvgCurrencyPrice = new ObservableField<>();
    public final ObservableInt priceDigits = new ObservableInt();

    /**
     * Cleared and refilled on each history response; index 0 supplies the start date for trade
     * points and the last entry supplies the latest close.
     */
    public ArrayList<HisData> mKlineList = new ArrayList<>();
    public final ObservableBoolean isFuture = new ObservableBoolean(false);

    /**
     * Previous ticker close. refreshCoinDetail compares each new close with it to colour the
     * price, and setCurrencyPrice converts it to fiat. It starts at 0, so the first tick is
     * compared with zero.
     */
    private double lastPrice = 0;

    public void initAct(KlineLandActivity activity) {
        this.activity = activity;
        // Any change of period refetches history for the activity, and that reload later
        // resubscribes the live candles.
        period.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getKlineData(activity);
            }
        });

    }

    public void setSymbol(String base, String quote, String fp, String settlementCurrency) {
        this.base.set(base);
        this.quote.set(quote);
        this.fp.set(fp);
        // A non-empty fp marks the pair as a futures contract.
        this.isFuture.set(!TextUtils.isEmpty(fp));
        // Concatenates the three parts. Base BTC, quote USDT and an empty fp give BTCUSDT, the
        // form that ticker and position matching compare against.
        this.symbol = base + quote + fp;
        this.moneyUnit.set(settlementCurrency);

        // mDigits is the price precision that all later price formatting in this class uses.
        this.mDigits = DigitsUtils.getInstance().getPriceDigits(this.symbol);
        priceDigits.set(mDigits);
        activity.mKLineView.setDigit(mDigits);
        activity.getMBindingPro().myInfoTop.setDigits(mDigits);
        int klineVolDigit = DigitsUtils.getDigitByScale(Factors.getQtyScale(this.symbol));
        activity.mKLineView.setVolDigit(klineVolDigit);
        activity.getMBindingPro().myInfoTop.setVolDigits(klineVolDigit);
        // getFormat reads period, so the axis date format matches the period in effect when
        // setSymbol runs.
        activity.mKLineView.setmChartFormat(mDigits, getFormat());

        double imRate = DoubleUtil.parseDouble(DigitsUtils.getInstance().getImRate(this.symbol));
        leverageRange.set("1-" + DoubleUtil.format2Digits(1 / imRate, 0) + "x");
        // Shows a zero change until the first matching ticker arrives.
        this.change.set(" 0.00%  " + DoubleUtil.format2DigitsDown(0.0, mDigits));
        this.changeColor.set(AAXTheme.INSTANCE.getColor(activity, R.attr.base_content_level_1));

        // The fiat price line is shown only for spot pairs.
        if (!activity.isSpot()) {
            activity.getMBindingPro().tvPriceLegal.setVisibility(View.GONE);
        }
    }

    public void backClick() {
        activity.finish();
    }

    /**
     * 刷新24小时数据
     */
    public void refreshCoinDetail(List<CoinListWebSocket> coins) {
        if (coins == null) {
            return;
        }
        // Only the first coin whose symbol equals the current one is used; the break skips the
        // rest.
        for (int i = 0; i < coins.size(); i++) {
            CoinListWebSocket coin = coins.get(i);
            if (coin.getS().equals(symbol)) {
                coin.setDigits(DigitsUtils.getInstance().getPriceDigits(coin.getS())); //设置数字
                double close = DoubleUtil.parseDouble(coin.getC());
                double open = DoubleUtil.parseDouble(coin.getO());
                double change = close - open;
                // An open of 0 gives 0% instead of dividing by zero. With open 100 and close 105,
                // change is 5 and changePercent is 5.
                double changePercent = open != 0 ? change / open * 100 : 0;
                coin.setChange(changePercent);
                coin.setClose(close);

                //展现24小时数据
                HisData bean = new HisData();
                bean.setClose(close);
                bean.setVol((coin.getV()));
                bean.setHigh(DoubleUtil.parseDouble(coin.getH()));
                bean.setLow(DoubleUtil.parseDouble(coin.getL()));
                bean.setChange(change);
                bean.setChangePercent(changePercent);
                mHisData.set(bean);

                // change is reused here as the move since the previous tick. With lastPrice 104
                // and close 105 it is +1, so the price takes the increase colour; 0 takes the
                // neutral colour.
                change = close - lastPrice;
                // The text joins the percentage at 2 decimals with close minus open rounded down
                // to mDigits, each passed through getSignNumber.
                this.change.set(XmlBindingUtils.getSignNumber(DoubleUtil.format2Digits(changePercent, 2)) + "%  "
                        + XmlBindingUtils.getSignNumber(DoubleUtil.format2DigitsDown(close - open, mDigits)));
                this.priceColor.set(DisplayUtils.getStatusColor(change, AAXTheme.INSTANCE.getColor(activity, R.attr.base_content_level_1),
                        ThemePref.getInstance().getIncreaseColor("order_book_list_text"), ThemePref.getInstance().getDecreaseColor("order_book_list_text")));
                // Stored after the colour comparison and before setCurrencyPrice, which converts
                // this new close.
                this.lastPrice = close;
                this.mAvgCurrencyPrice.set(DoubleUtil.format2Decimal(close, mDigits));
                setCurrencyPrice();

                // Unlike priceColor, the change colour follows close minus open for the whole
                // 24-hour window, not the last tick.
                this.changeColor.set(DisplayUtils.getStatusColor(close - open, AAXTheme.INSTANCE.getColor(activity, R.attr.base_content_level_1),
                        ThemePref.getInstance().getIncreaseColor("order_book_list_text"), ThemePref.getInstance().getDecreaseColor("order_book_list_text")));
                break;
            }
        }
    }

    /**
     * 刷新对应的法币价格
     */
    public void setCurrencyPrice() {
        try {
            String currencyUnit = AppMk.getInstance().getMoneyUnit();
            double price;
            // Futures quoted in USD are converted as if quoted in USDT; all other pairs use their
            // own quote currency.
            if (!TextUtils.isEmpty(fp.get()) && "USD".equals(quote.get())) {
                price = PriceMk.getInstance().getCalculateResult(lastPrice, "USDT", currencyUnit);
            } else {
                price = PriceMk.getInstance().getCalculateResult(lastPrice, quote.get(), currencyUnit);
            }
            // Fiat digits are looked up by the base currency, not the quote.
            mLegalPrice.set(activity.getString(R.string.price_tips) + " " + currencyUnit + " " +
                    XmlBindingUtils.getCurrencyString(DoubleUtil.format2Decimal(price), DigitsUtils.getInstance().getCurrencyDigits(base.get())));
        } catch (Exception e) {
            e.printStackTrace();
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
        return fp.get();
    }

    @Override
    public int getPriceDigit() {
        return mDigits;
    }

    @Override
    public int getDateScale() {
        // Maps the -1 one-minute marker to 1; every other period is returned as stored.
        return period.get() == -1 ? 1 : period.get();
    }

    @Override
    public void onReqPrepare(boolean isKLine) {
        activity.showHideKlineLoading(true);
    }

    @Override
    public void successHistory(HistoryDataResp data) { //正确展示K线数据
        // A missing or empty response is replaced by a fresh object, so the list is parsed from it
        // and the chart is redrawn from that result instead of keeping the old candles.
        if (data == null || data.getData() == null || data.getData().isEmpty()) {
            data = new HistoryDataResp();
        }
        mKlineList.clear();
        mKlineList.addAll(KlineDataUtils.parseData(data));

        //重绘K线
        activity.mKLineView.initData(mKlineList, period.get() == -1 ? 1 : period.get());
        // Done after initData so live candles go onto the series just drawn. It re-points the
        // listener at the candle event for the current symbol and period.
        initKlineWebSocket();

        if (!mKlineList.isEmpty()) {
            HisData lastData = mKlineList.get(mKlineList.size() - 1);
            mAvgCurrencyPrice.set(DoubleUtil.format2Decimal(lastData.getClose(), mDigits));
        }

        activity.showHideKlineLoading(false);

        if (mKlineList != null && !mKlineList.isEmpty()) {
            // Trade points are requested for the number of loaded candles, starting at the date of
            // the first one.
            getTradePoint(activity, mKlineList.size(), mKlineList.get(0).getDate());
        }
    }

    @Override
    public void reqHistoryError(int errCode, String errMessage, Throwable throwable) {
        activity.showHideKlineLoading(false);
    }

    @Override
    public void successPosition(PositionData data) {
        // Every entry gets its settlement currency set, but only entries whose symbol equals
        // base+quote+fp reach setPosition.
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            String result = base.get() + quote.get() + fp.get();
            for (PositionInfo info : data.getList()) {
                info.setSettlementCurrency(DigitsUtils.getInstance().getSettlementCurrency(result));
                if (result.equals(info.getSymbol())) {
                    setPosition(info);
                }
            }
        } else { //清空合约持仓的展现
            // An empty response clears the stored position and hides the position widgets.
            setPosition(null);
            hasPosition.set(false);
        }
    }

    @Override
    public void successTradePoint(TradePoint tradePoint) {
        super.successTradePoint(tradePoint);
        if (tradePoint != null) {
            activity.mKLineView.setTradePoint(tradePoint.getPoints());
        }
    }

    public void dealWithSocket(String data) {
        try {
            JSONObject object = JSONObject.parseObject(data);
            String event = object.getString("event");
            // The payload's data field is itself a JSON string and is parsed a second time. Only
            // FUTURES events with a non-empty position are used; parse errors are printed and
            // ignored.
            JSONObject dataObject = JSONObject.parseObject(object.getString("data"));
            if ("FUTURES".equals(event)) { //持仓数据
                String result = dataObject.getString("position");
                if (!TextUtils.isEmpty(result)) {
                    setPosition(JSON.parseObject(result, PositionInfo.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null position is replaced by an empty one so the lines are cleared. A position for another
     * pair only clears the chart description and returns without replacing the stored position.
     */
    private void setPosition(PositionInfo positionInfo) {
        if (positionInfo == null) {
            positionInfo = new PositionInfo();
        } else {
            if (!(base.get() + quote.get() + fp.get()).equals(positionInfo.getSymbol())) { //需要注意当前币种的展现
                if (activity.mKLineView instanceof FutureMainSubTimeLineView) {
                    ((FutureMainSubTimeLineView) activity.mKLineView).setPositionInfoDescription("", "", false);
                }
                return;
            }
        }
        this.positionInfo = positionInfo; //持仓数据主要用来展现强平价格

        // Quantity arrives as a string; its sign tells long from short further on.
        int currentQty = NumberUtil.parseInt(this.positionInfo.getCurrentQty());
        hasPosition.set(currentQty != 0); //只有持仓不为0才展现强平价格的控件

        setKlinePositionLimit();
    }

    /**
     * Only a futures chart view gets these lines. With no position, or a quantity of "0", every
     * line is set to 0; otherwise each line takes its parsed price.
     */
    public void setKlinePositionLimit() { //设置强平价格的展现,如果持仓发生了改变,那么及时响应
        if (!(activity.mKLineView instanceof FutureMainSubTimeLineView)) { //只适用于期货
            return;
        }
        FutureMainSubTimeLineView mainSubTimeLineView = (FutureMainSubTimeLineView) activity.mKLineView;
        if (positionInfo == null || "0".equals(positionInfo.getCurrentQty())) { //不展现相应的持仓成分
            mainSubTimeLineView.setLiqPriceLimitLine(0);
            mainSubTimeLineView.setAvgEntryPriceLimitLine(true, 0);
            mainSubTimeLineView.setTakeProfitLimitLine(0);
            mainSubTimeLineView.setStopLossLimitLine(0);
        } else {
            mainSubTimeLineView.setLiqPriceLimitLine(DoubleUtil.parseDouble(positionInfo.getLiquidationPrice()));
            // The flag is true for a positive (long) quantity and false for a negative one.
            mainSubTimeLineView.setAvgEntryPriceLimitLine(NumberUtil.parseInt(positionInfo.getCurrentQty()) > 0, DoubleUtil.parseDouble(positionInfo.getAvgEntryPrice()));

            // An empty or "0" take-profit price is drawn as 0, the same value used when there is
            // no position.
            if (TextUtils.isEmpty(positionInfo.getTakeProfitPrice()) || TextUtils.equals("0", positionInfo.getTakeProfitPrice())) {
                mainSubTimeLineView.setTakeProfitLimitLine(0);
            } else {
                mainSubTimeLineView.setTakeProfitLimitLine(DoubleUtil.parseDouble(positionInfo.getTakeProfitPrice()));
            }

            if (TextUtils.isEmpty(positionInfo.getStopLossPrice()) || TextUtils.equals("0", positionInfo.getStopLossPrice())) {
                mainSubTimeLineView.setStopLossLimitLine(0);
            } else {
                mainSubTimeLineView.setStopLossLimitLine(DoubleUtil.parseDouble(positionInfo.getStopLossPrice()));
            }

        }

        //显示合约的持仓成分
        if (positionInfo == null || "0".equals(positionInfo.getCurrentQty())) {
            mainSubTimeLineView.setPositionInfoDescription("", "", false);
        } else {
            if (activity.getMBindingPro().rbTime.isChecked()) { //只有在分时图情况下才真正展现
                if (DoubleUtil.parseDouble(positionInfo.getLiquidationPrice()) != 0) { //强平价格不为0,即带了杠杆率
                    mainSubTimeLineView.setPositionInfoDescription(positionInfo.getAvgEntryPrice(), positionInfo.getLiquidationPrice(), true);
                }
            } else {
                mainSubTimeLineView.setPositionInfoDescription("", "", false);
            }
        }
    }

    /**
     * 根据周期返回时间格式
     */
    private String getFormat() {
        // Periods under 60 (including the -1 minute marker) show time only, for example 15 →
        // HH:mm. 240 gives MM-dd:HH:mm, and 1440 or more gives yyyy-MM-dd.
        if (period.get() < 60) {
            return "HH:mm";
        } else if (period.get() < 60 * 24) {
            return "MM-dd:HH:mm";
        }
        return "yyyy-MM-dd";
    }

    private void initKlineWebSocket() {
        // No subscription is made until setSymbol has filled base.
        if (TextUtils.isEmpty(base.get())) {
            return;
        }
        // The event name is built from the symbol and the period string, for example BTCUSDT with
        // the period's string form.
        String per = KlineDataUtils.getPeriod(period.get());
        SocketManagerPro.getInstance().changeListenEvent(futureTickerListener,
                SocketManagerPro.getEvent("%s@%s_candles", symbol, per));
    }

    /**
     * A random id gives this listener its own identity in the socket manager, which both the
     * subscription change and onDestroy use.
     */
    private final WsListener futureTickerListener = new WsTimeLineListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(TimeLineWebSocket webSocket) {
            HisData bean = KlineDataUtils.dealSocketData(webSocket);
            // Socket frames that KlineDataUtils cannot turn into a candle are dropped.
            if (bean == null) {
                return;
            }
            // Socket callbacks are not assumed to be on the main thread, so chart updates are
            // posted to the UI thread.
            activity.runOnUiThread(() -> {
                //添加最新的数据
                activity.mKLineView.addData(bean);
                activity.mKLineView.updateChartDescriptionOfLatestData();
            });
        }
    };

    /**
     * Must be called when the screen closes so the candle subscription stops feeding a finished
     * activity.
     */
    public void onDestroy() {
        //取消k线刷新
        SocketManagerPro.getInstance().stopListener(futureTickerListener);
    }

    /**
     * Callbacks the screen's layout uses for the order and settings buttons.
     */
    public interface KLineLandsHook extends IHook {
        void orderClick(); //下单

        void settingClick();
    }
}
