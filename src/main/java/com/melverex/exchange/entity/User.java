/*
 * Holds the account profile plus a small key/value store in props. isContain finds a property by
 * key, and setProp writes one, either changing the matched entry in place or appending a new
 * entry. Both go through the same first-match scan, so the list behaves as a map only as long as
 * each key appears once. The class and both nested types are Serializable.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in user's profile (userInfo of the sign-in and profile answers). It is cached as JSON
 * in AccountMk, so every field has a getter and a setter. props holds free key/value settings
 * (notifyLanguage, priceType, sessionLifetime, enableDeduct...).
 */
public class User implements Serializable {
    /**
     * Primitive id, 0 when unset.
     */
    private int id;
    private String nickname;
    private String avatar;
    private String email;
    private String mobile;
    private String country;
    private String countryCode;
    private String legalTender;
    /**
     * Level values are kept as text, so compare them with equals rather than as numbers.
     */
    private String level;
    private String vipLevel;
    private String identityType;
    private String fundsHash;
    /**
     * When the account was registered.
     */
    private Date createdTime;
    /**
     * Unlock time and reason are stored as given; nothing here checks whether the time has passed.
     */
    private Date unlockTime;
    private String lockReason;
    /**
     * Primitive flags, so any that are not set read as false.
     */
    private boolean enableTOTP;
    private boolean enableMobileVerify;
    private boolean enableEmailVerify;
    private boolean skipGoogleVer;
    private boolean autoLogin;
    /**
     * Up/down colours: true is green up, red down.
     */
    private boolean rfColor;
    private AgentInfo agentInfo;
    /**
     * May be null; isContain treats a null list as having no properties, and setProp creates the
     * list on first write.
     */
    private List<Prop> props;

    public static class Prop implements Serializable {
        private String key;
        private String value;

        /**
         * The no-argument constructor leaves key and value null, for code that fills a Prop
         * through its setters.
         */
        public Prop() {
        }

        public Prop(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class AgentInfo implements Serializable {
        private String role;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

    /**
     * The property with this key, or null when the profile has none.
     */
    public Prop isContain(String key) {
        // A null list or a null entry is skipped instead of throwing.
        if (props == null) return null;
        for (Prop prop : props) {
            // TextUtils.equals treats two nulls as equal, so a null key matches the first entry
            // whose key is null.
            if (prop != null && TextUtils.equals(prop.getKey(), key)) {
                // Returns the first match; a later entry with the same key is never reached.
                return prop;
            }
        }
        return null;
    }

    /**
     * Changes the value of the property with this key, or adds it.
     */
    public void setProp(String key, String value) {
        // Example: with props [priceType=1], setProp("priceType", "2") finds that entry and sets
        // it to 2, leaving one entry; setProp("enableDeduct", "true") finds nothing and appends,
        // giving two.
        Prop prop = isContain(key);
        if (prop != null) {
            // The value is changed on the shared Prop object, so anyone holding it from isContain
            // or getProps sees the new value.
            prop.setValue(value);
            return;
        }
        // Created on the first write so a profile with no props can still store one.
        if (props == null) props = new ArrayList<>();
        // Added at the end; a null value is stored as is.
        props.add(new Prop(key, value));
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

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getFundsHash() {
        return fundsHash;
    }

    public void setFundsHash(String fundsHash) {
        this.fundsHash = fundsHash;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(Date unlockTime) {
        this.unlockTime = unlockTime;
    }

    public String getLockReason() {
        return lockReason;
    }

    public void setLockReason(String lockReason) {
        this.lockReason = lockReason;
    }

    public boolean isEnableTOTP() {
        return enableTOTP;
    }

    public void setEnableTOTP(boolean enableTOTP) {
        this.enableTOTP = enableTOTP;
    }

    public boolean isEnableMobileVerify() {
        return enableMobileVerify;
    }

    public void setEnableMobileVerify(boolean enableMobileVerify) {
        this.enableMobileVerify = enableMobileVerify;
    }

    public boolean isEnableEmailVerify() {
        return enableEmailVerify;
    }

    public void setEnableEmailVerify(boolean enableEmailVerify) {
        this.enableEmailVerify = enableEmailVerify;
    }

    public boolean isSkipGoogleVer() {
        return skipGoogleVer;
    }

    public void setSkipGoogleVer(boolean skipGoogleVer) {
        this.skipGoogleVer = skipGoogleVer;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isRfColor() {
        return rfColor;
    }

    public void setRfColor(boolean rfColor) {
        this.rfColor = rfColor;
    }

    public AgentInfo getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    /**
     * Returns the live list, not a copy, so changes through it change this user.
     */
    public List<Prop> getProps() {
        return props;
    }

    /**
     * Replaces the whole list; passing null clears it, and the next setProp starts a new list.
     */
    public void setProps(List<Prop> props) {
        this.props = props;
    }
}
