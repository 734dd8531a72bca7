package com.melverex.exchange.entity;

import java.util.List;

/**
 * The user's coupons (old list, used by futures bonuses).
 */
public class CouponListResp {
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }
}
