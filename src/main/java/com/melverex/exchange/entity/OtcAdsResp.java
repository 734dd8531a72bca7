/*
 * Wraps a list of ads under the key orders; the list stays null until setOrders runs.
 */
package com.melverex.exchange.entity;

import java.util.List;

/**
 * One page of P2P ads.
 */
public class OtcAdsResp {
    private List<OtcAdEntity> orders;

    public List<OtcAdEntity> getOrders() {
        return orders;
    }

    public void setOrders(List<OtcAdEntity> orders) {
        this.orders = orders;
    }
}
