package com.melverex.exchange.entity;

import java.util.List;

/**
 * One page of futures orders; total is the number of orders matching the query.
 */
public class FutureOrderData {
    private List<FutureOrder> list;
    private int total;

    public List<FutureOrder> getList() {
        return list;
    }

    public void setList(List<FutureOrder> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
