/*
 * Models one balance entry with two parallel field sets. One uses long names such as currencyCode
 * and availableBalance; the other uses short names such as cur, typ, avb and uvb, which
 * BalanceData's lookups match on. Only getAvailableBalance links the two sets; every other
 * accessor reads or writes its own field. isFiat and isMarginType are derived from cut and typ.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class Balances extends BaseDataEvent implements Serializable {
    private String userId;
    private String currencyCode;
    private String availableBalance;
    private String unavailableBalance;
    private String availableBalanceString;
    private String unavailableBalanceString;

    private String cur;
    private String typ;
    private String avb;
    private String mavb;
    private String tavb;
    private String uvb;
    private String sum;
    private String liRate;
    private String lob;
    private String vBTC;
    private String vLT;
    /**
     * ratio is a primitive and reads 0.0 until set. digits and currencyDigits default to 8 and 2,
     * fullName to an empty string, and the other string fields to null.
     */
    private double ratio;
    private int digits = 8;
    private int currencyDigits = 2;
    private String fullName = "";

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getAvailableBalance() {
        // Returns avb whenever it is non-null, otherwise availableBalance. With avb "1.5" and
        // availableBalance "2" it returns "1.5"; with avb null it returns "2". While avb is set,
        // setAvailableBalance has no visible effect here.
        return getAvb() == null ? this.availableBalance : getAvb();
    }

    public void setUnavailableBalance(String unavailableBalance) {
        this.unavailableBalance = unavailableBalance;
    }

    public String getUnavailableBalance() {
        return unavailableBalance;
    }

    public void setAvailableBalanceString(String availableBalanceString) {
        this.availableBalanceString = availableBalanceString;
    }

    public String getAvailableBalanceString() {
        return this.availableBalanceString;
    }

    public void setUnavailableBalanceString(String unavailableBalanceString) {
        this.unavailableBalanceString = unavailableBalanceString;
    }

    public String getUnavailableBalanceString() {
        return this.unavailableBalanceString;
    }

    /**
     * Lists only the long-name fields and leaves out cur, typ, avb and the rest of the short set.
     * So an entry filled only through the short fields logs as nulls.
     */
    @Override
    public String toString() {
        return "Balances{" +
                "userId='" + userId + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", unavailableBalance='" + unavailableBalance + '\'' +
                ", availableBalanceString='" + availableBalanceString + '\'' +
                ", unavailableBalanceString='" + unavailableBalanceString + '\'' +
                '}';
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getAvb() {
        return avb;
    }

    public void setAvb(String avb) {
        this.avb = avb;
    }

    public String getMavb() {
        return mavb;
    }

    public void setMavb(String mavb) {
        this.mavb = mavb;
    }

    public String getTavb() {
        return tavb;
    }

    public void setTavb(String tavb) {
        this.tavb = tavb;
    }

    public String getUvb() {
        return uvb;
    }

    public void setUvb(String uvb) {
        this.uvb = uvb;
    }


    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getvBTC() {
        return vBTC;
    }

    public void setvBTC(String vBTC) {
        this.vBTC = vBTC;
    }

    public String getvLT() {
        return vLT;
    }

    public void setvLT(String vLT) {
        this.vLT = vLT;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public String getLiRate() {
        return liRate;
    }

    public void setLiRate(String liRate) {
        this.liRate = liRate;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getCurrencyDigits() {
        return currencyDigits;
    }

    public void setCurrencyDigits(int currencyDigits) {
        this.currencyDigits = currencyDigits;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    /**
     * cut and vUSDT are declared among the methods but work like the other plain string fields.
     */
    private String cut;

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    /**
     * True only when cut is exactly "fiat". TextUtils.equals treats a null cut as unequal, so an
     * unset cut gives false.
     */
    public boolean isFiat() {
        return TextUtils.equals("fiat", getCut());
    }

    /**
     * Exact, case-sensitive match of typ against "SPMP"; a null typ gives false.
     */
    public boolean isMarginType() {
        return TextUtils.equals(typ, "SPMP");
    }

    private String vUSDT;

    public String getvUSDT() {
        return vUSDT;
    }

    public void setvUSDT(String vUSDT) {
        this.vUSDT = vUSDT;
    }

}
