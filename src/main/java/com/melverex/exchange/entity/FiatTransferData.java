/*
 * Holds one fiat transfer record. FiatTransferData only wraps a single FiatTransfer. FiatTransfer
 * carries the transfer's timestamps, bank details, amounts, status and identifiers as plain
 * fields, each with a getter and a setter. Nothing here computes, parses or validates: every value
 * is stored and returned exactly as given, and every field starts as null until it is set. Because
 * FiatTransfer is a non-static inner class, each instance is tied to an enclosing FiatTransferData
 * and must be created through one, for example data.new FiatTransfer().
 */
package com.melverex.exchange.entity;

import java.util.Date;

public class FiatTransferData {
    /**
     * The wrapped record is null until setFiatTransfer is called, so callers must check it before
     * reading fields through getFiatTransfer.
     */
    private FiatTransfer fiatTransfer;

    public FiatTransfer getFiatTransfer() {
        return fiatTransfer;
    }

    public void setFiatTransfer(FiatTransfer fiatTransfer) {
        this.fiatTransfer = fiatTransfer;
    }

    /**
     * This class is non-static, so each instance keeps a hidden reference to the FiatTransferData
     * that created it, and any code that builds one needs that outer object first.
     */
    public class FiatTransfer {
        private String id;
        /**
         * The four timestamps are mutable java.util.Date objects, stored and returned by
         * reference, so changing a Date obtained from a getter also changes this record.
         */
        private Date createdTime;//创建时间
        private Date updatedTime;//更新时间
        private Date settleTime;//确认时间
        private Date expectTime;//预计到账时间

        private String bankHolder;//银行开户人
        private String bankName;//银行名称
        private String bankAddress;//银行地址
        private String bankAccount;//银行账号
        private String swift;//Swift
        private String userAddress;//用户地址
        /**
         * This is a single string, and any structure inside it is left to whoever fills it and
         * reads it.
         */
        private String attachments;
        private String referenceCode;
        private String currency;//币种
        /**
         * Amounts are kept as strings, so no rounding or numeric parsing happens here and any
         * arithmetic is left to the caller. Comparing two amounts as strings is not a numeric
         * comparison: "9" sorts after "10".
         */
        private String originQuantity;//原始数量
        private String quantity;//金额
        private String fee;//手续费
        private String type;
        /**
         * status and statusText are independent fields, and setting one never updates the other.
         * Code that changes the status must set both to keep them in step.
         */
        private String status;//状态
        private String statusText;//状态
        private String rejectReason;//拒绝原因
        private String globalId;

        private String channel;// 出入金类型


        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setBankHolder(String bankHolder) {
            this.bankHolder = bankHolder;
        }

        public String getBankHolder() {
            return bankHolder;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setSwift(String swift) {
            this.swift = swift;
        }

        public String getSwift() {
            return swift;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setAttachments(String attachments) {
            this.attachments = attachments;
        }

        public String getAttachments() {
            return attachments;
        }

        public void setReferenceCode(String referenceCode) {
            this.referenceCode = referenceCode;
        }

        public String getReferenceCode() {
            return referenceCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }

        public void setOriginQuantity(String originQuantity) {
            this.originQuantity = originQuantity;
        }

        public String getOriginQuantity() {
            return originQuantity;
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

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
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

        public void setGlobalId(String globalId) {
            this.globalId = globalId;
        }

        public String getGlobalId() {
            return globalId;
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

        public void setSettleTime(Date settleTime) {
            this.settleTime = settleTime;
        }

        public Date getSettleTime() {
            return settleTime;
        }

        public Date getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(Date expectTime) {
            this.expectTime = expectTime;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
