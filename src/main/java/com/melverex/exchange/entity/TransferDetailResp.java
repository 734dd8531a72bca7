/*
 * Holds the detail of one internal transfer as a Transfer inside a wrapper. Its nested User class
 * shadows com.melverex.exchange.entity.User inside this file, so fromUser and toUser are the small
 * nested type with masked contact fields, not the full profile; code outside must write
 * TransferDetailResp.User to name it.
 */
package com.melverex.exchange.entity;

import java.util.Date;

/**
 * Detail of one internal transfer.
 */
public class TransferDetailResp {
    /**
     * Null until setTransfer runs, so callers check it before reading the detail.
     */
    private Transfer transfer;

    /**
     * The transfer: amount, time, sender, recipient and the address it was sent to (to).
     */
    public static class Transfer {
        /**
         * The amount stays as text; parse it before arithmetic.
         */
        private String quantity;
        private Date createdTime;
        private User fromUser;
        private User toUser;
        private TransferInnerTo to;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns this Date itself, so changing it changes the detail.
         */
        public Date getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public User getFromUser() {
            return fromUser;
        }

        public void setFromUser(User fromUser) {
            this.fromUser = fromUser;
        }

        public User getToUser() {
            return toUser;
        }

        public void setToUser(User toUser) {
            this.toUser = toUser;
        }

        public TransferInnerTo getTo() {
            return to;
        }

        public void setTo(TransferInnerTo to) {
            this.to = to;
        }
    }

    /**
     * A party of the transfer, with its masked email and mobile for display.
     */
    public static class User {
        /**
         * Primitive, so an absent id reads as 0.
         */
        private int id;
        private String nickname;
        /**
         * Each contact value comes with a masked twin; the mask fields hold the form for display
         * and the plain ones the full value, and nothing here derives one from the other.
         */
        private String email;
        private String emailMask;
        private String mobile;
        private String mobileMask;
        /**
         * Pairs with mobile and mobileMask to form a full number; country is a separate text
         * field.
         */
        private String countryCode;
        private String country;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmailMask() {
            return emailMask;
        }

        public void setEmailMask(String emailMask) {
            this.emailMask = emailMask;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobileMask() {
            return mobileMask;
        }

        public void setMobileMask(String mobileMask) {
            this.mobileMask = mobileMask;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }
}
