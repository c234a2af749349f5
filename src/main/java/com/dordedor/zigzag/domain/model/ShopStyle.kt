/*
 * A shop style label paired with a color string, parcelled as two strings, value first and then
 * color. Shop writes and reads its style list by calling this class's writeToParcel and CREATOR
 * directly on the shared parcel.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShopStyle(
    val value: String,
    val color: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopStyle> = object : Parcelable.Creator<ShopStyle> {
            override fun createFromParcel(parcel: Parcel): ShopStyle {
                // Both strings are read with !!, so a null in either position throws.
                val value = parcel.readString()!!
                val color = parcel.readString()!!

                return ShopStyle(
                    value,
                    color,
                )
            }

            override fun newArray(size: Int): Array<ShopStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // This write order must match createFromParcel: value first, then color.
            writeString(value)
            writeString(color)
        }
    }
}
