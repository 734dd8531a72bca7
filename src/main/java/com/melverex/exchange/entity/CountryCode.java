/*
 * Describes one country entry: area code, names in three languages, ISO code and alpha3.
 * getNameByLocale picks the name for the app's current language tag, and getDispString puts a plus
 * sign before the area code. Identity rests only on isoCode, so equals and hashCode treat two
 * entries with the same isoCode as the same even when their names or area codes differ. copy gives
 * a separate instance with every field carried over.
 */
package com.melverex.exchange.entity;

import android.content.Context;
import android.text.TextUtils;

import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.LocaleUtil;

import java.io.Serializable;
import java.util.Objects;

public class CountryCode implements Serializable {

    /**
     * Every string field starts as "", so getters return null only after a setter or constructor
     * has passed null.
     */
    private String areaCode = "";
    private String name = "";
    private String nameCN = "";
    private String nameTW = "";
    private String isoCode = "";
    private String alpha3 = "";

    public CountryCode() {
    }

    public CountryCode(String isoCode) {
        this.isoCode = isoCode;
    }

    /**
     * alpha3 is not a parameter here and stays "".
     */
    public CountryCode(String areaCode, String name, String nameCN, String nameTW, String isoCode) {
        this.areaCode = areaCode;
        this.name = name;
        this.nameCN = nameCN;
        this.nameTW = nameTW;
        this.isoCode = isoCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getNameTW() {
        return nameTW;
    }

    public void setNameTW(String nameTW) {
        this.nameTW = nameTW;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public void setAlpha3(String alpha3) {
        this.alpha3 = alpha3;
    }

    @Override
    public String toString() {
        return "CountryCode{" +
                "areaCode='" + areaCode + '\'' +
                ", name='" + name + '\'' +
                ", nameCN='" + nameCN + '\'' +
                ", isoCode='" + isoCode + '\'' +
                '}';
    }

    /**
     * For areaCode "852" this gives "+852"; an empty areaCode gives just "+".
     */
    public String getDispString() {
        return "+" + areaCode;
    }

    public String getNameByLocale(Context context) {
        // Without a Context the language tag can't be read, so the default name is used, with a
        // null or empty name turned into "".
        if(context == null) {
            if(TextUtils.isEmpty(name)) {
                return "";
            } else {
                return name;
            }
        }
        String locale = LocaleUtil.getLangTag(context);

        // Tags compare case-insensitively: "zh-CN" picks nameCN; "zh-TW" or "zh-HK" pick nameTW,
        // falling back to nameCN when nameTW is empty; any other tag, such as "en-US", gives name.
        if (locale.equalsIgnoreCase("zh-CN")) {
            return nameCN;
        } else if (locale.equalsIgnoreCase("zh-TW") || locale.equalsIgnoreCase("zh-HK")) {
            if(TextUtils.isEmpty(nameTW)) {
                return nameCN;
            } else {
                return nameTW;
            }
        } else {
            return name;
        }
    }

    /**
     * Uses the application-wide context from App, so the result follows the language in effect at
     * call time.
     */
    public String getNameByLocale() {
        return getNameByLocale(App.getContext());
    }

    /**
     * Only isoCode counts, so new CountryCode("HK") equals getDefault() even though its other
     * fields are empty.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CountryCode that = (CountryCode) o;
        return Objects.equals(isoCode, that.isoCode);
    }

    /**
     * Fields are assigned by reference, but String is immutable, so later setter calls on the copy
     * leave the original unchanged.
     */
    public CountryCode copy() {
        CountryCode code = new CountryCode();
        code.name = name;
        code.areaCode = areaCode;
        code.isoCode = isoCode;
        code.nameCN = nameCN;
        code.nameTW = nameTW;
        code.alpha3 = alpha3;
        return code;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isoCode);
    }

    /**
     * Builds a new instance on each call, so callers may change it freely.
     */
    public static CountryCode getDefault() {
        return new CountryCode("852", "Hong Kong (China)", "中国香港", "中國香港", "HK");
    }
}
