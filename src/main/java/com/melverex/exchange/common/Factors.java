/*
 * Stores a symbol's contract factors from a CoinLimit as strings under keys made of a fixed prefix
 * plus the symbol, and reads each back with its own fallback. Getters return stored values only
 * after saveFactorItem has run for that symbol; until then they yield the fallbacks. Rate and fee
 * getters parse the stored text to double, while scale getters return the raw string.
 */
package com.melverex.exchange.common;

import android.text.TextUtils;

import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.DigitsUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class Factors {
    private final static String MULTIPLIER = "future_multiplier_";//合约乘数
    private final static String TAKER_FEE = "future_taker_fee_";//吃单费率
    private final static String MAKER_FEE = "future_maker_fee_";//挂单费率
    private final static String PRICE_SCALE = "future_price_scale_";//价格精度
    private final static String QTY_SCALE = "future_qty_scale_";//数量精度
    private final static String QUOTE_RATE = "future_quote_rate_";//报价货币汇率
    private final static String BASE_RATE = "future_base_rate_";//标的货币汇率

    /**
     * A null item writes nothing; otherwise seven keys are written, e.g. symbol ABC stores its
     * multiplier under future_multiplier_ABC.
     */
    public static void saveFactorItem(CoinLimit item) {
        if (item == null) return;
        BizMk.getInstance().encodeString(MULTIPLIER + item.getSymbol(), item.getMultiplier());
        BizMk.getInstance().encodeString(TAKER_FEE + item.getSymbol(), item.getTakerFee());
        BizMk.getInstance().encodeString(MAKER_FEE + item.getSymbol(), item.getMmRate());
        BizMk.getInstance().encodeString(PRICE_SCALE + item.getSymbol(), item.getPriceScale());
        BizMk.getInstance().encodeString(QTY_SCALE + item.getSymbol(), item.getQtyScale());
        BizMk.getInstance().encodeString(QUOTE_RATE + item.getSymbol(), item.getQuoteRate());
        BizMk.getInstance().encodeString(BASE_RATE + item.getSymbol(), item.getBaseRate());
    }

    /**
     * An empty symbol and a missing key both give 1, so an unsaved symbol acts as multiplier 1.
     */
    public static double getMultiplier(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 1;
        String values = BizMk.getInstance().decodeString(MULTIPLIER + symbol, "1");
        return DoubleUtil.parseDouble(values);
    }

    /**
     * Falls back to "0" instead of the "1" used by getMultiplier, so the string and double forms
     * disagree for an unsaved symbol.
     */
    public static String getMultiplierString(String symbol) {
        if (TextUtils.isEmpty(symbol)) return "0";
        return BizMk.getInstance().decodeString(MULTIPLIER + symbol, "0");
    }

    public static double getTakerFee(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 0;
        String values = BizMk.getInstance().decodeString(TAKER_FEE + symbol, "0");
        return DoubleUtil.parseDouble(values);
    }

    public static double getMakerFee(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 0;
        String values = BizMk.getInstance().decodeString(MAKER_FEE + symbol, "0");
        return DoubleUtil.parseDouble(values);
    }

    /**
     * Returned unparsed; the fallback for an empty symbol and a missing key is 0.00000001, eight
     * decimal places.
     */
    public static String getPriceScale(String symbol) {
        if (TextUtils.isEmpty(symbol)) return "0.00000001";
        return BizMk.getInstance().decodeString(PRICE_SCALE + symbol, "0.00000001");
    }

    public static String getQtyScale(String symbol) {
        if (TextUtils.isEmpty(symbol)) return "0.00000001";
        return BizMk.getInstance().decodeString(QTY_SCALE + symbol, "0.00000001");
    }

    public static double getQuoteRate(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 0;
        String values = BizMk.getInstance().decodeString(QUOTE_RATE + symbol, "0");
        return DoubleUtil.parseDouble(values);
    }

    public static double getBaseRate(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 0;
        String values = BizMk.getInstance().decodeString(BASE_RATE + symbol, "0");
        return DoubleUtil.parseDouble(values);
    }

    /**
     * Reads digit info from DigitsUtils rather than the stored factors, and has no empty-symbol
     * guard.
     */
    public static int getMarkPriceDigit(String symbol) {
        return DigitsUtils.getInstance().getCoinRateInfo(symbol).getPriceDigits();
    }
}
