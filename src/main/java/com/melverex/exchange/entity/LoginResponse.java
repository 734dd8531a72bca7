package com.melverex.exchange.entity;

import java.util.ArrayList;

/**
 * Sign-in / sign-up / renew answer. With a token the user is signed in (expiration in epoch
 * seconds); without one a second step is needed: verifyMethods ("email", "mobile", "2FA"),
 * tempCode and where the code went (email, mobile, countryCode).
 */
public class LoginResponse {
    private String token;
    private long expiration;
    private User userInfo;
    private ArrayList<String> verifyMethods;
    private String tempCode;
    private String email;
    private String mobile;
    private String countryCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<String> getVerifyMethods() {
        return verifyMethods;
    }

    public void setVerifyMethods(ArrayList<String> verifyMethods) {
        this.verifyMethods = verifyMethods;
    }

    public String getTempCode() {
        return tempCode;
    }

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
