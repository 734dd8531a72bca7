/*
 * Turns fastjson price messages into maps of Price objects keyed by symbol, or by symbol joined
 * with currency for the OTC form. Each Price pairs a symbol with a String-to-String map of prices
 * read one level below it. The four static parsers differ in the JSON shape they expect and in
 * whether they return an empty map or null on missing data. Equality depends on symbol alone.
 */
package com.melverex.exchange.entity;

import android.util.ArrayMap;

import com.melverex.exchange.basiclib.utils.LogUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;
import java.util.Set;

public class Price {
    private String symbol;
    /**
     * Keys are whatever the parser found one level below the symbol: currency keys in getPriceList
     * and getPriceListFromSc, and side keys in getOtcPriceList.
     */
    private ArrayMap<String, String> currencyPrices;

    public Price(String symbol, ArrayMap<String, String> currencyPrices) {
        this.symbol = symbol;
        this.currencyPrices = currencyPrices;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Returns "" when currency is null or the map is null or empty, but returns null from
     * ArrayMap.get when the map is non-empty and lacks the key, so callers must handle both
     * outcomes.
     */
    public String getCurrencyPrice(String currency) {
        if (currency == null) {
            return "";
        }
        if (currencyPrices == null || currencyPrices.isEmpty()) {
            return "";
        }

        return currencyPrices.get(currency);
    }

    public ArrayMap<String, String> getCurrencyPrices() {
        return currencyPrices;
    }

    public void setCurrencyPrices(ArrayMap<String, String> currencyPrices) {
        this.currencyPrices = currencyPrices;
    }

    /**
     * 从推送消息中获取实时价格列表
     */
    public static ArrayMap<String, Price> getPriceListFromSc(JSONObject priceJsonObject) {
        if (priceJsonObject == null) {
            return new ArrayMap<>();
        }

        // Only a message whose event is PRICE and that has a data entry is parsed; any other
        // message yields an empty map, never null.
        if (!priceJsonObject.containsKey("event") || !"PRICE".equals(priceJsonObject.getString("event"))
                || !priceJsonObject.containsKey("data")) {
            return new ArrayMap<>();
        }

        // Expects data.price to be an object of symbol-to-currency-price objects and data.name to
        // equal avg; if either does not hold, the result is an empty map.
        JSONObject priceJson = priceJsonObject.getJSONObject("data").getJSONObject("price");
        if (priceJson == null
                || !"avg".equals(priceJsonObject.getJSONObject("data").getString("name"))) {
            return new ArrayMap<>();
        }

        Set<String> symbolSet = priceJson.keySet();
        ArrayMap<String, Price> priceList = new ArrayMap<>(symbolSet.size());
        for (String symbol : symbolSet) {
            JSONObject priceSymbolJson = priceJson.getJSONObject(symbol);
            Set<String> currencySett = priceSymbolJson.keySet();
            ArrayMap<String, String> currencyPrices = new ArrayMap<>(symbolSet.size());
            for (String currency : currencySett) {
                // getString keeps each price as text, so no number parsing or rounding happens
                // while building the map.
                currencyPrices.put(currency, priceSymbolJson.getString(currency));
            }
            priceList.put(symbol, new Price(symbol, currencyPrices));
        }

        return priceList;
    }

    /**
     * 获取实时价格列表
     */
    public static ArrayMap<String, Price> getPriceList(JSONObject priceJsonObject) {
        // Null input gives an empty map. A prices entry that is not an object gives null, and a
        // message without prices also returns null because priceList is never assigned, so callers
        // must check for both empty and null.
        if (priceJsonObject == null) {
            return new ArrayMap<>();
        }
        ArrayMap<String, Price> priceList = null;
        if (priceJsonObject.containsKey("prices")) {
            // Expected shape is prices to symbol to currency to price; for example
            // {"prices":{"BTC":{"USD":"100"}}} yields one Price for BTC whose
            // getCurrencyPrice("USD") is "100".
            JSONObject priceJson = priceJsonObject.getJSONObject("prices");
            if (priceJson == null) {
                return null;
            }
            Set<String> symbolSet = priceJson.keySet();
            priceList = new ArrayMap<>(symbolSet.size());
            for (String symbol : symbolSet) {
                JSONObject priceSymbolJson = priceJson.getJSONObject(symbol);
                Set<String> currencySett = priceSymbolJson.keySet();
                ArrayMap<String, String> currencyPrices = new ArrayMap<>(symbolSet.size());
                for (String currency : currencySett) {
                    currencyPrices.put(currency, priceSymbolJson.getString(currency));
                }
                priceList.put(symbol, new Price(symbol, currencyPrices));
            }
        }
        return priceList;
    }

    /**
     * 获取平均价格
     */
    public static ArrayMap<String, String> getAvgPriceList(JSONObject priceJsonObject) {
        // Has the same three outcomes as getPriceList, but each symbol maps straight to a single
        // price string instead of a nested currency object.
        if (priceJsonObject == null) {
            return new ArrayMap<>();
        }
        ArrayMap<String, String> priceList = null;
        if (priceJsonObject.containsKey("prices")) {
            JSONObject priceJson = priceJsonObject.getJSONObject("prices");
            if (priceJson == null) {
                return null;
            }
            Set<String> symbolSet = priceJson.keySet();
            priceList = new ArrayMap<>(symbolSet.size());
            for (String symbol : symbolSet) {
               priceList.put(symbol, priceJson.getString(symbol));
            }
        }
        return priceList;
    }



    /**
     * 获取OTC价格列表，键为币种与计价币种拼接
     */
    public static ArrayMap<String, Price> getOtcPriceList(JSONObject priceJsonObject) {
        if (priceJsonObject == null) {
            return new ArrayMap<>();
        }

        ArrayMap<String, Price> priceList = null;
        // Expects one level more than getPriceList: prices to symbol to currency to side to price.
        if (priceJsonObject.containsKey("prices")) {
            JSONObject priceJson = priceJsonObject.getJSONObject("prices");
            if (priceJson == null) {
                return null;
            }

            Set<String> symbolSet = priceJson.keySet();
            priceList = new ArrayMap<>();
            for (String symbol : symbolSet) {
                JSONObject priceSymbolJson = priceJson.getJSONObject(symbol);
                Set<String> currencySett = priceSymbolJson.keySet();
                for (String currency : currencySett) {
                    JSONObject currencyObject = priceSymbolJson.getJSONObject(currency);

                    Set<String> sideSet = currencyObject.keySet();
                    ArrayMap<String, String> currencyPrices = new ArrayMap<>(currencySett.size());
                    for (String side : sideSet) {
                        currencyPrices.put(side, currencyObject.getString(side));
                    }
                    // Joins the first two levels into one key with no separator, so symbol BTC and
                    // currency USD give BTCUSD, and the new Price holds the side-to-price map for
                    // that pair.
                    priceList.put(symbol + currency, new Price(symbol + currency, currencyPrices));
                }
            }
        }
        // Logs the whole result as a JSON string through LogUtil on every call, whether priceList
        // holds entries or is still null.
        LogUtil.json(JSON.toJSONString(priceList));
        return priceList;
    }

    @Override
    public String toString() {
        return "Price{" +
                "symbol='" + symbol + '\'' +
                ", currencyPrices=" + currencyPrices +
                '}';
    }

    /**
     * Two Price objects are equal when their symbols are equal, whatever their currency maps hold,
     * so a set or map keyed by Price treats fresh quotes for the same symbol as the same entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Price price = (Price) o;
        return Objects.equals(symbol, price.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }
}
