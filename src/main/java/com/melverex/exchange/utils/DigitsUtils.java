/*
 * Keeps the app-wide catalogue of trading pairs, currency scales and live symbol data, and answers
 * precision, leverage, funding and base/quote questions from it. Callers fill it through
 * savePairList, updateScaleMap and the symbol-info savers. Most getters fall back to BizMk's
 * stored copies when the in-memory data is missing. A pair list is split into futures and spot
 * sublists, which the futures- and spot-specific lookups search. Scale strings such as "0.01" are
 * turned into digit counts by getDigitByScale, and unknown symbols get fixed defaults instead of
 * errors.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;

import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.RiskLimitEntity;
import com.alibaba.fastjson.JSON;
import com.evleza.klinelib.util.DoubleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DigitsUtils {

    /**
     * Fallback digit count when a coin's scale cannot be found or parsed.
     */
    private static final int mDefaultDigit = 8;
    /**
     * Fallback digit count for fiat display precision.
     */
    private static final int mCurrencyDefaultDigit = 2;
    /**
     * Counts the digits after the point in the plain rendering of the parsed value, so trailing
     * zeros drop out: "0.0010" becomes 0.001 and gives 3.
     */
    public static int getDoubleDecimalPlaces(String double_value) {
        String s = BigDecimal.valueOf(DoubleUtil.parseDouble(double_value)).stripTrailingZeros().toPlainString();
        if (!TextUtils.isEmpty(s)&&s.contains(".") && !s.endsWith(".")) { //判断是否包含小数点，如果不包含则返回0
            int indexOf = s.indexOf(".");
            return s.length()-indexOf-1;
         } else {
            return 0;
         }
    }

    private List<CoinLimit> list;//Trading pair list
    /**
     * Currency group name to scale string such as "0.0001". It is filled by updateScaleMap or
     * rebuilt lazily from BizMk's currency limits when empty.
     */
    private Map<String, String> scaleMap;
    /**
     * Currency group name to fiat scale string. It is filled alongside scaleMap and read by
     * getCurrencyDigits.
     */
    private Map<String, String> fiatScaleMap;
    /**
     * Live symbol data keyed by each bean's getS() value. Entries are added or merged and never
     * removed here.
     */
    private Map<String, CoinListWebSocket> symbolInfoMap;
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static DigitsUtils mInstance = new DigitsUtils();

    private List<CoinLimit> futureList;//Futures trading pairs list
    private List<CoinLimit> spotList;//SPOT trading pairs list

    public static DigitsUtils getInstance(){
        return mInstance;
    }

    /**
     * Both sublists start empty, so the split methods can call isEmpty on them without a null
     * check.
     */
    private DigitsUtils(){
        futureList = new ArrayList<>();
        spotList = new ArrayList<>();
    }

    /**
     * The list reference is stored even when it is null or empty, but in that case the early
     * return leaves futureList and spotList with their previous contents. Each pair is also
     * registered with Factors. Spot pairs quoted in ETH are left out of spotList.
     */
    public synchronized void savePairList(List<CoinLimit> list) {
        this.list = list;
        if (null == list || list.isEmpty()) {
            return;
        }
        futureList.clear();
        spotList.clear();
        for (CoinLimit tpInfo : list) {
            Factors.saveFactorItem(tpInfo);
            if (isGoodFuture(tpInfo)) {
                futureList.add(tpInfo);
            }
            if (isGoodSpot(tpInfo) && !"ETH".equalsIgnoreCase(tpInfo.getQuoteCurrency())) {
                spotList.add(tpInfo);
            }
        }
    }

    private void filterFutureList() {
        futureList.clear();
        for (CoinLimit tpInfo : list) {
            if (isGoodFuture(tpInfo)) {
                futureList.add(tpInfo);
            }
        }
    }

    /**
     * A futures pair counts as usable in any of three statuses: "enable", "readOnly" or
     * "closeOnly".
     */
    public boolean isGoodFuture(CoinLimit tpInfo) {
        return "futures".equals(tpInfo.getType()) &&
                ("enable".equals(tpInfo.getStatus()) || "readOnly".equals(tpInfo.getStatus())
                 || "closeOnly".equals(tpInfo.getStatus()));
    }

    public boolean isGoodFuture(String lineSymbol) {
        if (null == futureList) {
            return false;
        }
        // The probe object holds only the symbol, so whether indexOf finds a match depends on how
        // CoinLimit defines equals.
        CoinLimit tpInfo = new CoinLimit(lineSymbol);
        int idx = futureList.indexOf(tpInfo);
        if (idx < 0) {
            return false;
        }
        return isGoodFuture(futureList.get(idx));
    }

    private void filterSpotList() {
        spotList.clear();
        for (CoinLimit tpInfo : list) {
            if (isGoodSpot(tpInfo)&& !"ETH".equalsIgnoreCase(tpInfo.getQuoteCurrency())) {
                spotList.add(tpInfo);
            }
        }
    }

    public boolean isGoodSpot(CoinLimit tpInfo) {
        return "spot".equals(tpInfo.getType()) &&
                ("enable".equals(tpInfo.getStatus()) || "readOnly".equals(tpInfo.getStatus())
                || "closeOnly".equals(tpInfo.getStatus()));
    }

    /**
     * Searches the full pair list, not spotList, so an ETH-quoted spot pair still passes here.
     */
    public boolean isGoodSpot(String symbol) {
        if (null == list) {
            return false;
        }
        CoinLimit tpInfo = new CoinLimit(symbol);
        int idx = list.indexOf(tpInfo);
        if (idx < 0) {
            return false;
        }
        return isGoodSpot(list.get(idx));
    }

    /**
     * Both maps are cleared and refilled from the same currency list, so they always describe the
     * same set of groups. Null or empty input leaves them untouched. If a group name repeats, the
     * last entry wins.
     */
    public void updateScaleMap(CurrencyLimits currencyLimits) {
        if (currencyLimits != null && currencyLimits.getCurs() != null && !currencyLimits.getCurs().isEmpty()) {
            List<CurrencyLimits.Currency> list = currencyLimits.getCurs();
            if (fiatScaleMap == null) {
                fiatScaleMap = new HashMap<>(list.size());
            }
            fiatScaleMap.clear();
            if (scaleMap == null) {
                scaleMap = new HashMap<>(list.size());
            }
            scaleMap.clear();
            for (CurrencyLimits.Currency bean : list) {
                fiatScaleMap.put(bean.getGroupName(), bean.getFiatScale());
                scaleMap.put(bean.getGroupName(), bean.getScale());
            }
        }
    }

    /**
     * Nothing is kept in memory here; the limits are serialized to JSON and handed to BizMk, and
     * getFiatDisigts reads them back through getFiatCurrencyLimit.
     */
    public void saveFiatCurrencyList(FiatCurrencyLimits fiatCurrencyLimits) {
        if (fiatCurrencyLimits != null && fiatCurrencyLimits.getFiatCurrencies() != null && !fiatCurrencyLimits.getFiatCurrencies().isEmpty()) {
            String fiatCurrencyStr = JSON.toJSONString(fiatCurrencyLimits);
            BizMk.getInstance().saveFiatCurrencies(fiatCurrencyStr);
        }
    }

    /**
     * Update the limit for all trading pairs to ensure that the accuracy is limited
     */
    public synchronized void saveSymbolInfoList(List<CoinListWebSocket> list) {
        // An empty list returns early and keeps whatever was stored before.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (symbolInfoMap == null) {
            symbolInfoMap = new HashMap<>(list.size());
        }
        // Entries are merged into the existing map, so symbols missing from the new list are kept.
        // Later duplicates of a symbol replace earlier ones.
        for (int i = 0; i < list.size(); i++) {
            symbolInfoMap.put(list.get(i).getS(), list.get(i));
        }
    }

    /**
     * Update a symbol limit
     */
    public void updateSymbolInfo(CoinListWebSocket symbolInfo) {
        if (symbolInfo == null) {
            return;
        }
        if (symbolInfoMap == null) {
            symbolInfoMap = new HashMap<>();
        }
        // Replaces any stored object for this symbol outright.
        symbolInfoMap.put(symbolInfo.getS(), symbolInfo);
    }

    public synchronized void updateSymbolInfoSocket(CoinListWebSocket symbolInfo) {
        if (symbolInfo == null) {
            return;
        }
        if (symbolInfoMap == null) {
            symbolInfoMap = new HashMap<>();
        }
        // A known symbol keeps its existing object, updated in place through copySocketData, so
        // references held elsewhere see the new data. An unknown symbol is stored as given.
        CoinListWebSocket socketBean = symbolInfoMap.get(symbolInfo.getS());
        if (socketBean != null) {
            socketBean.copySocketData(symbolInfo);
        } else {
            symbolInfoMap.put(symbolInfo.getS(), symbolInfo);
        }
    }


    /**
     * Get a list of limits for all trading pairs
     */
    public List<CoinListWebSocket> getSymbolInfoList() {
        // Returns null rather than an empty list when nothing is stored.
        if (symbolInfoMap == null || symbolInfoMap.isEmpty()) {
            return null;
        }
        // A new list is built on each call, in HashMap iteration order.
        List<CoinListWebSocket> list = new ArrayList<>();
        for (String key : symbolInfoMap.keySet()) {
            list.add(symbolInfoMap.get(key));
        }
        return list;
    }

    public CoinListWebSocket getSymbolInfo(String symbol) {
        if (symbolInfoMap == null || symbolInfoMap.isEmpty()) {
            return null;
        }
        return symbolInfoMap.get(symbol);
    }

    /**
     * Get accuracy via the priceScale parameter
     */
    public int getPriceDigits(String symbol) {
        // Loads the pair list from BizMk on first use and returns 2 if none is available. A symbol
        // that is not found also gives 2.
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return 2;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(symbol, list.get(i).getSymbol())) {
                // Converts the pair's priceScale string into a digit count, so "0.01" gives 2.
                return getDigitByScale(list.get(i).getPriceScale());
            }
        }
        return 2;
    }

    public String getPriceScale(int digit) {
        // The inverse of getDigitByScale: digit 3 gives 1/1000, and BigDecimal.valueOf renders it
        // as "0.001" before StringUtil.subZeroAndDot is applied.
        double temp = 1 / Math.pow(10, digit);
        return StringUtil.subZeroAndDot(BigDecimal.valueOf(temp).toPlainString());
    }

    /**
     * Margin retention precision
     */
    public int getMarginDigits(String symbol) {
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return 2;
            }
        }
        // getCoinRateInfo returns a blank CoinLimit rather than null for an unknown symbol, so the
        // result then comes from that blank object's getMarginDigit.
        CoinLimit limit =  getCoinRateInfo(symbol);
        if(limit == null){
            return mDefaultDigit;
        }
        return limit.getMarginDigit();
    }

    /**
     * Profit and loss retention precision
     */
    public int getPnlDigits(String symbol) {
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return 2;
            }
        }
        // As in getMarginDigits, an unknown symbol yields a blank CoinLimit, whose realised-PnL
        // digit is returned.
        CoinLimit limit =  getCoinRateInfo(symbol);
        if(limit == null){
            return mDefaultDigit;
        }
        return limit.getRealisedPnlDigit();
    }

    /**
     * Order value retention accuracy
     */
    public int getOrderValueDigits(String symbol) {
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return 2;
            }
        }

        // An unknown symbol yields a blank CoinLimit, whose order-value digit is returned.
        CoinLimit limit =  getCoinRateInfo(symbol);
        if(limit == null){
            return mDefaultDigit;
        }
        return limit.getOrderValueDigit();
    }

    /**
     * Get the leverage multiple of the contract
     */
    public String[] getLeverageMultiple(String symbol) {
        // The symbol must not be null, since equals is called on it. The result is null when no
        // list is available or the symbol is not found.
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return null;
            }
        }


        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                return list.get(i).getMultiples();
            }
        }
        return null;
    }

    /**
     * Get initial margin rate
     * @return the rate, "0.01" if the symbol is not found
     */
    public String getImRate(String symbol) {
        // Returns null when no pair list can be loaded at all, as distinct from the "0.01"
        // returned for an unknown symbol.
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return null;
            }
        }


        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                return list.get(i).getImRate();
            }
        }
        return "0.01";
    }

    /**
     * Maximum leverage, derived from the initial margin rate
     */
    public double getMaxLeverage(String symbol){
        // Leverage is the reciprocal of the initial margin rate: an imRate of "0.01" gives 100.
        return 1 / DoubleUtil.parseDouble(getImRate(symbol));
    }

    /**
     * Get Limiting Funds Rate
     */
    public String[] getFundingRate(String symbol) {
        // The result is {min, max}, and both default to "0.0002" when the list or the symbol is
        // missing.
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return new String[]{"0.0002", "0.0002"};
            }
        }


        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                return new String[]{list.get(i).getMinFundingRate(), list.get(i).getMaxFundingRate()};
            }
        }
        return new String[]{"0.0002", "0.0002"};
    }

    /**
     * Get default leverage
     */
    public String getDefaultLeverage(String symbol) {
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return "25";
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                // The leverage is formatted with 0 decimal places. "25" is returned when no list
                // or match exists.
                return DoubleUtil.format2Decimal(list.get(i).getLeverage(), 0);
            }
        }
        return "25";
    }

    public List<RiskLimitEntity> getRiskLevel(String symbol) {
        if (null == list) {
            list = BizMk.getInstance().getCoinLimits();
            if (null == list) {
                return null;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                return list.get(i).getRiskLevel();
            }
        }
        return null;
    }

    public CoinAdapterWrappedBean handleCurrencyLimits(CoinAdapterWrappedBean item) {
        // Only items with a non-empty currencyValue are touched. The fiat precision of the item's
        // base currency is written into it, and the same object is returned.
        if (item == null || TextUtils.isEmpty(item.currencyValue)) {
            return item;
        }
        item.currencyDigits = getCurrencyDigits(item.data.getBase());
        return item;
    }

    /**
     * Get the current currency precision
     */
    public int getCoinDisigts(String symbol) {
        // Looks up the crypto scale by currency name and rebuilds scaleMap from BizMk when it is
        // empty. For example, a scale of "0.00000001" gives 8 digits.
        if (scaleMap == null || scaleMap.isEmpty()) {
            CurrencyLimits currencyLimits = BizMk.getInstance().getCursLimit();
            if (currencyLimits == null) {
                return mDefaultDigit;
            }
            scaleMap = CurrencyLimits.getScaleMap(currencyLimits.getCurs());
            if (null == scaleMap) {
                return mDefaultDigit;
            }
        }
        if (scaleMap.get(symbol) == null) {
            return mDefaultDigit;
        }
        return getDigitByScale(scaleMap.get(symbol));
    }

    /**
     * Get current currency precision
     */
    public String getCurrencyScale(String symbol) {
        if (scaleMap == null || scaleMap.isEmpty()) {
            CurrencyLimits currencyLimits = BizMk.getInstance().getCursLimit();
            if (currencyLimits == null) {
                return "0.01";
            }
            scaleMap = CurrencyLimits.getScaleMap(currencyLimits.getCurs());
            if (null == scaleMap) {
                return "0.01";
            }
        }
        if (scaleMap.get(symbol) == null) {
            return "0.01";
        }
        return scaleMap.get(symbol);
    }

    /**
     * Get the current currency precision
     */
    public int getCurrencyDigits(String symbol) {
        // Uses the fiat scale map, rebuilt from BizMk when empty, and defaults to 2 digits.
        if (fiatScaleMap == null || fiatScaleMap.isEmpty()) {
            CurrencyLimits currencyLimits = BizMk.getInstance().getCursLimit();
            if (currencyLimits == null) {
                return mCurrencyDefaultDigit;
            }
            fiatScaleMap = CurrencyLimits.getFiatScaleMap(currencyLimits.getCurs());
            if (null == fiatScaleMap) {
                return mCurrencyDefaultDigit;
            }
        }
        if (fiatScaleMap.get(symbol) == null) {
            return mCurrencyDefaultDigit;
        }
        return getDigitByScale(fiatScaleMap.get(symbol));
    }

    public int getFiatDisigts(String currency) {
        int disigts = 2;
        // Reads BizMk on every call with no caching. There is no break in the loop, so the last
        // entry whose code matches sets the precision. The default is 2.
        FiatCurrencyLimits fiatCurrencyList = BizMk.getInstance().getFiatCurrencyLimit();
        if (fiatCurrencyList != null && fiatCurrencyList.getFiatCurrencies() != null && !fiatCurrencyList.getFiatCurrencies().isEmpty()) {
            for (FiatCurrencyLimits.FiatCurrency fiatCurrency : fiatCurrencyList.getFiatCurrencies()) {
                if (TextUtils.equals(fiatCurrency.getCode(), currency)) {
                    disigts = fiatCurrency.getPrecision();
                }
            }
        }
        return disigts;
    }

    /**
     * Get accuracy via the qytDigits parameter
     */
    public int getStepDigits(String symbol){
        // Unlike the other getters, this does not load the list from BizMk. The quantity digits
        // are returned as stored, not converted through getDigitByScale.
        if (null == list) {
            return mDefaultDigit;
        }
        for (int i = 0; i < list.size(); i++) {
            if (symbol.equals(list.get(i).getSymbol())) {
                return list.get(i).getQytDigits();
            }
        }
        return mDefaultDigit;
    }

    /**
     * Get trading pair information
     */
    public CoinLimit getCoinRateInfo(String symbol) {
        // Never returns null: a missing list or an unknown symbol gives a new blank CoinLimit.
        // TextUtils.equals lets a null symbol fail to match instead of throwing.
        if (null == list) {
            return new CoinLimit();
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(symbol, list.get(i).getSymbol())) {
                return list.get(i);
            }
        }
        return new CoinLimit();
    }


    /**
     * Get settlement type
     */
    public String getSettlementType(String symbol) {
        // Searches only the futures sublist and returns "" for an unknown symbol.
        if (null == futureList) {
            return "";
        }
        for (CoinLimit bean : futureList) {
            if (TextUtils.equals(bean.getSymbol(), symbol)) {
                return bean.getSettlementType();
            }
        }
        return "";
    }

    /**
     * Get settlement currency
     */
    public String getSettlementCurrency(String symbol) {
        // Searches only the futures sublist and returns "BTC" for an unknown symbol.
        if (null == futureList) {
            return "BTC";
        }
        for (CoinLimit bean : futureList) {
            if (TextUtils.equals(bean.getSymbol(), symbol)) {
                return bean.getSettlementCurrency();
            }
        }
        return "BTC";
    }

    public List<CoinLimit> getTradingPairList() {
        // Stores a new empty list when none exists. After that, list is non-null, so the getters
        // that load from BizMk when list is null will no longer do so until savePairList replaces
        // it.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Get Futures Limits List
     */
    public List<CoinLimit> getFuturesList() {
        // Returns the internal list itself, so changes made by a caller affect later lookups.
        if (null == futureList) {
            futureList = new ArrayList<>();
            if (null != list) {
                filterFutureList();
            }
        }
        return futureList;
    }

    /**
     * Get futures limits information
     */
    public CoinLimit getFutureInfo(String symbol) {
        // Returns null when the futures list is empty or has no matching symbol.
        if (futureList == null || futureList.isEmpty()) {
            return null;
        }
        for (CoinLimit limitInfo : futureList) {
            if (TextUtils.equals(symbol, limitInfo.getSymbol())) {
                return limitInfo;
            }
        }
        return null;
    }

    /**
     * Get spot info list
     */
    public List<CoinLimit> getSpotList() {
        // Returns the internal list itself. ETH-quoted pairs are excluded, as in savePairList.
        if (null == spotList) {
            spotList = new ArrayList<>();
            if (null != list) {
                filterSpotList();
            }
        }
        return spotList;
    }

    /**
     * Get limits information
     */
    public CoinLimit getSpotInfo(String symbol) {
        if (spotList == null || spotList.isEmpty()) {
            return null;
        }
        for (CoinLimit limitInfo : spotList) {
            if (TextUtils.equals(symbol, limitInfo.getSymbol())) {
                return limitInfo;
            }
        }
        return null;
    }

    /**
     * Futures symbol: base + quote + FP
     */
    public static String appendFutureFP(String baseName, String quoteName) {
        // For example, "BTC" and "USD" give "BTCUSDFP".
        return baseName + quoteName + "FP";
    }

    /**
     * Removes the 'FP' suffix and returns contractSymbol.
     */
    public static String replaceFutureFP(String contractSymbol) {
        if (TextUtils.isEmpty(contractSymbol)) {
            return "";
        }
        // String.replace removes every "FP" in the string, not only a trailing one. For example,
        // "BTCUSDFP" gives "BTCUSD".
        return contractSymbol.replace("FP", "");
    }

    public String[] splitFutureBaseAndQuote(String symbol) {
        // The result is {base, quote}, left as {"", ""} when the symbol is empty, the futures list
        // is empty or no pair matches.
        String[] baseAndQuote = new String[]{"", ""};
        if (TextUtils.isEmpty(symbol) || futureList.isEmpty()) {
            return baseAndQuote;
        }
        for (CoinLimit cInfo : futureList) {
            if (TextUtils.equals(cInfo.getSymbol(), symbol)) {
                baseAndQuote[0] = cInfo.getBaseCurrency();
                baseAndQuote[1] = cInfo.getQuoteCurrency();
                break;
            }
        }
        return baseAndQuote;
    }

    public String[] splitSpotBaseAndQuote(String symbol) {
        return splitSpotBaseAndQuote(symbol, false);
    }

    /**
     * With isCross set, only pairs that have cross margin enabled can match, so a spot pair
     * without it gives {"", ""}.
     */
    public String[] splitSpotBaseAndQuote(String symbol, boolean isCross) {
        String[] baseAndQuote = new String[]{"", ""};
        if (TextUtils.isEmpty(symbol) || spotList.isEmpty()) {
            return baseAndQuote;
        }
        for (CoinLimit cInfo : spotList) {
            if (isCross) {
                if (!cInfo.getEnableCrossMargin()) {
                    continue;
                }
                if (TextUtils.equals(cInfo.getSymbol(), symbol)) {
                    baseAndQuote[0] = cInfo.getBaseCurrency();
                    baseAndQuote[1] = cInfo.getQuoteCurrency();
                    break;
                }
            } else {
                if (TextUtils.equals(cInfo.getSymbol(), symbol)) {
                    baseAndQuote[0] = cInfo.getBaseCurrency();
                    baseAndQuote[1] = cInfo.getQuoteCurrency();
                    break;
                }
            }
        }
        return baseAndQuote;
    }

    public String[] splitBaseAndQuote(String symbol) {
        String[] baseAndQuote;
        // The "FP" suffix decides which sublist is searched: "BTCUSDFP" goes to the futures list,
        // and anything else goes to the spot list without the cross-margin filter.
        if (!TextUtils.isEmpty(symbol) && symbol.endsWith("FP")) {
            baseAndQuote = splitFutureBaseAndQuote(symbol);
        } else {
            baseAndQuote = splitSpotBaseAndQuote(symbol);
        }
        return baseAndQuote;
    }

    /**
     * Format: "$$$$FP"
     *
     * @param contractSymbol lineSymbol
     */
    public boolean isFutures(String contractSymbol) {
        // A null or empty symbol is not treated as futures.
        return !TextUtils.isEmpty(contractSymbol) && contractSymbol.endsWith("FP");
    }

    public boolean isTradingPairListNull() {
        // Also true for an empty list. Calling this has the side effect of creating an empty list
        // when none exists.
        return getTradingPairList().isEmpty();
    }

    /**
     * Counts the decimal places in a scale string. An empty scale gives the default of 8.
     */
    public static int getDigitByScale(String scale) {
        if (TextUtils.isEmpty(scale)) {
            return mDefaultDigit;
        }
        // A scale that does not start with '0', such as "1" or "10", is a whole-number step and
        // gives 0, as does "0" itself.
        if (scale.charAt(0) != '0' || TextUtils.equals(scale, "0")) {
            return 0;
        }
        for (int i = 0; i < scale.length(); i++) {
            if (scale.charAt(i) != '0' && scale.charAt(i) != '.') {
                // Index 0 holds '0' and index 1 holds '.', so the first other character at index i
                // means i - 1 decimals. For example, "0.001" finds '1' at index 4 and returns 3.
                return i - 1;
            }
        }
        // A scale made only of zeros and dots, such as "0.00", falls through to the default of 8.
        return mDefaultDigit;
    }

    public static boolean isHalf2020(String symbol){
        // getCoinRateInfo returns a blank CoinLimit for an unknown symbol, so the result then
        // depends on that blank object's tags.
        CoinLimit coinInfo = DigitsUtils.getInstance().getCoinRateInfo(symbol);
        if(coinInfo == null){
            return false;
        }
        // True when the pair's tags contain "Halving".
        return coinInfo.getTags().contains("Halving");
    }

    public static boolean isDefi(String symbol){
        CoinLimit coinInfo = DigitsUtils.getInstance().getCoinRateInfo(symbol);
        if(coinInfo == null){
            return false;
        }
        // True when the pair's tags contain "DeFi".
        return coinInfo.getTags().contains("DeFi");
    }


    /**
     * Get the precise position of the contract value
     * - amount > 100000: 2 decimal places
     * - otherwise: the number of decimal places of the contract multiplier, 2 if the symbol is not found
     */
    public int getContractValueDigit(String coinPair, double amount) {
        if (amount > 100000) {
            return 2;
        }
        int scale = 2;
        if (futureList != null) {
            for (CoinLimit limit : futureList) {
                if (TextUtils.equals(limit.getSymbol(), coinPair)) {
                    // The digits come from the contract multiplier's own decimals: a multiplier of
                    // "0.001" gives 3, and "1" gives 0.
                    scale = getDoubleDecimalPlaces(limit.getMultiplier());
                    break;
                }
            }
        }
        return scale;
    }
}
