/*
 * Adapts a java.util.Currency to the list-item bean AbsSimpleListBean. The content line is the
 * currency's name in the app's chosen language, followed by its code, and the description is
 * empty. Parcelling writes and reads only the Currency, as a Serializable.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.LocaleUtil;

import java.util.Currency;
import java.util.Locale;

public class CurrencyEntity extends AbsSimpleListBean {
    private Currency currency;

    public CurrencyEntity() {
    }

    public CurrencyEntity(Currency currency) {
        this.currency = currency;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * currency must be set first; e.g. USD under an English locale gives "US Dollar (USD)".
     */
    @Override
    public String getContentDisp() {
        Locale locale = LocaleUtil.getSetLanguageLocale(App.getContext());
        return currency.getDisplayName(locale) + " (" + currency.getCurrencyCode() + ")";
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
        // createFromParcel reads this same single Serializable back, so both sides must change
        // together.
        dest.writeSerializable(currency);
    }

    public static final Parcelable.Creator<CurrencyEntity> CREATOR = new Parcelable.Creator<CurrencyEntity>() {
        @Override
        public CurrencyEntity createFromParcel(Parcel source) {
            return new CurrencyEntity((Currency) source.readSerializable());
        }

        @Override
        public CurrencyEntity[] newArray(int size) {
            return new CurrencyEntity[size];
        }
    };
}
