/*
 * Holds a User together with identityStatus and identityType strings and a finishSubmit flag, each
 * with a plain getter and setter and no checks.
 */
package com.melverex.exchange.entity;

public class SyncProfileResponse {
    private User userInfo;

    private String identityStatus;
    private String identityType;
    /**
     * A primitive boolean, so it reads false when never set, and its getter uses the is prefix.
     */
    private boolean finishSubmit;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public String getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public boolean isFinishSubmit() {
        return finishSubmit;
    }

    public void setFinishSubmit(boolean finishSubmit) {
        this.finishSubmit = finishSubmit;
    }
}
