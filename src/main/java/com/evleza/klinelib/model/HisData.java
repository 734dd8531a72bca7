/*
 * Holds one K-line bar's prices and the indicator values that DataUtils.calculateHisData writes
 * into it in place, oldest bar first. Identity rests on the date alone: equals and hashCode both
 * read only date, so hash-based sets and maps treat bars of the same period as one entry. Prices
 * and indicators do not take part in that identity. copy gives an independent object for the
 * scalar fields, but the trade point arrays stay shared with the original.
 */
package com.evleza.klinelib.model;

import java.io.Serializable;

/**
 * One K-line bar (date in seconds, open, high, low, close, volume, change) and the indicators
 * DataUtils.calculateHisData computes for it. Two bars are equal when their dates are equal, so a
 * live update and a history bar of the same period match.
 */
public class HisData implements Serializable, Cloneable {

    /**
     * The only field that equals and hashCode read; changing it on a bar already held in a HashSet
     * or HashMap leaves it under its old hash, so lookups miss it.
     */
    private long date;
    private double open;
    private double close;
    private double high;
    private double low;
    private double vol;
    private double change;
    /**
     * Stored as given by setChangePercent; nothing in this class derives it from change or close.
     */
    private double changePercent;

    // 均线 MA5/10/20，成交量均线 VA5/10/20（数据不足时为 NaN）
    private double ma5 = Double.NaN;
    /**
     * The NaN start means a bar that never went through the MA calculation reads as "not enough
     * bars", not as an average of 0.
     */
    private double ma10 = Double.NaN;
    private double ma20 = Double.NaN;
    private double va5 = Double.NaN;
    private double va10 = Double.NaN;
    private double va20 = Double.NaN;

    // EMA5/10/20
    private double ema5;
    /**
     * Unlike the MAs these start at 0, not NaN; calculateEMA seeds them with the first close, so
     * every computed bar has a real value and only an uncomputed bar reads 0.
     */
    private double ema10;
    private double ema20;

    // BOLL 上轨、中轨、下轨（数据不足时为 NaN）
    private double up = Double.NaN;
    /**
     * With the BOLL window of 21, bars at index 0 to 19 keep NaN and index 20 is the first with a
     * value.
     */
    private double mid = Double.NaN;
    private double down = Double.NaN;

    // MACD
    private double dif;
    /**
     * The column stored here is 2 × (DIF - DEA); for example DIF 0.5 and DEA 0.3 give 0.4.
     */
    private double dea;
    private double macd;

    // KDJ
    private double k;
    /**
     * J = 3K - 2D can leave the 0 to 100 range of K and D; for example K 90 and D 80 give J 110.
     */
    private double d;
    private double j;

    // RSI6/12/24
    private double rsiData6;
    /**
     * Values lie in 0 to 100, because the rise average is divided by rise plus fall.
     */
    private double rsiData12;
    private double rsiData24;

    /**
     * The user's buy and sell trades in this bar, or null; each is {time, side, price, volume}.
     */
    private String[] buyPoint;
    /**
     * copy shares this array and buyPoint with the original, so writing into an element shows on
     * both bars.
     */
    private String[] sellPoint;

    /**
     * true colours this bar's MACD column by its sign rather than by the bar's rise or fall.
     */
    private boolean colorZero;

    /**
     * A shallow copy: the trade point arrays are shared.
     */
    public HisData copy() {
        try {
            // Object.clone copies every field one by one, including the NaN defaults and the array
            // references.
            return (HisData) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; the checked exception is wrapped
            // so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HisData)) {
            return false;
        }
        // Prices are ignored, so a live bar and a history bar with the same date but different
        // closes count as equal.
        return date == ((HisData) o).date;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal dates give equal hashes, whatever the prices are.
        return Long.hashCode(date);
    }

    public long getDate() {
        return date;
    }

    /**
     * Changing the date also changes equals and hashCode, so re-insert the bar into any hash-based
     * collection afterwards.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public double getMa5() {
        return ma5;
    }

    public void setMa5(double ma5) {
        this.ma5 = ma5;
    }

    public double getMa10() {
        return ma10;
    }

    public void setMa10(double ma10) {
        this.ma10 = ma10;
    }

    public double getMa20() {
        return ma20;
    }

    public void setMa20(double ma20) {
        this.ma20 = ma20;
    }

    public double getVa5() {
        return va5;
    }

    public void setVa5(double va5) {
        this.va5 = va5;
    }

    public double getVa10() {
        return va10;
    }

    public void setVa10(double va10) {
        this.va10 = va10;
    }

    public double getVa20() {
        return va20;
    }

    public void setVa20(double va20) {
        this.va20 = va20;
    }

    public double getEma5() {
        return ema5;
    }

    public void setEma5(double ema5) {
        this.ema5 = ema5;
    }

    public double getEma10() {
        return ema10;
    }

    public void setEma10(double ema10) {
        this.ema10 = ema10;
    }

    public double getEma20() {
        return ema20;
    }

    public void setEma20(double ema20) {
        this.ema20 = ema20;
    }

    public double getUp() {
        return up;
    }

    public void setUp(double up) {
        this.up = up;
    }

    public double getMid() {
        return mid;
    }

    public void setMid(double mid) {
        this.mid = mid;
    }

    public double getDown() {
        return down;
    }

    public void setDown(double down) {
        this.down = down;
    }

    public double getDif() {
        return dif;
    }

    public void setDif(double dif) {
        this.dif = dif;
    }

    public double getDea() {
        return dea;
    }

    public void setDea(double dea) {
        this.dea = dea;
    }

    public double getMacd() {
        return macd;
    }

    public void setMacd(double macd) {
        this.macd = macd;
    }

    public double getK() {
        return k;
    }

    public void setK(double k) {
        this.k = k;
    }

    public double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

    public double getJ() {
        return j;
    }

    public void setJ(double j) {
        this.j = j;
    }

    public double getRsiData6() {
        return rsiData6;
    }

    public void setRsiData6(double rsiData6) {
        this.rsiData6 = rsiData6;
    }

    public double getRsiData12() {
        return rsiData12;
    }

    public void setRsiData12(double rsiData12) {
        this.rsiData12 = rsiData12;
    }

    public double getRsiData24() {
        return rsiData24;
    }

    public void setRsiData24(double rsiData24) {
        this.rsiData24 = rsiData24;
    }

    public String[] getBuyPoint() {
        return buyPoint;
    }

    public void setBuyPoint(String[] buyPoint) {
        this.buyPoint = buyPoint;
    }

    public String[] getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String[] sellPoint) {
        this.sellPoint = sellPoint;
    }

    public boolean isColorZero() {
        return colorZero;
    }

    public void setColorZero(boolean colorZero) {
        this.colorZero = colorZero;
    }
}
