/*
 * Holds one price entry: a price and its volume, plus quantity-mode volume, depth, limits and
 * display precision. The primary constructor takes an optional two-number list. The Parcel
 * constructor restores the other fields in the order writeToParcel writes them. The volume-text
 * and depth getters check QuantitySelectViewModel on every read, so they follow the current unit
 * mode rather than a stored value. Equality and hashing use the price alone, so two entries with
 * the same price count as one.
 */
package com.melverex.exchange.entity

import android.os.Parcel
import android.os.Parcelable
import com.melverex.exchange.viewmodel.QuantitySelectViewModel
import com.evleza.klinelib.util.DoubleUtil

data class BAItem(private val valueList: List<Double>?) : Cloneable, Parcelable {

    var priceString: String? = Double.NaN.toString()

    var price = Double.NaN
    var priceDigits = 4
    var digitPrice = Double.NaN

    var vol = Double.NaN
    var volString: String? = "--"
        get() {
            return if (QuantitySelectViewModel.isUnitQuantity() && !quantityVol.isNaN()) {
                formatThousandUnitK(quantityVol, quantityDigits)
            } else if (vol.isNaN()) {
                "--"
            } else {
                formatThousandUnitK(vol, volDigits)
            }
        }
    var volDigits = 6
    var quantityVol = Double.NaN  // 计量
    var quantityDigits = 3
    var quantityDepthVol = Double.NaN

    // In quantity mode the quantity depth is used when it is known
    var depthVol = Double.NaN
        get() {
            return if (QuantitySelectViewModel.isUnitQuantity() && !quantityDepthVol.isNaN()) {
                quantityDepthVol
            } else {
                field
            }
        }

    //for amount
    var amountVol = Double.NaN

    //for max
    var max = 0.0

    var min = 0.0

    init {
        // Only a list of exactly two values is used, read as [price, vol]; for example,
        // listOf(1.5, 20.0) gives price 1.5 and vol 20.0. A null list or any other size leaves
        // these values NaN.
        if (valueList != null && valueList.size == 2) {
            price = valueList[0]
            vol = valueList[1]
            digitPrice = price
            priceString = price.toString()
        }

    }


    /**
     * The list is read first because writeToParcel writes it first, and every later read must
     * match its write in order and type.
     */
    constructor(parcel: Parcel) : this(parcel.readArrayList(Double::class.java.classLoader) as List<Double>?           ) {
        price = parcel.readDouble()
        digitPrice = parcel.readDouble()
        priceString = parcel.readString()
        vol = parcel.readDouble()
        volString = parcel.readString()
        max = parcel.readDouble()
        min = parcel.readDouble()
        priceDigits = parcel.readInt()
        volDigits = parcel.readInt()
        quantityVol = parcel.readDouble()
        quantityDigits = parcel.readInt()
        quantityDepthVol = parcel.readDouble()
        amountVol = parcel.readDouble()
    }

    /**
     * Picks a suffix by size. Below 100,000 the number keeps decimalDigits; larger numbers are
     * scaled and get 2 digits, so 250,000 becomes 250 with K and 2,500,000 becomes 2.5 with M.
     * Negative values take the first branch.
     */
    private fun formatThousandUnitK(num: Double, decimalDigits: Int): String {
        return when {
            num < 100_000 -> DoubleUtil.format2Decimal(num, decimalDigits, true)
            num >= 100_000 && num < 1_000_000 -> DoubleUtil.format2Decimal(num / 1000, 2, true) + "K"
            num >= 1_000_000 && num < 1_000_000_000 -> DoubleUtil.format2Decimal(num / 1_000_000, 2, true) + "M"
            else -> DoubleUtil.format2Decimal(num / 1_000_000_000, 2, true) + "B"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BAItem
        return this.price == other.price
    }

    override fun hashCode(): Int {
        return price.hashCode()
    }

    /**
     * The new item is built from the same list, so its init sets price and vol first. Each stored
     * field is then copied over, so values changed after construction carry across.
     */
    public override fun clone(): BAItem {
        val baItem = BAItem(valueList)
        baItem.price = price
        baItem.digitPrice = digitPrice
        baItem.priceString = priceString
        baItem.vol = vol
        baItem.max = max
        baItem.min = min
        baItem.priceDigits = priceDigits
        baItem.volDigits = volDigits
        baItem.quantityVol = quantityVol
        baItem.quantityDigits = quantityDigits
        baItem.quantityDepthVol = quantityDepthVol
        baItem.amountVol = amountVol
        return baItem
    }

    override fun toString(): String {
        return "BAItem(priceString='$priceString')"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(valueList)
        parcel.writeDouble(price)
        parcel.writeDouble(digitPrice)
        parcel.writeString(priceString)
        parcel.writeDouble(vol)
        parcel.writeString(volString)
        parcel.writeDouble(max)
        parcel.writeDouble(min)
        parcel.writeInt(priceDigits)
        parcel.writeInt(volDigits)
        parcel.writeDouble(quantityVol)
        parcel.writeInt(quantityDigits)
        parcel.writeDouble(quantityDepthVol)
        parcel.writeDouble(amountVol)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable support can find it, and every
     * unparcel goes through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BAItem> {
        override fun createFromParcel(parcel: Parcel): BAItem {
            return BAItem(parcel)
        }

        override fun newArray(size: Int): Array<BAItem?> {
            return arrayOfNulls(size)
        }
    }

}
