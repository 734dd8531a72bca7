/*
 * Enumerates document types, each with an English title, simplified and traditional Chinese
 * titles, and a string code from "1" to "3". getByValue maps a code back to a type, and
 * getDisplayTitle picks the title that matches the app's language setting.
 */
package com.melverex.exchange.entity;

import android.content.Context;

import com.melverex.exchange.utils.LocaleUtil;

import java.util.Locale;

/**
 * 证件类型
 */
public enum IdType {
  ID("ID", "身份证", "身份證", "1"),
  Passport("Passport", "护照", "護照", "2"),
  DrivingLicense("Driving License", "驾驶证", "駕駛證", "3");

  private final String title;
  private final String titleCn;
  private final String titleCnT;
  private final String value;

  IdType(String title, String titleCn, String titleCnT, String value) {
    this.title = title;
    this.titleCn = titleCn;
    this.titleCnT = titleCnT;
    this.value = value;
  }

  public String getTitle() {
    return title;
  }

  public String getTitleCn() {
    return titleCn;
  }

  public String getValue() {
    return value;
  }

  /**
   * Any unknown or null code falls back to Passport; for example, "3" gives DrivingLicense and "9"
   * gives Passport.
   */
  public static IdType getByValue(String value) {
    if (ID.value.equals(value)) {
      return ID;
    } else if (Passport.value.equals(value)) {
      return Passport;
    } else if (DrivingLicense.value.equals(value)) {
      return DrivingLicense;
    }
    return Passport;
  }

  /**
   * A null context, or any language other than the two Chinese locales, yields the English title.
   */
  public String getDisplayTitle(Context context) {
    if (context == null) {
      return title;
    }
    if (Locale.SIMPLIFIED_CHINESE.equals(LocaleUtil.getSetLanguageLocale(context))) {
      return titleCn;
    }
    if (Locale.TRADITIONAL_CHINESE.equals(LocaleUtil.getSetLanguageLocale(context))) {
      return titleCnT;
    }
    return title;
  }
}
