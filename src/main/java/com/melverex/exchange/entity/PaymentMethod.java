/*
 * Holds one payment method with its account details and its display data side by side. Being
 * Serializable, every non-null object field, such as displayName and each entry of options, must
 * be serializable too, or writing the object throws NotSerializableException.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One of the user's P2P payment methods. method is the kind (matched against the payment map),
 * whose display name, display type, options and convertPaymentMethod (icon key) are copied in
 * locally. status is whether it is enabled.
 */
public class PaymentMethod implements Serializable {
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String method;
    private String name;
    /**
     * Each of these account fields may stay null; nothing here checks that a given kind has the
     * fields it needs.
     */
    private String accountName;
    private String bank;
    private String branch;
    private String IFSCCode;
    private String qrcode;
    /**
     * Primitive boolean, so a method with no status set reads as disabled.
     */
    private boolean status;
    private LanguageStringEntity displayName;
    /**
     * An int code with no constants here; 0 when unset.
     */
    private int displayType;
    /**
     * Returned as the same list object, so changes through the getter change this method's
     * options.
     */
    private List<PaymentOptions> options;
    private String convertPaymentMethod;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public LanguageStringEntity getDisplayName() {
        return displayName;
    }

    public void setDisplayName(LanguageStringEntity displayName) {
        this.displayName = displayName;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public List<PaymentOptions> getOptions() {
        return options;
    }

    public void setOptions(List<PaymentOptions> options) {
        this.options = options;
    }

    public String getConvertPaymentMethod() {
        return convertPaymentMethod;
    }

    public void setConvertPaymentMethod(String convertPaymentMethod) {
        this.convertPaymentMethod = convertPaymentMethod;
    }
}
