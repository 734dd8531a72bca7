/*
 * Holds one page of OtcTrade results with a count and a page number; the accessors are spelled
 * setPagenum and getPagenum, so callers must use that spelling.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class OtcTradeData {
    private List<OtcTrade> trades;

    private int count;

    private int pageNum;

    public void setTrades(List<OtcTrade> trades) {
        this.trades = trades;
    }

    public List<OtcTrade> getTrades() {
        return trades;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setPagenum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPagenum() {
        return pageNum;
    }

}
