/*
 * Pairs a boolean value with a display text as an AbsSimpleListBean list entry, showing the text
 * as content, and writes both to a Parcel.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorEntity extends AbsSimpleListBean {

    private boolean value;
    private String desc;

    public ColorEntity() {
    }

    public ColorEntity(boolean value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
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
        // Returns an empty string rather than null.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored inverted, 0 for true and 1 for false, and createFromParcel reads
        // it back with == 0. So true is written as 0 and comes back as true. Both sides must
        // change together.
        dest.writeInt(!this.value ? 1 : 0);
        dest.writeString(this.desc);
    }

    public static final Parcelable.Creator<ColorEntity> CREATOR = new Parcelable.Creator<ColorEntity>() {
        @Override
        public ColorEntity createFromParcel(Parcel source) {
            ColorEntity entity = new ColorEntity();
            entity.setValue(source.readInt() == 0);
            entity.setDesc(source.readString());
            return entity;
        }

        @Override
        public ColorEntity[] newArray(int size) {
            return new ColorEntity[size];
        }
    };

}
