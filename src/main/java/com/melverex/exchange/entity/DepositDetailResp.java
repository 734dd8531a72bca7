/*
 * Holds one deposit record as a plain data carrier: an outer wrapper with a single deposit field
 * and an inner Deposit class whose fields are set and read only through matching setters and
 * getters. No method here computes or checks anything, so each value is exactly what the last
 * setter stored, and unset fields keep Java defaults (null for objects, 0 for int). Amounts and
 * rates are kept as text, and times as Date objects.
 */
package com.melverex.exchange.entity;

import java.util.Date;

public class DepositDetailResp {

    /**
     * The field is public and also has a getter and setter; both paths reach the same reference,
     * and it stays null until set.
     */
    public Deposit deposit;

    public Deposit getDeposit() {
        return deposit;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    /**
     * Deposit is a non-static inner class, so each instance carries a reference to an enclosing
     * DepositDetailResp and can only be created through one, as in outer.new Deposit().
     */
    public class Deposit {

        private int id;
        private String globalId;
        private String unconfirmedTicketId;
        private String confirmedTicketId;
        private String currencyCode;
        private String currencyGroup;
        private String protocolName;
        /**
         * quantity, ltRate and ltAmount are strings, not numbers, so any arithmetic or comparison
         * needs the caller to parse them first; nothing here checks their format.
         */
        private String quantity;
        /**
         * confirmations and defaultConfirmations are separate plain ints with no link kept between
         * them in this class; any comparison of the two is left to callers.
         */
        private int confirmations;
        private String txHash;
        /**
         * txUrl is stored as plain text beside txHash; no relation between the two is built or
         * checked here.
         */
        private String txUrl;
        private String from;
        private String to;
        private String status;
        /**
         * The Date getters return the stored object itself, so changing a returned Date changes
         * this record too.
         */
        private Date createdTime;
        private Date updatedTime;
        /**
         * userId, id and the confirmation counts read as 0 when never set, which can't be told
         * apart from a real 0.
         */
        private int userId;
        private String currency;
        private int defaultConfirmations;
        private String ltRate;
        private String ltAmount;
        private String description;
        /**
         * meta holds a WalletDetailMeta exactly as given and is null until setMeta is called.
         */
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

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getQuantity() {
            return quantity;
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

        public void setFrom(String from) {
            this.from = from;
        }

        public String getFrom() {
            return from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getTo() {
            return to;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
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
