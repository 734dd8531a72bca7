/*
 * Carries one page of a wallet's journal history as plain data. The outer object holds the total
 * count, the page number and two lists, and the nested Journal, FiatJournal and Meta classes each
 * hold one entry with only getters and setters. Coin entries go in journals, and each Journal may
 * carry a Meta naming the order or transfer behind it. Fiat entries go in fiatJournals and carry a
 * client status and status text instead. No method computes or checks anything, so whatever fills
 * the object decides which list is set and which stays null.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One page of wallet journal entries (coin journals in journals, or fiat journals in
 * fiatJournals for the fiat wallet); count is the total and pageNum the page.
 */
public class WalletDetailResp {
    /**
     * Total number of entries across all pages, not the size of the list on this page; e.g. count
     * can be 45 while the list on page 3 holds only 5 entries.
     */
    private int count;
    private int pageNum;
    /**
     * Both lists stay null until their setter runs, and the getters return the stored list itself,
     * so adding to it changes this object.
     */
    private List<Journal> journals;
    private List<FiatJournal> fiatJournals;

    /**
     * One coin journal entry. type is the kind (Deposit, Withdraw, InternalTransfer, ...), meta links
     * it to an order or transfer, isAlert marks entries shown in the alert colour.
     */
    public static class Journal implements Serializable {
        private String id;
        private String type;
        /**
         * Display text held next to the code in type; nothing here derives one from the other.
         */
        private String typeText;
        private String currencyCode;
        /**
         * Amount kept as text, so its sign, scale and format are exactly those of whoever filled
         * it; nothing here parses it.
         */
        private String quantity;
        private String description;
        /**
         * The getter and setter hand over the same Date instance, so changing it after
         * setTimestamp also changes this entry.
         */
        private Date timestamp;
        /**
         * The field is named isAlert, but the accessors isAlert() and setAlert() make the bean
         * property alert, so a mapper that reads fields and one that reads accessors use different
         * names for it.
         */
        private boolean isAlert;
        /**
         * Null unless setMeta is called. Meta also implements Serializable, which lets a Journal
         * holding one pass Java serialization.
         */
        private Meta meta;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Date getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Date timestamp) {
            this.timestamp = timestamp;
        }

        public boolean isAlert() {
            return isAlert;
        }

        public void setAlert(boolean isAlert) {
            this.isAlert = isAlert;
        }

        public Meta getMeta() {
            return meta;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }
    }

    /**
     * One fiat wallet journal entry. type "IN"/"OUT" are deposits and withdrawals; clientStatus "0",
     * "1", "2" are pending, processing, done and "-1" failed.
     */
    public static class FiatJournal implements Serializable {
        /**
         * FiatJournal has no id or meta, so through this class a fiat entry cannot be linked to an
         * order.
         */
        private String type;
        private String typeText;
        private String currency;
        private String quantity;
        /**
         * A status code held as a string, so it is compared with equals, not as a number.
         */
        private String clientStatus;
        private String statusText;
        /**
         * Named createdTime, unlike Journal's timestamp, so code that reads both kinds of entry
         * must pick the matching getter.
         */
        private Date createdTime;
        private boolean isAlert;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getClientStatus() {
            return clientStatus;
        }

        public void setClientStatus(String clientStatus) {
            this.clientStatus = clientStatus;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public Date getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public boolean isAlert() {
            return isAlert;
        }

        public void setAlert(boolean isAlert) {
            this.isAlert = isAlert;
        }
    }

    /**
     * What a journal entry refers to: the order number, the transfer side ("in"/"out") and, for
     * fiat transfers, subType "Fiat"; for fiat trades, the provider ("p2p" for a P2P order).
     */
    public static class Meta implements Serializable {
        /**
         * A Meta is built with its order number; side and subType are set afterwards through their
         * setters.
         */
        private String orderNo;
        private String side;
        private String subType;
        /**
         * Has a getter but no setter or constructor argument, so within this code it stays null
         * unless filled by reflection, such as a field-based JSON mapper.
         */
        private String provider;

        public Meta(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getProvider() {
            return provider;
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<Journal> getJournals() {
        return journals;
    }

    public void setJournals(List<Journal> journals) {
        this.journals = journals;
    }

    public List<FiatJournal> getFiatJournals() {
        return fiatJournals;
    }

    public void setFiatJournals(List<FiatJournal> fiatJournals) {
        this.fiatJournals = fiatJournals;
    }
}
