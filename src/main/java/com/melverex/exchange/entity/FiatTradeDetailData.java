/*
 * Carries the detail of one fiat trade: an outer holder with a single fiatTrade field and an inner
 * FiatTrade record set and read through plain accessors. Nothing here computes or validates, so
 * each getter returns exactly what its setter stored, or null or 0 when never set.
 */
package com.melverex.exchange.entity;

import java.util.Date;
import java.util.List;

public class FiatTradeDetailData {

    /**
     * Null until setFiatTrade is called; reached only through its getter and setter.
     */
    private FiatTrade fiatTrade;

    public FiatTrade getFiatTrade() {
        return fiatTrade;
    }

    public void setFiatTrade(FiatTrade fiatTrade) {
        this.fiatTrade = fiatTrade;
    }

    /**
     * FiatTrade is a non-static inner class, so each instance holds a reference to an enclosing
     * FiatTradeDetailData and is created as holder.new FiatTrade().
     */
    public class FiatTrade {

        /**
         * id is a String here, while userId is an int that reads 0 when unset.
         */
        private String id;
        private String globalId;
        private String provider;
        /**
         * providerTradeId and globalId are kept beside id with no check here that they agree.
         */
        private String providerTradeId;
        private String txHash;
        /**
         * side, provider and status are free strings; no allowed values are enforced in this
         * class.
         */
        private String side;
        private String currencyCode;
        /**
         * quantity, price, amount, amountUSD, fee, quantityBTC and quantityUSDT are all text; no
         * relation between them, such as amount from quantity and price, is computed or checked
         * here, and callers must parse them before doing arithmetic.
         */
        private String quantity;
        private String price;
        private String fiatUnit;
        private String amount;
        private String amountUSD;
        private String fee;
        /**
         * paymentMeta holds untyped elements, so callers must check each element's type before
         * casting; refundMeta by contrast is a single string.
         */
        private List<Object> paymentMeta;
        private String refundMeta;
        private String status;
        private String quantityBTC;
        private String quantityUSDT;
        /**
         * The Date getters hand back the stored objects, so changing a returned Date changes this
         * trade too.
         */
        private Date createdTime;
        private Date updatedTime;
        private int userId;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGlobalId(String globalId) {
            this.globalId = globalId;
        }

        public String getGlobalId() {
            return globalId;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getProvider() {
            return provider;
        }

        public void setProviderTradeId(String providerTradeId) {
            this.providerTradeId = providerTradeId;
        }

        public String getProviderTradeId() {
            return providerTradeId;
        }

        public void setTxHash(String txHash) {
            this.txHash = txHash;
        }

        public String getTxHash() {
            return txHash;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getSide() {
            return side;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setFiatUnit(String fiatUnit) {
            this.fiatUnit = fiatUnit;
        }

        public String getFiatUnit() {
            return fiatUnit;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmountUSD(String amountUSD) {
            this.amountUSD = amountUSD;
        }

        public String getAmountUSD() {
            return amountUSD;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee() {
            return fee;
        }

        public void setPaymentMeta(List<Object> paymentMeta) {
            this.paymentMeta = paymentMeta;
        }

        public List<Object> getPaymentMeta() {
            return paymentMeta;
        }

        public void setRefundMeta(String refundMeta) {
            this.refundMeta = refundMeta;
        }

        public String getRefundMeta() {
            return refundMeta;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setQuantityBTC(String quantityBTC) {
            this.quantityBTC = quantityBTC;
        }

        public String getQuantityBTC() {
            return quantityBTC;
        }

        public void setQuantityUSDT(String quantityUSDT) {
            this.quantityUSDT = quantityUSDT;
        }

        public String getQuantityUSDT() {
            return quantityUSDT;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public Date getCreatedTime() {
            return createdTime;
        }

        public void setUpdatedTime(Date updatedTime) {
            this.updatedTime = updatedTime;
        }

        public Date getUpdatedTime() {
            return updatedTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns the int as stored, so 0 can mean either unset or a real id of 0.
         */
        public int getUserId() {
            return userId;
        }

    }
}
