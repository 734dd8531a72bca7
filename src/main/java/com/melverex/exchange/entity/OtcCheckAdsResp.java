/*
 * Carries the result of checking an ad: a String identifier in ssNo, a numeric price rate, a
 * computed price as text and the checked OtcAdEntity itself.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;

/**
 * 检查价格实体类
 */

public class OtcCheckAdsResp implements Serializable {
    public String getSsNo() {
        return ssNo;
    }

    public void setSsNo(String ssNo) {
        this.ssNo = ssNo;
    }

    private String ssNo;

    public double getPriceRate() {
        return priceRate;
    }

    public void setPriceRate(double priceRate) {
        this.priceRate = priceRate;
    }

    /**
     * Stored as a primitive double, so it reads 0.0 until setPriceRate is called.
     */
    private double priceRate;

    public String getCalcPrice() {
        return calcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        this.calcPrice = calcPrice;
    }

    private String calcPrice;

    public OtcAdEntity getOrder() {
        return order;
    }

    public void setOrder(OtcAdEntity order) {
        this.order = order;
    }

    /**
     * The nested ad must be serializable along with this object, which holds because OtcAdEntity
     * implements Serializable.
     */
    private OtcAdEntity order;

    @Override
    public String toString() {
        return "OtcCheckAdsResp{" +
                "ssNo='" + ssNo + '\'' +
                ", priceRate=" + priceRate +
                ", calcPrice='" + calcPrice + '\'' +
                ", order=" + order +
                '}';
    }
}
