/*
 * Caches OTC conversion rates in their own MMKV store and reads them back as multipliers.
 * saveAllMultiplies flattens a map of base symbol to Price into double entries keyed by base plus
 * quote symbol. getMultiplies and getCalculateResult look those keys up. The single instance is
 * created lazily under a class lock.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.melverex.exchange.entity.Price;
import com.evleza.klinelib.util.DoubleUtil;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * Multi Currency PriceMk
 */
public final class OtcPriceMk {

    private static final String ID = "block_otc_prices";//OTC汇率

    private static OtcPriceMk instance;


    // price store in mmkv with key
    // from + to, e.g. BTC, CNY : BTCCNY
    private MMKV mmkv;

    private OtcPriceMk() {
        // The store ID keeps these rates apart from other MMKV data, so clear() wipes only this
        // store.
        mmkv = MMKV.mmkvWithID(ID);
    }

    public static OtcPriceMk getInstance() {
        synchronized (OtcPriceMk.class) {
            if (instance == null) {
                instance = new OtcPriceMk();
            }
        }
        return instance;
    }

    private static final String CNY = "CNY";
    private static final String USD = "USD";
    private static final String HKD = "HKD";


    public void saveAllMultiplies(ArrayMap<String, Price> priceMap) {
        if (priceMap == null || priceMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Price> entry : priceMap.entrySet()) {
            savePrice(entry.getKey(), entry.getValue());
        }
    }

    private void savePrice(String targetSym, Price data) {
        if (data == null) {
            return;
        }

        // Each quote currency becomes one key: base "BTC" with entry "CNY" -> "5.5" is stored as
        // BTCCNY = 5.5, overwriting any earlier value.
        for (Map.Entry<String, String> entry : data.getCurrencyPrices().entrySet()) {
            double price = DoubleUtil.parseDouble(entry.getValue());
            // example: BTC计价， key:BTCCNY，value：price
            get().encode(targetSym + entry.getKey(), price);
        }
    }

    private MMKV get() {
        return mmkv;
    }


    public double getMultiplies(String fromSym, String toSym) {
        // A stored pair returns its rate, e.g. BTC, CNY gives 5.5; a missing pair returns 1.0, so
        // an amount multiplied by it stays unchanged.
        if (get().containsKey(fromSym + toSym)) {
            return get().decodeDouble(fromSym + toSym, 0.0);
        }
        return 1.0; // 没找到默认为1
    }


    public double getCalculateResult(double multiplies, String fromSym, String toSym) {
        // Unlike getMultiplies, a missing pair yields 0.0 here, so the result is 0. With BTCCNY =
        // 5.5, a multiplier of 2 gives 11.0. An empty symbol also returns 0.
        if (!TextUtils.isEmpty(fromSym) && !TextUtils.isEmpty(toSym)) {
            return multiplies * get().decodeDouble(fromSym + toSym, 0.0);
        }
        return 0;
    }

    private String handleEmpty(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        } else {
            return origin;
        }
    }

    /**
     * Strings share the same key space as the stored rates.
     */
    public void encodeString(String key, String value) {
        get().encode(key, value);
    }

    public String decodeString(String key, String defaultValue) {
        return get().decodeString(key, defaultValue);

    }

    public void clear() {
        get().clear();
    }

}
