/*
 * Holds one recent-recipient entry as flat fields plus the nested To address. Nothing is computed
 * here, and To carries both the raw address and its masked mark, so display code can choose the
 * masked form.
 */
package com.melverex.exchange.entity;

import java.util.Date;

/**
 * A recent internal-transfer recipient: who it was (to), how much of which coin was sent and
 * when. countryCode is set when the recipient was reached by mobile.
 */
public class Receiver {
    /**
     * Primitive, so an absent id reads as 0.
     */
    private int id;
    private String nickname;
    private String avatar;
    private String country;
    /**
     * Pairs with to.mobile; for email or uid recipients it has no use.
     */
    private String countryCode;
    private String currencyCode;
    /**
     * The amount stays as text in currencyCode's units, so parse it before adding or comparing.
     */
    private String quantity;
    /**
     * The getter returns this Date itself, so changing it changes the entry.
     */
    private Date createdTime;
    private To to;

    /**
     * The address the transfer went to: email, mobile or uid; mark is that address as shown
     * (masked).
     */
    public static class To {
        /**
         * Each field may be null; check them before use, since nothing here ensures that one is
         * set.
         */
        private String email;
        private String mobile;
        private String uid;
        private String mark;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the nested object itself, which is null until setTo runs.
     */
    public To getTo() {
        return to;
    }

    public void setTo(To to) {
        this.to = to;
    }
}
