/*
 * Holds a totpKey string and a totpUrl string, each with a plain getter and setter and no checks.
 */
package com.melverex.exchange.entity;

public class TotpResponse {

    private String totpKey;
    private String totpUrl;
    public String getTotpKey() {
        return totpKey;
    }
    public void setTotpKey(String totpKey) {
        this.totpKey = totpKey;
    }
    public String getTotpUrl() {
        return totpUrl;
    }
    public void setTotpUrl(String totpUrl) {
        this.totpUrl = totpUrl;
    }
}
