/*
 * Holds the trade record returned after an order is placed, with its type, currency, price,
 * quantity, amount, fee, payment code, the related order id, buyer and seller ids, lifecycle
 * timestamps and status. Every member is a plain getter or setter over its own field, so instances
 * are filled field by field and read back in any order. Buyer and Seller are nested Serializable
 * types, so the whole record can be serialized as long as the Object-typed fields hold
 * serializable values.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;

/**
 * 下单成功返回结果
 */

public class OtcOrderTrade implements Serializable {

    private String orderType;

    private String currencyCode;

    /**
     * Price is kept as a String, while quantity and amount below are doubles, so callers must
     * parse price before combining it with them.
     */
    private String price;

    private String unit;

    /**
     * Being a primitive double, quantity reads 0.0 until setQuantity is called, and so does
     * amount.
     */
    private double quantity;

    private double amount;

    private String fee;

    private String paymentCode;

    /**
     * Holds the related order as a String, unlike OtcCheckAdsResp and OtcPlaceOrderResp, whose
     * order field is a full OtcAdEntity.
     */
    private String order;

    private Buyer buyer;

    private Seller seller;

    private String id;

    /**
     * This field and the timestamp and handle fields after it are typed Object, so callers must
     * check their run-time type before use.
     */
    private Object remark;

    private Object paidTime;

    private Object confirmedTime;

    private Object transferredTime;

    private Object finishedTime;

    private Object canceledTime;

    private Object handleBy;

    private Object handleTime;

    private Object handleReason;

    /**
     * Status, createdTime and updatedTime are kept as Strings, unlike the lifecycle timestamps
     * above, which are typed Object.
     */
    private String status;

    private String createdTime;

    private String updatedTime;


    public String getOrderType() {
        return orderType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    /**
     * Returns the String order reference, not an OtcAdEntity.
     */
    public String getOrder() {
        return order;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public Seller getSeller() {
        return seller;
    }

    public String getId() {
        return id;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getPaidTime() {
        return paidTime;
    }

    public Object getConfirmedTime() {
        return confirmedTime;
    }

    public Object getTransferredTime() {
        return transferredTime;
    }

    public Object getFinishedTime() {
        return finishedTime;
    }

    public Object getCanceledTime() {
        return canceledTime;
    }

    public Object getHandleBy() {
        return handleBy;
    }

    public Object getHandleTime() {
        return handleTime;
    }

    public Object getHandleReason() {
        return handleReason;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setBuyer(Buyer buyer) {
        this.buyer = buyer;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setPaidTime(Object paidTime) {
        this.paidTime = paidTime;
    }

    public void setConfirmedTime(Object confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setTransferredTime(Object transferredTime) {
        this.transferredTime = transferredTime;
    }

    public void setFinishedTime(Object finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setCanceledTime(Object canceledTime) {
        this.canceledTime = canceledTime;
    }

    public void setHandleBy(Object handleBy) {
        this.handleBy = handleBy;
    }

    public void setHandleTime(Object handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleReason(Object handleReason) {
        this.handleReason = handleReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Seller holds only an int id; it and Buyer are separate classes with the same shape, so one
     * cannot be assigned where the other is expected.
     */
    public static class Seller implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Buyer holds only an int id and must be Serializable so that serializing an OtcOrderTrade
     * does not fail on this field.
     */
    public static class Buyer implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
