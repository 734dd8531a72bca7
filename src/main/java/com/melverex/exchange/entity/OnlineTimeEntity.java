/*
 * Pairs a value with display text for a simple list and can be sent through a Parcel. A list shows
 * desc as the content and an empty description.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineTimeEntity extends AbsSimpleListBean {
    private String value;
    private String desc;

    public OnlineTimeEntity() {

    }

    public OnlineTimeEntity(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String getContentDisp() {
        return desc;
    }

    @Override
    public String getDescriptionDisp() {
        // Always returns "", never null.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes value and then desc, and createFromParcel reads them in that same order. Reordering
     * either side would swap the two strings on the receiving end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.desc);
    }

    public static final Parcelable.Creator<OnlineTimeEntity> CREATOR = new Parcelable.Creator<OnlineTimeEntity>() {
        @Override
        public OnlineTimeEntity createFromParcel(Parcel dest) {
            OnlineTimeEntity object = new OnlineTimeEntity();
            object.value = dest.readString();
            object.desc = dest.readString();
            return object;
        }

        @Override
        public OnlineTimeEntity[] newArray(int size) {
            return new OnlineTimeEntity[size];
        }
    };

}
