/*
 * Holds the ask and bid price lists with their minimum and maximum values, plus digit counts for
 * formatting. The four min/max getters return 0.0 in place of a missing value, so they never
 * return null. The lists are returned as stored and can be null.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class BidOrAsk  {

    /**
     * No default, so getAsk and getBid return null until set.
     */
    private List<Double> ask;
    private List<Double> bid;
    private Double bidMax;
    private Double askMax;
    private Double bidMin;
    private Double askMin;
    /**
     * 自定义字段，价格显示精度
     */
    private int priceDigits = 4;

    /**
     * 自定义字段，数量显示精度
     */
    private int volDigits = 6;

    public List<Double> getAsk() {
        return ask;
    }

    public void setAsk(List<Double> ask) {
        this.ask = ask;
    }

    public List<Double> getBid() {
        return bid;
    }

    public void setBid(List<Double> bid) {
        this.bid = bid;
    }

    /**
     * A null bidMax, whether never set or set to null, reads as 0.0. The other three bounds follow
     * the same rule.
     */
    public Double getBidMax() {
        if(bidMax==null){
            return 0.0D;
        }
        return bidMax;
    }

    public void setBidMax(Double bidMax) {
        this.bidMax = bidMax;
    }

    public Double getAskMax() {
        if(askMax==null){
            return 0.0D;
        }
        return askMax;
    }

    public void setAskMax(Double askMax) {
        this.askMax = askMax;
    }

    public Double getBidMin() {
        if(bidMin==null){
            return 0.0D;
        }
        return bidMin;
    }

    public void setBidMin(Double bidMin) {
        this.bidMin = bidMin;
    }

    public Double getAskMin() {
        if(askMin==null){
            return 0.0D;
        }
        return askMin;
    }

    public void setAskMin(Double askMin) {
        this.askMin = askMin;
    }

    public int getPriceDigits() {
        return priceDigits;
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public int getVolDigits() {
        return volDigits;
    }

    public void setVolDigits(int volDigits) {
        this.volDigits = volDigits;
    }


}
