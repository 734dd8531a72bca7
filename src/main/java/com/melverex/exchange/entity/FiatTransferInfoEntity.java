/*
 * Carries the bank details for a fiat transfer, plus several extra codes and identifiers, as plain
 * string fields. Each field has a getter and a setter that store and return the value unchanged,
 * and nothing is validated or derived.
 */
package com.melverex.exchange.entity;

public class FiatTransferInfoEntity {

    /**
     * These five bank fields match those in FiatTransferData.FiatTransfer by name and type, so
     * values can be copied across one setter at a time. Nothing in this class does that copying.
     */
    private String bankHolder;//银行开户人
    private String bankName;//银行名称
    private String bankAddress;//银行地址
    private String bankAccount;//银行账号
    private String swift;//Swift
    /**
     * Of these four fields, only referenceCode also exists in FiatTransferData.FiatTransfer.
     */
    private String cnPassCode;
    private String referenceCode;
    private String accountNum;
    private String userName;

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

    public void setCnPassCode(String cnPassCode) {
        this.cnPassCode = cnPassCode;
    }

    public String getCnPassCode() {
        return cnPassCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }
}
