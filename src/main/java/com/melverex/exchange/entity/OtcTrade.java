/*
 * Carries one P2P trade as received, with money values as text, both parties as User profiles and
 * the ad it came from in Order. It holds no logic of its own. It and its nested Order are
 * Serializable, so every non-null object field written with it must be serializable too, or Java
 * serialization throws NotSerializableException.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One P2P trade as the trade detail and the trade socket events send it. status: "0" waiting for
 * payment, "1"/"2" paid, "4"/"8"/"10" completed, "5"/"6"/"9"/"11" cancelled, "7" in dispute.
 */
public class OtcTrade implements Serializable {
    private String id;
    /**
     * Status codes are strings, so compare with equals, not ==; for example "1".equals(status) for
     * a paid trade.
     */
    private String status;
    /**
     * Price, quantity and amount are kept as text, so they must be parsed, for example with
     * BigDecimal, before any arithmetic; keeping them as text avoids floating-point rounding.
     */
    private String price;
    private String quantity;
    private String amount;
    private String unit;
    private String fiatUnit;
    private String currencyCode;
    private String paymentCode;
    /**
     * Kept as text, unlike expireInMS, so it needs parsing before it can be used as a number.
     */
    private String payTimeLimit;
    private String provider;
    private String txHash;
    /**
     * Milliseconds left to pay; 0 when none.
     */
    private long expireInMS;
    /**
     * The getters hand back these Date objects themselves, so changing a returned Date changes the
     * trade.
     */
    private Date createdTime;
    private Date updatedTime;
    /**
     * True when the signed-in user sells in this trade.
     */
    private boolean isSeller;
    /**
     * Both parties use the full profile type, so buyer and seller carry the same fields as the
     * signed-in user.
     */
    private User buyer;
    private User seller;
    private Order order;
    private AppealDetailData.Appeal currentAppeal;

    /**
     * The ad the trade was placed on: orderType "buy" or "sell" and the payment method ids it accepts.
     */
    public static class Order implements Serializable {
        private String orderType;
        /**
         * Ids are boxed Integers, so compare them with equals or after unboxing; == compares
         * references and fails for values outside the small cached range.
         */
        private List<Integer> paymentIds;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public List<Integer> getPaymentIds() {
            return paymentIds;
        }

        public void setPaymentIds(List<Integer> paymentIds) {
            this.paymentIds = paymentIds;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFiatUnit() {
        return fiatUnit;
    }

    public void setFiatUnit(String fiatUnit) {
        this.fiatUnit = fiatUnit;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPayTimeLimit() {
        return payTimeLimit;
    }

    public void setPayTimeLimit(String payTimeLimit) {
        this.payTimeLimit = payTimeLimit;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public long getExpireInMS() {
        return expireInMS;
    }

    public void setExpireInMS(long expireInMS) {
        this.expireInMS = expireInMS;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public boolean isSeller() {
        return isSeller;
    }

    /**
     * This overload takes a boolean and sets the flag; setSeller(User) below takes the seller's
     * profile, so the argument type alone decides which field changes.
     */
    public void setSeller(boolean isSeller) {
        this.isSeller = isSeller;
    }

    public User getBuyer() {
        return buyer;
    }

    public void setBuyer(User buyer) {
        this.buyer = buyer;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public AppealDetailData.Appeal getCurrentAppeal() {
        return currentAppeal;
    }

    public void setCurrentAppeal(AppealDetailData.Appeal currentAppeal) {
        this.currentAppeal = currentAppeal;
    }
}
