/*
 * Describes the trading rules of one market symbol, all kept as strings as received: base and
 * quote currency, quantity and price bounds, fees, risk and funding settings, tags, badge and
 * depth settings. Its computed getters turn those strings into values the UI can use. They derive
 * decimal digit counts from scale strings such as "0.01", true/false from text flags, and buy/sell
 * depth levels from the first gears entry, each with a fallback when data is missing. Instances
 * are equal by symbol alone. clone builds a new object through the setters, so the scale defaults
 * applied there also apply to copies.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;
import android.util.Log;

import com.melverex.exchange.utils.DigitsUtils;

import java.util.ArrayList;
import java.util.Objects;

public class CoinLimit implements Cloneable {
    public static final String TAG_All = "All";
    public static final String TAG_ANIMOCA_BRANDS = "Animoca Brands";
    public static final String TAG_DEFI = "DeFi";
    public static final String TAG_HALVING = "Halving";
    /**
     * The digit getters below compute their result from the matching scale string and do not read
     * these fields; clone copies them as they are.
     */
    private int marginDigit = -1;
    private int realisedPnlDigit = -1;
    private int orderValueDigit = -1;
    private String baseCurrency;
    private String quoteCurrency;
    private String minQuantity;
    private String maxQuantity;
    private String qtyScale;
    private String minPrice;
    private String maxPrice;
    private String priceScale;
    private String status;
    private String bbStatus;
    private String symbol;
    private String type;
    private String takerFee;
    private String makerFee;
    private String multiplier;
    private ArrayList<RiskLimitEntity> riskLevel;
    private String[] multiples;
    private String mmRate;
    private String imRate;
    private String quoteRate;
    private String score;
    private String maxFundingRate;
    private String minFundingRate;
    private String leverage;
    private String baseRate;
    /**
     * Starts as an empty list, so getTags returns null only if setTags was given null.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private String settlementType;
    private String settlementCurrency;

    private String marginScale;
    private String realisedPnlScale;
    private String orderValueScale;
    private String releaseTime;
    private LanguageStringEntity badge;
    /**
     * Starts empty so getBuyLevel, getSellLevel and getLevel can call size() before any data
     * arrives; a null passed to setGearsOrder would make those calls throw.
     */
    private ArrayList<GearsOrderEntity> gearsOrder = new ArrayList<>();
    private String limitRiskThreshold;
    private String enableCrossMargin;
    private String isCreative;
    private String crossMarginStatus;


    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(String minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public String getQtyScale() {
        return qtyScale;
    }

    public void setQtyScale(String qtyScale) {
        this.qtyScale = qtyScale;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(String priceScale) {
        this.priceScale = priceScale;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBbStatus() {
        return bbStatus;
    }

    public void setBbStatus(String bbStatus) {
        this.bbStatus = bbStatus;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Drops a trailing "FP" from the symbol, e.g. "BTCUSDTFP" becomes "BTCUSDT"; other symbols
     * come back unchanged. A null symbol makes endsWith throw, the exception is swallowed and null
     * is returned.
     */
    public String getRemoveFpSymbol() {
        String removeSymbol = getSymbol();
        String symbol = getSymbol();
        try {
            if (symbol.endsWith("FP")) {
                removeSymbol = symbol.substring(0, symbol.length() - "FP".length());
            }
        } catch (Exception e) {
        }
        return removeSymbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTakerFee() {
        return takerFee;
    }

    public void setTakerFee(String takerFee) {
        this.takerFee = takerFee;
    }

    public String getMakerFee() {
        return makerFee;
    }

    public void setMakerFee(String makerFee) {
        this.makerFee = makerFee;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public String[] getMultiples() {
        return multiples;
    }

    public void setMultiples(String[] multiples) {
        this.multiples = multiples;
    }

    public String getMmRate() {
        return mmRate;
    }

    public void setMmRate(String mmRate) {
        this.mmRate = mmRate;
    }

    public String getImRate() {
        return imRate;
    }

    public String getMinFundingRate() {
        return minFundingRate;
    }

    public void setMinFundingRate(String minFundingRate) {
        this.minFundingRate = minFundingRate;
    }

    public String getMaxFundingRate() {
        return maxFundingRate;
    }

    public void setMaxFundingRate(String maxFundingRate) {
        this.maxFundingRate = maxFundingRate;
    }

    public void setImRate(String imRate) {
        this.imRate = imRate;
    }

    public ArrayList<RiskLimitEntity> getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(ArrayList<RiskLimitEntity> riskLevel) {
        this.riskLevel = riskLevel;
    }


    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public String getMarginScale() {
        return marginScale;
    }

    public void setMarginScale(String marginScale) {
        // A null or empty scale is stored as "0.00000001", so once this setter has run the field
        // is never empty and getMarginDigit no longer takes its 8 fallback.
        if (TextUtils.isEmpty(marginScale)) {
            marginScale = "0.00000001";
        }
        this.marginScale = marginScale;
    }

    public CoinLimit() {
    }

    public CoinLimit(String symbol) {
        this.symbol = symbol;
    }

    public CoinLimit(String baseCurrency, String quoteCurrency, String symbol, int marginDigit, int orderValueDigit) {

    }

    public String getRealisedPnlScale() {
        return realisedPnlScale;
    }

    public void setRealisedPnlScale(String realisedPnlScale) {
        // Same null-or-empty default as setMarginScale.
        if (TextUtils.isEmpty(realisedPnlScale)) {
            realisedPnlScale = "0.00000001";
        }
        this.realisedPnlScale = realisedPnlScale;

        // Logs at info level on every call, including the call made from clone.
        Log.i("setRealisedPnlScale", this.getSymbol() + " -> " + realisedPnlDigit);
    }

    public String getOrderValueScale() {
        return orderValueScale;
    }

    public void setOrderValueScale(String orderValueScale) {
        if (TextUtils.isEmpty(orderValueScale)) {
            orderValueScale = "0.00000001";
        }
        this.orderValueScale = orderValueScale;
    }

    /**
     * Returns 8 only while marginScale is still null or empty, that is before setMarginScale has
     * run. Otherwise the count comes from DigitsUtils.getDigitByScale, not from the private method
     * of the same name in this class.
     */
    public int getMarginDigit() {
        if (TextUtils.isEmpty(marginScale)) {
            return 8;
        } else {
            return DigitsUtils.getDigitByScale(marginScale);
        }
    }

    public int getRealisedPnlDigit() {
        if (TextUtils.isEmpty(realisedPnlScale)) {
            return 8;
        } else {
            return DigitsUtils.getDigitByScale(realisedPnlScale);
        }
    }

    public int getOrderValueDigit() {
        if (TextUtils.isEmpty(orderValueScale)) {
            return 8;
        } else {
            return DigitsUtils.getDigitByScale(orderValueScale);
        }
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getQuoteRate() {
        return quoteRate;
    }

    public void setQuoteRate(String quoteRate) {
        this.quoteRate = quoteRate;
    }

    public String getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(String baseRate) {
        this.baseRate = baseRate;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public LanguageStringEntity getBadge() {
        return badge;
    }

    public void setBadge(LanguageStringEntity badge) {
        this.badge = badge;
    }

    public String getLimitRiskThreshold() {
        return limitRiskThreshold;
    }

    public void setLimitRiskThreshold(String limitRiskThreshold) {
        this.limitRiskThreshold = limitRiskThreshold;
    }

    public ArrayList<GearsOrderEntity> getGearsOrder() {
        return gearsOrder;
    }

    public void setGearsOrder(ArrayList<GearsOrderEntity> gearsOrder) {
        this.gearsOrder = gearsOrder;
    }

    public int getBuyLevel() {
        // Only the first gears entry is used; with no entries the buy depth defaults to 5.
        if (gearsOrder.size() > 0) {
            return gearsOrder.get(0).getBuy();
        }
        return 5;
    }

    public int getSellLevel() {
        // Same first-entry rule and default of 5 as getBuyLevel.
        if (gearsOrder.size() > 0) {
            return gearsOrder.get(0).getSell();
        }
        return 5;
    }

    public int getLevel() {
        // Same first-entry rule and default of 5 as getBuyLevel.
        if (gearsOrder.size() > 0) {
            return gearsOrder.get(0).getLevel();
        }
        return 5;
    }

    /**
     * Uses this class's private getDigitByScale, unlike the margin, PnL and order value getters.
     * It returns 8 when priceScale was never set, because its setter applies no default.
     */
    public int getPriceDigits() {
        if (TextUtils.isEmpty(priceScale)) {
            return 8;
        } else {
            return getDigitByScale(priceScale);
        }
    }

    public int getQytDigits() {
        if (TextUtils.isEmpty(qtyScale)) {
            return 8;
        } else {
            return getDigitByScale(qtyScale);
        }
    }

    /**
     * Counts decimal places by finding the first character that is neither '0' nor '.' and
     * returning its index minus one. "0.01" has '1' at index 3 and gives 2, and "0.00000001" gives
     * 8. A scale not starting with '0', such as "1" or "10", gives 0, and one made only of zeros
     * and dots, such as "0.000", gives 8. The string must not be empty, which both callers check
     * first.
     */
    private int getDigitByScale(String scale) {
        if (scale.charAt(0) != '0') {
            return 0;
        }

        for (int i = 0; i < scale.length(); i++) {
            if (scale.charAt(i) != '0' && scale.charAt(i) != '.') {
                return i - 1;
            }
        }
        return 8;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public boolean getEnableCrossMargin() {
        // True only for the exact text "true"; null, "True" or "1" all give false.
        return TextUtils.equals(enableCrossMargin, "true");
    }

    public void setEnableCrossMargin(String enableCrossMargin) {
        this.enableCrossMargin = enableCrossMargin;
    }

    public boolean getIsCreative() {
        // Same exact "true" test as getEnableCrossMargin.
        return TextUtils.equals(isCreative, "true");
    }

    public void setIsCreative(String isCreative) {
        this.isCreative = isCreative;
    }

    public String getCrossMarginStatus() {
        return crossMarginStatus;
    }

    public void setCrossMarginStatus(String crossMarginStatus) {
        this.crossMarginStatus = crossMarginStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoinLimit coinLimit = (CoinLimit) o;
        // Symbol alone decides equality, so two limits for the same symbol with different fees or
        // scales are equal; hashCode hashes the same field.
        return Objects.equals(symbol, coinLimit.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }

    @Override
    public CoinLimit clone() throws CloneNotSupportedException {
        // The object returned by Object.clone is discarded; the copy is built field by field
        // below.
        super.clone();
        CoinLimit coinLimit = new CoinLimit();
        coinLimit.setBaseCurrency(baseCurrency);
        coinLimit.setQuoteCurrency(quoteCurrency);
        coinLimit.setMinQuantity(minQuantity);
        coinLimit.setMaxQuantity(maxQuantity);
        coinLimit.setQtyScale(qtyScale);
        coinLimit.setMinPrice(minPrice);
        coinLimit.setMaxPrice(maxPrice);
        coinLimit.setPriceScale(priceScale);
        coinLimit.setStatus(status);
        coinLimit.setBbStatus(bbStatus);
        coinLimit.setSymbol(symbol);
        coinLimit.setType(type);
        coinLimit.setTakerFee(takerFee);
        coinLimit.setMakerFee(makerFee);
        coinLimit.setMultiplier(multiplier);
        // Arrays, lists and the badge are passed by reference, so multiples, riskLevel, tags,
        // badge and gearsOrder are shared, and changing one of them through the copy also changes
        // the original.
        coinLimit.setMultiples(multiples);
        coinLimit.setQuoteRate(quoteRate);
        coinLimit.setBaseRate(baseRate);
        coinLimit.setLeverage(leverage);
        coinLimit.setScore(score);
        coinLimit.setRiskLevel(riskLevel);
        coinLimit.setTags(tags);
        coinLimit.setSettlementType(settlementType);
        coinLimit.setSettlementCurrency(settlementCurrency);
        // Because these go through the setters, a null scale becomes "0.00000001" in the copy. The
        // original's digit getter then returns 8 while the copy's goes through DigitsUtils.
        coinLimit.setMarginScale(marginScale);
        coinLimit.setRealisedPnlScale(realisedPnlScale);
        coinLimit.setOrderValueScale(orderValueScale);
        coinLimit.setReleaseTime(releaseTime);
        coinLimit.marginDigit = this.marginDigit;
        coinLimit.realisedPnlDigit = this.realisedPnlDigit;
        coinLimit.orderValueDigit = this.orderValueDigit;
        coinLimit.setBadge(badge);
        coinLimit.setLimitRiskThreshold(limitRiskThreshold);
        coinLimit.setGearsOrder(gearsOrder);
        coinLimit.setEnableCrossMargin(enableCrossMargin);
        coinLimit.setIsCreative(isCreative);
        coinLimit.setCrossMarginStatus(crossMarginStatus);
        return coinLimit;
    }

    @Override
    public String toString() {
        // Prints only the currency and symbol fields.
        return "CoinLimit{" +
                "baseCurrency='" + baseCurrency + '\'' +
                ", quoteCurrency='" + quoteCurrency + '\'' +
                ", symbol='" + symbol + '\'' +
                ", settlementCurrency='" + settlementCurrency + '\'' +
                '}';
    }
}
