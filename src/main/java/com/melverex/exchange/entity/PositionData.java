package com.melverex.exchange.entity;

import java.util.List;

/**
 * One page of futures positions (open or closed); lastPage is the number of the last page.
 */
public class PositionData {
    private List<PositionInfo> list;
    private int lastPage;

    public List<PositionInfo> getList() {
        return list;
    }

    public void setList(List<PositionInfo> list) {
        this.list = list;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
