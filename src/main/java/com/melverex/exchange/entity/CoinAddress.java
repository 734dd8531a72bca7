/*
 * Holds one saved cryptocurrency address with its currency, protocol, group, description, an
 * optional memo and a theme flag. It can be passed between Android components through Java
 * serialization or as a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back strictly in the order it was written. The nested Optional
 * is written inside that stream by its own writeToParcel and rebuilt by its own CREATOR. Two
 * instances are equal when id and currency code match, whatever the other fields hold.
 */
package com.melverex.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class CoinAddress implements Serializable, Parcelable {
    private int id;
    private String currencyCode;
    private String address;
    private String description;
    private String protocolName;
    private String currencyGroup;
    private String fioAddress;
    private Optional optional;
    /**
     * Not written to the Parcel, so an instance rebuilt from a Parcel has this false; Java
     * serialization does keep it because the field is not transient.
     */
    private boolean isLightTheme;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Optional getOptional() {
        return optional;
    }

    public void setOptional(Optional optional) {
        this.optional = optional;
    }

    public boolean isLightTheme() {
        return isLightTheme;
    }

    public void setLightTheme(boolean lightTheme) {
        isLightTheme = lightTheme;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getCurrencyGroup() {
        return currencyGroup;
    }

    public void setCurrencyGroup(String currencyGroup) {
        this.currencyGroup = currencyGroup;
    }

    public String getFioAddress() {
        return fioAddress;
    }

    public void setFioAddress(String fioAddress) {
        this.fioAddress = fioAddress;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoinAddress userAddress = (CoinAddress) o;
        // Only id and currencyCode are compared, so two entries with the same id and currency but
        // different address text are equal and collapse to one in a HashSet; hashCode uses the
        // same pair to keep the equals/hashCode contract.
        return Objects.equals(id, userAddress.id) && Objects.equals(currencyCode, userAddress.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, currencyCode);
    }

    public CoinAddress() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving or adding one read
     * without the matching write shifts every later field.
     */
    protected CoinAddress(Parcel in) {
        this.id = in.readInt();
        this.currencyCode = in.readString();
        this.address = in.readString();
        this.description = in.readString();
        // Optional's class loader lets Android find its CREATOR; a null written by writeParcelable
        // comes back here as null.
        this.optional = in.readParcelable(Optional.class.getClassLoader());
        this.currencyGroup = in.readString();
        this.protocolName = in.readString();
        this.fioAddress = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.currencyCode);
        dest.writeString(this.address);
        dest.writeString(this.description);
        // A null optional may be written and is read back as null by the Parcel constructor.
        dest.writeParcelable(this.optional, flags);
        dest.writeString(this.currencyGroup);
        dest.writeString(this.protocolName);
        dest.writeString(this.fioAddress);
    }

    public static final Creator<CoinAddress> CREATOR = new Creator<CoinAddress>() {
        @Override
        public CoinAddress createFromParcel(Parcel source) {
            return new CoinAddress(source);
        }

        @Override
        public CoinAddress[] newArray(int size) {
            return new CoinAddress[size];
        }
    };

    public static class Optional implements Serializable, Parcelable {
        private String memo;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memo);
        }

        public Optional() {
        }


        /**
         * Rebuilds an Optional from the single memo string that writeToParcel wrote, through the
         * no-argument constructor and setMemo.
         */
        public static Creator<Optional> CREATOR = new Creator<Optional>() {
            @Override
            public Optional createFromParcel(Parcel source) {
                Optional optional = new Optional();
                optional.setMemo(source.readString());
                return optional;
            }

            @Override
            public Optional[] newArray(int size) {
                return new Optional[size];
            }
        };
    }
}
