package com.melverex.exchange.entity;

import java.util.List;

/**
 * The user's coupons (new list): the coupons and the terms of use text.
 */
public class CouponListEntity {
    private List<CouponEntity> list;
    private String useByType;

    public List<CouponEntity> getList() {
        return list;
    }

    public void setList(List<CouponEntity> list) {
        this.list = list;
    }

    public String getUseByType() {
        return useByType;
    }

    public void setUseByType(String useByType) {
        this.useByType = useByType;
    }
}
