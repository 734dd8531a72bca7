/*
 * Works out which locale the app should use and applies it to Android resources.
 * getSetLanguageLocale reads the language stored through AppMk, or falls back to getSystemLocale
 * when nothing usable is stored. Both paths turn zh-CN into zh-TW and, while needKorean returns
 * false, ko-KR into en-US. The resulting locale feeds the tag helpers used for request parameters,
 * the Chinese and currency checks, and getConfiguration, which also sets the process-wide default
 * locale.
 */
package com.melverex.exchange.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 实现系统deviceSetting---Language Setting---language setting
 */
public class LocaleUtil {

    /**
     * Tags of the offered languages. getLocaleTagByLocale returns only these values, and the
     * stored choice is compared against the same strings.
     */
    public static final String ZH_TW = "zh-TW";
    public static final String EN_US = "en-US";
    public static final String ZH_CN = "zh-CN";
    public static final String JA = "ja-JP";
    public static final String RU = "ru-RU";
    public static final String KO = "ko-KR";
    public static final String VI = "vi-VN";
    public static final String ID = "id-ID";
    public static final String pt_BR = "pt-BR";
    public static final String TR = "tr-TR";
    public static final String fr_FR = "fr-FR";
    public static final String es_LA = "es-LA";

    /**
     * While this returns false, LOCALE_LIST leaves out Korea and every ko tag is replaced by
     * en-US.
     */
    public static boolean needKorean() {
        return false;
    }

    /**
     * Filled once when the class loads. Korea is added only if needKorean is true at that moment.
     */
    public static final List<Locale> LOCALE_LIST = new ArrayList<>();

    static {
        LOCALE_LIST.add(Locale.US);
        LOCALE_LIST.add(Locale.TRADITIONAL_CHINESE);
        LOCALE_LIST.add(Locale.JAPAN);
        LOCALE_LIST.add(new Locale("ru", "RU"));
        if (needKorean()) {
            LOCALE_LIST.add(Locale.KOREA);
        }
        LOCALE_LIST.add(new Locale("vi", "VN"));
        LOCALE_LIST.add(new Locale("id", "ID"));
        LOCALE_LIST.add(new Locale("pt", "BR"));
        LOCALE_LIST.add(new Locale("tr", "TR"));
        LOCALE_LIST.add(Locale.FRANCE);
        LOCALE_LIST.add(new Locale("es", "LA"));
    }
    /**
     * 仅仅获取本地语言
     *
     * @return
     */
    public static Locale getSystemLocale() {
        Locale current ;
        // Reads the device-wide configuration from Resources.getSystem, not the context's
        // resources. From Android N it takes the first entry of the LocaleList; below N it takes
        // the single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            if (localeList.indexOf(Locale.US) < 0 && localeList.size() > 1) {
                current = localeList.get(0);
            } else {
                current = localeList.get(0);
            }
        } else {
            current = Resources.getSystem().getConfiguration().locale;
        }
        // Only the exact tag "zh-CN" is mapped, so a tag with a script such as zh-Hans-CN passes
        // through unchanged.
        if (null != current&& TextUtils.equals(current.toLanguageTag(), "zh-CN")) {
            current = Locale.forLanguageTag("zh-TW");
        } else if (!needKorean() && null != current&& TextUtils.equals(current.toLanguageTag(), "ko-KR")) {
            current = Locale.forLanguageTag("en-US");
        }
        return current;
    }
    /**
     * 仅仅获取当前设置语言
     *
     */
    public static Locale getSetLanguageLocale(Context context) {
        String setLocal = "";
        try {
            // "-" means follow the system. It is used when MMKV.getRootDir is empty and when
            // reading the stored value throws.
            if (!TextUtils.isEmpty(MMKV.getRootDir())) {
                setLocal = AppMk.getInstance().getSelectLocale();
            } else {
                setLocal = "-";
            }
        } catch (Exception e) {
            e.printStackTrace();
            setLocal ="-";
        }
        Locale locale;
        if ("-".equals(setLocal)) { //系统语言
            locale = getSystemLocale();
        } else {
            //判断当前语言是否显示
            if (TextUtils.equals(setLocal, ZH_CN)) {
                setLocal= ZH_TW;
            } else if (!needKorean() && TextUtils.equals(setLocal, KO)) {
                setLocal= EN_US;
            }
                locale = Locale.forLanguageTag(setLocal);

        }
        return locale;


    }

    /**
     * 用于传递语言参数
     *
     * @return zh-CN /zh-TW/id-ID;
     */

    public static String getSetLocaleString(Context context) {
        Locale setLang = getSetLanguageLocale(context);


        return setLang.toLanguageTag();
    }

    /**
     * 用于 WebSocket 传递语言参数
     *
     * @return zh-CN /zh-TW/id-ID ;
     */
    public static String getLangTag(Context context) {
        return LocaleUtil.getLocaleTagByLocale(getSetLanguageLocale(context));
    }

    /**
     * Checks run in order and the first match wins, mostly by substring of the full tag. Every zh
     * tag gives zh-TW, and unlisted languages fall back to en-US. Portuguese, French and Spanish
     * also need the matching region, so "pt-PT" and "fr-CA" both give en-US. A null locale uses
     * getSystemLocale.
     */
    public static String getLocaleTagByLocale(Locale mLocale) {
        Locale locale = null == mLocale ? LocaleUtil.getSystemLocale() : mLocale;
        String lang = locale.toLanguageTag();
        if (lang.startsWith("zh")) {
            if (lang.contains("Hans")) {
                return ZH_TW;
            } else if (lang.contains("Hant") || lang.contains("TW")  ) {
                return ZH_TW;
            } else if (lang.contains("HK")) {
                return ZH_TW;
            } else {
                return ZH_TW;
            }
        } else if (lang.contains("ko")) {
            if (needKorean()) {
                return KO;
            } else {
                return EN_US;
            }
        } else if (lang.contains("ru")) {
            return RU;
        } else if (lang.contains("ja")) {
            return JA;
        } else if (lang.contains("vi")) {
            return VI;
        } else if (lang.contains("id")) {
            return ID;
        } else if (lang.startsWith("pt") && lang.contains("BR")) {
            return pt_BR;
        } else if (lang.startsWith("tr")) {
            return TR;
        } else if (lang.startsWith("fr")&& lang.contains("FR")) {
            return fr_FR;
        } else if (lang.startsWith("es")&& lang.contains("LA")) {
            return es_LA;
        } else {
            return EN_US;
        }
    }

    /**
     * 获取默认 币种
     *
     * @return
     */
    public static String getCurrencyByDefaultLocale(Context context) {
        // Locale.equals also compares script and variant, so only plain zh-CN and zh-TW give HKD.
        // A tag with a script, such as zh-Hant-TW, gives USD.
        Locale locale = getSetLanguageLocale(context);
        if (locale.equals(Locale.CHINA)
                || locale.equals(Locale.TAIWAN)
                || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            return "HKD";
        } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
            return "HKD";
        } else {
            return "USD";
        }
    }

    /**
     * 判断当前Locale 是否是英文
     *
     * @param context
     * @return
     */
    public static boolean isEnglishLocale(Context context) {
        Locale locale = getSetLanguageLocale(context);
        // True for every locale outside the Chinese constants, not only English, so ja-JP also
        // returns true.
        return !(locale.equals(Locale.CHINA)
                || locale.equals(Locale.TAIWAN)
                || locale.equals(Locale.SIMPLIFIED_CHINESE)
                || locale.equals(Locale.TRADITIONAL_CHINESE));
    }

    public static boolean isChineseLocale(Context context) {
        Locale locale = getSetLanguageLocale(context);
        return locale.equals(Locale.CHINA)
                || locale.equals(Locale.TAIWAN)
                || locale.equals(Locale.SIMPLIFIED_CHINESE)
                || locale.equals(Locale.TRADITIONAL_CHINESE);
    }

    /**
     * 是否是简体中文
     * @param context
     * @return
     */
    public static boolean isSimplifiedChineseLocale(Context context) {
        Locale locale = getSetLanguageLocale(context);
        return locale.equals(Locale.CHINA)
                || locale.equals(Locale.SIMPLIFIED_CHINESE);
    }


    /**
     * 应用内语言变化
     *
     * @param context
     */
    public static void changeAppLanguage(Context context) {
        // Applies the locale to the given context's resources and, when that context is not the
        // Application, to the application context's resources too, so both resolve strings in the
        // same language.
        Resources resources = context.getResources();
        Configuration configuration = getConfiguration(context);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (!(context instanceof Application)) {
            Resources systemResource = context.getApplicationContext().getResources();
            systemResource.updateConfiguration(configuration, systemResource.getDisplayMetrics());
        }
    }

    /**
     * 根据内部的语言设置，更新APP语言
     *
     * @param context
     * @return
     */
    public static Context attachBaseContext(Context context) {
        // Only resources obtained through the returned context use the new configuration.
        Configuration configuration = getConfiguration(context);
        return context.createConfigurationContext(configuration);
    }

    private static Configuration getConfiguration(Context context) {

        // The context's configuration object is changed in place. Locale.setDefault and
        // LocaleList.setDefault also change process-wide defaults, so each call reaches beyond
        // this context.
        Configuration configuration = context.getResources().getConfiguration();
        Locale userLocale = LocaleUtil.getSetLanguageLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(userLocale);
            LocaleList localeList = new LocaleList(userLocale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(userLocale);
        }
        Locale.setDefault(userLocale);
        return configuration;
    }


}
