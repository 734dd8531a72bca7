package com.melverex.exchange.entity;

import android.content.Context;

import com.melverex.exchange.utils.LocaleUtil;

import java.util.Locale;

/**
 * Defines two genders, each with an English title, a Chinese title and a one-letter value.
 * displayTitle picks one of the titles based on the locale returned by
 * LocaleUtil.getSetLanguageLocale.
 */
public enum Gender_ {

    Male("Male", "男", "M"),
    Female("Female", "女", "F");

    private String title;
    private String titleCn;
    private String value;

    Gender_(String title, String titleCn, String value) {
        this.title = title;
        this.titleCn = titleCn;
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

    public String displayTitle(Context context) {
        if (context == null) {
            return title;
        }
        // Only an exact match with Locale.SIMPLIFIED_CHINESE (zh_CN) returns titleCn. Plain zh,
        // any other Chinese locale and a null locale all return the English title.
        return !Locale.SIMPLIFIED_CHINESE.equals(LocaleUtil.getSetLanguageLocale(context)) ? title : titleCn;
    }
}
