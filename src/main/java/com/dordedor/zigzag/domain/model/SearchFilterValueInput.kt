/*
 * Holds one search filter value, with an optional min/max range, and carries it through an Android
 * Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them.
 * The mutable lastSelected and order fields come after the constructor fields, so changing either
 * side's order corrupts every later field.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.data.response.model.DecimalUnitNumber

data class SearchFilterValueInput constructor(
    val key: String,
    val type: String,
    val value: String?,
    val attribute: String? = null,
    val minValue: DecimalUnitNumber? = null,
    val maxValue: DecimalUnitNumber? = null,
    val tag: String
) : Parcelable {
    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it; it survives
     * parcelling only because writeToParcel writes it after tag.
     */
    var lastSelected = false
    var order: Int? = null
    /**
     * This is empty when minValue or its realValue is null, otherwise the toPlainString form of
     * realValue; realMaxValueString works the same way for maxValue.
     */
    val realMinValueString: String
        get() = minValue?.realValue?.run { toPlainString() } ?: ""

    val realMaxValueString: String
        get() = maxValue?.realValue?.run { toPlainString() } ?: ""

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DecimalUnitNumber::class.java.classLoader),
        parcel.readParcelable(DecimalUnitNumber::class.java.classLoader),
        parcel.readString() ?: ""
    ) {
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        lastSelected = parcel.readByte() != 0.toByte()
        order = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(attribute)
        parcel.writeParcelable(minValue, flags)
        parcel.writeParcelable(maxValue, flags)
        parcel.writeString(tag)
        parcel.writeByte(if (lastSelected) 1 else 0)
        parcel.writeValue(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterValueInput> {
        override fun createFromParcel(parcel: Parcel): SearchFilterValueInput {
            return SearchFilterValueInput(parcel)
        }

        override fun newArray(size: Int): Array<SearchFilterValueInput?> {
            return arrayOfNulls(size)
        }
    }
}
