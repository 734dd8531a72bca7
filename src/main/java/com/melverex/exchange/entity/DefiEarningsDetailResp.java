package com.melverex.exchange.entity;

import java.util.List;

/**
 * One page of earnings records; total is the number of records.
 */
public class DefiEarningsDetailResp {
    private List<DefiEarnings> list;
    private int total;

    public List<DefiEarnings> getList() {
        return list;
    }

    public void setList(List<DefiEarnings> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
