/*
 * Models a withdrawal-detail response: an outer holder whose one field is a nested Withdraw
 * record. Withdraw keeps identifiers, the destination address, amounts and fee, confirmation
 * counts, the transaction hash and link, status and reject details, timestamps and a
 * WalletDetailMeta. Every member is a plain getter or setter that stores or returns its field
 * unchanged. No validation, conversion or defaulting happens here, and values arrive only through
 * the setters.
 */
package com.melverex.exchange.entity;

import java.util.Date;

public class WithdrawDetailResp {
    /**
     * Null until setWithdraw is called; getWithdraw hands back the very reference that was set.
     */
    private Withdraw withdraw;

    public Withdraw getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Withdraw is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing WithdrawDetailResp. Outside that class it can only be created through an existing
     * instance, as in resp.new Withdraw().
     */
    public class Withdraw {
        /**
         * The int fields id, userId, confirmations and defaultConfirmations read 0 when unset,
         * while the String and Date fields read null.
         */
        private int id;
        private String globalId;
        /**
         * The three ticket ids are independent Strings; nothing here links them to status or to
         * each other.
         */
        private String unconfirmedTicketId;
        private String canceledTicketId;
        private String confirmedTicketId;
        private String currencyCode;
        private String currencyGroup;
        private String protocolName;
        private String address;
        private String optional;
        /**
         * Amounts and rates are held as Strings, so this class does no rounding or parsing, and
         * any arithmetic needs the caller to convert them first.
         */
        private String quantity;
        private String fee;
        /**
         * factQuantity sits beside quantity and fee, but no method here computes it from them; it
         * is only stored and returned.
         */
        private String factQuantity;
        private String value;
        /**
         * confirmations and defaultConfirmations are separate ints; nothing here compares them or
         * caps one by the other.
         */
        private int confirmations;
        /**
         * txHash and txUrl are set separately, so one can be present while the other is null.
         */
        private String txHash;
        private String txUrl;
        /**
         * No check ties rejectReason or exception to any particular status value.
         */
        private String status;
        private String rejectReason;
        private String exception;
        /**
         * The Date getters return the stored object itself, so a caller that mutates it changes
         * this record as well.
         */
        private Date createdTime;
        private Date updatedTime;
        private int userId;
        /**
         * currency is kept apart from currencyCode and currencyGroup; this class never derives one
         * from another.
         */
        private String currency;
        private int defaultConfirmations;
        /**
         * ltAmount is stored as given, not computed from ltRate and quantity.
         */
        private String ltRate;
        private String ltAmount;
        private String description;
        private WalletDetailMeta meta;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setGlobalId(String globalId) {
            this.globalId = globalId;
        }

        public String getGlobalId() {
            return globalId;
        }

        public void setUnconfirmedTicketId(String unconfirmedTicketId) {
            this.unconfirmedTicketId = unconfirmedTicketId;
        }

        public String getUnconfirmedTicketId() {
            return unconfirmedTicketId;
        }

        public void setCanceledTicketId(String canceledTicketId) {
            this.canceledTicketId = canceledTicketId;
        }

        public String getCanceledTicketId() {
            return canceledTicketId;
        }

        public void setConfirmedTicketId(String confirmedTicketId) {
            this.confirmedTicketId = confirmedTicketId;
        }

        public String getConfirmedTicketId() {
            return confirmedTicketId;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyGroup(String currencyGroup) {
            this.currencyGroup = currencyGroup;
        }

        public String getCurrencyGroup() {
            return currencyGroup;
        }

        public void setProtocolName(String protocolName) {
            this.protocolName = protocolName;
        }

        public String getProtocolName() {
            return protocolName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getOptional() {
            return optional;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee() {
            return fee;
        }

        public void setFactQuantity(String factQuantity) {
            this.factQuantity = factQuantity;
        }

        public String getFactQuantity() {
            return factQuantity;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setConfirmations(int confirmations) {
            this.confirmations = confirmations;
        }

        public int getConfirmations() {
            return confirmations;
        }

        public void setTxHash(String txHash) {
            this.txHash = txHash;
        }

        public String getTxHash() {
            return txHash;
        }

        public void setTxUrl(String txUrl) {
            this.txUrl = txUrl;
        }

        public String getTxUrl() {
            return txUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setException(String exception) {
            this.exception = exception;
        }

        public String getException() {
            return exception;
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

        public int getUserId() {
            return userId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }

        public void setDefaultConfirmations(int defaultConfirmations) {
            this.defaultConfirmations = defaultConfirmations;
        }

        public int getDefaultConfirmations() {
            return defaultConfirmations;
        }

        public void setLtRate(String ltRate) {
            this.ltRate = ltRate;
        }

        public String getLtRate() {
            return ltRate;
        }

        public void setLtAmount(String ltAmount) {
            this.ltAmount = ltAmount;
        }

        public String getLtAmount() {
            return ltAmount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public WalletDetailMeta getMeta() {
            return meta;
        }

        public void setMeta(WalletDetailMeta meta) {
            this.meta = meta;
        }
    }

}
