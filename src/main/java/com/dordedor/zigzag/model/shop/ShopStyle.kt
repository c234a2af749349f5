/*
 * Holds a style label and its color, parcelled as two strings. Shop writes and reads each style
 * through this class.
 */
package com.dordedor.zigzag.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopStyle(
        val value: String,
        val color: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order, value then color, must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopStyle> = object : Parcelable.Creator<ShopStyle> {
            override fun createFromParcel(source: Parcel): ShopStyle = with(source) {
                // Both strings are required, so a null read throws.
                ShopStyle(readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<ShopStyle?> = arrayOfNulls(size)
        }
    }
}
