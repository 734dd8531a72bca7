/*
 * Wraps one FiatCurrency for a simple list, building its main text from the currency's name in the
 * app's current language plus its code, and leaving the description empty. Parceling sends the
 * wrapped currency through Java serialization and rebuilds a new wrapper around the read copy.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.LocaleUtil;

/**
 * 本类界面展示使用
 */
public class FiatCurrencyEntity extends AbsSimpleListBean {

    private FiatCurrencyLimits.FiatCurrency fiatCurrency;

    public FiatCurrencyEntity(FiatCurrencyLimits.FiatCurrency fiatCurrency) {
        this.fiatCurrency = fiatCurrency;
    }

    public FiatCurrencyLimits.FiatCurrency getCurrency() {
        return fiatCurrency;
    }

    public void setCurrency(FiatCurrencyLimits.FiatCurrency fiatCurrency) {
        this.fiatCurrency = fiatCurrency;
    }

    @Override
    public String getContentDisp() {
        String name = "";
        // Tags zh-CN, zh-TW and ko-KR pick their own names; en-US and every other tag use the
        // English name, so "fr-FR" with code USD yields the English name followed by " (USD)".
        String currentLangTag = LocaleUtil.getLangTag(App.getContext());
        switch (currentLangTag) {
            case "zh-CN":
                // getName returns an empty LanguageStringEntity when the currency has no name, so
                // these calls never run on a null name object.
                name = fiatCurrency.getName().getZh_CN();
                break;
            case "zh-TW":
                name = fiatCurrency.getName().getZh_TW();
                break;
            case "ko-KR":
                name = fiatCurrency.getName().getKo_KR();
                break;
            case "en-US":
                name = fiatCurrency.getName().getEn_US();
                break;
            default:
                name = fiatCurrency.getName().getEn_US();
                break;
        }
        return name + " (" + fiatCurrency.getCode() + ")";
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
        // FiatCurrency is Serializable, so writeSerializable stores the whole object;
        // createFromParcel casts it back and builds a new wrapper, which holds a separate
        // deserialized copy rather than the original instance.
        dest.writeSerializable(fiatCurrency);
    }

    public static final Parcelable.Creator<FiatCurrencyEntity> CREATOR = new Parcelable.Creator<FiatCurrencyEntity>() {

        @Override
        public FiatCurrencyEntity createFromParcel(Parcel source) {
            FiatCurrencyLimits.FiatCurrency fiatCurrencyTemp = (FiatCurrencyLimits.FiatCurrency) source.readSerializable();
            return new FiatCurrencyEntity(fiatCurrencyTemp);
        }

        @Override
        public FiatCurrencyEntity[] newArray(int size) {
            return new FiatCurrencyEntity[size];
        }
    };

}
