/*
 * Caches conversion rates between currencies in the "block_prices" MMKV store and reads them back
 * as multipliers. saveAllMultiplies turns each base symbol's Price into double entries keyed by
 * base plus quote symbol. getMultiplies and getCalculateResult look those keys up, with different
 * defaults when a pair is missing. The single instance is created lazily under a class lock.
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
public final class PriceMk {

    private static final String ID = "block_prices";

    private static PriceMk instance;


    // price store in mmkv with key
    // from + to, e.g. BTC, CNY : BTCCNY
    private MMKV mmkv;

    private PriceMk() {
        mmkv = MMKV.mmkvWithID(ID);
    }

    public static PriceMk getInstance() {
        // The lock is taken on every call, including after the instance exists.
        synchronized (PriceMk.class) {
            if (instance == null) {
                instance = new PriceMk();
            }
        }
        return instance;
    }

    public void saveAllMultiplies(ArrayMap<String, Price> priceMap) {
        // A null or empty map stores nothing and leaves earlier rates in place.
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

        // Rates are stored as doubles under base plus quote, e.g. USD with entry "CNY" -> "7"
        // becomes USDCNY = 7.0.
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
        // A missing pair gives 1.0, so multiplying an amount by the result leaves it unchanged.
        if (get().containsKey(fromSym + toSym)) {
            return get().decodeDouble(fromSym + toSym, 0.0);
        }
        return 1.0; // 没找到默认为1
    }


    public double getCalculateResult(double multiplies, String fromSym, String toSym) {
        if (!TextUtils.isEmpty(fromSym) && !TextUtils.isEmpty(toSym)) {
            // A missing pair gives 0.0 here, so 3 times an unknown pair is 0, while with USDCNY =
            // 7.0 it is 21.0.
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

    public void encodeString(String key, String value) {
        get().encode(key, value);
    }

    public String decodeString(String key, String defaultValue) {
        return get().decodeString(key, defaultValue);

    }

    /**
     * Removes every entry in this store, both rates and strings saved with encodeString.
     */
    public void clear() {
        get().clear();
    }

}
