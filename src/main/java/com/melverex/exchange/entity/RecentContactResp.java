package com.melverex.exchange.entity;

import java.util.List;

/**
 * One page of recent internal-transfer recipients; count is the total.
 */
public class RecentContactResp {
    private int count;
    private List<Receiver> receivers;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Receiver> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<Receiver> receivers) {
        this.receivers = receivers;
    }
}
