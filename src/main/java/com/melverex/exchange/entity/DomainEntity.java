/*
 * Describes one selectable domain for a list screen: it stores the domain, a display name, a
 * description and a measured time, and turns the time into the list's secondary text. It can cross
 * Android component boundaries as a Parcelable, but only the three strings travel in the parcel.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;

public class DomainEntity extends AbsSimpleListBean implements Parcelable {
    private String description;
    private String domain;
    private String domainName;
    /**
     * time starts at -1, which getDescriptionDisp shows as empty; -1000 is the value it treats as
     * an error.
     */
    private long time = -1;

    public void setDomain(@NonNull String domain) {
        this.domain = domain;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(@NonNull String domainName) {
        this.domainName = domainName;
    }

    public DomainEntity() {

    }

    public DomainEntity(@NonNull String domain, @NonNull String domainName, @NonNull String description) {
        this.domain = domain;
        this.domainName = domainName;
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getContentDisp() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @Override
    public String getDescriptionDisp() {
        // Only non-negative times print, e.g. 250 becomes "250 ms"; -1000 gives the domain_error
        // string, and -1 or any other negative gives an empty string.
        if (time > -1) {
            return time + " ms";
        } else if (time == -1000) {
            return App.getContext().getString(R.string.domain_error);
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel; time is not written,
        // so an unparcelled copy has time -1.
        dest.writeString(domain);
        dest.writeString(domainName);
        dest.writeString(description);
    }

    public static final Creator<DomainEntity> CREATOR = new Creator<DomainEntity>() {

        @Override
        public DomainEntity createFromParcel(Parcel source) {
            DomainEntity domainEntity = new DomainEntity();
            domainEntity.domain = source.readString();
            domainEntity.domainName = source.readString();
            domainEntity.description = source.readString();
            return domainEntity;
        }

        @Override
        public DomainEntity[] newArray(int size) {
            return new DomainEntity[size];
        }
    };
}
