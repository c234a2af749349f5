/*
 * Parcelable wrapper for a single nullable color string, written and read as one parcel string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonTextColor(
    val normal: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonTextColor> =
            object : Parcelable.Creator<UxCommonTextColor> {

                override fun createFromParcel(parcel: Parcel): UxCommonTextColor {
                    return UxCommonTextColor(
                        normal = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<UxCommonTextColor?> {
                    return Array<UxCommonTextColor?>(size) { null }
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This single string is the whole layout that UxCommonText embeds after its color flag.
        out.writeString(normal)
    }
}
