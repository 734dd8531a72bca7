/*
 * Pairs the new trade with its ad after an order is placed; unlike the two objects it holds, this
 * wrapper does not implement Serializable.
 */
package com.melverex.exchange.entity;

public class OtcPlaceOrderResp {
    public OtcOrderTrade getTrade() {
        return trade;
    }

    public void setTrade(OtcOrderTrade trade) {
        this.trade = trade;
    }

    private OtcOrderTrade trade;

    private OtcAdEntity order;

    public OtcAdEntity getOrder() {
        return order;
    }

    public void setOrder(OtcAdEntity order) {
        this.order = order;
    }
}
