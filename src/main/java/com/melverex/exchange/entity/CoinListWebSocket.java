/*
 * Holds one row of a market list. The row keeps the ticker values for a symbol as text under short
 * keys, a derived close and percentage change, and list state such as favorite, edit and selection
 * flags. copySocketData refreshes the ticker part from a newly received message and leaves the
 * row's symbol, currencies and flags as they are, so an existing row can be updated in place. Rows
 * are equal by symbol alone, so an incoming update equals the row for the same symbol in a list
 * lookup.
 */
package com.melverex.exchange.entity;

import com.evleza.klinelib.util.DoubleUtil;

import java.io.Serializable;
import java.util.Objects;

public class CoinListWebSocket implements Serializable, Comparable<CoinListWebSocket> {
    // short field names match the ticker message keys
    private String c;
    private String h;
    private String l;
    private String o;
    private String q;
    private double a;
    private double v;
    private double volume;
    private String s;
    private String quote;
    private String base;
    private int digits;

    private String leverage;
    /**
     * Derived in copySocketData from c and o rather than received directly.
     */
    private double close, change;
    private boolean isEdit;
    private boolean isFavorite;
    private boolean isFuture;
    /**
     * Starts as an empty string, not null.
     */
    private String settlementCurrency = "";
    private double volumeByCurrency;
    private LanguageStringEntity badge;
    public String score;
    private String future;

    private boolean enableCrossMargin;

    private String crossMarginLevel;

    public String getC() {
        return c;
    }

    public void setC(String closeText) {
        this.c = closeText;
    }

    public String getH() {
        return h;
    }

    public void setH(String highText) {
        this.h = highText;
    }

    public String getL() {
        return l;
    }

    public void setL(String lowText) {
        this.l = lowText;
    }

    public String getO() {
        return o;
    }

    public void setO(String openText) {
        this.o = openText;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String quoteVolume) {
        this.q = quoteVolume;
    }

    public String getS() {
        return s;
    }

    public double getA() {
        return a;
    }

    public void setA(double futureVolume) {
        this.a = futureVolume;
    }

    public void copySocketData(CoinListWebSocket coinListWebSocket) {
        // A null update is ignored and leaves this row unchanged.
        if (coinListWebSocket == null) {
            return;
        }
        // The source's open is parsed before any field of this row is overwritten.
        double open = DoubleUtil.parseDouble(coinListWebSocket.o);
        this.c = coinListWebSocket.c;
        this.close = DoubleUtil.parseDouble(coinListWebSocket.c);
        // Percentage change from open to close, using the close assigned just above. For example,
        // open 100 and close 105 give (105 - 100) / 100 * 100 = 5. An open of 0 gives 0 instead of
        // dividing by zero.
        this.change = open != 0 ? (close - open) / open * 100 : 0;
        this.h = coinListWebSocket.h;
        this.l = coinListWebSocket.l;
        this.o = coinListWebSocket.o;
        this.q = coinListWebSocket.q;
        this.v = coinListWebSocket.v;
        this.a = coinListWebSocket.a;
        // Taken from the source's getVolume, so the choice between a and v follows the source's
        // isFuture flag, not this row's.
        this.volume = coinListWebSocket.getVolume();
    }

    public String getRemoveFpSymbol() {
        return removeFpSymbol(getS());
    }

    /**
     * Same trailing "FP" rule as CoinLimit: "ETHUSDTFP" becomes "ETHUSDT". A null input returns
     * null because the exception from endsWith is swallowed.
     */
    public static String removeFpSymbol(String s) {
        String removeSymbol = s;
        String symbol = s;
        try {
            if (symbol.endsWith("FP")) {
                removeSymbol = symbol.substring(0, symbol.length() - "FP".length());
            }
        } catch (Exception e) {
        }
        return removeSymbol;
    }

    public void setS(String symbol) {
        this.s = symbol;
    }

    public Double getV() {
        return v;
    }

    /**
     * Also stores the chosen value in volume: a for future markets, v otherwise.
     */
    public Double getVolume() {
        if (isFuture) {
            volume = a;
        } else {
            volume = v;
        }
        return volume;
    }

    public void setV(Double baseVolume) {
        this.v = baseVolume;
    }

    @Override
    public int compareTo(CoinListWebSocket o) {
        return 0;
    }

    public CoinListWebSocket(String symbol) {
        this.s = symbol;
    }

    public CoinListWebSocket() {
    }

    public CoinListWebSocket(String symbol, String settlementCurrency) {
        this.s = symbol;
        this.settlementCurrency = settlementCurrency;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public String getFuture() {
        return future;
    }

    public void setFuture(String future) {
        this.future = future;
    }


    public double getClose() {
        return close;
    }

    public void setClose(Double close) {
        this.close = close;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }


    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isFuture() {
        return isFuture;
    }

    public void setFuture(boolean future) {
        isFuture = future;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public double getVolumeByCurrency() {
        return volumeByCurrency;
    }

    public void setVolumeByCurrency(double volumeByCurrency) {
        this.volumeByCurrency = volumeByCurrency;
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

    public LanguageStringEntity getBadge() {
        return badge;
    }

    public void setBadge(LanguageStringEntity badge) {
        this.badge = badge;
    }

    public String getCrossMarginLevel() {
        return crossMarginLevel;
    }

    public void setCrossMarginLevel(String crossMarginLevel) {
        this.crossMarginLevel = crossMarginLevel;
    }

    public boolean isEnableCrossMargin() {
        return enableCrossMargin;
    }

    public void setEnableCrossMargin(boolean enableCrossMargin) {
        this.enableCrossMargin = enableCrossMargin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoinListWebSocket that = (CoinListWebSocket) o;
        // Only the symbol s decides equality, and hashCode hashes the same field.
        return Objects.equals(s, that.s);
    }

    @Override
    public int hashCode() {
        return Objects.hash(s);
    }

    @Override
    public String toString() {
        return "CoinListWebSocket{" +
                "s='" + s + '\'' +
                ", base='" + base + '\'' +
                '}';
    }
}
