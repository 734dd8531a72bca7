/*
 * Holds the decoded appeal detail. The outer object wraps a single Appeal, and every member is a
 * plain field reached through a getter and setter pair, with no checks, conversion or copying.
 * Appeal gathers the request side (reason, attachments, time), the response side, the judgement
 * side and the linked OtcTrade, so a screen can read every stage from one object. Appeal is
 * Serializable while the wrapper is not, so only the inner Appeal can go where Java serialization
 * is required.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Answer of the appeal (dispute) detail request.
 */
public class AppealDetailData {
    /**
     * Null until set; getAppeal hands back this same reference, so changes made through it alter
     * this object.
     */
    private Appeal appeal;

    /**
     * One P2P appeal. status: "0" filed, "1" being processed, "2" closed, "3" cancelled. isResponseBy
     * is true when the signed-in user is the party the appeal was filed against.
     */
    public static class Appeal implements Serializable {
        /**
         * A primitive, so it reads 0 when no id was set.
         */
        private int id;
        /**
         * Kept as a String, so the status codes must be compared as text, for example with equals,
         * not as numbers.
         */
        private String status;
        /**
         * The accessors are isResponseBy and setResponseBy, so under JavaBeans naming the property
         * is responseBy; as a primitive it reads false when never set.
         */
        private boolean isResponseBy;
        private String requestReason;
        /**
         * The getter returns this same list, so changes made through it alter the Appeal; it stays
         * null when no attachments were set, as does responseAttachments.
         */
        private ArrayList<String> requestAttachments;
        /**
         * Each Date field of the appeal is null until set, so callers must check before formatting
         * one.
         */
        private Date requestTime;
        private String responseReason;
        private ArrayList<String> responseAttachments;
        private Date responseTime;
        private String judgeReason;
        private Date judgeTime;
        private Date updatedTime;
        /**
         * Milliseconds left for the other party to answer.
         */
        private long expireInMS;
        /**
         * The linked trade object; null until set.
         */
        private OtcTrade trade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isResponseBy() {
            return isResponseBy;
        }

        public void setResponseBy(boolean isResponseBy) {
            this.isResponseBy = isResponseBy;
        }

        public String getRequestReason() {
            return requestReason;
        }

        public void setRequestReason(String requestReason) {
            this.requestReason = requestReason;
        }

        public ArrayList<String> getRequestAttachments() {
            return requestAttachments;
        }

        public void setRequestAttachments(ArrayList<String> requestAttachments) {
            this.requestAttachments = requestAttachments;
        }

        public Date getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(Date requestTime) {
            this.requestTime = requestTime;
        }

        public String getResponseReason() {
            return responseReason;
        }

        public void setResponseReason(String responseReason) {
            this.responseReason = responseReason;
        }

        public ArrayList<String> getResponseAttachments() {
            return responseAttachments;
        }

        public void setResponseAttachments(ArrayList<String> responseAttachments) {
            this.responseAttachments = responseAttachments;
        }

        public Date getResponseTime() {
            return responseTime;
        }

        public void setResponseTime(Date responseTime) {
            this.responseTime = responseTime;
        }

        public String getJudgeReason() {
            return judgeReason;
        }

        public void setJudgeReason(String judgeReason) {
            this.judgeReason = judgeReason;
        }

        public Date getJudgeTime() {
            return judgeTime;
        }

        public void setJudgeTime(Date judgeTime) {
            this.judgeTime = judgeTime;
        }

        public Date getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(Date updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Returns the raw stored count; as a primitive it reads 0 when never set, which can't be
         * told apart from no time left.
         */
        public long getExpireInMS() {
            return expireInMS;
        }

        public void setExpireInMS(long expireInMS) {
            this.expireInMS = expireInMS;
        }

        public OtcTrade getTrade() {
            return trade;
        }

        public void setTrade(OtcTrade trade) {
            this.trade = trade;
        }
    }

    public Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(Appeal appeal) {
        this.appeal = appeal;
    }
}
