/*
 * Wraps a Locale as a list item whose display text names the language in that language itself. It
 * is parcelled as a single Serializable Locale, which CREATOR reads back.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class LanguageEntity extends AbsSimpleListBean {

  public static final Parcelable.Creator<LanguageEntity> CREATOR = new Parcelable.Creator<LanguageEntity>() {
    @Override
    public LanguageEntity createFromParcel(Parcel in) {
      return new LanguageEntity((Locale) in.readSerializable());
    }

    @Override
    public LanguageEntity[] newArray(int size) {
      return new LanguageEntity[size];
    }
  };
  private Locale locale;

  public LanguageEntity() {
  }

  public LanguageEntity(Locale locale) {
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * Simplified and traditional Chinese get fixed names by exact locale match. A tag starting with
   * "es" and containing "LA", such as "es-LA", gets a fixed Latin American Spanish label. Tags
   * starting with "pt" that contain "BR" show language plus country. All other locales show only
   * the language name.
   */
  @Override
  public String getContentDisp() {
    if (Locale.SIMPLIFIED_CHINESE.equals(locale)) {
      return "简体中文";
    }
    if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
      return "繁體中文";
    }
    String tag = locale.toLanguageTag();
    if (tag.startsWith("es") && tag.contains("LA")) {
      return "Español(Latinoamérica)";
    }
    if (tag.startsWith("pt") && tag.contains("BR")) {
      return locale.getDisplayName(locale);
    }
    return locale.getDisplayLanguage(locale);
  }

  @Override
  public String getDescriptionDisp() {
    return "";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(locale);
  }
}
